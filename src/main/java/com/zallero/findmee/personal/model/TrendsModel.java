/*
 * Holds one feed post with its author, pictures, lock and rating fields, filled by Gson, shown as
 * a list row through MultiItemEntity and passed between components as a Parcelable. Only part of
 * the object goes through a parcel: writeToParcel and the Parcel constructor handle twenty-three
 * strings, then share, then pictures, in one shared order. Fields such as tag, topics, lovers,
 * evaluate_type, is_say_hello_gift and itemType are not written, so a copy rebuilt from a parcel
 * has null or 0 for them and itemType 1. convertToOtherUserInfo turns the author fields into JSON
 * for another request.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.personal.entity.Antithesis;
import com.zallero.findmee.personal.entity.Lover;
import com.zallero.findmee.personal.entity.Topic;

import java.util.List;

/**
 * 动态
 */

public class TrendsModel implements Parcelable, MultiItemEntity {

    /**
     * These initializers apply when the JSON lacks the key; after a parcel round trip the fields
     * hold whatever was written, which can be null.
     */
    @SerializedName("status")
    public String status = "0";
    @SerializedName("reason")
    public String reason = "";
    public int is_say_hello_gift = 0;
    @SerializedName("userid")
    public String userid;
    @SerializedName("usernum")
    public String usernum;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("smallheadpho")
    public String smallheadpho;
    @SerializedName("trendid")
    public String trendid;
    @SerializedName("title")
    public String title;
    @SerializedName("is_up")
    public String is_up;
    @SerializedName("is_down")
    public String is_down;
    @SerializedName("evaluationok")
    public String evaluationok;
    @SerializedName("evaluationno")
    public String evaluationno;
    @SerializedName("unlocktick")
    public String unlocktick;
    @SerializedName("price")
    public String price;
    @SerializedName("islock")
    public String islock;
    @SerializedName("lockhint")
    public String lockhint;
    @SerializedName("isvideo")
    public String isvideo;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("limit_status")
    public String limit_status;
    @SerializedName("viewmode")
    public String viewmode;
    @SerializedName("isfollow")
    public String isfollow;
    @SerializedName("pictures")
    public List<PicturesBean> pictures;
    /**
     * Sent through the parcel as plain text next to the pictures list; no code in this class
     * derives it from pictures or parses it back.
     */
    public String picturesJson;
    @SerializedName("share")
    public ShareInfo share;
    public String shareJson;
    public String tag;
    public String type;
    public List<Topic> topics;
    public String gender;
    public String age;
    public String verify;
    public String height;
    public UserVisitBean userVisitBean;

    public FollowRecommendUserBean.DataBean followRecommendUserBean;
    public List<Lover> lovers;
    public Antithesis antithesis;
    public List<UserTrendsReqParam.UserBean> recomm_user;
    public String distance;
    public String comments;
    @SerializedName("evaluate_type")
    public String evaluate_type;

    /**
     * Copies the five author fields into an OtherUserInfoReqParam and serializes it with a new
     * Gson instance; by default Gson leaves null fields out of the output.
     */
    public String convertToOtherUserInfo() {
        OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
        reqParam.userid = this.userid;
        reqParam.nickname = this.nickname;
        reqParam.usernum = this.usernum;
        reqParam.isfollow = this.isfollow;
        reqParam.smallheadpho = this.smallheadpho;
        return new Gson().toJson(reqParam);
    }

    public TrendsModel() {
    }


    /**
     * Must read in exactly the writeToParcel order: twenty-three strings, then share, then
     * pictures.
     */
    protected TrendsModel(Parcel in) {
        this.trendid = in.readString();
        this.userid = in.readString();
        this.usernum = in.readString();
        this.nickname = in.readString();
        this.smallheadpho = in.readString();
        this.title = in.readString();
        this.is_up = in.readString();
        this.is_down = in.readString();
        this.evaluationok = in.readString();
        this.evaluationno = in.readString();
        this.unlocktick = in.readString();
        this.price = in.readString();
        this.islock = in.readString();
        this.lockhint = in.readString();
        this.isvideo = in.readString();
        this.status = in.readString();
        this.reason = in.readString();
        this.dateline = in.readString();
        this.limit_status = in.readString();
        this.viewmode = in.readString();
        this.isfollow = in.readString();
        this.picturesJson = in.readString();
        this.shareJson = in.readString();
        // Passing ShareInfo's class loader lets the parcel resolve that Parcelable type when it
        // rebuilds share.
        this.share = in.readParcelable(ShareInfo.class.getClassLoader());
        // Paired with writeTypedList; a null list written there comes back here as null rather
        // than as an empty list.
        this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
    }

    public static final Parcelable.Creator<TrendsModel> CREATOR = new Parcelable.Creator<TrendsModel>() {
        @Override
        public TrendsModel createFromParcel(Parcel source) {
            return new TrendsModel(source);
        }

        @Override
        public TrendsModel[] newArray(int size) {
            return new TrendsModel[size];
        }
    };

    /**
     * 可以不设置
     */

    public void setItemType(int itemType) {
        // getItemType returns this value, which a multi-type list adapter uses to pick the row's
        // view type.
        this.itemType = itemType;
    }

    /**
     * Starts at 1, so an item whose type is never set reports 1; the field is not parcelled, so a
     * copy rebuilt from a parcel also reports 1.
     */
    private int itemType = 1;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor, or every later
        // field reads the wrong value.
        dest.writeString(this.trendid);
        dest.writeString(this.userid);
        dest.writeString(this.usernum);
        dest.writeString(this.nickname);
        dest.writeString(this.smallheadpho);
        dest.writeString(this.title);
        dest.writeString(this.is_up);
        dest.writeString(this.is_down);
        dest.writeString(this.evaluationok);
        dest.writeString(this.evaluationno);
        dest.writeString(this.unlocktick);
        dest.writeString(this.price);
        dest.writeString(this.islock);
        dest.writeString(this.lockhint);
        dest.writeString(this.isvideo);
        dest.writeString(this.status);
        dest.writeString(this.reason);
        dest.writeString(this.dateline);
        dest.writeString(this.limit_status);
        dest.writeString(this.viewmode);
        dest.writeString(this.isfollow);
        dest.writeString(this.picturesJson);
        dest.writeString(this.shareJson);
        // share and pictures come after all the strings, and either may be null.
        dest.writeParcelable(this.share, flags);
        dest.writeTypedList(this.pictures);
    }

    /**
     * One picture or video of a post, parcelled as url, converurl and isvideo in that order;
     * TrendsModel writes and reads lists of these through CREATOR.
     */
    public static class PicturesBean implements Parcelable {
        @SerializedName("url")
        public String url;
        @SerializedName("converurl")
        public String converurl;
        @SerializedName("isvideo")
        public String isvideo;

        public PicturesBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.converurl);
            dest.writeString(this.isvideo);
        }

        protected PicturesBean(Parcel in) {
            this.url = in.readString();
            this.converurl = in.readString();
            this.isvideo = in.readString();
        }

        /**
         * Used by createTypedArrayList in TrendsModel to rebuild each element of pictures.
         */
        public static final Parcelable.Creator<PicturesBean> CREATOR = new Parcelable.Creator<PicturesBean>() {
            @Override
            public PicturesBean createFromParcel(Parcel source) {
                return new PicturesBean(source);
            }

            @Override
            public PicturesBean[] newArray(int size) {
                return new PicturesBean[size];
            }
        };
    }

}
