/*
 * Gives ButterKnife the binder for BindPhoneActivity2, returning a BindPhoneActivity2_ViewBinding
 * over the given source.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneActivity2_ViewBinder implements ViewBinder<BindPhoneActivity2> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneActivity2 target, Object source) {
    return new BindPhoneActivity2_ViewBinding(target, finder, source);
  }
}
