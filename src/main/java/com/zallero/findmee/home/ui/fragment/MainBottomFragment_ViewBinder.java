/*
 * Lets ButterKnife bind a MainBottomFragment by building a MainBottomFragment_ViewBinding from the
 * target, finder and source, which does all view lookups.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class MainBottomFragment_ViewBinder implements ViewBinder<com.zallero.findmee.home.ui.fragment.MainBottomFragment> {
  @Override public Unbinder bind(Finder finder, com.zallero.findmee.home.ui.fragment.MainBottomFragment target, Object source) {
    return new com.zallero.findmee.home.ui.fragment.MainBottomFragment_ViewBinding<>(target, finder, source);
  }
}
