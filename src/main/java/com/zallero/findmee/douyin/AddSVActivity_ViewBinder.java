/*
 * ButterKnife ViewBinder for AddSVActivity: bind() wraps the target's views in a new
 * AddSVActivity_ViewBinding.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSVActivity_ViewBinder implements ViewBinder<AddSVActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSVActivity target, Object source) {
    return new AddSVActivity_ViewBinding(target, finder, source);
  }
}
