/*
 * Inflates the activity_add_spring_sv layout, or wraps a view already inflated from it, into one
 * object holding typed references to its root and nine child views. Both inflate overloads end in
 * bind, which finds each view by id in a fixed order and only then calls the private constructor.
 * An instance therefore exists only when every view was found. If a view is missing, binding
 * throws an exception naming the first absent id. The root must be a ConstraintLayout or the cast
 * in bind fails.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

@SuppressWarnings("all")
public final class ActivityAddSpringSvBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot. It is the same view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvCentertitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUpload;

  private ActivityAddSpringSvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull EditText etTitle, @NonNull ImageView ivDelete,
      @NonNull ImageView ivTopback, @NonNull ImageView ivVideo, @NonNull RelativeLayout rlTitlebar,
      @NonNull TextView tvCentertitle, @NonNull TextView tvRight, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivTopback = ivTopback;
    this.ivVideo = ivVideo;
    this.rlTitlebar = rlTitlebar;
    this.tvCentertitle = tvCentertitle;
    this.tvRight = tvRight;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSpringSvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSpringSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is done by hand below, so bind always gets the inflated root and not the parent. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_spring_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSpringSvBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of the block,
    // id still holds the first id that was not found, and views after it are never searched.
    missingId: {
      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_centertitle;
      TextView tvCentertitle = rootView.findViewById(id);
      if (tvCentertitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Swapping two views of the same type,
      // such as tvRight and tvUpload, would compile but bind the wrong fields.
      return new ActivityAddSpringSvBinding((ConstraintLayout) rootView, clVideo, etTitle, ivDelete,
          ivTopback, ivVideo, rlTitlebar, tvCentertitle, tvRight, tvUpload);
    }
    // Turns the numeric id into its full resource name. A layout lacking et_title gives a message
    // ending in that name rather than in a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
