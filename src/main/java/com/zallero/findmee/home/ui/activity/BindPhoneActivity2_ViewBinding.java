/*
 * Attaches the views of BindPhoneActivity2: the constructor finds the background view, the code
 * request button, the code and phone inputs and the bind-phone text by id and writes them into the
 * activity's fields. unbind nulls the same five fields and then its own target, so a repeated
 * unbind throws.
 */
package com.zallero.findmee.home.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.login.ui.widget.LoginBgView;

public final class BindPhoneActivity2_ViewBinding implements Unbinder {
  private BindPhoneActivity2 target;

  public BindPhoneActivity2_ViewBinding(BindPhoneActivity2 target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids makes binding fail rather than
    // leave a null field.
    target.loginBgView = finder.findRequiredViewAsType(source, R.id.login_bg_view, "field 'loginBgView'", LoginBgView.class);
    target.requestCodeBtn = finder.findRequiredViewAsType(source, R.id.login_request_code_btn, "field 'requestCodeBtn'", TextView.class);
    target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.login_input_code_et, "field 'inputCodeEt'", EditText.class);
    target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", EditText.class);
    target.tvBindPhone = finder.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginBgView = null;
    target.requestCodeBtn = null;
    target.inputCodeEt = null;
    target.inputPhoneEt = null;
    target.tvBindPhone = null;

    this.target = null;
  }
}
