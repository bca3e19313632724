/*
 * Holds the gift panel data returned by the server and carries it between screens as a Parcelable.
 * PaseJsonData reads the response's data object field by field and turns the gifts object into an
 * ordered map from category key to gift list. As a side effect it stores the explain link and the
 * prices object in shared preferences. GiftBean is one gift; it is parceled on its own and is also
 * Serializable, so the map of lists can be written whole with writeSerializable.
 */
package com.zallero.findmee.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class GiftsListsInfo implements Parcelable {
    @SerializedName("base")
    public String base;
    @SerializedName("custom")
    public String custom;
    @SerializedName("explain")
    public String explain;
    @SerializedName("gifts")
    public List<GiftBean> GiftsLists;
    @SerializedName("money")
    public String money;
    @SerializedName("price_unit")
    public String price_unit;
    /**
     * Defaults to true, so it stays true when neither the response nor a parcel sets it.
     */
    @SerializedName("contentLimitation")
    public boolean contentLimitation = true;
    @SerializedName("is_online")
    public String is_online;
    /**
     * Filled only from the gifts object. Keys keep the response order, so
     * {"hot":[...],"new":[...]} gives hot first, then new.
     */
    public LinkedHashMap<String, List<GiftBean>> allgifts;
    /**
     * floating_window and redPacketList are not set by PaseJsonData and are not written to a
     * parcel.
     */
    public List<FloatBean> floating_window;
    public List<GiftBean> redPacketList;//礼物列表、私信红包标签页

    public static GiftsListsInfo PaseJsonData(String jsonStr){
        // Empty input and any parse failure both return null. A reply with no data object returns
        // an object holding only default values.
        if(StringUtil.isEmpty(jsonStr)){
            return null;
        }
        GiftsListsInfo info =new GiftsListsInfo();
        Gson gson=new Gson();
        JSONObject object;
        try {
            object=new JSONObject(jsonStr);
            if(object.has("data")){
                JSONObject jsonObject=object.getJSONObject("data");
                if(jsonObject.has("money")){
                    info.money=jsonObject.getString("money");
                }
                if(jsonObject.has("price_unit")){
                    info.price_unit=jsonObject.getString("price_unit");
                }
                if(jsonObject.has("base")){
                    info.base=jsonObject.getString("base");
                }
                if(jsonObject.has("custom")){
                    info.custom=jsonObject.getString("custom");
                }
                if(jsonObject.has("explain")) {
                    info.explain = jsonObject.getString("explain");
                    SPUtil spUtil = new SPUtil("sys_setting");
                    // The explain value is also stored under tailorgift_url in the sys_setting
                    // preferences, so it outlives this object.
                    spUtil.put("tailorgift_url", jsonObject.getString("explain"));
                }
                if(jsonObject.has("contentLimitation")){
                    info.contentLimitation=jsonObject.getBoolean("contentLimitation");
                }
                if(jsonObject.has("is_online")){
                    info.is_online=jsonObject.getString("is_online");
                }
                if(jsonObject.has("gifts")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("gifts");
                    // Keys are gathered first and then read by index. list holds exactly
                    // jsonObject1.length() keys, so the loop below stays in range.
                    Iterator iterator = jsonObject1.keys();
                    List<String> list=new ArrayList<>();
                    while (iterator.hasNext()) {
                        list.add((String) iterator.next());
                    }
                    LinkedHashMap<String,List<GiftBean>> map=new LinkedHashMap<>();
                    for (int i = 0; i < jsonObject1.length(); i++) {
                        // optString gives the category's array as JSON text, which Gson parses
                        // into a list of GiftBean using the SerializedName keys.
                        List<GiftBean> list2 = gson.fromJson(jsonObject1.optString(list.get(i)),
                                new TypeToken<List<GiftBean>>(){}.getType());
                        map.put(list.get(i), list2);
                    }
                    info.allgifts = map;
                }
                if(jsonObject.has("prices")){
                    // The whole prices object is kept as one JSON string under giftprice in the
                    // michat_systemsetting preferences rather than in a field.
                    String jsonString = jsonObject.getJSONObject("prices").toString();
                    SPUtil spUtil = new SPUtil("michat_systemsetting");
                    spUtil.put("giftprice", jsonString);
                }
            }

            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public GiftsListsInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: money, custom, explain, GiftsLists, allgifts,
     * is_online. base, price_unit and contentLimitation are not carried, so a recreated object has
     * them null or at their defaults.
     */
    protected GiftsListsInfo(Parcel in) {
        money = in.readString();
        custom = in.readString();
        explain = in.readString();
        GiftsLists = in.createTypedArrayList(GiftBean.CREATOR);
        allgifts = (LinkedHashMap<String,List<GiftBean>>)in.readSerializable();
        is_online = in.readString();
    }

    public static final Creator<GiftsListsInfo> CREATOR = new Creator<GiftsListsInfo>() {
        @Override
        public GiftsListsInfo createFromParcel(Parcel in) {
            return new GiftsListsInfo(in);
        }

        @Override
        public GiftsListsInfo[] newArray(int size) {
            return new GiftsListsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class GiftBean implements Parcelable, Serializable{
        @SerializedName("id")
        public String id ;
        @SerializedName("url")
        public String url;
        @SerializedName("svg_url")
        public String svg_url;
        @SerializedName("anim_type")
        public String anim_type;
        @SerializedName("jump_url")
        public String jump_url;
        @SerializedName("price")
        public String price ;
        @SerializedName("price_unit")
        public String price_unit ;
        @SerializedName("mark")
        public String mark ;
        @SerializedName("name")
        public String name ;
        @SerializedName("hint")
        public String hint ;
        @SerializedName("defaultnum")
        public String defaultnum ;
        @SerializedName("needcount")
        public int needcount = 0 ; //是否为普通私信的个数，若0则为礼物，否则为普通私信
        @SerializedName("usercount")
        public int usercount = 0 ; //用户已经使用的个数，普通私信时有效
        @SerializedName("use_web")
        public int use_web = 0 ; //是否为webP格式，0为不是；1为是
        @SerializedName("is_use")
        public int is_use = 0 ; //0为不显示；1为显示
        /**
         * isSelected is screen state, not read from JSON, yet it is still parceled.
         */
        public boolean isSelected; //是否为选中状态

        public GiftBean() {
        }

        /**
         * Field order here has to match writeToParcel exactly, with jump_url and price_unit after
         * the four ints. isSelected travels as one byte, where nonzero means true.
         */
        protected GiftBean(Parcel in) {
            id = in.readString();
            url = in.readString();
            svg_url = in.readString();
            anim_type = in.readString();
            price = in.readString();
            mark = in.readString();
            name = in.readString();
            hint = in.readString();
            defaultnum = in.readString();
            needcount = in.readInt();
            usercount = in.readInt();
            use_web = in.readInt();
            is_use = in.readInt();
            jump_url = in.readString();
            price_unit = in.readString();
            isSelected = in.readByte() != 0;
        }

        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel in) {
                return new GiftBean(in);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
            dest.writeString(svg_url);
            dest.writeString(anim_type);
            dest.writeString(price);
            dest.writeString(mark);
            dest.writeString(name);
            dest.writeString(hint);
            dest.writeString(defaultnum);
            dest.writeInt(needcount);
            dest.writeInt(usercount);
            dest.writeInt(use_web);
            dest.writeInt(is_use);
            dest.writeString(jump_url);
            dest.writeString(price_unit);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(money);
        dest.writeString(custom);
        dest.writeString(explain);
        dest.writeTypedList(GiftsLists);
        // allgifts goes in as one Serializable object. This works because the map, the ArrayLists
        // Gson builds and GiftBean are all serializable.
        dest.writeSerializable(allgifts);
        dest.writeString(is_online);
    }
    public static class  FloatBean{
        public String url;
        public String img;
    }
}
