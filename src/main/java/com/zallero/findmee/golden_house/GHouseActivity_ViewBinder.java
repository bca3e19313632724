/*
 * Supplies the Unbinder for a GHouseActivity by constructing its binding from the given finder and
 * source.
 */
package com.zallero.findmee.golden_house;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GHouseActivity_ViewBinder implements ViewBinder<GHouseActivity> {
  @Override
  public Unbinder bind(Finder finder, GHouseActivity target, Object source) {
    return new GHouseActivity_ViewBinding(target, finder, source);
  }
}
