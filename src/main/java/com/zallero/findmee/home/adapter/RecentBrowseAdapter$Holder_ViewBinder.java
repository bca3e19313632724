/*
 * Returns a new view binding that fills a RecentBrowseAdapter.Holder's views from the given
 * source, which the caller later uses to unbind.
 */
package com.zallero.findmee.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentBrowseAdapter$Holder_ViewBinder implements ViewBinder<RecentBrowseAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, RecentBrowseAdapter.Holder target, Object source) {
    return new RecentBrowseAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
