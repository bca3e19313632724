/*
 * Process-wide holder for app settings and shared values. It keeps fixed preference keys and the
 * type strings that tag chat, call and gift modes. It also keeps static fields that other code
 * reads and reassigns as global state, and a helper that gives wheel pickers the app's common
 * look. Because everything is static, the values live as long as the process and every screen sees
 * the same copy.
 */
package com.zallero.findmee.common.constants;

import android.content.Context;
import android.view.Gravity;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.DimenUtil;

import java.util.ArrayList;

public class AppConstants {

    /**
     * Public key text kept as Base64 lines joined with newline characters; those embedded newlines
     * are part of the constant's value.
     */
    public static final String RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\n" +
            "Kzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\n" +
            "nDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\n" +
            "vWovg7un4OPlqLkFXQIDAQAB";

    /**
     * This is a compile-time constant, so code that reads it is compiled with the value false
     * inlined rather than looking it up at run time.
     */
    public static final boolean isDebug = false;

    /**
     * Both start as null and nothing in this class assigns them, so readers must handle null until
     * some other code sets them.
     */
    public static SysParamBean sysParamBean;
    public static Upgrade upgrade;

    // 系统默认设置
    public static final String SYSTEM_SETTING = "systemsetting";

    /**
     * Sex codes are strings, so compare them with equals rather than ==.
     */
    public static final String MAN = "1";
    public static final String LADY = "2";

    public static final String KEFU_ONLINE = "客服在线";

    //我的性别
    public static String SELF_SEX = UserSession.getUserSex();
    //我的ID
    public static String SELF_ID = UserSession.getUserid();
    //我的密码
    public static String SELF_PASSWORD = "";
    //我的头像
    public static String SELF_HEAD_URL = UserSession.getSelfHeadpho();
    //我的昵称
    public static String SELF_NICKNAME = "";
    //是否认证完成
    public static int AUTH_STATUS = 0;
    //是否是邀请版本
    public static boolean INVITATION = true;
    //我的邀请码
    public static String INVITATION_CODE = "";
    //用户名称
    public static String VISITOR_NAME = "";
    //用户头像
    public static String VISITOR_HEAD = "";
    //开启视频通话参数
    public static String IMMODE_TYPE_AUDIO = "sound";
    public static String IMMODE_TYPE_VIDEO = "video";
    /**
     * Mode tags are matched as plain strings; IMMODE_TYPE_VIDEO_MSK and IMMODE_TYPE_MASK_VIDEO
     * hold the same value "video_mask", so a check against either one matches both.
     */
    public static String IMMODE_TYPE_VIDEO_MSK = "video_mask";
    public static String IMMODE_TYPE_INVITE = "msgInvite";
    public static String IMMODE_TYPE_TREND = "trend";
    public static String IMMODE_TYPE_LINK = "link";
    public static String IMMODE_TYPE_SYS_VIDEO_INVITE = "sys_video_invite";
    public static String IMMODE_TYPE_MASK_VIDEO = "video_mask";
    public static String IMMODE_TYPE_SYS_K_SONG = "k_song";
    public static String IMMODE_TYPE_MESSAGE = "message";
    /**
     * IMMODE_TYPE_GIFT_SHOP shares "store" with GIFTMODE_TYPE_STORE, and IMMODE_TYPE_MESSAGE
     * shares "message" with GIFTMODE_TYPE_MESSAGE, so the two families cannot be told apart by
     * value alone.
     */
    public static String IMMODE_TYPE_GIFT_SHOP = "store";
    public static String IMMODE_TYPE_SEEK_GIRL = "video_chat";
    //视频钻石不足，弹充值框
    public static final int VIDEO_INVITE = 2;
    //打开充值窗口
    public static final int WINDOW_ACTIVITY = 3;
    //快捷充值关键字
    public static final String KEY = "download_ID";

    public static final int FAST_PAY = 1;

    public static final int FAST_VIP = 0;

    /**
     * A single shared list is created when the class loads, and it keeps whatever entries are
     * added for the life of the process.
     */
    public static ArrayList<String> pay_list = new ArrayList<>();

    public static String GIFTMODE_TYPE_MESSAGE = "message";
    public static String GIFTMODE_TYPE_CALL = "call";
    public static String GIFTMODE_TYPE_GUARD = "guard";
    public static String GIFTMODE_TYPE_STORE = "store";

    public static final String WIFI_DOWNLOAD_SWITCH = "wifi_download_switch";

    /**
     * Account id used as the other user's id when opening the customer-service chat, as
     * WebBean.toOnlineServer does.
     */
    public static String KEFU_ONLINE_ACCOUTN = "100000";

    //1v1视频对方名称
    public static String callVideTargetName = "";

    public static final int ANIMATION_TYPE_SEND=1;
    public static final int ANIMATION_TYPE_ACCEPT=2;

    /**
     * 设置NumberPicker 自定义样式,通用.
     */
    public static WheelPicker setPickerConfig(WheelPicker picker) {
        // Changes the passed picker in place and returns the same instance, so calls can be
        // chained. Every colour and label comes from the application context's resources.
        Context mContext = MiChatApplication.getContext();
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setRatio((float) 1);//线比率
        config.setColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));//线颜色
        picker.setDividerConfig(config);
        picker.setTopLineColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));
        picker.setTextColor(MiChatApplication.getContext().getResources().getColor(R.color.TextColorPrimary));
        picker.setSubmitTextColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary));
        picker.setPressedTextColor(MiChatApplication.getContext().getResources().getColor(R.color.colorPrimary_s));//选中字体颜色
        picker.setCancelTextColor(MiChatApplication.getContext().getResources().getColor(R.color.divider_color));
        picker.setGravity(Gravity.CENTER);
        picker.setCancelText(MiChatApplication.getContext().getText(R.string.cancel));
        picker.setSubmitText(MiChatApplication.getContext().getText(R.string.ok));
        // Padding and size are given in dp and converted to pixels through DimenUtil.dp2px. The
        // picker is therefore 300 by 225 dp on any screen, which is about 900 by 675 px at 3x
        // density.
        picker.setPadding(DimenUtil.dp2px(mContext,8));
        picker.setSize(DimenUtil.dp2px(mContext,300),DimenUtil.dp2px(mContext,225));
        // A tap outside the picker dismisses it.
        picker.setCanceledOnTouchOutside(true);
        return picker;
    }
}
