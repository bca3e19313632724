/*
 * Holds twenty-two String fields, each with a plain getter and setter, and implements Parcelable
 * so instances can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. CREATOR is the
 * static factory Android uses to rebuild single instances and arrays. Every value is kept as text,
 * so any parsing is up to callers.
 */
package com.zallero.findmee.home.params;

import android.os.Parcel;
import android.os.Parcelable;

public class FastVip implements Parcelable {
    /**
     * Any field may be null: the no-arg constructor sets none, and a null written with writeString
     * comes back as null from readString.
     */
    private String id ;
    private String product_id ;
    private String google_buyid ;
    private String validity ;
    private String validity_unit ;
    private String name ;
    private String name_color ;
    private String title2 ;
    private String title2_color ;
    private String title3 ;
    private String title3_color ;
    private String url ;
    private String money ;
    private String dollar ;
    private String crt_man ;
    private String crt_time ;
    private String chg_time ;
    private String order_name ;
    private String orgin_money ;
    private String orgin_dollar ;
    /**
     * status and pay_mode are last in the parcel layout; a field added here must be written and
     * read at the same position in both methods.
     */
    private String status;
    private String pay_mode;

    /**
     * Accessors do no copying or validation; setters accept null and any text.
     */
    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getGoogle_buyid() {
        return google_buyid;
    }

    public void setGoogle_buyid(String google_buyid) {
        this.google_buyid = google_buyid;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getValidity_unit() {
        return validity_unit;
    }

    public void setValidity_unit(String validity_unit) {
        this.validity_unit = validity_unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_color() {
        return name_color;
    }

    public void setName_color(String name_color) {
        this.name_color = name_color;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle2_color() {
        return title2_color;
    }

    public void setTitle2_color(String title2_color) {
        this.title2_color = title2_color;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle3_color() {
        return title3_color;
    }

    public void setTitle3_color(String title3_color) {
        this.title3_color = title3_color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public String getCrt_man() {
        return crt_man;
    }

    public void setCrt_man(String crt_man) {
        this.crt_man = crt_man;
    }

    public String getCrt_time() {
        return crt_time;
    }

    public void setCrt_time(String crt_time) {
        this.crt_time = crt_time;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrgin_money() {
        return orgin_money;
    }

    public void setOrgin_money(String orgin_money) {
        this.orgin_money = orgin_money;
    }

    public String getOrgin_dollar() {
        return orgin_dollar;
    }

    public void setOrgin_dollar(String orgin_dollar) {
        this.orgin_dollar = orgin_dollar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public FastVip() {
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.product_id);
        dest.writeString(this.google_buyid);
        dest.writeString(this.validity);
        dest.writeString(this.validity_unit);
        dest.writeString(this.name);
        dest.writeString(this.name_color);
        dest.writeString(this.title2);
        dest.writeString(this.title2_color);
        dest.writeString(this.title3);
        dest.writeString(this.title3_color);
        dest.writeString(this.url);
        dest.writeString(this.money);
        dest.writeString(this.dollar);
        dest.writeString(this.crt_man);
        dest.writeString(this.crt_time);
        dest.writeString(this.chg_time);
        dest.writeString(this.order_name);
        dest.writeString(this.orgin_money);
        dest.writeString(this.orgin_dollar);
        dest.writeString(this.status);
        dest.writeString(this.pay_mode);
    }

    /**
     * Must mirror writeToParcel exactly; swapping two reads would silently put, for example, money
     * into dollar, since both are strings and nothing fails.
     */
    protected FastVip(Parcel in) {
        this.id = in.readString();
        this.product_id = in.readString();
        this.google_buyid = in.readString();
        this.validity = in.readString();
        this.validity_unit = in.readString();
        this.name = in.readString();
        this.name_color = in.readString();
        this.title2 = in.readString();
        this.title2_color = in.readString();
        this.title3 = in.readString();
        this.title3_color = in.readString();
        this.url = in.readString();
        this.money = in.readString();
        this.dollar = in.readString();
        this.crt_man = in.readString();
        this.crt_time = in.readString();
        this.chg_time = in.readString();
        this.order_name = in.readString();
        this.orgin_money = in.readString();
        this.orgin_dollar = in.readString();
        this.status = in.readString();
        this.pay_mode = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must keep that name
     * and stay public and static.
     */
    public static final Creator<FastVip> CREATOR = new Creator<FastVip>() {
        @Override
        public FastVip createFromParcel(Parcel source) {
            return new FastVip(source);
        }

        @Override
        public FastVip[] newArray(int size) {
            // Returns an array of nulls of the requested size, used for typed-array reads.
            return new FastVip[size];
        }
    };
}
