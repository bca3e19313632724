/*
 * Returns a new TanTanActivity_ViewBinding that binds the activity's views and hands back its
 * Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TanTanActivity_ViewBinder implements ViewBinder<TanTanActivity> {
  @Override
  public Unbinder bind(Finder finder, TanTanActivity target, Object source) {
    return new TanTanActivity_ViewBinding<>(target, finder, source);
  }
}
