/*
 * Gives typed access to the activity_bind_phone2 layout: a ConstraintLayout root with nine
 * children, including two EditTexts, two RelativeLayouts and a LoginBgView. The inflate overloads
 * create the tree from the layout resource and delegate to bind. bind searches the tree for each
 * child id in a fixed order. It either builds the binding from all nine views or stops at the
 * first absent one and throws a NullPointerException naming it.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.login.ui.widget.LoginBgView;

public final class ActivityBindPhone2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final LoginBgView loginBgView;

  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final EditText loginInputPhoneEt;

  @NonNull
  public final TextView loginRequestCodeBtn;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindPhone2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearIv, @NonNull RelativeLayout codeView,
      @NonNull LoginBgView loginBgView, @NonNull EditText loginInputCodeEt,
      @NonNull EditText loginInputPhoneEt, @NonNull TextView loginRequestCodeBtn,
      @NonNull RelativeLayout phoneView, @NonNull TextView tvBindPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.codeView = codeView;
    this.loginBgView = loginBgView;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginRequestCodeBtn = loginRequestCodeBtn;
    this.phoneView = phoneView;
    this.tvBindPhone = tvBindPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root then has no container-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attachment, so the inflater returns the
    // layout root itself rather than the parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_bind_phone2, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. The nullable annotation only holds when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhone2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If clear_iv is absent, the loop exits
      // on this first check, the message names clear_iv, and none of the other eight ids is looked
      // up.
      id = R.id.clear_iv;
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.code_view;
      RelativeLayout codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.login_bg_view;
      // The result is cast to LoginBgView on assignment. A view under this id of another class
      // raises a ClassCastException rather than the missing-view exception.
      LoginBgView loginBgView = rootView.findViewById(id);
      if (loginBgView == null) {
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
      TextView loginRequestCodeBtn = rootView.findViewById(id);
      if (loginRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_view;
      RelativeLayout phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout. Binding a
      // subtree or a differently rooted view fails here.
      return new ActivityBindPhone2Binding((ConstraintLayout) rootView, clearIv, codeView,
          loginBgView, loginInputCodeEt, loginInputPhoneEt, loginRequestCodeBtn, phoneView,
          tvBindPhone, tvTitle);
    }
    // id is the last id assigned before the break. Because of that, the resource name resolved
    // here always matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
