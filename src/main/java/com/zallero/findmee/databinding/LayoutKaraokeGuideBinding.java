/*
 * Gives typed access to a ConstraintLayout-rooted layout with two image views, two text views and
 * a plain view, and exposes the root a second time as clKaraokeShowTip. The inflate overloads
 * create the layout and pass it to bind. bind casts the root, resolves the five children in a
 * fixed order, and stops at the first missing one with an exception naming its resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutKaraokeGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is taken from the root itself, so no ID check applies to it.
   */
  public final ConstraintLayout clKaraokeShowTip;

  public final ImageView ivKaraokeTipButton;

  public final ImageView ivKaraokeTipIcon;

  public final TextView tvKaraokeCountdown;

  public final TextView tvKaraokeTip;

  /**
   * Typed as plain View, so the lookup accepts whatever view class has this ID.
   */
  public final View viewKaraokeTipBg;

  private LayoutKaraokeGuideBinding(ConstraintLayout rootView, ConstraintLayout clKaraokeShowTip,
      ImageView ivKaraokeTipButton, ImageView ivKaraokeTipIcon, TextView tvKaraokeCountdown,
      TextView tvKaraokeTip, View viewKaraokeTipBg) {
    this.rootView = rootView;
    this.clKaraokeShowTip = clKaraokeShowTip;
    this.ivKaraokeTipButton = ivKaraokeTipButton;
    this.ivKaraokeTipIcon = ivKaraokeTipIcon;
    this.tvKaraokeCountdown = tvKaraokeCountdown;
    this.tvKaraokeTip = tvKaraokeTip;
    this.viewKaraokeTipBg = viewKaraokeTipBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutKaraokeGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root its layout params; when attachToParent is true it must be
   * non-null, because the root is added to it with addView.
   */
  public static LayoutKaraokeGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_karaoke_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutKaraokeGuideBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before id is ever
      // assigned.
      ConstraintLayout clKaraokeShowTip = (ConstraintLayout) rootView;

      id = R.id.iv_karaoke_tip_button;
      ImageView ivKaraokeTipButton = rootView.findViewById(id);
      if (ivKaraokeTipButton == null) {
        break missingId;
      }
      id = R.id.iv_karaoke_tip_icon;
      ImageView ivKaraokeTipIcon = rootView.findViewById(id);
      if (ivKaraokeTipIcon == null) {
        break missingId;
      }
      id = R.id.tv_karaoke_countdown;
      TextView tvKaraokeCountdown = rootView.findViewById(id);
      if (tvKaraokeCountdown == null) {
        break missingId;
      }
      id = R.id.tv_karaoke_tip;
      TextView tvKaraokeTip = rootView.findViewById(id);
      if (tvKaraokeTip == null) {
        break missingId;
      }
      // Worked case: if the four earlier lookups succeed and view_karaoke_tip_bg is absent, id
      // equals that ID when the block breaks, so the message names view_karaoke_tip_bg.
      id = R.id.view_karaoke_tip_bg;
      View viewKaraokeTipBg = rootView.findViewById(id);
      if (viewKaraokeTipBg == null) {
        break missingId;
      }
      return new LayoutKaraokeGuideBinding((ConstraintLayout) rootView, clKaraokeShowTip,
          ivKaraokeTipButton, ivKaraokeTipIcon, tvKaraokeCountdown, tvKaraokeTip, viewKaraokeTipBg);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
