/*
 * Implements ButterKnife's ViewBinder for the visitor-list row holder: bind only constructs the
 * matching ViewBinding, which does every view lookup and serves as the Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessActivity$AccessViewHolder_ViewBinder implements ViewBinder<MyAccessActivity.AccessViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccessActivity.AccessViewHolder target, Object source) {
    return new MyAccessActivity$AccessViewHolder_ViewBinding<>(target, finder, source);
  }
}
