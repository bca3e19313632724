/*
 * Runs one animation resource over four stacked views in turn, half a second apart. init adds the
 * views centred on top of each other and schedules start(0) 100 ms later; each start call animates
 * one child, sleeps 500 ms on a ThreadManager pool thread and posts the next index back to the UI
 * thread. The animating flag, raised by start(0) and lowered by end(), decides whether a posted
 * step goes on.
 */
package com.zallero.findmee.fate_call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.utils.DimenUtil;

public class HeadBgView extends RelativeLayout {

    /**
     * Checked by each posted step; end() clears it so a sleep already under way does not advance
     * the chain.
     */
    private boolean animating = false;

    public HeadBgView(Context context) {
        super(context);
        init(context);
    }

    public HeadBgView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadBgView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {

        for (int i = 0; i < 4; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.view_head_bg_shape);
            LayoutParams layoutParams = new LayoutParams(DimenUtil.dp2px(mContext, 90), DimenUtil.dp2px(mContext, 93));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(view, layoutParams);
        }
        postDelayed(() -> start(0), 100);

    }

    public void start(int index) {

        // Restarting at 0 first clears every child's animation, then re-arms the flag.
        if (index == 0) {
            end();
            animating = true;
        }

        int childCount = getChildCount();

        // With four children the steps start at about 0, 500, 1000 and 1500 ms; start(4) fails
        // this check, so the sequence stops without looping.
        if (index < childCount && childCount > 0) {

            View childView = getChildAt(index);
            Animation viewAnimation = getViewAnimation();
            childView.startAnimation(viewAnimation);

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

    private Animation getViewAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.head_bg_view_animation);
    }
}
