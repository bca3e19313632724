/*
 * Supplies ButterKnife with the binder for NearbyGirlsActivity. Its bind method only constructs a
 * NearbyGirlsActivity_ViewBinding, which does the lookups and click wiring.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearbyGirlsActivity_ViewBinder implements ViewBinder<NearbyGirlsActivity> {
  @Override
  public Unbinder bind(Finder finder, NearbyGirlsActivity target, Object source) {
    return new NearbyGirlsActivity_ViewBinding<>(target, finder, source);
  }
}
