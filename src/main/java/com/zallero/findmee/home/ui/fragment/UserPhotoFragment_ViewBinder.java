/*
 * Lets ButterKnife bind a UserPhotoFragment by creating a UserPhotoFragment_ViewBinding that fills
 * its banner field from the given source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserPhotoFragment_ViewBinder implements ViewBinder<UserPhotoFragment> {
  @Override
  public Unbinder bind(Finder finder, final UserPhotoFragment target, Object source) {
    return new UserPhotoFragment_ViewBinding<>(target, finder, source);
  }
}
