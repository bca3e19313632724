/*
 * Looks up the five views of MyAccessActivity and stores them in its fields when constructed.
 * unbind nulls those fields again. The instance keeps the target only until unbind, so it can be
 * unbound just once.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

@SuppressWarnings("all")
public class MyAccessActivity_ViewBinding<T extends MyAccessActivity> implements Unbinder {
    protected T target;

    public MyAccessActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each findRequired call fails with an exception naming the field if the id is missing
        // from the layout or has another type, so a layout change breaks binding at once rather
        // than leaving a null field.
        target.easyrecyclerview = finder.findRequiredViewAsType(source, R.id.easyrecyclerview,
                "field 'easyrecyclerview'", EasyRecyclerView.class);

        target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.layoutHint = finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
        target.layoutOpenvip = finder.findRequiredView(source, R.id.layout_openvip, "field 'layoutOpenvip'");
        target.tvNoVipHint = finder.findRequiredViewAsType(source, R.id.tv_noVipHint,
                "field 'tvNoVipHint'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind is rejected, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.easyrecyclerview = null;
        target.tvCount = null;
        target.layoutHint = null;
        target.layoutOpenvip = null;
        target.tvNoVipHint = null;

        // Dropping the activity reference here is what marks this binding as spent.
        this.target = null;
    }
}
