/*
 * Stores one string `responsejson` under a string `type` key, as a DBFlow model backed by
 * MyUserInfoForSelfModel_Table. It also implements Parcelable, writing and reading `type` and then
 * `responsejson`.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyUserInfoForSelfModel extends BaseModel implements Parcelable {
    public String type;

    /**
     * Defaults to empty text, so a new instance has a non-null `responsejson` while `type` is
     * still null.
     */
    public String responsejson = "";

    public MyUserInfoForSelfModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: `type` first, then `responsejson`.
     */
    protected MyUserInfoForSelfModel(Parcel in) {
        type = in.readString();
        responsejson = in.readString();
    }

    public static final Creator<MyUserInfoForSelfModel> CREATOR = new Creator<MyUserInfoForSelfModel>() {
        @Override
        public MyUserInfoForSelfModel createFromParcel(Parcel in) {
            return new MyUserInfoForSelfModel(in);
        }

        @Override
        public MyUserInfoForSelfModel[] newArray(int size) {
            return new MyUserInfoForSelfModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(responsejson);
    }
}
