/*
 * Share payload that Gson fills from the JSON keys named in each @SerializedName and that is
 * passed between Android components as a Parcelable. All eight fields are strings and stay null
 * when their key is absent.
 */
package com.zallero.findmee.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareInfo implements Parcelable {

    @SerializedName("body")
    public String body;
    @SerializedName("title")
    public String title;
    @SerializedName("imgurl")
    public String imgurl;
    @SerializedName("wx_shareappid")
    public String wx_shareappid;
    @SerializedName("wx_shareapp_key")
    public String wx_shareapp_key;
    @SerializedName("qq_shareappid")
    public String qq_shareappid;
    @SerializedName("qq_shareapp_key")
    public String qq_shareapp_key;
    @SerializedName("url")
    public String url;

    public ShareInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.body);
        dest.writeString(this.title);
        dest.writeString(this.imgurl);
        dest.writeString(this.wx_shareappid);
        dest.writeString(this.wx_shareapp_key);
        dest.writeString(this.qq_shareappid);
        dest.writeString(this.qq_shareapp_key);
        dest.writeString(this.url);
    }

    /**
     * Used by CREATOR to rebuild an instance, reading the fields back in exactly the order
     * writeToParcel wrote them.
     */
    protected ShareInfo(Parcel in) {
        this.body = in.readString();
        this.title = in.readString();
        this.imgurl = in.readString();
        this.wx_shareappid = in.readString();
        this.wx_shareapp_key = in.readString();
        this.qq_shareappid = in.readString();
        this.qq_shareapp_key = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances and arrays from a parcel.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
