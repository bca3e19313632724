/*
 * Fills the five view fields of MatchingRecordsActivity from source by id through butterknife's
 * Finder; view is found untyped with findRequiredView, while the rest are checked against their
 * classes. A missing id or a wrong type fails at bind time, naming the field. unbind nulls every
 * field and then the target.
 */
package com.zallero.findmee.fate_call;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MatchingRecordsActivity_ViewBinding<T extends MatchingRecordsActivity> implements Unbinder {
    protected T target;

    public MatchingRecordsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvList = null;
        target.view = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.swipeRefresh = null;

        this.target = null;
    }
}
