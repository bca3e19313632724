/*
 * Wraps one inflated item_near_user_info view tree and gives callers typed, non-null references to
 * its six child views and its ConstraintLayout root. Callers can use either inflate overload, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id once and stops at the first one it cannot find, so a returned holder never has an
 * unset field and later code can read the fields without its own lookups.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemNearUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view a caller attaches to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final CircleImageView onlineIv;

  @NonNull
  public final ImageView sendLikeIv;

  @NonNull
  public final CircleImageView userHeadIv;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ItemNearUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTv,
      @NonNull TextView labelTv, @NonNull TextView nickTv, @NonNull CircleImageView onlineIv,
      @NonNull ImageView sendLikeIv, @NonNull CircleImageView userHeadIv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.labelTv = labelTv;
    this.nickTv = nickTv;
    this.onlineIv = onlineIv;
    this.sendLikeIv = sendLikeIv;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so the root gets layout params suited to
   * that parent without being added to it. The add happens below only when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemNearUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_near_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      CircleImageView onlineIv = rootView.findViewById(id);
      if (onlineIv == null) {
        break missingId;
      }

      id = R.id.send_like_iv;
      ImageView sendLikeIv = rootView.findViewById(id);
      if (sendLikeIv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      // The cast holds only when the bound view is itself a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even when every child was found.
      return new ItemNearUserInfoBinding((ConstraintLayout) rootView, infoTv, labelTv, nickTv,
          onlineIv, sendLikeIv, userHeadIv);
    }
    // Example: if info_tv and label_tv are found but nick_tv is not, id still holds R.id.nick_tv
    // and the last three ids are never looked up. The full resource name of nick_tv goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
