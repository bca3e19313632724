/*
 * Binds FollowListRecommendFragment's SwipeRefreshLayout at id refreshLayout and its plain
 * RecyclerView at id recyclerView. Construction throws if either is missing or of another class.
 * unbind nulls both fields after clearing the stored target, so it runs only once and a repeat
 * call throws IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FollowListRecommendFragment_ViewBinding<T extends FollowListRecommendFragment> implements Unbinder {
  protected T target;

  public FollowListRecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
