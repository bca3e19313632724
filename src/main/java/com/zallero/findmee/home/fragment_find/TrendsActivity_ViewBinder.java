/*
 * Butter Knife entry point that binds a TrendsActivity by creating a TrendsActivity_ViewBinding
 * and returning it as the Unbinder.
 */
package com.zallero.findmee.home.fragment_find;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsActivity_ViewBinder implements ViewBinder<TrendsActivity> {
  @Override
  public Unbinder bind(Finder finder, TrendsActivity target, Object source) {
    return new TrendsActivity_ViewBinding<>(target, finder, source);
  }
}
