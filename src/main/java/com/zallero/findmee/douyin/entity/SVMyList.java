/*
 * data holds one entry per video, with its cover image, praise counts, gift image and status, all
 * kept as strings, so status is compared as the text "0", "1" or "2".
 */
package com.zallero.findmee.douyin.entity;

import java.util.List;

/**
 * One page of a user's own short videos; status "0" in review, "1" passed, "2" refused.
 */
public class SVMyList {
    public int errno;
    public String content;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String user_id;
        public String page;
        public String img_url;
        public String praise;
        public String praise_xhn;
        public String gift_img;
        public String status;
    }
}
