/*
 * Butter Knife entry point for FollowListRecommendFragment. bind builds the matching ViewBinding,
 * which sets the fragment's views from source immediately, and returns it for unbind.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowListRecommendFragment_ViewBinder implements ViewBinder<FollowListRecommendFragment> {
  @Override public Unbinder bind(Finder finder, FollowListRecommendFragment target, Object source) {
    return new FollowListRecommendFragment_ViewBinding<>(target, finder, source);
  }
}
