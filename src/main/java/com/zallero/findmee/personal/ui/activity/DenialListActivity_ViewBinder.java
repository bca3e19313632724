/*
 * Factory that ButterKnife calls to bind a `DenialListActivity`; it returns a new
 * `DenialListActivity_ViewBinding` for `target` and `source`.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DenialListActivity_ViewBinder implements ViewBinder<DenialListActivity> {
  @Override
  public Unbinder bind(Finder finder, DenialListActivity target, Object source) {
    return new DenialListActivity_ViewBinding<>(target, finder, source);
  }
}
