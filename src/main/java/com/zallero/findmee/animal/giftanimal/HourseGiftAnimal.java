/*
 * Needs init to have run before start, because this animates icon.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;

/** Horse gift: the icon gallops from left to right, rising and falling as it goes. */
public class HourseGiftAnimal extends IconGiftAnimal {
    public HourseGiftAnimal(Context context) {
        super(context);
    }

    @Override
    public void start(long duration) {
        setVisibility(VISIBLE);
        icon.setTranslationX(-screenWidth());
        // |sin(f·6π)| returns to zero six times, so the icon makes six hops of up to a third of
        // its height. At f = 1/12 it is at a peak, and a negative Y means upward.
        icon.animate().translationX(screenWidth()).setDuration(duration).setListener(hideAtEnd())
                .setUpdateListener(a -> icon.setTranslationY((float) -Math.abs(Math.sin(a.getAnimatedFraction() * Math.PI * 6)) * icon.getHeight() / 3))
                .start();
    }
}
