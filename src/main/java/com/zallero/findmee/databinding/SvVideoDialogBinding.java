/*
 * Binds the sv_video_dialog layout, exposing a ConstraintLayout root and nine children: image
 * views icon1, icon2 and ivHort, ConstraintLayout containers ivVideo and ivVoice, and text views
 * tv1, tv2, videoPriceTv and voicePriceTv. bind resolves the nine ids in that order and returns an
 * instance only when all are found; otherwise it throws with the first missing id. inflate builds
 * the tree from the layout and delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class SvVideoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView ivHort;

  @NonNull
  public final ConstraintLayout ivVideo;

  @NonNull
  public final ConstraintLayout ivVoice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView videoPriceTv;

  @NonNull
  public final TextView voicePriceTv;

  private SvVideoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView ivHort, @NonNull ConstraintLayout ivVideo,
      @NonNull ConstraintLayout ivVoice, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView videoPriceTv, @NonNull TextView voicePriceTv) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.ivHort = ivHort;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.videoPriceTv = videoPriceTv;
    this.voicePriceTv = voicePriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; use the three-argument overload to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the root but is not attached by the inflater, so root
    // stays the layout root that bind expects. Attaching then happens through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.sv_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvVideoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order; with, say, tv2 and voice_price_tv both absent, the break happens
    // at tv2 and that id is reported.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iv_hort;
      ImageView ivHort = rootView.findViewById(id);
      if (ivHort == null) {
        break missingId;
      }

      id = R.id.iv_video;
      // findViewById is generic, so the view under iv_video must be a ConstraintLayout; another
      // type throws ClassCastException on this assignment before the null check.
      ConstraintLayout ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ConstraintLayout ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.video_price_tv;
      TextView videoPriceTv = rootView.findViewById(id);
      if (videoPriceTv == null) {
        break missingId;
      }

      id = R.id.voice_price_tv;
      TextView voicePriceTv = rootView.findViewById(id);
      if (voicePriceTv == null) {
        break missingId;
      }

      // Runs only after all nine views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SvVideoDialogBinding((ConstraintLayout) rootView, icon1, icon2, ivHort, ivVideo,
          ivVoice, tv1, tv2, videoPriceTv, voicePriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
