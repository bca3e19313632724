/*
 * Turns an inflated activity_video view tree into one object whose typed final fields point at
 * that tree's child views, so callers reach each view directly instead of searching by id. Control
 * runs from either inflate overload to bind, and from bind to the private constructor. bind looks
 * up every required id in a fixed order. It either builds the object with all views present or
 * throws a NullPointerException that names the first id it could not find. Apart from these view
 * references the class keeps no state, and nothing changes after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.newcall.TRTCVideoLayoutManager;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every field is final and is set once by the constructor, and each one refers into a single
 * inflated tree. Two bindings made from two inflations therefore never share view objects.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object stored in clContent because bind passes
   * the cast root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  @NonNull
  public final RoundButton callVideoTopFollow;

  @NonNull
  public final FrameLayout callVideoTopHeadLayout;

  @NonNull
  public final CircleImageView callVideoTopImage;

  @NonNull
  public final ConstraintLayout callVideoTopLayout;

  @NonNull
  public final TextView callVideoTopName;

  @NonNull
  public final TextView callVideoTopState;

  @NonNull
  public final CircleImageView ciVideoAvatar;

  /**
   * Unlike the other fields, this one is not found by id. It is the root view itself, so it is
   * always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clKaraokeMore;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final CardView cvVideoAvatar;

  @NonNull
  public final CardView cvVideoHead;

  @NonNull
  public final LinearLayout floatView;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivKaraokeChangeMode;

  @NonNull
  public final ImageView ivKaraokeChangeModeMore;

  @NonNull
  public final ImageView ivKaraokeMore;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivWaitBg;

  @NonNull
  public final ConstraintLayout llCallLayout;

  @NonNull
  public final ImageView minImage;

  @NonNull
  public final SVGAImageView svgaVideoHead;

  @NonNull
  public final TextView test;

  /**
   * The field is typed as the app's own TRTCVideoLayoutManager. The layout element with id
   * trtc_lay must therefore be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TRTCVideoLayoutManager trtcLay;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTip;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvKaraokeCallTime;

  @NonNull
  public final TextView tvMaskLadyCallTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  /**
   * This is one of two TXCloudVideoView fields. It comes from id tvv_video_view and the other
   * comes from video_view. A view carries a single id, so the two fields always hold different
   * view objects.
   */
  @NonNull
  public final TXCloudVideoView tvvVideoView;

  @NonNull
  public final ImageView videoBrg;

  @NonNull
  public final TextView videoBtn1;

  @NonNull
  public final TextView videoBtn2;

  @NonNull
  public final TextView videoBtn3;

  @NonNull
  public final TextView videoBtn4;

  @NonNull
  public final TextView videoBtn5;

  @NonNull
  public final TextView videoBtn6;

  @NonNull
  public final CircleImageView videoHead;

  @NonNull
  public final ImageView videoHeadBrg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final LinearLayout videoPlay1;

  @NonNull
  public final LinearLayout videoPlay2;

  @NonNull
  public final SeekBar videoProgress1;

  @NonNull
  public final SeekBar videoProgress2;

  @NonNull
  public final TextView videoProgressTxt1;

  @NonNull
  public final TextView videoProgressTxt2;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ImageView videoZoom;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast. The same
   * holds for viewKaraokeTopBg below.
   */
  @NonNull
  public final View viewKaraokeButtonBg;

  @NonNull
  public final View viewKaraokeTopBg;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull RoundButton callVideoTopFollow,
      @NonNull FrameLayout callVideoTopHeadLayout, @NonNull CircleImageView callVideoTopImage,
      @NonNull ConstraintLayout callVideoTopLayout, @NonNull TextView callVideoTopName,
      @NonNull TextView callVideoTopState, @NonNull CircleImageView ciVideoAvatar,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHomeNotice,
      @NonNull ConstraintLayout clKaraokeMore, @NonNull ConstraintLayout clWait,
      @NonNull CardView cvVideoAvatar, @NonNull CardView cvVideoHead,
      @NonNull LinearLayout floatView, @NonNull HomeNoticeView homeNoticeView,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivKaraokeChangeMode, @NonNull ImageView ivKaraokeChangeModeMore,
      @NonNull ImageView ivKaraokeMore, @NonNull ImageView ivReply, @NonNull ImageView ivWaitBg,
      @NonNull ConstraintLayout llCallLayout, @NonNull ImageView minImage,
      @NonNull SVGAImageView svgaVideoHead, @NonNull TextView test,
      @NonNull TRTCVideoLayoutManager trtcLay, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerTip, @NonNull TextView tvHangUp, @NonNull TextView tvKaraokeCallTime,
      @NonNull TextView tvMaskLadyCallTip, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TXCloudVideoView tvvVideoView, @NonNull ImageView videoBrg,
      @NonNull TextView videoBtn1, @NonNull TextView videoBtn2, @NonNull TextView videoBtn3,
      @NonNull TextView videoBtn4, @NonNull TextView videoBtn5, @NonNull TextView videoBtn6,
      @NonNull CircleImageView videoHead, @NonNull ImageView videoHeadBrg,
      @NonNull TextView videoName, @NonNull LinearLayout videoPlay1,
      @NonNull LinearLayout videoPlay2, @NonNull SeekBar videoProgress1,
      @NonNull SeekBar videoProgress2, @NonNull TextView videoProgressTxt1,
      @NonNull TextView videoProgressTxt2, @NonNull TextView videoTime,
      @NonNull TXCloudVideoView videoView, @NonNull ImageView videoZoom,
      @NonNull View viewKaraokeButtonBg, @NonNull View viewKaraokeTopBg) {
    // The assignments only copy references, so the binding and the view hierarchy share the same
    // view objects rather than copies.
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.callVideoTopFollow = callVideoTopFollow;
    this.callVideoTopHeadLayout = callVideoTopHeadLayout;
    this.callVideoTopImage = callVideoTopImage;
    this.callVideoTopLayout = callVideoTopLayout;
    this.callVideoTopName = callVideoTopName;
    this.callVideoTopState = callVideoTopState;
    this.ciVideoAvatar = ciVideoAvatar;
    this.clContent = clContent;
    this.clHomeNotice = clHomeNotice;
    this.clKaraokeMore = clKaraokeMore;
    this.clWait = clWait;
    this.cvVideoAvatar = cvVideoAvatar;
    this.cvVideoHead = cvVideoHead;
    this.floatView = floatView;
    this.homeNoticeView = homeNoticeView;
    this.ivAnswer = ivAnswer;
    this.ivHangUp = ivHangUp;
    this.ivKaraokeChangeMode = ivKaraokeChangeMode;
    this.ivKaraokeChangeModeMore = ivKaraokeChangeModeMore;
    this.ivKaraokeMore = ivKaraokeMore;
    this.ivReply = ivReply;
    this.ivWaitBg = ivWaitBg;
    this.llCallLayout = llCallLayout;
    this.minImage = minImage;
    this.svgaVideoHead = svgaVideoHead;
    this.test = test;
    this.trtcLay = trtcLay;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTip = tvAnswerTip;
    this.tvHangUp = tvHangUp;
    this.tvKaraokeCallTime = tvKaraokeCallTime;
    this.tvMaskLadyCallTip = tvMaskLadyCallTip;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvvVideoView = tvvVideoView;
    this.videoBrg = videoBrg;
    this.videoBtn1 = videoBtn1;
    this.videoBtn2 = videoBtn2;
    this.videoBtn3 = videoBtn3;
    this.videoBtn4 = videoBtn4;
    this.videoBtn5 = videoBtn5;
    this.videoBtn6 = videoBtn6;
    this.videoHead = videoHead;
    this.videoHeadBrg = videoHeadBrg;
    this.videoName = videoName;
    this.videoPlay1 = videoPlay1;
    this.videoPlay2 = videoPlay2;
    this.videoProgress1 = videoProgress1;
    this.videoProgress2 = videoProgress2;
    this.videoProgressTxt1 = videoProgressTxt1;
    this.videoProgressTxt2 = videoProgressTxt2;
    this.videoTime = videoTime;
    this.videoView = videoView;
    this.videoZoom = videoZoom;
    this.viewKaraokeButtonBg = viewKaraokeButtonBg;
    this.viewKaraokeTopBg = viewKaraokeTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree passed to bind. After the one-argument inflate it has no parent until the
    // caller attaches it, for example through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request. The root is built without parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false. This lets the inflater build layout
    // params for the root from the parent's type, while attaching stays under the control of the
    // flag below.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // The root is added before bind runs. If a required view is missing, the exception from bind
    // is thrown while the root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the null checks and the missing-id message below apply to
    // every binding this class produces.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which contains all the required
   * ids below, not only one inflated here. The fields of the result are the views found in
   * rootView's subtree at call time.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block works as a single exit for every failed lookup. Each break leaves id set
    // to the resource id that was just searched, and the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.callAudioFloat;
      // findViewById searches rootView and all of its descendants. Its generic return type is cast
      // to the declared local type at assignment, so a view of an incompatible class throws a
      // ClassCastException instead of breaking out.
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      // The ids are checked strictly in this order, and the first missing one stops the method. If
      // both call_video_top_follow and iv_answer were absent, only call_video_top_follow would be
      // reported, and nothing after it would be looked up.
      id = R.id.call_video_top_follow;
      RoundButton callVideoTopFollow = rootView.findViewById(id);
      if (callVideoTopFollow == null) {
        break missingId;
      }

      id = R.id.call_video_top_head_layout;
      FrameLayout callVideoTopHeadLayout = rootView.findViewById(id);
      if (callVideoTopHeadLayout == null) {
        break missingId;
      }

      id = R.id.call_video_top_image;
      CircleImageView callVideoTopImage = rootView.findViewById(id);
      if (callVideoTopImage == null) {
        break missingId;
      }

      id = R.id.call_video_top_layout;
      ConstraintLayout callVideoTopLayout = rootView.findViewById(id);
      if (callVideoTopLayout == null) {
        break missingId;
      }

      id = R.id.call_video_top_name;
      TextView callVideoTopName = rootView.findViewById(id);
      if (callVideoTopName == null) {
        break missingId;
      }

      id = R.id.call_video_top_state;
      TextView callVideoTopState = rootView.findViewById(id);
      if (callVideoTopState == null) {
        break missingId;
      }

      id = R.id.ci_video_avatar;
      CircleImageView ciVideoAvatar = rootView.findViewById(id);
      if (ciVideoAvatar == null) {
        break missingId;
      }

      // No lookup or null check happens here. If rootView is not a ConstraintLayout, this cast
      // throws a ClassCastException before any later id is tried.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_karaoke_more;
      ConstraintLayout clKaraokeMore = rootView.findViewById(id);
      if (clKaraokeMore == null) {
        break missingId;
      }

      id = R.id.cl_wait;
      ConstraintLayout clWait = rootView.findViewById(id);
      if (clWait == null) {
        break missingId;
      }

      id = R.id.cv_video_avatar;
      CardView cvVideoAvatar = rootView.findViewById(id);
      if (cvVideoAvatar == null) {
        break missingId;
      }

      id = R.id.cv_video_head;
      CardView cvVideoHead = rootView.findViewById(id);
      if (cvVideoHead == null) {
        break missingId;
      }

      id = R.id.float_view;
      LinearLayout floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      // HomeNoticeView is an app class. The home_notice_view element must be of that type, or this
      // assignment throws a ClassCastException.
      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_change_mode;
      ImageView ivKaraokeChangeMode = rootView.findViewById(id);
      if (ivKaraokeChangeMode == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_change_mode_more;
      ImageView ivKaraokeChangeModeMore = rootView.findViewById(id);
      if (ivKaraokeChangeModeMore == null) {
        break missingId;
      }

      id = R.id.iv_karaoke_more;
      ImageView ivKaraokeMore = rootView.findViewById(id);
      if (ivKaraokeMore == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_wait_bg;
      ImageView ivWaitBg = rootView.findViewById(id);
      if (ivWaitBg == null) {
        break missingId;
      }

      id = R.id.ll_call_layout;
      ConstraintLayout llCallLayout = rootView.findViewById(id);
      if (llCallLayout == null) {
        break missingId;
      }

      id = R.id.min_image;
      ImageView minImage = rootView.findViewById(id);
      if (minImage == null) {
        break missingId;
      }

      id = R.id.svga_video_head;
      SVGAImageView svgaVideoHead = rootView.findViewById(id);
      if (svgaVideoHead == null) {
        break missingId;
      }

      // This id is required like all the others. If the layout drops the element, bind fails with
      // a NullPointerException naming it, even when no caller reads the field.
      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.trtc_lay;
      TRTCVideoLayoutManager trtcLay = rootView.findViewById(id);
      if (trtcLay == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_tip;
      TextView tvAnswerTip = rootView.findViewById(id);
      if (tvAnswerTip == null) {
        break missingId;
      }

      id = R.id.tv_hang_up;
      TextView tvHangUp = rootView.findViewById(id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_call_time;
      TextView tvKaraokeCallTime = rootView.findViewById(id);
      if (tvKaraokeCallTime == null) {
        break missingId;
      }

      id = R.id.tv_mask_lady_call_tip;
      TextView tvMaskLadyCallTip = rootView.findViewById(id);
      if (tvMaskLadyCallTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Together with video_view further down, this gives the binding its two separate
      // TXCloudVideoView targets.
      id = R.id.tvv_video_view;
      TXCloudVideoView tvvVideoView = rootView.findViewById(id);
      if (tvvVideoView == null) {
        break missingId;
      }

      id = R.id.video_brg;
      ImageView videoBrg = rootView.findViewById(id);
      if (videoBrg == null) {
        break missingId;
      }

      id = R.id.video_btn1;
      TextView videoBtn1 = rootView.findViewById(id);
      if (videoBtn1 == null) {
        break missingId;
      }

      id = R.id.video_btn2;
      TextView videoBtn2 = rootView.findViewById(id);
      if (videoBtn2 == null) {
        break missingId;
      }

      id = R.id.video_btn3;
      TextView videoBtn3 = rootView.findViewById(id);
      if (videoBtn3 == null) {
        break missingId;
      }

      id = R.id.video_btn4;
      TextView videoBtn4 = rootView.findViewById(id);
      if (videoBtn4 == null) {
        break missingId;
      }

      id = R.id.video_btn5;
      TextView videoBtn5 = rootView.findViewById(id);
      if (videoBtn5 == null) {
        break missingId;
      }

      id = R.id.video_btn6;
      TextView videoBtn6 = rootView.findViewById(id);
      if (videoBtn6 == null) {
        break missingId;
      }

      id = R.id.video_head;
      CircleImageView videoHead = rootView.findViewById(id);
      if (videoHead == null) {
        break missingId;
      }

      id = R.id.video_head_brg;
      ImageView videoHeadBrg = rootView.findViewById(id);
      if (videoHeadBrg == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_play1;
      LinearLayout videoPlay1 = rootView.findViewById(id);
      if (videoPlay1 == null) {
        break missingId;
      }

      id = R.id.video_play2;
      LinearLayout videoPlay2 = rootView.findViewById(id);
      if (videoPlay2 == null) {
        break missingId;
      }

      id = R.id.video_progress1;
      SeekBar videoProgress1 = rootView.findViewById(id);
      if (videoProgress1 == null) {
        break missingId;
      }

      id = R.id.video_progress2;
      SeekBar videoProgress2 = rootView.findViewById(id);
      if (videoProgress2 == null) {
        break missingId;
      }

      id = R.id.video_progress_txt1;
      TextView videoProgressTxt1 = rootView.findViewById(id);
      if (videoProgressTxt1 == null) {
        break missingId;
      }

      id = R.id.video_progress_txt2;
      TextView videoProgressTxt2 = rootView.findViewById(id);
      if (videoProgressTxt2 == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_zoom;
      ImageView videoZoom = rootView.findViewById(id);
      if (videoZoom == null) {
        break missingId;
      }

      // The lookup is typed as View, so any view class is accepted for this id. Only a missing
      // view can fail it.
      id = R.id.view_karaoke_button_bg;
      View viewKaraokeButtonBg = rootView.findViewById(id);
      if (viewKaraokeButtonBg == null) {
        break missingId;
      }

      id = R.id.view_karaoke_top_bg;
      View viewKaraokeTopBg = rootView.findViewById(id);
      if (viewKaraokeTopBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The second argument and clContent are the same
      // root object, passed twice in the constructor's parameter order.
      return new ActivityVideoBinding((ConstraintLayout) rootView, callAudioFloat,
          callVideoTopFollow, callVideoTopHeadLayout, callVideoTopImage, callVideoTopLayout,
          callVideoTopName, callVideoTopState, ciVideoAvatar, clContent, clHomeNotice,
          clKaraokeMore, clWait, cvVideoAvatar, cvVideoHead, floatView, homeNoticeView, ivAnswer,
          ivHangUp, ivKaraokeChangeMode, ivKaraokeChangeModeMore, ivKaraokeMore, ivReply, ivWaitBg,
          llCallLayout, minImage, svgaVideoHead, test, trtcLay, tvAnswer, tvAnswerTip, tvHangUp,
          tvKaraokeCallTime, tvMaskLadyCallTip, tvName, tvReply, tvvVideoView, videoBrg, videoBtn1,
          videoBtn2, videoBtn3, videoBtn4, videoBtn5, videoBtn6, videoHead, videoHeadBrg, videoName,
          videoPlay1, videoPlay2, videoProgress1, videoProgress2, videoProgressTxt1,
          videoProgressTxt2, videoTime, videoView, videoZoom, viewKaraokeButtonBg,
          viewKaraokeTopBg);
    }
    // id still holds the last id searched, which is the missing one. getResourceName turns it into
    // the full "package:type/entry" form, for example something ending in ":id/iv_answer" when
    // iv_answer was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer, so the failing
    // element can be found in the layout file directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
