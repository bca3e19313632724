/*
 * Holds a user's profile, mostly as strings, filled from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. Fields with initializers keep those
 * values when a JSON key is missing, while uninitialized strings stay null and longs stay 0. The
 * Parcel constructor must read values in exactly the order writeToParcel writes them. Only part of
 * the fields travel through the parcel; the rest come back with their initializer values.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人信息
 */
public class PersonalInfo extends BaseModel implements Parcelable {

    @SerializedName("udid")
    public String udid;

    @SerializedName("sex")
    public String sex;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("token")
    public String token;

    @SerializedName("imei")
    public String imei;

    @SerializedName("mac")
    public String mac;

    @SerializedName("imsi")
    public String imsi;

    @SerializedName("pwd")
    public String pwd;

    public long id;

    @SerializedName("userid")
    public String userid = "";

    @SerializedName("usersig")
    public String usersig = "";

    @SerializedName("usernum")
    public String usernum = "";

    @SerializedName("nickname")
    public String nickname = "";

    @SerializedName("birthday")
    public String birthday = "";

    @SerializedName("memotext")
    public String memoText = "";   //留言文本

    @SerializedName("memosound")
    public String memoSound = "";  //留言录音文件
    @SerializedName("age")
    public String age = "";
    @SerializedName("area")
    public String area = "";
    @SerializedName("interest")
    public String interest = "";
    @SerializedName("work")
    public String work = "";
    @SerializedName("height")
    public String height = "";
    @SerializedName("wc")
    public String wc = "";
    @SerializedName("headpho")
    public String headpho = "";
    @SerializedName("midleheadpho")
    public String midleheadpho = "";
    @SerializedName("smallheadpho")
    public String smallheadpho = "";
    @SerializedName("videourl")
    public String videourl = "";
    @SerializedName("verify")
    public String verify = "";
    @SerializedName("video_cover")
    public String video_cover = "";
    @SerializedName("checkheadpho")
    public String checkHeadpho = "";

    @SerializedName("checkvideourl")
    public String checkvideourl = "";

    /**
     * These string flags default to "1" (and `face_value` to "0"), so JSON that omits them leaves
     * those values rather than null.
     */
    @SerializedName("canvideo")
    public String canvideo = "1";

    @SerializedName("face_value")
    public String face_value = "0";

    @SerializedName("canvoice")
    public String canvoice = "1";
    @SerializedName("canxxoo")
    public String canxxoo = "1";

    @SerializedName("married")
    public String married = "1";

    @SerializedName("videoprice")
    public String videoprice = "";

    @SerializedName("soundprice")
    public String soundprice = "";

    @SerializedName("assess")
    public String assess = "";
    //土豪值和魅力值:
    @SerializedName("plutevalue")
    public String plutevalue = "";
    @SerializedName("charmvalue")
    public String charmvalue = "";


    @SerializedName("minsoundprice")
    public String minsoundprice = "";

    @SerializedName("maxsoundprice")
    public String maxsoundprice = "";

    @SerializedName("price_interval")
    public String price_interval = "";

    @SerializedName("minvideoprice")
    public String minvideoprice = "";

    @SerializedName("maxvideoprice")
    public String maxvideoprice = "";

    @SerializedName("pricedesc")
    public String pricedesc = "";

    @SerializedName("memomemotime")
    public String memomemotime = "";

    @SerializedName("rechargemoney")
    public String rechargemoney = "";
    @SerializedName("rechargemoneydesc")
    public String rechargemoneydesc = "";
    @SerializedName("earnedmoney")
    public String earnedmoney = "";
    @SerializedName("earnedmoneydesc")
    public String earnedmoneydesc = "";

    //QQ微信绑定信息
    //QQ,微信,推特,谷歌,facebook
    @SerializedName("bind_qq_nickname")
    public String bind_qq_nickname = "";

    @SerializedName("bind_wx_nickname")
    public String bind_wx_nickname = "";

    @SerializedName("bind_twitter_nickname")
    public String bind_twitter_nickname = "";

    @SerializedName("bind_google_nickname")
    public String bind_google_nickname = "";

    @SerializedName("bind_facebook_nickname")
    public String bind_facebook_nickname = "";

    //版本号
    @SerializedName("version_reg")
    public String version_reg = "";

    @SerializedName("display_k_song")
    public String display_k_song = "0";
    @SerializedName("display_video_mask")
    public String display_video_mask = "0";
    /**
     * Parsed as a JSON number; when the key is absent the field stays 0.
     */
    @SerializedName("registertime")
    public long registertime;  //注册时间
    @SerializedName("systemtime")
    public long systemtime;   //系统时间

    @SerializedName("first_special_c1")
    public long first_special_c1;
    @SerializedName("first_special_c2")
    public long first_special_c2;
    @SerializedName("first_special_c3")
    public long first_special_c3;


    @SerializedName("audit_sound")
    public String audit_sound;

    @SerializedName("open_vie_chat")
    public String open_vie_chat;

    public List<Integer> video_level = new ArrayList<>();

    public List<Integer> sound_level = new ArrayList<>();

    public PersonalInfo() {

    }

    /**
     * Sets only these three fields; every other field keeps its initializer, or null/0 where there
     * is none.
     */
    public PersonalInfo(String headpho, String nickname, String memoText) {
        this.headpho = headpho;
        this.nickname = nickname;
        this.memoText = memoText;
    }


