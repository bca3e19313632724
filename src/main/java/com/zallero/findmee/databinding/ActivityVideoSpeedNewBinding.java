/*
 * Binds the video-call screen layout to typed fields so callers can reach each of its views
 * without looking them up by ID. The inflate methods build the view tree and hand the root to
 * bind. Bind looks up every required view in a fixed order and stops at the first one that is
 * absent. After a successful bind the root and all child views sit in final non-null fields. The
 * only way to get an instance is through inflate or bind, because the constructor is private.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.home.ui.widget.SlideRightViewDragHelper;
import com.zallero.findmee.newcall.TRTCVideoLayoutManager;
import com.mm.framework.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds one already-resolved view per field, so an instance only exists once every lookup in bind
 * has succeeded.
 */
public final class ActivityVideoSpeedNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final LinearLayout callAudioFloat;

  /**
   * Not looked up by ID: bind assigns the root itself here, so clContent and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFate;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final CardView cvTextBg;

  @NonNull
  public final SlideRightViewDragHelper dragHelperView;

  @NonNull
  public final ImageView headBgView;

  /**
   * Uses the imported framework CircleImageView, unlike ivAvatarLeft and ivAvatarRight, which use
   * the chat widget class of the same simple name.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final TextView ivAnswerQ;

  /**
   * Declared with its full package name because the imported CircleImageView is a different class;
   * the layout must use this exact class or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft;

  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDragAnswer;

  @NonNull
  public final ImageView ivIncomeBg;

  @NonNull
  public final ImageView ivPaySpeed;

  @NonNull
  public final ImageView ivSmallAvatarBg;

  @NonNull
  public final ImageView minImage;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the app's own TRTCVideoLayoutManager, so the layout element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final TRTCVideoLayoutManager trtcLay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvLastContents;

  @NonNull
  public final TextView tvLasts;

  @NonNull
  public final TextView tvMaskAnswer;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShowContents;

  @NonNull
  public final TextView tvTitle;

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
  public final TextView videoTimeTv;

  @NonNull
  public final TextView videoTxt;

  /**
   * Typed as TXCloudVideoView; the lookup in bind casts to this type, so the layout element must
   * match.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ImageView videoZoom;

  /**
   * Only bind calls this constructor, after every argument has been checked for null. Many
   * parameters share a type (most are TextView or ImageView), so swapping two arguments still
   * compiles but silently wires a field to the wrong view; the call in bind must follow this exact
   * order.
   */
  private ActivityVideoSpeedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner, @NonNull LinearLayout callAudioFloat,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFate,
      @NonNull ConstraintLayout clHomeNotice, @NonNull CardView cvTextBg,
      @NonNull SlideRightViewDragHelper dragHelperView, @NonNull ImageView headBgView,
      @NonNull CircleImageView headImage, @NonNull HomeNoticeView homeNoticeView,
      @NonNull TextView ivAnswerQ,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivDragAnswer, @NonNull ImageView ivIncomeBg, @NonNull ImageView ivPaySpeed,
      @NonNull ImageView ivSmallAvatarBg, @NonNull ImageView minImage,
      @NonNull TextView nickNameTv, @NonNull RecyclerView recycler,
      @NonNull TRTCVideoLayoutManager trtcLay, @NonNull TextView tvChange, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvDes4,
      @NonNull TextView tvIntimacy, @NonNull TextView tvLastContents, @NonNull TextView tvLasts,
      @NonNull TextView tvMaskAnswer, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvNum, @NonNull TextView tvShow, @NonNull TextView tvShowContents,
      @NonNull TextView tvTitle, @NonNull ImageView videoBrg, @NonNull TextView videoBtn1,
      @NonNull TextView videoBtn2, @NonNull TextView videoBtn3, @NonNull TextView videoBtn4,
      @NonNull TextView videoBtn5, @NonNull TextView videoBtn6, @NonNull CircleImageView videoHead,
      @NonNull ImageView videoHeadBrg, @NonNull TextView videoName,
      @NonNull LinearLayout videoPlay1, @NonNull LinearLayout videoPlay2,
      @NonNull SeekBar videoProgress1, @NonNull SeekBar videoProgress2,
      @NonNull TextView videoProgressTxt1, @NonNull TextView videoProgressTxt2,
      @NonNull TextView videoTime, @NonNull TextView videoTimeTv, @NonNull TextView videoTxt,
      @NonNull TXCloudVideoView videoView, @NonNull ImageView videoZoom) {
    // The root is stored once here and again as clContent, because bind passes the same object for
    // both.
    this.rootView = rootView;
    this.banner = banner;
    this.callAudioFloat = callAudioFloat;
    this.clContent = clContent;
    this.clFate = clFate;
    this.clHomeNotice = clHomeNotice;
    this.cvTextBg = cvTextBg;
    this.dragHelperView = dragHelperView;
    this.headBgView = headBgView;
    this.headImage = headImage;
    this.homeNoticeView = homeNoticeView;
    this.ivAnswerQ = ivAnswerQ;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivClose = ivClose;
    this.ivDragAnswer = ivDragAnswer;
    this.ivIncomeBg = ivIncomeBg;
    this.ivPaySpeed = ivPaySpeed;
    this.ivSmallAvatarBg = ivSmallAvatarBg;
    this.minImage = minImage;
    this.nickNameTv = nickNameTv;
    this.recycler = recycler;
    this.trtcLay = trtcLay;
    this.tvChange = tvChange;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvIntimacy = tvIntimacy;
    this.tvLastContents = tvLastContents;
    this.tvLasts = tvLasts;
    this.tvMaskAnswer = tvMaskAnswer;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNum = tvNum;
    this.tvShow = tvShow;
    this.tvShowContents = tvShowContents;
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
    this.videoTimeTv = videoTimeTv;
    this.videoTxt = videoTxt;
    this.videoView = videoView;
    this.videoZoom = videoZoom;
  }

  /**
   * Returns the ConstraintLayout root that bind received, which callers pass to setContentView or
   * add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached. With a null parent, the inflater has
   * no ViewGroup to build the root's layout params from.
   */
  @NonNull
  public static ActivityVideoSpeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then binds it. When attachToParent
   * is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVideoSpeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root, not the parent.
    // The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_video_speed_new, parent, false);
    // Attachment is done here by hand, so the root is added to parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the root has been attached, so if a required view is missing, the exception
    // is thrown while the root stays added to parent.
    return bind(root);
  }

  /**
   * Expects the root of activity_video_speed_new, which must be a ConstraintLayout because it is
   * cast both for clContent and for the constructor. Each lookup uses findViewById on that root,
   * searching its whole subtree. It returns a fully populated binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityVideoSpeedNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block gives every null check one shared exit. Each step assigns id before its
    // lookup, so after a break, id holds the ID that failed.
    missingId: {
      id = R.id.banner;
      // The result type of findViewById is inferred from the variable. A view that exists but is
      // of another class throws a ClassCastException here, not the missing-view error below.
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up. A root that is not a
      // ConstraintLayout throws a ClassCastException at this point, before cl_fate or any later ID
      // is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_fate;
      ConstraintLayout clFate = rootView.findViewById(id);
      if (clFate == null) {
        break missingId;
      }

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cv_text_bg;
      CardView cvTextBg = rootView.findViewById(id);
      if (cvTextBg == null) {
        break missingId;
      }

      id = R.id.drag_helper_view;
      SlideRightViewDragHelper dragHelperView = rootView.findViewById(id);
      if (dragHelperView == null) {
        break missingId;
      }

      id = R.id.head_bg_view;
      ImageView headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.head_image;
      // The type is the imported framework CircleImageView; the same type is used for video_head.
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_answer_q;
      TextView ivAnswerQ = rootView.findViewById(id);
      if (ivAnswerQ == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      // The type is the chat widget CircleImageView, so the layout's iv_avatar_left and
      // iv_avatar_right must use that class, not the framework one used by head_image.
      com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft = rootView.findViewById(id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight = rootView.findViewById(id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_drag_answer;
      ImageView ivDragAnswer = rootView.findViewById(id);
      if (ivDragAnswer == null) {
        break missingId;
      }

      id = R.id.iv_income_bg;
      ImageView ivIncomeBg = rootView.findViewById(id);
      if (ivIncomeBg == null) {
        break missingId;
      }

      id = R.id.iv_pay_speed;
      ImageView ivPaySpeed = rootView.findViewById(id);
      if (ivPaySpeed == null) {
        break missingId;
      }

      id = R.id.iv_small_avatar_bg;
      ImageView ivSmallAvatarBg = rootView.findViewById(id);
      if (ivSmallAvatarBg == null) {
        break missingId;
      }

      id = R.id.min_image;
      ImageView minImage = rootView.findViewById(id);
      if (minImage == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.trtc_lay;
      // A layout element of any class other than TRTCVideoLayoutManager or a subclass fails the
      // cast here.
      TRTCVideoLayoutManager trtcLay = rootView.findViewById(id);
      if (trtcLay == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des4;
      TextView tvDes4 = rootView.findViewById(id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_last_contents;
      TextView tvLastContents = rootView.findViewById(id);
      if (tvLastContents == null) {
        break missingId;
      }

      id = R.id.tv_lasts;
      TextView tvLasts = rootView.findViewById(id);
      if (tvLasts == null) {
        break missingId;
      }

      id = R.id.tv_mask_answer;
      TextView tvMaskAnswer = rootView.findViewById(id);
      if (tvMaskAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show_contents;
      TextView tvShowContents = rootView.findViewById(id);
      if (tvShowContents == null) {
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

      // The six video_btn lookups are separate checks, so each one reports its own ID when absent.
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

      // video_progress1 and video_progress2 must be SeekBar elements in the layout for these casts
      // to succeed.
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

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.video_txt;
      TextView videoTxt = rootView.findViewById(id);
      if (videoTxt == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The layout must declare video_view as a TXCloudVideoView.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_zoom;
      ImageView videoZoom = rootView.findViewById(id);
      if (videoZoom == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. Arguments must follow the constructor's parameter
      // order, with the root passed first as the root field and again as clContent.
      return new ActivityVideoSpeedNewBinding((ConstraintLayout) rootView, banner, callAudioFloat,
          clContent, clFate, clHomeNotice, cvTextBg, dragHelperView, headBgView, headImage,
          homeNoticeView, ivAnswerQ, ivAvatarLeft, ivAvatarRight, ivClose, ivDragAnswer, ivIncomeBg,
          ivPaySpeed, ivSmallAvatarBg, minImage, nickNameTv, recycler, trtcLay, tvChange, tvDes1,
          tvDes2, tvDes3, tvDes4, tvIntimacy, tvLastContents, tvLasts, tvMaskAnswer, tvNameLeft,
          tvNameRight, tvNum, tvShow, tvShowContents, tvTitle, videoBrg, videoBtn1, videoBtn2,
          videoBtn3, videoBtn4, videoBtn5, videoBtn6, videoHead, videoHeadBrg, videoName,
          videoPlay1, videoPlay2, videoProgress1, videoProgress2, videoProgressTxt1,
          videoProgressTxt2, videoTime, videoTimeTv, videoTxt, videoView, videoZoom);
    }
    // Reached only through a break, so id is the first missing ID in check order. For example, if
    // both tv_des2 and video_zoom are absent, tv_des2 is reported; once it is added back, the next
    // bind reports video_zoom. getResourceName returns the "package:type/entry" form, ending in
    // "id/tv_des2" in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind signals a missing view with a NullPointerException carrying the resource name, not with
    // a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
