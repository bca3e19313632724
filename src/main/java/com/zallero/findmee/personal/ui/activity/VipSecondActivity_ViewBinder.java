/*
 * Butter Knife entry point for VipSecondActivity: bind hands the finder, target and source to a
 * new VipSecondActivity_ViewBinding, which performs the view lookups.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class VipSecondActivity_ViewBinder implements ViewBinder<VipSecondActivity> {
  @Override
  public Unbinder bind(Finder finder, VipSecondActivity target, Object source) {
    return new VipSecondActivity_ViewBinding<>(target, finder, source);
  }
}
