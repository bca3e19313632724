/*
 * Creates a GirlFateCallV5Activity_ViewBinding for the target, so its views are bound when bind()
 * is called with a finder and a source.
 */
package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallV5Activity_ViewBinder implements ViewBinder<GirlFateCallV5Activity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallV5Activity target, Object source) {
    return new GirlFateCallV5Activity_ViewBinding<>(target, finder, source);
  }
}
