/*
 * Holds one post entry (ids, lock and evaluation values, a video flag, lock hint text and two
 * URLs) as public strings that can be passed as a Parcelable. Each @SerializedName matches its
 * field name, so the JSON key stays fixed even if a Java field is renamed. Fields are written to a
 * Parcel in declaration order and read back in that order by the protected constructor, which
 * CREATOR calls.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OtherUserInfoTrends implements Parcelable {
    /**
     * id : 1506
     * trendid : 24611
     * islock : 0
     * evaluationok : 0
     * evaluationno : 0
     * isvideo : 0
     * locakhint : ￥5解锁
     */

    @SerializedName("id")
    public String id;
    @SerializedName("trendid")
    public String trendid;
    @SerializedName("islock")
    public String islock;
    @SerializedName("evaluationok")
    public String evaluationok;
    @SerializedName("evaluationno")
    public String evaluationno;
    /**
     * Kept as a string, so a video check has to compare text; the sample above shows 0.
     */
    @SerializedName("isvideo")
    public String isvideo;
    @SerializedName("locakhint")
    public String locakhint;
    @SerializedName("converurl")
    public String converurl;
    @SerializedName("url")
    public String url;



    public OtherUserInfoTrends() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field.
        // Every field is a string, so writeString and readString are used throughout.
        dest.writeString(this.id);
        dest.writeString(this.trendid);
        dest.writeString(this.islock);
        dest.writeString(this.evaluationok);
        dest.writeString(this.evaluationno);
        dest.writeString(this.isvideo);
        dest.writeString(this.locakhint);
        dest.writeString(this.converurl);
        dest.writeString(this.url);
    }

    protected OtherUserInfoTrends(Parcel in) {
        this.id = in.readString();
        this.trendid = in.readString();
        this.islock = in.readString();
        this.evaluationok = in.readString();
        this.evaluationno = in.readString();
        this.isvideo = in.readString();
        this.locakhint = in.readString();
        this.converurl = in.readString();
        this.url = in.readString();
    }

    /**
     * Used by the platform to rebuild entries from a Parcel or to allocate arrays of them.
     */
    public static final Parcelable.Creator<OtherUserInfoTrends> CREATOR = new Parcelable.Creator<OtherUserInfoTrends>() {
        @Override
        public OtherUserInfoTrends createFromParcel(Parcel source) {
            return new OtherUserInfoTrends(source);
        }

        @Override
        public OtherUserInfoTrends[] newArray(int size) {
            return new OtherUserInfoTrends[size];
        }
    };
}
