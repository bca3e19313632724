/*
 * Maps another user's profile data through Gson and carries it between Android components as a
 * Parcelable. Fields with @SerializedName take their JSON key from the annotation, and the rest
 * use their own names. writeToParcel and the Parcel constructor move a fixed subset of fields:
 * strings first, then nested parcelables and lists, then three ints. Both must keep exactly the
 * same order and types, because a Parcel is read back by position with no keys. Fields outside
 * that subset, such as impressions, carData, pops or background, are not carried and come back as
 * their initializer value or null after a round trip.
 */
package com.zallero.findmee.home.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.chat.bean.CarPriceBean;
import com.zallero.findmee.common.entity.ShareInfo;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.entity.GuardInfo;
import com.zallero.findmee.home.entity.OtherUserInfoGifts;
import com.zallero.findmee.home.entity.OtherUserInfoTrends;
import com.zallero.findmee.personal.entity.TopicTagBean;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class OtherUserInfoReqParam implements Parcelable {

    /**
     * These five flags default to Y, map to JSON keys with their own field names, and are the
     * first five strings in the parcel layout.
     */
    public String getfriendly = "Y";
    public String getphotoheader = "Y";
    public String gettrendheader = "Y";
    public String gethonorheader = "Y";
    public String getgiftheader = "Y";

    @SerializedName("share")
    public ShareInfo share;
    @SerializedName("userid")
    public String userid = "";
    @SerializedName("house_id")
    public String house_id = "";
    @SerializedName("usernum")
    public String usernum = "";
    @SerializedName("nickname")
    public String nickname = "";
    @SerializedName("birthday")
    public String birthday = "";
    @SerializedName("age")
    public String age = "";
    @SerializedName("wc")
    public String wc = "";
    @SerializedName("sex")
    // 性别 1女 0男
    public String sex = "";
    @SerializedName("height")
    public String height = "";
    @SerializedName("area")
    public String area = "";
    @SerializedName("work")
    public String work = "";
    @SerializedName("interest")
    public String interest = "";
    @SerializedName("memotext")
    public String memotext = "";
    @SerializedName("memosound")
    public String memoSound = "";
    @SerializedName("audit_sound")
    public String audit_sound = "";
    @SerializedName("memomemotime")
    public String memomemotime = "";
    @SerializedName("smallheadpho")
    public String smallheadpho = "";// 头像站位
    @SerializedName("midleheadpho")
    public String midleheadpho = "";// 中图头像，站位
    @SerializedName("headpho")
    public String headpho = ""; // 大头像 站位
    @SerializedName("head_underreview")
    public String head_underreview = "";
    @SerializedName("videourl")
    public String videourl = ""; // 主页视频封面
    @SerializedName("verify")
    public String verify = ""; //是否认证 Y N
    @SerializedName("issystemuser")
    public String issystemuser = ""; // 是否房间用户  Y N
    @SerializedName("assess")
    public String assess = ""; // 1，1分
    @SerializedName("plutevalue")
    public String plutevalue = ""; // 价格
    @SerializedName("responseRate")
    public String responseRate = "";
    @SerializedName("charmvalue")
    public String charmvalue = ""; // 魅力值
    // 可以与jiu他聊天
    @SerializedName("is_msg_top")
    public String is_msg_top = "0";
    @SerializedName("friendly")
    public String friendly = "";           // 好友度
    @SerializedName("friendtitle")
    public String friendtitle = "";        // 好友度称号
    @SerializedName("nexttitle")
    public String nexttitle = "";          // 下一级别
    @SerializedName("nextvalue")
    public String nextvalue = "";          // 下一级别的百分比
    @SerializedName("soundprice")
    public String soundprice = "";         // 语音收费
    @SerializedName("videoprice")
    public String videoprice = "";         // 视频收费
    @SerializedName("maskprice")
    public String maskprice = "";          // maskprice,不是好友收费
    @SerializedName("pricedesc")
    public String pricedesc = "";          // 是好友收费
    @SerializedName("photoscount")
    public String photoscount = "";
    @SerializedName("short_video_num")
    public String shortVideoNum = "";
    @SerializedName("trendscount")
    public String trendscount = "";         // 动态数量
    @SerializedName("giftscount")
    public String giftscount = "";          // 礼物数
    @SerializedName("medalscount")
    public String medalscount = "";         // 勋章数
    @SerializedName("medalsusercount")
    public String medalsusercount = "";
    @SerializedName("isfollow")
    public String isfollow = "";            // 是否关注 Y N
    @SerializedName("is_greet")
    public String is_greet = "";            // 是否打招呼 Y N
    @SerializedName("isblack")
    public String isblack = "";             // 是否拉黑
    @SerializedName("canxxoo")
    public String canxxoo = "";             // 是否可以xxoo
    @SerializedName("married")
    public String married = "";             // 是否亲密
    @SerializedName("face_value")
    public String face_value = "";          // 颜值
    @SerializedName("can_k_song")
    public String can_k_song = "";          // K歌的User ID字符
    /**
     * It has no annotation, so Gson uses the key display_k_song. It is the last string in the
     * parcel, written after casing and just before the three ints.
     */
    public String display_k_song = "0";          // K歌的User ID字符 对方的，自己的是空字符串
    @SerializedName("photos")
    public List<PhotoModel> photosList;     // 相册
    @SerializedName("trends")
    public List<OtherUserInfoTrends> trendsList;  // 动态
    @SerializedName("gifts")
    public List<OtherUserInfoGifts> giftsList;
    /**
     * These two lists have no annotation, so Gson reads the keys new_medal and quickGift. In the
     * parcel, quickGift is written before new_medal, the reverse of their declaration order.
     */
    public List<NewMedalBean> new_medal;
    public List<GiftBean> quickGift;
    /**
     * The count and the list are written to the parcel after topic, with the list rebuilt through
     * the OtherUserInfoGifts CREATOR, the same one giftsList uses.
     */
    public String red_packet_count;
    public List<OtherUserInfoGifts> red_packet_list;
    public List<IconBean> bottom_icon;

    /**
     * Neither impressions nor auth_status is written to the parcel, although Impression is itself
     * Parcelable. A rebuilt instance has a null list and auth_status 0.
     */
    public List<Impression> impressions;
    public int auth_status;

    @SerializedName("friendlys")
    public FriendInfo friendInfo;
    @SerializedName("guard_info")
    public GuardInfo guardinfo;
    @SerializedName("vip_info")
    public PersonalListBean.VipInfo vipInfo;
    @SerializedName("msgvoiceupload")
    public String msgvoiceupload;           // 语音消息发送权限
    @SerializedName("msgvideoupload")
    public String msgvideoupload;           // 视频消息发送权限
    public String new_medal_count;           // 是否有新勋章
    public List<TopicTagBean> topic;        // 话题列表
    @SerializedName("followNum")
    public String followNum;                // 关注数
    @SerializedName("friendNum")
    public String friendNum;                // 挚友数
    @SerializedName("fansNum")
    public String fansNum;                  // 粉丝数
    /**
     * CarBean does not implement Parcelable and this list is not part of the parcel layout, so it
     * is null after a round trip.
     */
    @SerializedName("car_data")
    public List<CarBean> carData;
    public String friend_img;
    public String moon_url;
    public String moon_img;
    public String nickname_color;
    @SerializedName("casing")
    public String casing; // 是否选中了表白
    public String chat_freely;//是否可免费向该用户聊天
    /**
     * Defaults to true, and Gson keeps that value when the key is absent. The flag is not
     * parceled, so a copy rebuilt from a Parcel is true whatever value was sent.
     */
    @SerializedName("contentLimitation")
    public boolean contentLimitation = true;
    public int is_say_hello_gift = 0; // 是否打招呼送礼物 0：不操作 1：打招呼 2：喂食
    public PopInfo pops;
    public BackgroundImg background;

    public String is_online;

    @SerializedName("free_chat_jump_url")
    public String free_chat_jump_url;
    @SerializedName("free_chat_is_use")
    public int free_chat_is_use;
    @SerializedName("free_chat_img")
    public String free_chat_img;
    public String is_hide_all_gift;
    public String is_hide_red_packet;
    public String is_hide_harem;
    @SerializedName("show_prop_msg")
    public String show_prop_msg; // 显示道具提示信息
    /**
     * Of the numeric fields, only versionStatus, fateStatus and openInvitation are parceled. star,
     * isAssess, assessNum, free_chat_is_use, auth_status and is_say_hello_gift fall back to 0
     * after a round trip.
     */
    @SerializedName("star")
    public int star;
    @SerializedName("is_assess")
    public int isAssess;//是不是免费语音的专属 0不是 1是
    @SerializedName("assess_num")
    public float assessNum; // 专属更新率
    @SerializedName("version_status")
    public int versionStatus; // 审核打开缘分入口的字段
    @SerializedName("fate_status")
    public int fateStatus; // 审核打开匹配好友的字段
    @SerializedName("open_invitation")
    public int openInvitation; // 0 关闭 1打开 月票开关


    /**
     * Neither show_medal nor boy_new_medal is written to the parcel, so both are null on a rebuilt
     * instance, even though BoyNewMedal is Parcelable.
     */
    public String[] show_medal; // 展示勋章

    public List<BoyNewMedal> boy_new_medal; // 男生勋章

    /**
     * Because a public no-arg constructor exists, Gson calls it. The field initializers, such as
     * the Y flags, the empty strings and contentLimitation = true, therefore remain for every key
     * the JSON omits.
     */
    public OtherUserInfoReqParam() {
    }

    /**
     * Car entry filled by Gson straight into private fields through the annotations. Every field
     * except total has only a getter.
     */
    public static class CarBean {
        @SerializedName("gift_id")
        private String giftId;
        @SerializedName("anim_type")
        private String animType;
        @SerializedName("car_name")
        private String name;
        @SerializedName("img_url_to_no")
        private String noImg;
        @SerializedName("img_url_to_yes")
        private String yesImg;
        @SerializedName("svg_image")
        private String svgImg;
        @SerializedName("car_logo")
        private String carLogo; // 车的Logo
        @SerializedName("car_img")
        private String cardImage; // 车缩小的车头图片

        @SerializedName("price_list")
        private List<CarPriceBean> priceBeans;// 价格列表

        public String getGiftId() {
            return giftId;
        }

        public String getAnimType() {
            return animType;
        }

        public String getName() {
            return name;
        }

        public String getNoImg() {
            return noImg;
        }

        public String getYesImg() {
            return yesImg;
        }

        public String getSvgImg() {
            return svgImg;
        }

        public String getCarLogo() {
            return carLogo;
        }

        public String getCardImage() {
            return cardImage;
        }

        public List<CarPriceBean> getPriceBeans() {
            return priceBeans;
        }

        /**
         * This is the only field with a setter, and it has no annotation, so Gson maps it from the
         * key total.
         */
        private int total; // 排行榜金币数
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Parcelable pair of desc and praise. The Parcel constructor reads a string and then an int,
     * in the same order writeToParcel writes them.
     */
    public static class Impression implements Parcelable {

        public String desc;

        public int praise;

        protected Impression(Parcel in) {
            desc = in.readString();
            praise = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeInt(praise);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static CREATOR to rebuild single instances and arrays when
         * the type is read from a Parcel.
         */
        public static final Creator<Impression> CREATOR = new Creator<Impression>() {
            @Override
            public Impression createFromParcel(Parcel in) {
                return new Impression(in);
            }

            @Override
            public Impression[] newArray(int size) {
                return new Impression[size];
            }
        };
    }

    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order that the Parcel constructor reads back position by
     * position. Adding, removing or reordering a write without the matching read shifts every
     * later value. For example, inserting one string before userid would make userid receive the
     * value written for house_id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getfriendly);
        dest.writeString(this.getphotoheader);
        dest.writeString(this.gettrendheader);
        dest.writeString(this.gethonorheader);
        dest.writeString(this.getgiftheader);
        dest.writeString(this.userid);
        dest.writeString(this.house_id);
        dest.writeString(this.usernum);
        dest.writeString(this.nickname);
        dest.writeString(this.birthday);
        dest.writeString(this.age);
        dest.writeString(this.wc);
        dest.writeString(this.sex);
        dest.writeString(this.height);
        dest.writeString(this.area);
        dest.writeString(this.work);
        dest.writeString(this.interest);
        dest.writeString(this.memotext);
        dest.writeString(this.memoSound);
        dest.writeString(this.audit_sound);
        dest.writeString(this.memomemotime);
        dest.writeString(this.smallheadpho);
        dest.writeString(this.midleheadpho);
        dest.writeString(this.headpho);
        dest.writeString(this.videourl);
        dest.writeString(this.verify);
        dest.writeString(this.issystemuser);
        dest.writeString(this.assess);
        dest.writeString(this.plutevalue);
        dest.writeString(this.responseRate);
        dest.writeString(this.charmvalue);
        dest.writeString(this.is_msg_top);
        dest.writeString(this.friendly);
        dest.writeString(this.friendtitle);
        dest.writeString(this.nexttitle);
        dest.writeString(this.nextvalue);
        dest.writeString(this.soundprice);
        dest.writeString(this.videoprice);
        dest.writeString(this.maskprice);
        dest.writeString(this.pricedesc);
        dest.writeString(this.photoscount);
        dest.writeString(this.shortVideoNum);
        dest.writeString(this.trendscount);
        dest.writeString(this.giftscount);
        dest.writeString(this.medalscount);
        dest.writeString(this.medalsusercount);
        dest.writeString(this.isfollow);
        dest.writeString(this.is_greet);
        dest.writeString(this.isblack);
        dest.writeString(this.canxxoo);
        dest.writeString(this.married);
        dest.writeString(this.face_value);
        dest.writeString(this.can_k_song);
        // writeParcelable records the object's class name before its data, or a null marker. This
        // is why the constructor passes a class loader to readParcelable.
        dest.writeParcelable(this.share, flags);
        // writeTypedList writes the size and then each element without class names, or -1 for a
        // null list. The reader must supply the matching CREATOR, and createTypedArrayList turns
        // -1 back into null.
        dest.writeTypedList(this.photosList);
        dest.writeTypedList(this.trendsList);
        dest.writeTypedList(this.giftsList);
        dest.writeParcelable(this.friendInfo, flags);
        dest.writeParcelable(this.guardinfo, flags);
        dest.writeParcelable(this.vipInfo, flags);
        dest.writeString(this.msgvoiceupload);
        dest.writeString(this.msgvideoupload);
        // quickGift goes first here, so the constructor must also read quickGift before new_medal.
        dest.writeTypedList(this.quickGift);
        dest.writeTypedList(this.new_medal);
        dest.writeString(this.new_medal_count);
        dest.writeString(this.is_hide_all_gift);
        dest.writeString(this.is_hide_red_packet);
        dest.writeString(this.is_hide_harem);
        // writeList tags each element with its value type and class, unlike writeTypedList.
        // readList therefore needs a class loader to resolve the elements.
        dest.writeList(this.bottom_icon);
        dest.writeList(this.topic);
        dest.writeString(this.red_packet_count);
        dest.writeTypedList(this.red_packet_list);

        dest.writeString(this.followNum);
        dest.writeString(this.friendNum);
        dest.writeString(this.fansNum);
        dest.writeString(this.chat_freely);
        dest.writeString(this.casing);
        dest.writeString(this.display_k_song);
        // The three ints come last and must be read back as ints in this same order:
        // versionStatus, fateStatus, openInvitation.
        dest.writeInt(this.versionStatus);
        dest.writeInt(this.fateStatus);
        dest.writeInt(this.openInvitation);
    }

    /**
     * Field initializers run before this body, and each read then overwrites its default. A string
     * written as null comes back as null rather than as the empty-string default.
     */
    protected OtherUserInfoReqParam(Parcel in) {
        this.getfriendly = in.readString();
        this.getphotoheader = in.readString();
        this.gettrendheader = in.readString();
        this.gethonorheader = in.readString();
        this.getgiftheader = in.readString();
        this.userid = in.readString();
        this.house_id = in.readString();
        this.usernum = in.readString();
        this.nickname = in.readString();
        this.birthday = in.readString();
        this.age = in.readString();
        this.wc = in.readString();
        this.sex = in.readString();
        this.height = in.readString();
        this.area = in.readString();
        this.work = in.readString();
        this.interest = in.readString();
        this.memotext = in.readString();
        this.memoSound = in.readString();
        this.audit_sound = in.readString();
        this.memomemotime = in.readString();
        this.smallheadpho = in.readString();
        this.midleheadpho = in.readString();
        this.headpho = in.readString();
        this.videourl = in.readString();
        this.verify = in.readString();
        this.issystemuser = in.readString();
        this.assess = in.readString();
        this.plutevalue = in.readString();
        this.responseRate = in.readString();
        this.charmvalue = in.readString();
        this.is_msg_top = in.readString();
        this.friendly = in.readString();
        this.friendtitle = in.readString();
        this.nexttitle = in.readString();
        this.nextvalue = in.readString();
        this.soundprice = in.readString();
        this.videoprice = in.readString();
        this.maskprice = in.readString();
        this.pricedesc = in.readString();
        this.photoscount = in.readString();
        this.shortVideoNum = in.readString();
        this.trendscount = in.readString();
        this.giftscount = in.readString();
        this.medalscount = in.readString();
        this.medalsusercount = in.readString();
        this.isfollow = in.readString();
        this.is_greet = in.readString();
        this.isblack = in.readString();
        this.canxxoo = in.readString();
        this.married = in.readString();
        this.face_value = in.readString();
        this.can_k_song = in.readString();
        // The class loader lets readParcelable find the class named in the parcel and call its
        // CREATOR.
        this.share = in.readParcelable(ShareInfo.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList from the written size, or returns null if
        // the list was written as null.
        this.photosList = in.createTypedArrayList(PhotoModel.CREATOR);
        this.trendsList = in.createTypedArrayList(OtherUserInfoTrends.CREATOR);
        this.giftsList = in.createTypedArrayList(OtherUserInfoGifts.CREATOR);
        this.friendInfo = in.readParcelable(FriendInfo.class.getClassLoader());
        this.guardinfo = in.readParcelable(GuardInfo.class.getClassLoader());
        this.vipInfo = in.readParcelable(PersonalListBean.VipInfo.class.getClassLoader());
        this.msgvoiceupload = in.readString();
        this.msgvideoupload = in.readString();
        // The read order here matches the write order: quickGift, then new_medal.
        this.quickGift = in.createTypedArrayList(GiftBean.CREATOR);
        this.new_medal = in.createTypedArrayList(NewMedalBean.CREATOR);
        this.new_medal_count = in.readString();
        this.is_hide_all_gift = in.readString();
        this.is_hide_red_packet = in.readString();
        this.is_hide_harem = in.readString();
        // readList fills an existing list instead of returning one, so the list is created first.
        // A list written as null reads back as this empty list, not as null.
        this.bottom_icon = new ArrayList<>();
        in.readList(this.bottom_icon, IconBean.class.getClassLoader());
        this.topic = new ArrayList<>();
        in.readList(this.topic, TopicTagBean.class.getClassLoader());
        this.red_packet_count = in.readString();
        this.red_packet_list = in.createTypedArrayList(OtherUserInfoGifts.CREATOR);
        this.followNum = in.readString();
        this.friendNum = in.readString();
        this.fansNum = in.readString();
        this.chat_freely = in.readString();
        this.casing = in.readString();
        this.display_k_song = in.readString();
        // These three reads must stay last and keep the same order as the writes in writeToParcel.
        this.versionStatus = in.readInt();
        this.fateStatus = in.readInt();
        this.openInvitation = in.readInt();

    }

    /**
     * The outer CREATOR delegates to the Parcel constructor, so the field order there decides the
     * whole layout.
     */
    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel source) {
            return new OtherUserInfoReqParam(source);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };

    /**
     * Holds two Pop entries, self and other, each with img, icon and start and end time strings.
     * Both PopInfo and Pop are non-static inner classes, not Parcelable, and the pops field is not
     * parceled.
     */
    public class PopInfo {
        public Pop self;
        public Pop other;

        public class Pop {
            public String img;
            public String end_time;
            public String start_time;
            public String icon;
        }
    }

    /**
     * Background image with start and end time strings. It is a non-static inner class and is not
     * part of the parcel layout.
     */
    public class BackgroundImg {
        public String img;
        public String end_time;
        public String start_time;
    }

    /**
     * Parcelable gift entry whose parcel layout is id, name, price, image, which differs from the
     * declaration order. anim_type is not written, so it is null after a round trip.
     */
    public static class GiftBean implements Parcelable {

        private String id;
        private String name;
        private String image;
        private String price;
        private String anim_type;

        public String getAnim_type() {
            return anim_type;
        }

        public void setAnim_type(String anim_type) {
            this.anim_type = anim_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeString(this.image);
        }

        public GiftBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, with price before image.
         */
        protected GiftBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.price = in.readString();
            this.image = in.readString();
        }

        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel source) {
                return new GiftBean(source);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };
    }

    /**
     * Elements of bottom_icon are sent with writeList. Each element is therefore tagged with its
     * class name and rebuilt through this CREATOR, found via IconBean's class loader.
     */
    public static class IconBean implements Parcelable {
        public String icon;
        public String txt;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeString(this.txt);
        }

        public IconBean() {
        }

        protected IconBean(Parcel in) {
            this.icon = in.readString();
            this.txt = in.readString();
        }

        public static final Creator<IconBean> CREATOR = new Creator<IconBean>() {
            @Override
            public IconBean createFromParcel(Parcel source) {
                return new IconBean(source);
            }

            @Override
            public IconBean[] newArray(int size) {
                return new IconBean[size];
            }
        };
    }

    /**
     * Parcelable name and image pair read and written in the same order. The outer class does not
     * parcel boy_new_medal.
     */
    public static class BoyNewMedal implements Parcelable {
        public String name;
        public String img;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.img);
        }

        protected BoyNewMedal(Parcel in) {
            this.name = in.readString();
            this.img = in.readString();
        }

        public static final Creator<BoyNewMedal> CREATOR = new Creator<BoyNewMedal>() {
            @Override
            public BoyNewMedal createFromParcel(Parcel source) {
                return new BoyNewMedal(source);
            }

            @Override
            public BoyNewMedal[] newArray(int size) {
                return new BoyNewMedal[size];
            }
        };
    }

    /**
     * Medal entry whose private fields Gson fills by their own names. Four strings are parceled,
     * and the write and read orders match: illume_medal_id, medal_name, img, category_id.
     */
    public static class NewMedalBean implements Parcelable{

        private String illume_medal_id;
        private String medal_name;
        private String img;
        private String category_id;

        public String getIllume_medal_id() {
            return illume_medal_id;
        }

        public void setIllume_medal_id(String illume_medal_id) {
            this.illume_medal_id = illume_medal_id;
        }

        public String getMedal_name() {
            return medal_name;
        }

        public void setMedal_name(String medal_name) {
            this.medal_name = medal_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.illume_medal_id);
            dest.writeString(this.medal_name);
            dest.writeString(this.img);
            dest.writeString(this.category_id);
        }

        public NewMedalBean() {
        }

        protected NewMedalBean(Parcel in) {
            this.illume_medal_id = in.readString();
            this.medal_name = in.readString();
            this.img = in.readString();
            this.category_id = in.readString();
        }

        public static final Creator<NewMedalBean> CREATOR = new Creator<NewMedalBean>() {
            @Override
            public NewMedalBean createFromParcel(Parcel source) {
                return new NewMedalBean(source);
            }

            @Override
            public NewMedalBean[] newArray(int size) {
                return new NewMedalBean[size];
            }
        };
    }
}
