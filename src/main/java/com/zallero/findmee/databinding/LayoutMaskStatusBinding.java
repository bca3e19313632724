/*
 * Gives typed access to the views of the layout_mask_status layout. That means the root
 * ConstraintLayout, which also fills clMaskStatusContent, plus four children found by ID. Both
 * inflate methods end in bind, which builds the binding only when all four lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class LayoutMaskStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clMaskStatusContent;

  @NonNull
  public final ImageView ivMaskStatusUnlock;

  @NonNull
  public final TextView tvMaskStatusTip;

  @NonNull
  public final TextView tvMaskStatusTip1;

  @NonNull
  public final TextView tvMaskStatusTip2;

  private LayoutMaskStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaskStatusContent, @NonNull ImageView ivMaskStatusUnlock,
      @NonNull TextView tvMaskStatusTip, @NonNull TextView tvMaskStatusTip1,
      @NonNull TextView tvMaskStatusTip2) {
    this.rootView = rootView;
    this.clMaskStatusContent = clMaskStatusContent;
    this.ivMaskStatusUnlock = ivMaskStatusUnlock;
    this.tvMaskStatusTip = tvMaskStatusTip;
    this.tvMaskStatusTip1 = tvMaskStatusTip1;
    this.tvMaskStatusTip2 = tvMaskStatusTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. The root is attached through addView
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_mask_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the failing ID in it. The checks run
    // as: the unlock image, then tip, tip1 and tip2.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clMaskStatusContent = (ConstraintLayout) rootView;

      id = R.id.iv_mask_status_unlock;
      ImageView ivMaskStatusUnlock = rootView.findViewById(id);
      if (ivMaskStatusUnlock == null) {
        break missingId;
      }

      id = R.id.tv_mask_status_tip;
      TextView tvMaskStatusTip = rootView.findViewById(id);
      if (tvMaskStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_mask_status_tip1;
      TextView tvMaskStatusTip1 = rootView.findViewById(id);
      if (tvMaskStatusTip1 == null) {
        break missingId;
      }

      id = R.id.tv_mask_status_tip2;
      TextView tvMaskStatusTip2 = rootView.findViewById(id);
      if (tvMaskStatusTip2 == null) {
        break missingId;
      }

      return new LayoutMaskStatusBinding((ConstraintLayout) rootView, clMaskStatusContent,
          ivMaskStatusUnlock, tvMaskStatusTip, tvMaskStatusTip1, tvMaskStatusTip2);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
