/*
 * This is a read-only model of a user's show reply. errno, content, auth_status and price sit
 * beside data. DataBean holds the owner's headpho, nickname, status, type and show_url, plus one
 * ListBean with image URLs and a video URL. status and type are kept as raw text and given no
 * meaning here.
 */
package com.zallero.findmee.speed_call.entity;

import java.util.List;

/** The speed-call show (pictures or video) of a user and her auth state. */
public class SpeedShow {
    private int errno;
    private String content;
    private String auth_status;
    private String price;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getPrice() {
        return price;
    }

    public DataBean getData() {
        return data;
    }
    public static class DataBean {
        private String status;
        private String type;
        private String show_url;
        private String price;
        private String headpho;
        private String nickname;
        /**
         * This is a single ListBean object, not a list, and it holds both img_url and video_url.
         */
        private ListBean list;

        public String getHeadpho() {
            return headpho;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getShow_url() {
            return show_url;
        }

        public String getPrice() {
            return price;
        }

        public ListBean getList() {
            return list;
        }
        public static class ListBean {
            private List<String> img_url;
            private String video_url;

            public List<String> getImg_url() {
                return img_url;
            }

            public String getVideo_url() {
                return video_url;
            }
        }
    }
}
