/*
 * Wraps the notice under a single desc object holding sender, receiver, gift name, image url and
 * count, all as strings.
 */
package com.zallero.findmee.home.entity;

/**
 * 首页大礼物通知
 */
public class HomeBigGiftBean {
    public DescDta desc;
    public static class DescDta {
        public String from_nickname;
        public String to_nickname;
        public String gift_name;
        public String gift_url;
        public String number;
    }
}
