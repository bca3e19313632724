/*
 * Holds one album photo entry as Gson fills it from the JSON keys named by each @SerializedName,
 * and carries it between Android components as a Parcelable. writeToParcel writes the thirteen
 * string fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Every field is a String, including lock and cover flags and
 * counts, so callers compare or parse the text themselves.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 相册
 */

public class PhotoModel implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("evaluationok")
    public String evaluationok;
    @SerializedName("evaluationno")
    public String evaluationno;
    @SerializedName("islock")
    public String islock;
    @SerializedName("lockhint")
    public String lockhint;
    @SerializedName("converurl")
    public String converurl;
    @SerializedName("url")
    public String url;
    @SerializedName("verify")
    public String verify;
    @SerializedName("reason")
    public String reason;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("unlocktick")
    public String unlocktick;
    @SerializedName("iscover")
    public String iscover;
    @SerializedName("limit_status")
    public String limit_status;

    /**
     * Gives Gson and callers an empty instance whose fields stay null until they are set.
     */
    public PhotoModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout; the Parcel constructor must read the same fields in the
        // same sequence, or every later value shifts into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.evaluationok);
        dest.writeString(this.evaluationno);
        dest.writeString(this.islock);
        dest.writeString(this.lockhint);
        dest.writeString(this.converurl);
        dest.writeString(this.url);
        dest.writeString(this.verify);
        dest.writeString(this.reason);
        dest.writeString(this.dateline);
        dest.writeString(this.unlocktick);
        dest.writeString(this.iscover);
        dest.writeString(this.limit_status);
    }

    protected PhotoModel(Parcel in) {
        this.id = in.readString();
        this.evaluationok = in.readString();
        this.evaluationno = in.readString();
        this.islock = in.readString();
        this.lockhint = in.readString();
        this.converurl = in.readString();
        this.url = in.readString();
        this.verify = in.readString();
        this.reason = in.readString();
        this.dateline = in.readString();
        this.unlocktick = in.readString();
        this.iscover = in.readString();
        this.limit_status = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
