/*
 * Supplies the Unbinder for a GHBlackActivity by constructing its binding from the given finder
 * and source.
 */
package com.zallero.findmee.golden_house;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GHBlackActivity_ViewBinder implements ViewBinder<GHBlackActivity> {
  @Override
  public Unbinder bind(Finder finder, GHBlackActivity target, Object source) {
    return new GHBlackActivity_ViewBinding(target, finder, source);
  }
}
