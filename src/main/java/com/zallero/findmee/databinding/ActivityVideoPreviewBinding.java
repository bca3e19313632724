/*
 * Turns the video preview layout into typed view fields. inflate builds the tree from
 * R.layout.activity_video_preview and passes its root to bind. bind finds each required child by
 * id and hands them to the private constructor. Callers then use fields such as seekbar or
 * videoView instead of calling findViewById. If a child is missing, bind throws
 * NullPointerException naming the first id it can't find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rlPlayRoot holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ibTopback;

  @NonNull
  public final ImageView ibTopmore;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final ImageView recordPreview;

  @NonNull
  public final RelativeLayout rlPlayRoot;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView ibTopback, @NonNull ImageView ibTopmore, @NonNull TextView progressTime,
      @NonNull ImageView recordPreview, @NonNull RelativeLayout rlPlayRoot,
      @NonNull SeekBar seekbar, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.ibTopback = ibTopback;
    this.ibTopmore = ibTopmore;
    this.progressTime = progressTime;
    this.recordPreview = recordPreview;
    this.rlPlayRoot = rlPlayRoot;
    this.seekbar = seekbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies LayoutParams; attach stays false because inflate with
    // attach true would return the parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; the
    // check order decides which one is reported when several are absent.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ib_topback;
      ImageView ibTopback = rootView.findViewById(id);
      if (ibTopback == null) {
        break missingId;
      }

      id = R.id.ib_topmore;
      ImageView ibTopmore = rootView.findViewById(id);
      if (ibTopmore == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.record_preview;
      ImageView recordPreview = rootView.findViewById(id);
      if (recordPreview == null) {
        break missingId;
      }

      // Taken by cast, not by lookup: rlPlayRoot is the root itself, and a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlPlayRoot = (RelativeLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, cover, ibTopback, ibTopmore,
          progressTime, recordPreview, rlPlayRoot, seekbar, videoView);
    }
    // A missing seekbar, for instance, gives a message ending in id/seekbar, the entry part of the
    // package:type/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
