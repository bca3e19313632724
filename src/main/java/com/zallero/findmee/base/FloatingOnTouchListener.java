/*
 * Moves a view that was added through WindowManager. Each move shifts layoutParams.x and y by the
 * finger's raw screen movement. The listener then reports whether the gesture was a drag or a tap.
 */
package com.zallero.findmee.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatingOnTouchListener implements View.OnTouchListener {
    /**
     * Raw position of the last event; updated on each move, so deltas are step by step.
     */
    private int x;
    private int y;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;

    public FloatingOnTouchListener(WindowManager.LayoutParams layoutParams, WindowManager windowManager) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
    }

    /**
     * Raw position at touch-down, used only at release to tell a tap from a drag.
     */
    private int downX, downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getRawX();
                y = (int) event.getRawY();
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int nowX = (int) event.getRawX();
                int nowY = (int) event.getRawY();
                // Raw coordinates are screen based, so moving the window does not distort the
                // delta. For example, a last x of 100 and a current x of 112 move the window 12 px
                // right.
                int movedX = nowX - x;
                int movedY = nowY - y;
                x = nowX;
                y = nowY;
                layoutParams.x = layoutParams.x + movedX;
                layoutParams.y = layoutParams.y + movedY;
                // Pushes the new x and y to the WindowManager so the window follows the finger.
                windowManager.updateViewLayout(v, layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                // Releasing on the exact down pixel returns false, so the View's own onTouchEvent
                // gets the up and can fire a click. Any movement returns true, which keeps a drag
                // from clicking.
                if (upX - downX == 0
                        && upY - downY == 0) {
                    return false;
                }
                return true;
        }
        // Down and move events are not consumed, so the View still receives them.
        return false;
    }
}
