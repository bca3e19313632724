/*
 * ButterKnife entry point that binds a TrendsListFollowFragment by constructing its
 * TrendsListFollowFragment_ViewBinding.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsListFollowFragment_ViewBinder implements ViewBinder<TrendsListFollowFragment> {
  @Override public Unbinder bind(Finder finder, TrendsListFollowFragment target, Object source) {
    return new TrendsListFollowFragment_ViewBinding<>(target, finder, source);
  }
}
