/*
 * Call signal data that Android can pass between components as a Parcelable. writeToParcel
 * flattens the four ints, then the seven strings, then the Targets list. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. A Parcel stores no field names,
 * so a field that is added or moved must change both methods at the same position, or every later
 * value lands in the wrong field.
 */
package com.zallero.findmee.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CallMessageType implements Parcelable {



    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(UserAction);
        dest.writeInt(AVRoomID);
        dest.writeInt(CallType);
        dest.writeInt(CallDate);
        dest.writeString(Sender);
        dest.writeString(CallUUID);
        dest.writeString(CallTip);
        dest.writeString(CallSponsor);
        dest.writeString(IMGroupID);
        dest.writeString(IMGroupType);
        dest.writeString(CustomParam);
        dest.writeStringList(Targets);
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild instances from a
     * Parcel or to allocate typed arrays.
     */
    public static final Parcelable.Creator<CallMessageType> CREATOR
                    = new Creator<CallMessageType>() {

        @Override
        public CallMessageType createFromParcel(Parcel source) {
            return new CallMessageType(source);
        }

        @Override
        public CallMessageType[] newArray(int size) {
            return new CallMessageType[size];
        }
    };

    /**
     * Leaves the ints at 0 and the strings and Targets null until the caller assigns them.
     */
    public CallMessageType() {
    }

    // read back in the same order as written in writeToParcel,
    // so UserAction is read first and Targets (arrayList) last.
    protected CallMessageType(Parcel in) {
        UserAction = in.readInt();
        AVRoomID = in.readInt();
        CallType = in.readInt();
        CallDate = in.readInt();
        Sender = in.readString();
        CallUUID = in.readString();
        CallTip = in.readString();
        CallSponsor = in.readString();
        IMGroupID = in.readString();
        IMGroupType = in.readString();
        CustomParam = in.readString();
        // createStringArrayList gives null when a null list was written, so Targets can still be
        // null after a round trip.
        Targets = in.createStringArrayList();
    }

    public int UserAction;
    public int AVRoomID;
    public int CallType;
    public int CallDate;
    public String Sender;
    public String CallUUID;
    public String CallTip;
    public String CallSponsor;
    public String IMGroupID;
    public String IMGroupType;
    public List<String> Targets;
    public String CustomParam; //自定义字段

}
