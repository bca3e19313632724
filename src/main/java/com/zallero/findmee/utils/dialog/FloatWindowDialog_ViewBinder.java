/*
 * ButterKnife binder for FloatWindowDialog; each bind call returns a new
 * FloatWindowDialog_ViewBinding, which later serves as its Unbinder.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FloatWindowDialog_ViewBinder implements ViewBinder<FloatWindowDialog> {
  @Override
  public Unbinder bind(Finder finder, FloatWindowDialog target, Object source) {
    return new FloatWindowDialog_ViewBinding<>(target, finder, source);
  }
}
