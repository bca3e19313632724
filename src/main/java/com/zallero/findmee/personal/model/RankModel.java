/*
 * Holds one ranking entry filled by Gson from the keys named by each @SerializedName and passed
 * between Android components as a Parcelable. The Parcel constructor reads seven strings and then
 * the two ints num and hide, exactly in the order writeToParcel writes them, and CREATOR exposes
 * that constructor to Android.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RankModel implements Parcelable {
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("wc")
    public String wc;
    @SerializedName("headpho")
    public String headpho;
    @SerializedName("height")
    public String height;
    @SerializedName("memotext")
    public String memotext;
    @SerializedName("age")
    public String age;
    /**
     * Because the class has a no-argument constructor, Gson keeps this initializer value of 0 when
     * the JSON omits the key; the same holds for hide.
     */
    @SerializedName("num")
    public int num = 0;
    @SerializedName("hide")
    public int hide = 0;

    public RankModel() {
    }

    protected RankModel(Parcel in) {
        userid = in.readString();
        nickname = in.readString();
        wc = in.readString();
        headpho = in.readString();
        height = in.readString();
        memotext = in.readString();
        age = in.readString();
        // The ints are read after all the strings; moving either group without changing
        // writeToParcel the same way misaligns every later value.
        num = in.readInt();
        hide = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(wc);
        dest.writeString(headpho);
        dest.writeString(height);
        dest.writeString(memotext);
        dest.writeString(age);
        dest.writeInt(num);
        dest.writeInt(hide);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankModel> CREATOR = new Creator<RankModel>() {
        @Override
        public RankModel createFromParcel(Parcel in) {
            return new RankModel(in);
        }

        @Override
        public RankModel[] newArray(int size) {
            return new RankModel[size];
        }
    };
}
