/*
 * Fills the fragment's rvList and swipeRefresh from R.id.rv_list and R.id.swipe_refresh, failing
 * if either view is missing. unbind sets both fields to null again.
 */
package com.zallero.findmee.message_center.v4.right;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class CallRecordItemFragment_ViewBinding<T extends CallRecordItemFragment> implements Unbinder {
  protected T target;

  public CallRecordItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
