/*
 * Connects the fragment's recyclerView and mRefreshLayout fields to the views found in source
 * under fragment_trends_recycler and fragment_trends_refresh, and nulls them again on unbind.
 */
package com.quatetia;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tanmo.moqing.R;

public class TrendsListFollowFragment_ViewBinding<T extends TrendsListFollowFragment> implements Unbinder {

  protected T target;

  public TrendsListFollowFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required; the quoted label names the field in ButterKnife's error when one is
    // missing.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.fragment_trends_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment_trends_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
