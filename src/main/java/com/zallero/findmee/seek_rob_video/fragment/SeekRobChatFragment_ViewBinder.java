/*
 * ButterKnife ViewBinder that returns a SeekRobChatFragment_ViewBinding, which looks up the given
 * fragment's views and assigns them.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeekRobChatFragment_ViewBinder implements ViewBinder<SeekRobChatFragment> {
  @Override
  public Unbinder bind(Finder finder, SeekRobChatFragment target, Object source) {
    return new SeekRobChatFragment_ViewBinding<>(target, finder, source);
  }
}
