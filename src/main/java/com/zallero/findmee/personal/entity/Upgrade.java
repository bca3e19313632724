/*
 * Holds an app upgrade prompt parsed from JSON by Gson, with title, message, url, force setting
 * and head photo, and passes it between components as a Parcelable. The parcel constructor reads
 * title, message, url and forces in the same order writeToParcel writes them, so both must change
 * together.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 升级
 */
public class Upgrade implements Parcelable {

    @com.google.gson.annotations.SerializedName("title")
    public String title;
    @com.google.gson.annotations.SerializedName("message")
    public String message;
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    /**
     * A string, so callers compare its text rather than test a boolean.
     */
    @com.google.gson.annotations.SerializedName("forces")
    public String forces;//是否强制更新
    @com.google.gson.annotations.SerializedName("headphoto")
    public String headphoto;

    public Upgrade() {
    }

    /**
     * Each string is read at the position writeToParcel wrote it; a field added to one method must
     * be added to the other at the same place.
     */
    protected Upgrade(Parcel in) {
        title = in.readString();
        message = in.readString();
        url = in.readString();
        forces = in.readString();
    }

    public static final Creator<Upgrade> CREATOR = new Creator<Upgrade>() {
        @Override
        public Upgrade createFromParcel(Parcel in) {
            return new Upgrade(in);
        }

        @Override
        public Upgrade[] newArray(int size) {
            return new Upgrade[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(url);
        dest.writeString(forces);
    }
}
