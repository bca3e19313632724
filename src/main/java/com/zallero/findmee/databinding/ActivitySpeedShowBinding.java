/*
 * Binds the activity_speed_show layout: a ConstraintLayout root holding a BannerView with a
 * PointIndicatorView, three ImageViews, a progress-time TextView, a RelativeLayout, a SeekBar, an
 * update TextView and a TXCloudVideoView. bind fetches the ten children in the same order as the
 * fields and stores them as public final references, so the owning code can reach them without
 * repeated lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.PointIndicatorView;
import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivitySpeedShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner and bivIndicator are looked up independently; nothing here links the indicator to the
   * banner, so that wiring is left to the caller.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final PointIndicatorView bivIndicator;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final ImageView recordPreview;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as TXCloudVideoView, so the layout's video_view entry must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Takes eleven parameters in field order, and bind passes them in that same order. Swapping two
   * of the three ImageView arguments would still compile but bind the wrong views.
   */
  private ActivitySpeedShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner, @NonNull PointIndicatorView bivIndicator,
      @NonNull ImageView cover, @NonNull ImageView ivBack, @NonNull TextView progressTime,
      @NonNull ImageView recordPreview, @NonNull RelativeLayout rlVideo, @NonNull SeekBar seekbar,
      @NonNull TextView tvUpdate, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bivIndicator = bivIndicator;
    this.cover = cover;
    this.ivBack = ivBack;
    this.progressTime = progressTime;
    this.recordPreview = recordPreview;
    this.rlVideo = rlVideo;
    this.seekbar = seekbar;
    this.tvUpdate = tvUpdate;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate is given parent but attachToRoot false, so it returns the layout root itself.
   * attachToParent then adds that root with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySpeedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run from banner first to video_view last, so a missing video_view is reported only
    // after the other nine were found.
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.biv_indicator;
      PointIndicatorView bivIndicator = rootView.findViewById(id);
      if (bivIndicator == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The cast of rootView to ConstraintLayout fails
      // with ClassCastException if bind was handed a view other than the layout root.
      return new ActivitySpeedShowBinding((ConstraintLayout) rootView, banner, bivIndicator, cover,
          ivBack, progressTime, recordPreview, rlVideo, seekbar, tvUpdate, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
