/*
 * Fills the view fields of a BindPhoneDialog from a root view and clears them on unbind, keeping
 * the target so that the clearing happens once.
 */
package com.zallero.findmee.login.ui.dialog;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class BindPhoneDialog_ViewBinding<T extends BindPhoneDialog> implements Unbinder {
  protected T target;

  public BindPhoneDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.requestCodeBtn = finder.findRequiredViewAsType(source, R.id.login_request_code_btn, "field 'requestCodeBtn'", TextView.class);
    target.inputCodeEt = finder.findRequiredViewAsType(source, R.id.login_input_code_et, "field 'inputCodeEt'", EditText.class);
    target.inputPhoneEt = finder.findRequiredViewAsType(source, R.id.login_input_phone_et, "field 'inputPhoneEt'", EditText.class);
    // clearIv is declared as a plain View, so only its presence is checked, not its type.
    target.clearIv = finder.findRequiredView(source, R.id.clear_iv, "field 'clearIv'");
    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvBindPhone = finder.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.requestCodeBtn = null;
    target.inputCodeEt = null;
    target.inputPhoneEt = null;
    target.clearIv = null;
    target.ivClose = null;
    target.tvBindPhone = null;

    this.target = null;
  }
}
