/*
 * Plugs the fragment into ButterKnife: bind hands target, finder and source to a new
 * MainBottomManFollowFragment_ViewBinding and returns it as the Unbinder.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainBottomManFollowFragment_ViewBinder implements ViewBinder<MainBottomManFollowFragment> {
  @Override
  public Unbinder bind(Finder finder, MainBottomManFollowFragment target, Object source) {
    return new MainBottomManFollowFragment_ViewBinding<>(target, finder, source);
  }
}
