/*
 * Butter Knife binder for TriggerRobotVerificationActivity: bind only constructs
 * TriggerRobotVerificationActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TriggerRobotVerificationActivity_ViewBinder implements ViewBinder<TriggerRobotVerificationActivity> {
  @Override public Unbinder bind(final Finder finder, final TriggerRobotVerificationActivity target, Object source) {
    return new TriggerRobotVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
