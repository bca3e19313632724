/*
 * Binds a ReflectHistoryActivity by building a ReflectHistoryActivity_ViewBinding over the target,
 * finder and source and returning it as the Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReflectHistoryActivity_ViewBinder implements ViewBinder<ReflectHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, ReflectHistoryActivity target, Object source) {
    return new ReflectHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
