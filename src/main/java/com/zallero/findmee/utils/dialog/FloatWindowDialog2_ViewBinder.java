/*
 * ButterKnife binder for FloatWindowDialog2; each bind call returns a new binding, which then
 * serves as its Unbinder.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FloatWindowDialog2_ViewBinder implements ViewBinder<FloatWindowDialog2> {
  @Override
  public Unbinder bind(Finder finder, FloatWindowDialog2 target, Object source) {
    return new FloatWindowDialog2_ViewBinding<>(target, finder, source);
  }
}
