/*
 * Binds dialog_home_tip, whose root ConstraintLayout is itself the cl_layout element, so the
 * binding exposes that one view twice: through getRoot() and through clLayout. Three further
 * children, two guide images and a cancel text view, are required and looked up by ID.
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

public final class DialogHomeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; bind never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; rootView and clLayout receive the same reference.
   */
  private DialogHomeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivGuide, @NonNull ImageView ivGuide2,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root, which it needs as clLayout. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_home_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTipBinding bind(@NonNull View rootView) {
    // The root view itself is the cl_layout view.
    ConstraintLayout clLayout = (ConstraintLayout) rootView;

    // Stops at the first missing view and reports its resource name.
    int id;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException and never reaches the missing-view message.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      // iv_guide_2 is a separate ID from iv_guide, and both must exist.
      id = R.id.iv_guide_2;
      ImageView ivGuide2 = rootView.findViewById(id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two arguments are the same view.
      return new DialogHomeTipBinding((ConstraintLayout) rootView, clLayout, ivGuide, ivGuide2,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
