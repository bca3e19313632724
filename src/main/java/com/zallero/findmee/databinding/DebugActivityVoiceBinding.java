/*
 * Wraps the views of the debug_activity_voice layout so callers reach each child through a typed
 * field instead of looking up ids themselves. Callers either use one of the inflate overloads,
 * which end in bind, or pass an already inflated view straight to bind. bind checks that all ten
 * child views are present and casts the root to ConstraintLayout before building an instance; a
 * missing child makes it throw instead. Every field is final and set once in the private
 * constructor.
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
import com.mm.framework.widget.CircleImageView;

public final class DebugActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callAudioFloat;

  @NonNull
  public final ImageView voiceBrg;

  @NonNull
  public final TextView voiceHands;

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

  private DebugActivityVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callAudioFloat, @NonNull ImageView voiceBrg, @NonNull TextView voiceHands,
      @NonNull TextView voiceHangupOne, @NonNull CircleImageView voiceHead,
      @NonNull TextView voiceMute, @NonNull TextView voiceName, @NonNull TextView voiceTime,
      @NonNull TextView voiceTxt, @NonNull ImageView voiceZoom) {
    this.rootView = rootView;
    this.callAudioFloat = callAudioFloat;
    this.voiceBrg = voiceBrg;
    this.voiceHands = voiceHands;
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
  public static DebugActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not resolved against any container and the
    // view stays detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so bind receives the layout's
    // own root view in both cases; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.debug_activity_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break carries the id of the view that failed.
      id = R.id.callAudioFloat;
      LinearLayout callAudioFloat = rootView.findViewById(id);
      if (callAudioFloat == null) {
        break missingId;
      }

      id = R.id.voice_brg;
      ImageView voiceBrg = rootView.findViewById(id);
      if (voiceBrg == null) {
        break missingId;
      }

      id = R.id.voice_hands;
      TextView voiceHands = rootView.findViewById(id);
      if (voiceHands == null) {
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all ten children were found.
      return new DebugActivityVoiceBinding((ConstraintLayout) rootView, callAudioFloat, voiceBrg,
          voiceHands, voiceHangupOne, voiceHead, voiceMute, voiceName, voiceTime, voiceTxt,
          voiceZoom);
    }
    // Turns the numeric id into its resource name for the message, so a missing voice_zoom view is
    // reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
