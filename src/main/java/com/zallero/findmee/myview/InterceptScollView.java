/*
 * A ScrollView that decides for each gesture whether to take the touch events away from its
 * children. It records the down point, and on each move it intercepts only when vertical travel
 * from that point exceeds horizontal travel. The down coordinates are cleared on up.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class InterceptScollView extends ScrollView {
    /**
     * Down position of the current gesture; moves are measured from it, and it is zeroed on
     * ACTION_UP.
     */
    int firstX = 0;
    int firstY = 0;
    int distanceX =0;
    int distanceY =0;

    public InterceptScollView(Context context) {
        super(context);
    }

    public InterceptScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()){
            case MotionEvent.ACTION_MOVE:
                distanceX = Math.abs(x-firstX);
                distanceY = Math.abs(y-firstY);

                //判断我该拦截他还是给子元素用
                if(distanceX<distanceY){
                    return true;//我就拦截了你
                }
                break;
            case MotionEvent.ACTION_DOWN:
                firstX = x;
                firstY = y;
                // Lets ScrollView record its own down state, but its answer is ignored so the down
                // event always reaches the children.
                super.onInterceptTouchEvent(e);
                return false;
            case MotionEvent.ACTION_UP:
                firstX = 0;
                firstY = 0;
                break;
        }
        return false;
    }
}
