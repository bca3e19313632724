/*
 * Fills a ThroughTrainItemFragment's recyclerView and noneDataView fields with views found by id
 * in the source, and clears them again on unbind.
 */
package com.zallero.findmee.through_train.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ThroughTrainItemFragment_ViewBinding<T extends ThroughTrainItemFragment> implements Unbinder {
    protected T target;

    public ThroughTrainItemFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noneDataView = finder.findRequiredView(source, R.id.none_data_view, "field 'noneDataView'");
    }

    public void unbind() {
        T target = this.target;
        // A binding can be cleared only once: the target reference is dropped after its fields are
        // nulled, so a second unbind reaches the exception below.
        if (target != null) {
            target.recyclerView = null;
            target.noneDataView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
