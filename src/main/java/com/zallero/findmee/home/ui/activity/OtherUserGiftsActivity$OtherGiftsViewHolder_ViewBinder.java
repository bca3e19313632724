/*
 * Supplies ButterKnife with the binder for the nested OtherGiftsViewHolder type; the $ in the
 * class name marks the nesting. bind constructs the matching ViewBinding, which fills the holder's
 * four view fields.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserGiftsActivity$OtherGiftsViewHolder_ViewBinder implements ViewBinder<OtherUserGiftsActivity.OtherGiftsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OtherUserGiftsActivity.OtherGiftsViewHolder target,
      Object source) {
    return new OtherUserGiftsActivity$OtherGiftsViewHolder_ViewBinding<>(target, finder, source);
  }
}
