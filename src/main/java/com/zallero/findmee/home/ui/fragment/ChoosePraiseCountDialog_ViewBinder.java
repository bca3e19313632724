/*
 * Creates a ChoosePraiseCountDialog_ViewBinding for the given dialog and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoosePraiseCountDialog_ViewBinder implements ViewBinder<ChoosePraiseCountDialog> {
  @Override public Unbinder bind(Finder finder, ChoosePraiseCountDialog target, Object source) {
    return new ChoosePraiseCountDialog_ViewBinding<>(target, finder, source);
  }
}
