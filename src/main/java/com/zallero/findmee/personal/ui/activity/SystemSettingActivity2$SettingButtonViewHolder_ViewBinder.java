/*
 * Implements ButterKnife's ViewBinder for the settings toggle-row holder; bind creates the
 * ViewBinding that assigns its views from the given source and returns it as the Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingActivity2$SettingButtonViewHolder_ViewBinder
    implements ViewBinder<SystemSettingActivity2.SettingButtonViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingActivity2.SettingButtonViewHolder target, Object source) {
    return new SystemSettingActivity2$SettingButtonViewHolder_ViewBinding<>(target, finder, source);
  }
}
