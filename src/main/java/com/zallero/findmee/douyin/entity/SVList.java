/*
 * Holds a page of short videos, with almost every value kept as a string, so readers must parse
 * counts, flags and prices. Each DataBean is one video plus its poster's profile, an optional
 * gift, share text and the greetings shown over it. Only the praise counts and the follow and
 * girlPlay flags have setters, so they are the only values a screen can change after the page
 * arrives.
 */
package com.zallero.findmee.douyin.entity;

import java.util.List;

/**
 * One page of short videos; page_size is the server's page length.
 */
public class SVList {
    public int errno;
    public String content;
    /**
     * Kept as text; a reader must parse it before using it as a number.
     */
    public String page_size;
    public List<DataBean> data;

    /**
     * One video; its fields are private with getters, unlike the outer class's public fields.
     */
    public static class DataBean {
        private String id;
        private String page;
        private String userid;
        private String img_url;
        private String video_url;
        private String content;
        private String nickname;
        private String is_online;
        private String total_video_praise;
        private String total_video_praise_xhn;
        private String gender;
        private String age;
        private String city;
        private String smallheadpho;
        private String praise;
        private String praise_xhn;
        private String top;
        private String soundprice;
        private String videoprice;
        private GiftBean gift;
        private ShareBean share;
        private List<HelloListBean> hello_list;
        /**
         * Changed through setFollow; it holds Java's default of false when it is never assigned.
         */
        private boolean isFollow;
        /**
         * Like isFollow, this flag has a setter, and both isGirlPlay and getGirlPlay return it.
         */
        private boolean girlPlay;

        public String getId() { return id; }
        public String getPage() { return page; }
        public String getUserid() { return userid; }
        public String getImg_url() { return img_url; }
        public String getVideo_url() { return video_url; }
        public String getContent() { return content; }
        public String getNickname() { return nickname; }
        public String getIs_online() { return is_online; }
        public String getTotal_video_praise() { return total_video_praise; }
        /**
         * Praise counts have setters, so a screen can update the shown count in place without
         * reloading the page.
         */
        public void setTotal_video_praise(String s) { total_video_praise = s; }
        public String getPraise() { return praise; }
        public void setPraise(String s) { praise = s; }
        public String getTotal_video_praise_xhn() { return total_video_praise_xhn; }
        public void setTotal_video_praise_xhn(String s) { total_video_praise_xhn = s; }
        public String getGender() { return gender; }
        public String getAge() { return age; }
        public String getCity() { return city; }
        public String getSmallheadpho() { return smallheadpho; }
        public String getPraise_xhn() { return praise_xhn; }
        public void setPraise_xhn(String s) { praise_xhn = s; }
        public String getTop() { return top; }
        public String getSoundprice() { return soundprice; }
        public String getVideoprice() { return videoprice; }
        public GiftBean getGift() { return gift; }
        public ShareBean getShare() { return share; }
        public List<HelloListBean> getHello_list() { return hello_list; }
        public boolean isFollow() { return isFollow; }
        public void setFollow(boolean follow) { isFollow = follow; }
        public boolean isGirlPlay() { return girlPlay; }
        public boolean getGirlPlay() { return girlPlay; }
        public void setGirlPlay(boolean girlPlay) { this.girlPlay = girlPlay; }

        /**
         * The gift offered on this video; every value, the price included, is a string.
         */
        public static class GiftBean {
            private String gift_id_xhn;
            private String name_xhn;
            private String price_xhn;
            private String image_xhn;

            public String getGift_id_xhn() { return gift_id_xhn; }
            public String getName_xhn() { return name_xhn; }
            public String getPrice_xhn() { return price_xhn; }
            public String getImage_xhn() { return image_xhn; }
        }

        /**
         * Text for sharing the video: a title, a body, an image address and the link itself.
         */
        public static class ShareBean {
            private String title;
            private String body;
            private String imgurl;
            private String url;

            public String getTitle() { return title; }
            public String getBody() { return body; }
            public String getImgurl() { return imgurl; }
            public String getUrl() { return url; }
        }

        /** A greeting shown as a barrage line over the video. */
        public static class HelloListBean {
            private String content;
            private String headpho;
            private String gift_img;

            /**
             * Sets only the text and head picture; gift_img stays null for objects built here, so
             * readers must allow a null gift image.
             */
            public HelloListBean(String content, String headpho) {
                this.content = content;
                this.headpho = headpho;
            }

            public String getContent() { return content; }
            public String getHeadpho() { return headpho; }
            public String getGift_img() { return gift_img; }
        }
    }
}
