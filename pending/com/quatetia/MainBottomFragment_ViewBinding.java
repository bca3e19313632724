/*
 * Wires the views of a MainBottomFragment layout into the fragment's fields when constructed, and
 * clears those fields again in unbind so the fragment no longer holds them.
 */
package com.quatetia;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tanmo.moqing.R;

public class MainBottomFragment_ViewBinding<T extends MainBottomFragment> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind uses it to detect a
   * repeated call.
   */
  protected T target;

  public MainBottomFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Butter Knife's required lookups throw, naming the quoted field, when an id is absent from
    // source, so construction fails rather than leaving a null field.
    target.emptyWrap = finder.findRequiredView(source, R.id.emptyWrap, "field 'emptyWrap'");
    target.openLocation = finder.findRequiredView(source, R.id.openLocation, "field 'openLocation'");
    target.emptyIv = finder.findRequiredViewAsType(source, R.id.emptyIv, "field 'emptyIv'", ImageView.class);
    target.emptyText = finder.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyWrap = null;
    target.openLocation = null;
    target.emptyIv = null;
    target.emptyText = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Clearing this makes any second unbind throw the exception above.
    this.target = null;
  }
}
