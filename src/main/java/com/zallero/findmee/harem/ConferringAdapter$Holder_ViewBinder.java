/*
 * Returns a new ConferringAdapter$Holder_ViewBinding for a row holder, so the holder's view fields
 * get filled from the given source view.
 */
package com.zallero.findmee.harem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConferringAdapter$Holder_ViewBinder implements ViewBinder<ConferringAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, ConferringAdapter.Holder target, Object source) {
    return new ConferringAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
