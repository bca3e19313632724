/*
 * Keeps the user's session in two places: a static in-memory PersonalInfo and an SPUtil store
 * named user_session. The userid, usersig and sex getters read memory first. When the memory value
 * is empty, they call initSession to reload all three fields from the store, then return this
 * field's stored value or an empty string. Setters change memory only, so saveSession must run
 * afterwards before the values reach the store. The other save/get pairs (prices, call switches,
 * voice data, password) go straight to the store.
 */
package com.zallero.findmee.login.entity;

import android.text.TextUtils;

import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;

public class UserSession {
    /**
     * Shared by every static method; replacing it through setPersonalInfo changes what all the
     * memory-first getters see.
     */
    private static PersonalInfo personalInfo = new PersonalInfo();
    static SPUtil spUtil = new SPUtil("user_session");

    public static PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public static void setPersonalInfo(PersonalInfo info) {
        personalInfo = info;
    }

    public static String getUserid() {
        if (!StringUtil.isEmpty(personalInfo.userid)) {
            return personalInfo.userid;
        }
        // Reloads userid, usersig and sex together, so a miss on one field refreshes all three;
        // the store is then read again for this field alone.
        initSession();
        String str = new SPUtil("user_session").getString("userid");
        // A null or empty stored value comes back as "", so this getter never returns null.
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static String getUsersig() {
        if (!StringUtil.isEmpty(personalInfo.usersig)) {
            return personalInfo.usersig;
        }
        initSession();
        String str = new SPUtil("user_session").getString("usersig");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static String getUserSex() {
        if (!StringUtil.isEmpty(personalInfo.sex)) {
            return personalInfo.sex;
        }
        initSession();
        String str = new SPUtil("user_session").getString("sex");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    /**
     * Read only from the store; personalInfo is not consulted for the password.
     */
    public static String getPassword() {
        String str = new SPUtil("user_session").getString("password");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    /**
     * Changes memory only; the store keeps its old value until saveSession runs.
     */
    public static void setUsersig(String usersig) {
        personalInfo.usersig = usersig;
    }

    public static void setUserid(String userid) {
        personalInfo.userid = userid;
    }

    public static void setUserSex(String sex) {
        personalInfo.sex = sex;
    }

    /**
     * Writes the store without touching personalInfo.sex, so getUserSex keeps returning a
     * non-empty in-memory value until setUserSex changes it.
     */
    public static void saveUserSex(String userSex) {
        new SPUtil("user_session").put("sex", userSex);
    }


    public static void CleanSession() {
        new SPUtil("user_session").put("userid", personalInfo.userid);
        new SPUtil("user_session").put("usersig", personalInfo.usersig);
        new SPUtil("user_session").put("sex", personalInfo.sex);
    }

    public static void saveSession() {
        // Nothing is written unless both userid and usersig are non-empty; sex is written with
        // them without a check of its own.
        if (!TextUtils.isEmpty(personalInfo.userid) && !TextUtils.isEmpty(personalInfo.usersig)) {
            new SPUtil("user_session").put("userid", personalInfo.userid);
            new SPUtil("user_session").put("usersig", personalInfo.usersig);
            new SPUtil("user_session").put("sex", personalInfo.sex);
        }
    }

    /**
     * Overwrites the three in-memory fields with what the store holds, discarding any setter
     * values that were not saved.
     */
    public static void initSession() {
        personalInfo.userid = new SPUtil("user_session").getString("userid");
        personalInfo.usersig = new SPUtil("user_session").getString("usersig");
        personalInfo.sex = new SPUtil("user_session").getString("sex");
    }

    public static void savePassword(String password) {
        new SPUtil("user_session").put("password", password);
    }

    public static void saveVideoPrice(String videoPrice) {
        new SPUtil("user_session").put("videoPrice", videoPrice);
    }

    public static String getVideoPrice() {
        String str = new SPUtil("user_session").getString("videoPrice");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static void saveSoundPrice(String soundPrice) {
        new SPUtil("user_session").put("soundPrice", soundPrice);
    }

    public static String getSoundPrice() {
        String str = new SPUtil("user_session").getString("soundPrice");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static void savePriceDesc(String priceDesc) {
        new SPUtil("user_session").put("priceDesc", priceDesc);
    }

    public static String getPriceDesc() {
        String str = new SPUtil("user_session").getString("priceDesc");
        // Unlike the other getters, an empty stored description falls back to "coins/min".
        if (TextUtils.isEmpty(str)) return "coins/min";
        return str;
    }

    public static String getCanVoice() {
        // Passes "1" as the getString default; an empty stored value still maps to "".
        String str = new SPUtil("user_session").getString("canvoice", "1");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static String getCanVideo() {
        String str = new SPUtil("user_session").getString("canvideo", "1");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static void saveCanVideo(String canVideo) {
        new SPUtil("user_session").put("canvideo", canVideo);
    }

    public static void saveCanVoice(String canVoice) {
        new SPUtil("user_session").put("canvoice", canVoice);
    }

    /**
     * Lookup order: in-memory headpho, then stored headpho, then AppConstants.SELF_HEAD_URL when
     * non-null, else "". Unlike getUserid, this getter never calls initSession.
     */
    public static String getSelfHeadpho() {
        if (!StringUtil.isEmpty(personalInfo.headpho)) {
            return personalInfo.headpho;
        }

        String url = new SPUtil("user_session").getString("headpho");
        if (TextUtils.isEmpty(url)) {
            if (AppConstants.SELF_HEAD_URL != null) {
                return AppConstants.SELF_HEAD_URL;
            }
            return "";
        }

        return url;
    }

    /**
     * setSelfHeadpho and saveSelfHeadpho are independent: one updates memory and the other the
     * store, so a caller that wants both must call both.
     */
    public static void setSelfHeadpho(String headPho) {
        personalInfo.headpho = headPho;
    }

    public static void saveSelfHeadpho(String headPho) {
        new SPUtil("user_session").put("headpho", headPho);
    }

    public static void saveVoiceUrl(String voiceUrl) {
        new SPUtil("user_session").put("voiceUrl", voiceUrl);
    }

    public static String getVoiceUrl() {
        String str = new SPUtil("user_session").getString("voiceUrl");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static void saveVoiceDuration(String voiceDuration) {
        new SPUtil("user_session").put("voiceDuration", voiceDuration);
    }

    public static String getVoiceDuration() {
        String str = new SPUtil("user_session").getString("voiceDuration");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }

    public static void saveVoiceStatus(String voiceStatus) {
        new SPUtil("user_session").put("voiceStatus", voiceStatus);
    }

    public static String getVoiceStatus() {
        String str = new SPUtil("user_session").getString("voiceStatus");
        if (TextUtils.isEmpty(str)) return "";
        return str;
    }
}
