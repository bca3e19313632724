/*
 * Binds the activity_open_password layout to typed view fields, among them a PasswordEditView from
 * the youth_mode.view package and a ConstraintLayout Guideline. inflate builds the view tree and
 * hands its root to bind, which finds eight children by id in a fixed order and passes them to the
 * private constructor. The first id not found makes bind throw with that id's resource name, so a
 * returned binding has every field set.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.youth_mode.view.PasswordEditView;

public final class ActivityOpenPasswordBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView forgetView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView pasTextview;

  @NonNull
  public final PasswordEditView passwordView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView useridView;

  /**
   * Only bind calls this, and only after each lookup returned a view.
   */
  private ActivityOpenPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull Button btn, @NonNull TextView forgetView,
      @NonNull Guideline guideline3, @NonNull TextView pasTextview,
      @NonNull PasswordEditView passwordView, @NonNull TextView titleView,
      @NonNull TextView useridView) {
    this.rootView = rootView;
    this.backView = backView;
    this.btn = btn;
    this.forgetView = forgetView;
    this.guideline3 = guideline3;
    this.pasTextview = pasTextview;
    this.passwordView = passwordView;
    this.titleView = titleView;
    this.useridView = useridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true, in which case it receives the root
   * through addView.
   */
  @NonNull
  public static ActivityOpenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the layout's root, not the parent, which bind
    // then searches.
    View root = inflater.inflate(R.layout.activity_open_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A null result leaves the block at once with id still set, so later lookups never run; for
    // example a missing pas_textview is reported after four views were found.
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.forget_view;
      TextView forgetView = rootView.findViewById(id);
      if (forgetView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.pas_textview;
      TextView pasTextview = rootView.findViewById(id);
      if (pasTextview == null) {
        break missingId;
      }

      id = R.id.password_view;
      // The result is cast to PasswordEditView at assignment, so a view of another class under
      // this id throws ClassCastException.
      PasswordEditView passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userid_view;
      TextView useridView = rootView.findViewById(id);
      if (useridView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws.
      return new ActivityOpenPasswordBinding((ConstraintLayout) rootView, backView, btn, forgetView,
          guideline3, pasTextview, passwordView, titleView, useridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
