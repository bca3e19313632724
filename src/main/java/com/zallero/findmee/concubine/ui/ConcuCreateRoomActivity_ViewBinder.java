/*
 * ButterKnife ViewBinder for ConcuCreateRoomActivity; the lookups happen inside the
 * ConcuCreateRoomActivity_ViewBinding constructor this returns.
 */
package com.zallero.findmee.concubine.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class ConcuCreateRoomActivity_ViewBinder implements ViewBinder<com.zallero.findmee.concubine.ui.ConcuCreateRoomActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zallero.findmee.concubine.ui.ConcuCreateRoomActivity target, Object source) {
    return new ConcuCreateRoomActivity_ViewBinding<>(target, finder, source);
  }
}
