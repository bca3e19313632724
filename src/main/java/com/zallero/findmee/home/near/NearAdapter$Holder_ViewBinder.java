/*
 * Acts as the factory for the holder's views: bind creates a binding that looks up all of the
 * holder's views immediately and returns the Unbinder that later clears them.
 */
package com.zallero.findmee.home.near;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearAdapter$Holder_ViewBinder implements ViewBinder<NearAdapter.Holder> {
  @Override public Unbinder bind(Finder finder, NearAdapter.Holder target, Object source) {
    return new NearAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
