/*
 * Supplies the Butter Knife entry point for ChooseSexActivity: bind builds a
 * ChooseSexActivity_ViewBinding, which does the view lookups and returns the handle that later
 * undoes them.
 */
package com.zallero.findmee.login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseSexActivity_ViewBinder implements ViewBinder<ChooseSexActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseSexActivity target, Object source) {
    return new ChooseSexActivity_ViewBinding<>(target, finder, source);
  }
}
