/*
 * Supplies the Unbinder for a GHSetActivity by constructing its binding from the given finder and
 * source.
 */
package com.zallero.findmee.golden_house;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GHSetActivity_ViewBinder implements ViewBinder<GHSetActivity> {
  @Override
  public Unbinder bind(Finder finder, GHSetActivity target, Object source) {
    return new GHSetActivity_ViewBinding(target, finder, source);
  }
}
