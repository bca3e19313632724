/*
 * Identifies one guard user by name, avatar and user id in Parcelable form, so it can be put into
 * an Intent or a Bundle.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 守护信息
 */
public class GuardInfo implements Parcelable {
    public String name;
    public String headpho;
    public String userid;
    public GuardInfo() { }
    /**
     * Field order must match writeToParcel: name, headpho, userid.
     */
    protected GuardInfo(Parcel in) { name = in.readString(); headpho = in.readString(); userid = in.readString(); }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(name); dest.writeString(headpho); dest.writeString(userid); }
    @Override public int describeContents() { return 0; }
    public static final Creator<GuardInfo> CREATOR = new Creator<GuardInfo>() { public GuardInfo createFromParcel(Parcel in) { return new GuardInfo(in); } public GuardInfo[] newArray(int size) { return new GuardInfo[size]; } };
}
