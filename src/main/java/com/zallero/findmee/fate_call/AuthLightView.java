/*
 * Sweeps a light view across this layout in a loop: a one-second linear pass, then a one-second
 * pause. Construction inflates the content and schedules start(). end() clears the animating flag
 * and cancels the animator, and start() calls end() first, so repeated starts never stack
 * animators.
 */
package com.zallero.findmee.fate_call;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.utils.DimenUtil;

/***
 *
 * 实名认证高光动画
 */
public class AuthLightView extends RelativeLayout {



    private View lightView;

    private ValueAnimator valueAnimator;

    private boolean animating=false;

    public AuthLightView(Context context) {
        super(context);
        init(context);
    }

    public AuthLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_auth_light, this, false);
        addView(contentView);

        lightView=contentView.findViewById(R.id.light_view);

        // start() reads getMeasuredWidth(), which is 0 before a layout pass, so the call is posted
        // 100 ms later instead of running during construction.
        postDelayed(this::start,100);
    }


    public boolean isAnimating(){
        return animating;
    }

    public void end(){
        animating=false;
        if (valueAnimator!=null){
            valueAnimator.cancel();
        }

    }

    public void start(){
        end();
        animating=true;
        // Range runs from 20dp left of the view to 20dp past its width, so the light begins and
        // ends fully outside; e.g. width 300 px with dp2px returning 60 gives -60 to 360.
        valueAnimator = ObjectAnimator.ofFloat(-DimenUtil.dp2px(getContext(),20),getMeasuredWidth()+DimenUtil.dp2px(getContext(),20));
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(animation -> lightView.setTranslationX((Float) animation.getAnimatedValue()));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Each repeat pauses the sweep for one second; the isAnimating check keeps an animator
            // stopped by end() from being resumed.
            @Override
            public void onAnimationRepeat(Animator animation) {
                animation.pause();
                postDelayed(()->{
                    if (isAnimating()){
                        animation.resume();
                    }
                },1000);
            }
        });
        valueAnimator.start();
    }



}
