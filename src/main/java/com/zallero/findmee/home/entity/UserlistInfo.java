package com.zallero.findmee.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.fragment.MainFragment;
import com.zallero.findmee.utils.StringUtil;

/**
 * 首页推荐用户列表,我的LIKE
 */

public class UserlistInfo implements MultiItemEntity {
    /**
     * headpho : 头像大图
     * smallheadpho : 小头像
     * midleheadpho : 中头像
     * videourl : 视频链接
     * plutevalue : 明镜值
     * charmvalue : 魅力值
     * height : 身高
     * gender : 性别
     * work : 职业
     * choiceness : 1优选 2普通
     * love_car_mark_img: 金色恋爱车
     * medal_img: 勋章图标
     * activity_icon : 活动标签
     * is_say_hello_gift : 是否显示打招呼礼物 1:是 0:否
     */


    @SerializedName("left_top_img")
    public String left_top_img;

    @SerializedName("name_top_img")
    public String name_top_img;

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("headpho")
    public String headpho;
    @SerializedName("smallheadpho")
    public String smallheadpho;
    @SerializedName("midleheadpho")
    public String midleheadpho;
    @SerializedName("age")
    public String age;
    @SerializedName("videourl")
    public String videourl;
    @SerializedName("plutevalue")
    public String plutevalue;
    @SerializedName("height")
    public String height;
    @SerializedName("charmvalue")
    public String charmvalue;
    @SerializedName("gender")
    public String gender;
    @SerializedName("wc")
    public String wc;
    @SerializedName("love_car_mark_img")
    public String carMarkImg;

    @SerializedName("medal_img")
    public String medal_img;

    @SerializedName("work")
    public String work;
    @SerializedName("verify")
    public String verify;


    @SerializedName("assess")
    public String assess;//评分

    @SerializedName("memotext")
    public String memotext;

    public String intimacy;//亲密度

    public String[] show_medal;//勋章数组
    public ShowContent show_content;//秀图
    public String face_value;//颜值
    public String nickname_color;//昵称颜色

    public String activity_icon; //活动标签
    public String is_online; //0 或 1

    public String distance; // 距离
    public String isFollow;

    public String area;//地点
    public String memosound;//个人介绍音频

    public String videoprice;//视频价格
    public String soundprice;//音频价格

    /**
     * Defaults to 0 when the server omits it.
     */
    public int canxxoo = 0;
    /**
     * Defaults to 1, meaning unmarried.
     */
    public int married = 1;//是否结婚 0:已婚，1:未婚

    public String top;

    public String verify_icon;//实名认证标记

    public String mark;
    public String medal_icon;

    /**
     * 1 shows the say-hello gift and 0 hides it. Defaults to 0 when absent.
     */
    public int is_say_hello_gift = 0;
    public int friendly = 0;

    @SerializedName("choiceness")
    public String choiceness;

    /**
     * True only for the exact string "1"; null or any other value counts as unverified.
     */
    public boolean isVerify() {
        return "1".equals(verify);
    }


    /**
     * Gender codes compared against the gender field.
     */
    public static final String MAN = "1";//男
    public static final String LADY = "2";//女

    /**
     * Defaults to 1, which getItemType may remap to 3.
     */
    private int itemType = 1;

    /**
     * A user counts as video only when no large avatar is set and a video link is present; any
     * headpho wins over videourl.
     */
    public boolean isVideo() {
        if (!StringUtil.isEmpty(headpho)) {
            return false;
        }
        return !StringUtil.isEmpty(videourl);
    }

    /**
     * Copies the list fields into an OtherUserInfoReqParam and returns it as JSON. Gender goes
     * into the param's sex field; fields not copied here stay unset.
     */
    public String convertToOtherUserInfo(){
        OtherUserInfoReqParam params = new OtherUserInfoReqParam();
        params.userid = userid;
        params.nickname = nickname;
        params.midleheadpho =  midleheadpho;
        params.headpho = headpho;
        params.age = age;
        params.wc = wc;
        params.plutevalue = plutevalue;
        params.charmvalue = charmvalue;
        params.memotext = memotext;
        params.verify = verify;
        params.videourl = videourl;

        params.sex = gender;
        params.height = height;
        params.work = work;

        Gson gson = new Gson();
        return gson.toJson(params);
    }


    /**
     * Grid mode (homeListShowType 2) or a male self (SELF_SEX "1") keeps the stored type.
     * Otherwise type 1 is shown as type 3, e.g. stored 1 gives 3 and stored 2 stays 2.
     */
    @Override
    public int getItemType() {
        //一览模式 或 男用户：保持原类型
        if (MainFragment.homeListShowType == 2 || AppConstants.SELF_SEX.equals("1")) {
            return itemType;
        }
        if (itemType == 1) {
            return 3;
        }
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //秀图
    public static class ShowContent {
        private String type;
        private String text;
        private String second;
        private String[] url;


        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        /**
         * text, image, video and voice all map to 3; any other type, including null, gives 1.
         */
        public int getContentType() {
            int contentType = 1;
            if ("text".equals(type)) {
                contentType = 3;
            } else if ("image".equals(type)) {
                contentType = 3;
            } else if ("video".equals(type)) {
                contentType = 3;
            } else if ("voice".equals(type)) {
                contentType = 3;
            }

            return contentType;
        }

        /**
         * Returns the first URL, or an empty string when the array is null or empty, so callers
         * never get null.
         */
        public String getContentUrl() {
            if(url != null && url.length != 0) {
                return url[0];
            }

            return "";
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String[] getUrl() {
            return url;
        }

        public void setUrl(String[] url) {
            this.url = url;
        }
    }
}
