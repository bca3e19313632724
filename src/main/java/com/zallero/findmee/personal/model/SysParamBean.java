/*
 * Holds system parameters that arrive as JSON. paseSysPamData turns the payload into a
 * SysParamBean with Gson, and the bean carries nested beans for menus, config, prompts and icon
 * lists. The bean and most nested types implement Parcelable, so a parsed result can be flattened
 * into an Android Parcel and rebuilt from one. Each Parcelable type writes its fields in
 * writeToParcel and reads them back, in the same order, in a protected constructor that takes a
 * Parcel. Parcel calls that constructor through the type's static CREATOR. Nested objects and
 * lists are written inside the parent's stream, so a change to one type's layout changes what its
 * parent reads.
 */
package com.zallero.findmee.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.personal.entity.Upgrade;

import java.util.ArrayList;
import java.util.List;

public class SysParamBean implements Parcelable {

    public String systemUser;
    /**
     * The JSON key differs from the field name, and the value is kept as the string the server
     * sent, not as a number.
     */
    @SerializedName("girl_msg_list_refresh_second")
    public String girlRefreshTime;
    @SerializedName("man_msg_list_refresh_second")
    public String manRefreshTime;
    /**
     * A primitive, so a payload without errno leaves it at 0. A non-numeric value such as
     * "errno":"x" makes Gson throw, and then paseSysPamData returns null for the whole bean.
     */
    @SerializedName("errno")
    public int errno;
    @SerializedName("config")
    public ConfigBean config;
    @SerializedName("upgrade")
    public Upgrade upgrade;
    @SerializedName("defaultmessage")
    public DefaultmessageInfo defaultmessage;
    /**
     * Parceled with writeTypedList, which writes each element through NearlistBean.writeToParcel
     * with no class name. The read side therefore needs NearlistBean.CREATOR in
     * createTypedArrayList.
     */
    @SerializedName("nearlist")
    public List<NearlistBean> nearlist;
    /**
     * hallmenu, rankmenu and messagemenu share the MenuBean shape. They are written and read in
     * this declared order.
     */
    @SerializedName("hallmenu")
    public List<MenuBean> hallmenu;
    @SerializedName("rankmenu")
    public List<MenuBean> rankmenu;
    @SerializedName("messagemenu")
    public List<MenuBean> messagemenu;
    @SerializedName("voiceAdapter")
    public voiceAdapter voiceadapter;
    /**
     * No annotation, so Gson reads key official_account. The empty-list initializer keeps the
     * field non-null when the key is absent. An explicit JSON null still replaces it with null.
     */
    public List<Offical> official_account = new ArrayList<>();
    public List<String> service_list;


    /**
     * Unlike the typed lists above, this list and the three that follow go through writeList.
     * writeList stores each element's class name, which is why the Parcel constructor reads them
     * with readList and a class loader instead of a CREATOR.
     */
    public List<SvTab> video_list_config = new ArrayList<>();

    public List<BottomIcon> UserInfoBottomIcon = new ArrayList<>();
    public List<Msg> MsgIcon = new ArrayList<>();

    public List<MsgTopTab> msg_list_top_tab = new ArrayList<>();
    @SerializedName("abnormalCues")
    public AbnormalCues abnormalCues;

    /**
     * A string, not a boolean. The "true" default holds only when the key is missing, and any
     * other text from the server is kept and parceled unchanged.
     */
    @SerializedName("video_but_show")
    public String video_but_show = "true";//视频按钮是显示
    @SerializedName("start_show")
    public String start_show = "false";//注册页面取消欢迎动画

    @SerializedName("first_special")
    public String first_special = "";//特权弹窗设置 首充、破产、限时秒杀
    @SerializedName("money_raiders")
    public String money_raiders = "";

    @SerializedName("video_icon")
    public String video_icon = "";
    @SerializedName("voice_icon")
    public String voice_icon = "";

    //获取推送权限的时间
    @SerializedName("get_push_permission_time")
    public String get_push_permission_time;

    @SerializedName("get_push_permission_time_v2")
    public String get_push_permission_time_v2;

    @SerializedName("auth_reward")
    public String auth_reward;

