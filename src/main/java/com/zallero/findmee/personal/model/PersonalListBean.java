/*
 * Holds a user's personal-page data: profile strings, VIP flags, medal names and the menu,
 * top-list, icon and ad entries the page shows. parseJsonData builds an instance from a raw server
 * response. It takes the three lists from the response envelope and the profile fields from its
 * data object, then stores the two menu lists as JSON text in boxmenujson and linemenujson. The
 * bean can then pass between Android components as a Parcel, through writeToParcel and the CREATOR
 * that calls the Parcel constructor. It also extends the DBFlow BaseModel. The nested classes are
 * the element types Gson fills for each list or object.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalListBean extends BaseModel implements Parcelable {

    /**
     * parseJsonData never sets this, so a freshly parsed bean holds 0 here; it is only carried
     * through parcels.
     */
    public long id;

    @SerializedName("usernum")
    public String usernum;

    @SerializedName("gender")
    public String gender;

    @SerializedName("vip_end_time")
    public String vip_end_time;

    @SerializedName("age")
    public String age;

    /**
     * Starts as the empty string instead of null, and keeps that value when the response lacks the
     * key or sends JSON null for it.
     */
    @SerializedName("head_underreview")
    public String head_underreview = "";


    @SerializedName("nickname")
    public String nickname;
    @SerializedName("telephone_pair")
    public String telephone_pair;
    @SerializedName("telephone_pair_voice")
    public String telephone_pair_voice;
    /**
     * memotext and pwd are filled by parseJsonData but are not written to the Parcel, so they come
     * back null after a parcel round trip.
     */
    public String memotext;
    public String pwd;
    @SerializedName("verify")
    public String verify;
    @SerializedName("headpho")
    public String headpho;
    @SerializedName("videourl")
    public String videourl;
    @SerializedName("hint")
    public String hint;
    @SerializedName("rechargemoney")
    public String rechargemoney;
    @SerializedName("rechargemoneydesc")
    public String rechargemoneydesc;
    @SerializedName("gopay")
    public String gopay;
    @SerializedName("goexchange")
    public String goexchange;
    @SerializedName("earnedmoney")
    public String earnedmoney;
    @SerializedName("earnedmoneydesc")
    public String earnedmoneydesc;
    @SerializedName("helps_url")
    public String helps_url;
    /**
     * The counts are kept as the text of the JSON value: a numeric 12 from the server becomes "12"
     * through getAsString. None of the three is parceled.
     */
    public String fansNum;
    public String followNum;
    public String friendNum;
    /**
     * parseJsonData fills this from the data key "vip_info", not from the name in the annotation,
     * which only applies when Gson maps a whole bean by reflection.
     */
    @SerializedName("vipInfo")
    public VipInfo vipInfo;
    /**
     * Left null, not empty, when the response has no medals or sends an empty array.
     */
    public String[] show_medal;
    @SerializedName("boxmenu")
    public List<BoxmenuBean> boxmenu;
    /**
     * Holds gson.toJson of boxmenu, as set at the end of parseJsonData; when boxmenu is null this
     * is the four-character text "null".
     */
    public String boxmenujson;
    @SerializedName("linemenu")
    public List<LinemenuBean> linemenu;
    public String linemenujson;
    @SerializedName("toplist")
    public List<TopListBean> toplist;
    /**
     * list_big_icon, linead and chat_freely are set only by parseJsonData and are not parceled,
     * like gender, vip_end_time and age, so they are lost when the bean goes through a Parcel.
     */
    public List<IconList> list_big_icon;
    public LineAd linead;

    public String chat_freely;

    /**
     * Leaves every field at its default; parseJsonData starts from this and fills fields one by
     * one.
     */
    public PersonalListBean() {
    }


    /**
     * Reads values in exactly the order writeToParcel writes them: one long, 18 strings, the
     * VipInfo, then three lists. Adding, removing or reordering a field on one side but not the
     * other shifts every later read and garbles the bean.
     */
    protected PersonalListBean(Parcel in) {
        id = in.readLong();
        usernum = in.readString();
        nickname = in.readString();
        telephone_pair = in.readString();
        telephone_pair_voice = in.readString();
        headpho = in.readString();
        videourl = in.readString();
        verify = in.readString();
        hint = in.readString();
        rechargemoney = in.readString();
        rechargemoneydesc = in.readString();
        gopay = in.readString();
        goexchange = in.readString();
        earnedmoney = in.readString();
        earnedmoneydesc = in.readString();
        helps_url = in.readString();
        boxmenujson = in.readString();
        linemenujson = in.readString();
        head_underreview = in.readString();
        // readParcelable needs the VipInfo class loader to find VipInfo.CREATOR; a null vipInfo
        // written by writeParcelable reads back as null.
        vipInfo = in.readParcelable(VipInfo.class.getClassLoader());
        // readList appends into an existing list, so each list is created empty first. A list
        // written as null therefore comes back as an empty list, not null.
        boxmenu = new ArrayList<BoxmenuBean>();
        in.readList(boxmenu, BoxmenuBean.class.getClassLoader());
        linemenu = new ArrayList<LinemenuBean>();
        in.readList(linemenu, LinemenuBean.class.getClassLoader());
        toplist = new ArrayList<TopListBean>();
        in.readList(toplist, TopListBean.class.getClassLoader());
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so keep both in step.
     * writeList writes each list element by its runtime type, which for the menu and top-list
     * beans is as Serializable objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(usernum);
        dest.writeString(nickname);
        dest.writeString(telephone_pair);
        dest.writeString(telephone_pair_voice);
        dest.writeString(headpho);
        dest.writeString(videourl);
        dest.writeString(verify);
        dest.writeString(hint);
        dest.writeString(rechargemoney);
        dest.writeString(rechargemoneydesc);
        dest.writeString(gopay);
        dest.writeString(goexchange);
        dest.writeString(earnedmoney);
        dest.writeString(earnedmoneydesc);
        dest.writeString(helps_url);
        dest.writeString(boxmenujson);
        dest.writeString(linemenujson);
        dest.writeString(head_underreview);
        dest.writeParcelable(vipInfo, flags);
        dest.writeList(boxmenu);
        dest.writeList(linemenu);
        dest.writeList(toplist);
    }


    /**
     * Returns a new bean built from a raw response string, or null if any step throws. Examples
     * are an unparseable response, a missing "boxmenu" or "linemenu" key (Gson's get returns null,
     * so isJsonNull throws), or a profile value that is an object where getAsString expects a
     * primitive.
     */
    public static PersonalListBean parseJsonData(String jsonConent) {
        PersonalListBean personalListBean = new PersonalListBean();
        try {
            ResponseResult result = BaseHttpService.parseResponseResult(jsonConent);
            Gson gson = new Gson();
            List<BoxmenuBean> boxMenuList = new ArrayList<BoxmenuBean>();
            List<LinemenuBean> lineMenuList = new ArrayList<LinemenuBean>();
            List<TopListBean> topList = new ArrayList<TopListBean>();
            // A JSON null menu becomes a null JsonArray here, and gson.fromJson then returns null
            // for it, so boxmenu or linemenu ends up null rather than empty.
            JsonArray boxMenuJson = result.getJsonResp().get("boxmenu").isJsonNull() ? null : result.getJsonResp().get("boxmenu").getAsJsonArray();
            JsonArray lineMenuJson = result.getJsonResp().get("linemenu").isJsonNull() ? null : result.getJsonResp().get("linemenu").getAsJsonArray();
            JsonArray topListJson = null;
            try {
                topListJson = result.getJsonResp().get("toplist").isJsonNull() ? null : result.getJsonResp().get("toplist").getAsJsonArray();
            } catch (Exception e) {
                // toplist is optional; leave it null when missing or malformed
            }
            // Profile fields come from the data part of the response, while the lists came from
            // the envelope through getJsonResp. getAsJsonObject throws if data is not an object,
            // which makes the method return null.
            JsonObject personalListJson = result.getJsonData().getAsJsonObject();

            boxMenuList = gson.fromJson(boxMenuJson, new TypeToken<List<BoxmenuBean>>() {
            }.getType());
            lineMenuList = gson.fromJson(lineMenuJson, new TypeToken<List<LinemenuBean>>() {
            }.getType());
            topList = gson.fromJson(topListJson, new TypeToken<List<TopListBean>>() {
            }.getType());


            if (personalListJson.has("usernum")) {
            }
            personalListBean.boxmenu = boxMenuList;
            personalListBean.linemenu = lineMenuList;
            personalListBean.toplist = topList;
            // Each profile field follows this pattern: it is copied only when the key exists and
            // is not JSON null, so an absent key keeps the field's default (null, or "" for
            // head_underreview). getAsString turns a number into its text, so an age of 25 is
            // stored as "25".
            if (personalListJson.has("usernum") && !personalListJson.get("usernum").isJsonNull()) {
                personalListBean.usernum = personalListJson.get("usernum").getAsString();
            }


            if (personalListJson.has("nickname") && !personalListJson.get("nickname").isJsonNull()) {
                personalListBean.nickname = personalListJson.get("nickname").getAsString();
            }

            if (personalListJson.has("gender") && !personalListJson.get("gender").isJsonNull()) {
                personalListBean.gender = personalListJson.get("gender").getAsString();
            }

            if (personalListJson.has("vip_end_time") && !personalListJson.get("vip_end_time").isJsonNull()) {
                personalListBean.vip_end_time = personalListJson.get("vip_end_time").getAsString();
            }

            if (personalListJson.has("age") && !personalListJson.get("age").isJsonNull()) {
                personalListBean.age = personalListJson.get("age").getAsString();
            }


            if (personalListJson.has("telephone_pair") && !personalListJson.get("telephone_pair").isJsonNull()) {
                personalListBean.telephone_pair = personalListJson.get("telephone_pair").getAsString();
            }

            if (personalListJson.has("telephone_pair_voice") && !personalListJson.get("telephone_pair_voice").isJsonNull()) {
                personalListBean.telephone_pair_voice = personalListJson.get("telephone_pair_voice").getAsString();
            }
            if (personalListJson.has("memotext") && !personalListJson.get("memotext").isJsonNull()) {
                personalListBean.memotext = personalListJson.get("memotext").getAsString();
            }
            if (personalListJson.has("pwd") && !personalListJson.get("pwd").isJsonNull()) {
                personalListBean.pwd = personalListJson.get("pwd").getAsString();
            }
            if (personalListJson.has("verify") && !personalListJson.get("verify").isJsonNull()) {
                personalListBean.verify = personalListJson.get("verify").getAsString();
            }
            if (personalListJson.has("headpho") && !personalListJson.get("headpho").isJsonNull()) {
                personalListBean.headpho = personalListJson.get("headpho").getAsString();
            }
            if (personalListJson.has("videourl") && !personalListJson.get("videourl").isJsonNull()) {
                personalListBean.videourl = personalListJson.get("videourl").getAsString();
            }
            if (personalListJson.has("hint") && !personalListJson.get("hint").isJsonNull()) {
                personalListBean.hint = personalListJson.get("hint").getAsString();
            }
            if (personalListJson.has("rechargemoney") && !personalListJson.get("rechargemoney").isJsonNull()) {
                personalListBean.rechargemoney = personalListJson.get("rechargemoney").getAsString();
            }
            if (personalListJson.has("rechargemoneydesc") && !personalListJson.get("rechargemoneydesc").isJsonNull()) {
                personalListBean.rechargemoneydesc = personalListJson.get("rechargemoneydesc").getAsString();
            }
            if (personalListJson.has("earnedmoney") && !personalListJson.get("earnedmoney").isJsonNull()) {
                personalListBean.earnedmoney = personalListJson.get("earnedmoney").getAsString();
            }
            if (personalListJson.has("fansNum") && !personalListJson.get("fansNum").isJsonNull()) {
                personalListBean.fansNum = personalListJson.get("fansNum").getAsString();
            }
            if (personalListJson.has("followNum") && !personalListJson.get("followNum").isJsonNull()) {
                personalListBean.followNum = personalListJson.get("followNum").getAsString();
            }
            if (personalListJson.has("friendNum") && !personalListJson.get("friendNum").isJsonNull()) {
                personalListBean.friendNum = personalListJson.get("friendNum").getAsString();
            }
            if (personalListJson.has("earnedmoneydesc") && !personalListJson.get("earnedmoneydesc").isJsonNull()) {
                personalListBean.earnedmoneydesc = personalListJson.get("earnedmoneydesc").getAsString();
            }
            if (personalListJson.has("gopay") && !personalListJson.get("gopay").isJsonNull()) {
                personalListBean.gopay = personalListJson.get("gopay").getAsString();
            }
            if (personalListJson.has("helps_url") && !personalListJson.get("helps_url").isJsonNull()) {
                personalListBean.helps_url = personalListJson.get("helps_url").getAsString();
            }
            if (personalListJson.has("head_underreview") && !personalListJson.get("head_underreview").isJsonNull()) {
                personalListBean.head_underreview = personalListJson.get("head_underreview").getAsString();
            }
            if (personalListJson.has("goexchange") && !personalListJson.get("goexchange").isJsonNull()) {
                personalListBean.goexchange = personalListJson.get("goexchange").getAsString();
            }
            // vip_info, linead and list_big_icon are mapped by Gson into the nested classes; any
            // field missing from the JSON object stays null in them.
            if (personalListJson.has("vip_info") && !personalListJson.get("vip_info").isJsonNull()) {
                personalListBean.vipInfo = gson.fromJson(personalListJson.get("vip_info").getAsJsonObject(), VipInfo.class);
            }
            if (personalListJson.has("linead") && !personalListJson.get("linead").isJsonNull()) {
                personalListBean.linead = gson.fromJson(personalListJson.get("linead").getAsJsonObject(), LineAd.class);
            }
            if (personalListJson.has("list_big_icon") && !personalListJson.get("list_big_icon").isJsonNull()) {
                personalListBean.list_big_icon = gson.fromJson(personalListJson.get("list_big_icon").getAsJsonArray(), new TypeToken<List<IconList>>() {
                }.getType());
            }
            if (personalListJson.has("chat_freely") && !personalListJson.get("chat_freely").isJsonNull()) {
                personalListBean.chat_freely = personalListJson.get("chat_freely").getAsString();
            }
            // Each element goes through getAsString, so ["gold","silver"] becomes a two-element
            // array in the same order. An element that is a JSON object throws, and the whole
            // parse returns null.
            if (personalListJson.has("show_medal") && !personalListJson.get("show_medal").isJsonNull()) {
                JsonArray show_medal = personalListJson.get("show_medal").getAsJsonArray();
                if (show_medal != null && show_medal.size() > 0) {
                    String[] medalArr = new String[show_medal.size()];
                    for (int i = 0; i < show_medal.size(); i++) {
                        medalArr[i] = show_medal.get(i).getAsString();
                    }
                    personalListBean.show_medal = medalArr;
                }
            }

            // Runs after the lists are assigned, so the stored text always matches boxmenu and
            // linemenu as parsed; a null list serializes to "null".
            personalListBean.boxmenujson = gson.toJson(personalListBean.boxmenu);
            personalListBean.linemenujson = gson.toJson(personalListBean.linemenu);
            return personalListBean;
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteByUsernum() {

    }

    /**
     * Element type of boxmenu. It is Serializable so Parcel.writeList can write it, and the JSON
     * key "tip_info" is mapped onto rightImg.
     */
    public static class BoxmenuBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("line")
        public String line;
        @SerializedName("location")
        public String location;
        @SerializedName("name")
        public String name;
        @SerializedName("img")
        public String img;
        @SerializedName("url")
        public String url;
        @SerializedName("hint")
        public String hint;
        @SerializedName("right_name")
        public String right_name;
        @SerializedName("right_url")
        public String right_url;
        @SerializedName("tip_info")
        public String rightImg;
    }

    /**
     * Element type of linemenu. It has the same keys as BoxmenuBean without line, location and
     * tip_info.
     */
    public class LinemenuBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("img")
        public String img;
        @SerializedName("url")
        public String url;
        @SerializedName("hint")
        public String hint;
        @SerializedName("right_name")
        public String right_name;
        @SerializedName("right_url")
        public String right_url;
    }

    /**
     * Element type of toplist; it goes through Parcel.writeList as a Serializable object, like the
     * menu beans.
     */
    public class TopListBean implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("bg")
        public String bg;
        @SerializedName("title_1")
        public String title_1;
        @SerializedName("title_2")
        public String title_2;
        @SerializedName("content")
        public String content;
        @SerializedName("url")
        public String url;
    }

    /**
     * Element type of list_big_icon, filled by Gson from the keys "url" and "icon_img" by field
     * name. It is not Serializable and is never parceled.
     */
    public static class IconList {
        public String url;
        public String icon_img;
    }

    /**
     * Filled from the "linead" object by field name. Like IconList, it exists only on a freshly
     * parsed bean.
     */
    public static class LineAd {
        public String url;
        public String img;
    }


    /**
     * Holds the VIP flags from "vip_info" and parcels itself, so the outer bean can embed it with
     * writeParcelable.
     */
    public static class VipInfo implements Parcelable {
        @SerializedName("red")
        public String red;
        @SerializedName("purple")
        public String purple;
        @SerializedName("yellow")
        public String yellow;
        @SerializedName("blue")
        public String blue;
        @SerializedName("new_vip")
        public String new_vip;

        /**
         * Writes yellow, blue, purple, red, new_vip, an order that differs from the declaration
         * order. The Parcel constructor below reads the same order, so the two must change
         * together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(yellow);
            dest.writeString(blue);
            dest.writeString(purple);
            dest.writeString(red);
            dest.writeString(new_vip);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel.readParcelable looks up this static field to rebuild a VipInfo; newArray sizes
         * arrays for typed array reads.
         */
        public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {
            @Override
            public VipInfo createFromParcel(Parcel in) {
                return new VipInfo(in);
            }

            @Override
            public VipInfo[] newArray(int size) {
                return new VipInfo[size];
            }
        };

        /**
         * Gives Gson a no-argument constructor to call when it maps vip_info.
         */
        public VipInfo() {

        }

        protected VipInfo(Parcel in) {
            yellow = in.readString();
            blue = in.readString();
            purple = in.readString();
            red = in.readString();
            new_vip = in.readString();
        }

    }

    /**
     * Parcelable requires this: Android calls createFromParcel to rebuild the bean through the
     * protected constructor, which is why the write and read orders must match.
     */
    public static final Creator<PersonalListBean> CREATOR = new Creator<PersonalListBean>() {
        @Override
        public PersonalListBean createFromParcel(Parcel in) {
            return new PersonalListBean(in);
        }

        @Override
        public PersonalListBean[] newArray(int size) {
            return new PersonalListBean[size];
        }
    };
}
