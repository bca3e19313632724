/*
 * This is a read-only model of a speed-call info reply. ReadySpeedAudioActivity checks errno,
 * shows content on failure and puts data.total_num into its waiting count. Counts and prices stay
 * strings, so they are shown as received and are never checked or converted here.
 */
package com.zallero.findmee.speed_call.entity;

import java.util.List;

/** Speed-call info of a call type ("3" video, "4" voice): people waiting, price, pay link, gifts. */
public class SpeedInfo {
    private int errno;
    private String content;
    private String video;
    /**
     * Price appears at four levels: here, in DataBean, in ProductBean and in each GiftBean.
     * Nothing here ties these values to one another.
     */
    private String price;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getPrice() {
        return price;
    }

    public DataBean getData() {
        return data;
    }
    public static class DataBean {
        /**
         * It is used as text in the waiting count, so a missing value shows there as the word
         * null.
         */
        private String total_num;
        private String price;
        private String quick_pay;
        private String pay_icon;
        /**
         * Its getter is isMoney_ok, in the boolean accessor form, and a missing value reads as
         * false.
         */
        private boolean isMoney_ok;
        private List<String> name_list;
        private ProductBean product;
        private List<GiftBean> gift;

        public String getTotal_num() {
            return total_num;
        }

        public String getPrice() {
            return price;
        }

        public String getQuick_pay() {
            return quick_pay;
        }

        public String getPay_icon() {
            return pay_icon;
        }

        public boolean isMoney_ok() {
            return isMoney_ok;
        }

        public List<String> getName_list() {
            return name_list;
        }

        public ProductBean getProduct() {
            return product;
        }

        public List<GiftBean> getGift() {
            return gift;
        }
        public static class GiftBean {
            private String id;
            private String name;
            private String image;
            private String price;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class ProductBean {
            private String price;
            private String gold;

            public String getPrice() {
                return price;
            }

            public String getGold() {
                return gold;
            }
        }
    }
}
