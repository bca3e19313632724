/*
 * Butter Knife entry point that builds the binding for a TopMenuAdapter.ViewHolder and returns it
 * as the holder's Unbinder.
 */
package com.zallero.findmee.message_center.v2.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopMenuAdapter$ViewHolder_ViewBinder implements ViewBinder<TopMenuAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TopMenuAdapter.ViewHolder target, Object source) {
    return new TopMenuAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
