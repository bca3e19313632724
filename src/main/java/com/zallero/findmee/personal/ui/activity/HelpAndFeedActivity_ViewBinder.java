/*
 * Gives ButterKnife a HelpAndFeedActivity_ViewBinding for the target and source, which assigns the
 * rc list and clears it on unbind.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpAndFeedActivity_ViewBinder implements ViewBinder<HelpAndFeedActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpAndFeedActivity target, Object source) {
    return new HelpAndFeedActivity_ViewBinding(target, finder, source);
  }
}
