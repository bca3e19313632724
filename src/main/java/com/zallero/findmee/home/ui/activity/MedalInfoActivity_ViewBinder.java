/*
 * Butter Knife's binder entry for MedalInfoActivity: bind creates a MedalInfoActivity_ViewBinding,
 * which looks up the views and is returned as the Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedalInfoActivity_ViewBinder implements ViewBinder<MedalInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MedalInfoActivity target, Object source) {
    return new MedalInfoActivity_ViewBinding<>(target, finder, source);
  }
}
