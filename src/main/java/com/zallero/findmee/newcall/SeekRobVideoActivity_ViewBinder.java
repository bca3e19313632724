/*
 * Creates the SeekRobVideoActivity_ViewBinding for a SeekRobVideoActivity and returns it as the
 * Unbinder that later releases its bindings.
 */
package com.zallero.findmee.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeekRobVideoActivity_ViewBinder implements ViewBinder<SeekRobVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, SeekRobVideoActivity target, Object source) {
    return new SeekRobVideoActivity_ViewBinding<>(target, finder, source);
  }
}
