/*
 * Lists the house kinds on sale, each with its own price options. Both levels carry a plain
 * boolean choose that is false unless set. Prices, old_price included, are Strings.
 */
package com.zallero.findmee.golden_house.entry;

import java.util.List;

/** The kinds of golden house on sale, each with its rental prices. */
public class HouseProduct {
    public int errno;
    public String content;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public String house_bg;
        public boolean choose;
        public List<PriceListBean> price_list;

        public static class PriceListBean {
            public String id;
            public String name;
            public String price;
            public String old_price;
            public boolean choose;
        }
    }
}
