/*
 * Creates the binding that assigns an AddHouseActivity's view fields from the given source; the
 * returned Unbinder clears them again.
 */
package com.zallero.findmee.golden_house;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddHouseActivity_ViewBinder implements ViewBinder<AddHouseActivity> {
  @Override
  public Unbinder bind(Finder finder, AddHouseActivity target, Object source) {
    return new AddHouseActivity_ViewBinding(target, finder, source);
  }
}
