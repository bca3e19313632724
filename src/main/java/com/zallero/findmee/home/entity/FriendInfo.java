/*
 * Carries the closeness details between the current user and another user as plain strings, and
 * can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the twelve fields in exactly the same order. Add, remove or reorder a
 * field in one of them without the other and every later field reads the wrong value. CREATOR is
 * what the platform calls to rebuild an instance.
 */
package com.zallero.findmee.home.entity;

import android.os.Parcelable;

/**
 * 与对方的亲密度（挚友）信息
 */
public class FriendInfo implements Parcelable {
    public String userid;
    public String nickname;
    public String friendly;
    public String friendtitle;
    public String nexttitle;
    public String nextcontext;
    public String goldcoin;
    public String friendhide;
    public String kickingvalue;
    public String othersmallheadpho;
    public String otherfriendtitle;
    public String othernexttitle;
    public FriendInfo() { }
    /**
     * Reads in the order writeToParcel writes, userid first and othernexttitle last; a field
     * written as null comes back as null.
     */
    protected FriendInfo(android.os.Parcel in) { userid = in.readString(); nickname = in.readString(); friendly = in.readString(); friendtitle = in.readString(); nexttitle = in.readString(); nextcontext = in.readString(); goldcoin = in.readString(); friendhide = in.readString(); kickingvalue = in.readString(); othersmallheadpho = in.readString(); otherfriendtitle = in.readString(); othernexttitle = in.readString(); }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(userid); dest.writeString(nickname); dest.writeString(friendly); dest.writeString(friendtitle); dest.writeString(nexttitle); dest.writeString(nextcontext); dest.writeString(goldcoin); dest.writeString(friendhide); dest.writeString(kickingvalue); dest.writeString(othersmallheadpho); dest.writeString(otherfriendtitle); dest.writeString(othernexttitle); }
    @Override public int describeContents() { return 0; }
    public static final Creator<FriendInfo> CREATOR = new Creator<FriendInfo>() { public FriendInfo createFromParcel(android.os.Parcel in) { return new FriendInfo(in); } public FriendInfo[] newArray(int size) { return new FriendInfo[size]; } };
}
