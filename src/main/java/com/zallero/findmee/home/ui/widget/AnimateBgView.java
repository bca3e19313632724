/*
 * Draws four stacked background views at the centre of a RelativeLayout and plays the same
 * animation on them one after another. start(0) resets the run and switches it on. Each step
 * animates one child, waits 500 ms on a pooled background thread, then posts back to the UI thread
 * to start the next child while the animating flag is still set. end() clears that flag and every
 * child's animation, which stops the chain at its next hop.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.utils.DimenUtil;

public class AnimateBgView extends RelativeLayout {

    private boolean animating = false;

    public AnimateBgView(Context context) {
        super(context);
        init(context);
    }

    public AnimateBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimateBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // All four children share the same drawable, the same 74dp size and the same centre rule,
        // so they overlap exactly; only the staggered animation tells them apart.
        for (int i = 0; i < 4; i++) {
            View view = new View(context);
            view.setBackgroundResource(R.drawable.view_animate_bg_shape);
            LayoutParams layoutParams = new LayoutParams(DimenUtil.dp2px(context, 74), DimenUtil.dp2px(context, 74));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(view, layoutParams);
        }
    }

    public void start(int index) {
        // Only index 0 clears earlier animations and sets the flag; a call with a higher index
        // leaves the flag as it is.
        if (index == 0) {
            end();
            animating = true;
        }
        int childCount = this.getChildCount();
        // The chain ends once index reaches the child count; with four children the starts fall at
        // about 0, 500, 1000 and 1500 ms.
        if (index < childCount && childCount > 0) {
            View childAt = getChildAt(index);
            childAt.startAnimation(getViewAnimation());
            // Start the next child's animation after a delay, as long as animating is still on
            ThreadManager.getLongPool().execute(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> {
                    if (animating) {
                        start(index + 1);
                    }
                });
            });
        }
    }

    public void end() {
        animating = false;
        for (int i = 0; i < this.getChildCount(); i++) {
            View childAt = this.getChildAt(i);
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

    private Animation getViewAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.head_bg_view_animation);
    }
}
