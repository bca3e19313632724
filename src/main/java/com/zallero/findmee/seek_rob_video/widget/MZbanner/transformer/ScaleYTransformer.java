/*
 * Shrinks ViewPager pages vertically as they move away from the center, down to 90% of their
 * height.
 */
package com.zallero.findmee.seek_rob_video.widget.MZbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.90f;

    @Override public void transformPage(View view, float position) {
        if (position < -1f) {
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1f) {
            // Scale falls linearly with offset but never below MIN_SCALE: position 0 gives 1.0,
            // 0.05 gives 0.95, and 0.5 gives 0.5, which is clamped to 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            view.setScaleY(scaleFactor);
        } else {
            view.setScaleY(MIN_SCALE);
        }
    }
}
