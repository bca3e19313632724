/*
 * Binds the fifteen views of one ConstraintLayout-rooted layout to final fields, so a caller
 * resolves them once and then reads them directly. Many of its IDs match those in the read-speed
 * binding, but each class searches only the root it is given. Control runs from inflate to bind to
 * the private constructor. bind is the only path to an instance, and it rejects a tree that lacks
 * any of the IDs.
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

public final class ActivityGirlReadySpeedBinding implements ViewBinding {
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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthStatue;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSpeedGo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVideoStatue;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Private, so every instance passes through bind and all fifteen references are non-null when
   * stored.
   */
  private ActivityGirlReadySpeedBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull TextView ivS,
      @NonNull TextView tv, @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAuth, @NonNull TextView tvAuthStatue, @NonNull TextView tvChoose,
      @NonNull TextView tvSpeedGo, @NonNull TextView tvUpdate, @NonNull TextView tvVideoStatue,
      @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivS = ivS;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAuth = tvAuth;
    this.tvAuthStatue = tvAuthStatue;
    this.tvChoose = tvChoose;
    this.tvSpeedGo = tvSpeedGo;
    this.tvUpdate = tvUpdate;
    this.tvVideoStatue = tvVideoStatue;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGirlReadySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and left
    // unattached, so the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlReadySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent, if given, only supplies layout parameters for
    // the root. Attaching happens once below, and a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_girl_ready_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlReadySpeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching and breaks out on null. For example, if the tree
    // has every view up to tv_auth but lacks tv_auth_statue, the first nine lookups succeed and id
    // is left as R.id.tv_auth_statue. The thrown message then ends with that resource's name.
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

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_statue;
      TextView tvAuthStatue = rootView.findViewById(id);
      if (tvAuthStatue == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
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

      id = R.id.tv_video_statue;
      TextView tvVideoStatue = rootView.findViewById(id);
      if (tvVideoStatue == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast requires the root passed in
      // to be a ConstraintLayout.
      return new ActivityGirlReadySpeedBinding((ConstraintLayout) rootView, cv, ivBack, ivImg, ivS,
          tv, tv0, tv1, tv2, tvAuth, tvAuthStatue, tvChoose, tvSpeedGo, tvUpdate, tvVideoStatue, vf);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the exception
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
