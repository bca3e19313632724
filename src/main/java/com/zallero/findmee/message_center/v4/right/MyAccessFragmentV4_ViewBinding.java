/*
 * Fills the fragment's six view fields from the layout by id and nulls them again on unbind. The
 * constructor uses the required-view finders, so a missing or wrongly typed view fails when
 * binding runs rather than on first use. These fields must be set before
 * MyAccessFragmentV4.initView runs, because it uses them without null checks.
 */
package com.zallero.findmee.message_center.v4.right;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MyAccessFragmentV4_ViewBinding<T extends MyAccessFragmentV4> implements Unbinder {
    protected T target;

    public MyAccessFragmentV4_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.layoutHint = finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
        target.layoutOpenvip = finder.findRequiredView(source, R.id.layout_openvip, "field 'layoutOpenvip'");
        target.tvNoVipHint = finder.findRequiredViewAsType(source, R.id.tv_noVipHint, "field 'tvNoVipHint'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once: it clears target at the end, so a second call finds it null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvCount = null;
        target.layoutHint = null;
        target.layoutOpenvip = null;
        target.tvNoVipHint = null;
        this.target = null;
    }
}
