/*
 * Gives ButterKnife the binder for BothLoveAnimateDialog: each bind call builds a new
 * BothLoveAnimateDialog_ViewBinding from the given source.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BothLoveAnimateDialog_ViewBinder implements ViewBinder<BothLoveAnimateDialog> {
  @Override
  public Unbinder bind(Finder finder, BothLoveAnimateDialog target, Object source) {
    return new BothLoveAnimateDialog_ViewBinding<>(target, finder, source);
  }
}
