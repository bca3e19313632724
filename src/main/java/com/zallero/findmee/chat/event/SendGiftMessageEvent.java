/*
 * Holds the details of one gift send as public fields set by a single constructor: gift image url,
 * svgaUrl, count, gift id, name, the other party's id and animal_type.
 */
package com.zallero.findmee.chat.event;

public class SendGiftMessageEvent {

    public String gifturl;
    public String svgaUrl;
    public int count;
    public String giftid;
    public String name;
    public String userId;//他人id
    public String animal_type;


    /**
     * Values are stored as given with no checks, so count may be zero or negative and any string
     * may be null.
     */
    public SendGiftMessageEvent(
            String gifturl,
            String svgaUrl,
            int count,
            String giftid,
            String name,
            String userId,
            String animal_type
    ) {
        this.gifturl = gifturl;
        this.svgaUrl = svgaUrl;
        this.count = count;
        this.giftid = giftid;
        this.name = name;
        this.userId = userId;
        this.animal_type = animal_type;
    }
}
