/*
 * Builds and plays a multi-gift burst in one call to start(). It adds up to ten copies of the
 * bitmap and a count label as centred children, slides the copies in one after another, then fades
 * the whole view. The listener hears onAnimationEnd once the fade ends, and removing the view is
 * left to it. The bitmap, count and direction are fixed at construction.
 */
package com.zallero.findmee.chat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Several gifts at once: count copies of the picture fly up (sent) or down (received), with "x count". */
public class GiftAnimationView extends FrameLayout {
    public interface AnimationListener {
        void onAnimationEnd();
    }

    private final Bitmap bitmap;
    private final int count;
    private final boolean isSend;
    private AnimationListener listener;

    public GiftAnimationView(Context context, Bitmap bitmap, int count, boolean isSend) {
        super(context);
        this.bitmap = bitmap;
        this.count = count;
        this.isSend = isSend;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void start() {
        // 60 dp in pixels; at density 3, each copy is 180 px square.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        List<Animator> animators = new ArrayList<>();
        // At most ten copies are drawn, but the label still shows the full count. Count 25 gives
        // 10 pictures and "x25"; count 0 gives only the label.
        int shown = Math.min(count, 10);
        for (int i = 0; i < shown; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setImageBitmap(bitmap);
            addView(iv, new LayoutParams(size, size, Gravity.CENTER));
            // Half the view's height, read when start() runs. For a 1000 px tall view, a sent gift
            // starts 500 px below centre.
            float from = (isSend ? 1 : -1) * getHeight() / 2f;
            ObjectAnimator a = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, from, 0);
            // Each copy is delayed by 120 ms more than the one before, so with ten copies the last
            // starts at 1080 ms and lands at 1880 ms; the fade waits for that.
            a.setStartDelay(i * 120L);
            a.setDuration(800);
            animators.add(a);
        }
        TextView tv = new TextView(getContext());
        tv.setText("x" + count);
        tv.setTextSize(30);
        tv.setTextColor(0xFFFFD700);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(set, ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).setDuration(800));
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd();
            }
        });
        all.start();
    }
}
