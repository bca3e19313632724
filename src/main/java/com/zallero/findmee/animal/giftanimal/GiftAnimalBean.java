/*
 * Mutable holder that one piece of code fills through setters and another reads back; it does no
 * validation or copying, so the bitmap reference is shared.
 */
package com.zallero.findmee.animal.giftanimal;

import android.graphics.Bitmap;

/** One queued gift animation: the gift's icon, kind, sender and count. */
public class GiftAnimalBean {
    /**
     * Unset fields stay at Java defaults: null references, giftNum 0 and self false.
     */
    private Bitmap gift_icon_bitmap;
    private TIMGiftType timGiftType;
    private String userId;
    private String giftName;
    /**
     * A long, so counts beyond the int range fit.
     */
    private long giftNum;
    private boolean self;
    /**
     * A free-form string; nothing here restricts its values.
     */
    private String animType;

    public Bitmap getGift_icon_bitmap() { return gift_icon_bitmap; }
    public void setGift_icon_bitmap(Bitmap gift_icon_bitmap) { this.gift_icon_bitmap = gift_icon_bitmap; }
    public TIMGiftType getTimGiftType() { return timGiftType; }
    public void setTimGiftType(TIMGiftType timGiftType) { this.timGiftType = timGiftType; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public long getGiftNum() { return giftNum; }
    public void setGiftNum(long giftNum) { this.giftNum = giftNum; }
    public boolean isSelf() { return self; }
    public void setSelf(boolean self) { this.self = self; }
    public String getAnimType() { return animType; }
    public void setAnimType(String animType) { this.animType = animType; }
}
