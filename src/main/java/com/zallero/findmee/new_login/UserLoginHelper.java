/*
 * Keeps login state and server-sent switches in the private preferences file user_login. Each
 * setter goes through put, which picks the editor method from the value's runtime type, and each
 * getter reads with a fixed default, so an unset key yields that default. isLogin combines the
 * visitor and forced-authentication values to decide whether an action may go on, and opens the
 * matching dialog when it may not. Values are read from preferences on every call and never cached
 * in fields.
 */
package com.zallero.findmee.new_login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.new_login.ui.LoginDialogFragment;
import com.zallero.findmee.new_login.ui.ObligedDialog;
import com.zallero.findmee.new_login.ui.ObligedNotStartDialog;

/**
 * 登录状态与登录后下发的开关、配置（保存在 SharedPreferences "user_login"）
 */
public class UserLoginHelper {

    private static SharedPreferences sp() {
        // Looked up on the application context on each call; Android returns the same instance for
        // the same name, so reads see writes made by put at once.
        return MiChatApplication.getContext().getSharedPreferences("user_login", Context.MODE_PRIVATE);
    }

    private static String str(String key, String def) {
        return sp().getString(key, def);
    }

    private static boolean bool(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static int num(String key, int def) {
        return sp().getInt(key, def);
    }

    private static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        // Boolean, Integer and Long get typed storage; everything else, Float included, is stored
        // as its String.valueOf text. A key must be read with the type it was written with or
        // Android's getter throws ClassCastException; login_times, for example, is written by
        // putLong and read by getLong.
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else e.putString(key, value == null ? null : String.valueOf(value));
        // apply writes to disk in the background; a null value goes to putString and so removes
        // the key, which brings back the getter's default.
        e.apply();
    }

    /**
     * 是否已登录的正式用户：游客弹出登录框，需完成认证的用户弹出认证提示，二者都返回 false
     */
    public static boolean isLogin(Context context) {
        // Visitor status is checked first: with login_status "2" and is_obliged 1, only the login
        // dialog opens.
        if (isVisitor()) {
            // With a context that is not a FragmentActivity, such as the application context, no
            // dialog is shown but the result is still false.
            if (context instanceof FragmentActivity) {
                new LoginDialogFragment().showDialog(((FragmentActivity) context).getSupportFragmentManager(), "LoginDialogFragment");
            }
            return false;
        }
        if (isObliged() || isObligedNotStart()) {
            if (context instanceof FragmentActivity) {
                // is_obliged 1 opens ObligedDialog and 2 opens ObligedNotStartDialog; any other
                // value lets the call return true.
                if (isObliged()) {
                    new ObligedDialog().showDialog(((FragmentActivity) context).getSupportFragmentManager(), "ObligedDialog");
                } else {
                    new ObligedNotStartDialog().showDialog(((FragmentActivity) context).getSupportFragmentManager(), "ObligedNotStartDialog");
                }
            }
            return false;
        }
        return true;
    }

    // 游客：login_status 为 "2"
    public static void setIsVisitor(String loginStatus) { put("login_status", loginStatus); }
    /**
     * Only the exact text "2" counts; an unset key reads as "" and is not a visitor.
     */
    public static boolean isVisitor() { return "2".equals(str("login_status", "")); }

    public static void setVisitorOpenStatus(boolean touristOff) { put("tourist_off", touristOff); }

    public static void setLoginText(String text) { put("login_text", text); }
    public static String getLoginText() { return str("login_text", ""); }

    // 强制认证：1 待认证，2 未开始认证
    public static void setObliged(int obliged) { put("is_obliged", obliged); }
    public static int getObliged() { return num("is_obliged", 0); }
    public static boolean isObliged() { return getObliged() == 1; }
    public static boolean isObligedNotStart() { return getObliged() == 2; }

    public static void setIS_MI(boolean isCheck) { put("is_mi", isCheck); }
    public static boolean IS_MI() { return bool("is_mi", false); }

    public static void setIsPerfectUserInfo(boolean ok) { put("perfect_userinfo", ok); }
    /**
     * Unset means true here, as for enableNewFateCall and isFateListUnRead, while most other
     * boolean switches default to false.
     */
    public static boolean isPerfectUserInfo() { return bool("perfect_userinfo", true); }

    public static void setFirstInstall(boolean first) { put("first_install", first); }

    public static void setLoginTimes(long time) { put("login_times", time); }
    /**
     * Stored through put's Long branch; returns 0 until set.
     */
    public static long getLoginTimes() { return sp().getLong("login_times", 0); }

    public static void setIsNewPersonalCenter(boolean isNew) { put("new_personal_center", isNew); }
    public static boolean getIsNewPersonalCenter() { return bool("new_personal_center", false); }

    public static void setLovemeOpenStatus(int show) { put("show_loveme", show); }
    /**
     * Only 1 turns it on; 0, 2 or unset are off.
     */
    public static boolean isLovemeOpenStatus() { return num("show_loveme", 0) == 1; }

    public static void setIsSeeSpeed(boolean see) { put("see_speed", see); }
    public static boolean isSeeSpeed() { return bool("see_speed", false); }

