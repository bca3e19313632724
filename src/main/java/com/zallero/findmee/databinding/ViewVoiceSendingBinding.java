/*
 * Binds the voice-sending layout: a RelativeLayout root with a Chronometer, a microphone image and
 * a cancel text view. inflate inflates the layout detached, optionally attaches it to parent, and
 * hands the inflated root to bind. bind looks up the three views in order and throws for the first
 * one that is missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ViewVoiceSendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometerTimer;

  @NonNull
  public final ImageView microphone;

  @NonNull
  public final TextView tvCancel;

  private ViewVoiceSendingBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometerTimer, @NonNull ImageView microphone,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.chronometerTimer = chronometerTimer;
    this.microphone = microphone;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout's own root, so bind works on it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_voice_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceSendingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chronometer_timer;
      Chronometer chronometerTimer = rootView.findViewById(id);
      if (chronometerTimer == null) {
        break missingId;
      }

      id = R.id.microphone;
      ImageView microphone = rootView.findViewById(id);
      if (microphone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It throws ClassCastException after all three
      // lookups pass.
      return new ViewVoiceSendingBinding((RelativeLayout) rootView, chronometerTimer, microphone,
          tvCancel);
    }
    // Example: if chronometer_timer and microphone resolve but tv_cancel does not, id holds
    // R.id.tv_cancel here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
