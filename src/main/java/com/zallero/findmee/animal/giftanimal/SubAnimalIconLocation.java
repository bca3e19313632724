/*
 * Mutable width and height pair; both start at 0 until a caller fills them.
 */
package com.zallero.findmee.animal.giftanimal;

/** The size a gift icon is shown at in the gift animation. */
public class SubAnimalIconLocation {
    public int width;
    public int height;
}
