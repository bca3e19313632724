/*
 * Butter Knife binder that binds GirlConcubineRoomActivity by building its ViewBinding, which
 * assigns the views and returns the Unbinder used to clear them.
 */
package com.zallero.findmee.concubine.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlConcubineRoomActivity_ViewBinder implements ViewBinder<GirlConcubineRoomActivity> {
  @Override
  public Unbinder bind(Finder finder, GirlConcubineRoomActivity target, Object source) {
    return new GirlConcubineRoomActivity_ViewBinding<>(target, finder, source);
  }
}
