/*
 * Binds the views of the activity_setuserinfo layout, whose root is a ScrollView, to typed final
 * fields. The binding can only be created through the static factories. inflate() builds the view
 * tree and hands its root to bind(). bind() looks up each required id in a fixed order and passes
 * the results to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming the resource, so a returned binding never holds a null
 * field. The binding keeps no state beyond these references and does no work after construction.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.douyin.view.VoiceAnimateView2;
import com.zallero.findmee.home.ui.widget.RoundImageView;
import com.zallero.findmee.personal.widget.slideBar.PriceSeekBar;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * 设置相关信息页
 */
public final class ActivitySetuserinfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the view it receives to
   * ScrollView, so binding a tree whose root is another class fails with ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once from a successful lookup in bind. The declared type must
   * match the element class in the layout XML, because findViewById is generic and the implicit
   * cast at assignment throws ClassCastException on a mismatch.
   */
  @NonNull
  public final ImageButton addcheckheadpho;

  @NonNull
  public final ImageView divider02;

  @NonNull
  public final ImageView fateCallVoicePlayIcon;

  @NonNull
  public final ImageButton ibHowtomakemoney;

  @NonNull
  public final ImageButton ibTranscribe;

  /**
   * Declared as the custom RoundImageView, so the iv_checkheadpho element must be that class or a
   * subclass; a plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RoundImageView ivCheckheadpho;

  @NonNull
  public final ImageView ivPriceLine;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutHeight;

  @NonNull
  public final RelativeLayout layoutInterest;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutMakemoney;

  @NonNull
  public final RelativeLayout layoutMemotext;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutNomemovoice;

  /**
   * This is the only ConstraintLayout among the layout_ rows; the others are RelativeLayout,
   * except layoutLeft and layoutNomemovoice, which are LinearLayout. Changing the element type in
   * the XML requires changing this declaration, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutWc;

  @NonNull
  public final RelativeLayout layoutWork;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout llMarried;

  @NonNull
  public final LinearLayout llXxoo;

  @NonNull
  public final RadioButton rbDivorced;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbSpinsterhood;

  @NonNull
  public final RadioGroup rgMarried;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final SwitchButton sbCanxxoo;

  /**
   * seekbarVideo and seekbarVoice share the PriceSeekBar type, so swapping them in the constructor
   * call would still compile. They are told apart only by R.id.seekbar_video and
   * R.id.seekbar_voice in bind.
   */
  @NonNull
  public final PriceSeekBar seekbarVideo;

  @NonNull
  public final PriceSeekBar seekbarVoice;

  @NonNull
  public final Button setuserinfoQqBtn;

  @NonNull
  public final Button setuserinfoWxBtn;

  @NonNull
  public final TextView stvArea;

  @NonNull
  public final SuperTextView stvBindqq;

  @NonNull
  public final SuperTextView stvBindweixin;

  @NonNull
  public final TextView stvBirthday;

  @NonNull
  public final TextView stvHeight;

  @NonNull
  public final TextView stvInterest;

  @NonNull
  public final TextView stvMemotext;

  @NonNull
  public final TextView stvNickname;

  @NonNull
  public final TextView stvWc;

  @NonNull
  public final TextView stvWork;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvMemomemotime;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvSetPriceTip;

  @NonNull
  public final TextView tvSetPriceTitle;

  @NonNull
  public final TextView tvSetVideoInput;

  @NonNull
  public final TextView tvSetVideoTitle;

  @NonNull
  public final TextView tvSetVoiceInput;

  @NonNull
  public final TextView tvSetVoiceTitle;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final TextView tvXxoo;

  @NonNull
  public final SuperTextView userBindFacebook;

  @NonNull
  public final SuperTextView userBindGoogle;

  @NonNull
  public final SuperTextView userBindTwitter;

  @NonNull
  public final VoiceAnimateView2 voiceAnimateView;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Private, so bind is the only caller, and it passes only non-null views. Arguments are
   * positional, and many neighbours share a type; for example, a dozen TextViews sit side by side.
   * Reordering either this list or the call in bind without the other compiles but wires fields to
   * the wrong views.
   */
  private ActivitySetuserinfoBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton addcheckheadpho, @NonNull ImageView divider02,
      @NonNull ImageView fateCallVoicePlayIcon, @NonNull ImageButton ibHowtomakemoney,
      @NonNull ImageButton ibTranscribe, @NonNull RoundImageView ivCheckheadpho,
      @NonNull ImageView ivPriceLine, @NonNull RelativeLayout layoutArea,
      @NonNull RelativeLayout layoutBirthday, @NonNull RelativeLayout layoutCheck,
      @NonNull RelativeLayout layoutHeight, @NonNull RelativeLayout layoutInterest,
      @NonNull LinearLayout layoutLeft, @NonNull RelativeLayout layoutMakemoney,
      @NonNull RelativeLayout layoutMemotext, @NonNull RelativeLayout layoutNickname,
      @NonNull LinearLayout layoutNomemovoice, @NonNull ConstraintLayout layoutPrice,
      @NonNull RelativeLayout layoutWc, @NonNull RelativeLayout layoutWork,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout llMarried,
      @NonNull LinearLayout llXxoo, @NonNull RadioButton rbDivorced,
      @NonNull RadioButton rbMarried, @NonNull RadioButton rbSpinsterhood,
      @NonNull RadioGroup rgMarried, @NonNull RelativeLayout rlVoice,
      @NonNull SwitchButton sbCanxxoo, @NonNull PriceSeekBar seekbarVideo,
      @NonNull PriceSeekBar seekbarVoice, @NonNull Button setuserinfoQqBtn,
      @NonNull Button setuserinfoWxBtn, @NonNull TextView stvArea,
      @NonNull SuperTextView stvBindqq, @NonNull SuperTextView stvBindweixin,
      @NonNull TextView stvBirthday, @NonNull TextView stvHeight, @NonNull TextView stvInterest,
      @NonNull TextView stvMemotext, @NonNull TextView stvNickname, @NonNull TextView stvWc,
      @NonNull TextView stvWork, @NonNull TextView tvMarried, @NonNull TextView tvMemomemotime,
      @NonNull TextView tvRecordTip, @NonNull TextView tvSetPriceTip,
      @NonNull TextView tvSetPriceTitle, @NonNull TextView tvSetVideoInput,
      @NonNull TextView tvSetVideoTitle, @NonNull TextView tvSetVoiceInput,
      @NonNull TextView tvSetVoiceTitle, @NonNull TextView tvVoiceStatus, @NonNull TextView tvXxoo,
      @NonNull SuperTextView userBindFacebook, @NonNull SuperTextView userBindGoogle,
      @NonNull SuperTextView userBindTwitter, @NonNull VoiceAnimateView2 voiceAnimateView,
      @NonNull TextView voiceTime, @NonNull LinearLayout voiceView) {
    // No null checks are made here; the @NonNull contract relies on bind having rejected every
    // null lookup before calling.
    this.rootView = rootView;
    this.addcheckheadpho = addcheckheadpho;
    this.divider02 = divider02;
    this.fateCallVoicePlayIcon = fateCallVoicePlayIcon;
    this.ibHowtomakemoney = ibHowtomakemoney;
    this.ibTranscribe = ibTranscribe;
    this.ivCheckheadpho = ivCheckheadpho;
    this.ivPriceLine = ivPriceLine;
    this.layoutArea = layoutArea;
    this.layoutBirthday = layoutBirthday;
    this.layoutCheck = layoutCheck;
    this.layoutHeight = layoutHeight;
    this.layoutInterest = layoutInterest;
    this.layoutLeft = layoutLeft;
    this.layoutMakemoney = layoutMakemoney;
    this.layoutMemotext = layoutMemotext;
    this.layoutNickname = layoutNickname;
    this.layoutNomemovoice = layoutNomemovoice;
    this.layoutPrice = layoutPrice;
    this.layoutWc = layoutWc;
    this.layoutWork = layoutWork;
    this.linearLayout = linearLayout;
    this.llMarried = llMarried;
    this.llXxoo = llXxoo;
    this.rbDivorced = rbDivorced;
    this.rbMarried = rbMarried;
    this.rbSpinsterhood = rbSpinsterhood;
    this.rgMarried = rgMarried;
    this.rlVoice = rlVoice;
    this.sbCanxxoo = sbCanxxoo;
    this.seekbarVideo = seekbarVideo;
    this.seekbarVoice = seekbarVoice;
    this.setuserinfoQqBtn = setuserinfoQqBtn;
    this.setuserinfoWxBtn = setuserinfoWxBtn;
    this.stvArea = stvArea;
    this.stvBindqq = stvBindqq;
    this.stvBindweixin = stvBindweixin;
    this.stvBirthday = stvBirthday;
    this.stvHeight = stvHeight;
    this.stvInterest = stvInterest;
    this.stvMemotext = stvMemotext;
    this.stvNickname = stvNickname;
    this.stvWc = stvWc;
    this.stvWork = stvWork;
    this.tvMarried = tvMarried;
    this.tvMemomemotime = tvMemomemotime;
    this.tvRecordTip = tvRecordTip;
    this.tvSetPriceTip = tvSetPriceTip;
    this.tvSetPriceTitle = tvSetPriceTitle;
    this.tvSetVideoInput = tvSetVideoInput;
    this.tvSetVideoTitle = tvSetVideoTitle;
    this.tvSetVoiceInput = tvSetVoiceInput;
    this.tvSetVoiceTitle = tvSetVoiceTitle;
    this.tvVoiceStatus = tvVoiceStatus;
    this.tvXxoo = tvXxoo;
    this.userBindFacebook = userBindFacebook;
    this.userBindGoogle = userBindGoogle;
    this.userBindTwitter = userBindTwitter;
    this.voiceAnimateView = voiceAnimateView;
    this.voiceTime = voiceTime;
    this.voiceView = voiceView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static ActivitySetuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is still passed to the inflater so the root gets layout parameters generated
   * for that parent. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySetuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_setuserinfo, parent, false);
    // Attaching by hand happens before bind, so if bind then throws for a missing view, the
    // half-built root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the freshly inflated root, not from parent, so views elsewhere in the
    // parent are never matched.
    return bind(root);
  }

  /**
   * Accepts any view tree already built from activity_setuserinfo, such as one inflated elsewhere.
   * findViewById searches the given view and all its descendants and returns the first match by
   * id.
   */
  @NonNull
  public static ActivitySetuserinfoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block used as a jump target. Any failed lookup breaks out past the return to the
    // error path below, and the block cannot complete normally because it ends in a return.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. If both
      // addcheckheadpho and voice_view are absent, the message names addcheckheadpho alone.
      id = R.id.addcheckheadpho;
      ImageButton addcheckheadpho = rootView.findViewById(id);
      if (addcheckheadpho == null) {
        break missingId;
      }

      id = R.id.divider02;
      ImageView divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.fate_call_voice_play_icon;
      ImageView fateCallVoicePlayIcon = rootView.findViewById(id);
      if (fateCallVoicePlayIcon == null) {
        break missingId;
      }

      id = R.id.ib_howtomakemoney;
      ImageButton ibHowtomakemoney = rootView.findViewById(id);
      if (ibHowtomakemoney == null) {
        break missingId;
      }

      id = R.id.ib_transcribe;
      ImageButton ibTranscribe = rootView.findViewById(id);
      if (ibTranscribe == null) {
        break missingId;
      }

      id = R.id.iv_checkheadpho;
      RoundImageView ivCheckheadpho = rootView.findViewById(id);
      if (ivCheckheadpho == null) {
        break missingId;
      }

      id = R.id.iv_price_line;
      ImageView ivPriceLine = rootView.findViewById(id);
      if (ivPriceLine == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = rootView.findViewById(id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_height;
      RelativeLayout layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_interest;
      RelativeLayout layoutInterest = rootView.findViewById(id);
      if (layoutInterest == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_makemoney;
      RelativeLayout layoutMakemoney = rootView.findViewById(id);
      if (layoutMakemoney == null) {
        break missingId;
      }

      id = R.id.layout_memotext;
      RelativeLayout layoutMemotext = rootView.findViewById(id);
      if (layoutMemotext == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      RelativeLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_nomemovoice;
      LinearLayout layoutNomemovoice = rootView.findViewById(id);
      if (layoutNomemovoice == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_wc;
      RelativeLayout layoutWc = rootView.findViewById(id);
      if (layoutWc == null) {
        break missingId;
      }

      id = R.id.layout_work;
      RelativeLayout layoutWork = rootView.findViewById(id);
      if (layoutWork == null) {
        break missingId;
      }

      // The resource name here is linearLayout in camelCase, unlike the snake_case ids around it,
      // so the field keeps the same spelling rather than a converted one.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // ll_married is looked up as a RelativeLayout despite its ll prefix; the declared type, not
      // the id, decides what the layout element must be.
      id = R.id.ll_married;
      RelativeLayout llMarried = rootView.findViewById(id);
      if (llMarried == null) {
        break missingId;
      }

      id = R.id.ll_xxoo;
      LinearLayout llXxoo = rootView.findViewById(id);
      if (llXxoo == null) {
        break missingId;
      }

      id = R.id.rb_divorced;
      RadioButton rbDivorced = rootView.findViewById(id);
      if (rbDivorced == null) {
        break missingId;
      }

      id = R.id.rb_married;
      RadioButton rbMarried = rootView.findViewById(id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_spinsterhood;
      RadioButton rbSpinsterhood = rootView.findViewById(id);
      if (rbSpinsterhood == null) {
        break missingId;
      }

      id = R.id.rg_married;
      RadioGroup rgMarried = rootView.findViewById(id);
      if (rgMarried == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.sb_canxxoo;
      SwitchButton sbCanxxoo = rootView.findViewById(id);
      if (sbCanxxoo == null) {
        break missingId;
      }

      id = R.id.seekbar_video;
      PriceSeekBar seekbarVideo = rootView.findViewById(id);
      if (seekbarVideo == null) {
        break missingId;
      }

      id = R.id.seekbar_voice;
      PriceSeekBar seekbarVoice = rootView.findViewById(id);
      if (seekbarVoice == null) {
        break missingId;
      }

      id = R.id.setuserinfo_qq_btn;
      Button setuserinfoQqBtn = rootView.findViewById(id);
      if (setuserinfoQqBtn == null) {
        break missingId;
      }

      id = R.id.setuserinfo_wx_btn;
      Button setuserinfoWxBtn = rootView.findViewById(id);
      if (setuserinfoWxBtn == null) {
        break missingId;
      }

      id = R.id.stv_area;
      TextView stvArea = rootView.findViewById(id);
      if (stvArea == null) {
        break missingId;
      }

      // SuperTextView comes from a separate widget package, so the stv_bindqq element must use
      // that class for the cast to succeed.
      id = R.id.stv_bindqq;
      SuperTextView stvBindqq = rootView.findViewById(id);
      if (stvBindqq == null) {
        break missingId;
      }

      id = R.id.stv_bindweixin;
      SuperTextView stvBindweixin = rootView.findViewById(id);
      if (stvBindweixin == null) {
        break missingId;
      }

      id = R.id.stv_birthday;
      TextView stvBirthday = rootView.findViewById(id);
      if (stvBirthday == null) {
        break missingId;
      }

      id = R.id.stv_height;
      TextView stvHeight = rootView.findViewById(id);
      if (stvHeight == null) {
        break missingId;
      }

      id = R.id.stv_interest;
      TextView stvInterest = rootView.findViewById(id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stv_memotext;
      TextView stvMemotext = rootView.findViewById(id);
      if (stvMemotext == null) {
        break missingId;
      }

      id = R.id.stv_nickname;
      TextView stvNickname = rootView.findViewById(id);
      if (stvNickname == null) {
        break missingId;
      }

      id = R.id.stv_wc;
      TextView stvWc = rootView.findViewById(id);
      if (stvWc == null) {
        break missingId;
      }

      id = R.id.stv_work;
      TextView stvWork = rootView.findViewById(id);
      if (stvWork == null) {
        break missingId;
      }

      id = R.id.tv_married;
      TextView tvMarried = rootView.findViewById(id);
      if (tvMarried == null) {
        break missingId;
      }

      id = R.id.tv_memomemotime;
      TextView tvMemomemotime = rootView.findViewById(id);
      if (tvMemomemotime == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = rootView.findViewById(id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_set_price_tip;
      TextView tvSetPriceTip = rootView.findViewById(id);
      if (tvSetPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_set_price_title;
      TextView tvSetPriceTitle = rootView.findViewById(id);
      if (tvSetPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_video_input;
      TextView tvSetVideoInput = rootView.findViewById(id);
      if (tvSetVideoInput == null) {
        break missingId;
      }

      id = R.id.tv_set_video_title;
      TextView tvSetVideoTitle = rootView.findViewById(id);
      if (tvSetVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_voice_input;
      TextView tvSetVoiceInput = rootView.findViewById(id);
      if (tvSetVoiceInput == null) {
        break missingId;
      }

      id = R.id.tv_set_voice_title;
      TextView tvSetVoiceTitle = rootView.findViewById(id);
      if (tvSetVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = rootView.findViewById(id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_xxoo;
      TextView tvXxoo = rootView.findViewById(id);
      if (tvXxoo == null) {
        break missingId;
      }

      id = R.id.user_bind_facebook;
      SuperTextView userBindFacebook = rootView.findViewById(id);
      if (userBindFacebook == null) {
        break missingId;
      }

      id = R.id.user_bind_google;
      SuperTextView userBindGoogle = rootView.findViewById(id);
      if (userBindGoogle == null) {
        break missingId;
      }

      id = R.id.user_bind_twitter;
      SuperTextView userBindTwitter = rootView.findViewById(id);
      if (userBindTwitter == null) {
        break missingId;
      }

      // VoiceAnimateView2 is an app view class, so voice_animate_view must be declared with it in
      // the XML, not with a plain View.
      id = R.id.voice_animate_view;
      VoiceAnimateView2 voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // Reached only when all sixty lookups succeeded. The cast requires the root to be a
      // ScrollView, and the argument order mirrors the constructor's parameter list.
      return new ActivitySetuserinfoBinding((ScrollView) rootView, addcheckheadpho, divider02,
          fateCallVoicePlayIcon, ibHowtomakemoney, ibTranscribe, ivCheckheadpho, ivPriceLine,
          layoutArea, layoutBirthday, layoutCheck, layoutHeight, layoutInterest, layoutLeft,
          layoutMakemoney, layoutMemotext, layoutNickname, layoutNomemovoice, layoutPrice, layoutWc,
          layoutWork, linearLayout, llMarried, llXxoo, rbDivorced, rbMarried, rbSpinsterhood,
          rgMarried, rlVoice, sbCanxxoo, seekbarVideo, seekbarVoice, setuserinfoQqBtn,
          setuserinfoWxBtn, stvArea, stvBindqq, stvBindweixin, stvBirthday, stvHeight, stvInterest,
          stvMemotext, stvNickname, stvWc, stvWork, tvMarried, tvMemomemotime, tvRecordTip,
          tvSetPriceTip, tvSetPriceTitle, tvSetVideoInput, tvSetVideoTitle, tvSetVoiceInput,
          tvSetVoiceTitle, tvVoiceStatus, tvXxoo, userBindFacebook, userBindGoogle, userBindTwitter,
          voiceAnimateView, voiceTime, voiceView);
    }
    // getResourceName returns the full package:type/entry form, so a layout missing voice_view
    // produces a message ending in :id/voice_view. This turns the numeric id into a readable name
    // before the error is raised.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so that callers can rely on bind's @NonNull return and on
    // every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
