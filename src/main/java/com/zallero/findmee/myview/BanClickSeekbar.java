/*
 * A seek bar that only lets a touch sequence drag it when the press lands close to the left edge,
 * by comparing the down x with a fixed reference of 150 pixels. A sequence whose down event is
 * rejected has its later move events consumed too, so they never reach the seek bar.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class BanClickSeekbar extends AppCompatSeekBar {

    /**
     * Reset on every down event and read by the move events that follow it in the same gesture.
     */
    private boolean  allowDrag=true;
    /**
     * Fixed reference x in pixels that nothing in this class changes; a press at x=171 is rejected
     * (171-150=21>20), while one at x=170 passes.
     */
    private int index = 150;

    public BanClickSeekbar(Context context) {
        super(context);
    }

    public BanClickSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BanClickSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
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
