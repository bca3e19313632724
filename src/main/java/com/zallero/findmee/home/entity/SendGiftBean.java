/*
 * Holds the result of sending a gift: a money value, a friendliness value and its title, the gap
 * to the next level and that level's name, plus chat and background image URLs. The class is
 * Parcelable.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SendGiftBean implements Parcelable {

    @SerializedName("money")
    public String money;
    //好友度
    @SerializedName("friendly")
    public String friendly="";

    //亲密度名称
    @SerializedName("friendlytitle")
    public String friendlytitle="";

    //相差好友度差值
    @SerializedName("difffriendly")
    public int difffriendly=0;

    //下一级名字
    @SerializedName("nextname")
    public String nextname="";

    /**
     * chat_img and back_img have no initializer, so they stay null when absent, unlike the string
     * fields above that start empty.
     */
    @SerializedName("chat_img")
    public String chat_img;
    @SerializedName("back_img")
    public String back_img;


    public SendGiftBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is money, friendly, friendlytitle, difffriendly as an int, then nextname,
        // and the Parcel constructor reads them in that same order.
        dest.writeString(this.money);
        dest.writeString(this.friendly);
        dest.writeString(this.friendlytitle);
        dest.writeInt(this.difffriendly);
        dest.writeString(this.nextname);
    }

    protected SendGiftBean(Parcel in) {
        this.money = in.readString();
        this.friendly = in.readString();
        this.friendlytitle = in.readString();
        this.difffriendly = in.readInt();
        this.nextname = in.readString();
    }

    /**
     * Lets the platform rebuild a SendGiftBean through the protected constructor.
     */
    public static final Parcelable.Creator<SendGiftBean> CREATOR = new Parcelable.Creator<SendGiftBean>() {
        @Override
        public SendGiftBean createFromParcel(Parcel source) {
            return new SendGiftBean(source);
        }

        @Override
        public SendGiftBean[] newArray(int size) {
            return new SendGiftBean[size];
        }
    };
}
