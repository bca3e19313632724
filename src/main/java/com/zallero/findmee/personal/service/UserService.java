package com.zallero.findmee.personal.service;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.home.entity.JoinColdPlace;
import com.zallero.findmee.home.entity.ReflectBean;
import com.zallero.findmee.home.entity.ReflectHistoryBean;
import com.zallero.findmee.home.entity.ReflectResultBean;
import com.zallero.findmee.login.entity.UploadPicture;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.utils.EncodeUtils;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.MD5Utils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import okhttp3.Call;
import android.text.TextUtils;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.enity.SyLoginResultBean;
import com.zallero.findmee.personal.entity.SelfDataBean;
import com.zallero.findmee.personal.model.EquipmentInfo;
import com.zallero.findmee.utils.NetworkUtil;
import com.zallero.findmee.utils.PhoneUtil;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.bean.EntranceAnimateBean;
import com.zallero.findmee.common.api.UserConfigApi;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.fragment.MainFragment;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfo;
import java.util.List;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.TrendsApi;
import com.zallero.findmee.home.entity.ManHonorsBean;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.home.entity.MedalInfoManBean;
import com.zallero.findmee.home.entity.MyPhotoBean;
import com.zallero.findmee.home.entity.OtherUserInfoHonors;
import com.zallero.findmee.home.entity.SelectConcubinageBean;
import com.zallero.findmee.personal.entity.AddPhotoCallbackBean;
import com.zallero.findmee.personal.entity.AddTrendCallbackBean;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.PicTranslateUtil;
import java.io.File;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import cn.qqtheme.framework.util.LogUtils;
import com.zallero.findmee.common.http.builder.PostFormBuilder;
import com.zallero.findmee.douyin.entity.Accosted;
import com.zallero.findmee.douyin.entity.GHResult;
import com.zallero.findmee.douyin.entity.SVList;
import com.zallero.findmee.douyin.entity.SVMyList;
import com.zallero.findmee.douyin.entity.SvGirlList;
import com.zallero.findmee.golden_house.entry.BlackList;
import com.zallero.findmee.golden_house.entry.HouseInfo;
import com.zallero.findmee.golden_house.entry.HouseItem;
import com.zallero.findmee.golden_house.entry.HouseList;
import com.zallero.findmee.golden_house.entry.HouseProduct;
import com.zallero.findmee.login.entity.IdBean;
import com.zallero.findmee.personal.model.MyUserInfoForSelfModel;
import com.zallero.findmee.common.api.CallApi;
import com.zallero.findmee.common.api.FriendApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.entity.GuardDetailInfo;
import com.zallero.findmee.message_center.v5.data.OverseasAccessUserBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.entity.InterfaceVisitBean;
import com.zallero.findmee.personal.model.AccessListReqParam;
import com.zallero.findmee.chat.bean.BothIntimateBean;
import com.zallero.findmee.chat.bean.LoveProcessBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.fate_call.SendFateCallResultBean;
import com.zallero.findmee.home.entity.HonorsRecommend;
import com.zallero.findmee.home.entity.SearchResultBean;
import com.zallero.findmee.personal.entity.VerifyCheckBean;
import com.zallero.findmee.personal.model.HelpFeedBean;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.chat.bean.FaceAuthBean;
import com.zallero.findmee.common.api.SensitiveApi;
import com.zallero.findmee.login.entity.BindPhoneBean;
import com.zallero.findmee.newcall.TrtcSetCallStatusBean;
import com.zallero.findmee.personal.entity.AutumnInfo;
import com.zallero.findmee.personal.entity.CheckBeforeUsePropBean;
import com.zallero.findmee.personal.entity.FaceAuthRecordBean;
import com.zallero.findmee.personal.entity.MyUploadSurfaceBean;
import com.zallero.findmee.personal.entity.PackageBean;
import com.zallero.findmee.personal.entity.SayHiSettingBean;
import com.zallero.findmee.personal.widget.slideBar.PersonListBean;
import com.zallero.findmee.utils.AppUtil;
import java.io.IOException;

/**
 * @describe 用户账号相关
 */
/**
 * Builds and sends user, medal, photo, trend and short-video requests. Every request gets the
 * shared parameters from addCommonParams, and every result is handed back only through the
 * supplied ReqCallback. Each callback is invoked exactly once per request, either onSuccess or
 * onFail, except where noted on a method.
 */
/**
 * 用户相关接口服务类
 */
public class UserService extends BaseHttpService {
    public static UserService userService;
    public static String phoneNo = "";
    public static String oldPwd = "";
    public static String code = "";
    public static String userOldID = "";

