/*
 * Binds the login_sms_activity layout, exposing its RelativeLayout root and five children: two
 * EditText inputs, two Button controls and a TextView. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind, and both paths share bind's
 * lookup and validation. A returned binding holds non-null references to all five children. A
 * missing child stops binding with a NullPointerException that names its resource.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LoginSmsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginCommitBtn;

  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final EditText loginInputPhoneEt;

  @NonNull
  public final Button loginRequestCodeBtn;

  @NonNull
  public final TextView loginWx;

  private LoginSmsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginCommitBtn, @NonNull EditText loginInputCodeEt,
      @NonNull EditText loginInputPhoneEt, @NonNull Button loginRequestCodeBtn,
      @NonNull TextView loginWx) {
    this.rootView = rootView;
    this.loginCommitBtn = loginCommitBtn;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginRequestCodeBtn = loginRequestCodeBtn;
    this.loginWx = loginWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container, and the caller
    // is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_sms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSmsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, with login_commit_btn first and login_wx last. If both
      // login_input_code_et and login_wx are missing, the message names login_input_code_et.
      id = R.id.login_commit_btn;
      Button loginCommitBtn = rootView.findViewById(id);
      if (loginCommitBtn == null) {
        break missingId;
      }

      id = R.id.login_input_code_et;
      EditText loginInputCodeEt = rootView.findViewById(id);
      if (loginInputCodeEt == null) {
        break missingId;
      }

      id = R.id.login_input_phone_et;
      EditText loginInputPhoneEt = rootView.findViewById(id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_request_code_btn;
      Button loginRequestCodeBtn = rootView.findViewById(id);
      if (loginRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_wx;
      TextView loginWx = rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of another type
      // that has all the ids therefore throws ClassCastException here, not the missing-view
      // exception.
      return new LoginSmsActivityBinding((RelativeLayout) rootView, loginCommitBtn,
          loginInputCodeEt, loginInputPhoneEt, loginRequestCodeBtn, loginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
