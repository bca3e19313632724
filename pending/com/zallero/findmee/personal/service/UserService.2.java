package com.zallero.findmee.personal.service;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.enity.SyLoginResultBean;
import com.zallero.findmee.personal.entity.SelfDataBean;
import com.zallero.findmee.personal.model.EquipmentInfo;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.NetworkUtil;
import com.zallero.findmee.utils.PhoneUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

/**
 * @describe 用户账号相关
 */
public class UserService extends BaseHttpService {

    public static String oldPwd = "";
    public static String userOldID = "";

    public void getUserid(final ReqCallback<EquipmentInfo> callback) {
        String udid = PhoneUtil.getUUIDMD5();//设备
        String imei = PhoneUtil.getIMEI();
        String imsi = PhoneUtil.getIMSI();
        PhoneUtil.getAndroidID();
        String mac = PhoneUtil.getAdresseMAC();
        String selfData = new SPUtil("michat_systemsetting").getString("self_info", "");
        SelfDataBean listBean = null;
        String user_id = "";
        String pwd = "";
        if (!StringUtil.isEmpty(selfData) && (listBean = new Gson().fromJson(selfData, SelfDataBean.class)) != null) {
            user_id = listBean.getUser_id();
            pwd = listBean.getPwd();
        }
        if(!TextUtils.isEmpty(userOldID)){
            user_id = userOldID;
            pwd = oldPwd;
            userOldID = "";
            oldPwd = "";
        }

        if (StringUtil.isEmpty(udid) && StringUtil.isEmpty(mac) && StringUtil.isEmpty(imei) && StringUtil.isEmpty(imsi) && StringUtil.isEmpty(udid)) {
            SPUtil spUtil = new SPUtil("systemsetting");
            String udidfile = FileUtil.readFileBySD();
            if (StringUtil.isEmpty(udidfile)) {
                if (StringUtil.isEmpty(spUtil.getString("UDID"))) {
                    udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12);
                    FileUtil.writeFileToSD(udid);
                    //存入本地缓存
                    SPUtil sp = new SPUtil("systemsetting");
                    sp.put("UDID", udid);
                } else {
                    udid = spUtil.getString("UDID");
                }
            } else {
                udid = FileUtil.readFileBySD();
            }
        }
        if (StringUtil.isEmpty(imei)) imei = "";
        if (StringUtil.isEmpty(mac)) mac = "";
        if (StringUtil.isEmpty(imsi)) imsi = "";

        double nu = 1000 + Math.random() * 1000;
        String encode = "udid=" + udid + "&imei=" + imei + "&num=" + nu;
        String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB";
        // 加密失败时发送未加密的原文
        String sign = encode;
        try {
            sign = MD5Utils.encrypt(encode, MD5Utils.getPublicKey(pubKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SplashActivity", "getUserid: ");
        addFirstParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().GET_USERID(MiChatApplication.HOST)
        )
                .addParams("udid", udid)
                .addParams("sign", sign)
                .addParams("imei", imei)
                .addParams("mac", mac)
                .addParams("imsi", imsi)
                .addParams("user_id", user_id)
                .addParams("pwd", pwd)
                .build()
                .connTimeOut(12000)
                .readTimeOut(12000)
                .writeTimeOut(12000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.e("SplashActivity", "onError:id " + id + "  e.getMessage() " + e.getMessage() + "    ");
                        Log.e("getUserid", "onError: " + e.getCause() + " " + (e instanceof SocketTimeoutException) + "   " + (e instanceof ConnectException));
                        if (NetworkUtil.isWifiConnected()) {//此处不严谨
                            if (NetworkUtil.isConnected()) {
                                callback.onFail(-100, e.getMessage());
                            } else {
                                callback.onFail(-2, e.getMessage());
                            }
                        } else {
                            callback.onFail(-2, e.getMessage());
                        }

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.i("SplashActivity", "onResponse");
                        try {
                            EquipmentInfo content = new Gson().fromJson(response, EquipmentInfo.class);
                            if (content.getErrno() == 0) {
                                if (!StringUtil.isEmpty(content.getData().getUserid()) && !StringUtil.isEmpty(content.getData().getUsersig())) {
                                    callback.onSuccess(content);
                                } else {
                                    callback.onFail(100, response);
                                }
                            } else {
                                callback.onFail(content.getErrno(), response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-100, response);
                        }
                    }
                });
    }

