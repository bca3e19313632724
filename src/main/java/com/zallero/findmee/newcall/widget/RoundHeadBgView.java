/*
 * A pulsing circle behind a head image. Four 111 dp views sharing one round background are stacked
 * in the centre, and 100 ms after construction start(0) plays the same animation on them one after
 * another. The next view is started 500 ms later, after a sleep on a background pool thread, and
 * posted back to the UI thread. The animating flag links the steps: end() clears it and stops the
 * chain.
 */
package com.zallero.findmee.newcall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.utils.DimenUtil;

public class RoundHeadBgView extends RelativeLayout {

    private boolean animating = false;

    public RoundHeadBgView(Context context) {
        super(context);
        init(context);
    }

    public RoundHeadBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundHeadBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // The four layers sit on top of each other, all centred, so only the staggered animations
        // set them apart.
        for (int i = 0; i < 4; i++) {
            final View view = new View(context);
            view.setBackgroundResource(R.drawable.view_round_head_bg_shape);
            LayoutParams layoutParams = new LayoutParams(DimenUtil.dp2px(context, 111),
                    DimenUtil.dp2px(context, 111));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(view, layoutParams);
        }
        // Delayed so the first cycle starts after construction has finished.
        postDelayed(() -> start(0), 100);
    }

    /**
     * Call with 0 to begin a cycle. Index 0 first stops any running cycle so two chains never
     * interleave. Each call animates one child and schedules the next, so children start at about
     * 0, 500, 1000 and 1500 ms. The chain ends when the index reaches the child count; it does not
     * loop, and animating stays true until end() is called.
     */
    public void start(final int index) {
        if (index == 0) {
            end();
            animating = true;
        }
        int childCount = getChildCount();
        if (index < childCount) {
            if (childCount > 0) {
                View childAt = getChildAt(index);
                childAt.startAnimation(getViewAnimation());
                // The wait runs off the UI thread; post() brings the next step back to it because
                // views may only be touched there.
                ThreadManager.getLongPool().execute(() -> {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(() -> {
                        // Rechecked after the delay, so an end() during the sleep stops the chain.
                        if (animating) start(index + 1);
                    });
                });
            }
        }
    }

    /**
     * Clears the flag before clearing the animations, so a step already posted from the pool finds
     * animating false and does nothing.
     */
    public void end() {
        animating = false;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            try {
                childAt.clearAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Loads a new Animation object on each call, so every layer gets its own instance and
     * timeline.
     */
    private Animation getViewAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.head_bg_view_animation);
    }


}
