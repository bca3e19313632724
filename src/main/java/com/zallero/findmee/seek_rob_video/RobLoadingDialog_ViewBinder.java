/*
 * Butter Knife entry point for the dialog: bind creates a RobLoadingDialog_ViewBinding, which
 * looks up the views and is returned as the Unbinder.
 */
package com.zallero.findmee.seek_rob_video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RobLoadingDialog_ViewBinder implements ViewBinder<RobLoadingDialog> {
  @Override
  public Unbinder bind(final Finder finder, final RobLoadingDialog target, Object source) {
    return new RobLoadingDialog_ViewBinding<>(target, finder, source);
  }
}
