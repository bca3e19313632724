/*
 * Shows the view, collapses the icon to zero scale, then animates both axes back to full size over
 * duration, with hideAtEnd's listener attached.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;

/** Clothes gift: the icon unfolds from nothing to full size in the middle. */
public class ClotersGiftAnimal extends IconGiftAnimal {
    public ClotersGiftAnimal(Context context) {
        super(context);
    }

    @Override
    public void start(long duration) {
        setVisibility(VISIBLE);
        icon.setScaleX(0f);
        icon.setScaleY(0f);
        icon.animate().scaleX(1f).scaleY(1f).setDuration(duration).setListener(hideAtEnd()).start();
    }
}