    public void getUseridV2(final ReqCallback<EquipmentInfo> callback) {
        String udid = PhoneUtil.getUUIDMD5();//设备
        String imei = PhoneUtil.getIMEI();
        String imsi = PhoneUtil.getIMSI();
        String mac = PhoneUtil.getAdresseMAC();
        String selfData = new SPUtil("michat_systemsetting").getString("self_info", "");
        SelfDataBean listBean;
        String user_id = "";
        String pwd = "";
        if (!StringUtil.isEmpty(selfData) && (listBean = new Gson().fromJson(selfData, SelfDataBean.class)) != null) {
            user_id = listBean.getUser_id();
            pwd = listBean.getPwd();
        }
        if(!TextUtils.isEmpty(userOldID)){
            user_id = userOldID;
            pwd = oldPwd;
            userOldID = "";
            oldPwd = "";
        }

        if (StringUtil.isEmpty(udid) && StringUtil.isEmpty(mac) && StringUtil.isEmpty(imei) && StringUtil.isEmpty(imsi) && StringUtil.isEmpty(udid)) {
            SPUtil spUtil = new SPUtil("systemsetting");
            String udidfile = FileUtil.readFileBySD();
            if (StringUtil.isEmpty(udidfile)) {
                if (StringUtil.isEmpty(spUtil.getString("UDID"))) {
                    udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12);
                    FileUtil.writeFileToSD(udid);
                    //存入本地缓存
                    SPUtil sp = new SPUtil("systemsetting");
                    sp.put("UDID", udid);
                } else {
                    udid = spUtil.getString("UDID");
                }
            } else {
                udid = FileUtil.readFileBySD();
            }
        }
        if (StringUtil.isEmpty(imei)) imei = "";
        if (StringUtil.isEmpty(mac)) mac = "";
        if (StringUtil.isEmpty(imsi)) imsi = "";

