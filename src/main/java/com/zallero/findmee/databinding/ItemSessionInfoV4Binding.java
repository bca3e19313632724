/*
 * Gives typed access to the item_session_info_v4 layout, whose root doubles as the clItem field,
 * plus seven child views looked up by ID. inflate builds the layout and passes its root to bind,
 * which can also be called on an existing root. bind casts the root first, then resolves each
 * child in a fixed order, building the object only when all are found and otherwise throwing a
 * NullPointerException naming the first missing ID. Fields are final and non-null, and getRoot and
 * clItem return the same object.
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

public final class ItemSessionInfoV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final CircleImageView onlineTv;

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

  private ItemSessionInfoV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull CircleImageView itemHead,
      @NonNull CircleImageView onlineTv, @NonNull ImageView throughTrainPermissionIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvUnreader,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.itemHead = itemHead;
    this.onlineTv = onlineTv;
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
  public static ItemSessionInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes yield no layout parameters, and the view is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view so the returned object is the layout root;
    // attachToParent is handled by the addView call below.
    View root = inflater.inflate(R.layout.item_session_info_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionInfoV4Binding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      // The root view itself is the cl_item layout
      ConstraintLayout clItem = (ConstraintLayout) rootView;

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

      // rootView and clItem are passed as the same instance, so code holding either one is working
      // on the same layout.
      return new ItemSessionInfoV4Binding((ConstraintLayout) rootView, clItem, itemHead, onlineTv,
          throughTrainPermissionIcon, tvMsg, tvTime, tvUnreader, tvUsername);
    }
    // getResourceName gives the failing ID's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
