/*
 * A RelativeLayout used as a moving background. setColors adds a full-size overlay with
 * login_bg_top_shape, widens the layout to one screen width per color and paints a left-to-right
 * linear gradient across it. It then slides the whole layout left and back without end. The colors
 * array, the cached screen width and the running animation are the shared state, and endAnimation
 * cancels the animation.
 */
package com.zallero.findmee.login.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.DimenUtil;

public class LoginBgView extends RelativeLayout {
    private TranslateAnimation translateAnimation;
    /**
     * The screen width is read once, when the view is constructed. It is the unit for both the
     * widened layout and the slide distance.
     */
    private int width = DimenUtil.getScreenWidth(MiChatApplication.getContext());
    private int[] colors;

    public LoginBgView(Context context) {
        super(context);
    }

    public LoginBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every call runs init again, which adds one more overlay view and starts a new animation.
     * Layout params must already be set, because init reads getLayoutParams().
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        init();
    }

    private void init() {
        View view = new View(getContext());
        view.setBackgroundResource(R.drawable.login_bg_top_shape);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, params);
        if (colors != null) {
            if (colors.length > 0) {
                ViewGroup.LayoutParams layoutparams = getLayoutParams();
                // For example, a 1080px screen with three colors makes the view 3240px wide, so
                // the gradient covers three screens.
                layoutparams.width = width * colors.length;
                setLayoutParams(layoutparams);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColors(colors);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                setBackground(drawable);
            }
        }

        // The animation starts even when colors is null or empty. In that case the width stays as
        // it was.
        startAnimation();
    }

    private void startAnimation() {
        // Posting waits until the widened layout has been measured, so getWidth() returns the new
        // width and not 0.
        post(() -> {
            // The slide ends at -(getWidth() - width), where the view's right edge meets the
            // screen's right edge. With 3240px and 1080px it moves 2160px left over 10 seconds,
            // then back.
            translateAnimation = new TranslateAnimation(0, -getWidth() + width, 0, 0);
            translateAnimation.setDuration(10000);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setInterpolator(new LinearInterpolator());
            startAnimation(translateAnimation);
        });
    }

    public void endAnimation() {
        try {
            if (translateAnimation != null) {
                translateAnimation.cancel();
            }
            clearAnimation();
        } catch (Exception e) {
            // A failure while stopping is only printed.
            e.printStackTrace();
        }
    }
}
