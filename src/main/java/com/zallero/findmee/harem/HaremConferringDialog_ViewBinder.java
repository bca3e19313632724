/*
 * Returns a new HaremConferringDialog_ViewBinding, which binds the medal list and the bottom
 * button's click handler.
 */
package com.zallero.findmee.harem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HaremConferringDialog_ViewBinder implements ViewBinder<HaremConferringDialog> {
  @Override
  public Unbinder bind(Finder finder, HaremConferringDialog target, Object source) {
    return new HaremConferringDialog_ViewBinding<>(target, finder, source);
  }
}
