/*
 * Gives typed access to the activity_boy_ready_speed layout: a ConstraintLayout root with an
 * ImageView, three TextViews and a ViewFlipper. inflate creates the tree from the layout resource
 * and passes its root to bind. bind resolves the five ids in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityBoyReadySpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSpeedGo;

  @NonNull
  public final ViewFlipper vf;

  private ActivityBoyReadySpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tv, @NonNull TextView tvPay,
      @NonNull TextView tvSpeedGo, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv = tv;
    this.tvPay = tvPay;
    this.tvSpeedGo = tvSpeedGo;
    this.vf = vf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoyReadySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoyReadySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Its return value is therefore the layout root itself,
    // which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_boy_ready_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoyReadySpeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_speed_go;
      TextView tvSpeedGo = rootView.findViewById(id);
      if (tvSpeedGo == null) {
        break missingId;
      }

      id = R.id.vf;
      // The assignment casts the found view to ViewFlipper. Another view class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      // All five views are non-null here, which is what lets every public field be declared
      // @NonNull.
      return new ActivityBoyReadySpeedBinding((ConstraintLayout) rootView, ivBack, tv, tvPay,
          tvSpeedGo, vf);
    }
    // Example: if tv_pay is missing, the block exits with id equal to R.id.tv_pay. The message
    // then names tv_pay, and tv_speed_go and vf are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
