/*
 * Binds the item_rob_chat_list layout, rooted in a LinearLayout, to eleven typed child views plus
 * the root. The two inflate methods produce the tree and always delegate to bind. bind resolves
 * every child with findViewById against that root, which also finds views nested inside
 * intermediate containers such as rlRobChat. A binding is only created when all eleven lookups
 * succeed. A single missing id aborts the whole bind with a NullPointerException, and no partial
 * binding is ever returned. Fields are final, so a binding cannot be repointed at another tree.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemRobChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivRobChat;

  /**
   * Unlike the root, this ConstraintLayout is a descendant located by the rl_rob_chat id, so it is
   * a different object from getRoot.
   */
  @NonNull
  public final ConstraintLayout rlRobChat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTargetId;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ItemRobChatListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivRobChat,
      @NonNull ConstraintLayout rlRobChat, @NonNull TextView tvCancel, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTargetId,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivHeadBg = ivHeadBg;
    this.ivRobChat = ivRobChat;
    this.rlRobChat = rlRobChat;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTargetId = tvTargetId;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent without adding
    // it. Adding happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rob_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobChatListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. When several are absent, the error
      // names the earliest one: with tv_des and tv_tip2 both missing, the message reports tv_des.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_rob_chat;
      ImageView ivRobChat = rootView.findViewById(id);
      if (ivRobChat == null) {
        break missingId;
      }

      id = R.id.rl_rob_chat;
      // The generic findViewById casts to the requested type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking out.
      ConstraintLayout rlRobChat = rootView.findViewById(id);
      if (rlRobChat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_target_id;
      TextView tvTargetId = rootView.findViewById(id);
      if (tvTargetId == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The final cast requires the inflated root to be a LinearLayout, even though every child
      // was already found.
      return new ItemRobChatListBinding((LinearLayout) rootView, civHead, ivHeadBg, ivRobChat,
          rlRobChat, tvCancel, tvDes, tvName, tvNum, tvTargetId, tvTip1, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
