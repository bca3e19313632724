/*
 * Finds the status-bar spacer, back button, list and swipe-refresh layout in the source and
 * assigns them to the activity's fields. unbind nulls them and releases the target.
 */
package com.zallero.findmee.message_center.v4;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class HotEventsActivity_ViewBinding<T extends HotEventsActivity> implements Unbinder {
    protected T target;

    public HotEventsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The spacer is bound as a plain View because initV only resizes it; each required lookup
        // fails at bind time if its id is absent from the layout.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view = null;
        target.ivBack = null;
        target.rvList = null;
        target.swipeRefresh = null;

        this.target = null;
    }
}
