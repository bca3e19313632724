/*
 * Implements ButterKnife's ViewBinder for MyAccessFragment.AccessViewHolder: bind hands target,
 * finder and source to a new MyAccessFragment$AccessViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package com.zallero.findmee.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragment$AccessViewHolder_ViewBinder implements ViewBinder<MyAccessFragment.AccessViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAccessFragment.AccessViewHolder target, Object source) {
    return new MyAccessFragment$AccessViewHolder_ViewBinding<>(target, finder, source);
  }
}
