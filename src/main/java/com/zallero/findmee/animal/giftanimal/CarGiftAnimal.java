/*
 * Places the icon one screen width to the right of its spot and slides it to one width to the
 * left, so on a 1080 px screen it goes from 1080 to -1080.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;

/** Car gift: the icon drives across the screen from right to left. */
public class CarGiftAnimal extends IconGiftAnimal {
    public CarGiftAnimal(Context context) {
        super(context);
    }

    @Override
    public void start(long duration) {
        setVisibility(VISIBLE);
        icon.setTranslationX(screenWidth());
        icon.animate().translationX(-screenWidth()).setDuration(duration).setListener(hideAtEnd()).start();
    }
}
