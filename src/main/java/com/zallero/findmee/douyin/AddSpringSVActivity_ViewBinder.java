/*
 * ButterKnife ViewBinder for AddSpringSVActivity: bind() wraps the target's views in a new
 * AddSpringSVActivity_ViewBinding.
 */
package com.zallero.findmee.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSpringSVActivity_ViewBinder implements ViewBinder<AddSpringSVActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSpringSVActivity target, Object source) {
    return new AddSpringSVActivity_ViewBinding(target, finder, source);
  }
}
