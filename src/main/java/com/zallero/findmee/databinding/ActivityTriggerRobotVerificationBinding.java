/*
 * Binds the verification layout, whose root is a ConstraintLayout, to an AuthMoveView and seven
 * ImageViews held as public final fields. Either inflate overload loads the layout and passes the
 * root to bind. bind looks each child up in declaration order and throws a NullPointerException
 * naming the first ID that returns null. Since the constructor is private and only bind calls it,
 * a binding always has all eight views.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.AuthMoveView;

public final class ActivityTriggerRobotVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthMoveView authMoveView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView seekbar;

  @NonNull
  public final ImageView verificationLocationIcon;

  @NonNull
  public final ImageView verificationTrueIcon;

  private ActivityTriggerRobotVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthMoveView authMoveView, @NonNull ImageView closeIv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView seekbar,
      @NonNull ImageView verificationLocationIcon, @NonNull ImageView verificationTrueIcon) {
    this.rootView = rootView;
    this.authMoveView = authMoveView;
    this.closeIv = closeIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.seekbar = seekbar;
    this.verificationLocationIcon = verificationLocationIcon;
    this.verificationTrueIcon = verificationTrueIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriggerRobotVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriggerRobotVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added to parent
    // afterward, which then must not be null.
    View root = inflater.inflate(R.layout.activity_trigger_robot_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriggerRobotVerificationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing: with iv2 and seekbar
    // both absent, the break happens at iv2, so seekbar is never looked up and only iv2 is named.
    missingId: {
      id = R.id.auth_move_view;
      AuthMoveView authMoveView = rootView.findViewById(id);
      if (authMoveView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ImageView seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.verification_location_icon;
      ImageView verificationLocationIcon = rootView.findViewById(id);
      if (verificationLocationIcon == null) {
        break missingId;
      }

      id = R.id.verification_true_icon;
      ImageView verificationTrueIcon = rootView.findViewById(id);
      if (verificationTrueIcon == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups, so a wrong root type shows up only
      // for a layout that has every required ID.
      return new ActivityTriggerRobotVerificationBinding((ConstraintLayout) rootView, authMoveView,
          closeIv, iv1, iv2, iv3, seekbar, verificationLocationIcon, verificationTrueIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
