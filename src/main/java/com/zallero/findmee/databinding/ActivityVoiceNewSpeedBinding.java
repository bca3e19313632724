/*
 * Binds the activity_voice_new_speed layout into one object that holds 44 typed child fields plus
 * its root. inflate builds the view tree and hands it to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves 43 children by ID in the same order as the fields, assigns the
 * root itself to clContent, and constructs the binding only when every lookup succeeds. If any
 * lookup fails it throws a NullPointerException naming the first missing resource. Every field is
 * therefore non-null after construction, and all of them point into the one tree returned by
 * getRoot. The root must be a ConstraintLayout because bind casts it.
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

public final class ActivityVoiceNewSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  /**
   * Both civHead and voiceHead are CircleImageView fields, but bind finds them under different IDs
   * (civ_head and voice_head), so they are separate views.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Found by the child ID cl, so it is a different view from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Assigned from the root in bind rather than by an ID lookup, so a layout change that moves the
   * root does not produce a missing-view error for this field.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivGift;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it. Whoever uses
   * the binding must attach both before the list can show items.
   */
  @NonNull
  public final RecyclerView rcGift;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeText;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLastContent;

  @NonNull
  public final TextView tvMoney;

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
  public final TextView tvReject;

  /**
   * Looked up under its own ID, tv_reject2, separately from tvReject. The two can be shown, hidden
   * or wired independently.
   */
  @NonNull
  public final TextView tvReject2;

  @NonNull
  public final TextView tvSpeedPay;

  @NonNull
  public final TextView tvTime;

  /**
   * From here to voiceZoom the fields and their IDs are the same set that ActivityVoiceBinding
   * requires. float_view is the exception: it is required there but not looked up here, so code
   * that needs floatView cannot use this binding.
   */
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

  private ActivityVoiceNewSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clHomeNotice, @NonNull HomeNoticeView homeNoticeView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivChange,
      @NonNull ImageView ivGift, @NonNull RecyclerView rcGift, @NonNull TextView tv,
      @NonNull TextView tvAnswer, @NonNull TextView tvChange, @NonNull TextView tvExit,
      @NonNull TextView tvFree, @NonNull TextView tvFreeText, @NonNull TextView tvGift,
      @NonNull TextView tvLast, @NonNull TextView tvLastContent, @NonNull TextView tvMoney,
      @NonNull TextView tvMute, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOut, @NonNull TextView tvPeople, @NonNull TextView tvReject,
      @NonNull TextView tvReject2, @NonNull TextView tvSpeedPay, @NonNull TextView tvTime,
      @NonNull TextView voiceAnswer, @NonNull ImageView voiceBrg, @NonNull TextView voiceGift,
      @NonNull TextView voiceHands, @NonNull TextView voiceHangup,
      @NonNull TextView voiceHangupOne, @NonNull CircleImageView voiceHead,
      @NonNull TextView voiceMute, @NonNull TextView voiceName, @NonNull TextView voiceTime,
      @NonNull TextView voiceTxt, @NonNull ImageView voiceZoom) {
    // The constructor only stores references and performs no checks. bind is the only caller and
    // guarantees that each argument is non-null.
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.civHead = civHead;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clGift = clGift;
    this.clHomeNotice = clHomeNotice;
    this.homeNoticeView = homeNoticeView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChange = ivChange;
    this.ivGift = ivGift;
    this.rcGift = rcGift;
    this.tv = tv;
    this.tvAnswer = tvAnswer;
    this.tvChange = tvChange;
    this.tvExit = tvExit;
    this.tvFree = tvFree;
    this.tvFreeText = tvFreeText;
    this.tvGift = tvGift;
    this.tvLast = tvLast;
    this.tvLastContent = tvLastContent;
    this.tvMoney = tvMoney;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvPeople = tvPeople;
    this.tvReject = tvReject;
    this.tvReject2 = tvReject2;
    this.tvSpeedPay = tvSpeedPay;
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
    // Returns the same object held in clContent.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNewSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout parameters and is not
    // attached until the caller adds it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater returns this layout's root rather
    // than the parent. The parent only supplies layout parameters, and it may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_voice_new_speed, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. This call needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Called after any attachment, so a missing child is reported only after the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceNewSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    // The 43 lookups run in field order, and the first failure stops the block. For example, with
    // civ_head and tv_money both absent, the exception names civ_head, and fixing that one alone
    // then exposes tv_money on the next run.
    missingId: {
      id = R.id.callAudioFloat;
      // findViewById returns the first match in the root and its descendants. If two views share
      // an ID, the one found first is bound.
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // No ID is checked here: a root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookups run, so it never reaches the missing-view message.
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

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rc_gift;
      // findViewById casts its result to the declared type. A view that has the rc_gift ID but is
      // not a RecyclerView throws ClassCastException at this assignment rather than taking the
      // missing-view path.
      RecyclerView rcGift = rootView.findViewById(id);
      if (rcGift == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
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

      // Only non-null matters here. Visibility or contents of the found views are not checked, so
      // a view present but set to gone still binds.
      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_last_content;
      TextView tvLastContent = rootView.findViewById(id);
      if (tvLastContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject2;
      TextView tvReject2 = rootView.findViewById(id);
      if (tvReject2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_pay;
      TextView tvSpeedPay = rootView.findViewById(id);
      if (tvSpeedPay == null) {
        break missingId;
      }

      // tv_time is bound separately from voice_time further down, so both IDs must exist in the
      // layout.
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

      // Reached only when all 43 lookups returned non-null. The root is cast again here and passed
      // as rootView alongside clContent.
      return new ActivityVoiceNewSpeedBinding((ConstraintLayout) rootView, callAudioFloat, civHead,
          cl, clBottom, clContent, clGift, clHomeNotice, homeNoticeView, ivBack, ivBg, ivChange,
          ivGift, rcGift, tv, tvAnswer, tvChange, tvExit, tvFree, tvFreeText, tvGift, tvLast,
          tvLastContent, tvMoney, tvMute, tvName, tvNum, tvOut, tvPeople, tvReject, tvReject2,
          tvSpeedPay, tvTime, voiceAnswer, voiceBrg, voiceGift, voiceHands, voiceHangup,
          voiceHangupOne, voiceHead, voiceMute, voiceName, voiceTime, voiceTxt, voiceZoom);
    }
    // getResourceName turns the stored ID into its full package:type/entry name, so the message
    // shows the entry as it appears in the layout resource, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name. Callers that catch
    // exceptions around bind see this type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
