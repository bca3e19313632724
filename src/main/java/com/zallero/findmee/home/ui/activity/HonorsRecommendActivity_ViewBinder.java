/*
 * Butter Knife entry point: bind builds a HonorsRecommendActivity_ViewBinding that attaches the
 * activity's views from the given source.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HonorsRecommendActivity_ViewBinder implements ViewBinder<HonorsRecommendActivity> {
  @Override
  public Unbinder bind(Finder finder, HonorsRecommendActivity target, Object source) {
    return new HonorsRecommendActivity_ViewBinding(target, finder, source);
  }
}
