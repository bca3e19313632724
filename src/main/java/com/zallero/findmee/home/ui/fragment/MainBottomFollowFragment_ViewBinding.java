/*
 * Binds MainBottomFollowFragment's SwipeRefreshLayout at main_refresh and its RecyclerView at
 * main_recycler, and throws at construction if either is missing or of another class. unbind
 * clears the stored target before nulling both fields, so it works once and a repeat call throws
 * IllegalStateException.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MainBottomFollowFragment_ViewBinding<T extends MainBottomFollowFragment> implements Unbinder {
  protected T target;

  public MainBottomFollowFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
