/*
 * Creates an AddTrendsActivity1_ViewBinding for the target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTrendsActivity1_ViewBinder implements ViewBinder<AddTrendsActivity1> {
  @Override
  public Unbinder bind(Finder finder, AddTrendsActivity1 target, Object source) {
    return new AddTrendsActivity1_ViewBinding<>(target, finder, source);
  }
}
