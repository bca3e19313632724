/*
 * Holds two parallel sets of user fields, plain and from_-prefixed, plus num and hide; Gson fills
 * them by their SerializedName keys, and the class travels between Android components as a
 * Parcelable through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoveRankModel implements Parcelable {
    /**
     * The annotation fixes the JSON key, so renaming the Java field still parses the key "userid".
     */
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
     * The only number besides hide; a missing key leaves it at 0.
     */
    @SerializedName("num")
    public int num;

    /**
     * The from_ fields mirror the seven user fields one for one, with the same types.
     */
    @SerializedName("from_userid")
    public String from_userid;

    @SerializedName("from_nickname")
    public String from_nickname;

    @SerializedName("from_wc")
    public String from_wc;

    @SerializedName("from_headpho")
    public String from_headpho;

    @SerializedName("from_height")
    public String from_height;

    @SerializedName("from_memotext")
    public String from_memotext;

    @SerializedName("from_age")
    public String from_age;

    /**
     * Both writeToParcel and the Parcel constructor carry hide, so it keeps its value after the
     * object is parcelled.
     */
    @SerializedName("hide")
    public int hide = 0;

    /**
     * Needed because the Parcel constructor removes Java's implicit one; Gson uses it, so hide
     * keeps its initial 0 when the key is absent.
     */
    public LoveRankModel() {
    }


    /**
     * Reads the fields back in exactly the order writeToParcel writes them: the seven user
     * strings, then the seven from_ strings, then num, then hide.
     */
    protected LoveRankModel(Parcel in) {
        userid = in.readString();
        nickname = in.readString();
        wc = in.readString();
        headpho = in.readString();
        height = in.readString();
        memotext = in.readString();
        age = in.readString();

        from_userid = in.readString();
        from_nickname = in.readString();
        from_wc = in.readString();
        from_headpho = in.readString();
        from_height = in.readString();
        from_memotext = in.readString();
        from_age = in.readString();
        num = in.readInt();
        hide = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so missing names
        // survive the round trip.
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(wc);
        dest.writeString(headpho);
        dest.writeString(height);
        dest.writeString(memotext);
        dest.writeString(age);

        dest.writeString(from_userid);
        dest.writeString(from_nickname);
        dest.writeString(from_wc);
        dest.writeString(from_headpho);
        dest.writeString(from_height);
        dest.writeString(from_memotext);
        dest.writeString(from_age);
        // num is written just before hide, so the reading constructor must keep the same order.
        dest.writeInt(num);
        dest.writeInt(hide);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android finds this by its exact name, CREATOR, to rebuild objects in createFromParcel.
     */
    public static final Creator<LoveRankModel> CREATOR = new Creator<LoveRankModel>() {
        @Override
        public LoveRankModel createFromParcel(Parcel in) {
            return new LoveRankModel(in);
        }

        @Override
        public LoveRankModel[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new LoveRankModel[size];
        }
    };
}
