/*
 * Plain ViewPager subclass offering only the attribute constructor, so it is built from layout
 * inflation.
 */
package com.zallero.findmee.soul.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 心动匹配用户轮播的 ViewPager
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
