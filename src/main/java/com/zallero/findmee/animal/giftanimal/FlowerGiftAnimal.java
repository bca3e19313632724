/*
 * Starts the icon half a screen height below its spot and, over duration, moves it back up while
 * scaling it to 1.5 and fading it to invisible.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;

/** Flower gift: the icon rises from the bottom to the middle, grows and fades out. */
public class FlowerGiftAnimal extends IconGiftAnimal {
    public FlowerGiftAnimal(Context context) {
        super(context);
    }

    @Override
    public void start(long duration) {
        setVisibility(VISIBLE);
        icon.setTranslationY(screenHeight() / 2);
        icon.animate().translationY(0).scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(duration).setListener(hideAtEnd()).start();
    }
}
