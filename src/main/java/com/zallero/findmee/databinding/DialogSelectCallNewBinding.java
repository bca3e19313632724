/*
 * Binds the dialog_select_call_new layout: a ConstraintLayout root plus eighteen child views whose
 * names group them under mask, video, voice and cancel. inflate builds the tree, and bind looks up
 * each id once in field order and hands every reference to the private constructor. A missing id
 * aborts the whole binding, so no partial binding is ever returned. After construction the object
 * is a fixed set of final references, and getRoot is its only behavior.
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

public final class DialogSelectCallNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; findViewById is generic, so if the element under cl_mask is of
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivMaskMore;

  @NonNull
  public final View lineCancel;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final View lineVoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMaskTip;

  @NonNull
  public final TextView tvMaskTip2;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewVideo;

  @NonNull
  public final View viewVoice;

  /**
   * Parameters come in the same order bind finds the views. Many share a type, such as TextView or
   * View, so swapping two arguments would still compile but bind the wrong views.
   */
  private DialogSelectCallNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull ConstraintLayout clVideo,
      @NonNull ConstraintLayout clVoice, @NonNull ImageView ivMaskMore, @NonNull View lineCancel,
      @NonNull View lineVideo, @NonNull View lineVoice, @NonNull TextView tvCancel,
      @NonNull TextView tvMask, @NonNull TextView tvMaskTip, @NonNull TextView tvMaskTip2,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoTip, @NonNull TextView tvVoice,
      @NonNull TextView tvVoiceTip, @NonNull View viewMask, @NonNull View viewVideo,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.clVideo = clVideo;
    this.clVoice = clVoice;
    this.ivMaskMore = ivMaskMore;
    this.lineCancel = lineCancel;
    this.lineVideo = lineVideo;
    this.lineVoice = lineVoice;
    this.tvCancel = tvCancel;
    this.tvMask = tvMask;
    this.tvMaskTip = tvMaskTip;
    this.tvMaskTip2 = tvMaskTip2;
    this.tvVideo = tvVideo;
    this.tvVideoTip = tvVideoTip;
    this.tvVoice = tvVoice;
    this.tvVoiceTip = tvVoiceTip;
    this.viewMask = viewMask;
    this.viewVideo = viewVideo;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies layout params; attachToParent true needs a
   * non-null parent, and the view is added before bind can throw.
   */
  @NonNull
  public static DialogSelectCallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_call_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cl_mask, cl_video and cl_voice exist but iv_mask_more does not, the fourth lookup
   * returns null. id then holds R.id.iv_mask_more at the break, the exception names it, and the
   * remaining fourteen ids are never searched.
   */
  @NonNull
  public static DialogSelectCallNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_mask;
      ConstraintLayout clMask = rootView.findViewById(id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = rootView.findViewById(id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_mask_more;
      ImageView ivMaskMore = rootView.findViewById(id);
      if (ivMaskMore == null) {
        break missingId;
      }

      // The line and view entries are typed as plain View, so any element type under these ids is
      // accepted without a cast failure.
      id = R.id.line_cancel;
      View lineCancel = rootView.findViewById(id);
      if (lineCancel == null) {
        break missingId;
      }

      id = R.id.line_video;
      View lineVideo = rootView.findViewById(id);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.line_voice;
      View lineVoice = rootView.findViewById(id);
      if (lineVoice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_mask_tip;
      TextView tvMaskTip = rootView.findViewById(id);
      if (tvMaskTip == null) {
        break missingId;
      }

      id = R.id.tv_mask_tip2;
      TextView tvMaskTip2 = rootView.findViewById(id);
      if (tvMaskTip2 == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = rootView.findViewById(id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      TextView tvVoiceTip = rootView.findViewById(id);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = rootView.findViewById(id);
      if (viewVoice == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogSelectCallNewBinding((ConstraintLayout) rootView, clMask, clVideo, clVoice,
          ivMaskMore, lineCancel, lineVideo, lineVoice, tvCancel, tvMask, tvMaskTip, tvMaskTip2,
          tvVideo, tvVideoTip, tvVoice, tvVoiceTip, viewMask, viewVideo, viewVoice);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
