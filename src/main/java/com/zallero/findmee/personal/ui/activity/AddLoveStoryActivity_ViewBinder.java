/*
 * Creates an AddLoveStoryActivity_ViewBinding for the target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLoveStoryActivity_ViewBinder implements ViewBinder<AddLoveStoryActivity> {
  @Override
  public Unbinder bind(Finder finder, AddLoveStoryActivity target, Object source) {
    return new AddLoveStoryActivity_ViewBinding<>(target, finder, source);
  }
}
