/*
 * Lets ButterKnife bind ChooseGiftGridFragment by creating a ChooseGiftGridFragment_ViewBinding
 * for the given target and source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGiftGridFragment_ViewBinder implements ViewBinder<ChooseGiftGridFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseGiftGridFragment target, Object source) {
    return new ChooseGiftGridFragment_ViewBinding<>(target, finder, source);
  }
}
