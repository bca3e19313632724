/*
 * Builder that creates the FaceAuthRecordActivity_ViewBinding for the record screen's single list
 * view.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceAuthRecordActivity_ViewBinder implements ViewBinder<FaceAuthRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceAuthRecordActivity target, Object source) {
    return new FaceAuthRecordActivity_ViewBinding(target, finder, source);
  }
}
