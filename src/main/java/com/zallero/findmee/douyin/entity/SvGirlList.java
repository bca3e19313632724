/*
 * data.list has one entry per video, with the poster's profile, the time, the cover, status texts
 * and the gift image; each entry's hello_list holds the greetings that video got, with each sender
 * and gift image.
 */
package com.zallero.findmee.douyin.entity;

import java.util.List;

/**
 * A girl's short videos, each with the greetings and gifts it got.
 */
public class SvGirlList {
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
            public String video_status;
            public String gift_img;
            public String hello_text;
            public String hello_gift;
            public List<HelloListBean> hello_list;

            public static class HelloListBean {
                public String user_id;
                public String nickname;
                public String headpho;
                public String content;
                public String time;
                public String gift_img;
                /**
                 * Readable through isGift only; no setter exists.
                 */
                private boolean gift;

                public boolean isGift() {
                    return gift;
                }
            }
        }
    }
}
