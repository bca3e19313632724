/*
 * Gives typed access to the views of a LinearLayout-rooted layout: a record button, a camera
 * preview container and two progress bars. Each view is looked up once and kept in a final field,
 * so callers do not search the tree again. Both inflate overloads end in bind, and bind can also
 * be called on a view tree that already exists. bind checks the four children in a fixed order and
 * throws, naming the resource, at the first one it cannot find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutChatinputTakevideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a LinearLayout because bind casts the view it receives to that
   * type.
   */
  private final LinearLayout rootView;

  public final ImageButton btnRecord;

  public final FrameLayout cameraPreview;

  public final ProgressBar progressLeft;

  public final ProgressBar progressRight;

  private LayoutChatinputTakevideoBinding(LinearLayout rootView, ImageButton btnRecord,
      FrameLayout cameraPreview, ProgressBar progressLeft, ProgressBar progressRight) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.cameraPreview = cameraPreview;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChatinputTakevideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent to build layout params even when attachToParent is false; parent must
   * be non-null when attachToParent is true, because the view is then added to it directly.
   */
  public static LayoutChatinputTakevideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means root is the layout's
    // own top view, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.layout_chatinput_takevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatinputTakevideoBinding bind(View rootView) {
    int id;
    // id is set just before each lookup, so when a break leaves the block id holds the view that
    // was not found; if btn_record resolves but camera_preview does not, the exception names
    // camera_preview.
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
      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new LayoutChatinputTakevideoBinding((LinearLayout) rootView, btnRecord, cameraPreview,
          progressLeft, progressRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
