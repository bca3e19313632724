/*
 * Gives typed access to the seven child views of the item_session_info layout so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from calling bind on a root the caller already has. bind
 * resolves every child by ID and builds the object only when all are present; the first absent ID
 * stops it with a NullPointerException naming that ID. Every field is final and non-null once
 * built, and getRoot returns the ConstraintLayout that was bound.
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

public final class ItemSessionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemSessionHeadLayout;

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

  private ItemSessionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemSessionHeadLayout, @NonNull ImageView rivUserheader,
      @NonNull ImageView throughTrainPermissionIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvTime, @NonNull TextView tvUnreader, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemSessionHeadLayout = itemSessionHeadLayout;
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
  public static ItemSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false so the returned view is the inflated
    // root rather than the parent; attaching, when asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.item_session_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionInfoBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the ID that failed; if
    // both tv_msg and tv_time are absent, the block exits at tv_msg and the message names only
    // that one.
    int id;
    missingId: {
      id = R.id.item_session_head_layout;
      FrameLayout itemSessionHeadLayout = rootView.findViewById(id);
      if (itemSessionHeadLayout == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemSessionInfoBinding((ConstraintLayout) rootView, itemSessionHeadLayout,
          rivUserheader, throughTrainPermissionIcon, tvMsg, tvTime, tvUnreader, tvUsername);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
