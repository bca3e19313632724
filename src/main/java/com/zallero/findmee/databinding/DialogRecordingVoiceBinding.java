/*
 * Binds the dialog_recording_voice layout: a ConstraintLayout root with thirteen referenced
 * children, namely a Group, six image views and six text views. Either inflate overload builds the
 * tree and passes it to bind. bind looks every child up in a fixed order and only then calls the
 * private constructor. The binding therefore either holds all thirteen non-null references or is
 * never created, and a single missing id stops construction with a NullPointerException naming
 * that id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

/**
 * 录制语音
 */
public final class DialogRecordingVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own. Its visibility is applied to every view it
   * references, so showing or hiding gResult switches those views together.
   */
  @NonNull
  public final Group gResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivRecordingBg;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * bind is the only caller and passes the views in field order, so any change to the parameter
   * order here must be matched in bind.
   */
  private DialogRecordingVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Group gResult,
      @NonNull ImageView ivClose, @NonNull ImageView ivRecording, @NonNull ImageView ivRecordingBg,
      @NonNull ImageView leftIcon, @NonNull TextView leftText, @NonNull ImageView playIcon,
      @NonNull TextView playText, @NonNull ImageView rightIcon, @NonNull TextView rightText,
      @NonNull TextView titleTv, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gResult = gResult;
    this.ivClose = ivClose;
    this.ivRecording = ivRecording;
    this.ivRecordingBg = ivRecordingBg;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.playIcon = playIcon;
    this.playText = playText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleTv = titleTv;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs.
    // With true, inflate would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_recording_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordingVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups run in field order. Because each check breaks out at the first null, a
    // layout missing both play_text and tv_time reports only play_text.
    missingId: {
      id = R.id.g_result;
      Group gResult = rootView.findViewById(id);
      if (gResult == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_recording_bg;
      ImageView ivRecordingBg = rootView.findViewById(id);
      if (ivRecordingBg == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = rootView.findViewById(id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found. A tree that has all
      // the ids but a different root class therefore fails with ClassCastException, not with the
      // missing-view error.
      return new DialogRecordingVoiceBinding((ConstraintLayout) rootView, gResult, ivClose,
          ivRecording, ivRecordingBg, leftIcon, leftText, playIcon, playText, rightIcon, rightText,
          titleTv, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