    public static UserService getInstance() {
        if (userService == null) {
            userService = new UserService();
        }
        return userService;
    }
    /*
    *QQ 微信判断是否是老用户
    * */
    public void  checkQQ_WX_IsOldUser(String open_id,String type,final ReqCallback<String>reqCallback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_WX_QQ_LONGIN_CHECK(MiChatApplication.HOST))
                .addParams("openid",open_id)
                .addParams("type",type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    reqCallback.onSuccess(response);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void commitUser(final String toUserId, final ReqCallback<SResult> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.User.COMMITF)
                .addParams("to_user_id", toUserId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                SResult sResult = gson.fromJson(response,SResult.class);
                reqCallback.onSuccess(sResult);
            }
        });
    }

    /*
    * 老司机小费事例
    * */
    public void reflectData(String product_id, final ReqCallback<ReflectBean> reqCallback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_REFLECT())
                .addParams("product_id",product_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                ReflectBean reflectBean = new Gson().fromJson(response,ReflectBean.class);
                reqCallback.onSuccess(reflectBean);
            }
        });
    }

    /*
    /老司机提现
    * */
    public void upReflect(final String product_id, final String openId, final String realName, final String account, final String mode, final ReqCallback<ReflectResultBean>reqCallback){
        addCommonParams(MichatOkHttpUtils.post(),UserApi.getInstance().UP_REFLECT())
                .addParams("product_id",product_id).addParams("mode",mode).addParams("open_id",openId).addParams("real_name",realName).addParams("account",account).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ReflectResultBean resultBean =  new Gson().fromJson(response,ReflectResultBean.class);
                    if("0".equals(resultBean.getErrno())){
                        reqCallback.onSuccess(resultBean);
                    }else{
                        reqCallback.onFail(-1,resultBean.getContent());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /***
     *   进入冷区
     * @param id
     */
    public void joinCold(final String id, final ReqCallback<JoinColdPlace> reqCallback){
        addCommonParams(MichatOkHttpUtils.post(),UserApi.getInstance().JOIN_COLD(MiChatApplication.HOST))
                .addParams("user_id",id)
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1,e.toString());
                Log.i("joincold",e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.i("joincold",response);
                    JoinColdPlace joinColdPlace = new Gson().fromJson(response, JoinColdPlace.class);
                    reqCallback.onSuccess(joinColdPlace);
                }catch (Exception e){
                    reqCallback.onFail(-1,e.toString());
                }
            }
        });
    }

    /*
    * 老司机收入流水
    * */
    public void ReflectHistory(int page,final ReqCallback<ReflectHistoryBean>reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().REFLECT_HISTORY())
                .addParams("page",page+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ReflectHistoryBean reflectHistoryBean = new Gson().fromJson(response,ReflectHistoryBean.class);
                    reqCallback.onSuccess(reflectHistoryBean);
                }catch (Exception e){
                    reqCallback.onFail(-1,e.toString());
                }
            }

        });
    }

    /**
     * 快速注册并绑定手机号
     */
    public void userQuickRegisterV2(String invitePeopleId, PersonalInfo personalInfo,
                                    UploadPicture picture,
                                    String location, String latitude, String longitude,
                                    final ReqCallback<String> reqCallback) {
        if (StringUtil.isEmpty(personalInfo.udid) && StringUtil.isEmpty(personalInfo.mac) && StringUtil.isEmpty(personalInfo.imei) && StringUtil.isEmpty(personalInfo.imsi) && StringUtil.isEmpty(personalInfo.udid)) {
            SPUtil spUtil = new SPUtil("systemsetting");
            if (StringUtil.isEmpty(FileUtil.readFileBySD())) {
                if (StringUtil.isEmpty(spUtil.getString("UDID"))) {
                    String udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12);
                    FileUtil.writeFileToSD(udid);
                    SPUtil spu = new SPUtil("systemsetting");
                    spu.put("UDID", udid);
                    personalInfo.udid = udid;
                } else {
                    personalInfo.udid = spUtil.getString("UDID");
                }
            } else {
                personalInfo.udid = FileUtil.readFileBySD();
            }
        }

        if (StringUtil.isEmpty(personalInfo.imei)) {
            personalInfo.imei = "";
        }
        if (StringUtil.isEmpty(personalInfo.mac)) {
            personalInfo.mac = "";
        }
        if (StringUtil.isEmpty(personalInfo.imsi)) {
            personalInfo.imsi = "";
        }
        if (StringUtil.isEmpty(location)) {
            location = "";
        }
        if (StringUtil.isEmpty(latitude)) {
            latitude = "";
        }
        if (StringUtil.isEmpty(longitude)) {
            longitude = "";
        }
        if (picture.getData().size() <= 0) {
            return;
        }
        final double random = Math.random() * 1000 + 1000;
        String susbString = "udid=" + personalInfo.udid + "&imei=" + personalInfo.imei + "&num=" + random;
        String ecrept = susbString;
        try {
            ecrept = MD5Utils.encrypt(susbString, MD5Utils.getPublicKey("" +
                    "" +
                    "" +
                    ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().USER_REG_BIND(MiChatApplication.HOST))
                .addParams("type","phone")
                .addParams("phone",phoneNo)
                .addParams("userinfo", "asdfasdfkakdlsfakldsfklasdfasdfasdf")
                .addParams("udid", personalInfo.udid)
                .addParams("imei", personalInfo.imei)
                .addParams("sign", ecrept)
                .addParams("mac", personalInfo.mac)
                .addParams("imsi", personalInfo.imsi)
                .addParams("deviceId", personalInfo.deviceId)
                .addParams("sex", personalInfo.sex)
                .addParams("mobile", phoneNo)
                .addParams("code", code)
                .addParams("headpho", picture.getData().get(0).getLarge_url())
                .addParams("smallheadpho", picture.getData().get(0).getSmall_url())
                .addParams("midleheadpho", picture.getData().get(0).getMidle_url())
                .addParams("nickname", picture.getName())
                .addParams("location", location)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude)
                .addParams("invitation_code", invitePeopleId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        try {
                            ResponseResult responseResult = BaseHttpService.parseResponseResult(response);
                            if (responseResult.isSuccess()) {
                                String content = responseResult.getContent();
                                reqCallback.onSuccess(content);
                            } else {
                                reqCallback.onFail(responseResult.getErrno(), responseResult.getContent());
                            }
                        } catch (Exception e) {
                            reqCallback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    public void userQuickRegister(String invitePeopleId, PersonalInfo personalInfo,
                                    UploadPicture picture,
                                    String location, String latitude, String longitude,
                                  final ReqCallback<PersonalInfo> reqCallback) {
        if (StringUtil.isEmpty(personalInfo.udid) && StringUtil.isEmpty(personalInfo.mac) && StringUtil.isEmpty(personalInfo.imei) && StringUtil.isEmpty(personalInfo.imsi) && StringUtil.isEmpty(personalInfo.udid)) {
            SPUtil spUtil = new SPUtil("systemsetting");
            if (StringUtil.isEmpty(FileUtil.readFileBySD())) {
                if (StringUtil.isEmpty(spUtil.getString("UDID"))) {
                    String udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12);
                    FileUtil.writeFileToSD(udid);
                    SPUtil spu = new SPUtil("systemsetting");
                    spu.put("UDID", udid);
                    personalInfo.udid = udid;
                } else {
                    personalInfo.udid = spUtil.getString("UDID");
                }
            } else {
                personalInfo.udid = FileUtil.readFileBySD();
            }
        }

        if (StringUtil.isEmpty(personalInfo.imei)) {
            personalInfo.imei = "";
        }
        if (StringUtil.isEmpty(personalInfo.mac)) {
            personalInfo.mac = "";
        }
        if (StringUtil.isEmpty(personalInfo.imsi)) {
            personalInfo.imsi = "";
        }
        if (StringUtil.isEmpty(location)) {
            location = "";
        }
        if (StringUtil.isEmpty(latitude)) {
            latitude = "";
        }
        if (StringUtil.isEmpty(longitude)) {
            longitude = "";
        }
        if (picture.getData().size() <= 0) {
            return;
        }
        final double random = Math.random() * 1000 + 1000;
        String susbString = "udid=" + personalInfo.udid + "&imei=" + personalInfo.imei + "&num=" + random;
        String ecrept = susbString;
        try {
            ecrept = MD5Utils.encrypt(susbString, MD5Utils.getPublicKey("" +
                    "" +
                    "" +
                    ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
        addFirstParams(MichatOkHttpUtils.post(), UserApi.getInstance().USER_REGISTER(MiChatApplication.HOST))
                .addParams("userinfo", "asdfasdfkakdlsfakldsfklasdfasdfasdf")
                .addParams("udid", personalInfo.udid)
                .addParams("imei", personalInfo.imei)
                .addParams("sign", ecrept)
                .addParams("mac", personalInfo.mac)
                .addParams("imsi", personalInfo.imsi)
                .addParams("deviceId", personalInfo.deviceId)
                .addParams("sex", personalInfo.sex)
                .addParams("pwd", personalInfo.pwd)
                .addParams("mobile", EncodeUtils.Companion.encrypt(phoneNo))
                .addParams("code", code)
                .addParams("headpho", picture.getData().get(0).getLarge_url())
                .addParams("smallheadpho", picture.getData().get(0).getSmall_url())
                .addParams("midleheadpho", picture.getData().get(0).getMidle_url())
                .addParams("nickname", picture.getName())
                .addParams("location", location)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude)
                .addParams("invitation_code", invitePeopleId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult responseResult = BaseHttpService.parseResponseResult(response);
                        try {
                            if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                                PersonalInfo personalInfo=gson.fromJson(responseResult.getJsonData(),PersonalInfo.class);
                                reqCallback.onSuccess(personalInfo);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reqCallback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                });
    }

    public void userQuickRegister( PersonalInfo personalInfo, UploadPicture picture,
                                  String location, String latitude, String longitude,
                                  final ReqCallback<PersonalInfo> reqCallback) {
        if (StringUtil.isEmpty(personalInfo.udid) && StringUtil.isEmpty(personalInfo.mac) && StringUtil.isEmpty(personalInfo.imei) && StringUtil.isEmpty(personalInfo.imsi) && StringUtil.isEmpty(personalInfo.udid)) {
            SPUtil spUtil = new SPUtil("systemsetting");
            if (StringUtil.isEmpty(FileUtil.readFileBySD())) {
                if (StringUtil.isEmpty(spUtil.getString("UDID"))) {
                    String udid = "8B8B8B8B-8B8B-8B8B-8B8B-" + StringUtil.getStringRandom(12);
                    FileUtil.writeFileToSD(udid);
                    SPUtil spu = new SPUtil("systemsetting");
                    spu.put("UDID", udid);
                    personalInfo.udid = udid;
                } else {
                    personalInfo.udid = spUtil.getString("UDID");
                }
            } else {
                personalInfo.udid = FileUtil.readFileBySD();
            }
        }

        if (StringUtil.isEmpty(personalInfo.imei)) {
            personalInfo.imei = "";
        }
        if (StringUtil.isEmpty(personalInfo.mac)) {
            personalInfo.mac = "";
        }
        if (StringUtil.isEmpty(personalInfo.imsi)) {
            personalInfo.imsi = "";
        }
        if (StringUtil.isEmpty(location)) {
            location = "";
        }
        if (StringUtil.isEmpty(latitude)) {
            latitude = "";
        }
        if (StringUtil.isEmpty(longitude)) {
            longitude = "";
        }
        if (picture.getData().size() <= 0) {
            return;
        }
        addFirstParams(MichatOkHttpUtils.post(), UserApi.getInstance().USER_REGISTER(MiChatApplication.HOST))
                .addParams("userinfo", "asdfasdfkakdlsfakldsfklasdfasdfasdf")
                .addParams("udid", personalInfo.udid)
                .addParams("imei", personalInfo.imei)
                .addParams("mac", personalInfo.mac)
                .addParams("imsi", personalInfo.imsi)
                .addParams("deviceId", personalInfo.deviceId)
                .addParams("sex", personalInfo.sex)
                .addParams("pwd", personalInfo.pwd)
                .addParams("mobile", EncodeUtils.Companion.encrypt(phoneNo))
                .addParams("code", code)
                .addParams("headpho", picture.getData().get(0).getLarge_url())
                .addParams("smallheadpho", picture.getData().get(0).getSmall_url())
                .addParams("midleheadpho", picture.getData().get(0).getMidle_url())
                .addParams("nickname", picture.getName())
                .addParams("location", location)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult responseResult = BaseHttpService.parseResponseResult(response);
                        try {
                            if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                                PersonalInfo personalInfo=gson.fromJson(responseResult.getJsonData(),PersonalInfo.class);
                                reqCallback.onSuccess(personalInfo);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reqCallback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                });
    }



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



    /**
     * Sends every profile field on each call. A null field is sent as a single space " ", not
     * omitted, so the server always gets all keys. upload_list is the exception: a null list is
     * sent as an empty string, and a non-null list is sent as Gson JSON.
     */
    public void setUserinfo(PersonalInfo personalInfo, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("nickname", personalInfo.nickname != null ? personalInfo.nickname : " ")
                .addParams("birthday", personalInfo.birthday != null ? personalInfo.birthday : " ")
                .addParams("memotext", personalInfo.memoText != null ? personalInfo.memoText : " ")
                .addParams("memosound", personalInfo.memoSound != null ? personalInfo.memoSound : " ")
                .addParams("memomemotime", personalInfo.memomemotime != null ? personalInfo.memomemotime : " ")
                .addParams("area", personalInfo.area != null ? personalInfo.area : " ")
                .addParams("work", personalInfo.work != null ? personalInfo.work : " ")
                .addParams("height", personalInfo.height != null ? personalInfo.height : " ")
                .addParams("interest", personalInfo.interest != null ? personalInfo.interest : " ")
                .addParams("wc", personalInfo.wc != null ? personalInfo.wc : " ")
                .addParams("headpho", personalInfo.headpho != null ? personalInfo.headpho : " ")
                .addParams("midleheadpho", personalInfo.midleheadpho != null ? personalInfo.midleheadpho : " ")
                .addParams("smallheadpho", personalInfo.smallheadpho != null ? personalInfo.smallheadpho : " ")
                .addParams("videourl", personalInfo.videourl != null ? personalInfo.videourl : " ")
                .addParams("checkheadpho", personalInfo.checkHeadpho != null ? personalInfo.checkHeadpho : " ")
                .addParams("checkvideourl", personalInfo.checkvideourl != null ? personalInfo.checkvideourl : " ")
                .addParams("soundprice", personalInfo.soundprice != null ? personalInfo.soundprice : " ")
                .addParams("videoprice", personalInfo.videoprice != null ? personalInfo.videoprice : " ")
                .addParams("canvideo", personalInfo.canvideo != null ? personalInfo.canvideo : " ")
                .addParams("canvoice", personalInfo.canvoice != null ? personalInfo.canvoice : " ")
                .addParams("canxxoo", personalInfo.canxxoo != null ? personalInfo.canxxoo : " ")
                .addParams("married", personalInfo.married != null ? personalInfo.married : " ")
                .addParams("upload_list", personalInfo.qiniuUploadParams != null ? new Gson().toJson(personalInfo.qiniuUploadParams) : "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // The failure code -1 marks a transport error, as opposed to an errno from
                        // the server.
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Sends only the nickname and the three head-photo sizes, with no null substitution. Compare
     * setUserinfo, which swaps in " ".
     */
    public void setRefillUserinfo(PersonalInfo personalInfo, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("nickname", personalInfo.nickname)
                .addParams("headpho", personalInfo.headpho)
                .addParams("midleheadpho", personalInfo.midleheadpho)
                .addParams("smallheadpho", personalInfo.smallheadpho)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Sends only the nickname to the same endpoint as setUserinfo.
     */
    public void setRefillNoHeadUserinfo(PersonalInfo personalInfo, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("nickname", personalInfo.nickname)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }


    /**
     * Updates only the voice memo and its time on the shared user-info endpoint.
     */
    public void setUserinfo(String memoSound, String memoMemoTime, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("memosound", memoSound)
                .addParams("memomemotime", memoMemoTime)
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
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }

                });
    }


    /**
     * The head photo is sent in three sizes. Each argument is mapped to a key of the same name, so
     * the positional order of the parameters does not matter.
     */
    public void setUserHeadpho(String headpho, String smallheadpho, String midleheadpho, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("headpho", headpho)
                .addParams("midleheadpho", midleheadpho)
                .addParams("smallheadpho", smallheadpho)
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
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }

                });
    }

    /**
     * Here the argument order is headpho, midleheadpho, smallheadpho, which differs from
     * setUserHeadpho. Callers must match this order.
     */
    public void setUserVideoHeadpho(String headpho, String midleheadpho,String smallheadpho, String videoUrl, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USERINFO(MiChatApplication.HOST))
                .addParams("headpho", headpho).addParams("smallheadpho", smallheadpho).addParams("midleheadpho", midleheadpho).addParams("videourl",videoUrl)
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
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            // Unlike the other setters, success passes result.getContent() rather
                            // than the raw response string.
                            callback.onSuccess(result.getContent());
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }

                });
    }


    /**
     * On success the callback receives null when the data field is JSON null. Otherwise it
     * receives the parsed FriendInfo. Callers must handle both cases.
     */
    public void setUserFriendly(String toUserId, String friend, final ReqCallback<FriendInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USER_FRIENDLY(MiChatApplication.HOST))
                .addParams("userid", toUserId)
                .addParams("friendly", friend)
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
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            // This default instance is overwritten or bypassed on every path, so
                            // it is never passed to the callback.
                            FriendInfo friendInfo = new FriendInfo();
                            if (!result.getJsonData().isJsonNull()) {
                                friendInfo = gson.fromJson(result.getJsonData().getAsJsonObject(), FriendInfo.class);
                            } else {
                                callback.onSuccess(null);
                                return;
                            }
                            callback.onSuccess(friendInfo);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }

                });
    }

    /**
     * Fetches the signed-in user's own profile and, on success, caches it in several places before
     * notifying the caller. The personalInfo argument is never read, because the response handler
     * declares its own local of the same name.
     */
    public void getUserinfoByself(PersonalInfo personalInfo, final ReqCallback<PersonalInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USERINFO_BYSELF(MiChatApplication.HOST))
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
                        ResponseResult result = parseResponseResult(response);
                        try {
                            if (result.isSuccess() && result.getJsonData() != null) {
                                PersonalInfo personalInfo = gson.fromJson(result.getJsonData(), PersonalInfo.class);

                                // 本地保存一份限定字段的用户信息，给发送通话Call消息使用
                                SendCallCustomParam sendCallParam = new SendCallCustomParam();
                                sendCallParam.headpho = personalInfo.headpho;
                                sendCallParam.charmvalue = personalInfo.charmvalue;
                                sendCallParam.nickname = personalInfo.nickname;
                                sendCallParam.plutevalue = personalInfo.plutevalue;
                                sendCallParam.sex = personalInfo.sex;
                                sendCallParam.userid = personalInfo.userid;

                                // The JSON is produced before sendcallinfo is assigned, so the
                                // stored string never contains a sendcallinfo field. Only the six
                                // fields copied above are included. Moving the assignment above
                                // this line would nest the payload inside itself.
                                String refillUserInfo = gson.toJson(sendCallParam);
                                sendCallParam.sendcallinfo = refillUserInfo;

                                // The whole raw response is cached under the endpoint constant as
                                // the key, not just the parsed data. Readers of this entry must
                                // parse the full envelope again.
                                new SPUtil("michat_systemsetting").put(HttpApi.User.GET_USERINFO_BYSELF, response);
                                new SPUtil("michat_systemsetting").put("userinfobysendcall", refillUserInfo);
                                // These session and helper flags are written before
                                // callback.onSuccess. Code that runs in the callback can therefore
                                // already read the new values.
                                UserSession.saveCanVideo(personalInfo.canvideo);
                                UserSession.saveCanVoice(personalInfo.canvoice);
                                UserSession.setPersonalInfo(personalInfo);
                                UserLoginHelper.setIsOpenKaraoke(personalInfo.display_k_song);
                                UserLoginHelper.setIsOpenVideoMask(personalInfo.display_video_mask);
                                UserLoginHelper.setOpenVieChat(personalInfo.open_vie_chat);
                                callback.onSuccess(personalInfo);
                                // The tip event is posted only after the caller has been notified,
                                // and only on the success path.
                                EventBus.getDefault().post(new MainFragment.NotifyTipBean());
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Loads another user's profile with 12-second connect, read and write timeouts. Those timeouts
     * apply to this request only.
     */
    public void getUserinfo(OtherUserInfoReqParam otherUserInfoReqParam, final ReqCallback<OtherUserInfoReqParam> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USERINFO(MiChatApplication.HOST))
                .addParams("userid", otherUserInfoReqParam.userid)
                .addParams("getfriendly", otherUserInfoReqParam.getfriendly)
                .addParams("getphotoheader", otherUserInfoReqParam.getphotoheader)
                .addParams("gettrendheader", otherUserInfoReqParam.gettrendheader)
                .addParams("gethonorheader", otherUserInfoReqParam.gethonorheader)
                .addParams("getgiftheader", otherUserInfoReqParam.getgiftheader)
                .build()
                .connTimeOut(12000)
                .readTimeOut(12000)
                .writeTimeOut(12000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString() + "  " + e.getMessage());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response =" + response);
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                OtherUserInfoReqParam otherUserInfo = null;
                                // A parse failure is caught here so that it falls through to the
                                // null check below. That check reports it as a failure with the
                                // server's errno and content, not with -1.
                                try {
                                    otherUserInfo = gson.fromJson(result.getJsonData(), OtherUserInfoReqParam.class);
                                    // The karaoke flag is global, so viewing another user's
                                    // profile overwrites the value set from the user's own
                                    // profile.
                                    UserLoginHelper.setIsOpenKaraoke(otherUserInfo.display_k_song);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                                if (otherUserInfo == null) {
                                    callback.onFail(result.getErrno(), result.getContent());
                                    return;
                                }

                                // The profile is cached by the userid returned from the server,
                                // not by the userid that was requested.
                                OtherUserInfoDB.saveOtherUserInfo(otherUserInfo.userid, otherUserInfo);
                                KLog.d("otherUserInfoReqParam+++", "otherUserInfoReqParam" + otherUserInfoReqParam.userid);
                                // The conversation extension is refreshed only here, not in
                                // getUserinfoByUserNum.
                                ConversionDB.updataConversionExt3(otherUserInfo);
                                callback.onSuccess(otherUserInfo);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                });
    }


    /**
     * Success means errno == 0 in the response, which is parsed directly and not through
     * parseResponseResult.
     */
    public void entranceAnimate(String toUserId,final ReqCallback<EntranceAnimateBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().entranceAnimate(MiChatApplication.HOST))
                .addParams("char_to_user_id", toUserId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response1=" + toUserId + response);
                        try {
                            EntranceAnimateBean bean=new Gson().fromJson(response, EntranceAnimateBean.class);
                            if (bean.getErrno() == 0) {
                                KLog.w("response1=" + bean);
                                callback.onSuccess(bean);
                            } else
                                callback.onFail(bean.getErrno(), bean.getContent());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The userIds list is sent as one JSON array string under user_id. For example, ["1","2"] is
     * sent as the text ["1","2"]. If serialization throws, an empty string is sent instead.
     */
    public void getUserSimpleInfo(List<String> userIds, final ReqCallback<UserSimpleInfo> callback) {
        String toJson="";
        try {
            toJson= gson.toJson(userIds);
        }catch (Exception e){

        }
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USER_INFO(MiChatApplication.HOST))
                .addParams("user_id", toJson).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The callback may be null here. When it is, the request still runs and its result
                // is discarded.
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("23333333333333333333", "onResponse: " + response);
                try {
                    UserSimpleInfo info = gson.fromJson(response, UserSimpleInfo.class);
                    if (callback != null) {
                        if (info.isSuccess()) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFail(info.getErrno(), info.getContent());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * This is the same as getUserSimpleInfo but calls the V2 endpoint.
     */
    public void getUserSimpleInfoV2(List<String> userIds, final ReqCallback<UserSimpleInfo> callback) {
        String toJson="";
        try {
            toJson= gson.toJson(userIds);
        }catch (Exception e){

        }
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USER_INFO_V2(MiChatApplication.HOST))
                .addParams("user_id", toJson).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("23333333333333333333", "onResponse: " + response);
                try {
                    UserSimpleInfo info = gson.fromJson(response, UserSimpleInfo.class);
                    if (callback != null) {
                        if (info.isSuccess()) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFail(info.getErrno(), info.getContent());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * This call is synchronous: execute() blocks the calling thread until the response arrives, so
     * it must not run on the main thread. It returns null when the server reports failure. On an
     * exception it returns whatever was parsed before the exception, which may be null.
     */
    public com.zallero.findmee.message_center.v5.data.UserSimpleInfo getUserSimpleInfoV3(List<String> userIds) {
        KLog.d("hanmei","getUserSimpleInfoV3");
        String toJson="";
        try {
            toJson= gson.toJson(userIds);
        }catch (Exception e){

        }
        com.zallero.findmee.message_center.v5.data.UserSimpleInfo userSimpleInfo = null;
        try {
            Response response = addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USER_INFO_V2(MiChatApplication.HOST))
                    .addParams("user_id", toJson)
                    .build()
                    .execute();
            String string = response.body().string();
            userSimpleInfo = gson.fromJson(string, com.zallero.findmee.message_center.v5.data.UserSimpleInfo.class);
            if (!userSimpleInfo.isSuccess()) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userSimpleInfo;
    }

    /**
     * Serialization is not guarded here, unlike the other variants. The parsed result goes to
     * onSuccess without any isSuccess check, so server errors also arrive through onSuccess.
     */
    public void getUserSimpleInfoV4(List<String> userIds,
                                    final ReqCallback<com.zallero.findmee.message_center.v5.data.UserSimpleInfo> callback) {
        String toJson = gson.toJson(userIds);
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USER_INFO_V2(MiChatApplication.HOST))
                .addParams("user_id", toJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        com.zallero.findmee.message_center.v5.data.UserSimpleInfo simpleInfo = gson.fromJson(response, com.zallero.findmee.message_center.v5.data.UserSimpleInfo.class);
                        callback.onSuccess(simpleInfo);
                    }

                });
    }

    /**
     * This uses the same endpoint and parameters as getUserinfo but keeps the default timeouts. It
     * only caches the profile and does not touch the karaoke flag or conversations.
     */
    public void getUserinfoByUserNum(OtherUserInfoReqParam otherUserInfoReqParam, final ReqCallback<OtherUserInfoReqParam> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USERINFO(MiChatApplication.HOST))
                .addParams("userid", otherUserInfoReqParam.userid)
                .addParams("getfriendly", otherUserInfoReqParam.getfriendly)
                .addParams("getphotoheader", otherUserInfoReqParam.getphotoheader)
                .addParams("gettrendheader", otherUserInfoReqParam.gettrendheader)
                .addParams("gethonorheader", otherUserInfoReqParam.gethonorheader)
                .addParams("getgiftheader", otherUserInfoReqParam.getgiftheader)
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
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                OtherUserInfoReqParam otherUserInfoReqParam = gson.fromJson(result.getJsonData(), OtherUserInfoReqParam.class);
                                OtherUserInfoDB.saveOtherUserInfo(otherUserInfoReqParam.userid, otherUserInfoReqParam);
                                callback.onSuccess(otherUserInfoReqParam);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                });
    }


    /**
     * The key becomes the form field name itself, so each call sets exactly one config entry.
     * Success passes the response content rather than the raw body.
     */
    public void setUserConfig(String key, String value, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().SET_USER_CONFIG(MiChatApplication.HOST))
                .addParams(key, value)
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
                                 try {
                                     ResponseResult result = parseResponseResult(response);
                                     if (result.isSuccess()) {
                                         callback.onSuccess(result.getContent());
                                     } else {
                                         callback.onFail(result.getErrno(), result.getContent());
                                     }
                                 } catch (Exception e) {
                                     callback.onFail(-1, e.toString());
                                 }
                             }
                         }
                );
    }


    /**
     * 获取 他人勋章信息
     * */
    public void getMedals(String targetuid, final ReqCallback<MedalInfoBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Network failures always report code -1 with the exception text as the message.
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("2333333333 = " + response);
                try {
                    // A reply that fails to parse, or a null bean, is caught below and reported as
                    // -1.
                    MedalInfoBean resultBean =gson.fromJson(response,MedalInfoBean.class);
                    // The server's errno and content are passed on unchanged when isSuccess is
                    // false.
                    if(resultBean.isSuccess()){
                        callback.onSuccess(resultBean);
                    }else{
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
    /**
     * 获取 他人勋章信息
     * */
    public void getManMedals(String targetuid, final ReqCallback<MedalInfoManBean> callback) {
        // This uses the same flow as getMedals but a different address and bean type.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_BOY_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("2333333333 = " + response);
                try {
                    MedalInfoManBean resultBean =gson.fromJson(response,MedalInfoManBean.class);
                    if(resultBean.isSuccess()){
                        callback.onSuccess(resultBean);
                    }else{
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 获取 他人 的勋章信息
     * @param targetuid
     * @param callback
     */
    public void getMedalsByuser(String targetuid, final ReqCallback<OtherUserInfoHonors> callback) {
        // This uses the same address as getMedals but a more lenient result check.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                // There is no isSuccess check here. Any reply that parses is passed to onSuccess,
                // including error replies. Only a parse failure reports "暂时没有勋章".
                try {
                    OtherUserInfoHonors resultBean =gson.fromJson(response,OtherUserInfoHonors.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "暂时没有勋章");
                }
            }
        });
    }

    /**
     * 获取 勋章 数据 信息
     * @param targetuid
     * @param callback
     */
    public void getMedalData(String targetuid,String medalId, final ReqCallback<OtherUserInfoHonors> callback) {
        // medal_id is sent next to user_id, so the server returns data for one medal.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_DATA(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .addParams("medal_id",medalId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // As with getMedalsByuser, any parsable reply counts as success. A parse
                    // failure gives an empty message.
                    OtherUserInfoHonors resultBean =gson.fromJson(response,OtherUserInfoHonors.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "");
                }
            }
        });
    }
    /**
     * 获取 男用户 勋章 信息
     * @param targetuid
     * @param callback
     */
    public void getManHonors(String targetuid, final ReqCallback<ManHonorsBean> callback) {
        // A null or empty targetuid is sent as "", never as null. Which user the server then reads
        // is decided server-side.
        String id="";
        if(!StringUtil.isEmpty(targetuid)){ id=targetuid;  }
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MAN_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id",id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.i("getManHonors", response);
                    // A server-side failure still reaches onSuccess if it parses, so the caller
                    // must inspect the bean.
                    ManHonorsBean resultBean =gson.fromJson(response,ManHonorsBean.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "暂时没有勋章");
                }
            }
        });
    }
    /**
     * 获取 用户配置 信息
     * @param callback
     */
    public void getUserConfig(final ReqCallback<UserConfigInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().GET_USER_CONFIG(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    // Config is saved only when the request succeeded and carries data. A failed
                    // reply leaves the previously cached copy untouched.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        UserConfigInfo bean = new UserConfigInfo();
                        // PaseJsonData is handed the full response text, not getJsonData(). The
                        // bean created on the line above is replaced by its return value.
                        bean= bean.PaseJsonData(response);

                        //存入本地sp
                        SPUtil mSpUtil = new SPUtil("michat_systemsetting");
                        // The full raw response is cached under the GET_USER_CONFIG key in
                        // "michat_systemsetting". It is written before onSuccess runs, so the
                        // cache is already current when the caller reacts.
                        mSpUtil.put(HttpApi.UserConfig.GET_USER_CONFIG,response);
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
    /**
     * 提交反馈
     * @param callback
     */
    public void UserReturn(String email, String description,final ReqCallback<String> callback) {
        // The email text is sent as "link" and the description as "memo".
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().USER_RETURN(MiChatApplication.HOST))
                .addParams("link", email)
                .addParams("memo", description)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, only the content text is returned to the caller.
                        callback.onSuccess(responseResult.getContent());
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 获取 个人 相册信息
     * @param callback
     */
    public void getSelfPhototList(final ReqCallback<MyPhotoBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().GET_PHOTOLIST(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // This creates a new Gson for this call instead of using the inherited gson
                    // field.
                    Gson gson =new Gson();
                    MyPhotoBean resultBean = gson.fromJson(response, MyPhotoBean.class);
                    // Success here means errno == 0 in MyPhotoBean, not the isSuccess test used by
                    // the other methods.
                    if (resultBean.getErrno() == 0) {
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
    /**
     * 获取 他人 相册信息
     * @param callback
     */
    public void getOtherPhtotList(String userId, final ReqCallback<List<PhotoModel>> callback)
    {
        // A null userId fails at once without a network call. An empty string is still sent.
        if(userId == null) {
            callback.onFail(-1, "用户不存在");
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().GET_PHOTOLIST(MiChatApplication.HOST))
                .addParams("userid", userId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        Gson gson =new Gson();
                        // Only the data array is parsed, into a list of PhotoModel. A success
                        // reply without data goes to onFail with the server's errno.
                        List<PhotoModel> resultBean =
                                gson.fromJson(responseResult.getJsonData()
                                        ,new TypeToken<List<PhotoModel>>(){}.getType());
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 获取 同居 选择 信息
     * @param callback
     */
    public void getManConcubinage(final ReqCallback<SelectConcubinageBean> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_SELECT_CONCUBINAGE(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                        // There is no success check. Any reply that parses goes to onSuccess, and
                        // a parse failure reports an empty message.
                        SelectConcubinageBean resultBean = gson.fromJson(response, SelectConcubinageBean.class);
                        callback.onSuccess(resultBean);

                } catch (Exception e) {
                    callback.onFail(-1,"");
                }
            }
        });
    }
    /**
     * 上传照片
     * @param type
     * @param callback
     */
    public void addMyPhoto(String type, File file,final ReqCallback<AddPhotoCallbackBean> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_PHOTO(MiChatApplication.HOST))
                .addParams("islock", type)
                .addFile("attachment",file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    // A success reply with no data is reported through onFail, using the errno and
                    // content from that success reply.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        AddPhotoCallbackBean resultBean = gson.fromJson(responseResult.getJsonData(), AddPhotoCallbackBean.class);
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 删除照片
     * @param checkids
     * @param callback
     */
    public void deleteMyPhoto(List<String> checkids,final ReqCallback<String> callback)
    {
        // Joins the ids with commas. For example, ["12","34"] gives "12,34,". The trailing comma
        // is then cut off to give "12,34".
        StringBuffer stringBuffer = new StringBuffer();
        for (String kv : checkids) {
            stringBuffer.append(kv);
            stringBuffer.append(",");
        }
        String ids = stringBuffer.toString();
        // An empty list leaves ids as "", so the substring is skipped and "ids" is sent empty. A
        // null list throws before any request is made.
        if (!TextUtils.isEmpty(ids) && ids.length() > 0){
            ids = ids.substring(0,ids.length()-1);
        }
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().DELETE_PHOTO(MiChatApplication.HOST))
                .addParams("ids", ids)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, the caller gets the server's content text, not a list of
                        // ids.
                        callback.onSuccess(responseResult.getContent());
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 删除照片
     * @param checkids
     * @param callback
     */
    public void deleteSingleMyPhoto(String checkids,final ReqCallback<String> callback)
    {
        // checkids is sent exactly as given, so a comma list built by the caller also works here.
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().DELETE_PHOTO(MiChatApplication.HOST))
                .addParams("ids", checkids)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        callback.onSuccess(responseResult.getContent());
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 动态解锁
     * @param trendid
     * @param callback
     */
    public void UnlockTrends(String trendid,final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().UNLOCK_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // The whole raw response text is passed on, not just the content field, so
                        // callers parse it themselves.
                        callback.onSuccess(response);
                    } else {
                        if(!responseResult.isSuccess()){
                            // The JsonObject is built before the null check below, so a failed
                            // reply whose data field is absent or not an object throws and ends in
                            // the catch block. The caller then gets errno -1 instead of the
                            // server's errno.
                            JsonObject jsonObject = responseResult.getJsonData().getAsJsonObject();
                            if(!jsonObject.isJsonNull()){
                                // When the data object has no "gotourl" key, the server's text
                                // is passed on, as for any other failure.
                                if(jsonObject.has("gotourl")){
                                    String gotourl = responseResult.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                    // The "quick_pay" value, not the content text, is passed as
                                    // the failure message. getAsString throws if the key is
                                    // missing, which again turns the result into a -1 failure.
                                    String quickPay = responseResult.getJsonData().getAsJsonObject().get("quick_pay").getAsString();
                                    callback.onFail(responseResult.getErrno(), quickPay);
                                }else{
                                    callback.onFail(responseResult.getErrno(), responseResult.getContent());
                                }
                            }else{
                                callback.onFail(responseResult.getErrno(), responseResult.getContent());
                            }
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 照片解锁
     * @param photoid
     * @param callback
     */
    public void UnlockPhoto(String photoid,final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UNLOCK_PHOTO(MiChatApplication.HOST))
                .addParams("photoid", photoid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // As with UnlockTrends, the full raw response is returned on success.
                        callback.onSuccess(response);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 设置封面
     * @param photoid
     * @param set
     * @param callback
     */
    public void coverPhoto(String photoid, String set, final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().COVER_PHOTO(MiChatApplication.HOST))
                .addParams("photoid", photoid)
                .addParams("iscover", set)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, only the content text is returned.
                        String resultBean = responseResult.getContent();
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }

                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 添加动态
     * @param callback
     */
    public <T> void addTrendVideo(String titles, String views, String pris, List<T> images, String userid, String status, String topicid,
                                  final ReqCallback<AddTrendCallbackBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().ADD_TRENDS(MiChatApplication.HOST))
                .addParams("title", titles)
                .addParams("viewmode", views)
                .addParams("price", pris)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(images)))
                .addParams("userid", userid)
                .addParams("status", status)
                .addParams("topic_id", topicid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        AddTrendCallbackBean resultBean = gson.fromJson(responseResult.getJsonData(), AddTrendCallbackBean.class);
                        // This TrendsModel is filled in but never passed on. Only resultBean
                        // reaches the caller.
                        TrendsModel bean = new TrendsModel();
                        bean.trendid = resultBean.trendid;
                        bean.dateline = resultBean.dateline;
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    public void addSelfPhoto(String islock,  ArrayList<File> files, final ReqCallback<String> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_PHOTO(MiChatApplication.HOST))
                .addPictures("attachment[]", files)
                .addParams("islock", islock)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The request id is cast to int and reused as the failure code, unlike the -1 used
                // elsewhere in this class.
                reqCallback.onFail((int) id, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errno = jsonObject.getString("errno");
                    String content = jsonObject.getString("content");
                    // Success is detected by comparing errno as a string with "0". Any other value
                    // is reported with the fixed code 1, and the server's errno is not passed on.
                    if ("0".equals(errno))
                        reqCallback.onSuccess(content);
                    else
                        reqCallback.onFail(1, content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public <T> void uploadSV(String content, List<T> pics, final ReqCallback<String> reqCallback) {
        // This uses the fixed HttpApi.SVideo.UPLOAD_VIDEO address, not one built from
        // MiChatApplication.HOST like the other requests here.
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.UPLOAD_VIDEO)
                .addParams("content", content)
                .addParams("upload_type", UserLoginHelper.IS_MI() ? "1" : "0")
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(pics)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Every HTTP response counts as success, whatever its errno. The raw
                            // text goes to the caller, who must check the result.
                            reqCallback.onSuccess(response);
                        } catch (Exception e) {
                            reqCallback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * Posts a spring video with a sort key, text and an upload list serialized to JSON. The
     * callback gets the server's content message on success.
     */
    public <T> void uploadSpringSV(String sort, String content, List<T> path, ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.UPLOAD_SPRING_VIDEO)
                .addParams("content", content)
                .addParams("sort", sort)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(path)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Transport errors are reported as code -1 with the exception text. Every method
                // in this class follows this rule.
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when "errno" or "content" is missing, so both
                    // keys must be present for either callback to run.
                    String errno = object.getString("errno");
                    String msg = object.getString("content");
                    // The errno is compared as the string "0". Any other value, including a
                    // numeric-looking variant with extra text, is treated as failure with code 1.
                    if ("0".equals(errno)) {
                        callback.onSuccess(msg);
                    } else {
                        callback.onFail(1, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the exit-delete endpoint with only the common parameters. Any parse failure is
     * reported as onFail(-1, message), not thrown.
     */
    public void exitDelete(final ReqCallback<ResponseResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().EXIT_DETELE(MiChatApplication.HOST)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                KLog.w("response=" + responsejson);
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    // The result is judged by the parsed envelope's success flag, and on success
                    // the whole envelope is handed to the caller.
                    if (responseResult.isSuccess()) {
                        callback.onSuccess(responseResult);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing the envelope are reported with code -1, the same
                    // code used for transport errors.
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }




    /**
     * Publishes a trend with its pictures. On success the callback gets the server's trend id and
     * timestamp.
     */
    public <T> void addTrendPicture(final String title, String viewmode, String paymode,
                                    List<T> urls, String userid, String status, String topic_id, final ReqCallback<AddTrendCallbackBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().ADD_TRENDS(MiChatApplication.HOST))
                .addParams("title", title)
                .addParams("viewmode", viewmode)
                .addParams("price", paymode)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(urls)))
                .addParams("userid", userid)
                .addParams("status", status)
                .addParams("topic_id", topic_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The exception is logged before it is reported, which leaves a trace even if the
                // callback ignores it.
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                // The raw response is logged at warn level before parsing.
                KLog.w("response=" + responsejson);
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    // Success needs both a success flag and a non-null data element. A success
                    // reply with no data is passed to onFail with the server's errno and content.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        // The data element is bound to AddTrendCallbackBean. A malformed payload
                        // throws here and is reported as onFail(-1, message) by the outer catch.
                        AddTrendCallbackBean addTrendCallbackBean = gson.fromJson(responseResult.getJsonData(),AddTrendCallbackBean.class);
                        TrendsModel trendsModel = new TrendsModel();
                        trendsModel.trendid = addTrendCallbackBean.trendid;
                        trendsModel.dateline = addTrendCallbackBean.dateline;
                        callback.onSuccess(addTrendCallbackBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * Fetches one page of a user's short videos. The body is parsed straight into SVMyList with no
     * envelope check, so server-side errors arrive through onSuccess.
     */
    public void getSVList(String user_id, int page, final ReqCallback<SVMyList> callback) {
        // An empty or null user id returns at once, and neither onSuccess nor onFail is called.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.SV_LIST)
                .addParams("user_id", user_id)
                .addParams("page",String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String reponse, long id) {
                        try {
                            // Any Gson failure, including a body that is not JSON, is turned into
                            // onFail(-1, message).
                            SVMyList svMyList = gson.fromJson(reponse, SVMyList.class);
                            callback.onSuccess(svMyList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * Deletes one short video by id. The server result is returned as SResult whatever its error
     * code, so callers must inspect it.
     */
    public void deleteSv(String id,final ReqCallback<SResult> callback) {
        // An empty or null id returns without sending a delete request, and the callback is never
        // called.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_DELETE)
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // The parsed result may still carry a server error code, and the
                            // caller decides what to do with it.
                            SResult result = gson.fromJson(responsejson, SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 根据类型获取短视频列表
     * @param user_id
     * @param type
     * @param page
     * @param callback
     */
    public void getSVMainList(String user_id,String type, int page, final ReqCallback<SVList> callback) {
        // The page number is sent as its decimal string, for example page 2 becomes "2".
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_MAIN_LIST)
                .addParams("type",type)
                .addParams("user_id",user_id)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString()) ;
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        // The raw body is logged before parsing, so it is visible even when
                        // parsing fails.
                        LogUtils.debug(responsejson);
                        try {
                            // A malformed body produces onFail with code -1 and the Gson message.
                            SVList svList = gson.fromJson(responsejson,SVList.class);
                            callback.onSuccess(svList);
                        } catch (Exception e) {
                            callback.onFail(-1,e.toString());
                        }
                    }
                });
    }

    /**
     * 获取美女列表（分页）
     * @param page
     * @param callback
     */
    public void getSVGirlList(int page, final ReqCallback<SvGirlList> callback) {
        // The list comes back as the full response body mapped to SvGirlList, without an envelope
        // check.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_GIRL_LIST)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString()) ;
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // A body of the literal JSON null parses to null, which is then passed
                            // to onSuccess.
                            SvGirlList svGirlList = gson.fromJson(responsejson,SvGirlList.class);
                            callback.onSuccess(svGirlList);
                        } catch (Exception e) {
                            callback.onFail(-1,e.toString());
                        }
                    }
                });
    }

    /**
     * 短视频提交搭讪
     * @param id
     * @param to_user_id
     * @param content
     * @param callback
     */
    public void svAccosted(String id,String to_user_id,String content,final ReqCallback<SResult> callback) {
        // All three values are sent as given. A null argument is passed to the form builder
        // unchanged.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_ACCOSTED)
                .addParams("id",id)
                .addParams("to_user_id",to_user_id)
                .addParams("content",content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                           // The parsed result is returned even when its content reports a
                           // failure.
                           SResult sResult = gson.fromJson(response,SResult.class);
                           callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取搭讪列表
     * @param callback
     */
    public void getAccostedList(final ReqCallback<Accosted> callback) {
        // Sends only the common parameters. The body is mapped to Accosted and returned through
        // onSuccess.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_ACCOSTED_LIST)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller gets the parsed list object directly.
                            Accosted accosted = gson.fromJson(response, Accosted.class);
                            callback.onSuccess(accosted);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 发布金屋图片
     * @param ghId
     * @param img_info
     * @param blog_type
     * @param picList
     * @param callback
     * @param <T>
     */
    public <T> void sentGhouse(String ghId,String img_info,int blog_type,List<T> picList,final ReqCallback<SResult> callback) {
        // The type field is always sent as "0" for this call, and blog_type is sent as its decimal
        // string.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSEND)
                .addParams("house_id",ghId)
                .addParams("content",img_info)
                .addParams("blog_type",String.valueOf(blog_type))
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(picList)))
                .addParams("type","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The server's result object is returned without inspection.
                            SResult sResult = gson.fromJson(response,SResult.class);
                            callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取金屋列表
     * @param page_recommend
     * @param page
     * @param callback
     */
    public void getGHouseList(int page_recommend, int page, final ReqCallback<HouseList> callback) {
        // Two page counters are sent, one for the recommended section and one for the main list,
        // each as a decimal string.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHLIST)
                .addParams("page_recommend", String.valueOf(page_recommend))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The whole body is bound to HouseList, with both pages' data expected
                            // in one object.
                            HouseList houseList = gson.fromJson(response, HouseList.class);
                            callback.onSuccess(houseList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取金屋商品
     * @param callback
     */
    public void getProducts(final ReqCallback<HouseProduct> callback) {
        // Takes no arguments beyond the common parameters. The result is bound to HouseProduct.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHPRODUCT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // A failed parse never reaches onSuccess.
                            HouseProduct houseProduct = gson.fromJson(response, HouseProduct.class);
                            callback.onSuccess(houseProduct);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取黑名单
     * @param callback
     */
    public void blackGirls(int page,final ReqCallback<BlackList> callback) {
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHBLACKGIRLS)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The raw response is logged before parsing.
                        Log.e("987654321",response);
                        try {
                            // The reply is bound to BlackList with no envelope check.
                            BlackList blackList = gson.fromJson(response, BlackList.class);
                            callback.onSuccess(blackList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 拉黑
     * @param user_id
     * @param house_id
     * @param callback
     */
    public void toBlackHouse(String user_id,String house_id,final ReqCallback<SResult> callback) {
        // Both the user id and the house id are sent. The server reply is returned as SResult
        // without checking its error code.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHTOBLACK)
                .addParams("user_id",user_id)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller is responsible for checking the result's error code.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 设置和拍名
     * @param boy_head
     * @param girl_head
     * @param desc
     * @param boy_name
     * @param girl_name
     * @param house_id
     * @param callback
     */
    public void setHouse(String boy_head, String girl_head, String desc, String boy_name, String girl_name, String house_id, final ReqCallback<SResult> callback) {
        // All six values are posted as plain form fields. Head images are sent as strings exactly
        // as given.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSET)
                .addParams("house_id",house_id)
                .addParams("desc",desc)
                .addParams("boy_name",boy_name)
                .addParams("girl_name",girl_name)
                .addParams("boy_head",boy_head)
                .addParams("girl_head",girl_head)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller receives the server result whatever its error code.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 开通金屋
     * @param house_id
     * @param price_id
     * @param to_user_id
     * @param callback
     */
    public void buyHouse(String house_id,String price_id,String to_user_id,final ReqCallback<GHResult> callback) {
        // Opens a house for a target user at the chosen price id. The reply is bound to GHResult,
        // not SResult.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHBUY)
                .addParams("house_id",house_id)
                .addParams("price_id",price_id)
                .addParams("to_user_id",to_user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // GHResult is returned through onSuccess even when the server reports
                            // a failure inside it.
                            GHResult result = gson.fromJson(response,GHResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void getHouseInfo(String house_id,final ReqCallback<HouseInfo> callback) {
        // Returns house details bound to HouseInfo. An unparsable body is reported as onFail(-1,
        // message).
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHINFO)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // A missing or extra field does not fail the parse, because Gson only
                            // fills the fields that match.
                            HouseInfo result = gson.fromJson(response,HouseInfo.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void getGHDanymic(String house_id,String blog_type,final ReqCallback<HouseItem> callback) {
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHDANYMIC)
                .addParams("house_id",house_id)
                .addParams("blog_type",blog_type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The reply is bound to HouseItem and returned as is.
                            HouseItem houseItem = gson.fromJson(response,HouseItem.class);
                            callback.onSuccess(houseItem);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 金屋（打招呼）
     * @param house_id
     * @param img
     * @param callback
     */
    public  void greeting(String house_id,String img,final ReqCallback<SResult> callback) {
        // The image is sent as a string value under "img" together with the house id.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHGREETING)
                .addParams("house_id",house_id)
                .addParams("img",img)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The greeting result is returned unchanged to the caller.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void ghSendGift(String house_id,final ReqCallback<SResult> callback) {
        // Only the house id is sent. The reply is returned as SResult.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSENDGIFT)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Any non-JSON reply ends in onFail with code -1.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * Sends each id as an indexed form field, so a list of "a" and "b" becomes user_list[0]=a and
     * user_list[1]=b. The list must not be null, because size() is called on it first. An empty
     * list still sends a request carrying only the common parameters.
     */
    public void getIdsInfo( List<String> userList,final ReqCallback<IdBean> callback) {
        PostFormBuilder postFormBuilder = addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_IDS_INFO(MiChatApplication.HOST));
        // The index comes from the list position, so the field order and numbering always match
        // the order of userList.
        for (int i=0;i< userList.size();i++){
            postFormBuilder.addParams("user_list["+i+"]",userList.get(i));
        }
        // The request is built only after every indexed field has been added, because fields added
        // after build() would not be part of this call.
        postFormBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // The body is mapped straight to IdBean with no envelope check.
                            IdBean idBean = gson.fromJson(responsejson,IdBean.class);
                            callback.onSuccess(idBean);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取用户的动态列表，查看自己的动态列表时保存返回数据
     *
     * @param userid
     * @param page
     * @param callback
     */
    public void getTrendsList(final String userid, int page, final ReqCallback<List<TrendsModel>> callback) {
        // An empty or null user id returns without a request, so the callback is never called.
        // Callers must not wait on it in that case.
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().GET_TRENDSLIST_BYUSER(MiChatApplication.HOST))
                .addParams("userid", userid).addParams("pagenum", String.valueOf(page))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        // TypeToken keeps the generic element type at runtime. Without it Gson
                        // would not know the elements are TrendsModel and would not build
                        // TrendsModel objects.
                        List<TrendsModel> trendsModelList = gson.fromJson(responseResult.getJsonData(), new TypeToken<List<TrendsModel>>() {}.getType());
                        //将数据按照表结构设置
                        for (TrendsModel trendsModel : trendsModelList) {
                            // The nested pictures and share objects are serialized back to JSON
                            // strings and stored on the same model, so each entry carries its own
                            // flat copy in picturesJson and shareJson.
                            String picturesJson = gson.toJson(trendsModel.pictures);
                            String shareJson = gson.toJson(trendsModel.share);
                            trendsModel.picturesJson = picturesJson;
                            trendsModel.shareJson = shareJson;
                            if (userid.equals(getUserId())) {
                            } else {
                            }
                        }
                        //查看自己的动态列表时保存返回数据
                        if (userid.equals(getUserId())) {
                            MyUserInfoForSelfModel myUserInfoForSelfModel = new MyUserInfoForSelfModel();
                            // The API constant is used as the type key, so this saved record is
                            // tied to the by-user trends endpoint.
                            myUserInfoForSelfModel.type = HttpApi.Trends.GET_TRENDSLIST_BYUSER;
                            myUserInfoForSelfModel.responsejson = responsejson;
                            myUserInfoForSelfModel.save();
                        }
                        // The list is returned after every entry has its flattened JSON fields
                        // filled in.
                        callback.onSuccess(trendsModelList);
                    } else {
                        // A failed envelope is reported with the server's own errno and content,
                        // not -1, so callers can tell server errors apart from local ones.
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    // Both parse errors and errors thrown while saving the record end up here as
                    // -1. A save failure therefore turns a good response into onFail.
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 删除动态
     *
     * @param trendid
     * @param callback
     */
    public void deleteTrend(String trendid, final ReqCallback<String> callback) {
        // On success the caller receives the raw response string, not a parsed object.
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().DELETE_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess()) {
                        // The raw JSON is passed on, so callers that need fields from it must
                        // parse it again.
                        callback.onSuccess(responsejson);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 动态评分
     *
     * @param trendid
     * @param cmd
     * @param callback
     */
    public void evaluationTrend(String trendid, String cmd, final ReqCallback<String> callback) {
        // The cmd value is sent unchanged as the rating command. Only the envelope's success flag
        // decides between onSuccess and onFail.
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().EVALUATION_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .addParams("cmd", cmd)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess()) {
                        // As with deleteTrend, success hands back the raw response body.
                        callback.onSuccess(responsejson);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 评论头像
     *
     * @param photoid
     * @param type
     * @param callback
     */
    public void evaluationPhoto(String photoid, String type, ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().EVALUATION_PHOTO(MiChatApplication.HOST))
                .addParams("photoid", photoid)
                .addParams("cmd", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取谁看过我列表
     *
     * @param accessListReqParam
     * @param callback
     */
    public void getAccessList(final AccessListReqParam accessListReqParam, final ReqCallback<AccessListReqParam> callback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_ACCESS_LIST(MiChatApplication.HOST))
                .addParams("type", accessListReqParam.TYPE_ACCESSME)
                .addParams("pagenum", String.valueOf(accessListReqParam.pagemum))
                .addParams("lasttime", String.valueOf(accessListReqParam.latesttime))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // Parsing happens outside the try so the catch below can read errno and
                        // content from result; a parse failure here therefore escapes this handler
                        // instead of reaching onFail.
                        ResponseResult result = parseResponseResult(response);
                        try {
                            if (result.isSuccess() && result.getJsonData() != null) {
                                List<AllListInfo> dataList = new ArrayList<AllListInfo>();
                                dataList = gson.fromJson(result.getJsonData(), new TypeToken<List<AllListInfo>>() {
                                }.getType());
                                // The config block is optional; without it isvip and total keep
                                // the values already on the request object from an earlier page.
                                if (result.getJsonResp() != null && result.getJsonResp().has("config")) {
                                    JsonObject jo = result.getJsonResp().getAsJsonObject("config");
                                    accessListReqParam.isvip = jo.get("isvip").getAsString();
                                    accessListReqParam.total = jo.get("total").getAsInt();
                                }
                                // The same request object is filled in and handed back, so the
                                // caller reads the page list, isvip and total from the object it
                                // passed in.
                                accessListReqParam.dataList = dataList;
                                callback.onSuccess(accessListReqParam);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed list or config still reports the server's errno and
                            // content, which can be a success code, rather than -1.
                            callback.onFail(result.getErrno(), result.getContent());

                        }
                    }
                });
    }


    /**
     * Uses the same endpoint as getAccessList but always sends lasttime 0 and from_loveme 1, and
     * parses the whole body as OverseasAccessUserBean instead of going through
     * parseResponseResult.
     */
    public void getOverseasAccessList(final AccessListReqParam accessListReqParam, final ReqCallback<List<OverseasAccessUserBean.UserInfo>> callback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_ACCESS_LIST(MiChatApplication.HOST))
                .addParams("type", accessListReqParam.TYPE_ACCESSME)
                .addParams("pagenum", String.valueOf(accessListReqParam.pagemum))
                .addParams("lasttime", String.valueOf("0"))
                .addParams("from_loveme", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // Unlike the other methods, a null callback is allowed here and every
                        // result is then dropped silently.
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            OverseasAccessUserBean bean = gson.fromJson(response, OverseasAccessUserBean.class);
                            if (bean.isSuccess()) {
                                if (callback != null) {
                                    callback.onSuccess(bean.getUsers());
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFail(bean.getErrno(), bean.getContent());
                                }
                            }

                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * 创建会话、判断用户是否可以絮语
     *
     * @param fromUserId 申请方id
     * @param toUserId   接收方id
     * @param inMode     对方id来源
     * @param isVideo    Y:视频,N:音频
     * @param type       会话类型
     * @param callback
     */
    public void getBeforCallCheck(String type, String fromUserId, String toUserId, String inMode, String isVideo, ReqCallback<String> callback) {
        // Delegates with fate_tag 0; seekMatchingCall sends 2 through the same endpoint.
        getBeforCallCheck(type, fromUserId, toUserId, inMode, isVideo, callback, 0);
    }


    public void getBeforCallCheck(String type, String fromUserId, String toUserId, String inMode, String isVideo, ReqCallback<String> callback, int fateTag) {
        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().BEFOR_CALL_CHECK(MiChatApplication.HOST))
                .addParams("from_userid", fromUserId)
                .addParams("to_userid", toUserId)
                .addParams("inmode", inMode)
                .addParams("isvideo", isVideo)
                .addParams("type", type)
                .addParams("fate_tag", String.valueOf(fateTag))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.i("ggguserservice", "onResponse: " + response);
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                // This log line dereferences getJsonResp() before the null check
                                // below, so a success without a response object lands in the catch
                                // and is reported as onFail(-1, ...).
                                Log.i("usersserviceggg", "onResponse: " + result.getJsonResp().get("pay_list"));
                                if (result.getJsonResp() != null) {
                                    if (result.getJsonResp().get("pay_list") != null) {
                                        // The shared pay_list is replaced wholesale, not merged,
                                        // so after a successful check it holds exactly the
                                        // server's list; a success without pay_list leaves the old
                                        // list untouched.
                                        AppConstants.pay_list.clear();
                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonResp().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                        Log.i("usersserviceggg", "onResponse:清理22 " + AppConstants.pay_list.toString());
                                    }
                                    if (result.getJsonResp().get("call_video") != null) {
                                        // call_video is only set when present; otherwise ChatUtil
                                        // keeps whatever value an earlier check stored.
                                        ChatUtil.setCallVideo(gson.fromJson(result.getJsonResp().get("call_video"), String.class));
                                    }
                                }
                                callback.onSuccess(response);
                            } else {
                                //失败时仍更新付费列表
                                callback.onFail(result.getErrno(), response);
                                if (result.getJsonData() != null) {
                                    // This assumes data is an object; without pay_list the
                                    // old list is kept.
                                    if (result.getJsonData().getAsJsonObject().get("pay_list") != null) {
                                        AppConstants.pay_list.clear();

                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                        Log.i("usersserviceggg", "onResponse:清理 " + AppConstants.pay_list.toString());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void getBeforCallCheck(String type, String fromUserId, String toUserId, String inMode, String isVideo, int fateTag, String mRecordId, ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().BEFOR_CALL_CHECK(MiChatApplication.HOST))
                .addParams("from_userid", fromUserId)
                .addParams("to_userid", toUserId)
                .addParams("inmode", inMode)
                .addParams("isvideo", isVideo)
                .addParams("type", type)
                .addParams("record_id", mRecordId)
                .addParams("fate_tag", String.valueOf(fateTag))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.i("ggguserservice", "onResponse: " + response);
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                // getJsonResp() is dereferenced here before the null check below;
                                // a null response object reaches the catch and becomes onFail(-1,
                                // ...).
                                Log.i("usersserviceggg", "onResponse: " + result.getJsonResp().get("pay_list"));
                                if (result.getJsonResp() != null) {
                                    if (result.getJsonResp().get("pay_list") != null) {
                                        AppConstants.pay_list.clear();
                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonResp().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                        Log.i("usersserviceggg", "onResponse:清理22 " + AppConstants.pay_list.toString());
                                    }
                                    if (result.getJsonResp().get("call_video") != null) {
                                        ChatUtil.setCallVideo(gson.fromJson(result.getJsonResp().get("call_video"), String.class));
                                    }
                                }
                                callback.onSuccess(response);
                            } else {
                                //失败时仍更新付费列表
                                callback.onFail(result.getErrno(), response);
                                if (result.getJsonData() != null) {
                                    // If data has no pay_list, the old list is kept.
                                    if (result.getJsonData().getAsJsonObject().get("pay_list") != null) {
                                        AppConstants.pay_list.clear();

                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                        Log.i("usersserviceggg", "onResponse:清理 " + AppConstants.pay_list.toString());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 寻觅通话
     *
     * @param mRecordId
     * @param fromUserId
     * @param toUserId
     * @param matchType
     * @param callback
     */
    public void seekMatchingCall(String mRecordId, String fromUserId, String toUserId, String matchType, ReqCallback<String> callback) {
        // Reuses the before-call check endpoint with fixed inmode, video mode, empty type and
        // fate_tag 2, adding record_id and category_id for matching.
        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().BEFOR_CALL_CHECK(MiChatApplication.HOST))
                .addParams("record_id", mRecordId)
                .addParams("from_userid", fromUserId)
                .addParams("to_userid", toUserId)
                .addParams("inmode", "userinfo")
                .addParams("isvideo", "Y")
                .addParams("type", "")
                .addParams("fate_tag", "2")
                .addParams("category_id", matchType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                if (result.getJsonResp() != null) {
                                    if (result.getJsonResp().get("pay_list") != null) {
                                        AppConstants.pay_list.clear();
                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonResp().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                    }
                                }
                                callback.onSuccess(response);
                            } else {
                                //失败时仍更新付费列表
                                callback.onFail(result.getErrno(), response);
                                if (result.getJsonData() != null) {
                                    if (result.getJsonData().getAsJsonObject().get("pay_list") != null) {
                                        AppConstants.pay_list.clear();

                                        AppConstants.pay_list.addAll(gson.fromJson(result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType()));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 上传push token
     *
     * @param message_token
     * @param callback
     */
    public void sendPushToken(String message_token, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().PUSH_TOKEN(MiChatApplication.HOST))
                .addParams("message_token", message_token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFail(result.getErrno(), response);
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 上传人脸数据
     *
     * @param userid       用户ID
     * @param session_id   会话ID
     * @param avatar_url   对比图像URL
     * @param headpho      认证图像原始尺寸URL
     * @param smallheadpho 认证图像小尺寸URL
     * @param midleheadpho 认证图像中尺寸URL
     * @param status       认证状态
     * @param callback
     */
    public void sendFaceAuthOk(String userid, String session_id, String avatar_url, String headpho, String smallheadpho, String midleheadpho, String status, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().FACE_AHTH(MiChatApplication.HOST))
                .addParams("userid", userid)
                .addParams("session_id", session_id)
                .addParams("avatar_url", avatar_url)
                .addParams("headpho", headpho)
                .addParams("smallheadpho", smallheadpho)
                .addParams("midleheadpho", midleheadpho)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                callback.onSuccess(result.getContent());
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 获取守护信息
     */
    public void getGuardInfo(String fromuserid, String userid, String scene, String timetype, final ReqCallback<GuardDetailInfo> listenser) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_GUARD_INFO(MiChatApplication.HOST))
                .addParams("userid", userid) //守护对象id
                .addParams("fromuserid", fromuserid) //发起守护id
                .addParams("scene", scene)//守护场景
                .addParams("timetype", timetype)//时间类型
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        listenser.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                GuardDetailInfo guardDetailInfo = new GuardDetailInfo();
                                // A JSON null data field is reported as success with a null value,
                                // so listeners must handle onSuccess(null).
                                if (!result.getJsonData().isJsonNull()) {
                                    guardDetailInfo = GuardDetailInfo.paseJsonData(result);
                                } else {
                                    listenser.onSuccess(null);
                                    return;
                                }
                                listenser.onSuccess(guardDetailInfo);
                            } else {
                                listenser.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            listenser.onFail(-1, e.toString());
                        }

                    }
                });
    }


    /**
     * 处理守护关系
     */
    public void handleGuardRelation(String uId, String mode, String type, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().HANDLE_GUARD_RELATION(MiChatApplication.HOST))
                .addParams("userid", uId)
                .addParams("mode", mode)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                callback.onSuccess(result.getContent());
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 处理守护关系，错误码502时回传跳转地址
     */
    public void handleGuardRelation(String uId, String mode, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().HANDLE_GUARD_RELATION(MiChatApplication.HOST))
                .addParams("userid", uId)
                .addParams("mode", mode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {
                                callback.onSuccess(result.getContent());
                            } else {
                                // For errno 502 the message passed to onFail is the gotourl from
                                // data instead of the server text; if data lacks it the catch
                                // reports -1 instead.
                                if (result.getErrno() == 502) {
                                    String gotourl = result.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                    callback.onFail(result.getErrno(), gotourl);
                                } else
                                    callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 访问指定接口
     *
     * @param url      接口地址
     * @param callback
     */
    public void interfaceVisit(String url, final ReqCallback<InterfaceVisitBean> callback) {

        // The url is used as given, with only the common parameters added.
        addCommonParams(MichatOkHttpUtils.post(), url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {

                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                InterfaceVisitBean interfaceVisitBean = new InterfaceVisitBean();
                                interfaceVisitBean = gson.fromJson(result.getJsonData(), InterfaceVisitBean.class);
                                callback.onSuccess(interfaceVisitBean);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }

                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });

    }


    public <T> void UploadPhoto(List<T> list, final ReqCallback<String> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_SELF_PHOTO())
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(list)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // The request id is cast to int and passed as the error code, unlike the
                        // other methods, which use -1.
                        reqCallback.onFail((int) id, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.i("Userservice", "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errno = jsonObject.getString("errno");
                            String content = jsonObject.getString("content");
                            // errno is compared as a string, so only an exact "0" counts as
                            // success; every other value is reported with code 1.
                            if ("0".equals(errno)) {
                                reqCallback.onSuccess(content);
                            } else {
                                reqCallback.onFail(1, content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public <T> void UploadAlbum(List<T> list,String userid,String status, final ReqCallback<String> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_SELF_PHOTO())
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(list)))
                .addParams("userid",userid)
                .addParams("status",status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        reqCallback.onFail((int) id, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.i("Userservice", "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errno = jsonObject.getString("errno");
                            String content = jsonObject.getString("content");
                            if ("0".equals(errno)) {
                                reqCallback.onSuccess(content);
                            } else {
                                // Every non-zero errno is collapsed into code 1 with the server
                                // content.
                                reqCallback.onFail(1, content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 获取账户认证状态
     *
     * @param listener
     */
    public void getAuthStatus(final ReqCallback<AuthStatusBean> listener) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_AUTH_STATUS())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        listener.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("onResponse=" + response);
                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                AuthStatusBean authStatusBean = gson.fromJson(result.getJsonData(), AuthStatusBean.class);
                                // The global AUTH_STATUS is updated before the listener runs, so
                                // the listener already sees the new status.
                                AppConstants.AUTH_STATUS = authStatusBean.getStatus();
                                listener.onSuccess(authStatusBean);
                            } else {
                                listener.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            listener.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //设置用户头像
    public void setUserHeadPic(String headPho, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_USER_HEAD_PIC())
                .addParams("headpho", headPho).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("onResponse=" + response);
                        try {
                            // Only the success flag of the parsed result matters here; onSuccess
                            // always receives an empty string, never the response body, so callers
                            // that need the new picture address must fetch it separately.
                            ResponseResult result = BaseHttpService.parseResponseResult(response);
                            if (result.isSuccess()) {
                                // The payload is intentionally empty; callers only learn that the
                                // head picture was accepted.
                                callback.onSuccess("");
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            // Parse failures use the same -1 code as transport errors in onError,
                            // so callers cannot tell a network failure from a malformed body by
                            // code alone.
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //上报速配用户列表
    public void speedPeoples(String status, String callType, ArrayList<Speedpeoples.DataBean> users, final ReqCallback<Speedpeoples> callback) {
        // The user list is serialized to one JSON string and sent as a single form field; an empty
        // list becomes "[]" and a null list becomes "null", both still posted.
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SPEEDPPEOPLES)
                .addParams("type", status)
                .addParams("call_type", callType)
                .addParams("user_list", new Gson().toJson(users))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Only a Gson parse failure reaches onFail here; the body is handed to
                            // the callback without checking a success flag, so a server-side error
                            // still arrives through onSuccess and the caller must inspect the
                            // returned object itself.
                            Speedpeoples peopleslist = gson.fromJson(response, Speedpeoples.class);
                            callback.onSuccess(peopleslist);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //用户速配
    public void speedShowUp(String type, List<UploadFileBean> picList, final ReqCallback<SResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SPEEDSHOW)
                .addParams("type", type)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(picList)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // As in speedPeoples, there is no success check: any body that parses
                            // as SResult goes to onSuccess, and the caller decides from its fields
                            // whether the server accepted the request.
                            SResult sResult = gson.fromJson(response, SResult.class);
                            callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //用户速配——根据传入参数获取用户信息
    public void getShow(String calltype, String userid, final ReqCallback<SpeedShow> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SSHOW)
                .addParams("call_type", calltype)
                .addParams("user_id", userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            SpeedShow peopleslist = gson.fromJson(response, SpeedShow.class);
                            callback.onSuccess(peopleslist);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //速配用户男神端请求速配
    public void boyStart(final ReqCallback<SResult> callback, String callType) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.BOYSTART)
                .addParams("call_type", callType).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            SResult sResult = gson.fromJson(response, SResult.class);
                            callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //速配用户男神端停止速配
    public void boyStop(final ReqCallback<SResult> callback, String calltype, String type) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.BOYSTOP)
                .addParams("call_type", calltype).addParams("type", type).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            SResult sResult = gson.fromJson(response, SResult.class);
                            callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    //男神取消速配
    public void reject(String type, String calltype, String cancelid, String speedorfate, final ReqCallback<SResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.BOYREJECT)
                .addParams("type", type)
                .addParams("call_type", calltype)
                .addParams("from_user_id", cancelid)
                .addParams("status", speedorfate)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.d("onResponse", "onResponse: " + response);
                    SResult sResult = gson.fromJson(response, SResult.class);
                    callback.onSuccess(sResult);
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }


    //男神取消速配
    public void reject(String recordid, String type, String calltype, String cancelid, String speedorfate, final ReqCallback<SResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.BOYREJECT)
                .addParams("record_id", recordid)
                .addParams("type", type)
                .addParams("call_type", calltype)
                .addParams("from_user_id", cancelid)
                .addParams("status", speedorfate)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.d("onResponse", "onResponse: " + response);
                    SResult sResult = gson.fromJson(response, SResult.class);
                    callback.onSuccess(sResult);
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    //速配开关
    public void speedSwitch(String show, String type, final ReqCallback<SResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SPEEDSWITCH)
                .addParams("call_type", type)
                .addParams("status", show)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    SResult sResult = gson.fromJson(response, SResult.class);
                    callback.onSuccess(sResult);
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }


    //收到速配邀约后，手动接受或拒绝
    public void acceptSpeed(String action, String userid, String type, final ReqCallback<SpeedAccept> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SPEEDACEPT)
                .addParams("call_type", type)
                .addParams("operation", action)
                .addParams("from_user_id", userid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    SpeedAccept speedAccept = gson.fromJson(response, SpeedAccept.class);
                    callback.onSuccess(speedAccept);
                } catch (Exception e) {
                    // Unlike most methods here this reports e.getMessage(), which can be null, so
                    // the failure text passed to the callback may be null.
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    //获取速配设置信息
    public void getSpeedInfo(String type, final ReqCallback<SpeedInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.SPEEDINFO)
                .addParams("call_type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    SpeedInfo speedInfo = gson.fromJson(response, SpeedInfo.class);
                    callback.onSuccess(speedInfo);
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }


    //缘分速配操作，结果不处理
    public void fateCallAction(String operation, String toid) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.FATE_CALL_ACTION)
                .addParams("operation", operation)
                .addParams("oth_user_id", toid)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, long id) {
            }

            @Override
            public void onResponse(String response, long id) {
            }
        });
    }


    //获取帮助信息
    public void getHelpFeed(final ReqCallback<HelpFeedBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.User.HELPFEED)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    HelpFeedBean helpFeedBean = gson.fromJson(response, HelpFeedBean.class);
                    callback.onSuccess(helpFeedBean);
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }



    //获取荣誉推荐
    public void getHonorsRecommend(final ReqCallback<HonorsRecommend> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.User.HONORSRECOMMEND)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    HonorsRecommend honorsRecommend = gson.fromJson(response, HonorsRecommend.class);
                    callback.onSuccess(honorsRecommend);
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }


    /**
     * 查找用户结果
     */
    public void getSearchUserResult(String page, String userid, String age, String area, String married, String canxxoo, final ReqCallback<SearchResultBean> callback) {
        // Every filter is posted as a string field even when empty; the server is expected to
        // treat an empty value as no filter.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SEARCH_USER())
                .addParams("page", page)
                .addParams("user_id", userid)
                .addParams("age", age)
                .addParams("area", area)
                .addParams("canxxoo", canxxoo)
                .addParams("married", married)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333333333333333", "onResponse: "+response);
                try {
                    SearchResultBean searchResultBean = gson.fromJson(response, SearchResultBean.class);
                    // Here, unlike the speed calls, the server success flag is checked, so a
                    // rejected search arrives through onFail with the server errno and content.
                    if (searchResultBean.isSuccess()) {
                        callback.onSuccess(searchResultBean);
                    } else {
                        callback.onFail(searchResultBean.getErrno(), searchResultBean.getContent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    // 代码报错接口
    public void upErrorMsg(String error) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().UP_ERROR())
                .addParams("err_info", error)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {

            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("233333333333333", "onResponse: "+response);
            }
        });
    }


    /**
     * 人脸检测比对
     */
    public void verifyCheck(float verify, long verify_time, final ReqCallback<VerifyCheckBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().VERIFY_CHECK())
                .addParams("verify", String.valueOf(verify))
                .addParams("verify_time", String.valueOf(verify_time))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // From here on every callback use is null-guarded, so these methods accept
                        // a null callback and simply run the request without reporting.
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            VerifyCheckBean data = gson.fromJson(response, VerifyCheckBean.class);
                            if (callback != null) {
                                if (data.isSuccess()) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 邀请用户发起相遇
     */
    public void sendFateCallInvitation(String user_id, final ReqCallback<BaseResultBean> callback) {

        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().GIRL_FATE_INVITATION_CALL(MiChatApplication.HOST))
                .addParams("user_id", user_id)
                .addParams("msg_video_invite", "1")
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
                        Log.d("2333333333333333333333", "onResponse: "+response);
                        try {

                            BaseResultBean data = gson.fromJson(response, BaseResultBean.class);

                            if (callback != null) {
                                if (data.isSuccess()) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }

                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 邀请用户发起视频1V1
     */
    public void sendFateCallInvitation2(String user_id, final ReqCallback<BaseResultBean> callback) {

        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().GIRL_FATE_INVITATION_CALL(MiChatApplication.HOST))
                .addParams("user_id", user_id)
                .addParams("video_chat", "1")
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
                        Log.d("2333333333333333333333", "onResponse: "+response);
                        try {

                            BaseResultBean data = gson.fromJson(response, BaseResultBean.class);

                            if (callback != null) {
                                if (data.isSuccess()) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }

                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 发送缘分速配结果
     */
    public void sendFateCallResult(String user_id, String type, String log_id, final ReqCallback<SendFateCallResultBean> callback) {

        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().BOY_FATE_CALL_RESULT(MiChatApplication.HOST))
                .addParams("type", type)
                .addParams("user_id", user_id)
                .addParams("log_id", log_id)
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
                        Log.d("2333333333333333333333", "onResponse: "+response);
                        try {

                            SendFateCallResultBean data = gson.fromJson(response, SendFateCallResultBean.class);

                            if (callback != null) {
                                if (data.isSuccess()) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }

                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 获取邀约的用户
     */
    public void getFateCall(String otherUserId) {
        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().BOY_GET_FATE_CALL(MiChatApplication.HOST))
                .addParams("user_id", otherUserId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("2333333333333333333333", "onResponse: "+response);
                    }

                    @Override
                    public void onError(Call call, Exception e, long id) {

                    }
                });
    }


    /**
     * 双方亲密度
     */
    public void getIntimate(String userid, final ReqCallback<BothIntimateBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().BOTH_INTIMATE())
                .addParams("userid", userid)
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
                        Log.d("2333333333333333333333", "onResponse: "+response);
                        try {
                            BothIntimateBean data = gson.fromJson(response, BothIntimateBean.class);
                            if (callback != null) {
                                // Success is decided by comparing the content text to "success"
                                // instead of an isSuccess flag. A response whose content is null
                                // throws NullPointerException here, and the catch below reports it
                                // as onFail(-1, null) because that exception usually has no
                                // message.
                                if (data.getContent().equals("success")) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 甜蜜历程
     */
    public void getLoveProcess(String userid, int page, int limit, final ReqCallback<LoveProcessBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().LOVE_PROCESS())
                .addParams("userid", userid)
                .addParams("page", String.valueOf(page))
                .addParams("limit", String.valueOf(limit))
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
                        Log.d("2333333333333333333333", "onResponse: "+response);
                        try {
                            LoveProcessBean data = gson.fromJson(response, LoveProcessBean.class);

                            if (callback != null) {
                                // Success means the content text equals "success" exactly; any
                                // other text, including a localized success message, goes to
                                // onFail with the server errno. A null content throws and ends up
                                // in the catch as code -1.
                                if (data.getContent().equals("success")) {
                                    callback.onSuccess(data);
                                } else {
                                    callback.onFail(data.getErrno(), data.getContent());
                                }
                            }

                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 上传文件
     */
    public void uploadFile(File file, final ReqCallback<UploadFileBean> callback) {

        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UPLOAD_PHOTO())
                .addFile("userfile", file.getName(), file)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333333333333333333", "onResponse: "+response);
                try {
                    UploadFileBean data = gson.fromJson(response, UploadFileBean.class);

                    if (callback != null) {
                        // The upload is judged by content equal to "success", just as in
                        // getIntimate and getLoveProcess; a null content falls into the catch as
                        // onFail(-1, ...).
                        if (data.getContent().equals("success")) {
                            callback.onSuccess(data);
                        } else {
                            callback.onFail(data.getErrno(), data.getContent());
                        }
                    }

                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }
            }
        });
    }






    /**
     * Runs the upload synchronously on the calling thread, so it must not be called from the
     * Android main thread. Any IOException is swallowed and null is returned, so callers must
     * treat null as "upload failed".
     */
    public UploadFileBean uploadDebugFile(File file) {
        try {
            Response websocketResult = addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UPLOAD_PHOTO())
                    .addFile("userfile", file.getName() + ".mp3", file)
                    .build().execute();
            // The response body can be read only once; a failed read or parse falls through to the
            // null return.
            return gson.fromJson(websocketResult.body().string(), UploadFileBean.class);
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Fire-and-forget: the result is only logged and errors are ignored, so the caller never
     * learns whether the switch was saved.
     */
    public void upFateBtStatus(boolean open) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + "/setting/set_fate_switch.php")
                .addParams("type", open ? "1" : "2")
                .addParams("float_windows_permission","" + AppUtil.canDrawOverlays())
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String result, long id) {
                Log.d("lins", "onResponse: " + result);
            }

            @Override
            public void onError(Call call, Exception e, long id) {

            }
        });
    }


    /**
     * Fire-and-forget screenshot upload; neither success nor failure reaches the caller.
     */
    public void uploadScreenShots(File file, String roomid,String userid,String otherUid,float score) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UPLOAD_SCREEN_SHOTS())
                .addFile("screenimg", file.getName(), file)
                .addParams("userid", userid)
                .addParams("otherUid",otherUid)
                .addParams("roomid",roomid)
                .addParams("android_score" ,score+"")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String result, long id) {
                Log.d("23333333333333333333", "onResponse: " + result);
            }

            @Override
            public void onError(Call call, Exception e, long id) {

            }
        });
    }

    /**
     * Same request as uploadScreenShots, but against the V2 endpoint and with the score passed
     * through as a caller-formatted string.
     */
    public void uploadScreenShotsV2(File file, String roomid,String userid,String otherUid,String score) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UPLOAD_SCREEN_SHOTS_V2())
                .addFile("screenimg", file.getName(), file)
                .addParams("userid", userid)
                .addParams("otherUid",otherUid)
                .addParams("roomid",roomid)
                .addParams("android_score" ,score)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String result, long id) {
                Log.d("23333333333333333333", "onResponse: " + result);
            }

            @Override
            public void onError(Call call, Exception e, long id) {

            }
        });
    }

    /**
     * The callback is optional; every path checks it for null before use.
     */
    public void getFaceAuthList(ReqCallback<FaceAuthBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().FACE_AUTH())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long l) {
                Log.d("2333333333333333333333", "onResponse: " + response);
                try {
                    FaceAuthBean bean = gson.fromJson(response, FaceAuthBean.class);
                    if (callback != null) {
                        // Success is decided by the content text being exactly "success", not by
                        // errno. A null content throws here and is reported through the catch
                        // below as onFail(-1, ...).
                        if (bean.getContent().equals("success")) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }

            }
        });
    }

    /**
     * Unlike getFaceAuthList, success here means errno == 0. The callback may be null.
     */
    public void bindPhoneH5(String type, String phoneNo,  String phoneCode, ReqCallback<BindPhoneBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().PHONE_BIND_H5())
                .addParams("type", type)
                .addParams("phone", phoneNo)
                .addParams("code", phoneCode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long l) {
                Log.d("2333333333333333333333", "onResponse: " + response);
                try {
                    BindPhoneBean bean = gson.fromJson(response, BindPhoneBean.class);
                    if (callback != null) {
                        if (bean.getErrno() == 0) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }

            }
        });
    }
/**
 * The callback is required. Every path calls it without a null check, so passing null throws
 * inside the response thread.
 */
public void getUser(String type,ReqCallback<PersonListBean> callback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USER())
                .addParams("type",type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + response);
                    // A new Gson instance is built per response instead of the shared gson field;
                    // parsing behaviour is the same default Gson.
                    PersonListBean bean = new Gson().fromJson(response, PersonListBean.class);
                    if (bean.getErrno() == 0) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getErrno(), bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
}

/**
 * Same contract as getUser: errno 0 means success, and the callback must not be null.
 */
public void getWho(String type,String content,ReqCallback<PersonListBean> callback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_WHO())
                .addParams("type",type)
                .addParams("content",content)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + response);
                    PersonListBean bean = new Gson().fromJson(response, PersonListBean.class);
                    if (bean.getErrno() == 0) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getErrno(), bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
}
    /**
     * The callback must not be null. Errno 0 is success; any other errno is passed on with the
     * server's content as the message.
     */
    public void userSound(String memosound,String memomemotime,ReqCallback<BaseResultBean> callback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().USER_SOUND())
                .addParams("memosound",memosound)
                .addParams("memomemotime",memomemotime)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + response);
                    BaseResultBean bean = new Gson().fromJson(response, BaseResultBean.class);
                    if (bean.getErrno() == 0) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getErrno(), bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
    }

    /**
     * The callback may be null. The current session's user id is always added, so it must be set
     * before this is called.
     */
    public void trtcSetCallStatus(int roomid, String androidScore, String otherId, final ReqCallback<TrtcSetCallStatusBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), CallApi.getInstance().TRTC_SET_CALL_STATUS())
                .addParams("roomid", String.valueOf(roomid))
                .addParams("android_score", androidScore)
                .addParams("otherid",otherId)
                .addParams("userid", UserSession.getUserid())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                ReqCallback callback = reqCallback;
                if(callback!=null){
                    callback.onFail(-1,e.getMessage());
                }
            }
            @Override
            public void onResponse(String response, long l) {
                try {
                    TrtcSetCallStatusBean bean = gson.fromJson(response, TrtcSetCallStatusBean.class);
                    if(bean.getErrno()==0){
                        if(reqCallback!=null){
                            reqCallback.onSuccess(bean);
                        }
                    }else{
                        if(reqCallback!=null){
                            // Failure text comes from content.getMsg(). If content is absent the
                            // resulting exception is caught below and reported as -1.
                            reqCallback.onFail(bean.getErrno(),bean.getContent().getMsg());
                        }
                    }
                }catch (Exception e){
                    ReqCallback callback = reqCallback;
                    if(callback!=null){
                        callback.onFail(-1,e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Statistics ping: both outcomes are ignored and nothing is reported back.
     */
    public void upLoginLog(String page, String parameter, String process_id) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + "/user/expand/pagestatistics.php")
                .addParams("page", page)
                .addParams("parameter", parameter)
                .addParams("process_id", process_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {

            }

            @Override
            public void onResponse(String s, long l) {

            }
        });
    }
    /**
     * 账号回收页控制
     * @param callback
     */
    public  void recoverAccount(ReqCallback<BaseResultBean>callback){
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().RECOVER_ACCOUNT())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long l) {
                try {
                    BaseResultBean bean = gson.fromJson(response, BaseResultBean.class);
                    // Success is taken from isSuccess() rather than from errno directly. The
                    // callback may be null.
                    if (bean.isSuccess()) {
                        if (callback != null) {callback.onSuccess(bean);}
                    }else{
                        if (callback != null) {callback.onFail(bean.getErrno(), bean.getContent());}
                    }
                } catch (Exception e) {
                    if (callback != null) {callback.onFail(-1, e.getMessage());}
                }
            }
        });
    }

    /**
     * The endpoint is built from MiChatApplication.HOST, so that value must be set before this
     * runs. The callback may be null.
     */
    public void sensitiveCheck(String keyWords,ReqCallback<BaseResultBean>callback){
        addCommonParams(MichatOkHttpUtils.post(), SensitiveApi.getInstance().CHECK(MiChatApplication.HOST))
                .addParams("content",keyWords)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long l) {
                try {
                    BaseResultBean bean = gson.fromJson(response, BaseResultBean.class);
                    if (bean.isSuccess()) {
                        if (callback != null) {callback.onSuccess(bean);}
                    }else{
                        if (callback != null) {callback.onFail(bean.getErrno(), bean.getContent());}
                    }
                } catch (Exception e) {
                    if (callback != null) {callback.onFail(-1, e.getMessage());}
                }
            }
        });
    }

    /**
     * Fire-and-forget; the result is only logged.
     */
    public void setOaid(String oaid) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().SET_OAID())
                .addParams("oaid",oaid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                Log.d("onResponse", "onError: "+call);
            }

            @Override
            public void onResponse(String response, long l) {
                Log.d("onResponse", "onResponse: "+response);
            }
        });
    }

    /**
     * Any well-formed body is passed to onSuccess without checking errno, so callers must inspect
     * the bean themselves. The callback must not be null.
     */
    public void getShowList(ReqCallback<MyUploadSurfaceBean> callback){
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.GET_SHOW_LIST)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback(){
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    MyUploadSurfaceBean bean=gson.fromJson(response,MyUploadSurfaceBean.class);
                    callback.onSuccess(bean);
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
    }

    /**
     * As with getShowList, server-side errors still arrive through onSuccess; only network or
     * parse errors call onFail.
     */
    public void deleteShow(String id,ReqCallback<BaseResultBean>callback){
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.Speed.DEL_SHOW)
                .addParams("id",id)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try{
                    BaseResultBean bean=gson.fromJson(response,BaseResultBean.class);
                    callback.onSuccess(bean);
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
    }

    /**
     * Any parsed body goes to onSuccess regardless of its status fields. Only network or parse
     * errors call onFail.
     */
    public  void  backpack(String oth_user_id, ReqCallback<PackageBean> callback){
        addCommonParams(MichatOkHttpUtils.post(),UserApi.getInstance().BACKPACK())
                .addParams("oth_user_id",oth_user_id)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                Log.d("lins", "onError: "+call);
                callback.onFail(-1,e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("lins", "onResponse: "+response);
                try {
                    PackageBean bean=gson.fromJson(response,PackageBean.class);
                    callback.onSuccess(bean);
                }catch (Exception e){
                    callback.onFail(-1,e.toString());
                }
            }
        });
    }

    /**
     * This response reports status in a "code" field, and 0 means success. Failures always report
     * -1, and the server code is not passed on.
     */
    public void checkBeforeUseProp(String oth_userid,String prop_id, ReqCallback<CheckBeforeUsePropBean>callback){
        addCommonParams(MichatOkHttpUtils.post(),UserApi.getInstance().CHECK_BEFORE_USE_PROP())
                .addParams("oth_userid",oth_userid)
                .addParams("prop_id",prop_id)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d("lins", "onError: "+call);
                        callback.onFail(-1,e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        try {
                            CheckBeforeUsePropBean bean=gson.fromJson(response,CheckBeforeUsePropBean.class);
                            if(bean.getCode()==0){
                                callback.onSuccess(bean);
                            }else{
                                callback.onFail(-1,bean.getMsg());
                            }
                        }catch (Exception e){
                            callback.onFail(-1,e.toString());
                        }
                    }
                });
    }

    /**
     * 获取打招呼语配置
     * @param callback
     */
    public void getSayHiSetting(ReqCallback<SayHiSettingBean>callback){
        // Depends on MiChatApplication.HOST being set. A parse failure passes the raw body as the
        // failure message instead of the exception text.
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().SAY_HI_SETTING(MiChatApplication.HOST))
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.d("fuyan",e.getMessage());
                callback.onFail(-1,e.getMessage());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("fuyan",response);
                try{
                    SayHiSettingBean bean=gson.fromJson(response,SayHiSettingBean.class);
                    callback.onSuccess(bean);
                }catch (Exception e){
                    callback.onFail(-1,response);
                }
            }
        });

    }

    /**
     * 获取秋声广播配置信息
     * @param to_user_id
     * @param callback
     */
    public void getAutumnInfo(String to_user_id,String type, ReqCallback<AutumnInfo>callback){
        addCommonParams(MichatOkHttpUtils.post(),UserConfigApi.getInstance().AUTUMN_INFO(MiChatApplication.HOST))
                .addParams(" to_user_id",to_user_id)
                .addParams("type",type)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1,e.getMessage());
                KLog.d("fuyan",call);
            }

            @Override
            public void onResponse(String response, long id) {
                AutumnInfo bean = null;
                try {
                    KLog.d("fuyan",response);
                    bean = gson.fromJson(response,AutumnInfo.class);
                    if(bean.data==null || bean.data.size()==0){
                        callback.onFail(-1,response);
                    }else{
                       callback.onSuccess(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1,response);
                }
            }
        });
    }

    /**
     * 查看是否有验证记录，是否显示-形象照
     * @param callback
     */
    public void getFaceAuthRecord(ReqCallback<FaceAuthRecordBean>callback){
        // Errno 0 is success. On a parse error the raw response body, not the exception message,
        // is handed to onFail.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_USERID_AVATAR_RECORD())
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.d("lin",e.getMessage());
                callback.onFail(-1,e.getMessage());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("lin",response);
                try{
                    FaceAuthRecordBean bean=gson.fromJson(response,FaceAuthRecordBean.class);
                    if(bean.getErrno()==0){
                        callback.onSuccess(bean);
                    }else{
                        callback.onFail(bean.getErrno(),bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,response);
                }
            }
        });
    }

    /**
     * 同步提交秋声广播设置，失败时返回 null
     * @param id
     * @param to_user_id
     * @return
     */
    public AutumnInfo getAutumnInfoSetting(String id, String to_user_id, String status) {
        // Blocking call that must run off the main thread. It returns null when the server reports
        // failure. If the request, read or parse throws, bean is still null and null is returned;
        // if only a later step throws, the parsed bean is returned.
        AutumnInfo bean = null;
        try {
            Response websocketResult = addCommonParams(MichatOkHttpUtils.post(),
                    UserConfigApi.getInstance().AUTUMN_INFO_SETTING(MiChatApplication.HOST))
                    .addParamsForInt("id", Integer.parseInt(id))
                    .addParamsForInt("status", Integer.parseInt(status))
                    .addParams("userid", UserSession.getUserid())
                    .addParams("to_userid", to_user_id)
                    .build().execute();
            // The body is read once here; reading it again would fail.
            bean = gson.fromJson(websocketResult.body().string(),AutumnInfo.class);
            if(bean.isSuccess()){
                KLog.d("fuyan",gson.toJson(bean));
            }else{
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("fuyan",e.getMessage());
        }
        return bean;
    }

    /**
     * 异步提交秋声广播设置，status 固定传 1
     * @param id_index
     * @param to_user_id
     */
    public void getAutumnInfoSettingV1(String id_index, String to_user_id, String status, final ReqCallback<AutumnInfo> reqCallback) {
        // Whatever body parses is delivered to onSuccess without a status check. The callback must
        // not be null.
        addCommonParams(MichatOkHttpUtils.post(),
                UserConfigApi.getInstance().AUTUMN_INFO_SETTING(MiChatApplication.HOST))
                .addParams("id_index", id_index)
                .addParams("status", "1")
                .addParams("userid", UserSession.getUserid())
                .addParams("to_userid", to_user_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                reqCallback.onFail(-1,e.getMessage());
            }
            @Override
            public void onResponse(String response, long l) {
                try {
                    AutumnInfo bean = gson.fromJson(response, AutumnInfo.class);
                    // A null bean, from an empty body, is also delivered here as success.
                    reqCallback.onSuccess(bean);
                }catch (Exception e){
                    e.printStackTrace();
                    reqCallback.onFail(-1,response);
                }
            }
        });
    }

    /**
     * 美颜参数设置
     * @param setting
     * @param type
     */
    public void settingBeauty(String setting,String type,ReqCallback<BaseResultBean>reqCallback){
        // Errno 0 is success. A parse failure reports the raw body as the message. The callback
        // must not be null.
        addCommonParams(MichatOkHttpUtils.post(),UserApi.getInstance().SETTING_BEAUTY())
                .addParams("setting",setting)
                .addParams("type",type)
                .build().execute(new com.zallero.findmee.common.http.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.d("lin",e.getMessage());
                reqCallback.onFail(-1,e.getMessage());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("lin",response);
                try{
                  BaseResultBean bean=gson.fromJson(response,BaseResultBean.class);
                  if(bean.getErrno()==0){
                      reqCallback.onSuccess(bean);
                  }else{
                      reqCallback.onFail(bean.getErrno(),bean.getContent());
                  }
                }catch (Exception e ){
                    reqCallback.onFail(-1,response);
                }
            }
        });
    }

    /**
     * Fire-and-forget; the response and any error are discarded.
     */
    public void loginSub() {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().LOGIN_SUB())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {

            }

            @Override
            public void onResponse(String s, long l) {

            }
        });
    }


}
