/*
 * Implements ButterKnife's ViewBinder for OpenFloatPermissionDialog by creating an
 * OpenFloatPermissionDialog_ViewBinding for the target and source.
 */
package com.zallero.findmee.newcall.fate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenFloatPermissionDialog_ViewBinder
    implements ViewBinder<OpenFloatPermissionDialog> {
  @Override
  public Unbinder bind(Finder finder, OpenFloatPermissionDialog target, Object source) {
    return new OpenFloatPermissionDialog_ViewBinding<>(target, finder, source);
  }
}
