/*
 * Detects taps and long presses on RecyclerView items by feeding every touch to a
 * GestureDetectorCompat. The gesture is mapped to the view holder under the finger. Because
 * nothing is ever intercepted, child views still receive their own events.
 */
package com.zallero.findmee.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnBaseItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final GestureDetectorCompat mGestureDetectorCompat;

    public OnBaseItemTouchListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The inner listener reads mRecyclerView, so it must be set before this line.
        mGestureDetectorCompat = new GestureDetectorCompat(mRecyclerView.getContext(), new MyGestureListener());
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /**
     * Default no-op, so subclasses only have to handle clicks.
     */
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }

    /**
     * 返回true拦截后面视图的事件，event会直接给自己的onTouchEvent处理
     * false不拦截event会传给子View
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Events are fed here because RecyclerView sends each event to this method while nothing
        // intercepts. Returning false keeps it that way.
        mGestureDetectorCompat.onTouchEvent(e);
        return false;
    }

    /**
     * 判断 RecycleView 是否拦截事件
     *
     * @param disallowIntercept 设置为 true，不允许拦截
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * 处理触摸事件
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // RecyclerView calls this only after the listener intercepts, which never happens here.
        mGestureDetectorCompat.onTouchEvent(e);
    }

    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        //单击
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Coordinates come from the RecyclerView's own event, so they match
            // findChildViewUnder. A tap in a gap between items finds null and is ignored.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(childView);
                onItemClick(vh);
            }
            return true;
        }

        //长按
        @Override
        public void onLongPress(MotionEvent e) {
            // Same lookup as a tap; a long press outside any item does nothing.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(childView);
                onItemLongClick(vh);
            }
        }
    }
}
