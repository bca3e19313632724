/*
 * Binds the dialog_float_window layout, a ConstraintLayout root whose nine required children (a
 * CardView, a LinearLayout, two ImageViews and five TextViews) are exposed as final fields.
 * inflate creates the tree from the layout and returns bind's result. bind can also wrap a tree
 * built elsewhere, as long as every child ID is present under rootView. Lookups run in a fixed
 * order, and the first miss ends bind with an exception naming that ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTip;

  private DialogFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull CardView cvContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivHint, @NonNull TextView leftTv, @NonNull LinearLayout ll,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.cvContent = cvContent;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.leftTv = leftTv;
    this.ll = ll;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_float_window, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break leaves id on the
    // missing view; for example, if content_text, cv_content and iv_close resolve but iv_hint is
    // null, the message names iv_hint.
    missingId: {
      id = R.id.content_text;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the root.
      TextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(R.id.cv_content);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(R.id.iv_hint);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(R.id.left_tv);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(R.id.right_tv);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogFloatWindowBinding((ConstraintLayout) rootView, contentText, cvContent,
          ivClose, ivHint, leftTv, ll, rightTv, titleTv, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
