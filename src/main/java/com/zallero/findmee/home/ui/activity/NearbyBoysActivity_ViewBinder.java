/*
 * Supplies ButterKnife with the binder for NearbyBoysActivity. Its bind method only constructs a
 * NearbyBoysActivity_ViewBinding, whose constructor does all the view lookups and click wiring.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearbyBoysActivity_ViewBinder implements ViewBinder<NearbyBoysActivity> {
  @Override
  public Unbinder bind(Finder finder, NearbyBoysActivity target, Object source) {
    return new NearbyBoysActivity_ViewBinding<>(target, finder, source);
  }
}
