/*
 * Holds one gift entry: id, image URL, count, name, mark, price, plus a head-photo URL and a
 * nickname. All are public string fields, and the class is Parcelable so entries can be passed
 * between Android components.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherUserInfoGifts implements Parcelable {
    /**
     * id : 38
     * num : 2
     * name : 百变曲奇小天使
     * mark : 梦幻天马
     * price : 1
     */

    public String id;
    public String url;
    public String num;
    public String name;
    public String mark;
    public String price;
    public String headpho;
    public String nickname;


    public OtherUserInfoGifts() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eight fields are strings and are written in this order, which the Parcel constructor
        // below reads back in the same order. Adding or moving a field must be done in both
        // places.
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.num);
        dest.writeString(this.name);
        dest.writeString(this.mark);
        dest.writeString(this.price);
        dest.writeString(this.headpho);
        dest.writeString(this.nickname);
    }

    protected OtherUserInfoGifts(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.num = in.readString();
        this.name = in.readString();
        this.mark = in.readString();
        this.price = in.readString();
        this.headpho = in.readString();
        this.nickname = in.readString();
    }

    /**
     * The platform uses this to rebuild entries through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OtherUserInfoGifts> CREATOR = new Parcelable.Creator<OtherUserInfoGifts>() {
        @Override
        public OtherUserInfoGifts createFromParcel(Parcel source) {
            return new OtherUserInfoGifts(source);
        }

        @Override
        public OtherUserInfoGifts[] newArray(int size) {
            return new OtherUserInfoGifts[size];
        }
    };
}
