/*
 * Binds the dialog_push_open_hint layout: a ConstraintLayout root with two text views, two image
 * views and a LinearLayout container. inflate builds the tree and optionally adds it to a parent,
 * then bind collects the five children into final fields. A binding therefore exists only when
 * every one of those ids is present.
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

/**
 * 推送权限弹窗
 */
public final class DialogPushOpenHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, so its own children can be reached through ViewGroup methods such as
   * getChildCount and getChildAt.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  private DialogPushOpenHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView ivClose, @NonNull LinearLayout layout1, @NonNull TextView titleTv,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ivClose = ivClose;
    this.layout1 = layout1;
    this.titleTv = titleTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the root's layout_width and
    // layout_height become layout params of the parent's type.
    View root = inflater.inflate(R.layout.dialog_push_open_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushOpenHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cancel_tv, iv_close, layout1, title_tv, top_iv. A layout missing both title_tv
    // and top_iv reports only title_tv, because the block exits on the first null.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new DialogPushOpenHintBinding((ConstraintLayout) rootView, cancelTv, ivClose, layout1,
          titleTv, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
