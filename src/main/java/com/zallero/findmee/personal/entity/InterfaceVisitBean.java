/*
 * Holds a URL with tips and toast texts, parsed from JSON by Gson, and carries them between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * three strings in the same order, url, tips, toast; changing one order without the other swaps
 * the values.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InterfaceVisitBean implements Parcelable {

    @com.google.gson.annotations.SerializedName("url")
    public String url;
    @com.google.gson.annotations.SerializedName("tips")
    public String tips;
    @com.google.gson.annotations.SerializedName("toast")
    public String toast;

    public InterfaceVisitBean() {
    }

    protected InterfaceVisitBean(Parcel in) {
        url = in.readString();
        tips = in.readString();
        toast = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and typed arrays when unparcelling.
     */
    public static final Creator<InterfaceVisitBean> CREATOR = new Creator<InterfaceVisitBean>() {
        @Override
        public InterfaceVisitBean createFromParcel(Parcel in) {
            return new InterfaceVisitBean(in);
        }

        @Override
        public InterfaceVisitBean[] newArray(int size) {
            return new InterfaceVisitBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(tips);
        dest.writeString(toast);
    }
}
