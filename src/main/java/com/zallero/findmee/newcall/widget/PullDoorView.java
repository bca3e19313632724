/*
 * Full-screen panel showing a background image that the user can drag upward; on release it
 * springs back to its resting place with a bounce. If the drag went further than a quarter of the
 * screen height, the panel hides itself once that spring-back ends. onTouchEvent moves the content
 * with scrollTo while the finger moves and starts the Scroller when the finger lifts.
 * computeScroll then steps the Scroller frame by frame and checks closeFlag when it stops. A
 * registered OnCallback is notified on every release.
 */
package com.zallero.findmee.newcall.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class PullDoorView extends ConstraintLayout {

    //记录最后一次点击的y坐标
    private int lastDownY = 0;
    /**
     * Drives the spring-back; its bounce interpolator makes the content overshoot and settle
     * instead of gliding straight back to zero.
     */
    private Scroller scroller;
    /**
     * Signed drag distance, current y minus the down y; negative means the finger moved up.
     */
    private int deltaY;
    private int touchY;
    private com.zallero.findmee.newcall.widget.PullDoorView.OnCallback mOnCallback;
    private Context mcontext;
    private ImageView imageView;
    /**
     * Screen size in pixels, read once at construction; only the height is used, as the threshold
     * for closing.
     */
    private int screenWidth = 0;
    private int screenHeigh = 0;
    /**
     * Set when an upward drag passes a quarter of the screen height; computeScroll reads it once
     * the scroll animation has stopped and then hides the view.
     */
    private boolean closeFlag = false;


    public PullDoorView(@NonNull Context context) {
        super(context);
        mcontext = context;
        setupView();
    }

    public PullDoorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        setupView();
    }

    /**
     * Shared by both constructors, so the Scroller, the screen metrics and the image child exist
     * before any touch event or image setter runs.
     */
    private void setupView() {
        BounceInterpolator bounceInterpolator = new BounceInterpolator();
        scroller = new Scroller(mcontext, bounceInterpolator);
        WindowManager windowManager = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenHeigh = dm.heightPixels;
        Log.d("TAG", "setupView: 2" + screenHeigh);
        screenWidth = dm.widthPixels;
        imageView = new ImageView(mcontext);
        // Added here in the constructor, so children added later draw on top of this image.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBgImage(@DrawableRes int drawableResId) {
        imageView.setImageResource(drawableResId);
    }

    public void setBgImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Only the y axis animates; invalidate() forces a redraw, which calls computeScroll and starts
     * the frame loop.
     */
    public void startBounceAnim(int startY, int dy, int duration) {
        scroller.startScroll(0, startY, 0, dy, duration);
        invalidate();
    }

    /**
     * Down returns true so this view keeps receiving the move and up events of the same gesture;
     * without it the drag would never be seen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:

                touchY = (int) event.getY();
                deltaY = touchY - lastDownY;
                // Downward drags are ignored, so the panel can only move up. Example: with a 2000
                // px screen the threshold is 500; dragging from y=1500 to y=900 gives deltaY -600,
                // scrolls the content up 600 px and sets closeFlag.
                if (deltaY < 0) {
                    if (Math.abs(deltaY) > screenHeigh / 4) {
                        closeFlag =true;
                    }
                    // Scrolling by the negated delta keeps the content under the finger for the
                    // whole drag.
                    scrollTo(0, -deltaY);
                }
                break;
            case MotionEvent.ACTION_UP:

                // Rechecks the threshold at the final position, then animates from the current
                // scroll offset back to 0 over 1000 ms. The callback fires on every release,
                // whether or not the panel will close.
                touchY = (int) event.getY();
                deltaY = touchY - lastDownY;
                if (deltaY < 0) {
                    if (Math.abs(deltaY) > screenHeigh / 4) {
                        closeFlag =true;
                    }
                }
                //回滚
                startBounceAnim(getScrollY(), -getScrollY(), 1000);
                if (mOnCallback != null) {
                    mOnCallback.onCallBack();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called during each draw. While the Scroller still runs it applies the next offset and posts
     * another redraw; once it has finished, a set closeFlag hides the view.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

        }
        else {
            if(closeFlag){
                setVisibility(GONE);
            }
        }
    }

    public void setOnCallback(com.zallero.findmee.newcall.widget.PullDoorView.OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    /**
     * Listener told each time the finger lifts off the panel.
     */
    public interface OnCallback {
        public void onCallBack();
    }
}
