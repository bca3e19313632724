/*
 * Butter Knife ViewBinder for MyTrendMsgFragment: bind returns a new
 * MyTrendMsgFragment_ViewBinding, which fills the fragment's views, as the Unbinder.
 */
package com.zallero.findmee.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTrendMsgFragment_ViewBinder implements ViewBinder<MyTrendMsgFragment> {
  @Override
  public Unbinder bind(Finder finder, MyTrendMsgFragment target, Object source) {
    return new MyTrendMsgFragment_ViewBinding<>(target, finder, source);
  }
}
