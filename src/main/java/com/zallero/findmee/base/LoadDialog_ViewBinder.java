/*
 * ButterKnife ViewBinder for LoadDialog; bind returns a LoadDialog_ViewBinding, which serves as
 * the Unbinder that releases the views.
 */
package com.zallero.findmee.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadDialog_ViewBinder implements ViewBinder<LoadDialog> {
  @Override
  public Unbinder bind(Finder finder, LoadDialog target, Object source) {
    return new LoadDialog_ViewBinding<>(target, finder, source);
  }
}
