/*
 * Holds the reply for one house's details. Every value arrives as a String, including past_time
 * and the gift price, so anything that compares or computes with them must parse them first.
 */
package com.zallero.findmee.golden_house.entry;

/** One golden house: its couple, title, motto, background, rental time left and gift. */
public class HouseInfo {
    public int errno;
    public String content;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String desc;
        public String boy_name;
        public String girl_name;
        public String boy_head;
        public String girl_head;
        /** days left; "0" expired, "-1" for ever */
        public String past_time;
        public String product_id;
        public String house_bg;
        public String greeting_img;
        /**
         * Stays null unless the reply fills it, so check it before reading price, name or image.
         */
        public GiftInfoBean gift_info;

        public static class GiftInfoBean {
            public String price;
            public String name;
            public String image;
        }
    }
}
