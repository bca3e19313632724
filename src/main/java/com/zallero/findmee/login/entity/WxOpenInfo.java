/*
 * Holds token fields that Gson fills from snake_case JSON keys, and is Parcelable so it can be
 * written to and rebuilt from a Parcel. The Parcel constructor must read the five strings in
 * exactly the order writeToParcel writes them: accessToken, expiresIn, refreshToken, openid, then
 * scope. Parcel values carry no names, so adding or reordering a field means changing both methods
 * together.
 */
package com.zallero.findmee.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WxOpenInfo implements Parcelable {


    protected WxOpenInfo(Parcel in) {
        accessToken = in.readString();
        expiresIn = in.readString();
        refreshToken = in.readString();
        openid = in.readString();
        scope = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(expiresIn);
        dest.writeString(refreshToken);
        dest.writeString(openid);
        dest.writeString(scope);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an array and leaves its slots null.
     */
    public static final Creator<WxOpenInfo> CREATOR = new Creator<WxOpenInfo>() {
        @Override
        public WxOpenInfo createFromParcel(Parcel in) {
            return new WxOpenInfo(in);
        }

        @Override
        public WxOpenInfo[] newArray(int size) {
            return new WxOpenInfo[size];
        }
    };

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("expires_in")
    public String expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("openid")
    public String openid;

    @SerializedName("scope")
    public String scope;

}
