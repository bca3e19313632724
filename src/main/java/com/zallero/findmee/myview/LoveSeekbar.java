/*
 * Seek bar with the same touch filtering as BanClickSeekbar. A down event more than 20 pixels
 * right of x=150 is swallowed, and the move events of that gesture are swallowed as well, so
 * dragging only starts near the left end.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class LoveSeekbar extends AppCompatSeekBar {
    /**
     * Set again on each down event and checked by later move events of the same gesture.
     */
    private boolean  allowDrag=true;
    /**
     * Constant reference x in pixels; x=180 is refused (30>20), while x=160 is accepted.
     */
    private int index = 150;

    public LoveSeekbar(Context context) {
        super(context);
    }

    public LoveSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoveSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int pro = (int) event.getX();
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            //判断触摸点是否在划动按钮位置，如果在，则允许拖动
            allowDrag = true;
            if(pro-index>20) {
                allowDrag = false;
                return true;//返回true,屏蔽点击事件
            }
        }
        if(event.getAction() == MotionEvent.ACTION_MOVE&&!allowDrag){
            return true;//返回true,屏蔽滑动事件
        }
        return super.dispatchTouchEvent(event);
    }
}
