/*
 * Models a commodity response as nested plain holders: the top level keeps an errno code, a
 * content string and a DataBean, which in turn holds the user's coin balance, an ad link, a
 * product list and a list of pay entries. Only ProductsBean is Parcelable, so it is the one piece
 * that can travel alone in an Intent or Bundle, and its write and read methods must keep the same
 * field order. Every amount, price and id is kept as a String, so any arithmetic needs parsing by
 * the caller.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * des:商品
 */
public class CommodityBean {

    /**
     * Plain int with no default set here, so it reads 0 until a setter or parser fills it.
     */
    private int errno;
    private String content;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the payload; each reference field stays null until set, so readers should
     * check before use.
     */
    public static class DataBean {

        private UserInfoBean userInfo;
        private AdBean ad;

        private List<ProductsBean> products;
        /**
         * Kept as raw strings; nothing in this class interprets their values.
         */
        private List<String> pay_list;

        public List<String> getPay_list() {
            return pay_list;
        }

        public void setPay_list(List<String> pay_list) {
            this.pay_list = pay_list;
        }

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }


        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Stores the list reference as given; no copy is made.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Wraps a single coin balance held as a String, not a number.
         */
        public static class UserInfoBean {

            private String coinsBalance;

            public String getCoinsBalance() {
                return coinsBalance;
            }

            public void setCoinsBalance(String coinsBalance) {
                this.coinsBalance = coinsBalance;
            }
        }

        /**
         * Wraps a single web address string for an advert.
         */
        public static class AdBean {

            private String webUrl;

            public String getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(String webUrl) {
                this.webUrl = webUrl;
            }
        }

        /**
         * One purchasable item; Parcelable so a product can be handed between Android components
         * via a Parcel.
         */
        public static class ProductsBean implements Parcelable {

            /**
             * Public and mutable; writeToParcel skips it, so a copy rebuilt from a Parcel always
             * starts with isCheck false.
             */
            public boolean isCheck;

            private String id;
            /**
             * The appstore_buyid and google_buyid values are stored side by side; the class never
             * picks one.
             */
            private String appstore_buyid;
            private String google_buyid;
            private String fastname;
            private String description;
            private String price;
            private String dollar;
            private String icon;
            private String pay_modes;
            private String original_coins;
            private String add_goldcoin;

            private String coins_lack;
            private String discounts ;
            private String discounts_type ;


            public String getDiscounts() {
                return discounts;
            }

            public void setDiscounts(String discounts) {
                this.discounts = discounts;
            }

            public String getDiscounts_type() {
                return discounts_type;
            }

            public void setDiscounts_type(String discounts_type) {
                this.discounts_type = discounts_type;
            }

            public String getCoins_lack() {
                return coins_lack;
            }

            public void setCoins_lack(String coins_lack) {
                this.coins_lack = coins_lack;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAppstore_buyid() {
                return appstore_buyid;
            }

            public void setAppstore_buyid(String appstore_buyid) {
                this.appstore_buyid = appstore_buyid;
            }

            public String getGoogle_buyid() {
                return google_buyid;
            }

            public void setGoogle_buyid(String google_buyid) {
                this.google_buyid = google_buyid;
            }

            public String getFastname() {
                return fastname;
            }

            public void setFastname(String fastname) {
                this.fastname = fastname;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDollar() {
                return dollar;
            }

            public void setDollar(String dollar) {
                this.dollar = dollar;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getPay_modes() {
                return pay_modes;
            }

            public void setPay_modes(String pay_modes) {
                this.pay_modes = pay_modes;
            }

            public String getOriginal_coins() {
                return original_coins;
            }

            public void setOriginal_coins(String original_coins) {
                this.original_coins = original_coins;
            }

            public String getAdd_goldcoin() {
                return add_goldcoin;
            }

            public void setAdd_goldcoin(String add_goldcoin) {
                this.add_goldcoin = add_goldcoin;
            }

            /**
             * Kept explicitly because declaring the Parcel constructor removes Java's implicit
             * no-argument one, and plain construction or reflective parsers need it.
             */
            public ProductsBean() {
            }

            @Override
            public int describeContents() {
                // Zero means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The fourteen strings are written in a fixed order that the Parcel constructor
                // reads back one for one; inserting or moving a field in only one of the two
                // places shifts every later value into the wrong field.
                dest.writeString(this.id);
                dest.writeString(this.appstore_buyid);
                dest.writeString(this.google_buyid);
                dest.writeString(this.fastname);
                dest.writeString(this.description);
                dest.writeString(this.price);
                dest.writeString(this.dollar);
                dest.writeString(this.icon);
                dest.writeString(this.pay_modes);
                dest.writeString(this.original_coins);
                dest.writeString(this.add_goldcoin);
                dest.writeString(this.coins_lack);
                dest.writeString(this.discounts);
                dest.writeString(this.discounts_type);
            }

            /**
             * Protected so outside code goes through CREATOR; each readString call takes the next
             * value in the order writeToParcel used, for example the fourth read lands in fastname
             * because fastname was the fourth write.
             */
            protected ProductsBean(Parcel in) {
                this.id = in.readString();
                this.appstore_buyid = in.readString();
                this.google_buyid = in.readString();
                this.fastname = in.readString();
                this.description = in.readString();
                this.price = in.readString();
                this.dollar = in.readString();
                this.icon = in.readString();
                this.pay_modes = in.readString();
                this.original_coins = in.readString();
                this.add_goldcoin = in.readString();
                this.coins_lack = in.readString();
                this.discounts = in.readString();
                this.discounts_type = in.readString();
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild
             * ProductsBean objects from a Parcel.
             */
            public static final Parcelable.Creator<ProductsBean> CREATOR = new Parcelable.Creator<ProductsBean>() {
                @Override
                public ProductsBean createFromParcel(Parcel source) {
                    return new ProductsBean(source);
                }

                @Override
                public ProductsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size for Android to fill.
                    return new ProductsBean[size];
                }
            };
        }
    }
}
