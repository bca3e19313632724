/*
 * ButterKnife entry point for HallMatchFragment: bind returns a new HallMatchFragment_ViewBinding,
 * which fills the fragment's view fields and later acts as its Unbinder.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HallMatchFragment_ViewBinder implements ViewBinder<HallMatchFragment> {
  @Override public Unbinder bind(Finder finder, HallMatchFragment target, Object source) {
    return new HallMatchFragment_ViewBinding<>(target, finder, source);
  }
}
