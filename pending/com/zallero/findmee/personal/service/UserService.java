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

}
