/*
 * Gives typed access to the views of the item_call_record_item layout, whose root is a
 * ConstraintLayout. Inflation through either inflate overload ends in bind. bind searches the root
 * for seven children: a FrameLayout, a CircleImageView, an ImageView and four TextViews. It
 * constructs the binding only if each one is found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemCallRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemSessionHeadLayout;

  /**
   * Typed as CircleImageView; if the view under online_tv is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView onlineTv;

  @NonNull
  public final ImageView rivUserheader;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private: only bind, after its null checks, creates instances.
   */
  private ItemCallRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemSessionHeadLayout, @NonNull CircleImageView onlineTv,
      @NonNull ImageView rivUserheader, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemSessionHeadLayout = itemSessionHeadLayout;
    this.onlineTv = onlineTv;
    this.rivUserheader = rivUserheader;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view. With attachToParent
    // true, the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_call_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is searched in turn and the first null ends the block. For instance, a layout
    // lacking riv_userheader reports that id even if tv_msg is also missing, since tv_msg is never
    // searched.
    missingId: {
      id = R.id.item_session_head_layout;
      FrameLayout itemSessionHeadLayout = rootView.findViewById(id);
      if (itemSessionHeadLayout == null) {
        break missingId;
      }

      id = R.id.online_tv;
      CircleImageView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.riv_userheader;
      ImageView rivUserheader = rootView.findViewById(id);
      if (rivUserheader == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The same tv_time id appears in the both-info layout; because the search starts at this
      // root, only the view inside this item is found.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemCallRecordItemBinding((ConstraintLayout) rootView, itemSessionHeadLayout,
          onlineTv, rivUserheader, tvMsg, tvTime, tvType, tvUsername);
    }
    // Only reached via break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
