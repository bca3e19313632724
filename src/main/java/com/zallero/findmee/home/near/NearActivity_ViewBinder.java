/*
 * Butter Knife entry point for NearActivity; binding creates a NearActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.zallero.findmee.home.near;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearActivity_ViewBinder implements ViewBinder<NearActivity> {
  @Override
  public Unbinder bind(Finder finder, NearActivity target, Object source) {
    return new NearActivity_ViewBinding(target, finder, source);
  }
}
