/*
 * Fills the fragment's recyclerView and mRefreshLayout from the given source by view id, and
 * clears both fields again on unbind.
 */
package com.quatetia;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tanmo.moqing.R;

public class TrendsListFragment_ViewBinding<T extends TrendsListFragment> implements Unbinder {
    protected T target;

    public TrendsListFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required and typed; the quoted field name is the label reported if the
        // view is missing or of the wrong class.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.fragment_trends_recycler, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment_trends_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrendsListFragment target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.recyclerView = null;
            target.mRefreshLayout = null;
            this.target = null;
        }
    }
}
