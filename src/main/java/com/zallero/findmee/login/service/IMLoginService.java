/*
 * Static helpers for login and registration. loginIm and logout delegate to the TIM SDK's
 * TIMManager singleton. The register methods build a PersonalInfo from PhoneUtil device
 * identifiers plus the given sex and password, and pass it to a new UserService. Results come back
 * only through the supplied callbacks, and the class keeps no state.
 */
package com.zallero.findmee.login.service;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.entity.UploadPicture;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.PhoneUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class IMLoginService {
    private final static String TAG = "IMLoginService";

    private IMLoginService() {

    }


    public static void loginIm(String account, String userSig, TIMCallBack callBack) {
        // If either credential is null, the method returns without calling the SDK or the
        // callback, so a caller waiting on callBack gets no reply.
        if (account == null || userSig == null) return;
        TIMManager.getInstance().login(
                account,
                userSig,
                callBack
        );
    }

    public static void logout(TIMCallBack callBack){
        TIMManager.getInstance().logout(callBack);
    }


    public static PersonalInfo buildRegisterPersonalInfo(String sex,String pwd) {
        // 创建注册 PersonalInfo
        PersonalInfo personalInfo = new PersonalInfo();

        //获取手机唯一标识
        personalInfo.udid = PhoneUtil.getUUIDMD5();

        // Each identifier is stored exactly as PhoneUtil returns it, with no fallback here.
        personalInfo.imei = PhoneUtil.getIMEI();
        personalInfo.imsi = PhoneUtil.getIMSI();
        personalInfo.deviceId = PhoneUtil.getAndroidID();
        personalInfo.mac = PhoneUtil.getAdresseMAC();

        personalInfo.sex=sex;
        personalInfo.pwd=pwd;

        return personalInfo;
    }


    /**
     * Forwards an explicit udid along with the built PersonalInfo, whose own udid field has
     * already been set from PhoneUtil.
     */
    public static void userRegister(String udid, UploadPicture uploadPicture, String sex, String pwd, String thirdlogintype, String thirdid, String thirdname, ReqCallback<PersonalInfo> callBack) {
        new UserService().userQuickRegister(udid, buildRegisterPersonalInfo(sex,pwd), uploadPicture, thirdlogintype, thirdid, thirdname, callBack);
    }


    /**
     * Takes the same inputs as the udid overload of userRegister, but calls userQuickRegisterV2
     * and reports a String result instead of a PersonalInfo.
     */
    public static void userRegisterV2(String udid, UploadPicture uploadPicture, String sex, String pwd, String thirdlogintype, String thirdid, String thirdname, ReqCallback<String> callBack) {
        new UserService().userQuickRegisterV2(udid, buildRegisterPersonalInfo(sex,pwd), uploadPicture, thirdlogintype, thirdid, thirdname, callBack);
    }

    /**
     * Variant with no separate udid argument; it calls the userQuickRegister overload that
     * receives only the built PersonalInfo.
     */
    public static void userRegister(UploadPicture uploadPicture, String sex, String pwd, String thirdlogintype, String thirdid, String thirdname, ReqCallback<PersonalInfo> callBack) {
        new UserService().userQuickRegister(buildRegisterPersonalInfo(sex,pwd), uploadPicture, thirdlogintype, thirdid, thirdname, callBack);
    }

}
