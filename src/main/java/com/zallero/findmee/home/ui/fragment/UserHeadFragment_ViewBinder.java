/*
 * Lets ButterKnife bind a UserHeadFragment by creating a UserHeadFragment_ViewBinding that fills
 * its view fields from the given source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserHeadFragment_ViewBinder implements ViewBinder<UserHeadFragment> {
  @Override
  public Unbinder bind(Finder finder, final UserHeadFragment target, Object source) {
    return new UserHeadFragment_ViewBinding<>(target, finder, source);
  }
}
