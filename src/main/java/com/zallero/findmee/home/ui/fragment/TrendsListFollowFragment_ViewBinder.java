/*
 * Binds a TrendsListFollowFragment by handing the finder, target and source to a new
 * TrendsListFollowFragment_ViewBinding.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsListFollowFragment_ViewBinder implements ViewBinder<TrendsListFollowFragment> {
  @Override
  public Unbinder bind(Finder finder, TrendsListFollowFragment target, Object source) {
    return new TrendsListFollowFragment_ViewBinding<>(target, finder, source);
  }
}
