/*
 * Same footer setup as SimpleLoadMoreView2 but with layout quick_view_load_more; the three state
 * view ids are the same and must each exist in this layout.
 */
package com.zallero.findmee.message_center.v4.right;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zallero.findmee.R;

/** The list footer while more items load, when loading failed and when there are no more. */
public class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
