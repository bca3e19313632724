/*
 * A DBFlow BaseModel row (userid, json, timestamp) that also implements Parcelable so it can be
 * put into an Intent or Bundle. OtherUserModel_Table maps it to the OtherUserModel table, keyed by
 * userid.
 */
package com.zallero.findmee.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 对方信息数据库
 */
public class OtherUserModel extends BaseModel implements Parcelable {

    /**
     * This is the primary key in the table's creation query, and the only field used to find,
     * update or delete a row.
     */
    public String userid;
    public String json;//用户信息json
    public long timestamp;

    /**
     * A public no-argument constructor is needed by OtherUserModel_Table.newInstance, which then
     * fills the fields from a cursor.
     */
    public OtherUserModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    // timestamp is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userid);
        dest.writeString(this.json);
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them; changing one order without
     * the other swaps userid and json. timestamp stays 0 after unparceling.
     */
    protected OtherUserModel(Parcel in) {
        this.userid = in.readString();
        this.json = in.readString();
    }

    public static final Parcelable.Creator<OtherUserModel> CREATOR = new Parcelable.Creator<OtherUserModel>() {
        @Override
        public OtherUserModel createFromParcel(Parcel source) {
            return new OtherUserModel(source);
        }

        @Override
        public OtherUserModel[] newArray(int size) {
            return new OtherUserModel[size];
        }
    };
}
