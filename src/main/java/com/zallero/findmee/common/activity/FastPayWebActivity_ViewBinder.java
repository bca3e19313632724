/*
 * Butter Knife binder for FastPayWebActivity: bind only constructs a
 * FastPayWebActivity_ViewBinding, which does the view lookups and is returned as the Unbinder.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FastPayWebActivity_ViewBinder implements ViewBinder<FastPayWebActivity> {
  @Override public Unbinder bind(final Finder finder, final FastPayWebActivity target, Object source) {
    return new FastPayWebActivity_ViewBinding<>(target, finder, source);
  }
}
