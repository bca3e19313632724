/*
 * Needs init before start; the icon moves and turns through its view properties.
 */
package com.zallero.findmee.animal.giftanimal;

import android.content.Context;

/** Jewelry gift: the icon falls from the top to the middle, turning once. */
public class JewelryGiftAnimal extends IconGiftAnimal {
    public JewelryGiftAnimal(Context context) {
        super(context);
    }

    @Override
    public void start(long duration) {
        setVisibility(VISIBLE);
        // Half the screen height up puts the icon's centre at the top edge, and animating to 0
        // drops it back to its centred place.
        icon.setTranslationY(-screenHeight() / 2);
        icon.animate().translationY(0).rotation(360).setDuration(duration).setListener(hideAtEnd()).start();
    }
}
