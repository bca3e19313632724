/*
 * Butter Knife binder for RecordVideo: bind only builds a RecordVideo_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordVideo_ViewBinder implements ViewBinder<RecordVideo> {
  @Override public Unbinder bind(final Finder finder, final RecordVideo target, Object source) {
    return new RecordVideo_ViewBinding<>(target, finder, source);
  }
}
