/*
 * Gives Butter Knife its entry point for ChooseIdActivity: bind delegates to
 * ChooseIdActivity_ViewBinding, whose returned handle later clears the single view field.
 */
package com.zallero.findmee.login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseIdActivity_ViewBinder implements ViewBinder<ChooseIdActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseIdActivity target, Object source) {
    return new ChooseIdActivity_ViewBinding(target, finder, source);
  }
}
