/*
 * Gives typed access to the nineteen child views of the dialog_obliged2 layout: three
 * ConstraintLayouts, seven image views, two LinearLayouts and seven text views. inflate builds the
 * tree and calls bind. bind resolves the ids one by one in a fixed order; it stops at the first
 * absent id and throws with its resource name, and otherwise hands every reference to the private
 * constructor. Each field is final and non-null, so callers holding a binding may use any view
 * directly.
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

public final class DialogObliged2Binding implements ViewBinding {
  /**
   * The top view of the inflated tree. getRoot returns it, and bind casts the view it is given to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadVideo;

  @NonNull
  public final ConstraintLayout clVerifyAvatar;

  @NonNull
  public final ConstraintLayout clVerifyInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final ImageView ivUploadVideoArrow;

  @NonNull
  public final ImageView ivVerifyAvatar;

  @NonNull
  public final ImageView ivVerifyAvatarArrow;

  @NonNull
  public final ImageView ivVerifyInfo;

  @NonNull
  public final ImageView ivVerifyInfoArrow;

  @NonNull
  public final LinearLayout llFillTip;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvUploadVideoStatus;

  @NonNull
  public final TextView tvUploadVideoText;

  @NonNull
  public final TextView tvVerifyAvatarStatus;

  @NonNull
  public final TextView tvVerifyAvatarText;

  @NonNull
  public final TextView tvVerifyInfoStatus;

  @NonNull
  public final TextView tvVerifyInfoText;

  /**
   * Private: bind is the only caller, and it reaches this only after all nineteen lookups returned
   * non-null views.
   */
  private DialogObliged2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadVideo, @NonNull ConstraintLayout clVerifyAvatar,
      @NonNull ConstraintLayout clVerifyInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivUploadVideo, @NonNull ImageView ivUploadVideoArrow,
      @NonNull ImageView ivVerifyAvatar, @NonNull ImageView ivVerifyAvatarArrow,
      @NonNull ImageView ivVerifyInfo, @NonNull ImageView ivVerifyInfoArrow,
      @NonNull LinearLayout llFillTip, @NonNull LinearLayout llType, @NonNull TextView tvFill,
      @NonNull TextView tvUploadVideoStatus, @NonNull TextView tvUploadVideoText,
      @NonNull TextView tvVerifyAvatarStatus, @NonNull TextView tvVerifyAvatarText,
      @NonNull TextView tvVerifyInfoStatus, @NonNull TextView tvVerifyInfoText) {
    this.rootView = rootView;
    this.clUploadVideo = clUploadVideo;
    this.clVerifyAvatar = clVerifyAvatar;
    this.clVerifyInfo = clVerifyInfo;
    this.ivClose = ivClose;
    this.ivUploadVideo = ivUploadVideo;
    this.ivUploadVideoArrow = ivUploadVideoArrow;
    this.ivVerifyAvatar = ivVerifyAvatar;
    this.ivVerifyAvatarArrow = ivVerifyAvatarArrow;
    this.ivVerifyInfo = ivVerifyInfo;
    this.ivVerifyInfoArrow = ivVerifyInfoArrow;
    this.llFillTip = llFillTip;
    this.llType = llType;
    this.tvFill = tvFill;
    this.tvUploadVideoStatus = tvUploadVideoStatus;
    this.tvUploadVideoText = tvUploadVideoText;
    this.tvVerifyAvatarStatus = tvVerifyAvatarStatus;
    this.tvVerifyAvatarText = tvVerifyAvatarText;
    this.tvVerifyInfoStatus = tvVerifyInfoStatus;
    this.tvVerifyInfoText = tvVerifyInfoText;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root has no parent and no layout
   * params from one.
   */
  @NonNull
  public static DialogObliged2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can give the root matching layout params. Attaching
   * is left to addView, so the value handed to bind is the inflated root rather than the parent,
   * which inflate returns when it attaches. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static DialogObliged2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_obliged2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObliged2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view just found
    // missing. For example, a layout lacking only iv_close passes the three cl_ checks and breaks
    // with id set to iv_close.
    missingId: {
      // findViewById checks the root first and then its descendants, returning the first view with
      // this id.
      id = R.id.cl_upload_video;
      // The assignment casts to ConstraintLayout, so a view of another class under this id throws
      // ClassCastException rather than taking the null path.
      ConstraintLayout clUploadVideo = rootView.findViewById(id);
      if (clUploadVideo == null) {
        break missingId;
      }

      id = R.id.cl_verify_avatar;
      ConstraintLayout clVerifyAvatar = rootView.findViewById(id);
      if (clVerifyAvatar == null) {
        break missingId;
      }

      id = R.id.cl_verify_info;
      ConstraintLayout clVerifyInfo = rootView.findViewById(id);
      if (clVerifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_upload_video_arrow;
      ImageView ivUploadVideoArrow = rootView.findViewById(id);
      if (ivUploadVideoArrow == null) {
        break missingId;
      }

      id = R.id.iv_verify_avatar;
      ImageView ivVerifyAvatar = rootView.findViewById(id);
      if (ivVerifyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_verify_avatar_arrow;
      ImageView ivVerifyAvatarArrow = rootView.findViewById(id);
      if (ivVerifyAvatarArrow == null) {
        break missingId;
      }

      id = R.id.iv_verify_info;
      ImageView ivVerifyInfo = rootView.findViewById(id);
      if (ivVerifyInfo == null) {
        break missingId;
      }

      id = R.id.iv_verify_info_arrow;
      ImageView ivVerifyInfoArrow = rootView.findViewById(id);
      if (ivVerifyInfoArrow == null) {
        break missingId;
      }

      id = R.id.ll_fill_tip;
      LinearLayout llFillTip = rootView.findViewById(id);
      if (llFillTip == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView tvFill = rootView.findViewById(id);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_status;
      TextView tvUploadVideoStatus = rootView.findViewById(id);
      if (tvUploadVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_text;
      TextView tvUploadVideoText = rootView.findViewById(id);
      if (tvUploadVideoText == null) {
        break missingId;
      }

      id = R.id.tv_verify_avatar_status;
      TextView tvVerifyAvatarStatus = rootView.findViewById(id);
      if (tvVerifyAvatarStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_avatar_text;
      TextView tvVerifyAvatarText = rootView.findViewById(id);
      if (tvVerifyAvatarText == null) {
        break missingId;
      }

      id = R.id.tv_verify_info_status;
      TextView tvVerifyInfoStatus = rootView.findViewById(id);
      if (tvVerifyInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_info_text;
      TextView tvVerifyInfoText = rootView.findViewById(id);
      if (tvVerifyInfoText == null) {
        break missingId;
      }

      // The passed root is cast here, so a tree whose top view is not a ConstraintLayout fails
      // with ClassCastException after every child was found.
      return new DialogObliged2Binding((ConstraintLayout) rootView, clUploadVideo, clVerifyAvatar,
          clVerifyInfo, ivClose, ivUploadVideo, ivUploadVideoArrow, ivVerifyAvatar,
          ivVerifyAvatarArrow, ivVerifyInfo, ivVerifyInfoArrow, llFillTip, llType, tvFill,
          tvUploadVideoStatus, tvUploadVideoText, tvVerifyAvatarStatus, tvVerifyAvatarText,
          tvVerifyInfoStatus, tvVerifyInfoText);
    }
    // Reached only by a break. getResourceName returns the package:type/entry name of the failed
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
