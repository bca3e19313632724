/*
 * Lets ButterKnife bind a TrendsListFragment by creating a TrendsListFragment_ViewBinding that
 * fills its view fields from the given source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsListFragment_ViewBinder implements ViewBinder<TrendsListFragment> {
  @Override
  public Unbinder bind(Finder finder, final TrendsListFragment target, Object source) {
    return new TrendsListFragment_ViewBinding<>(target, finder, source);
  }
}
