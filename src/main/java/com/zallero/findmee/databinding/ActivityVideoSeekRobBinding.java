/*
 * Binds the seek-rob video screen's layout to typed fields, so callers work with views instead of
 * ids. inflate builds the tree from R.layout.activity_video_seek_rob, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves every child by id in a fixed order and hands
 * them all to the private constructor, which only stores them. Every field but rootView and
 * clContent comes from a findViewById lookup that must succeed. One missing id anywhere in the
 * layout makes bind throw before any binding object exists, and rootView and clContent are the
 * same root view, reached by cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.newcall.TRTCVideoLayoutManager;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoSeekRobBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the root, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  /**
   * RoundButton and CircleImageView are not android.widget classes, so the layout must place those
   * classes or subclasses at these ids, or the typed assignment in bind fails with
   * ClassCastException.
   */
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

  /**
   * Not resolved by id: bind assigns the root view itself here, so clContent and getRoot() return
   * the same object and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final CardView cvVideoHead;

  @NonNull
  public final LinearLayout floatView;

  /**
   * ConstraintLayout Group helpers hold no children and instead apply visibility and elevation to
   * the views they reference, so toggling groupLady or groupMan shows or hides several views at
   * once.
   */
  @NonNull
  public final Group groupLady;

  @NonNull
  public final Group groupMan;

  /**
   * bind only checks that a view of this type exists under home_notice_view; it does not configure
   * it.
   */
  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivHeadBgBig;

  @NonNull
  public final ImageView ivHeadBgSmall;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ConstraintLayout llCallLayout;

  @NonNull
  public final ImageView minImage;

  /**
   * Typed as TRTCVideoLayoutManager, so the view under trtc_lay must be of that class or a
   * subclass; findViewById infers its return type from this declaration and casts at the
   * assignment.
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
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvNarrow;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoBrg;

  /**
   * The six numbered buttons are bound independently from ids video_btn1 to video_btn6, and bind
   * requires all six.
   */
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

  /**
   * videoPlay, videoProgress and videoProgressTxt each exist in a 1 and a 2 variant, all required
   * by bind; the binding itself links none of them to another.
   */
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
  public final TextView videoTxt;

  /**
   * Shares the id name video_view with the preview binding, but each bind call searches only the
   * subtree under the root it is given, so the two bindings never reach into each other's views.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ImageView videoZoom;

  private ActivityVideoSeekRobBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull RoundButton callVideoTopFollow,
      @NonNull FrameLayout callVideoTopHeadLayout, @NonNull CircleImageView callVideoTopImage,
      @NonNull ConstraintLayout callVideoTopLayout, @NonNull TextView callVideoTopName,
      @NonNull TextView callVideoTopState, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHomeNotice, @NonNull ConstraintLayout clWait,
      @NonNull CardView cvVideoHead, @NonNull LinearLayout floatView, @NonNull Group groupLady,
      @NonNull Group groupMan, @NonNull HomeNoticeView homeNoticeView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivClose, @NonNull ImageView ivHangUp, @NonNull ImageView ivHeadBgBig,
      @NonNull ImageView ivHeadBgSmall, @NonNull ImageView ivReply,
      @NonNull ConstraintLayout llCallLayout, @NonNull ImageView minImage,
      @NonNull TRTCVideoLayoutManager trtcLay, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerTip, @NonNull TextView tvHangUp, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvNarrow, @NonNull TextView tvReply, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ImageView videoBrg, @NonNull TextView videoBtn1,
      @NonNull TextView videoBtn2, @NonNull TextView videoBtn3, @NonNull TextView videoBtn4,
      @NonNull TextView videoBtn5, @NonNull TextView videoBtn6, @NonNull CircleImageView videoHead,
      @NonNull ImageView videoHeadBrg, @NonNull TextView videoName,
      @NonNull LinearLayout videoPlay1, @NonNull LinearLayout videoPlay2,
      @NonNull SeekBar videoProgress1, @NonNull SeekBar videoProgress2,
      @NonNull TextView videoProgressTxt1, @NonNull TextView videoProgressTxt2,
      @NonNull TextView videoTime, @NonNull TextView videoTxt, @NonNull TXCloudVideoView videoView,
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
    this.clWait = clWait;
    this.cvVideoHead = cvVideoHead;
    this.floatView = floatView;
    this.groupLady = groupLady;
    this.groupMan = groupMan;
    this.homeNoticeView = homeNoticeView;
    this.ivAnswer = ivAnswer;
    this.ivClose = ivClose;
    this.ivHangUp = ivHangUp;
    this.ivHeadBgBig = ivHeadBgBig;
    this.ivHeadBgSmall = ivHeadBgSmall;
    this.ivReply = ivReply;
    this.llCallLayout = llCallLayout;
    this.minImage = minImage;
    this.trtcLay = trtcLay;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTip = tvAnswerTip;
    this.tvHangUp = tvHangUp;
    this.tvMoneyTip = tvMoneyTip;
    this.tvNarrow = tvNarrow;
    this.tvReply = tvReply;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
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
    this.videoTxt = videoTxt;
    this.videoView = videoView;
    this.videoZoom = videoZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_* attributes get no
   * parent LayoutParams and the tree stays detached.
   */
  @NonNull
  public static ActivityVideoSeekRobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSeekRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams; attach is always false here
    // because inflating with attach true would return the parent rather than the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_video_seek_rob, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent; the view
    // is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSeekRobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Labeled block: every failed lookup breaks straight to the code after it, skipping the
    // remaining lookups and the constructor. id always holds the id of the lookup that just ran,
    // so after a break it names the failing view.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both callAudioFloat and
      // cl_wait are missing, only callAudioFloat is reported.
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

      // The root is cast rather than searched, so this step can't fail the missing-view check; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_wait;
      ConstraintLayout clWait = rootView.findViewById(id);
      if (clWait == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants depth first; if an id is used
      // more than once in the layout, the first view the traversal reaches is the one bound.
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

      // Groups are found by id like ordinary views, so they count as required too.
      id = R.id.group_lady;
      Group groupLady = rootView.findViewById(id);
      if (groupLady == null) {
        break missingId;
      }

      id = R.id.group_man;
      Group groupMan = rootView.findViewById(id);
      if (groupMan == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_head_bg_big;
      ImageView ivHeadBgBig = rootView.findViewById(id);
      if (ivHeadBgBig == null) {
        break missingId;
      }

      id = R.id.iv_head_bg_small;
      ImageView ivHeadBgSmall = rootView.findViewById(id);
      if (ivHeadBgSmall == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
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

      // If the id exists but names a view of another class, the implicit cast at this assignment
      // throws ClassCastException rather than breaking to the missing-view error.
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

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_narrow;
      TextView tvNarrow = rootView.findViewById(id);
      if (tvNarrow == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      id = R.id.video_txt;
      TextView videoTxt = rootView.findViewById(id);
      if (videoTxt == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Last required lookup; only when it too succeeds does control reach the constructor.
      id = R.id.video_zoom;
      ImageView videoZoom = rootView.findViewById(id);
      if (videoZoom == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list. Adding a view means
      // updating the field, the parameter, this call and a lookup above together.
      return new ActivityVideoSeekRobBinding((ConstraintLayout) rootView, callAudioFloat,
          callVideoTopFollow, callVideoTopHeadLayout, callVideoTopImage, callVideoTopLayout,
          callVideoTopName, callVideoTopState, clContent, clHomeNotice, clWait, cvVideoHead,
          floatView, groupLady, groupMan, homeNoticeView, ivAnswer, ivClose, ivHangUp, ivHeadBgBig,
          ivHeadBgSmall, ivReply, llCallLayout, minImage, trtcLay, tvAnswer, tvAnswerTip, tvHangUp,
          tvMoneyTip, tvNarrow, tvReply, tvTip, tvTitle, videoBrg, videoBtn1, videoBtn2, videoBtn3,
          videoBtn4, videoBtn5, videoBtn6, videoHead, videoHeadBrg, videoName, videoPlay1,
          videoPlay2, videoProgress1, videoProgress2, videoProgressTxt1, videoProgressTxt2,
          videoTime, videoTxt, videoView, videoZoom);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_tip gives a
    // message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
