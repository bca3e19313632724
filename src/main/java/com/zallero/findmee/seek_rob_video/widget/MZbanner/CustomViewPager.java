/*
 * Adds nothing to ViewPager and offers only the attribute constructor, so it is created by layout
 * inflation.
 */
package com.zallero.findmee.seek_rob_video.widget.MZbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of MZBannerView. */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
