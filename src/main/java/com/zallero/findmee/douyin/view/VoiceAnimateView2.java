/*
 * Draws a row of 15 thin white bars, like a voice level meter, and can animate their heights. init
 * converts the dp height tables to pixels and starts every bar at its maximum height. start builds
 * one looping int animator per bar, and each one writes its bar's current height into
 * nowHeightArray and requests a redraw. onDraw reads that array to draw bars standing on a common
 * baseline. end cancels the set, and the bars stay at their last heights.
 */
package com.zallero.findmee.douyin.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zallero.findmee.utils.DimenUtil;

public class VoiceAnimateView2 extends View {
    private int itemWidth;
    private int itemInterval;
    private int itemBottom;
    /**
     * Heights in dp, converted to pixels in place by init. maxHeightArray and minHeightArray must
     * have the same length.
     */
    private int[] maxHeightArray = {11, 15, 18, 18, 12, 6, 6, 12, 18, 18, 12, 11, 9, 4, 1};
    private int[] minHeightArray = {4, 3, 6, 2, 5, 3, 5, 4, 8, 7, 3, 6, 3, 7, 5};
    private int[] nowHeightArray = new int[maxHeightArray.length];
    private Paint paint;
    private AnimatorSet animatorSet;
    private boolean animating = false;

    public VoiceAnimateView2(Context context) {
        super(context);
        init(context);
    }

    public VoiceAnimateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceAnimateView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Bar width 2 dp, gap 4 dp, and the baseline 26 dp from the top. Bar heights grow upward from
     * that baseline.
     */
    private void init(Context context) {
        itemWidth = DimenUtil.dp2px(context, 2);
        itemInterval = DimenUtil.dp2px(context, 4);
        itemBottom = DimenUtil.dp2px(context, 26);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < minHeightArray.length; i++) {
            minHeightArray[i] = DimenUtil.dp2px(context, minHeightArray[i]);
        }
        for (int i = 0; i < maxHeightArray.length; i++) {
            maxHeightArray[i] = DimenUtil.dp2px(context, maxHeightArray[i]);
        }
        // Until start runs, each bar is drawn at its maximum height.
        System.arraycopy(maxHeightArray, 0, nowHeightArray, 0, nowHeightArray.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bar i spans x from i·(gap+width) to that plus width. At density 2: width 4 px, gap 8 px,
        // so bar 3 spans 36 to 40 px.
        for (int i = 0; i < nowHeightArray.length; i++) {
            // The float drawRoundRect overload exists only from API 21; older versions draw
            // square-cornered bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(
                        i * itemInterval + i * itemWidth,
                        itemBottom - nowHeightArray[i],
                        i * itemInterval + (i + 1) * itemWidth,
                        itemBottom,
                        200,
                        200,
                        paint
                );
            } else {
                canvas.drawRect(
                        i * itemInterval + i * itemWidth,
                        itemBottom - nowHeightArray[i],
                        i * itemInterval + (i + 1) * itemWidth,
                        itemBottom,
                        paint
                );
            }
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * Calls end first, so repeated calls replace the old set instead of running two sets on the
     * same bars.
     */
    public void start() {
        end();
        setAnimating(true);
        animatorSet = new AnimatorSet();
        for (int i = 0; i < nowHeightArray.length; i++) {
            // Even bars start at their maximum and odd bars at their minimum, so neighbouring bars
            // move in opposite directions.
            ValueAnimator animator = ObjectAnimator.ofInt(
                    i % 2 == 0 ? maxHeightArray[i] : minHeightArray[i],
                    i % 2 == 0 ? minHeightArray[i] : maxHeightArray[i]
            );
            animator.setInterpolator(new LinearInterpolator());
            // REVERSE together with INFINITE makes each bar bounce between its two heights
            // forever.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            // Cycling three durations by i % 3 (500, 600, 400 ms) keeps the bars out of step; for
            // example, bar 4 uses 600 ms.
            switch (i % 3) {
                case 0: {
                    animator.setDuration(500);
                    break;
                }
                case 1:
                    animator.setDuration(600);
                    break;
                case 2:
                    animator.setDuration(400);
                    break;
            }
            animator.setRepeatCount(ValueAnimator.INFINITE);
            int finalI = i;
            animator.addUpdateListener((animation) -> {
                nowHeightArray[finalI] = (int) animation.getAnimatedValue();
                postInvalidate();
            });
            // Each play call adds an independent animator, so all bars start at the same moment
            // when the set starts.
            animatorSet.play(animator);
        }
        animatorSet.start();
    }

    /**
     * Cancelling does not reset nowHeightArray, so the bars freeze at their current heights.
     */
    public void end() {
        setAnimating(false);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
