/*
 * Implements ButterKnife's ViewBinder for the settings page-row holder; bind creates the
 * ViewBinding that assigns its single view and returns it as the Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingActivity2$SettingPageViewHolder_ViewBinder
    implements ViewBinder<SystemSettingActivity2.SettingPageViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingActivity2.SettingPageViewHolder target, Object source) {
    return new SystemSettingActivity2$SettingPageViewHolder_ViewBinding<>(target, finder, source);
  }
}
