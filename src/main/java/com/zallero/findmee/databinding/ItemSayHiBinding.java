/*
 * Turns the item_say_hi layout, whose root is a ConstraintLayout, into a binding with six typed
 * child fields. The inflate overloads create the view tree and hand it to bind. bind finds each
 * child by id in alphabetical id order and stops at the first miss with a NullPointerException
 * naming that id. When all six are present, the root is cast and everything is stored in final
 * fields through the private constructor.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemSayHiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a CircleImageView, so the view with id online_tv must be one, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView onlineTv;

  @NonNull
  public final CircleImageView rivUserheader;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreader;

  @NonNull
  public final TextView tvUsername;

  private ItemSayHiBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView onlineTv,
      @NonNull CircleImageView rivUserheader, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUnreader, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.onlineTv = onlineTv;
    this.rivUserheader = rivUserheader;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvUnreader = tvUnreader;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attaching is the manual step below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayHiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order is online_tv, riv_userheader, tv_msg, tv_time, tv_unreader, tv_username.
      // For example, a layout lacking both tv_time and tv_username reports tv_time.
      id = R.id.online_tv;
      CircleImageView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.riv_userheader;
      CircleImageView rivUserheader = rootView.findViewById(id);
      if (rivUserheader == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unreader;
      TextView tvUnreader = rootView.findViewById(id);
      if (tvUnreader == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // child lookups have passed.
      return new ItemSayHiBinding((ConstraintLayout) rootView, onlineTv, rivUserheader, tvMsg,
          tvTime, tvUnreader, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
