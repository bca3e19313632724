/*
 * Binds the dialog_open_float_permission layout: a ConstraintLayout root holding two plain views,
 * three text views and a top image. Callers get an instance from either inflate overload or from
 * bind on an already inflated tree, and every route ends in bind. bind looks each child up once,
 * so later reads of the public fields do no lookups and never see null.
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

/**
 * 打开浮窗权限
 */
public final class DialogOpenFloatPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView topBg;

  private DialogOpenFloatPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View centerLine, @NonNull TextView hint,
      @NonNull TextView leftTv, @NonNull TextView rightTv, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.centerLine = centerLine;
    this.hint = hint;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into layout params, so its
    // size and margins may differ from the attached case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done below through addView. With true,
    // inflate would return the parent, and bind must receive this layout's root itself.
    View root = inflater.inflate(R.layout.dialog_open_float_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenFloatPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in declaration order. id is reassigned before each one, so on the break it
    // names whichever view was missing first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      return new DialogOpenFloatPermissionBinding((ConstraintLayout) rootView, bottomLine,
          centerLine, hint, leftTv, rightTv, topBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing left_tv
    // yields a message ending in id/left_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
