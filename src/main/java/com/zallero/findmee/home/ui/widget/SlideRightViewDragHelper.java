/*
 * Lets a child be dragged only to the right, from where it started up to the parent's right edge,
 * and always springs it back on release. If it was let go past the halfway point of that track,
 * the listener is told first. ViewDragHelper takes the touch stream through onInterceptTouchEvent
 * and onTouchEvent, and computeScroll drives the spring-back frame by frame.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 右滑接听：子控件只能向右拖动，拖过一半松手即回调，否则弹回原处
 */
public class SlideRightViewDragHelper extends FrameLayout {

    public interface OnReleasedListener {
        void onReleased();
    }

    private OnReleasedListener listener;
    private final ViewDragHelper dragHelper;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            private int startLeft;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // A grab during the spring-back must not take the child's midway position as its
                // origin, or the track would shrink with each grab.
                if (dragHelper.getViewDragState() != ViewDragHelper.STATE_SETTLING) {
                    startLeft = child.getLeft();
                }
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left between the start position and the parent width minus the child
                // width, so the child can neither move left of where it began nor leave the right
                // edge.
                return Math.max(startLeft, Math.min(left, getWidth() - child.getWidth()));
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // With a parent 600 wide, a child 100 wide and a start of 0, the track is 500, so
                // a release at left 251 passes 250 and fires.
                if (child.getLeft() - startLeft > (getWidth() - child.getWidth() - startLeft) / 2 && listener != null) {
                    listener.onReleased();
                }
                dragHelper.settleCapturedViewAt(startLeft, child.getTop());
                invalidate();
            }
        });
    }

    public void setOnReleasedListener(OnReleasedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
