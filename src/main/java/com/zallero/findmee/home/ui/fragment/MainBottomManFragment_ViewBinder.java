/*
 * Provides ButterKnife's ViewBinder entry point for MainBottomManFragment, returning a
 * MainBottomManFragment_ViewBinding that fills the fragment's view fields from the given source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainBottomManFragment_ViewBinder implements ViewBinder<MainBottomManFragment> {
  @Override
  public Unbinder bind(Finder finder, MainBottomManFragment target, Object source) {
    return new MainBottomManFragment_ViewBinding<>(target, finder, source);
  }
}