    @SerializedName("bind_phone")
    public String bind_phone;


    /**
     * Default "8" when the key is absent. For example, {"pair_free_time":"5"} yields "5", and a
     * payload without the key keeps "8".
     */
    @SerializedName("pair_free_time")
    public String pair_free_time = "8";

    @SerializedName("quick_pay")
    public String quick_pay = "";

    @SerializedName("hot_activity_icon")
    public String hot_activity_icon = "";
    @SerializedName("hot_activity_head_icon")
    public String hot_activity_head_icon = "";

    @SerializedName("qiniu_url")
    public String qiniu_url;

    // 是否开通小视界功能
    @SerializedName("open_vie_chat")
    public String open_vie_chat;

    /**
     * Accessor for fate_call_v2_enable, which is declared below. Java allows the use before the
     * declaration because it is an instance field.
     */
    public void setFate_call_v2_enable(int fate_call_v2_enable) {
        this.fate_call_v2_enable = fate_call_v2_enable;
    }

    public int getFate_call_v2_enable() {
        return fate_call_v2_enable;
    }

    /**
     * Defaults to 1 when the key is absent. Being a primitive int, a non-numeric JSON value makes
     * parsing fail for the whole bean.
     */
    @SerializedName("fate_call_v2_enable")
    public int fate_call_v2_enable = 1;

    public void setHot_activity_head_icon(String url) {
        hot_activity_head_icon = url;
    }

    public void setQiniu_url(String url) {
        qiniu_url = url;
    }

    public String getQiniu_url() {
        return qiniu_url;
    }

    public String getOpen_vie_chat() {
        return open_vie_chat;
    }

    public void setOpen_vie_chat(String open_vie_chat) {
        this.open_vie_chat = open_vie_chat;
    }

    public void setHot_activity_icon(String url) {
        hot_activity_icon = url;
    }

    public String getHot_activity_head_icon() {
        return hot_activity_head_icon;
    }

    public String getHot_activity_icon() {
        return hot_activity_icon;
    }

    public String getQuick_pay() {
        return quick_pay;
    }

    public void setQuick_pay(String quick_pay) {
        this.quick_pay = quick_pay;
    }

    public String getPair_free_time() {
        return pair_free_time;
    }

    public void setPair_free_time(String pair_free_time) {
        this.pair_free_time = pair_free_time;
    }

    public String getVoice_icon() {
        return voice_icon;
    }

    public void setVoice_icon(String voice_icon) {
        this.voice_icon = voice_icon;
    }

    public String getVideo_icon() {
        return video_icon;
    }

    public void setVideo_icon(String video_icon) {
        this.video_icon = video_icon;
    }

    public String getMoney_raiders() {
        return money_raiders;
    }

    public void setMoney_raiders(String money_raiders) {
        this.money_raiders = money_raiders;
    }

    public String getFirst_special() {
        return first_special;
    }

    public void setFirst_special(String first_special) {
        this.first_special = first_special;
    }


    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * No annotation and no initializer, so it is false unless the JSON carries a key named
     * regverLtneedVer.
     */
    public boolean regverLtneedVer;

    /**
     * Private, but Gson still fills it by reflection from the key content.
     */
    private String content;

    /**
     * Gson builds the bean through this no-argument constructor, so the field initializers run
     * first and JSON values then overwrite them. Without it, Gson would allocate the object
     * without running initializers, and defaults such as zipScore = 82 or video_but_show = "true"
     * would be lost.
     */
    public SysParamBean() {
    }

