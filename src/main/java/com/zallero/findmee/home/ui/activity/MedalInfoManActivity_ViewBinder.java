/*
 * Butter Knife factory: it binds a MedalInfoManActivity by creating its
 * MedalInfoManActivity_ViewBinding.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedalInfoManActivity_ViewBinder implements ViewBinder<MedalInfoManActivity> {
  @Override
  public Unbinder bind(Finder finder, MedalInfoManActivity target, Object source) {
    return new MedalInfoManActivity_ViewBinding<>(target, finder, source);
  }
}
