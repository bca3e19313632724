/*
 * Holds the entries for the site-wide floating banner as a list of flat string records with
 * getters; data stays null when nothing was set.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 全站飘屏（礼物、热聊）
 */
public class GiftFloatBean {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public static class DataBean {
        public String type;
        public String gift_name;
        /**
         * Kept as text, not a number, so a caller must parse it and allow for null before any
         * arithmetic.
         */
        public String number;
        public String img_url;
        public String from_nickname;
        public String to_nickname;
        public String nickname;
        public String getType() { return type; }
        public String getGift_name() { return gift_name; }
        public String getNumber() { return number; }
        public String getImg_url() { return img_url; }
        public String getFrom_nickname() { return from_nickname; }
        public String getTo_nickname() { return to_nickname; }
        public String getNickname() { return nickname; }
    }
}
