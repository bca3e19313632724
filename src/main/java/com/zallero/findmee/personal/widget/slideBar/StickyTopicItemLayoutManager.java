/*
 * Linear layout manager whose smooth scroll uses StickyTopicScroller. A programmatic scroll to a
 * position therefore ends with that item aligned to the top of the list. Every constructor keeps
 * the Context because each scroll builds a new scroller from it.
 */
package com.zallero.findmee.personal.widget.slideBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持topic吸顶的layoutManager
 */
public class StickyTopicItemLayoutManager extends LinearLayoutManager {
    private Context mContext;
    public StickyTopicItemLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    public StickyTopicItemLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    public StickyTopicItemLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * A new scroller is created on each call, and only the target position is passed. The
     * RecyclerView and State arguments go unused.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        StickyTopicScroller stickyTopicScroller = new StickyTopicScroller(mContext);
        stickyTopicScroller.setTargetPosition(position);
        startSmoothScroll(stickyTopicScroller);
    }
}
