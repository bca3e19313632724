/*
 * Gives typed access to the views of the activity_voice_new_speed_girl layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called directly on a tree that already exists. bind looks up each child id in a
 * fixed order and throws NullPointerException naming the first id it cannot find. When every
 * lookup succeeds, bind passes the views to the private constructor, which keeps them in final
 * fields. An instance holds only references into the view tree and never changes after it is
 * built.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityVoiceNewSpeedGirlBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(). bind fills both this field and clContent from the same
   * rootView argument, so they are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView av;

  @NonNull
  public final LinearLayout callAudioFloat;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Not found by id like the other fields: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  /**
   * Declared as a TextView despite its prefix, so the view under iv_back must be a TextView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivFol;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSmall;

  /**
   * Held as a plain View, so any view class placed under line_m is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View lineM;

  @NonNull
  public final RecyclerView rcGift;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFol;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView voiceAnswer;

  @NonNull
  public final ImageView voiceBrg;

  @NonNull
  public final TextView voiceGift;

  @NonNull
  public final TextView voiceHands;

  @NonNull
  public final TextView voiceHangup;

  @NonNull
  public final TextView voiceHangupOne;

  @NonNull
  public final CircleImageView voiceHead;

  @NonNull
  public final TextView voiceMute;

  @NonNull
  public final TextView voiceName;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final TextView voiceTxt;

  @NonNull
  public final ImageView voiceZoom;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null for the life of the binding. The constructor stores the references and does no checks
   * of its own.
   */
  private ActivityVoiceNewSpeedGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView av, @NonNull LinearLayout callAudioFloat,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clHomeNotice, @NonNull ConstraintLayout clTop,
      @NonNull HomeNoticeView homeNoticeView, @NonNull TextView ivBack, @NonNull ImageView ivBig,
      @NonNull ImageView ivFol, @NonNull ImageView ivGift, @NonNull ImageView ivSmall,
      @NonNull View lineM, @NonNull RecyclerView rcGift, @NonNull TextView tv,
      @NonNull TextView tvBackHome, @NonNull TextView tvChange, @NonNull TextView tvExit,
      @NonNull TextView tvFol, @NonNull TextView tvFree, @NonNull TextView tvFreeText,
      @NonNull TextView tvGift, @NonNull TextView tvMute, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOut, @NonNull TextView tvPeople,
      @NonNull TextView tvReady, @NonNull TextView tvTime, @NonNull TextView voiceAnswer,
      @NonNull ImageView voiceBrg, @NonNull TextView voiceGift, @NonNull TextView voiceHands,
      @NonNull TextView voiceHangup, @NonNull TextView voiceHangupOne,
      @NonNull CircleImageView voiceHead, @NonNull TextView voiceMute, @NonNull TextView voiceName,
      @NonNull TextView voiceTime, @NonNull TextView voiceTxt, @NonNull ImageView voiceZoom) {
    this.rootView = rootView;
    this.av = av;
    this.callAudioFloat = callAudioFloat;
    this.civHead = civHead;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clGift = clGift;
    this.clHomeNotice = clHomeNotice;
    this.clTop = clTop;
    this.homeNoticeView = homeNoticeView;
    this.ivBack = ivBack;
    this.ivBig = ivBig;
    this.ivFol = ivFol;
    this.ivGift = ivGift;
    this.ivSmall = ivSmall;
    this.lineM = lineM;
    this.rcGift = rcGift;
    this.tv = tv;
    this.tvBackHome = tvBackHome;
    this.tvChange = tvChange;
    this.tvExit = tvExit;
    this.tvFol = tvFol;
    this.tvFree = tvFree;
    this.tvFreeText = tvFreeText;
    this.tvGift = tvGift;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvPeople = tvPeople;
    this.tvReady = tvReady;
    this.tvTime = tvTime;
    this.voiceAnswer = voiceAnswer;
    this.voiceBrg = voiceBrg;
    this.voiceGift = voiceGift;
    this.voiceHands = voiceHands;
    this.voiceHangup = voiceHangup;
    this.voiceHangupOne = voiceHangupOne;
    this.voiceHead = voiceHead;
    this.voiceMute = voiceMute;
    this.voiceName = voiceName;
    this.voiceTime = voiceTime;
    this.voiceTxt = voiceTxt;
    this.voiceZoom = voiceZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received; the same object is also exposed as
    // clContent.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNewSpeedGirlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNewSpeedGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and parent is used only to build layout params for
    // root; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_voice_new_speed_girl, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceNewSpeedGirlBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // The block normally ends with the return at its bottom, so the statements after it run only
    // when some lookup came back null.
    missingId: {
      id = R.id.av;
      // findViewById searches rootView and all of its descendants at any depth. The lookups run in
      // a fixed order starting with av, and that order decides which id is reported when several
      // are absent.
      AVLoadingIndicatorView av = rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      id = R.id.callAudioFloat;
      // findViewById is generic, so each assignment casts implicitly: a view of the wrong class
      // under an id throws ClassCastException and never reaches the missing-view path.
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // No lookup is made here: rootView itself is cast to ConstraintLayout. If the root is some
      // other class, ClassCastException is thrown at this point, after av through cl_bottom have
      // already been found.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_gift;
      ConstraintLayout clGift = rootView.findViewById(id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_home_notice;
      ConstraintLayout clHomeNotice = rootView.findViewById(id);
      if (clHomeNotice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Because the declared type is TextView, an ImageView under iv_back would fail at this line
      // with ClassCastException, not with the missing-view error.
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_fol;
      ImageView ivFol = rootView.findViewById(id);
      if (ivFol == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.line_m;
      // Assigned to View, so this lookup can only fail by returning null, never by a class
      // mismatch.
      View lineM = rootView.findViewById(id);
      if (lineM == null) {
        break missingId;
      }

      id = R.id.rc_gift;
      RecyclerView rcGift = rootView.findViewById(id);
      if (rcGift == null) {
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

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_fol;
      TextView tvFol = rootView.findViewById(id);
      if (tvFol == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_text;
      TextView tvFreeText = rootView.findViewById(id);
      if (tvFreeText == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = rootView.findViewById(id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voice_answer;
      TextView voiceAnswer = rootView.findViewById(id);
      if (voiceAnswer == null) {
        break missingId;
      }

      id = R.id.voice_brg;
      ImageView voiceBrg = rootView.findViewById(id);
      if (voiceBrg == null) {
        break missingId;
      }

      id = R.id.voice_gift;
      TextView voiceGift = rootView.findViewById(id);
      if (voiceGift == null) {
        break missingId;
      }

      id = R.id.voice_hands;
      TextView voiceHands = rootView.findViewById(id);
      if (voiceHands == null) {
        break missingId;
      }

      id = R.id.voice_hangup;
      TextView voiceHangup = rootView.findViewById(id);
      if (voiceHangup == null) {
        break missingId;
      }

      id = R.id.voice_hangup_one;
      TextView voiceHangupOne = rootView.findViewById(id);
      if (voiceHangupOne == null) {
        break missingId;
      }

      id = R.id.voice_head;
      CircleImageView voiceHead = rootView.findViewById(id);
      if (voiceHead == null) {
        break missingId;
      }

      id = R.id.voice_mute;
      TextView voiceMute = rootView.findViewById(id);
      if (voiceMute == null) {
        break missingId;
      }

      id = R.id.voice_name;
      TextView voiceName = rootView.findViewById(id);
      if (voiceName == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_txt;
      TextView voiceTxt = rootView.findViewById(id);
      if (voiceTxt == null) {
        break missingId;
      }

      id = R.id.voice_zoom;
      ImageView voiceZoom = rootView.findViewById(id);
      if (voiceZoom == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the cast made for clContent has already
      // succeeded, so this one cannot fail.
      return new ActivityVoiceNewSpeedGirlBinding((ConstraintLayout) rootView, av, callAudioFloat,
          civHead, clBottom, clContent, clGift, clHomeNotice, clTop, homeNoticeView, ivBack, ivBig,
          ivFol, ivGift, ivSmall, lineM, rcGift, tv, tvBackHome, tvChange, tvExit, tvFol, tvFree,
          tvFreeText, tvGift, tvMute, tvName, tvNum, tvOut, tvPeople, tvReady, tvTime, voiceAnswer,
          voiceBrg, voiceGift, voiceHands, voiceHangup, voiceHangupOne, voiceHead, voiceMute,
          voiceName, voiceTime, voiceTxt, voiceZoom);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into
    // the full package:type/entry name. For example, if only tv_fol is absent, the lookups from av
    // through tv_exit succeed, the block breaks at tv_fol, and the message names tv_fol.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, because the chain stops at the first missing view even if
    // later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
