/*
 * Smooth scroller that keeps the default speed but always aligns the target item's start with the
 * list's start edge.
 */
package com.zallero.findmee.personal.widget.slideBar;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 支持topic吸顶的Scroller
 */
public class StickyTopicScroller extends LinearSmoothScroller {
    public StickyTopicScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /**
     * The snapPreference is ignored. For a view starting at 300 with the box starting at 0, this
     * returns -300, moving the item up to the top.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return boxStart - viewStart;
    }
}
