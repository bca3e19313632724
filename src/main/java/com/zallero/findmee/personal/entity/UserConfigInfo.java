/*
 * PaseJsonData takes a whole JSON reply, picks out its data object and lets Gson fill the public
 * fields, including the nested rows. Rows are Parcelable so they can be written to a Parcel and
 * rebuilt. A row may hold child rows of the same type, which are read and written recursively
 * through the same CREATOR.
 */
package com.zallero.findmee.personal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallero.findmee.utils.StringUtil;

import java.util.List;

/**
 * The user's settings: account bindings, do-not-disturb and the setting rows the server lists.
 */
public class UserConfigInfo {
    public String bind_mobile;
    public String bind_mobile_url;
    public String bind_qq_nickname;
    public String bind_wx_nickname;
    public String follow_disturb;
    public String not_disturb_enable;
    public String not_disturb_starttime;
    public String not_disturb_endtime;
    public List<NewListparamBean> newlistparam;

    /** Reads the "data" of a whole server reply; null for an empty or unreadable reply. */
    public static UserConfigInfo PaseJsonData(String jsonStr) {
        if (StringUtil.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JsonObject object = JsonParser.parseString(jsonStr).getAsJsonObject();
            // A reply whose data is missing or is not an object gives an empty instance with all
            // fields null, not null itself. This lets a caller tell a blank reply from an
            // unreadable one.
            if (!object.has("data") || !object.get("data").isJsonObject()) {
                return new UserConfigInfo();
            }
            return new Gson().fromJson(object.get("data"), UserConfigInfo.class);
        } catch (Exception e) {
            // Parse failures end here as null, for example text that is not JSON, or a top level
            // that is not an object, where getAsJsonObject throws.
            return null;
        }
    }

    /** One setting row: type "button" is a switch, "page" opens its lists. */
    public static class NewListparamBean implements Parcelable {
        public String type;
        public String key;
        public String name;
        public String desc;
        public String value;
        public String viplevle;
        public String recharge_noble_info;
        public List<NewListparamBean> lists;

        public NewListparamBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Changing one order without
         * the other shifts every later value into the wrong field.
         */
        protected NewListparamBean(Parcel in) {
            type = in.readString();
            key = in.readString();
            name = in.readString();
            desc = in.readString();
            value = in.readString();
            viplevle = in.readString();
            recharge_noble_info = in.readString();
            // Child rows are rebuilt through this same CREATOR, so nesting of any depth
            // round-trips.
            lists = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(key);
            dest.writeString(name);
            dest.writeString(desc);
            dest.writeString(value);
            dest.writeString(viplevle);
            dest.writeString(recharge_noble_info);
            // A null lists is written as a marker, and createTypedArrayList turns that marker back
            // into null on the read side.
            dest.writeTypedList(lists);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewListparamBean> CREATOR = new Creator<NewListparamBean>() {
            @Override
            public NewListparamBean createFromParcel(Parcel in) {
                return new NewListparamBean(in);
            }

            @Override
            public NewListparamBean[] newArray(int size) {
                return new NewListparamBean[size];
            }
        };
    }
}
