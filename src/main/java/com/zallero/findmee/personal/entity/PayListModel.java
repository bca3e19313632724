/*
 * Holds a payment list: display strings and a list of products, mapped from JSON by Gson and
 * passed between components as a Parcelable. Four strings travel in the order adheight, mainadurl,
 * money, moneydesc, followed by the product list, each product encoded by its own writeToParcel.
 * The parcel constructor must read in exactly that order.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayListModel implements Parcelable {

    @com.google.gson.annotations.SerializedName("adheight")
    public String adheight;
    @com.google.gson.annotations.SerializedName("mainadurl")
    public String mainadurl;
    @com.google.gson.annotations.SerializedName("money")
    public String money;
    @com.google.gson.annotations.SerializedName("moneydesc")
    public String moneydesc;
    @com.google.gson.annotations.SerializedName("products")
    public List<PayProductsInfo> products;

    public PayListModel() {
    }

    protected PayListModel(Parcel in) {
        adheight = in.readString();
        mainadurl = in.readString();
        money = in.readString();
        moneydesc = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and rebuilds each product
        // through PayProductsInfo.CREATOR; a null list is written as -1 and comes back as null,
        // not as an empty list.
        products = in.createTypedArrayList(PayProductsInfo.CREATOR);
    }

    public static final Creator<PayListModel> CREATOR = new Creator<PayListModel>() {
        @Override
        public PayListModel createFromParcel(Parcel in) {
            return new PayListModel(in);
        }

        @Override
        public PayListModel[] newArray(int size) {
            return new PayListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adheight);
        dest.writeString(mainadurl);
        dest.writeString(money);
        dest.writeString(moneydesc);
        // Must stay last, matching the read order in the parcel constructor.
        dest.writeTypedList(products);
    }
}
