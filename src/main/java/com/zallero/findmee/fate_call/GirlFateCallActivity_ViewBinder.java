/*
 * Builds the GirlFateCallActivity_ViewBinding for a target and source; the returned Unbinder later
 * clears it.
 */
package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallActivity_ViewBinder implements ViewBinder<GirlFateCallActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallActivity target, Object source) {
    return new GirlFateCallActivity_ViewBinding<>(target, finder, source);
  }
}
