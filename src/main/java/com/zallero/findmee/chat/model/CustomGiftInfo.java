/*
 * Data holder for one custom gift, with public fields set by one constructor: gift image url,
 * svgaUrl, user id, count, gift id, name and animation type.
 */
package com.zallero.findmee.chat.model;

public class CustomGiftInfo {
    public String gifturl;
    public String svgaUrl;
    public String userid;
    public int count;
    public String giftid;
    public String name;
    public String animType;

    /**
     * Here userid comes third, before count, whereas SendGiftMessageEvent takes the user id after
     * name. Callers converting between the two must reorder the arguments.
     */
    public CustomGiftInfo(String gifturl,
                          String svgaUrl,
                          String userid,
                          int count,
                          String giftid,
                          String name,
                          String animType
    ) {
        this.gifturl = gifturl;
        this.svgaUrl = svgaUrl;
        this.count = count;
        this.giftid = giftid;
        this.name = name;
        this.userid = userid;
        this.animType = animType;
    }
}
