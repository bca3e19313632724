/*
 * Binds a conversation list row holding seven required children under a ConstraintLayout root: two
 * CircleImageViews, one ImageView and four TextViews. Both inflate overloads produce the view and
 * call bind. bind fetches each child by id exactly once, in declaration order, and either returns
 * a binding whose fields stay fixed for its lifetime or throws NullPointerException naming the
 * first absent id.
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

public final class ItemOverseasConversationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemHead;

  /**
   * Despite its name, this field is looked up and stored as a CircleImageView, so the view with id
   * online_tv must be of that type.
   */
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

  private ItemOverseasConversationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemHead, @NonNull CircleImageView onlineTv,
      @NonNull ImageView throughTrainPermissionIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvTime, @NonNull TextView tvUnreader, @NonNull TextView tvUsername) {
    this.rootView = rootView;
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
  public static ItemOverseasConversationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasConversationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so a view is never attached twice. The add below is
    // the only place parent gains the view.
    View root = inflater.inflate(R.layout.item_overseas_conversation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasConversationContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // R.id constants are shared across layouts, so ids such as tv_time also appear in other
    // bindings. Each lookup here still searches only this row's tree.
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

      id = R.id.through_train_permission_icon;
      // Lookup order matters only for reporting: if both through_train_permission_icon and tv_msg
      // are missing, the icon's id is the one named.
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

      // All seven references are non-null at this point, and the root cast needs a
      // ConstraintLayout.
      return new ItemOverseasConversationContentBinding((ConstraintLayout) rootView, itemHead,
          onlineTv, throughTrainPermissionIcon, tvMsg, tvTime, tvUnreader, tvUsername);
    }
    // For example, a row without tv_unreader reaches here with id set to R.id.tv_unreader after
    // four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
