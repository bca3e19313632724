/*
 * Lets ButterKnife bind a SearchResultActivity by creating a SearchResultActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultActivity_ViewBinder implements ViewBinder<com.zallero.findmee.home.ui.activity.SearchResultActivity> {

  @Override
  public Unbinder bind(Finder finder, final com.zallero.findmee.home.ui.activity.SearchResultActivity target,
      Object source) {
    // Each call makes a new binding that looks its views up in source.
    return new com.zallero.findmee.home.ui.activity.SearchResultActivity_ViewBinding<>(target, finder, source);
  }
}
