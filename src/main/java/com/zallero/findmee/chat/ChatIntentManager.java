/*
 * Opens chat, video-playback, payment-web and launcher screens through static helpers. The chat
 * helpers all target MiChatActivity and hand the other user's info over through
 * DataHolder.putIntentData rather than as an intent extra. The variants differ mainly in the extra
 * they add: a conversation index, one of three default-message keys, or a blocked marker.
 * navPopToHomeAcitivy and lanuchApp start activities from the application context instead of a
 * caller-supplied one.
 */
package com.zallero.findmee.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.activity.PlayVideoActivity;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.utils.DataHolder;
import com.zallero.findmee.utils.WriteLogFileUtil;

public class ChatIntentManager {

    /**
     * Writes a marker line through WriteLogFileUtil before starting the activity, which no other
     * overload does.
     */
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam otherUserInfo,int index) {
        Intent intent=new Intent(activity, MiChatActivity.class);
        intent.putExtra("Conversation_index",index);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        WriteLogFileUtil.writeFileToSD("ChatIntentManager","navToMiChatActivity001");
        activity.startActivity(intent);
    }

    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam otherUserInfo) {
        Intent intent=new Intent(activity, MiChatActivity.class);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        activity.startActivity(intent);
    }

    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam otherUserInfo, String def_msg) {
        Intent intent=new Intent(activity, MiChatActivity.class);
        intent.putExtra("default_msg",def_msg);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        activity.startActivity(intent);
    }

    public static void navToMiChatActivity2(Activity activity, OtherUserInfoReqParam otherUserInfo, String def_msg) {
        Intent intent=new Intent(activity, MiChatActivity.class);
        intent.putExtra("default_msg2",def_msg);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        activity.startActivity(intent);
    }

    /**
     * Takes any Context and returns without doing anything if it is null; no other helper checks
     * its context for null.
     */
    public static void navToMiChatActivity3(Context ctx, OtherUserInfoReqParam otherUserInfo, String def_msg) {
        if(ctx==null){
            return;
        }
        Intent intent=new Intent(ctx, MiChatActivity.class);
        intent.putExtra("default_msg3",def_msg);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        ctx.startActivity(intent);
    }

    /**
     * Passes only the file path, in the "video_path" extra; no user info goes through DataHolder
     * here.
     */
    public static void navToPlayVideoActivity(Activity activity, String path) {
        Intent intent=new Intent(activity, PlayVideoActivity.class);
        intent.putExtra("video_path",path);
        activity.startActivity(intent);
    }

    /**
     * Builds minimal user info holding only the user id and starts from the application context.
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and REORDER_TO_FRONT
     * brings an existing chat activity forward instead of stacking a new one.
     */
    public static void navPopToHomeAcitivy(String userid) {
        OtherUserInfoReqParam otherUserInfo=new OtherUserInfoReqParam();
        otherUserInfo.userid=userid;
        Intent intent=new Intent(MiChatApplication.getContext(), MiChatActivity.class);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        MiChatApplication.getContext().startActivity(intent);
    }
    public static void navHomeToChatAcitivy(Activity activity,OtherUserInfoReqParam otherUserInfo){
        Intent intent=new Intent(activity, MiChatActivity.class);
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        activity.startActivity(intent);
    }
    public static void navPayToPayWebActivity(Context ctx, String url){
        Intent intent=new Intent(ctx, PayWebActivity.class);
        intent.putExtra("URI",url);
        ctx.startActivity(intent);
    }

    /**
     * Activity.isDestroyed exists only from API 17, so the version test runs first and
     * short-circuits. Below API 17 this always returns false.
     */
    public static boolean isRunningHomeAcitviy(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * getLaunchIntentForPackage returns null when the fixed package is not installed or has no
     * launchable activity; in that case nothing is started.
     */
    public static void lanuchApp() {
        Intent LaunchIntent = MiChatApplication.getContext().getPackageManager()
                .getLaunchIntentForPackage("com.mm.michat");
        if (LaunchIntent == null) {
            return;
        }
        MiChatApplication.getContext().startActivity(LaunchIntent);
    }

    public static void toChat(Context context, OtherUserInfoReqParam otherUserInfo) {
        Intent intent = new Intent(context, MiChatActivity.class);
        intent.putExtra("blocked", "blocked");
        DataHolder.getInstance().putIntentData(intent, otherUserInfo);
        context.startActivity(intent);
    }
}
