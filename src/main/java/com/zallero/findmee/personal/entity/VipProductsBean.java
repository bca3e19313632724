/*
 * Holds one VIP grade in public fields. Parcelable lets a grade, with its hint strings and its
 * price list, be written to a Parcel and rebuilt as a whole. Reading and writing share one fixed
 * field order, and the prices entries are handled by VipPricesBean's own Parcelable code.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** One VIP grade on sale: name, icon, colours, privileges (hint), prices and my validity. */
public class VipProductsBean implements Parcelable {
    public String productid;
    public String name;
    public String name_next;
    public String url;
    public String background_s;
    public String background_e;
    public String validity;
    public List<String> hint;
    public List<VipPricesBean> prices;

    /**
     * The field order here must match writeToParcel exactly. Inserting a field in only one of the
     * two shifts every later string and breaks the two list reads at the end.
     */
    protected VipProductsBean(Parcel in) {
        productid = in.readString();
        name = in.readString();
        name_next = in.readString();
        url = in.readString();
        background_s = in.readString();
        background_e = in.readString();
        validity = in.readString();
        // When writeStringList was given null, createStringArrayList returns null. In the same way
        // a null prices is written as null and read back as null.
        hint = in.createStringArrayList();
        // Each price is rebuilt by VipPricesBean.CREATOR, so any change to that class's parcel
        // order also affects this read.
        prices = in.createTypedArrayList(VipPricesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productid);
        dest.writeString(name);
        dest.writeString(name_next);
        dest.writeString(url);
        dest.writeString(background_s);
        dest.writeString(background_e);
        dest.writeString(validity);
        dest.writeStringList(hint);
        dest.writeTypedList(prices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipProductsBean> CREATOR = new Creator<VipProductsBean>() {
        @Override
        public VipProductsBean createFromParcel(Parcel in) {
            return new VipProductsBean(in);
        }

        @Override
        public VipProductsBean[] newArray(int size) {
            return new VipProductsBean[size];
        }
    };
}
