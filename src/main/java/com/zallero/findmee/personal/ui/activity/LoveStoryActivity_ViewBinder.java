/*
 * Butter Knife entry point that builds a LoveStoryActivity_ViewBinding, which fills that
 * activity's @BindView fields from the given source.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoveStoryActivity_ViewBinder implements ViewBinder<LoveStoryActivity> {
  @Override public Unbinder bind(Finder finder, LoveStoryActivity target, Object source) {
    return new LoveStoryActivity_ViewBinding<>(target, finder, source);
  }
}
