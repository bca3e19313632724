/*
 * ButterKnife entry point for WebActivity; all lookups and click wiring happen in
 * WebActivity_ViewBinding's constructor.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override public Unbinder bind(final Finder finder, final WebActivity target, Object source) {
    return new WebActivity_ViewBinding<>(target, finder, source);
  }
}
