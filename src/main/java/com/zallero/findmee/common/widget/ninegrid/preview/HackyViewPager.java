/*
 * Wraps both touch entry points of NoPreloadViewPager and turns an IllegalArgumentException into
 * false, so the event counts as neither intercepted nor consumed.
 */
package com.zallero.findmee.common.widget.ninegrid.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** 大图预览翻页: 缩放手势中多指触摸引起的越界异常不再抛出 */
public class HackyViewPager extends NoPreloadViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
