/*
 * Gives typed access to the thirteen views of the activity_girl_fate_call layout under a
 * RelativeLayout root, among them three view classes from the fate_call package and a
 * CircleImageView. Both inflate methods inflate without attaching and end in bind. bind looks up
 * every id in field order and builds the binding through the private constructor only when all
 * thirteen exist; otherwise it reports the first missing id. The fields are final, so the same
 * view instances are returned for the binding's lifetime.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.fate_call.AuthLightView;
import com.zallero.findmee.fate_call.HeadBgView;
import com.zallero.findmee.fate_call.VoiceAnimateView;
import com.mm.framework.widget.CircleImageView;

public final class ActivityGirlFateCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final AuthLightView authIv;

  @NonNull
  public final HeadBgView headBgView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mometextTimeTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView nickNameTvNoVoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final TextView userInfoTv;

  @NonNull
  public final TextView userInfoTvNoVoice;

  @NonNull
  public final VoiceAnimateView voiceAnimateView;

  @NonNull
  public final LinearLayout voiceView;

  /**
   * Only bind calls this; most parameters are TextViews, so an argument out of order would still
   * compile and wire the wrong view to a field.
   */
  private ActivityGirlFateCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull AuthLightView authIv, @NonNull HeadBgView headBgView, @NonNull ImageView ivClose,
      @NonNull TextView mometextTimeTv, @NonNull TextView nickNameTv,
      @NonNull TextView nickNameTvNoVoice, @NonNull TextView title,
      @NonNull CircleImageView userHeadIv, @NonNull TextView userInfoTv,
      @NonNull TextView userInfoTvNoVoice, @NonNull VoiceAnimateView voiceAnimateView,
      @NonNull LinearLayout voiceView) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.authIv = authIv;
    this.headBgView = headBgView;
    this.ivClose = ivClose;
    this.mometextTimeTv = mometextTimeTv;
    this.nickNameTv = nickNameTv;
    this.nickNameTvNoVoice = nickNameTvNoVoice;
    this.title = title;
    this.userHeadIv = userHeadIv;
    this.userInfoTv = userInfoTv;
    this.userInfoTvNoVoice = userInfoTvNoVoice;
    this.voiceAnimateView = voiceAnimateView;
    this.voiceView = voiceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root gets no parent layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityGirlFateCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlFateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for it but
    // still return the layout root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_girl_fate_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlFateCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    // id is overwritten before every lookup, so its value at a break is exactly the view that
    // failed, and views later in the order are not searched.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.auth_iv;
      AuthLightView authIv = rootView.findViewById(id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.head_bg_view;
      HeadBgView headBgView = rootView.findViewById(id);
      if (headBgView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mometext_time_tv;
      TextView mometextTimeTv = rootView.findViewById(id);
      if (mometextTimeTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // The NoVoice text views are separate required ids, so bind succeeds only if the layout
      // contains both nick_name_tv and nick_name_tv_no_voice, and both user info views.
      id = R.id.nick_name_tv_no_voice;
      TextView nickNameTvNoVoice = rootView.findViewById(id);
      if (nickNameTvNoVoice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_info_tv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.user_info_tv_no_voice;
      TextView userInfoTvNoVoice = rootView.findViewById(id);
      if (userInfoTvNoVoice == null) {
        break missingId;
      }

      id = R.id.voice_animate_view;
      VoiceAnimateView voiceAnimateView = rootView.findViewById(id);
      if (voiceAnimateView == null) {
        break missingId;
      }

      id = R.id.voice_view;
      LinearLayout voiceView = rootView.findViewById(id);
      if (voiceView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new ActivityGirlFateCallBinding((RelativeLayout) rootView, acceptTv, authIv,
          headBgView, ivClose, mometextTimeTv, nickNameTv, nickNameTvNoVoice, title, userHeadIv,
          userInfoTv, userInfoTvNoVoice, voiceAnimateView, voiceView);
    }
    // For example, if voice_view is the only absent id, twelve lookups pass, id holds
    // R.id.voice_view, and the exception message ends in id/voice_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
