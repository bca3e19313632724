/*
 * Returns a new ConfirmDialog_ViewBinding, which binds the dialog's views and its two click
 * handlers.
 */
package com.zallero.findmee.harem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmDialog_ViewBinder implements ViewBinder<ConfirmDialog> {
  @Override
  public Unbinder bind(Finder finder, ConfirmDialog target, Object source) {
    return new ConfirmDialog_ViewBinding<>(target, finder, source);
  }
}
