/*
 * Holds the medals on offer for a girl with their total price, and exposes the short-balance case
 * through isHasNoMoney. Every field is private with only a getter, and errno comes from
 * BaseResultBean. total_price and each medal's gift_price are Strings, so they must be parsed
 * before any arithmetic.
 */
package com.zallero.findmee.harem;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

/**
 * The harem medals a man can confer on a girl, each lit by sending its gift; errno 104 means his
 * balance is short and quick_pay carries the top-up offer.
 */
public class ConferringBean extends BaseResultBean {
    private String quick_pay;
    private DataBean data;

    /**
     * Only errno 104 counts. Success and every other error both return false, so callers still
     * need errno to tell other failures apart.
     */
    public boolean isHasNoMoney() {
        return errno == 104;
    }

    public String getQuick_pay() {
        return quick_pay;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_price;
        private List<MedalListBean> medalList;

        public String getTotal_price() {
            return total_price;
        }

        public List<MedalListBean> getMedalList() {
            return medalList;
        }

        public static class MedalListBean {
            private String user_id;
            private String medal_name;
            /**
             * The only int in a medal; the ids, names and prices around it are Strings.
             */
            private int medal_status;
            private String img_url_to_yes;
            private String gift_id;
            private String gift_img;
            private String gift_name;
            private String gift_price;

            public String getUser_id() {
                return user_id;
            }

            public String getMedal_name() {
                return medal_name;
            }

            public int getMedal_status() {
                return medal_status;
            }

            public String getImg_url_to_yes() {
                return img_url_to_yes;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_price() {
                return gift_price;
            }
        }
    }
}