    /**
     * Not written to the parcel, so a recreated instance gets a fresh empty list here.
     */
    public List<QiniuUploadParams> qiniuUploadParams = new ArrayList<>();

    /**
     * Each read must sit at the same position as its write in writeToParcel; inserting a field on
     * one side only shifts every later value into the wrong field. deviceId, token, midleheadpho,
     * canxxoo, married, earnedmoney, earnedmoneydesc, the bind_*_nickname fields and
     * qiniuUploadParams are neither read nor written, so they hold their initializer values after
     * recreation.
     */
    protected PersonalInfo(Parcel in) {
        udid = in.readString();
        sex = in.readString();
        imei = in.readString();
        mac = in.readString();
        imsi = in.readString();
        pwd = in.readString();
        id = in.readLong();
        userid = in.readString();
        usersig = in.readString();
        usernum = in.readString();
        nickname = in.readString();
        birthday = in.readString();
        memoText = in.readString();
        memoSound = in.readString();
        age = in.readString();
        area = in.readString();
        interest = in.readString();
        work = in.readString();
        height = in.readString();
        wc = in.readString();
        headpho = in.readString();
        smallheadpho = in.readString();
        videourl = in.readString();
        verify = in.readString();
        video_cover = in.readString();
        checkHeadpho = in.readString();
        checkvideourl = in.readString();
        canvideo = in.readString();
        face_value = in.readString();
        canvoice = in.readString();
        videoprice = in.readString();
        soundprice = in.readString();
        assess = in.readString();
        plutevalue = in.readString();
        charmvalue = in.readString();
        minsoundprice = in.readString();
        maxsoundprice = in.readString();
        price_interval = in.readString();
        minvideoprice = in.readString();
        maxvideoprice = in.readString();
        pricedesc = in.readString();
        memomemotime = in.readString();
        rechargemoney = in.readString();
        rechargemoneydesc = in.readString();
        version_reg = in.readString();
        // The longs are read at the same points where writeToParcel writes them: after
        // `version_reg`, and then the three first_special values before `audit_sound`.
        registertime = in.readLong();
        systemtime = in.readLong();

        first_special_c1 = in.readLong();
        first_special_c2 = in.readLong();
        first_special_c3 = in.readLong();
        audit_sound = in.readString();
        display_k_song = in.readString();
        display_video_mask = in.readString();
        open_vie_chat = in.readString();


        // readList adds into the list it is given, so a new list is assigned first. The Integer
        // class loader is used to rebuild the elements.
        video_level = new ArrayList<>();
        in.readList(video_level, Integer.class.getClassLoader());
        sound_level = new ArrayList<>();
        in.readList(sound_level, Integer.class.getClassLoader());

    }

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor; newArray returns an
     * array of the requested size with null entries.
     */
    public static final Creator<PersonalInfo> CREATOR = new Creator<PersonalInfo>() {
        @Override
        public PersonalInfo createFromParcel(Parcel in) {
            return new PersonalInfo(in);
        }

        @Override
        public PersonalInfo[] newArray(int size) {
            return new PersonalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the read order in the Parcel constructor one for one, starting with
        // `udid`, `sex` and then `imei`; `deviceId` and `token` are skipped.
        dest.writeString(udid);
        dest.writeString(sex);
        dest.writeString(imei);
        dest.writeString(mac);
        dest.writeString(imsi);
        dest.writeString(pwd);
        dest.writeLong(id);
        dest.writeString(userid);
        dest.writeString(usersig);
        dest.writeString(usernum);
        dest.writeString(nickname);
        dest.writeString(birthday);
        dest.writeString(memoText);
        dest.writeString(memoSound);
        dest.writeString(age);
        dest.writeString(area);
        dest.writeString(interest);
        dest.writeString(work);
        dest.writeString(height);
        dest.writeString(wc);
        dest.writeString(headpho);
        dest.writeString(smallheadpho);
        dest.writeString(videourl);
        dest.writeString(verify);
        dest.writeString(video_cover);
        dest.writeString(checkHeadpho);
        dest.writeString(checkvideourl);
        dest.writeString(canvideo);

        dest.writeString(face_value);
        dest.writeString(canvoice);

        dest.writeString(videoprice);

        dest.writeString(soundprice);
        dest.writeString(assess);
        dest.writeString(plutevalue);

        dest.writeString(charmvalue);
        dest.writeString(minsoundprice);
        dest.writeString(maxsoundprice);
        dest.writeString(price_interval);

        dest.writeString(minvideoprice);
        dest.writeString(maxvideoprice);
        dest.writeString(pricedesc);
        dest.writeString(memomemotime);

        dest.writeString(rechargemoney);
        dest.writeString(rechargemoneydesc);
        dest.writeString(version_reg);

        // These longs go after `version_reg` and before the three first_special values, matching
        // the reads.
        dest.writeLong(registertime); //注册时间
        dest.writeLong(systemtime);   //系统时间


        dest.writeLong(first_special_c1);
        dest.writeLong(first_special_c2);
        dest.writeLong(first_special_c3);
        dest.writeString(audit_sound);

        dest.writeString(display_k_song);
        dest.writeString(display_video_mask);

        dest.writeString(open_vie_chat);

        // Both level lists go last, after `open_vie_chat`, so the constructor reads them after all
        // scalar fields.
        dest.writeList(video_level);
        dest.writeList(sound_level);
    }
}
