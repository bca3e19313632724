/*
 * Carries the data for previewing one photo or video: the JSON fields mapped by Gson, an embedded
 * share object, and four ints for an image view's size and position. It moves between Android
 * components as a Parcelable, so writeToParcel and the parcel constructor must list every field in
 * the same order. Values such as islock and isvideo are strings, so callers compare text rather
 * than test booleans.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallero.findmee.common.entity.ShareInfo;

public class PhotoPreviewInfo implements Parcelable {

    @com.google.gson.annotations.SerializedName("userid")
    public String userid;
    @com.google.gson.annotations.SerializedName("type")
    public String type;
    @com.google.gson.annotations.SerializedName("id")
    public String id;
    @com.google.gson.annotations.SerializedName("evaluationok")
    public String evaluationok;
    @com.google.gson.annotations.SerializedName("evaluationno")
    public String evaluationno;
    @com.google.gson.annotations.SerializedName("islock")
    public String islock;
    @com.google.gson.annotations.SerializedName("lockhint")
    public String lockhint;
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    @com.google.gson.annotations.SerializedName("converurl")
    public String converurl;
    @com.google.gson.annotations.SerializedName("isvideo")
    public String isvideo;
    @com.google.gson.annotations.SerializedName("share")
    public ShareInfo shareInfo;
    /**
     * These four ints stay 0 when the JSON lacks them, and they are parcelled along with the
     * server fields.
     */
    @com.google.gson.annotations.SerializedName("imageViewWidth")
    public int imageViewWidth;
    @com.google.gson.annotations.SerializedName("imageViewHeight")
    public int imageViewHeight;
    @com.google.gson.annotations.SerializedName("imageViewX")
    public int imageViewX;
    @com.google.gson.annotations.SerializedName("imageViewY")
    public int imageViewY;

    public PhotoPreviewInfo() {
    }

    /**
     * Ten strings come first in the same order writeToParcel writes them.
     */
    protected PhotoPreviewInfo(Parcel in) {
        userid = in.readString();
        type = in.readString();
        id = in.readString();
        evaluationok = in.readString();
        evaluationno = in.readString();
        islock = in.readString();
        lockhint = in.readString();
        url = in.readString();
        converurl = in.readString();
        isvideo = in.readString();
        // ShareInfo's class loader lets readParcelable find its Creator; a null share was written
        // as a null class name and reads back as null.
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        // Height is read before width because writeToParcel writes height first; swapping either
        // side alone would exchange the two values.
        imageViewHeight = in.readInt();
        imageViewWidth = in.readInt();
        imageViewX = in.readInt();
        imageViewY = in.readInt();
    }

    public static final Creator<PhotoPreviewInfo> CREATOR = new Creator<PhotoPreviewInfo>() {
        @Override
        public PhotoPreviewInfo createFromParcel(Parcel in) {
            return new PhotoPreviewInfo(in);
        }

        @Override
        public PhotoPreviewInfo[] newArray(int size) {
            return new PhotoPreviewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings, the share object, then height, width, x and y.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(evaluationok);
        dest.writeString(evaluationno);
        dest.writeString(islock);
        dest.writeString(lockhint);
        dest.writeString(url);
        dest.writeString(converurl);
        dest.writeString(isvideo);
        dest.writeParcelable(shareInfo, flags);
        dest.writeInt(imageViewHeight);
        dest.writeInt(imageViewWidth);
        dest.writeInt(imageViewX);
        dest.writeInt(imageViewY);
    }
}
