/*
 * Supplies the Unbinder for a GHouseGirlActivity by constructing its binding from the given finder
 * and source.
 */
package com.zallero.findmee.golden_house;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GHouseGirlActivity_ViewBinder implements ViewBinder<GHouseGirlActivity> {
  @Override
  public Unbinder bind(Finder finder, GHouseGirlActivity target, Object source) {
    return new GHouseGirlActivity_ViewBinding(target, finder, source);
  }
}