        double nu = 1000 + Math.random() * 1000;
        String encode = "udid=" + udid + "&imei=" + imei + "&num=" + nu;
        String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB";
        // 加密失败时发送未加密的原文
        String sign = encode;
        try {
            sign = MD5Utils.encrypt(encode, MD5Utils.getPublicKey(pubKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SplashActivity", "getUserid: ");
        addFirstParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().GET_USERID_V2(MiChatApplication.HOST)
        )
                .addParams("udid", udid)
                .addParams("sign", sign)
                .addParams("imei", imei)
                .addParams("mac", mac)
                .addParams("imsi", imsi)
                .addParams("user_id", user_id)
                .addParams("pwd", pwd)
                .build()
                .connTimeOut(12000)
                .readTimeOut(12000)
                .writeTimeOut(12000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d("SplashActivity", "onError:id " + id + "  e.getMessage() " + e.getMessage() + "    ");
                        Log.d("getUserid", "onError: " + e.getCause() + " " + (e instanceof SocketTimeoutException) + "   " + (e instanceof ConnectException));
                        if (e instanceof UnknownHostException || e instanceof SocketException) {
                            callback.onFail(-100, e.getMessage());
                        } else {
                            callback.onFail(-2, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333lins", "onResponse");
                        try {
                            EquipmentInfo content = new Gson().fromJson(response, EquipmentInfo.class);
                            if (content.getErrno() == 0) {
                                if (!StringUtil.isEmpty(content.getData().getUserid()) && !StringUtil.isEmpty(content.getData().getUsersig())) {
                                    callback.onSuccess(content);
                                } else {
                                    callback.onFail(100, response);
                                }
                            } else {
                                callback.onFail(content.getErrno(), response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("233333333333333333333", "Exception: " + e.toString());
                            callback.onFail(-100, response);
                        }
                    }
                });
    }

    /**
     * 绑定用户账号
     */
    public void bindUser(String userid, String type, String token, String openid, String nickname, final ReqCallback<String> callback) {
        String udid = PhoneUtil.getUUIDMD5();//设备
        String imei = PhoneUtil.getIMEI();
        String imsi = PhoneUtil.getIMSI();
        String deviceId = PhoneUtil.getAndroidID();
        String mac = PhoneUtil.getAdresseMAC();
        if (StringUtil.isEmpty(imei)) imei = "";
        if (StringUtil.isEmpty(mac)) mac = "";
        if (StringUtil.isEmpty(imsi)) imsi = "";

        double nu = 1000 + Math.random() * 1000;
        String encode = "udid=" + udid + "&imei=" + imei + "&num=" + nu;
        String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTfcMsx6f/PBCgHxU73C/FInS\nKzi5RTJJk1HX4DGOFl6vwlTRf2ON5kjzcq593PS/F9Ajc6lVg+3wrEYNizNUjjLN\nnDgSayhGU2IKRYCrb/+LvCxvYDU2h/aMDc2vy5HzwGGqpI5dC5kbielJbocNyMd6\nvWovg7un4OPlqLkFXQIDAQAB";
        // 加密失败时发送未加密的原文
        String sign = encode;
        try {
            sign = MD5Utils.encrypt(encode, MD5Utils.getPublicKey(pubKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().BIND_USER_USERID(MiChatApplication.HOST)
        )
                .addParams("userid", userid)
                .addParams("type", type)
                .addParams("token", token)
                .addParams("openid", openid)
                .addParams("nickname", nickname)

                .addParams("udid", udid)
                .addParams("sign", sign)
                .addParams("imei", imei)
                .addParams("mac", mac)
                .addParams("imsi", imsi)
                .addParams("deviceId", deviceId)

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /***
     * 获取 SY appid / app_key
     */
    public void getSY_AppID_AppKey(String user_id, final ReqCallback<String> callback) {

        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().GET_SY_APPID_APPKEY(MiChatApplication.HOST)
        )
                .addParams("user_id", user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 短信验证
     */
    public void smsRigsterVerify(String phone, String code, String sign, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().PHONE_SMS_VERIFY(MiChatApplication.HOST)
        )
                .addParams("phone", EncodeUtils.Companion.encrypt(phone))
                .addParams("code", code)
                .addParams("sign", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * 短信验证(BX)
     */
    public void smsBXRigsterVerify(String phone, String code, String sign, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().PHONE_SMS_BX_VERIFY(MiChatApplication.HOST)
        )
                .addParams("phone", EncodeUtils.Companion.encrypt(phone))
                .addParams("code", code)
                .addParams("sign", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }

    public void sendSmsCode(String phone, String sign, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                HttpApi.BASE_URL + "/sms/sendsms.php"
        )
                .addParams("phone", EncodeUtils.Companion.encrypt(phone))
                .addParams("sign", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            BaseResultBean resultBean = gson.fromJson(response, BaseResultBean.class);
                            if (resultBean.isSuccess()) {
                                if (callback != null) {
                                    callback.onSuccess(resultBean.getContent());
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFail(resultBean.getErrno(), resultBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 百显渠道获取验证码
     */
    public void getBaiXianSMS_Code(String phone, String sign, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().BAI_XIAN_GETPHONE_CODE(MiChatApplication.HOST)
        )
                .addParams("phone", phone)
                .addParams("sign", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }


    /**
     * SY 登录验证
     */
    public void syRigsterVerify(String appId, String accessToken, String telecom, String timestamp, String randoms, String sign, String version, String device, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().PHONE_SY_LOGIN_VERIFY(MiChatApplication.HOST)
        )
                .addParams("appId", appId)
                .addParams("accessToken", accessToken)
                .addParams("telecom", telecom)
                .addParams("timestamp", timestamp)
                .addParams("randoms", randoms)
                .addParams("version", version)
                .addParams("device", device)
                .addParams("sign", sign)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * sy v2 一键登录
     */
    public void syV2RegisterVerify(String token, final ReqCallback<SyLoginResultBean> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().PHONE_SY_V2_LOGIN_VERIFY(MiChatApplication.HOST)
        )
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("23333333333333333333333", "syV2RegisterVerify: " + response);
                        if (callback == null) {
                            return;
                        }
                        try {
                            SyLoginResultBean resultBean = gson.fromJson(response, SyLoginResultBean.class);
                            if (resultBean.isSuccess()) {
                                callback.onSuccess(resultBean);
                            } else {
                                callback.onFail(resultBean.getErrno(), resultBean.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取新的 userSig
     *
     * @param userId 用户id
     */
    public void getNewUserSig(String userId, final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().GET_NEWUSERSIG(MiChatApplication.HOST)
        )
                .addParams("userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-2, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        ResponseResult result = BaseHttpService.parseResponseResult(response);
                        if (result.isSuccess()) {
                            String userSig = result.getJsonData().getAsJsonObject().get("usersig").getAsString();
                            callback.onSuccess(userSig);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * 视频可见性
     */
    public void setCanvideo(String canvideo,final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST)
        )
                .addParams("canvideo", canvideo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = BaseHttpService.parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                            UserSession.saveCanVideo(canvideo);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }


    /**
     * 语音可见性
     */
    public void setCanvoice(String canvoice,final ReqCallback<String> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST)
        )
                .addParams("canvoice", canvoice)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }


                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = BaseHttpService.parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                            UserSession.saveCanVoice(canvoice);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }


}
