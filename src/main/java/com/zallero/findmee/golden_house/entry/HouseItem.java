/*
 * Holds the posts shown inside a house, plus a gift flag. blog_type is a String, so any check on
 * it compares text, not numbers.
 */
package com.zallero.findmee.golden_house.entry;

import java.util.List;

/** The posts of a golden house; blog_type picks the row layout. */
public class HouseItem {
    public int errno;
    public String content;
    /**
     * Private with only a getter, so outside code can read it but not set it; it is false unless
     * filled in.
     */
    private boolean gift_status;
    public List<DataBean> data;

    public boolean isGift_status() {
        return gift_status;
    }

    public static class DataBean {
        public String blog_type;
        public String nickname;
        public String my_nickname;
        public String content;
        public String created_time;
        /**
         * A post may carry no media, so this list stays null unless the reply fills it.
         */
        public List<MediaBean> media;

        public static class MediaBean {
            public String url;
        }
    }
}
