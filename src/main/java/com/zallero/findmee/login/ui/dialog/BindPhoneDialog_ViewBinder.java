/*
 * Lets ButterKnife bind a BindPhoneDialog by creating its ViewBinding, which is returned as the
 * Unbinder for later release.
 */
package com.zallero.findmee.login.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneDialog_ViewBinder implements ViewBinder<BindPhoneDialog> {
  @Override public Unbinder bind(Finder finder, BindPhoneDialog target, Object source) {
    return new BindPhoneDialog_ViewBinding<>(target, finder, source);
  }
}
