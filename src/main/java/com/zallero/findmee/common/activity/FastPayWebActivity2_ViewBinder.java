/*
 * ButterKnife entry point for FastPayWebActivity2. bind creates the binding, whose constructor
 * does the lookups and whose unbind undoes them.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FastPayWebActivity2_ViewBinder implements ViewBinder<FastPayWebActivity2> {
  @Override public Unbinder bind(final Finder finder, final FastPayWebActivity2 target, Object source) {
    return new FastPayWebActivity2_ViewBinding<>(target, finder, source);
  }
}
