/*
 * Lets ButterKnife bind a FreeThroughTrainDialog by returning a FreeThroughTrainDialog_ViewBinding
 * built from the target and source.
 */
package com.zallero.findmee.message_center.v1.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreeThroughTrainDialog_ViewBinder implements ViewBinder<FreeThroughTrainDialog> {
  @Override
  public Unbinder bind(Finder finder, FreeThroughTrainDialog target, Object source) {
    return new FreeThroughTrainDialog_ViewBinding<>(target, finder, source);
  }
}
