/*
 * Holds profile fields to attach to an outgoing call. The shared Gson instance can serialize it to
 * JSON, and it can also be passed as a Parcelable. getSendcallinfo turns a whole instance into one
 * JSON string. The Parcel constructor and writeToParcel must keep the same ten-field order.
 */
package com.zallero.findmee.call.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SendCallCustomParam  implements Parcelable {
    /**
     * Static, so Gson skips it by default when serializing instances, and a single instance serves
     * every call.
     */
    static Gson gson = new Gson();
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("plutevalue")
    public String plutevalue;
    @SerializedName("charmvalue")
    public String charmvalue;
    @SerializedName("headpho")
    public String headpho;
    @SerializedName("sex")
    public String sex;
    /**
     * Has no annotation, so Gson uses the field name as its key, and getSendcallinfo includes it.
     * If an earlier getSendcallinfo result is stored here, the next call embeds it as an escaped
     * string.
     */
    public String sendcallinfo;
    @SerializedName("signature")
    public String signature;
    @SerializedName("authentication")
    public String authentication;
    @SerializedName("fate_tag")
    public int fate_tag = 0;

    public SendCallCustomParam() {
    }

    protected SendCallCustomParam(Parcel in) {
        userid = in.readString();
        nickname = in.readString();
        plutevalue = in.readString();
        charmvalue = in.readString();
        headpho = in.readString();
        sex = in.readString();
        sendcallinfo = in.readString();
        signature = in.readString();
        authentication = in.readString();
        fate_tag = in.readInt();
    }

    public static final Creator<SendCallCustomParam> CREATOR = new Creator<SendCallCustomParam>() {
        @Override
        public SendCallCustomParam createFromParcel(Parcel in) {
            return new SendCallCustomParam(in);
        }

        @Override
        public SendCallCustomParam[] newArray(int size) {
            return new SendCallCustomParam[size];
        }
    };

    /**
     * Null fields are left out of the result, because a plain new Gson() does not serialize nulls.
     */
    public static String getSendcallinfo(SendCallCustomParam param) {
        return gson.toJson(param);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(plutevalue);
        dest.writeString(charmvalue);
        dest.writeString(headpho);
        dest.writeString(sex);
        dest.writeString(sendcallinfo);
        dest.writeString(signature);
        dest.writeString(authentication);
        dest.writeInt(fate_tag);
    }
}
