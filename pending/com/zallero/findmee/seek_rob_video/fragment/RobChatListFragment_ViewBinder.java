/*
 * Binds a RobChatListFragment by passing the target, finder and source to
 * RobChatListFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RobChatListFragment_ViewBinder implements ViewBinder<RobChatListFragment> {
  @Override
  public Unbinder bind(Finder finder, RobChatListFragment target, Object source) {
    return new RobChatListFragment_ViewBinding<>(target, finder, source);
  }
}
