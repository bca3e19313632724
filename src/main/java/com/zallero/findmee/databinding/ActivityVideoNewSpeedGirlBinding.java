/*
 * Binds the views of the activity_video_new_speed_girl layout to typed final fields, so callers
 * reach each widget without their own lookups. A caller either inflates the layout through one of
 * the inflate methods, which hand the new root to bind, or calls bind directly on a view already
 * inflated from that layout. bind looks up every other view by ID under that root. It stops at the
 * first one that is absent and throws with that resource's name; otherwise it passes all found
 * views to the private constructor. The resulting object only holds references, keeps no other
 * state and does no work after binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.zallero.findmee.newcall.TRTCVideoLayoutManager;
import com.mm.framework.widget.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, since the constructor is private, and their fields never change
 * after it; each instance refers to the views under the single root it was bound to.
 */
public final class ActivityVideoNewSpeedGirlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView av;

  @NonNull
  public final LinearLayout callAudioFloat;

  /**
   * Uses the imported framework CircleImageView, unlike ivAvatarLeft and ivAvatarRight, which use
   * the chat widget class of the same simple name; if the layout declares an unrelated class for
   * this ID, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so clContent and getRoot() are
   * the same object, and changes made through one show on the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvTextBg;

  /**
   * A ConstraintLayout Group holds no content of its own; setting its visibility or elevation
   * applies to the views whose IDs it references in the layout, so toggling it can override
   * visibility set directly on those views.
   */
  @NonNull
  public final Group fateCallGroup;

  @NonNull
  public final ImageView fateCallHangup;

  @NonNull
  public final TextView fateCallHint1;

  @NonNull
  public final TextView fateCallHint2;

  @NonNull
  public final TextView fateCallHint3;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  /**
   * Written with its full package name because the imported CircleImageView of the same simple
   * name is a different class; swapping the two would change which widget type bind casts to.
   */
  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft;

  @NonNull
  public final com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight;

  /**
   * Typed as TextView, so callers can set text on it, and bind requires a TextView or subclass at
   * iv_back.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivFateClose;

  @NonNull
  public final ImageView ivFateDes4;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSmallAvatarBg;

  @NonNull
  public final ImageView minImage;

  @NonNull
  public final ImageView systemFateCallActivityBg;

  /**
   * Typed only as View, so callers get just the base View methods here unless they cast.
   */
  @NonNull
  public final View systemFateCallActivityBgTop;

  @NonNull
  public final TextView systemFateCallHintTv;

  @NonNull
  public final TRTCVideoLayoutManager trtcLay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvLastContents;

  @NonNull
  public final TextView tvLasts;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNarrow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPeople;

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
  public final TextView videoTxt;

  @NonNull
  public final ImageView videoZoom;

  /**
   * Stores each view that bind has already found and checked for null; it does no lookups or
   * checks itself. The argument order must match the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityVideoNewSpeedGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView av, @NonNull LinearLayout callAudioFloat,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHomeNotice, @NonNull ConstraintLayout clSpeed,
      @NonNull ConstraintLayout clTop, @NonNull CardView cvTextBg, @NonNull Group fateCallGroup,
      @NonNull ImageView fateCallHangup, @NonNull TextView fateCallHint1,
      @NonNull TextView fateCallHint2, @NonNull TextView fateCallHint3,
      @NonNull HomeNoticeView homeNoticeView,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft,
      @NonNull com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight,
      @NonNull TextView ivBack, @NonNull ImageView ivBig, @NonNull ImageView ivFateClose,
      @NonNull ImageView ivFateDes4, @NonNull ImageView ivSmall,
      @NonNull ImageView ivSmallAvatarBg, @NonNull ImageView minImage,
      @NonNull ImageView systemFateCallActivityBg, @NonNull View systemFateCallActivityBgTop,
      @NonNull TextView systemFateCallHintTv, @NonNull TRTCVideoLayoutManager trtcLay,
      @NonNull TextView tv, @NonNull TextView tvBackHome, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvIntimacy,
      @NonNull TextView tvLastContents, @NonNull TextView tvLasts, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvNarrow, @NonNull TextView tvNum, @NonNull TextView tvNums,
      @NonNull TextView tvPeople, @NonNull TextView tvTitle, @NonNull ImageView videoBrg,
      @NonNull TextView videoBtn1, @NonNull TextView videoBtn2, @NonNull TextView videoBtn3,
      @NonNull TextView videoBtn4, @NonNull TextView videoBtn5, @NonNull TextView videoBtn6,
      @NonNull CircleImageView videoHead, @NonNull ImageView videoHeadBrg,
      @NonNull TextView videoName, @NonNull LinearLayout videoPlay1,
      @NonNull LinearLayout videoPlay2, @NonNull SeekBar videoProgress1,
      @NonNull SeekBar videoProgress2, @NonNull TextView videoProgressTxt1,
      @NonNull TextView videoProgressTxt2, @NonNull TextView videoTime, @NonNull TextView videoTxt,
      @NonNull ImageView videoZoom) {
    // Plain assignments only; because the fields are final, these references stay fixed for the
    // life of the binding even if the views are later detached or replaced in the layout.
    this.rootView = rootView;
    this.av = av;
    this.callAudioFloat = callAudioFloat;
    this.civHead = civHead;
    this.clContent = clContent;
    this.clHomeNotice = clHomeNotice;
    this.clSpeed = clSpeed;
    this.clTop = clTop;
    this.cvTextBg = cvTextBg;
    this.fateCallGroup = fateCallGroup;
    this.fateCallHangup = fateCallHangup;
    this.fateCallHint1 = fateCallHint1;
    this.fateCallHint2 = fateCallHint2;
    this.fateCallHint3 = fateCallHint3;
    this.homeNoticeView = homeNoticeView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBack = ivBack;
    this.ivBig = ivBig;
    this.ivFateClose = ivFateClose;
    this.ivFateDes4 = ivFateDes4;
    this.ivSmall = ivSmall;
    this.ivSmallAvatarBg = ivSmallAvatarBg;
    this.minImage = minImage;
    this.systemFateCallActivityBg = systemFateCallActivityBg;
    this.systemFateCallActivityBgTop = systemFateCallActivityBgTop;
    this.systemFateCallHintTv = systemFateCallHintTv;
    this.trtcLay = trtcLay;
    this.tv = tv;
    this.tvBackHome = tvBackHome;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvIntimacy = tvIntimacy;
    this.tvLastContents = tvLastContents;
    this.tvLasts = tvLasts;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNarrow = tvNarrow;
    this.tvNum = tvNum;
    this.tvNums = tvNums;
    this.tvPeople = tvPeople;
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
    this.videoZoom = videoZoom;
  }

  /**
   * Fulfils the ViewBinding contract by returning the stored root, which is the view to pass to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not turned into layout params; the caller must add the returned root itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityVideoNewSpeedGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root; attachToParent
   * true requires a non-null parent, since parent.addView is then called directly and would throw
   * a NullPointerException on null.
   */
  @NonNull
  public static ActivityVideoNewSpeedGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because an inflate that attaches returns the parent instead of
    // the new root, and bind needs the layout's own root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_video_new_speed_girl, parent, false);
    // Adding after inflation gives the same attached result as attaching during inflation, while
    // root still refers to the inflated view rather than to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception from bind is thrown after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; each findViewById searches the root and
   * all its descendants, so a view nested at any depth is found, and when an ID repeats, the first
   * match in that search is used.
   */
  @NonNull
  public static ActivityVideoNewSpeedGirlBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID kept for the error below.
    int id;
    // Lookups run in a fixed order, so the error names only the first absent view in that order,
    // not all of them; for example, with av and callAudioFloat present but civ_head absent, id
    // holds R.id.civ_head when the break runs.
    missingId: {
      id = R.id.av;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // the wrong class under an ID throws ClassCastException instead of taking the missing-view
      // path.
      AVLoadingIndicatorView av = rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      // The root is reused here without a search and without a null check; it is the same cast as
      // the one in the final constructor call.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = rootView.findViewById(id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cv_text_bg;
      CardView cvTextBg = rootView.findViewById(id);
      if (cvTextBg == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so findViewById finds it like any widget, even
      // though it draws nothing.
      id = R.id.fate_call_group;
      Group fateCallGroup = rootView.findViewById(id);
      if (fateCallGroup == null) {
        break missingId;
      }

      id = R.id.fate_call_hangup;
      ImageView fateCallHangup = rootView.findViewById(id);
      if (fateCallHangup == null) {
        break missingId;
      }

      id = R.id.fate_call_hint1;
      TextView fateCallHint1 = rootView.findViewById(id);
      if (fateCallHint1 == null) {
        break missingId;
      }

      id = R.id.fate_call_hint2;
      TextView fateCallHint2 = rootView.findViewById(id);
      if (fateCallHint2 == null) {
        break missingId;
      }

      id = R.id.fate_call_hint3;
      TextView fateCallHint3 = rootView.findViewById(id);
      if (fateCallHint3 == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarLeft = rootView.findViewById(id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      com.zallero.findmee.chat.ui.widget.CircleImageView ivAvatarRight = rootView.findViewById(id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_fate_close;
      ImageView ivFateClose = rootView.findViewById(id);
      if (ivFateClose == null) {
        break missingId;
      }

      id = R.id.iv_fate_des4;
      ImageView ivFateDes4 = rootView.findViewById(id);
      if (ivFateDes4 == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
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

      id = R.id.system_fate_call_activity_bg;
      ImageView systemFateCallActivityBg = rootView.findViewById(id);
      if (systemFateCallActivityBg == null) {
        break missingId;
      }

      id = R.id.system_fate_call_activity_bg_top;
      // Declared as View, so this lookup accepts any widget type at the ID and cannot fail with a
      // ClassCastException; only its absence stops binding.
      View systemFateCallActivityBgTop = rootView.findViewById(id);
      if (systemFateCallActivityBgTop == null) {
        break missingId;
      }

      id = R.id.system_fate_call_hint_tv;
      TextView systemFateCallHintTv = rootView.findViewById(id);
      if (systemFateCallHintTv == null) {
        break missingId;
      }

      id = R.id.trtc_lay;
      TRTCVideoLayoutManager trtcLay = rootView.findViewById(id);
      if (trtcLay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_narrow;
      TextView tvNarrow = rootView.findViewById(id);
      if (tvNarrow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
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

      // Last lookup in the chain; removing any of these IDs from the layout makes every bind fail,
      // while a view added to the layout without a lookup here and a constructor parameter is
      // simply left unbound.
      id = R.id.video_zoom;
      ImageView videoZoom = rootView.findViewById(id);
      if (videoZoom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and again
      // through clContent, and the arguments must stay in the constructor's parameter order.
      return new ActivityVideoNewSpeedGirlBinding((ConstraintLayout) rootView, av, callAudioFloat,
          civHead, clContent, clHomeNotice, clSpeed, clTop, cvTextBg, fateCallGroup, fateCallHangup,
          fateCallHint1, fateCallHint2, fateCallHint3, homeNoticeView, ivAvatarLeft, ivAvatarRight,
          ivBack, ivBig, ivFateClose, ivFateDes4, ivSmall, ivSmallAvatarBg, minImage,
          systemFateCallActivityBg, systemFateCallActivityBgTop, systemFateCallHintTv, trtcLay, tv,
          tvBackHome, tvDes1, tvDes2, tvDes3, tvIntimacy, tvLastContents, tvLasts, tvMoney, tvName,
          tvNameLeft, tvNameRight, tvNarrow, tvNum, tvNums, tvPeople, tvTitle, videoBrg, videoBtn1,
          videoBtn2, videoBtn3, videoBtn4, videoBtn5, videoBtn6, videoHead, videoHeadBrg, videoName,
          videoPlay1, videoPlay2, videoProgress1, videoProgress2, videoProgressTxt1,
          videoProgressTxt2, videoTime, videoTxt, videoZoom);
    }
    // getResourceName gives the full package:type/entry form of the ID; if the ID itself is not a
    // known resource, it throws Resources.NotFoundException instead, which would replace the
    // intended error.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message pinpoints which ID the
    // layout lacks; for the earlier example, it ends in id/civ_head.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
