/*
 * Hands Butter Knife a RobChatListActivity_ViewBinding for the target, which binds its annotated
 * views from the given source.
 */
package com.zallero.findmee.seek_rob_video.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RobChatListActivity_ViewBinder implements ViewBinder<RobChatListActivity> {
  @Override
  public Unbinder bind(Finder finder, RobChatListActivity target, Object source) {
    return new RobChatListActivity_ViewBinding<>(target, finder, source);
  }
}
