/*
 * Binds the fragment_soul_girl_label_no_result layout to five typed fields. The inflate overloads
 * create the tree and delegate to bind, which looks up each required view under the root and
 * either returns a complete binding or throws for the first view it cannot find. Two fields use
 * view classes declared outside the platform, so the views in the layout must be of those classes
 * for the casts in bind to succeed.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.soul.view.banner.SoulUserBannerView;
import com.mm.framework.widget.CircleImageView;

public final class FragmentSoulGirlLabelNoResultBinding implements ViewBinding {
  /**
   * Exposed as ConstraintLayout through getRoot; bind casts to that type without checking it
   * first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CircleImageView labelHeadIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView reselectTv;

  @NonNull
  public final SoulUserBannerView soulUserBanner;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentSoulGirlLabelNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTv, @NonNull CircleImageView labelHeadIv, @NonNull TextView labelTv,
      @NonNull TextView reselectTv, @NonNull SoulUserBannerView soulUserBanner) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.labelHeadIv = labelHeadIv;
    this.labelTv = labelTv;
    this.reselectTv = reselectTv;
    this.soulUserBanner = soulUserBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulGirlLabelNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulGirlLabelNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout parameters for that parent without
    // attaching it; the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_soul_girl_label_no_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulGirlLabelNoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break always leaves id naming the view that was
    // absent. For example, a missing label_tv stops the search before reselect_tv and
    // soul_user_banner are looked up.
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = (TextView) rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.label_head_iv;
      CircleImageView labelHeadIv = (CircleImageView) rootView.findViewById(id);
      if (labelHeadIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.reselect_tv;
      TextView reselectTv = (TextView) rootView.findViewById(id);
      if (reselectTv == null) {
        break missingId;
      }

      id = R.id.soul_user_banner;
      // The cast requires the view with this id to be a SoulUserBannerView or a subclass; any
      // other type throws ClassCastException rather than reaching the null check.
      SoulUserBannerView soulUserBanner = (SoulUserBannerView) rootView.findViewById(id);
      if (soulUserBanner == null) {
        break missingId;
      }

      // Reached only when all five views have been found.
      return new FragmentSoulGirlLabelNoResultBinding((ConstraintLayout) rootView, hintTv,
          labelHeadIv, labelTv, reselectTv, soulUserBanner);
    }
    // The failure path is reached only through a break, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
