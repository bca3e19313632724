/*
 * Gives typed access to the eight child views of the item_session_info_v3 layout: a FrameLayout
 * head wrapper, a CircleImageView under online_tv, two images and four text views. Callers either
 * inflate the layout, which forwards the new root to bind, or pass an existing root to bind
 * directly. bind finds each child by ID in a fixed order and returns an instance only when all are
 * present; the first absent one ends it with a NullPointerException naming that ID. Fields are
 * final and non-null, and getRoot returns the bound ConstraintLayout.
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

public final class ItemSessionInfoV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemSessionHeadLayout;

  @NonNull
  public final CircleImageView onlineTv;

  @NonNull
  public final ImageView rivUserheader;

  @NonNull
  public final ImageView throughTrainPermissionIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreader;

  @NonNull
  public final TextView tvUsername;

  private ItemSessionInfoV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemSessionHeadLayout, @NonNull CircleImageView onlineTv,
      @NonNull ImageView rivUserheader, @NonNull ImageView throughTrainPermissionIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvUnreader,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemSessionHeadLayout = itemSessionHeadLayout;
    this.onlineTv = onlineTv;
    this.rivUserheader = rivUserheader;
    this.throughTrainPermissionIcon = throughTrainPermissionIcon;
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
  public static ItemSessionInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to produce layout
    // parameters and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater so it returns the layout root itself; the explicit
    // addView below performs it when requested.
    View root = inflater.inflate(R.layout.item_session_info_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionInfoV3Binding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.item_session_head_layout;
      FrameLayout itemSessionHeadLayout = rootView.findViewById(id);
      if (itemSessionHeadLayout == null) {
        break missingId;
      }

      // Checked second, right after the head layout; the exception reports whichever of the two is
      // found missing first.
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

      id = R.id.through_train_permission_icon;
      ImageView throughTrainPermissionIcon = rootView.findViewById(id);
      if (throughTrainPermissionIcon == null) {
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

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // some other view type.
      return new ItemSessionInfoV3Binding((ConstraintLayout) rootView, itemSessionHeadLayout,
          onlineTv, rivUserheader, throughTrainPermissionIcon, tvMsg, tvTime, tvUnreader,
          tvUsername);
    }
    // Turns the numeric ID into its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
