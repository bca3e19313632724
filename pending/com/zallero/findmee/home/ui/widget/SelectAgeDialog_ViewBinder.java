/*
 * Builds a SelectAgeDialog_ViewBinding for the given dialog, which passes the finder, target and
 * view source straight through.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAgeDialog_ViewBinder implements ViewBinder<SelectAgeDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectAgeDialog target, Object source) {
    return new SelectAgeDialog_ViewBinding<>(target, finder, source);
  }
}
