/*
 * Defines the numeric type codes and string tags for custom chat messages as constants. Most codes
 * lie between 800 and 835. The call heartbeat uses 136, video and audio use 1000 and 1001, and
 * system notices use 8888. No two int codes currently share a value. Many codes have a string tag
 * declared beside them, but the pairing exists only by position.
 */
package com.zallero.findmee.chat.CustomMsgRecordType;

public class CustomMsgRecord {
    /**
     * The string tag below holds a barrage value, while the gift barrage message itself uses code
     * 831.
     */
    public  static final int CUSTOM_GIFT = 800;//礼物消息
    public  static final String CUSTOM_GIFT_BARRAGE_VALUE = "gift_barrage";

    public  static final int CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD = 801;//快速名片消息

    public  static final int CUSTOM_COMMON_SYSTEM_MSG = 802;//普通系统消息
    public static final String CUSTOM_COMMON_SYSTEM_MSG_VALUE ="common_msg" ;

    public  static final int CUSTOM_CALL_MSG = 803;//通话消息
    public static final String CUSTOM_CALL_MSG_VALUE ="call_msg" ;

    public  static final int CUSTOM_CANCEL_MSG = 804;//撤回消息
    public  static final String CUSTOM_CANCEL_MSG_VALUE = "RevokeMsg";

    public  static final int CUSTOM_MSG_PAY = 805;//付费消息
    public  static final String CUSTOM_MSG_PAY_VALUE = "MsgPay";

    public  static final int  CUSTOM_KEEP_ALIVE = 806;//保活
    public  static final String CUSTOM_KEEP_ALIVE_VALUE = "keep_alive";

    public  static final int CUSTOM_VOICE_RECOG = 807;//语音识别
    public  static final String CUSTOM_VOICE_RECOG_VALUE = "voice_recog";

    public  static final int CUSTOM_SMALLGAME = 808;//小游戏

    public  static final int CUSTOM_LOCATIONDATA = 809;//近期到访
    public static final String CUSTOM_EXT_LOCATIONDATA_VALUE ="ext_LocationData" ;

    public  static final int CUSTOM_DEMANDPHO = 810;//索要照片
    public static final String CUSTOM_EXT_DEMANDPHOPAY_VALUE ="askPhotoPay" ;

    /**
     * Shares its note with 810 but keeps a separate code and tag; the tag ending in Pay belongs to
     * 810.
     */
    public  static final int CUSTOM_DEMANDPHOCHECK = 811;//索要照片
    public static final String CUSTOM_EXT_DEMANDPHOCHECKPAY_VALUE ="askPhoto" ;

    public  static final int CUSTOM_REFRESHRANK = 812;//刷新排名
    public static final String CUSTOM_EXT_REFRESHRANK_VALUE ="rank" ;

    public  static final int CUSTOM_EXT_SYSTEM_NOITCE = 813;//官方公告消息
    public static final String CUSTOM_EXT_SYSTEM_NOITCE_VALUE ="activity" ;

    public  static final int CUSTOM_EXT_VOICE_MESSAGE = 814;//语音会话
    public static final String CUSTOM_EXT_VOICE_MESSAGE_VALUE ="voice" ;

    public  static final int CUSTOM_EXT_VIDEO_MESSAGE = 815;//视频会话
    public static final String CUSTOM_EXT_VIDEO_MESSAGE_VALUE ="video" ;

    public  static final int CUSTOM_EXT_VIOLET_DIAMOND_MESSAGE = 816;//购买紫钻
    public static final String CUSTOM_EXT_VIOLET_DIAMOND_MESSAGE_VALUE ="BuyPurpleVip" ;

    public  static final int CUSTOM_HOTHEART = 817;
    /**
     * 136 lies far outside the 800s; CallHeart uses it as its default UserAction.
     */
    public static final int CUSTOM_CALL_HEART = 136;//通话心跳
    public static final String CUSTOM_EXT_HOTHEART_VALUE ="ext_HotHeart" ;

    public  static final int CUSTOM_EXT_DEMAND_CAR_MESSAGE = 818;
    public static final String CUSTOM_EXT_DEMAND_CAR_VALUE ="demand_car" ;

    /**
     * A string tag with no int code of its own.
     */
    public  static final String CUSTOM_EXT_GIFT = "sendGift";
    public  static final int CUSTOM_EXT_GIFT_BARRAGE_MESSAGE = 831;//礼物弹幕


    /**
     * Named for video and audio, separate from the 814 and 815 session codes above.
     */
    public  static final int CUSTOM_VIDEO=1000;
    public  static final int CUSTOM_AUDIO=1001;
    /**
     * Tag for code 808, which is declared above without a tag beside it.
     */
    public  static final String  CUSTOM_EXT_SMALLGAME_VALUE = "ext_SmallGame";

    /**
     * No constant here takes 819, and none takes 825 to 829.
     */
    public  static final int CUSTOM_EXT_GHOST = 820;//附近的鬼
    public static final String CUSTOM_EXT_GHOST_VALUE ="ext_Ghost" ;
    public  static final int CUSTOM_EXT_CUPID = 821;//丘比特
    public static final String CUSTOM_EXT_CUPID_VALUE ="cupid" ;
    public  static final int CUSTOM_EXT_TRAILER = 822;
    public static final String CUSTOM_EXT_TRAILER_VALUE ="ext_trailer" ;
    public  static final int CUSTOM_EXT_INTIMACY = 823;//亲密度
    public static final String CUSTOM_EXT_INTIMACY_VALUE ="relation" ;

    public  static final int CUSTOM_EXT_REMIND = 824;//提醒
    public static final String CUSTOM_EXT_REMIND_VALUE ="remind" ;

    public  static final int CUSTOM_EXT_CONCUBINE_MESSAGE = 830;
    public static final String CUSTOM_EXT_CONCUBINE_VALUE ="concubine" ;

    public static final int CUSTOM_EXT_CALLRECORDS_MSG = 832;//通话记录

    /**
     * Its value repeats its own name; by position it pairs with code 832.
     */
    public static final String CUSTOM_EXT_CALLRECORDS = "CUSTOM_EXT_CALLRECORDS";

    public static final int CUSTOM_EXT_KARAOKE = 833;//唱歌

    public static final String CUSTOM_EXT_KARAOKE_SHOW_VALUE ="show_karaoke_tip" ;

    public static final int CUSTOM_EXT_WINDOW_ACTIVITY = 834;//运营弹窗

    public static final String CUSTOM_EXT_WINDOW_ACTIVITY_VALUE ="window_activity" ;

    /**
     * No string tag is declared beside this code.
     */
    public static final int CUSTOM_EXT_MASK_UNLOCK = 835;

    /**
     * 8888 sits far above every other code in this class.
     */
    public static final int CUSTOM_SYSTEM_NOTICE = 8888;//系统通知

    public static final String CUSTOM_SYSTEM_NOTICE_VALUE ="tips" ;
}
