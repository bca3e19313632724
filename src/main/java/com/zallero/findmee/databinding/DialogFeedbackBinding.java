/*
 * Binds the dialog_feedback layout to final fields for a nested ConstraintLayout, a background
 * ImageView and three TextViews under a ConstraintLayout root. inflate inflates the layout and
 * calls bind. bind looks up each child by ID in the order cl_button, iv_bg, tv_content, tv_deny,
 * tv_save and throws at the first one not found.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a child found by R.id.cl_button, so it is a separate ConstraintLayout
   * inside the tree.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvSave;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ImageView ivBg, @NonNull TextView tvContent,
      @NonNull TextView tvDeny, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvDeny = tvDeny;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater does not attach the root, so attachToParent
    // alone decides whether addView runs.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(R.id.cl_button);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = rootView.findViewById(R.id.tv_deny);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, clButton, ivBg, tvContent,
          tvDeny, tvSave);
    }
    // The message uses the resource name rather than the raw int, so the failing view is readable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
