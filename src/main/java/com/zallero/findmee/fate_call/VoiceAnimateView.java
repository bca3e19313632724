/*
 * Draws a row of 15 white vertical bars that stand on a shared baseline and, while animating, each
 * rise and fall between two heights of their own. init converts the dp height tables to pixels
 * once and sets each bar to its first height. start builds one looping animator per bar; each
 * animator writes into nowHeightArray and asks for a redraw. onDraw paints the bars from that
 * array. start calls end first, so any earlier set is cancelled before the new one begins.
 */
package com.zallero.findmee.fate_call;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zallero.findmee.utils.DimenUtil;

public class VoiceAnimateView extends View {
    /**
     * These sizes are in pixels once init has run; each bar is itemWidth wide and the bars are
     * separated by itemInterval.
     */
    private int itemWidth;
    private int itemInterval;
    /**
     * This is the y coordinate of the shared baseline, 23dp from the top; every bar grows upward
     * from it.
     */
    private int itemBottom;

    private Paint paint;
    private boolean animating = false;

    /**
     * Heights are in dp until init overwrites them with pixels. All three arrays must keep the
     * same length, because onDraw and start index them with the same i. A min value can be larger
     * than the max (index 4 has 10 against 14), so the two values are just the ends of each swing.
     */
    private int[] maxHeightArray = {10, 13, 15, 15, 10, 5, 5, 10, 15, 15, 10, 10, 8, 4, 3};
    private int[] minHeightArray = {5, 6, 7, 4, 14, 8, 9, 7, 8, 7, 3, 14, 3, 10, 8};
    private int[] nowHeightArray = new int[maxHeightArray.length];

    public VoiceAnimateView(Context context) {
        super(context);
        init(context);
    }

    public VoiceAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceAnimateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        itemWidth = DimenUtil.dp2px(context, 2);
        itemInterval = DimenUtil.dp2px(context, 3);
        itemBottom = DimenUtil.dp2px(context, 23);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);

        // The conversion is done in place on instance fields, so init must run exactly once for
        // each view.
        for (int i = 0; i < minHeightArray.length; i++) {
            minHeightArray[i] = DimenUtil.dp2px(context, minHeightArray[i]);
        }
        for (int i = 0; i < maxHeightArray.length; i++) {
            maxHeightArray[i] = DimenUtil.dp2px(context, maxHeightArray[i]);
        }
        // Bars start at their max values, so a view that never animates shows that profile.
        System.arraycopy(maxHeightArray, 0, nowHeightArray, 0, nowHeightArray.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < nowHeightArray.length; i++) {
            // The float-coordinate drawRoundRect overload needs API 21, so older devices get
            // square-ended bars instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bar i spans x from i*(itemInterval+itemWidth) to that value plus itemWidth. For
                // example, at density 2 itemWidth is 4px and itemInterval is 6px, so bar 2 covers
                // x 20 to 24. The 200px corner radius is far wider than a bar, so both ends are
                // drawn fully rounded.
                canvas.drawRoundRect(i * itemInterval + i * itemWidth, itemBottom - nowHeightArray[i], i * itemInterval + (i + 1) * itemWidth, itemBottom, 200, 200, paint);
            } else {
                canvas.drawRect(i * itemInterval + i * itemWidth, itemBottom - nowHeightArray[i], i * itemInterval + (i + 1) * itemWidth, itemBottom, paint);
            }
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Setting the flag neither starts nor stops the animation; it only changes what isAnimating
     * reports.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    private AnimatorSet animatorSet;

    public void start() {
        end();
        setAnimating(true);
        animatorSet = new AnimatorSet();
        for (int i = 0; i < nowHeightArray.length; i++) {
            // Each animator runs from the bar's max to its min and back again without end, because
            // REVERSE is combined with INFINITE repeats.
            ValueAnimator animator = ValueAnimator.ofInt(maxHeightArray[i], minHeightArray[i]);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Durations repeat every three bars: bars 0, 3, 6 and so on take 500ms; bars 1, 4, 7
            // take 600ms; bars 2, 5, 8 take 400ms. Neighbouring bars therefore drift out of step.
            switch (i % 3) {
                case 0:
                    animator.setDuration(500);
                    break;
                case 1:
                    animator.setDuration(600);
                    break;
                case 2:
                    animator.setDuration(400);
                    break;
            }
            final int index = i;
            animator.addUpdateListener(animation -> {
                nowHeightArray[index] = (int) animation.getAnimatedValue();
                // postInvalidate may be called from any thread. Each of the 15 animators requests
                // its own redraw on every update.
                postInvalidate();
            });
            // Calling play with no with, before or after link means all the animators start at the
            // same moment.
            animatorSet.play(animator);
        }
        animatorSet.start();
    }

    /**
     * end may be called before start because of the null check. Cancelling leaves each bar at the
     * height it last reached, since nowHeightArray is not reset.
     */
    public void end() {
        setAnimating(false);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
