/*
 * Builds a SelectCallDialog_ViewBinding for the given dialog, which finds its views and wires the
 * clicks; the returned Unbinder undoes both.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCallDialog_ViewBinder implements ViewBinder<SelectCallDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectCallDialog target, Object source) {
    return new SelectCallDialog_ViewBinding<>(target, finder, source);
  }
}
