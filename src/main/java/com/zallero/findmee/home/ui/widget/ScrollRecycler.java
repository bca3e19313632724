/*
 * A RecyclerView that takes every touch event reaching it without passing it to the superclass, so
 * dragging on the list itself does not scroll it.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/*
 * 自定义的RecyclerView来禁止滚动
 */
public class ScrollRecycler extends RecyclerView {
    public ScrollRecycler(Context context) {
        super(context);
    }

    public ScrollRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true without calling super claims the gesture while skipping RecyclerView's
        // own drag handling.
        return true;
    }

}
