/*
 * Entry point that ButterKnife uses to bind a ReplaceHeadHintDialog: it creates the matching
 * ViewBinding, which performs the lookups and serves as the returned Unbinder.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceHeadHintDialog_ViewBinder implements ViewBinder<ReplaceHeadHintDialog> {
  @Override
  public Unbinder bind(Finder finder, ReplaceHeadHintDialog target, Object source) {
    return new ReplaceHeadHintDialog_ViewBinding<>(target, finder, source);
  }
}
