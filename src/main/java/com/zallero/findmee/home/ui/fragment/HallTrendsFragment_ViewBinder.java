/*
 * Builds the binding that fills HallTrendsFragment's tab strip, pager and publish button from a
 * source, and returns it as the unbinder.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HallTrendsFragment_ViewBinder implements ViewBinder<HallTrendsFragment> {
  @Override
  public Unbinder bind(Finder finder, HallTrendsFragment target, Object source) {
    return new HallTrendsFragment_ViewBinding<>(target, finder, source);
  }
}
