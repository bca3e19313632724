/*
 * Binds the floating video-call window layout: a RelativeLayout root with a user head image and a
 * TXCloudVideoView. inflate inflates the layout without attaching it, adds it to parent if asked,
 * and gives the inflated root to bind. bind requires both views and casts the root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewVideoCallFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TXCloudVideoView videoView;

  private ViewVideoCallFloatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userHead, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.userHead = userHead;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCallFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the window layout itself, which is what bind needs. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_call_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCallFloatWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.user_head;
      ImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view at video_view must be a TXCloudVideoView. Any other widget there fails the
      // assignment with ClassCastException.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout. Otherwise it throws ClassCastException after both
      // lookups succeed.
      return new ViewVideoCallFloatWindowBinding((RelativeLayout) rootView, userHead, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
