/*
 * Lets the user drag an image horizontally between minX and maxX, moving an optional bound view by
 * the same translation, and reports the final offset when the finger lifts. maxX is computed once
 * after layout. Each touch turns raw screen-x deltas into translation. Lifting the finger disables
 * further touches until setCanTouch(true) is called.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zallero.findmee.utils.DimenUtil;

public class AuthMoveView extends AppCompatImageView {
    private int lastX = 0;
    private int sWidth;
    public int minX = 0;
    public int maxX = 0;

    private float mTranX = 0f;
    private View bindView;
    private OnListener onListener;

    private boolean canTouch = true;

    public AuthMoveView(Context context) {
        super(context);
        init(context);
    }

    public AuthMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void setOnListener(OnListener listener) {
        this.onListener = listener;
    }

    private void init(Context context) {
        sWidth = DimenUtil.getScreenWidth(context);
        // Posted because width and x are only known after layout; screen 1080, width 100 and x 40
        // give 1080 − 132 − 40 = 908.
        post(() -> {
            maxX = (int) (sWidth - getWidth()*1.32f - getX());
        });
    }

    public float getMaxX(){
        return maxX;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * Maps a fraction of the track to pixels: 0.5 with minX 0 and maxX 908 gives 454.
     */
    public int getTranX(float x) {
        return (int) ((maxX - minX) * x);
    }

    public void bindView(View view) {
        this.bindView = view;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Events are still consumed while touch is disabled.
        if (!canTouch) {
            return true;
        }

        int moveX = (int) event.getRawX();

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float v01 = getTranslationX();
            // Moves by the raw x change since the last event. A step that would leave the range is
            // dropped whole rather than clamped.
            float v = v01 + moveX - lastX;

            if (v >= minX && v <= maxX) {
                if (bindView!=null){
                    bindView.setTranslationX(v);
                }
                setTranslationX(v);
                mTranX = v;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onListener != null) {
                onListener.onUp(mTranX);
            }
            canTouch = false;
        }
        // Updated on every event, including the down event, so the first move is measured from
        // where the finger landed.
        lastX = moveX;
        return true;
    }

    public interface OnListener {
        void onUp(float x);
    }

}
