/*
 * Butter Knife entry point that creates a SessionListFragment_ViewBinding for the fragment and
 * returns it as its Unbinder.
 */
package com.zallero.findmee.message_center.v2;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
