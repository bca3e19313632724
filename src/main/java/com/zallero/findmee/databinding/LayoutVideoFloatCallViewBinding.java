/*
 * Holds the two views of layout_video_float_call_view, an ImageView ivUserHead and a
 * TXCloudVideoView videoView, under a RelativeLayout root. inflate creates the layout and, when
 * attachToParent is true, adds it to parent before delegating to bind. bind looks up ivUserHead
 * first and videoView second, throwing for whichever is first found missing.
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

public final class LayoutVideoFloatCallViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * Typed as TXCloudVideoView, so the view carrying R.id.video_view must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private LayoutVideoFloatCallViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFloatCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFloatCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_float_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFloatCallViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new LayoutVideoFloatCallViewBinding((RelativeLayout) rootView, ivUserHead, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
