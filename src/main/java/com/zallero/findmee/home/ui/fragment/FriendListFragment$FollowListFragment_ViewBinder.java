/*
 * Butter Knife entry point for the nested FriendListFragment.FollowListFragment. bind builds the
 * matching ViewBinding, which sets recyclerView from source at once, and returns it for unbind.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendListFragment$FollowListFragment_ViewBinder implements ViewBinder<FriendListFragment.FollowListFragment> {
  @Override
  public Unbinder bind(Finder finder, FriendListFragment.FollowListFragment target, Object source) {
    return new FriendListFragment$FollowListFragment_ViewBinding<>(target, finder, source);
  }
}
