/*
 * Holds the fields of a call-signalling record. Gson maps the fields to capitalized JSON keys, and
 * the class can be passed between Android components as a Parcelable. The protected constructor,
 * reached through CREATOR, reads the fields in exactly the order writeToParcel writes them, so the
 * two methods must be changed together. Two string constants hold further key names.
 */
package com.zallero.findmee.call.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallEntity implements Parcelable {
    public static final String TCKEY_MEMBERS = "Memebers";
    public static final String TCKEY_USERINFO = "CustomParam";
    @SerializedName("UserAction")
    public int userAction;
    @SerializedName("AVRoomID")
    public long  aVRoomID;
    @SerializedName("CallSponsor")
    public String callSponsor;
    @SerializedName("IMGroupID")
    public String imGroupID;
    @SerializedName("IMGroupType")
    public String imGroupType;
    @SerializedName("CallTip")
    public String callTip;
    @SerializedName("CallType")
    public int callType;
    @SerializedName("CallDate")
    public long callDate;
    @SerializedName("Sender")
    public String sender;
    @SerializedName("Targets")
    public List<String> targets;

    /**
     * Reads the ten fields back in write order. aVRoomID and callDate are longs, so reading either
     * as an int would shift every field read after it.
     */
    protected CallEntity(Parcel in) {
        userAction = in.readInt();
        aVRoomID = in.readLong();
        callSponsor = in.readString();
        imGroupID = in.readString();
        imGroupType = in.readString();
        callTip = in.readString();
        callType = in.readInt();
        callDate = in.readLong();
        sender = in.readString();
        // A null list written by writeStringList comes back as null here, not as an empty list.
        targets = in.createStringArrayList();
    }

    public static final Creator<CallEntity> CREATOR = new Creator<CallEntity>() {
        @Override
        public CallEntity createFromParcel(Parcel in) {
            return new CallEntity(in);
        }

        @Override
        public CallEntity[] newArray(int size) {
            return new CallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userAction);
        dest.writeLong(aVRoomID);
        dest.writeString(callSponsor);
        dest.writeString(imGroupID);
        dest.writeString(imGroupType);
        dest.writeString(callTip);
        dest.writeInt(callType);
        dest.writeLong(callDate);
        dest.writeString(sender);
        dest.writeStringList(targets);
    }
}
