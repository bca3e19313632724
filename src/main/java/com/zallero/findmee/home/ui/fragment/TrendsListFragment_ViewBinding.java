/*
 * Fills the fragment's recyclerView and mRefreshLayout from their layout ids and clears them again
 * on unbind, holding the target between those two calls.
 */
package com.zallero.findmee.home.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class TrendsListFragment_ViewBinding<T extends TrendsListFragment> implements Unbinder {
  protected T target;

  public TrendsListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required: a missing id or a view of the wrong type makes binding fail.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.fragment_trends_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment_trends_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.recyclerView = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
