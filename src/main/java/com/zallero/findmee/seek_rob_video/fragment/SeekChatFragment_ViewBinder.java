/*
 * Creates a SeekChatFragment_ViewBinding for the given fragment, finder and source and returns it
 * as the Unbinder that later clears the bound views.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeekChatFragment_ViewBinder implements ViewBinder<SeekChatFragment> {
  @Override
  public Unbinder bind(Finder finder, SeekChatFragment target, Object source) {
    return new SeekChatFragment_ViewBinding<>(target, finder, source);
  }
}
