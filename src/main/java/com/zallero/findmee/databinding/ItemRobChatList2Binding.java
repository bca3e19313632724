/*
 * Binds the item_rob_chat_list2 layout, whose root is a RelativeLayout, to seven typed view
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up the children by
 * id and reuses the root itself for one field. The result is either a complete immutable binding
 * or a NullPointerException naming the first id that was not found. The R.id values such as
 * civ_head and tv_num also appear in other bindings, but each lookup only searches the subtree
 * under the root passed in.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemRobChatList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivRobChat;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRobChat;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemRobChatList2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivRobChat,
      @NonNull RelativeLayout rlRobChat, @NonNull TextView tv, @NonNull TextView tvClose,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivRobChat = ivRobChat;
    this.rlRobChat = rlRobChat;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobChatList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobChatList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rob_chat_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobChatList2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_rob_chat;
      ImageView ivRobChat = rootView.findViewById(id);
      if (ivRobChat == null) {
        break missingId;
      }

      // No id check is needed because the root is reused. The cast happens after the civ_head and
      // iv_rob_chat lookups, so a root of another type throws ClassCastException only when those
      // two exist. Otherwise the missing-view error comes first.
      RelativeLayout rlRobChat = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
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

      // rootView and rlRobChat are the same object here, passed once for the private root field
      // and once for the public one.
      return new ItemRobChatList2Binding((RelativeLayout) rootView, civHead, ivRobChat, rlRobChat,
          tv, tvClose, tvName, tvNum);
    }
    // Names the first missing view in lookup order, as a full resource name like
    // "com.zallero.findmee:id/tv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
