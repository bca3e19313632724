/*
 * Butter Knife binder for PayWebActivity: bind only constructs a PayWebActivity_ViewBinding, which
 * does the view lookups and is returned as the Unbinder.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayWebActivity_ViewBinder implements ViewBinder<PayWebActivity> {
  @Override public Unbinder bind(final Finder finder, final PayWebActivity target, Object source) {
    return new PayWebActivity_ViewBinding<>(target, finder, source);
  }
}
