/*
 * Mutable bounds holder. The constructor takes x1, x2, y1, y2 in that order, not left, top, right,
 * bottom.
 */
package com.zallero.findmee.animal.giftanimal;

/** The used part of a gift picture: columns x1..x2 and rows y1..y2. */
public class ImageRect {
    public int x1, x2, y1, y2;

    public ImageRect(int x1, int x2, int y1, int y2) {
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }
}
