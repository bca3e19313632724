/*
 * Lets ButterKnife bind a SessionListFragment by returning a SessionListFragment_ViewBinding built
 * from the target and source, which serves as the Unbinder.
 */
package com.zallero.findmee.message_center.v1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
