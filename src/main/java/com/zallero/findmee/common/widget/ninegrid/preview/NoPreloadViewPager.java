/*
 * ViewPager that sets its offscreen page limit once in the constructor; the nested listener only
 * re-exports ViewPager.SimpleOnPageChangeListener under this class's name.
 */
package com.zallero.findmee.common.widget.ninegrid.preview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** 只保留当前页两侧各一页的 ViewPager(大图预览用) */
public class NoPreloadViewPager extends ViewPager {

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(1);
    }

    public static class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    }
}
