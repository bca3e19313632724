/*
 * Creates the OfficialMessageActivity_ViewBinding that fills the activity's view fields from the
 * source and returns it as the Unbinder for later release.
 */
package com.zallero.findmee.message_center.v4.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfficialMessageActivity_ViewBinder implements ViewBinder<OfficialMessageActivity> {
  @Override public Unbinder bind(Finder finder, OfficialMessageActivity target, Object source) {
    return new OfficialMessageActivity_ViewBinding<>(target, finder, source);
  }
}
