/*
 * Gives ButterKnife a binder for GirlFateCallV4Activity that builds a
 * GirlFateCallV4Activity_ViewBinding from the given finder and source.
 */
package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallV4Activity_ViewBinder implements ViewBinder<GirlFateCallV4Activity> {
  @Override
  public Unbinder bind(Finder finder, GirlFateCallV4Activity target, Object source) {
    return new GirlFateCallV4Activity_ViewBinding<>(target, finder, source);
  }
}
