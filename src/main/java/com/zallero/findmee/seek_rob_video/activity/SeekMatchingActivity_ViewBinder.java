/*
 * Hands Butter Knife a SeekMatchingActivity_ViewBinding for the target, which binds its annotated
 * views from the given source.
 */
package com.zallero.findmee.seek_rob_video.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SeekMatchingActivity_ViewBinder implements ViewBinder<SeekMatchingActivity> {
  @Override
  public Unbinder bind(Finder finder, SeekMatchingActivity target, Object source) {
    return new SeekMatchingActivity_ViewBinding<>(target, finder, source);
  }
}
