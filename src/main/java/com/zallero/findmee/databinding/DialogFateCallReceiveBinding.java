/*
 * Gives typed access to the dialog_fate_call_receive layout: a ConstraintLayout root, a framework
 * CircleImageView, an ImageView and two TextViews. inflate builds the tree and passes it to bind,
 * which resolves every child once or throws naming the first missing ID.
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

public final class DialogFateCallReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  /**
   * Refers to the root itself, not to a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private DialogFateCallReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivAnswer, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clParent = clParent;
    this.ivAnswer = ivAnswer;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateCallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is left to the addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fate_call_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateCallReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(R.id.civ_head);
      if (civHead == null) {
        break missingId;
      }

      // This cast comes after the civ_head check, so a missing civ_head is reported as a missing
      // ID even if the root is the wrong type; past this point a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogFateCallReceiveBinding((ConstraintLayout) rootView, civHead, clParent,
          ivAnswer, tvName, tvTip);
    }
    // Reached only by a break, with id still set to the failed lookup; for example, a missing
    // tv_name leaves id as R.id.tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
