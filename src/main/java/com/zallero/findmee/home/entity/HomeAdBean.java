/*
 * Pairs an errno and content status with the list of banner slots.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 首页广告位
 */
public class HomeAdBean {
    public int errno;
    public String content;
    public List<DataBean> ad_banner;
    public static class DataBean {
        public String ad_img_url;
        public String jump_url;
        /**
         * Height and width are strings; a caller sizing a banner must parse them and handle null
         * or non-numeric values.
         */
        public String height;
        public String width;
        public String getAd_img_url() { return ad_img_url; }
        public String getJump_url() { return jump_url; }
        public String getHeight() { return height; }
        public String getWidth() { return width; }
    }
}
