/*
 * Binds the view_other_user_msg layout, a ConstraintLayout root holding a CircleImageView and two
 * TextViews, to typed fields. inflate builds the tree and calls bind. bind looks up the three IDs
 * in order, then either builds the binding or throws, naming the first ID that is absent.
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

public final class ViewOtherUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout declares a class other than CircleImageView under head_iv, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView userNickTv;

  private ViewOtherUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headIv, @NonNull TextView msgTv, @NonNull TextView userNickTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.msgTv = msgTv;
    this.userNickTv = userNickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the ConstraintLayout root take LayoutParams
    // from parent. addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.view_other_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherUserMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if head_iv and msg_tv are found but user_nick_tv is not, the block exits at the
    // third check, and the message carries the resource name of user_nick_tv.
    missingId: {
      id = R.id.head_iv;
      CircleImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.user_nick_tv;
      TextView userNickTv = rootView.findViewById(id);
      if (userNickTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, the type getRoot returns.
      return new ViewOtherUserMsgBinding((ConstraintLayout) rootView, headIv, msgTv, userNickTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
