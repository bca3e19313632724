/*
 * Binds a conversation top row: an avatar CircleImageView and two TextViews under a
 * ConstraintLayout root. inflate creates the view, attaches it to parent only when asked, and
 * calls bind. bind resolves the three children once, so later access through the fields needs no
 * further searching.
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

public final class ItemOverseasConversationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It uses the same item_head id as the conversation content row; only the inflated layout
   * decides which tree is searched.
   */
  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUsername;

  private ItemOverseasConversationTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemHead, @NonNull TextView tvMsg, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.tvMsg = tvMsg;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseasConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseasConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attaching happens in the
    // conditional addView that follows.
    View root = inflater.inflate(R.layout.item_overseas_conversation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseasConversationTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Three lookups in the order item_head, tv_msg, tv_username. Each null breaks out with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.item_head;
      CircleImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemOverseasConversationTopBinding((ConstraintLayout) rootView, itemHead, tvMsg,
          tvUsername);
    }
    // The exception carries the resource name of the failing id, for example tv_msg when the
    // avatar was found but the message view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
