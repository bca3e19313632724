/*
 * Gives ButterKnife an Unbinder for an adapter Holder by building a
 * ThroughTrainHomeAdapter$Holder_ViewBinding that fills the holder's view fields from the source.
 */
package com.zallero.findmee.through_train.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThroughTrainHomeAdapter$Holder_ViewBinder implements ViewBinder<ThroughTrainHomeAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, ThroughTrainHomeAdapter.Holder target, Object source) {
    return new ThroughTrainHomeAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
