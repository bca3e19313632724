/*
 * Draws a red heart that the user drags along a track as wide as the background bitmap. Down
 * records the start x, and moves scroll the content by the clamped drag distance. On release the
 * distance is checked against a window around endx, given by setEndx. Inside the window onUnlock
 * fires; outside it the Scroller animates the heart back to 0 through computeScroll and onFail
 * fires. The listener must be set before any release.
 */
package com.zallero.findmee.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.zallero.findmee.R;

public class SlideView extends View {
    private final Bitmap slidBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_love_red);
    private final Bitmap slidEndBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_love_gray);
    private final Bitmap bgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.linea);
    /**
     * x of the down point; the drag distance is measured from it.
     */
    private int startx;
    /**
     * Drag distance in pixels, clamped to 0 through track width minus heart width.
     */
    private int destance;
    private SlideView.onUnLockListener listener;
    private final Scroller scroller;
    private float endx;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
    }

    /**
     * The size is fixed to track width by heart height; the measure specs are ignored.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.bgBitmap.getWidth(), this.slidBitmap.getHeight());
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The heart is always drawn at the origin; scrollTo is what moves it on screen.
        canvas.drawBitmap(this.slidBitmap, 0.0F, 0.0F, null);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startx = (int)event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Accepts endx-150 < destance < endx+50; with endx=250, distances 101 to 299
                // unlock.
                if(destance < endx+50&&destance>endx-150){
                    this.listener.onUnlock(this);
                }else {
                    this.startx = this.destance;
                    // Scrolls from the current distance to 0 (dx = -destance) over the Scroller's
                    // default duration.
                    this.scroller.startScroll(this.destance, 0, 0 - this.destance, 0);
                    this.invalidate();
                    this.listener.onFail();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.destance = (int)(event.getX() - this.startx);
                if(this.destance < 0) {
                    this.destance = 0;
                } else if(this.destance > this.bgBitmap.getWidth() - this.slidBitmap.getWidth()) {
                    this.destance = this.bgBitmap.getWidth() - this.slidBitmap.getWidth();
                }

                // A negative scroll shifts the content right, so the heart appears to move right
                // by destance.
                this.scrollTo(-this.destance, 0);
        }

        this.invalidate();
        return true;
    }

    /**
     * Runs during drawing; each frame applies the negated current scroller x and redraws until the
     * snap-back ends.
     */
    public void computeScroll() {
        if(this.scroller.computeScrollOffset()) {
            this.scrollTo(-this.scroller.getCurrX(), 0);
            this.invalidate();
        }

    }

    public void setOnLockListener(SlideView.onUnLockListener listener) {
        this.listener = listener;
    }

    public interface onUnLockListener {
        void onUnlock(SlideView slideView);

        void onFail();
    }

    public void setEndx(float endx) {
        this.endx = endx;
    }
}