    /**
     * An int with a non-zero default. A payload without zipScore keeps 82. Both zipScore and
     * perSecUploadImg are parceled as ints, right after open_vie_chat.
     */
    @SerializedName("zipScore")
    public int zipScore = 82;
    @SerializedName("perSecUploadImg")
    public int perSecUploadImg = 12;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null instead of throwing. Null or empty input gives null from Gson itself. Malformed
     * JSON or a type mismatch, such as "zipScore":"high", is caught and printed, so callers must
     * null-check the result. A fresh Gson is built on each call with no naming policy, so
     * unannotated keys must match the field names exactly.
     */
    public static SysParamBean paseSysPamData(String data) {
        SysParamBean sysParamBean = null;
        try {
            Gson gson = new Gson();
            sysParamBean = gson.fromJson(data, SysParamBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sysParamBean;
    }

    public boolean needBindPhone;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel has no field tags, so
     * one read out of place shifts every later value and can throw or give wrong data. The
     * constructor runs after the field initializers, so a field it does not read keeps its
     * declared default.
     */
    protected SysParamBean(Parcel in) {
        errno = in.readInt();
        // readParcelable returns null where writeParcelable wrote a null, so a missing nested
        // object stays null after a round trip.
        config = in.readParcelable(ConfigBean.class.getClassLoader());
        upgrade = in.readParcelable(Upgrade.class.getClassLoader());
        defaultmessage = in.readParcelable(DefaultmessageInfo.class.getClassLoader());
        // createTypedArrayList returns null for a list that writeTypedList wrote as null.
        // Otherwise it builds each element with the given CREATOR.
        nearlist = in.createTypedArrayList(NearlistBean.CREATOR);
        hallmenu = in.createTypedArrayList(MenuBean.CREATOR);
        rankmenu = in.createTypedArrayList(MenuBean.CREATOR);
        messagemenu = in.createTypedArrayList(MenuBean.CREATOR);
        voiceadapter = in.readParcelable(voiceAdapter.class.getClassLoader());

        // readList appends into the list it is given instead of returning a new one, so each
        // target list must exist before the reads below.
        official_account = new ArrayList<>();
        video_list_config = new ArrayList<>();
        UserInfoBottomIcon = new ArrayList<>();
        MsgIcon = new ArrayList<>();
        msg_list_top_tab = new ArrayList<>();

        // The class loader resolves the element class names that writeList stored, here the nested
        // classes such as Offical and SvTab.
        in.readList(official_account, getClass().getClassLoader());
        in.readList(video_list_config, getClass().getClassLoader());
        in.readList(UserInfoBottomIcon, getClass().getClassLoader());
        in.readList(MsgIcon, getClass().getClassLoader());
        in.readList(msg_list_top_tab, getClass().getClassLoader());

        abnormalCues = in.readParcelable(AbnormalCues.class.getClassLoader());
        video_but_show = in.readString();
        start_show = in.readString();
        first_special = in.readString();
        money_raiders = in.readString();
        voice_icon = in.readString();
        pair_free_time = in.readString();
        quick_pay = in.readString();
        video_icon = in.readString();
        get_push_permission_time = in.readString();
        // An int read in the middle of a run of strings. Its place must stay between
        // get_push_permission_time and get_push_permission_time_v2 to match the writer.
        through_train_status = in.readInt();
        get_push_permission_time_v2 = in.readString();
        auth_reward = in.readString();
        bind_phone = in.readString();
        hot_activity_head_icon = in.readString();
        hot_activity_icon = in.readString();
        qiniu_url = in.readString();
        open_vie_chat = in.readString();
        zipScore = in.readInt();
        perSecUploadImg = in.readInt();

        // These fields are declared further down but are still part of the stream. They come last
        // in both this constructor and writeToParcel.
        bugly_appid = in.readString();
        nearby_time = in.readString();
        invite_bout_img = in.readString();
        k_background_music_url = in.readString();
        vie_chat_before = in.readString();
        vie_chat_can = in.readString();
        display_k_song = in.readString();
        display_video_mask = in.readString();
        vie_chat_auto = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errno);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(upgrade, flags);
        dest.writeParcelable(defaultmessage, flags);
        // writeTypedList writes only a count and each element's own fields, so element types must
        // match the CREATOR used on the read side.
        dest.writeTypedList(nearlist);
        dest.writeTypedList(hallmenu);
        dest.writeTypedList(rankmenu);
        dest.writeTypedList(messagemenu);
        dest.writeParcelable(voiceadapter, flags);
        // writeList stores a class name with each element, unlike writeTypedList above. The five
        // writeList calls must stay in the same order as the five readList calls.
        dest.writeList(official_account);
        dest.writeList(video_list_config);
        dest.writeList(UserInfoBottomIcon);
        dest.writeList(MsgIcon);
        dest.writeList(msg_list_top_tab);
        dest.writeParcelable(abnormalCues, flags);
        dest.writeString(video_but_show);
        dest.writeString(start_show);
        dest.writeString(first_special);
        dest.writeString(money_raiders);
        dest.writeString(voice_icon);
        dest.writeString(pair_free_time);
        dest.writeString(quick_pay);
        dest.writeString(video_icon);
        dest.writeString(get_push_permission_time);
        // The only int among the trailing fields before zipScore. Moving it changes the positions
        // of every value after it.
        dest.writeInt(through_train_status);
        dest.writeString(get_push_permission_time_v2);
        dest.writeString(auth_reward);
        dest.writeString(bind_phone);
        dest.writeString(hot_activity_head_icon);
        dest.writeString(hot_activity_icon);
        dest.writeString(qiniu_url);
        dest.writeString(open_vie_chat);
        dest.writeInt(zipScore);
        dest.writeInt(perSecUploadImg);
        // Everything from bugly_appid to vie_chat_auto is written last, in the same order the
        // constructor reads it.
        dest.writeString(bugly_appid);
        dest.writeString(nearby_time);
        dest.writeString(invite_bout_img);
        dest.writeString(k_background_music_url);
        dest.writeString(vie_chat_before);
        dest.writeString(vie_chat_can);
        dest.writeString(display_k_song);
        dest.writeString(display_video_mask);
        dest.writeString(vie_chat_auto);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Defaults to 1 when the key is absent, and it is parceled as an int.
     */
    @SerializedName("through_train_status")
    public int through_train_status = 1;

    @SerializedName("bugly_appid")
    public String bugly_appid = "YOUR_BUGLY_APP_ID";


    /**
     * No annotation, so the JSON key is nearby_time. The empty-string default applies when the key
     * is absent.
     */
    public String nearby_time = "";

    @SerializedName("invite_bout_img")
    public String invite_bout_img = "";

    // K歌背景音乐地址
    @SerializedName("k_background_music_url")
    public String k_background_music_url = "";
    /**
     * Unlike the nested CREATORs, this one catches any exception from the Parcel constructor,
     * including ones thrown by nested CREATORs during readParcelable or the list reads. It then
     * returns null, so a stream that does not fit the layout gives a null bean rather than an
     * exception from here.
     */
    public static final Creator<SysParamBean> CREATOR = new Creator<SysParamBean>() {
        @Override
        public SysParamBean createFromParcel(Parcel in) {
            SysParamBean sysParamBean = null;
            try {
                sysParamBean = new SysParamBean(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sysParamBean;
        }

        @Override
        public SysParamBean[] newArray(int size) {
            // Array elements start as null.
            return new SysParamBean[size];
        }
    };

    /**
     * A string threshold with default "0.8" when the key is absent.
     */
    public String warning_nsfw_score = "0.8";//淫秽鉴黄阈值

    public String open_fate_v2_suspension = "0";


    //#// 声网原生sdk 的新版语音聊天页 打开开关
    public String vie_chat_before = "1";
    //#// 声网原声sdk 的默认开启开关
    public String vie_chat_auto = "1";
    /**
     * The defaults differ: vie_chat_before and vie_chat_auto start at "1", and vie_chat_can starts
     * at "0". All three are parceled as strings.
     */
    public String vie_chat_can = "0";


    // K歌频道背景音乐开关
    public String display_k_song = "0";
    // K歌频道播放视频的蒙版开关
    public String display_video_mask = "0";

    /**
     * The nested object under key config. Its parcel stream is the 17 string fields from
     * protocol_url to systemUser, then is_off_secretary_voice_video as one byte, then tabbar as a
     * typed list.
     */
    public static class ConfigBean implements Parcelable {

        @SerializedName("protocol_url")
        public String protocol_url;
        @SerializedName("isappcheck")
        public String isappcheck;
        @SerializedName("qq_appid")
        public String qq_appid;
        @SerializedName("qq_appsecret")
        public String qq_appsecret;
        @SerializedName("wx_appid")
        public String wx_appid;
        @SerializedName("wx_appsecret")
        public String wx_appsecret;
        @SerializedName("face_compare_value")
        public String face_compare_value;


        @SerializedName("face_compare_dif")//face_compare_value 和 face_compare_dif和有一个满足就行
        public String face_compare_dif = "";

        //微信2.0的开关 0
        @SerializedName("wxx_fc")
        public String wxx_fc = "";

        @SerializedName("showGuard")
        public String showGuard = "";

        @SerializedName("photo_price")//私密照
        public String photo_price = "";

        @SerializedName("wx_isOn")//是否是2.0的 0 关闭
        public String wx_isOn = "";

        @SerializedName("showLocation")
        public String showLocation = "";

        @SerializedName("ranking_help")//勋章，规则
        public String ranking_help = "";

        @SerializedName("trends_help")//动态的值
        public String trends_help = "";

        @SerializedName("pay_help")//充值帮助
        public String pay_help = "";

        /**
         * Separate from the outer SysParamBean.systemUser. Each one is filled from its own level
         * of the JSON: this one from inside config, the outer one from the top level.
         */
        @SerializedName("systemUser")//客服uid
        public String systemUser = "";
        @SerializedName("tabbar")
        public List<TabbarBean> tabbar;
        public List<String> customer_service_wx;
        public boolean isSpecialCheck;
        public boolean isEverydayRecommended;
        public ModalBean modal;

        /**
         * No initializer, so it is false unless the config JSON has this key.
         */
        public boolean is_off_secretary_voice_video;

        public ConfigBean() {
        }

        /**
         * Mirrors writeToParcel value for value. The 17 strings come first, so inserting a new
         * string field means adding it at the same spot in both methods.
         */
        protected ConfigBean(Parcel in) {
            protocol_url = in.readString();
            isappcheck = in.readString();
            qq_appid = in.readString();
            qq_appsecret = in.readString();
            wx_appid = in.readString();
            wx_appsecret = in.readString();
            face_compare_value = in.readString();
            face_compare_dif = in.readString();
            wxx_fc = in.readString();
            showGuard = in.readString();
            photo_price = in.readString();
            wx_isOn = in.readString();
            showLocation = in.readString();
            ranking_help = in.readString();
            trends_help = in.readString();
            pay_help = in.readString();
            systemUser = in.readString();

            // The boolean is stored as a byte. writeToParcel writes 1 or 0, and any non-zero byte
            // reads back as true.
            is_off_secretary_voice_video = in.readByte() != 0;
            // tabbar is last in the stream, so it is read last with TabbarBean.CREATOR. A null
            // list stays null.
            tabbar = in.createTypedArrayList(TabbarBean.CREATOR);
        }

        /**
         * Does not catch exceptions. When reached through SysParamBean's CREATOR, a failure here
         * propagates up to that CREATOR's catch.
         */
        public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
            @Override
            public ConfigBean createFromParcel(Parcel in) {
                return new ConfigBean(in);
            }

            @Override
            public ConfigBean[] newArray(int size) {
                return new ConfigBean[size];
            }
        };

        public List<TabbarBean> getTabbar() {
            return tabbar;
        }

        public void setTabbar(List<TabbarBean> tabbar) {
            this.tabbar = tabbar;
        }

        public boolean isIs_off_secretary_voice_video() {
            return is_off_secretary_voice_video;
        }

        public void setIs_off_secretary_voice_video(boolean is_off_secretary_voice_video) {
            this.is_off_secretary_voice_video = is_off_secretary_voice_video;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(protocol_url);
            dest.writeString(isappcheck);
            dest.writeString(qq_appid);
            dest.writeString(qq_appsecret);
            dest.writeString(wx_appid);
            dest.writeString(wx_appsecret);
            dest.writeString(face_compare_value);
            dest.writeString(face_compare_dif);
            dest.writeString(wxx_fc);
            dest.writeString(showGuard);
            dest.writeString(photo_price);
            dest.writeString(wx_isOn);
            dest.writeString(showLocation);
            dest.writeString(ranking_help);
            dest.writeString(trends_help);
            dest.writeString(pay_help);
            dest.writeString(systemUser);

            dest.writeByte((byte) (is_off_secretary_voice_video ? 1 : 0));
            dest.writeTypedList(tabbar);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A plain Gson target for key modal. It has no Parcelable support.
         */
        public static class ModalBean {
            public String img;
            public String url;
        }

        /**
         * One tab entry. sort and hidden are kept as the strings delivered, not as numbers or
         * booleans, and all four fields are parceled in declared order.
         */
        public static class TabbarBean implements Parcelable {
            public String name;
            public String sort;
            public String hidden;
            public String url;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(sort);
                dest.writeString(hidden);
                dest.writeString(url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public TabbarBean() {
            }

            protected TabbarBean(Parcel in) {
                name = in.readString();
                sort = in.readString();
                hidden = in.readString();
                url = in.readString();
            }

            public static final Creator<TabbarBean> CREATOR = new Creator<TabbarBean>() {
                @Override
                public TabbarBean createFromParcel(Parcel in) {
                    return new TabbarBean(in);
                }

                @Override
                public TabbarBean[] newArray(int size) {
                    return new TabbarBean[size];
                }
            };
        }
    }

    /**
     * writeStringList and createStringArrayList keep a null list as null and an empty list as
     * empty, so both message lists round-trip as they were.
     */
    public static class DefaultmessageInfo implements Parcelable {


        @SerializedName("hi_message")
        public List<String> hi_message;
        @SerializedName("refuse_message")
        public List<String> refuse_message;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // hi_message goes first and refuse_message second. The constructor reads them in the
            // same order.
            dest.writeStringList(this.hi_message);
            dest.writeStringList(this.refuse_message);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public DefaultmessageInfo() {
        }

        protected DefaultmessageInfo(Parcel in) {
            this.hi_message = in.createStringArrayList();
            this.refuse_message = in.createStringArrayList();
        }

        public static final Creator<DefaultmessageInfo> CREATOR = new Creator<DefaultmessageInfo>() {
            @Override
            public DefaultmessageInfo createFromParcel(Parcel source) {
                return new DefaultmessageInfo(source);
            }

            @Override
            public DefaultmessageInfo[] newArray(int size) {
                return new DefaultmessageInfo[size];
            }
        };
    }

    /**
     * One nearby-list entry. All six values, including adheight, are strings, and they are
     * parceled in declared order from key to list.
     */
    public static class NearlistBean implements Parcelable {

        @SerializedName("key")

        public String key;
        @SerializedName("title")
        public String title;
        @SerializedName("mainadurl")
        public String mainadurl;
        @SerializedName("adheight")
        public String adheight;
        @SerializedName("url")
        public String url;
        @SerializedName("list")
        public String list;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(title);
            dest.writeString(mainadurl);
            dest.writeString(adheight);
            dest.writeString(url);
            dest.writeString(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public NearlistBean() {
        }

        /**
         * Reads the six strings in the order writeToParcel writes them.
         */
        protected NearlistBean(Parcel in) {
            key = in.readString();
            title = in.readString();
            mainadurl = in.readString();
            adheight = in.readString();
            url = in.readString();
            list = in.readString();
        }

        public static final Creator<NearlistBean> CREATOR = new Creator<NearlistBean>() {
            @Override
            public NearlistBean createFromParcel(Parcel source) {
                return new NearlistBean(source);
            }

            @Override
            public NearlistBean[] newArray(int size) {
                return new NearlistBean[size];
            }
        };
    }

    /**
     * The shared shape of hallmenu, rankmenu and messagemenu. Four strings are followed by a
     * nested typed list of SumMenu.
     */
    public static class MenuBean implements Parcelable {


        @SerializedName("titlename")
        public String titlename;
        @SerializedName("adurl")
        public String adurl;
        @SerializedName("adheight")
        public String adheight;
        @SerializedName("type")
        public String type;
        @SerializedName("summenu")
        public List<SumMenu> summenu;

        public MenuBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(titlename);
            dest.writeString(adurl);
            dest.writeString(adheight);
            dest.writeString(type);
            // summenu is written last with writeTypedList, so the constructor reads it last with
            // SumMenu.CREATOR.
            dest.writeTypedList(summenu);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected MenuBean(Parcel in) {
            titlename = in.readString();
            adurl = in.readString();
            adheight = in.readString();
            type = in.readString();
            summenu = in.createTypedArrayList(SumMenu.CREATOR);
        }


        /**
         * A sub-entry of a menu, made of two strings, name and type, parceled in that order.
         */
        public static class SumMenu implements Parcelable {


            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public String type;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public SumMenu() {
            }

            protected SumMenu(Parcel in) {
                name = in.readString();
                type = in.readString();
            }

            public static final Creator<SumMenu> CREATOR = new Creator<SumMenu>() {
                @Override
                public SumMenu createFromParcel(Parcel in) {
                    return new SumMenu(in);
                }

                @Override
                public SumMenu[] newArray(int size) {
                    return new SumMenu[size];
                }
            };
        }

        public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
            @Override
            public MenuBean createFromParcel(Parcel in) {
                return new MenuBean(in);
            }

            @Override
            public MenuBean[] newArray(int size) {
                return new MenuBean[size];
            }
        };
    }

    /**
     * Four int fields keyed v3, v4, v11 and v12. A key missing from the JSON leaves its field at
     * 0.
     */
    public static class voiceAdapter implements Parcelable {
        @SerializedName("v3")
        public int v3;
        @SerializedName("v4")
        public int v4;
        @SerializedName("v11")
        public int v11;
        @SerializedName("v12")
        public int v12;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four ints are written in declared order, and the constructor reads them in the
            // same order.
            dest.writeInt(v3);
            dest.writeInt(v4);
            dest.writeInt(v11);
            dest.writeInt(v12);


        }

        @Override
        public int describeContents() {
            return 0;
        }

        public voiceAdapter() {
        }

        protected voiceAdapter(Parcel in) {
            v3 = in.readInt();
            v4 = in.readInt();
            v11 = in.readInt();
            v12 = in.readInt();
        }

        public static final Creator<voiceAdapter> CREATOR = new Creator<voiceAdapter>() {
            @Override
            public voiceAdapter createFromParcel(Parcel in) {
                return new voiceAdapter(in);
            }

            @Override
            public voiceAdapter[] newArray(int size) {
                return new voiceAdapter[size];
            }
        };
    }

    /**
     * The parcel layout is name, url, img. The constructor reads the same three values in that
     * order.
     */
    public static class TopMenuBean implements Parcelable {
        public String name;
        public String url;
        public String mark;
        public String img;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(img);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public TopMenuBean() {
        }

        protected TopMenuBean(Parcel in) {
            name = in.readString();
            url = in.readString();
            img = in.readString();
        }

        public static final Creator<TopMenuBean> CREATOR = new Creator<TopMenuBean>() {
            @Override
            public TopMenuBean createFromParcel(Parcel in) {
                return new TopMenuBean(in);
            }

            @Override
            public TopMenuBean[] newArray(int size) {
                return new TopMenuBean[size];
            }
        };
    }

    /**
     * Key user_id maps to userId. The other private fields use their own names as keys.
     */
    public static class Offical implements Parcelable {
        @SerializedName("user_id")
        private String userId;
        private String name;
        private String head;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getHead() {
            return head;
        }

        public void setMemotext(String memotext) {
            this.memotext = memotext;
        }

        public String getMemotext() {
            return memotext;
        }

        /**
         * Declared after its accessors, but still the fourth value in the parcel, after head.
         */
        private String memotext;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(name);
            dest.writeString(head);
            dest.writeString(memotext);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads userId, name, head and memotext in the writer's order.
         */
        protected Offical(Parcel in) {
            userId = in.readString();
            name = in.readString();
            head = in.readString();
            memotext = in.readString();
        }

        public Offical() {
        }

        public static final Creator<Offical> CREATOR = new Creator<Offical>() {
            @Override
            public Offical createFromParcel(Parcel in) {
                return new Offical(in);
            }

            @Override
            public Offical[] newArray(int size) {
                return new Offical[size];
            }
        };
    }

    /**
     * Gson keys are name and tab. The parcel carries the same two strings in that order.
     */
    public static class SvTab implements Parcelable {
        private String name;
        private String tab;

        protected SvTab(Parcel in) {
            name = in.readString();
            tab = in.readString();
        }

        public static final Creator<SvTab> CREATOR = new Creator<SvTab>() {
            @Override
            public SvTab createFromParcel(Parcel in) {
                return new SvTab(in);
            }

            @Override
            public SvTab[] newArray(int size) {
                return new SvTab[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(tab);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * show is an int, so a missing key reads as 0. The parcel order is icon, txt, show.
     */
    public static class BottomIcon implements Parcelable {

        @SerializedName("icon")
        private String icon;

        @SerializedName("txt")
        private String txt;

        @SerializedName("show")
        private int show;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(txt);
            dest.writeInt(show);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected BottomIcon(Parcel in) {
            icon = in.readString();
            txt = in.readString();
            show = in.readInt();
        }

        public static final Creator<BottomIcon> CREATOR = new Creator<BottomIcon>() {
            @Override
            public BottomIcon createFromParcel(Parcel in) {
                return new BottomIcon(in);
            }

            @Override
            public BottomIcon[] newArray(int size) {
                return new BottomIcon[size];
            }
        };

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    /**
     * Like BottomIcon without the icon: txt is parceled first, then show as an int.
     */
    public static class Msg implements Parcelable {

        @SerializedName("txt")
        private String txt;

        @SerializedName("show")
        private int show;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(txt);
            dest.writeInt(show);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected Msg(Parcel in) {
            txt = in.readString();
            show = in.readInt();
        }

        public static final Creator<Msg> CREATOR = new Creator<Msg>() {
            @Override
            public Msg createFromParcel(Parcel in) {
                return new Msg(in);
            }

            @Override
            public Msg[] newArray(int size) {
                return new Msg[size];
            }
        };

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

    /**
     * Private fields without annotations, so Gson matches the keys title, icon, url and cache_key
     * exactly.
     */
    public static class MsgTopTab implements Parcelable {
        private String title;

        private String icon;

        private String url;

        private String cache_key;

        public void setCache_key(String cache_key) {
            this.cache_key = cache_key;
        }

        public String getCache_key() {
            return cache_key;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads title, icon and url in the order writeToParcel writes them.
         */
        protected MsgTopTab(Parcel in) {
            title = in.readString();
            icon = in.readString();
            url = in.readString();
        }

        public static final Creator<MsgTopTab> CREATOR = new Creator<MsgTopTab>() {
            @Override
            public MsgTopTab createFromParcel(Parcel in) {
                return new MsgTopTab(in);
            }

            @Override
            public MsgTopTab[] newArray(int size) {
                return new MsgTopTab[size];
            }
        };
    }

    /**
     * Six prompt strings keyed no_network, have_network, ip_err, err_top, err_bot and exit. Each
     * one is null when its key is absent.
     */
    public static class AbnormalCues implements Parcelable {


        @SerializedName("no_network")
        public String no_network;


        @SerializedName("have_network")
        public String have_network;


        @SerializedName("ip_err")
        public String ip_err;

        @SerializedName("err_top")
        public String err_top;

        @SerializedName("err_bot")
        public String err_bot;

        @SerializedName("exit")
        public String exit;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(no_network);
            dest.writeString(have_network);
            dest.writeString(ip_err);
            dest.writeString(err_top);
            dest.writeString(err_bot);
            dest.writeString(exit);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the six strings in the same order writeToParcel writes them.
         */
        protected AbnormalCues(Parcel in) {
            no_network = in.readString();
            have_network = in.readString();
            ip_err = in.readString();
            err_top = in.readString();
            err_bot = in.readString();
            exit = in.readString();
        }

        public static final Creator<AbnormalCues> CREATOR = new Creator<AbnormalCues>() {
            @Override
            public AbnormalCues createFromParcel(Parcel in) {
                return new AbnormalCues(in);
            }

            @Override
            public AbnormalCues[] newArray(int size) {
                return new AbnormalCues[size];
            }
        };
    }

}
