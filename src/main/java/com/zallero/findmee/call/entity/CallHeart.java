/*
 * Builds a call heartbeat message. A new instance defaults to action code 136, room 0, call type
 * -1 and the logged-in session's user id as sender. The field names match the JSON keys that
 * CallEntity maps, and parcelling reads the fields in the same order it writes them.
 */
package com.zallero.findmee.call.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.login.entity.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CallHeart implements Parcelable {
    public List<String> Targets = new ArrayList<>();
    public int UserAction = CustomMsgRecord.CUSTOM_CALL_HEART;
    public int AVRoomID = 0;
    public int CallType = -1;
    /**
     * Evaluated on every construction, so the sender is whoever is logged in when the object is
     * made. The Parcel constructor still runs this and then overwrites the value.
     */
    public String Sender = UserSession.getUserid();
    public String friendid = "";

    public CallHeart() {
    }

    protected CallHeart(Parcel in) {
        Targets = in.createStringArrayList();
        UserAction = in.readInt();
        // The room id is parcelled as an int here, unlike CallEntity's long.
        AVRoomID = in.readInt();
        CallType = in.readInt();
        Sender = in.readString();
        friendid = in.readString();
    }

    public static final Creator<CallHeart> CREATOR = new Creator<CallHeart>() {
        @Override
        public CallHeart createFromParcel(Parcel in) {
            return new CallHeart(in);
        }

        @Override
        public CallHeart[] newArray(int size) {
            return new CallHeart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(Targets);
        dest.writeInt(UserAction);
        dest.writeInt(AVRoomID);
        dest.writeInt(CallType);
        dest.writeString(Sender);
        dest.writeString(friendid);
    }
}
