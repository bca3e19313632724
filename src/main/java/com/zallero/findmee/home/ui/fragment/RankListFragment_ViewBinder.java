/*
 * Gives ButterKnife a binder for RankListFragment that creates a RankListFragment_ViewBinding from
 * the target, finder and source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankListFragment_ViewBinder implements ViewBinder<RankListFragment> {
  @Override
  public Unbinder bind(Finder finder, RankListFragment target, Object source) {
    return new RankListFragment_ViewBinding<>(target, finder, source);
  }
}
