/*
 * Gives typed access to the views of the layout_mask_call layout, so callers can skip their own
 * lookups. Both inflate methods end in bind, and bind can also be called on a root that is already
 * inflated. bind looks up ten child views by ID in a fixed order and builds the binding only when
 * every one is found. The first view that is missing stops the lookups and raises a
 * NullPointerException that names its ID. The root ConstraintLayout is kept twice, as rootView and
 * as clMaskContent.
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
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutMaskCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by ID: bind fills it by casting the root, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMaskContent;

  @NonNull
  public final ImageView ivDragAnswer;

  @NonNull
  public final ImageView ivMaskClose;

  @NonNull
  public final CircleImageView ivMaskHead;

  @NonNull
  public final ImageView ivMaskReceiveBg;

  @NonNull
  public final SlideRightViewDragHelper maskDragHelperView;

  @NonNull
  public final SVGAImageView svgaVideoHeadMan;

  @NonNull
  public final TextView tvMaskAnswer;

  @NonNull
  public final TextView tvMaskGift;

  @NonNull
  public final TextView tvMaskName;

  @NonNull
  public final TextView tvMaskReply;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null.
   */
  private LayoutMaskCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaskContent, @NonNull ImageView ivDragAnswer,
      @NonNull ImageView ivMaskClose, @NonNull CircleImageView ivMaskHead,
      @NonNull ImageView ivMaskReceiveBg, @NonNull SlideRightViewDragHelper maskDragHelperView,
      @NonNull SVGAImageView svgaVideoHeadMan, @NonNull TextView tvMaskAnswer,
      @NonNull TextView tvMaskGift, @NonNull TextView tvMaskName, @NonNull TextView tvMaskReply) {
    this.rootView = rootView;
    this.clMaskContent = clMaskContent;
    this.ivDragAnswer = ivDragAnswer;
    this.ivMaskClose = ivMaskClose;
    this.ivMaskHead = ivMaskHead;
    this.ivMaskReceiveBg = ivMaskReceiveBg;
    this.maskDragHelperView = maskDragHelperView;
    this.svgaVideoHeadMan = svgaVideoHeadMan;
    this.tvMaskAnswer = tvMaskAnswer;
    this.tvMaskGift = tvMaskGift;
    this.tvMaskName = tvMaskName;
    this.tvMaskReply = tvMaskReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root is left unattached and the caller must
    // add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done here with addView, so bind
    // always gets the layout's own root rather than the parent. A non-null parent still supplies
    // the root's layout params. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_mask_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id holding the ID that was not found. Because the order is fixed, if both iv_mask_close and
    // tv_mask_name are missing, only iv_mask_close is reported.
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-ID error.
      ConstraintLayout clMaskContent = (ConstraintLayout) rootView;

      id = R.id.iv_drag_answer;
      ImageView ivDragAnswer = rootView.findViewById(id);
      if (ivDragAnswer == null) {
        break missingId;
      }

      id = R.id.iv_mask_close;
      ImageView ivMaskClose = rootView.findViewById(id);
      if (ivMaskClose == null) {
        break missingId;
      }

      id = R.id.iv_mask_head;
      CircleImageView ivMaskHead = rootView.findViewById(id);
      if (ivMaskHead == null) {
        break missingId;
      }

      id = R.id.iv_mask_receive_bg;
      ImageView ivMaskReceiveBg = rootView.findViewById(id);
      if (ivMaskReceiveBg == null) {
        break missingId;
      }

      id = R.id.mask_drag_helper_view;
      // The declared type of each local decides what findViewById casts to, so a view found under
      // the right ID but of another class fails with ClassCastException.
      SlideRightViewDragHelper maskDragHelperView = rootView.findViewById(id);
      if (maskDragHelperView == null) {
        break missingId;
      }

      id = R.id.svga_video_head_man;
      SVGAImageView svgaVideoHeadMan = rootView.findViewById(id);
      if (svgaVideoHeadMan == null) {
        break missingId;
      }

      id = R.id.tv_mask_answer;
      TextView tvMaskAnswer = rootView.findViewById(id);
      if (tvMaskAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mask_gift;
      TextView tvMaskGift = rootView.findViewById(id);
      if (tvMaskGift == null) {
        break missingId;
      }

      id = R.id.tv_mask_name;
      TextView tvMaskName = rootView.findViewById(id);
      if (tvMaskName == null) {
        break missingId;
      }

      id = R.id.tv_mask_reply;
      TextView tvMaskReply = rootView.findViewById(id);
      if (tvMaskReply == null) {
        break missingId;
      }

      return new LayoutMaskCallBinding((ConstraintLayout) rootView, clMaskContent, ivDragAnswer,
          ivMaskClose, ivMaskHead, ivMaskReceiveBg, maskDragHelperView, svgaVideoHeadMan,
          tvMaskAnswer, tvMaskGift, tvMaskName, tvMaskReply);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
