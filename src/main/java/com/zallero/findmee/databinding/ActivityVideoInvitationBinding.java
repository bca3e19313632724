/*
 * Holds typed references to the views of the activity_video_invitation layout, with a root
 * ConstraintLayout. Instances come only from bind. bind looks up each id under a given root and
 * throws a NullPointerException naming the first id it cannot find. The two inflate methods build
 * the view tree from the layout resource and then pass its root to bind. Callers keep the binding
 * and reach views through its public final fields, while getRoot returns the top view of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.newcall.TRTCVideoLayoutManager;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of one inflated tree. To get views from a different tree, bind that tree's root or inflate
 * again.
 */
public final class ActivityVideoInvitationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind also stores in
   * clContent.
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
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final LinearLayout floatView;

  /**
   * A ConstraintLayout Group. Changing its visibility or elevation applies to every view it
   * references in the layout, so setting those properties on one of those views directly can be
   * overridden by the group.
   */
  @NonNull
  public final Group gAnswer;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final ConstraintLayout llCallLayout;

  @NonNull
  public final ImageView minImage;

  @NonNull
  public final SVGAImageView svgaVideoHead;

  @NonNull
  public final TRTCVideoLayoutManager trtcLay;

  @NonNull
  public final TextView tvAgreeBottom;

  @NonNull
  public final TextView tvAgreeTop;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final View vAgree;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vRefuse;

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
   * Only stores its arguments and does no lookups or checks, which is why bind must confirm every
   * view exists before calling it. Many parameters share a type such as TextView or
   * ConstraintLayout, so a swapped argument would still compile and would silently wire a field to
   * the wrong view.
   */
  private ActivityVideoInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull RoundButton callVideoTopFollow,
      @NonNull FrameLayout callVideoTopHeadLayout, @NonNull CircleImageView callVideoTopImage,
      @NonNull ConstraintLayout callVideoTopLayout, @NonNull TextView callVideoTopName,
      @NonNull TextView callVideoTopState, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHomeNotice, @NonNull LinearLayout floatView,
      @NonNull Group gAnswer, @NonNull HomeNoticeView homeNoticeView,
      @NonNull LevelView levelView, @NonNull ConstraintLayout llCallLayout,
      @NonNull ImageView minImage, @NonNull SVGAImageView svgaVideoHead,
      @NonNull TRTCVideoLayoutManager trtcLay, @NonNull TextView tvAgreeBottom,
      @NonNull TextView tvAgreeTop, @NonNull TextView tvPrompt, @NonNull TextView tvRefuse,
      @NonNull View vAgree, @NonNull View vBg, @NonNull View vRefuse, @NonNull ImageView videoBrg,
      @NonNull TextView videoBtn1, @NonNull TextView videoBtn2, @NonNull TextView videoBtn3,
      @NonNull TextView videoBtn4, @NonNull TextView videoBtn5, @NonNull TextView videoBtn6,
      @NonNull CircleImageView videoHead, @NonNull TextView videoName,
      @NonNull LinearLayout videoPlay1, @NonNull LinearLayout videoPlay2,
      @NonNull SeekBar videoProgress1, @NonNull SeekBar videoProgress2,
      @NonNull TextView videoProgressTxt1, @NonNull TextView videoProgressTxt2,
      @NonNull TextView videoTime, @NonNull TXCloudVideoView videoView,
      @NonNull ImageView videoZoom) {
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.callVideoTopFollow = callVideoTopFollow;
    this.callVideoTopHeadLayout = callVideoTopHeadLayout;
    this.callVideoTopImage = callVideoTopImage;
    this.callVideoTopLayout = callVideoTopLayout;
    this.callVideoTopName = callVideoTopName;
    this.callVideoTopState = callVideoTopState;
    this.clContent = clContent;
    this.clHomeNotice = clHomeNotice;
    this.floatView = floatView;
    this.gAnswer = gAnswer;
    this.homeNoticeView = homeNoticeView;
    this.levelView = levelView;
    this.llCallLayout = llCallLayout;
    this.minImage = minImage;
    this.svgaVideoHead = svgaVideoHead;
    this.trtcLay = trtcLay;
    this.tvAgreeBottom = tvAgreeBottom;
    this.tvAgreeTop = tvAgreeTop;
    this.tvPrompt = tvPrompt;
    this.tvRefuse = tvRefuse;
    this.vAgree = vAgree;
    this.vBg = vBg;
    this.vRefuse = vRefuse;
    this.videoBrg = videoBrg;
    this.videoBtn1 = videoBtn1;
    this.videoBtn2 = videoBtn2;
    this.videoBtn3 = videoBtn3;
    this.videoBtn4 = videoBtn4;
    this.videoBtn5 = videoBtn5;
    this.videoBtn6 = videoBtn6;
    this.videoHead = videoHead;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout, so it is identical to clContent.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityVideoInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new layout root rather than the parent. The
    // parent is still used to build the root's layout params, so they match the container before
    // the view is added.
    View root = inflater.inflate(R.layout.activity_video_invitation, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null. When false, the caller is responsible for adding getRoot() to a view tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails at inflation time
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose subtree holds every id looked up below. A
   * root of another type fails with a ClassCastException at the clContent cast, but only after the
   * first seven lookups succeed. A missing id fails with a NullPointerException.
   */
  @NonNull
  public static ActivityVideoInvitationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves the block holding the
    // id of the view that was absent. Only a run in which every lookup succeeds reaches the return
    // inside the block. The order of lookups decides which id is reported when several are
    // missing: if both v_bg and video_zoom were absent, the message would name v_bg, because it is
    // checked first.
    missingId: {
      // findViewById searches rootView itself and its whole subtree. If the layout uses one id
      // more than once, the first match found is bound and the others get no field. The resource
      // names must match the layout ids exactly, which is why this first one is camel case while
      // the rest use underscores.
      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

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

      // clContent is not looked up by id: it is the root itself, so it needs no null check.
      // Because this cast runs after seven lookups, a root of the wrong type is reported only if
      // those seven ids are present; otherwise the missing-id error comes first.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.float_view;
      LinearLayout floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so it must carry its own id in the layout even
      // though it draws nothing.
      id = R.id.g_answer;
      Group gAnswer = rootView.findViewById(id);
      if (gAnswer == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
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

      id = R.id.trtc_lay;
      TRTCVideoLayoutManager trtcLay = rootView.findViewById(id);
      if (trtcLay == null) {
        break missingId;
      }

      id = R.id.tv_agree_bottom;
      TextView tvAgreeBottom = rootView.findViewById(id);
      if (tvAgreeBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree_top;
      TextView tvAgreeTop = rootView.findViewById(id);
      if (tvAgreeTop == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.v_agree;
      View vAgree = rootView.findViewById(id);
      if (vAgree == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_refuse;
      View vRefuse = rootView.findViewById(id);
      if (vRefuse == null) {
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

      // Looked up like the others. The binding only holds the reference and does not start, stop
      // or release any video on it.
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

      // Reached only when all forty-two lookups returned a view, which is what lets every field be
      // annotated NonNull. The root is cast again here and is the same object already passed as
      // clContent.
      return new ActivityVideoInvitationBinding((ConstraintLayout) rootView, callAudioFloat,
          callVideoTopFollow, callVideoTopHeadLayout, callVideoTopImage, callVideoTopLayout,
          callVideoTopName, callVideoTopState, clContent, clHomeNotice, floatView, gAnswer,
          homeNoticeView, levelView, llCallLayout, minImage, svgaVideoHead, trtcLay, tvAgreeBottom,
          tvAgreeTop, tvPrompt, tvRefuse, vAgree, vBg, vRefuse, videoBrg, videoBtn1, videoBtn2,
          videoBtn3, videoBtn4, videoBtn5, videoBtn6, videoHead, videoName, videoPlay1, videoPlay2,
          videoProgress1, videoProgress2, videoProgressTxt1, videoProgressTxt2, videoTime,
          videoView, videoZoom);
    }
    // Turns the numeric id held by the failed lookup into its full resource name, in the
    // package:type/entry form, e.g. one ending in id/video_zoom. This makes the error readable
    // without looking the number up in R.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever sees a null field.
    // The message names only the first absent view, so after adding it back, further missing ids
    // may still surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
