/*
 * Supplies ButterKnife with the binder for OtherUserGiftsActivity. Its bind method constructs
 * OtherUserGiftsActivity_ViewBinding, which fills the activity's gift list field.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserGiftsActivity_ViewBinder implements ViewBinder<OtherUserGiftsActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherUserGiftsActivity target, Object source) {
    return new OtherUserGiftsActivity_ViewBinding<>(target, finder, source);
  }
}
