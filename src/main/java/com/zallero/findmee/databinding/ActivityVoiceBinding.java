/*
 * Wraps the views of the activity_voice layout in one object, so callers reach each child through
 * a typed field instead of repeated lookups. Callers either inflate the layout with one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * every child by ID, throws on the first one it cannot find, and only then calls the private
 * constructor. As a result every public field is non-null once an instance exists. The root must
 * be a ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;
import com.mm.framework.widget.CircleImageView;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeNotice;

  @NonNull
  public final LinearLayout floatView;

  @NonNull
  public final HomeNoticeView homeNoticeView;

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

  private ActivityVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHomeNotice, @NonNull LinearLayout floatView,
      @NonNull HomeNoticeView homeNoticeView, @NonNull TextView voiceAnswer,
      @NonNull ImageView voiceBrg, @NonNull TextView voiceGift, @NonNull TextView voiceHands,
      @NonNull TextView voiceHangup, @NonNull TextView voiceHangupOne,
      @NonNull CircleImageView voiceHead, @NonNull TextView voiceMute, @NonNull TextView voiceName,
      @NonNull TextView voiceTime, @NonNull TextView voiceTxt, @NonNull ImageView voiceZoom) {
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.clContent = clContent;
    this.clHomeNotice = clHomeNotice;
    this.floatView = floatView;
    this.homeNoticeView = homeNoticeView;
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
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller places it, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so the inflater returns the
    // layout's root rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID still in "id".
    int id;
    // Lookups run in a fixed order and the first null one wins. For example, if both voice_gift
    // and voice_zoom were absent, id would hold voice_gift at the break and only that name would
    // appear in the exception. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      // The root fills clContent with no ID check. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view message.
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

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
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

      // Reached only when all sixteen lookups returned non-null, so the constructor never receives
      // a null view.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, callAudioFloat, clContent,
          clHomeNotice, floatView, homeNoticeView, voiceAnswer, voiceBrg, voiceGift, voiceHands,
          voiceHangup, voiceHangupOne, voiceHead, voiceMute, voiceName, voiceTime, voiceTxt,
          voiceZoom);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/voice_mute, so the message names the view as written in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
