/*
 * Gathers the home module's screen launches. Each method builds an explicit Intent for one
 * Activity, puts its arguments in as extras and passes it through start, which makes the launch
 * work from any Context. Callers therefore need no Activity instance; an application or service
 * Context works too.
 */
package com.zallero.findmee.home;

import android.content.Context;
import android.content.Intent;

import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.OtherUserInfoActivity;
import com.zallero.findmee.home.entity.RandSendUserBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.AccusationUserActivity;
import com.zallero.findmee.home.ui.activity.FastActivity;
import com.zallero.findmee.home.ui.activity.GiftShopActivity;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.activity.MedalInfoActivity;
import com.zallero.findmee.home.ui.activity.MedalInfoManActivity;
import com.zallero.findmee.home.ui.activity.OtherUserGiftsActivity;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.home.ui.activity.RandSendUserActivity2;
import com.zallero.findmee.home.ui.activity.RandSendUserActivity3;
import com.zallero.findmee.home.ui.activity.TrendsActivity;
import com.zallero.findmee.message_center.v4.left.SayHiActivity;
import com.zallero.findmee.new_login.ui.activity.LoginFrameActivity;
import com.zallero.findmee.personal.ui.activity.AboutActivity;
import com.zallero.findmee.utils.DataHolder;

/**
 * 首页模块界面跳转处理类
 */
public class HomeIntentManager {

    /**
     * Starting an Activity from a Context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * otherwise Android throws. An Activity context starts the new screen in its own task without
     * the flag.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //跳转 首页，index 为打开的底部标签
    public static void navToHomeActivity(Context context, int index) {
        Intent intent = new Intent(context, HomeActivity2.class);
        intent.putExtra("index", index);
        start(context, intent);
    }

    //跳转 登录界面
    public static void navToLoginActivity(Context context, String userid, String password) {
        // userid and password travel as plain String extras; either may be null.
        Intent intent = new Intent(context, LoginFrameActivity.class);
        intent.putExtra("userid", userid);
        intent.putExtra("password", password);
        start(context, intent);
    }

    //跳转 他人主页
    public static void navToOtherUserInfoActivity(Context context, String userid) {
        Intent intent = new Intent(context, OtherUserInfoActivity.class);
        intent.putExtra("userid", userid);
        // Besides the userid extra, a param with only userid filled is registered with DataHolder
        // for this intent.
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = userid;
        DataHolder.getInstance().putIntentData(intent, param);
        start(context, intent);
    }

    /**
     * Same name, different target. This overload opens OtherUserInfoActivity4 and passes the whole
     * param as the "otheruserinfo" extra, which compiles only because param is Serializable or
     * Parcelable. The String overload opens OtherUserInfoActivity instead.
     */
    public static void navToOtherUserInfoActivity(Context context, OtherUserInfoReqParam param) {
        Intent intent = new Intent(context, OtherUserInfoActivity4.class);
        intent.putExtra("userid", param.userid);
        intent.putExtra("otheruserinfo", param);
        start(context, intent);
    }

    //跳转 勋章墙：女用户的勋章可由他人送礼点亮；看别人时对方按异性算
    public static void navToOtherUserInfoHonors(Context context, String userid) {
        // A null userid counts as someone else.
        boolean self = userid != null && userid.equals(AppConstants.SELF_ID);
        // Trace: a viewer whose SELF_SEX is "2" opening their own wall gets true == true, so
        // MedalInfoActivity. The same viewer opening another's wall gets false == true, so
        // MedalInfoManActivity. Any other viewer opening another's wall gets false == false, so
        // MedalInfoActivity.
        boolean female = self == "2".equals(AppConstants.SELF_SEX);
        Intent intent = new Intent(context, female ? MedalInfoActivity.class : MedalInfoManActivity.class);
        // The key here is "userId", while the other launches use "userid".
        intent.putExtra("userId", userid);
        start(context, intent);
    }

    //跳转 收到的礼物（type: gift / red_packet）
    public static void navToOtherUserInfoGifts(Context context, String userid, String type) {
        Intent intent = new Intent(context, OtherUserGiftsActivity.class);
        intent.putExtra("userid", userid);
        intent.putExtra("type", type);
        start(context, intent);
    }

    //跳转 某用户的动态
    public static void navToOtherUserInfoThends(Context context, String userid) {
        Intent intent = new Intent(context, TrendsActivity.class);
        intent.putExtra("userid", userid);
        start(context, intent);
    }

    //跳转 举报
    public static void navToAccusationUser(Context context, String userid) {
        Intent intent = new Intent(context, AccusationUserActivity.class);
        intent.putExtra("userid", userid);
        start(context, intent);
    }

    //跳转 缘分匹配
    public static void navToRandSend(Context context) {
        // Same target as navToRandSend2 but without the isSendManSeekOpenEvent extra, so the
        // receiver sees whatever default it reads.
        start(context, new Intent(context, RandSendUserActivity3.class));
    }

    public static void navToRandSend2(Context context, boolean isSendManSeekOpenEvent) {
        Intent intent = new Intent(context, RandSendUserActivity3.class);
        intent.putExtra("isSendManSeekOpenEvent", isSendManSeekOpenEvent);
        start(context, intent);
    }

    public static void navToRandSendUser(Context context, RandSendUserBean bean) {
        Intent intent = new Intent(context, RandSendUserActivity2.class);
        // The bean goes under RandSendUserActivity2's own RANDSENDUSERLIST key, so sender and
        // receiver share that constant.
        intent.putExtra(RandSendUserActivity2.RANDSENDUSERLIST, bean);
        start(context, intent);
    }

    //跳转 打招呼
    public static void navToSayHi(Context context) {
        start(context, new Intent(context, SayHiActivity.class));
    }

    //跳转 关于
    public static void navtoAboutActivity(Context context) {
        start(context, new Intent(context, AboutActivity.class));
    }

    //跳转 快捷购买
    public static void navToFastActivity(Context context, String data, String title, String subtitle, int more) {
        Intent intent = new Intent(context, FastActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        // more is the only int extra; the other three are Strings passed through as given.
        intent.putExtra("more", more);
        start(context, intent);
    }

    //跳转 礼物商城
    public static void navtoGiftShopActivity(Context context, String giftmode, String immode, String userid,
                                             String sendGifType, String timetype, String fromuserid) {
        // All six arguments are forwarded unchanged as String extras named after their parameters;
        // a null argument is stored as null.
        Intent intent = new Intent(context, GiftShopActivity.class);
        intent.putExtra("giftmode", giftmode);
        intent.putExtra("immode", immode);
        intent.putExtra("userid", userid);
        intent.putExtra("sendGifType", sendGifType);
        intent.putExtra("timetype", timetype);
        intent.putExtra("fromuserid", fromuserid);
        start(context, intent);
    }
}
