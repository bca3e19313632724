/*
 * Binds a SpeedTestDialog by creating the SpeedTestDialog_ViewBinding that does the binding and
 * then serves as its Unbinder.
 */
package com.zallero.findmee.newcall.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpeedTestDialog_ViewBinder implements ViewBinder<SpeedTestDialog> {
  @Override
  public Unbinder bind(final Finder finder, final SpeedTestDialog target, Object source) {
    return new SpeedTestDialog_ViewBinding<>(target, finder, source);
  }
}
