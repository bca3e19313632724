/*
 * Creates the SvCallDialog_ViewBinding for a dialog, passing along the target, the view finder and
 * the source to search.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SvCallDialog_ViewBinder implements ViewBinder<SvCallDialog> {
  @Override
  public Unbinder bind(Finder finder, SvCallDialog target, Object source) {
    return new SvCallDialog_ViewBinding<>(target, finder, source);
  }
}
