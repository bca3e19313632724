/*
 * Binds the activity_login_v2 layout, a ConstraintLayout root, to twenty public view fields.
 * Nineteen are found by ID and one, rootLayout, is the root itself. Both inflate overloads inflate
 * the layout and defer to bind, which checks each ID in turn. bind either returns a binding with
 * every reference set or throws a NullPointerException naming the first ID it could not find.
 * Several fields use types from other packages, LoginBgView and CircleImageView, so the layout
 * must declare those classes or subclasses at the matching IDs, or the casts in bind fail.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.login.ui.widget.LoginBgView;
import com.mm.framework.widget.CircleImageView;

public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind checks that this view exists but not its class.
   */
  @NonNull
  public final View bottomScrollView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RelativeLayout codeView;

  /**
   * Cast to LoginBgView in bind. A view of another class at login_bg_view throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final LoginBgView loginBgView;

  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final EditText loginInputPhoneEt;

  @NonNull
  public final LinearLayout loginQq;

  @NonNull
  public final TextView loginRequestCodeBtn;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout loginWx;

  @NonNull
  public final LinearLayout oneKeyLoginTv;

  @NonNull
  public final LinearLayout otherLoginHintView;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final TextView quickLoginUserAgreement;

  @NonNull
  public final TextView quickLoginUserPrivacy;

  /**
   * This is the same object as rootView. Exposing it as a field gives a second route to the root
   * besides getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Like bottomScrollView, this is held as a plain View, so its class is never checked.
   */
  @NonNull
  public final View uncheckView;

  /**
   * Requires a CircleImageView or subclass at user_head, because bind casts to it.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout view1;

  /**
   * The parameters follow bind's argument order: rootView first, then the fields alphabetically.
   * Several share a type, such as the LinearLayouts and TextViews, so reordering them would still
   * compile while binding the wrong views.
   */
  private ActivityLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomScrollView, @NonNull CheckBox checkbox, @NonNull ImageView clearIv,
      @NonNull RelativeLayout codeView, @NonNull LoginBgView loginBgView,
      @NonNull EditText loginInputCodeEt, @NonNull EditText loginInputPhoneEt,
      @NonNull LinearLayout loginQq, @NonNull TextView loginRequestCodeBtn,
      @NonNull TextView loginTv, @NonNull LinearLayout loginWx,
      @NonNull LinearLayout oneKeyLoginTv, @NonNull LinearLayout otherLoginHintView,
      @NonNull RelativeLayout phoneView, @NonNull TextView quickLoginUserAgreement,
      @NonNull TextView quickLoginUserPrivacy, @NonNull ConstraintLayout rootLayout,
      @NonNull View uncheckView, @NonNull CircleImageView userHead, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.bottomScrollView = bottomScrollView;
    this.checkbox = checkbox;
    this.clearIv = clearIv;
    this.codeView = codeView;
    this.loginBgView = loginBgView;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginQq = loginQq;
    this.loginRequestCodeBtn = loginRequestCodeBtn;
    this.loginTv = loginTv;
    this.loginWx = loginWx;
    this.oneKeyLoginTv = oneKeyLoginTv;
    this.otherLoginHintView = otherLoginHintView;
    this.phoneView = phoneView;
    this.quickLoginUserAgreement = quickLoginUserAgreement;
    this.quickLoginUserPrivacy = quickLoginUserPrivacy;
    this.rootLayout = rootLayout;
    this.uncheckView = uncheckView;
    this.userHead = userHead;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching LayoutParams. Attachment happens solely
    // through the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id pointing at the absent view.
    // With nineteen lookups, only the first failure in this order is ever reported.
    missingId: {
      id = R.id.bottom_scroll_view;
      View bottomScrollView = rootView.findViewById(id);
      if (bottomScrollView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = (ImageView) rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.code_view;
      RelativeLayout codeView = (RelativeLayout) rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.login_bg_view;
      LoginBgView loginBgView = (LoginBgView) rootView.findViewById(id);
      if (loginBgView == null) {
        break missingId;
      }

      id = R.id.login_input_code_et;
      EditText loginInputCodeEt = (EditText) rootView.findViewById(id);
      if (loginInputCodeEt == null) {
        break missingId;
      }

      id = R.id.login_input_phone_et;
      EditText loginInputPhoneEt = (EditText) rootView.findViewById(id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_qq;
      LinearLayout loginQq = (LinearLayout) rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_request_code_btn;
      TextView loginRequestCodeBtn = (TextView) rootView.findViewById(id);
      if (loginRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = (TextView) rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_wx;
      LinearLayout loginWx = (LinearLayout) rootView.findViewById(id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.one_key_login_tv;
      LinearLayout oneKeyLoginTv = (LinearLayout) rootView.findViewById(id);
      if (oneKeyLoginTv == null) {
        break missingId;
      }

      id = R.id.other_login_hint_view;
      LinearLayout otherLoginHintView = (LinearLayout) rootView.findViewById(id);
      if (otherLoginHintView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      RelativeLayout phoneView = (RelativeLayout) rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.quick_login_user_agreement;
      TextView quickLoginUserAgreement = (TextView) rootView.findViewById(id);
      if (quickLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.quick_login_user_privacy;
      TextView quickLoginUserPrivacy = (TextView) rootView.findViewById(id);
      if (quickLoginUserPrivacy == null) {
        break missingId;
      }

      // The root is taken directly, with no ID search, so rootLayout can never trigger the
      // missing-view path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.uncheck_view;
      View uncheckView = rootView.findViewById(id);
      if (uncheckView == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = (CircleImageView) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = (LinearLayout) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // This second cast of the same root makes rootView and rootLayout hold one object.
      return new ActivityLoginV2Binding((ConstraintLayout) rootView, bottomScrollView, checkbox,
          clearIv, codeView, loginBgView, loginInputCodeEt, loginInputPhoneEt, loginQq,
          loginRequestCodeBtn, loginTv, loginWx, oneKeyLoginTv, otherLoginHintView, phoneView,
          quickLoginUserAgreement, quickLoginUserPrivacy, rootLayout, uncheckView, userHead, view1);
    }
    // For example, if user_head is absent, the loop breaks with id equal to R.id.user_head. The
    // message then ends with its package:id/user_head resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
