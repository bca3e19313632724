/*
 * Inflates the activity_add_sv layout, or wraps an existing view of it, into a holder of typed
 * references to a ConstraintLayout root and nine child views. Callers use inflate when they need a
 * new view tree, or bind when the tree already exists. Either way, bind looks every view up before
 * the private constructor runs, so all public fields are set and final. The first view it cannot
 * find stops binding with an exception that names that view's id.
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
public final class ActivityAddSvBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It holds the exact view given to bind, cast to ConstraintLayout.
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

  private ActivityAddSvBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAddSvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller adds getRoot to
    // a container later, if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when the caller asks to attach. Inflating with attach set to
    // true would return the parent instead of this layout's root, and bind would then search from
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_add_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and break out on the first null. The throw after the block is
    // reached only on a missing view, because success returns from inside the block.
    missingId: {
      id = R.id.cl_video;
      // findViewById searches rootView and all its descendants, so each id only needs to occur
      // somewhere in the tree. A duplicate id yields whichever match the search hits first.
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

      return new ActivityAddSvBinding((ConstraintLayout) rootView, clVideo, etTitle, ivDelete,
          ivTopback, ivVideo, rlTitlebar, tvCentertitle, tvRight, tvUpload);
    }
    // Here id is the lookup that failed. For example, if iv_video is absent, the message ends with
    // the resource name of iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
