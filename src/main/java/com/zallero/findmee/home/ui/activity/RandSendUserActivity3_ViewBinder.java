/*
 * Butter Knife entry point for RandSendUserActivity3. bind builds the matching ViewBinding, which
 * wires views and click handlers from source right away, and returns it as the Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RandSendUserActivity3_ViewBinder implements ViewBinder<RandSendUserActivity3> {
  @Override public Unbinder bind(Finder finder, RandSendUserActivity3 target, Object source) {
    return new RandSendUserActivity3_ViewBinding<>(target, finder, source);
  }
}
