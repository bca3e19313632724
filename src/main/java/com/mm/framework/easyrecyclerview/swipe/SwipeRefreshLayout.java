/*
 * Renames the AndroidX SwipeRefreshLayout into this package, adding only a Context constructor and
 * no behaviour of its own.
 */
package com.mm.framework.easyrecyclerview.swipe;

import android.content.Context;

/** EasyRecyclerView's pull-to-refresh container; its OnRefreshListener is the AndroidX one. */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }
}
