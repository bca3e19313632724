/*
 * Creates a new MissCallActivity_ViewBinding for each bind, so every bind gets its own unbinder
 * that owns the view references.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MissCallActivity_ViewBinder implements ViewBinder<MissCallActivity> {
  @Override public Unbinder bind(Finder finder, MissCallActivity target, Object source) {
    return new MissCallActivity_ViewBinding<>(target, finder, source);
  }
}
