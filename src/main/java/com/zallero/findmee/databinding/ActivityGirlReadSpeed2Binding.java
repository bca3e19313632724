/*
 * Holds the ten views of one ConstraintLayout-rooted layout, each found once so callers read
 * fields instead of searching the tree. inflate builds the tree and hands it to bind, and bind may
 * also be called on a root that already exists. Lookups run in field order, and the first missing
 * ID aborts with an exception that names it. An instance therefore exists only when every view was
 * found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityGirlReadSpeed2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivS;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSpeedGo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityGirlReadSpeed2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull TextView ivS,
      @NonNull TextView tv, @NonNull TextView tv0, @NonNull TextView tv2,
      @NonNull TextView tvSpeedGo, @NonNull TextView tvUpdate, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivS = ivS;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv2 = tv2;
    this.tvSpeedGo = tvSpeedGo;
    this.tvUpdate = tvUpdate;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGirlReadSpeed2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, because LayoutInflater needs a
    // parent to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlReadSpeed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent still supplies
    // layout parameters and the single addView below does the attaching. A true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_girl_read_speed2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlReadSpeed2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still identifies the missing view.
    // The resource name, not the raw integer, goes into the message.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_s;
      TextView ivS = rootView.findViewById(id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_go;
      TextView tvSpeedGo = rootView.findViewById(id);
      if (tvSpeedGo == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityGirlReadSpeed2Binding((ConstraintLayout) rootView, cv, ivBack, ivImg, ivS,
          tv, tv0, tv2, tvSpeedGo, tvUpdate, vf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
