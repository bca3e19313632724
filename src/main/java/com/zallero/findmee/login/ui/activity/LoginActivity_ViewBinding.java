/*
 * Connects LoginActivity's layout to its fields and its click handling through Butter Knife. The
 * constructor looks up required views in source by id and assigns them to target fields. It gives
 * seven views a debounced click listener, and every one of them forwards the clicked view to the
 * single target method userAgreement, which must tell the views apart by the View it receives.
 * Each clickable view is also kept in a private field of this binding, so unbind can detach its
 * listener even where the target has no field for it. unbind nulls the target fields, removes the
 * listeners and may run only once.
 */
package com.zallero.findmee.login.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.login.ui.widget.LoginBgView;
import com.mm.framework.widget.CircleImageView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listeners; the last three cover views that the target
   * keeps no field for.
   */
  private View uncheckViewRef;
  private View requestCodeBtnRef;
  private View clearIvRef;
  private View oneKeyLoginTvRef;
  private View quickLoginUserAgreementView;
  private View quickLoginUserPrivacyView;
  private View loginTvView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.dcbQqlogin = finder.findRequiredView(source, R.id.login_qq, "field 'dcbQqlogin'");
    target.loginWx = finder.findRequiredView(source, R.id.login_wx, "field 'loginWx'");
    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The local view is reused for every clickable view below and each lookup reassigns it, so
    // every listener must be attached right after its own lookup and before the next reassignment.
    View view = finder.findRequiredView(source, R.id.uncheck_view, "field 'uncheckView' and method 'userAgreement'");
    target.uncheckView = view;
    uncheckViewRef = view;
    // Butter Knife's debouncing listener ignores repeat clicks delivered before the main thread
    // next runs, so a quick double tap calls userAgreement once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    target.checkView = finder.findRequiredView(source, R.id.view1, "field 'checkView'");
    view = finder.findRequiredView(source, R.id.login_request_code_btn, "field 'requestCodeBtn' and method 'userAgreement'");
    // castView keeps the raw View for the listener while checking that it is a TextView for the
    // field; a wrong type fails here with the field named.
    target.requestCodeBtn = finder.castView(view, R.id.login_request_code_btn, "field 'requestCodeBtn'", TextView.class);
    requestCodeBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.login_input_code_et, "field 'inputCodeEt'", EditText.class);
    target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'userAgreement'");
    target.clearIv = view;
    clearIvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    target.userHead = finder.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.loginBgView = finder.findRequiredViewAsType(source, R.id.login_bg_view, "field 'loginBgView'", LoginBgView.class);
    view = finder.findRequiredView(source, R.id.one_key_login_tv, "field 'oneKeyLoginTv' and method 'userAgreement'");
    target.oneKeyLoginTv = view;
    oneKeyLoginTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    target.bottomScrollView = finder.findRequiredView(source, R.id.bottom_scroll_view, "field 'bottomScrollView'");
    target.rootLayout = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.otherLoginHintView = finder.findRequiredView(source, R.id.other_login_hint_view, "field 'otherLoginHintView'");
    // The agreement, privacy and login text views are bound only for their clicks, but their ids
    // must still exist or binding fails.
    view = finder.findRequiredView(source, R.id.quick_login_user_agreement, "method 'userAgreement'");
    quickLoginUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quick_login_user_privacy, "method 'userAgreement'");
    quickLoginUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv, "method 'userAgreement'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reading target into a local first lets this.target be nulled before the fields are cleared,
    // so a second call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcbQqlogin = null;
    target.loginWx = null;
    target.checkBox = null;
    target.uncheckView = null;
    target.checkView = null;
    target.requestCodeBtn = null;
    target.inputCodeEt = null;
    target.inputPhoneEt = null;
    target.clearIv = null;
    target.userHead = null;
    target.loginBgView = null;
    target.oneKeyLoginTv = null;
    target.bottomScrollView = null;
    target.rootLayout = null;
    target.otherLoginHintView = null;

      // The listeners are removed so the views no longer reach the target through the anonymous
      // listeners after unbinding.
      uncheckViewRef.setOnClickListener(null);
    uncheckViewRef = null;
      requestCodeBtnRef.setOnClickListener(null);
    requestCodeBtnRef = null;
      clearIvRef.setOnClickListener(null);
    clearIvRef = null;
      oneKeyLoginTvRef.setOnClickListener(null);
    oneKeyLoginTvRef = null;
      quickLoginUserAgreementView.setOnClickListener(null);
    quickLoginUserAgreementView = null;
      quickLoginUserPrivacyView.setOnClickListener(null);
    quickLoginUserPrivacyView = null;
      loginTvView.setOnClickListener(null);
    loginTvView = null;
  }
}
