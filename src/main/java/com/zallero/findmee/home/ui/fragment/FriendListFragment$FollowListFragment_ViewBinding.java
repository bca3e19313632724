/*
 * Sets FollowListFragment's recyclerView from id recyclerView as an EasyRecyclerView, and fails if
 * it is absent or of another type. unbind works on the field directly, so it nulls the view before
 * clearing target; after that, another unbind throws.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.zallero.findmee.R;

/** The follow list's recycler view. */
public class FriendListFragment$FollowListFragment_ViewBinding<T extends FriendListFragment.FollowListFragment> implements Unbinder {
  protected T target;

  public FriendListFragment$FollowListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerView = null;
    target = null;
  }
}
