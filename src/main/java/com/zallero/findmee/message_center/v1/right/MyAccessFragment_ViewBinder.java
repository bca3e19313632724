/*
 * Implements ButterKnife's ViewBinder for MyAccessFragment by returning a new
 * MyAccessFragment_ViewBinding built from the target, finder and source.
 */
package com.zallero.findmee.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragment_ViewBinder implements ViewBinder<MyAccessFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAccessFragment target, Object source) {
    return new MyAccessFragment_ViewBinding<>(target, finder, source);
  }
}
