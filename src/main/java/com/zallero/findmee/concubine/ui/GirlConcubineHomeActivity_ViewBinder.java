/*
 * ButterKnife ViewBinder for GirlConcubineHomeActivity; it returns a
 * GirlConcubineHomeActivity_ViewBinding, which performs the lookups and click wiring.
 */
package com.zallero.findmee.concubine.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class GirlConcubineHomeActivity_ViewBinder implements ViewBinder<GirlConcubineHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlConcubineHomeActivity target, Object source) {
    return new GirlConcubineHomeActivity_ViewBinding<>(target, finder, source);
  }
}