    public static void setSpeedFreeTime(String time) { put("speed_free_time", time); }
    public static String getSpeedFreeTime() { return str("speed_free_time", "8"); }

    public static void setNsfwScore(String score) { put("nsfw_score", score); }
    public static float getNsfwScore() {
        try {
            // The score is kept as text; an unset or removed key parses the default "0.8", and
            // text that is not a number, such as "abc", also gives 0.8f.
            return Float.parseFloat(str("nsfw_score", "0.8"));
        } catch (Exception e) {
            return 0.8f;
        }
    }

    public static void saveFateAutoCallSwitchBtStatus(String open) { put("fate_auto_call", open); }
    /**
     * Only the string "1" is on, while "true" or " 1" read as off; getIsOpenKaraoke and
     * getIsOpenVideoMask follow the same rule.
     */
    public static boolean isOpenFateAutoCallSwitchBt() { return "1".equals(str("fate_auto_call", "0")); }

    public static void setEnableNewFateCall(boolean enable) { put("new_fate_call", enable); }
    public static boolean enableNewFateCall() { return bool("new_fate_call", true); }

    public static void setThroughTrainStatus(int status) { put("through_train_status", status); }

    public static void setSpeedVideoIcon(String icon) { put("speed_video_icon", icon); }
    public static String getSpeedVideoIcon() { return str("speed_video_icon", ""); }
    public static void setSpeedVoiceIcon(String icon) { put("speed_voice_icon", icon); }
    public static String getSpeedVoiceIcon() { return str("speed_voice_icon", ""); }

    public static void setAuthRewardImage(String url) { put("auth_reward", url); }
    public static String getAuthRewardImage() { return str("auth_reward", ""); }

    public static void setHotActivityHead(String icon) { put("hot_activity_head", icon); }
    public static void setHotActivityIcon(String icon) { put("hot_activity_icon", icon); }
    public static String getHotActivityIcon() { return str("hot_activity_icon", ""); }
    public static void setHotActivityMsg(boolean has) { put("hot_activity_msg", has); }
    public static boolean hasHotActivityMsg() { return bool("hot_activity_msg", false); }

    public static void setQiNiuHost(String host) { put("qiniu_host", host); }
    public static String getQiNiuHost() { return str("qiniu_host", ""); }

    public static void setZipScore(int score) { put("zip_score", score); }
    /**
     * Unset numbers fall back to the defaults written in these getters: 82 here, 12 for
     * getPerSecUploadImg and 5 for both beauty levels.
     */
    public static int getZipScore() { return num("zip_score", 82); }

    public static void setPerSecUploadImg(int sec) { put("per_sec_upload_img", sec); }
    public static int getPerSecUploadImg() { return num("per_sec_upload_img", 12); }

    public static void setInviteBoutImg(String img) { put("invite_bout_img", img); }

    public static void setIntimateIsOpen(boolean open) { put("intimate_open", open); }
    public static boolean getIntimateIsOpen() { return bool("intimate_open", false); }

    public static void setOpenVieChat(String open) { put("open_vie_chat", open); }
    public static String getOpenVieChat() { return str("open_vie_chat", "0"); }
    public static void setVieChatStatus(String status) { put("vie_chat_before", status); }
    public static String getVieChatStatus() { return str("vie_chat_before", "1"); }
    public static void setVieChatCan(String can) { put("vie_chat_can", can); }
    public static String getVieChatCan() { return str("vie_chat_can", "0"); }
    public static void setVieChatAuth(String auth) { put("vie_chat_auto", auth); }
    public static String getVieChatAuth() { return str("vie_chat_auto", "1"); }

    public static void setIsOpenKaraoke(String display) { put("k_song", display); }
    public static boolean getIsOpenKaraoke() { return "1".equals(str("k_song", "0")); }

    public static void setIsOpenVideoMask(String display) { put("video_mask", display); }
    public static boolean getIsOpenVideoMask() { return "1".equals(str("video_mask", "0")); }

    public static void setBeautyData(String json) { put("beauty_data", json); }
    public static String getBeautyData() { return str("beauty_data", ""); }
    public static void setBeautyLevel(int level) { put("beauty_level", level); }
    public static int getBeautyLevel() { return num("beauty_level", 5); }
    public static void setWhiteningLevel(int level) { put("whitening_level", level); }
    public static int getWhiteningLevel() { return num("whitening_level", 5); }

    public static void setMsgToHiFlag(boolean flag) { put("msg_to_hi", flag); }
    public static boolean isMsgToHiFlag() { return bool("msg_to_hi", false); }

    public static void setFateListUnRead(boolean unread) { put("fate_list_unread", unread); }
    public static boolean isFateListUnRead() { return bool("fate_list_unread", true); }

    public static void setMatchLabelSelectCode(String code) { put("match_label_code", code); }
    public static String getMatchLabelSelectCode() { return str("match_label_code", ""); }

    // 记录消息库已补写所属用户
    public static void setMsgSaveUserid() { put("msg_save_userid", true); }

    public static void putMenuStrToSP(String menu) { put("home_menu", menu); }
}
