/*
 * Gives typed access to the dialog_video_input layout, a LinearLayout root with an ImageButton, a
 * FrameLayout and two ProgressBar views. inflate builds the tree and passes it to bind. bind finds
 * the four views by id in order and either builds the binding or throws with the first missing
 * id's name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogVideoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRecord;

  /**
   * Typed as a plain FrameLayout; views added into it later are not reachable through this
   * binding's fields.
   */
  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final ProgressBar progressRight;

  private DialogVideoInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRecord, @NonNull FrameLayout cameraPreview,
      @NonNull ProgressBar progressLeft, @NonNull ProgressBar progressRight) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.cameraPreview = cameraPreview;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout root is returned, then adds it to parent when asked; a true
   * attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_record, camera_preview, progress_left, progress_right. For example, with only
   * progress_right absent, the first three succeed and the error names progress_right.
   */
  @NonNull
  public static DialogVideoInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_record;
      ImageButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = rootView.findViewById(id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      ProgressBar progressRight = rootView.findViewById(id);
      if (progressRight == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here after all four lookups.
      return new DialogVideoInputBinding((LinearLayout) rootView, btnRecord, cameraPreview,
          progressLeft, progressRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
