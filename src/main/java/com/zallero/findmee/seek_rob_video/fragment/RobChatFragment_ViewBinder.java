/*
 * Creates a RobChatFragment_ViewBinding for the given fragment, finder and source and returns it
 * as the Unbinder that later clears the views.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RobChatFragment_ViewBinder implements ViewBinder<RobChatFragment> {
  @Override
  public Unbinder bind(Finder finder, RobChatFragment target, Object source) {
    return new RobChatFragment_ViewBinding<>(target, finder, source);
  }
}
