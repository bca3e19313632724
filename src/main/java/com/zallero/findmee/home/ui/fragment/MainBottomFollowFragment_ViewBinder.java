/*
 * Lets ButterKnife bind a MainBottomFollowFragment by building a
 * MainBottomFollowFragment_ViewBinding from the target, finder and source; that binding does the
 * view lookups.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class MainBottomFollowFragment_ViewBinder implements ViewBinder<com.zallero.findmee.home.ui.fragment.MainBottomFollowFragment> {
  @Override public Unbinder bind(Finder finder, com.zallero.findmee.home.ui.fragment.MainBottomFollowFragment target, Object source) {
    return new com.zallero.findmee.home.ui.fragment.MainBottomFollowFragment_ViewBinding<>(target, finder, source);
  }
}
