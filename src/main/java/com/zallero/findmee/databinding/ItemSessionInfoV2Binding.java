/*
 * Gives typed access to the eight child views of the item_session_info_v2 layout, where the head
 * is a CircleImageView under item_head rather than a FrameLayout wrapper, with an extra image
 * under soul_matching_friend_iv. inflate builds the layout and forwards its root to bind; bind can
 * also be called on a root obtained elsewhere. bind resolves each child in declaration order and
 * constructs the object only if none is missing, otherwise throwing a NullPointerException that
 * names the first absent ID. The fields are final and non-null, and getRoot returns the bound
 * ConstraintLayout.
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

public final class ItemSessionInfoV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final CircleImageView onlineTv;

  @NonNull
  public final ImageView soulMatchingFriendIv;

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

  private ItemSessionInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemHead, @NonNull CircleImageView onlineTv,
      @NonNull ImageView soulMatchingFriendIv, @NonNull ImageView throughTrainPermissionIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvUnreader,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.onlineTv = onlineTv;
    this.soulMatchingFriendIv = soulMatchingFriendIv;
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
  public static ItemSessionInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout parameters come from a container and nothing is attached;
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the inflated root; if
    // attachToParent is true, addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.item_session_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionInfoV2Binding bind(@NonNull View rootView) {
    // id always holds the most recently tried ID, which is exactly the one reported when a lookup
    // returns null.
    int id;
    missingId: {
      id = R.id.item_head;
      CircleImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.online_tv;
      CircleImageView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      // Checked third; if soul_matching_friend_iv and any later view are both absent, only
      // soul_matching_friend_iv appears in the error.
      id = R.id.soul_matching_friend_iv;
      ImageView soulMatchingFriendIv = rootView.findViewById(id);
      if (soulMatchingFriendIv == null) {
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

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemSessionInfoV2Binding((ConstraintLayout) rootView, itemHead, onlineTv,
          soulMatchingFriendIv, throughTrainPermissionIcon, tvMsg, tvTime, tvUnreader, tvUsername);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
