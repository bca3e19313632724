/*
 * errno and content give the reply's status, and data.list holds one entry per greeting with the
 * sender's id, nickname and head picture, the greeting's text and time, and an image and a gift
 * image.
 */
package com.zallero.findmee.douyin.entity;

import java.util.List;

/**
 * The greetings ("accosts") others sent on my short videos.
 */
public class Accosted {
    public int errno;
    public String content;
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String user_id;
            public String nickname;
            public String headpho;
            public String content;
            public String time;
            public String img_url;
            public String gift_img;
        }
    }
}
