/*
 * Stores a single price option entirely as strings in public fields. Parcelable lets the option be
 * written to a Parcel, most often as one entry of a VipProductsBean's price list, and rebuilt.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** One price of a VIP grade: its term name ("月", "季", "年") and money before and after discount. */
public class VipPricesBean implements Parcelable {
    public String id;
    public String name;
    public String money;
    public String orgin_money;

    /**
     * Reads the four strings in the same order writeToParcel writes them, so the two methods must
     * change together or values land in the wrong fields.
     */
    protected VipPricesBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        money = in.readString();
        orgin_money = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(money);
        dest.writeString(orgin_money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * VipProductsBean rebuilds its prices list through this CREATOR.
     */
    public static final Creator<VipPricesBean> CREATOR = new Creator<VipPricesBean>() {
        @Override
        public VipPricesBean createFromParcel(Parcel in) {
            return new VipPricesBean(in);
        }

        @Override
        public VipPricesBean[] newArray(int size) {
            return new VipPricesBean[size];
        }
    };
}
