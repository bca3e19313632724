package com.zallero.findmee.personal.service;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.FaceAuthBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.api.CallApi;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.SensitiveApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.api.UserConfigApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.login.entity.BindPhoneBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.TrtcSetCallStatusBean;
import com.zallero.findmee.personal.entity.AutumnInfo;
import com.zallero.findmee.personal.entity.CheckBeforeUsePropBean;
import com.zallero.findmee.personal.entity.FaceAuthRecordBean;
import com.zallero.findmee.personal.entity.MyUploadSurfaceBean;
import com.zallero.findmee.personal.entity.PackageBean;
import com.zallero.findmee.personal.entity.SayHiSettingBean;
import com.zallero.findmee.personal.widget.slideBar.PersonListBean;
import com.zallero.findmee.utils.AppUtil;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class UserService extends BaseHttpService {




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
            public void onResponse(String s, long l) {
                Log.d("2333333333333333333333", "onResponse: " + s);
                try {
                    FaceAuthBean bean = gson.fromJson(s, FaceAuthBean.class);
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
            public void onResponse(String s, long l) {
                Log.d("2333333333333333333333", "onResponse: " + s);
                try {
                    BindPhoneBean bean = gson.fromJson(s, BindPhoneBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + s);
                    // A new Gson instance is built per response instead of the shared gson field;
                    // parsing behaviour is the same default Gson.
                    PersonListBean bean = new Gson().fromJson(s, PersonListBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + s);
                    PersonListBean bean = new Gson().fromJson(s, PersonListBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    Log.d("onResponse", "onResponse: " + s);
                    BaseResultBean bean = new Gson().fromJson(s, BaseResultBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    TrtcSetCallStatusBean bean = gson.fromJson(s, TrtcSetCallStatusBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    BaseResultBean bean = gson.fromJson(s, BaseResultBean.class);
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
            public void onResponse(String s, long l) {
                try {
                    BaseResultBean bean = gson.fromJson(s, BaseResultBean.class);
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
            public void onResponse(String s, long l) {
                Log.d("onResponse", "onResponse: "+s);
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
            public void onResponse(String s, long id) {
                try {
                    MyUploadSurfaceBean bean=gson.fromJson(s,MyUploadSurfaceBean.class);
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
            public void onResponse(String s, long id) {
                try{
                    BaseResultBean bean=gson.fromJson(s,BaseResultBean.class);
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
            public void onResponse(String s, long id) {
                Log.d("lins", "onResponse: "+s);
                try {
                    PackageBean bean=gson.fromJson(s,PackageBean.class);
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
                    public void onResponse(String s, long id) {
                        Log.d("lins", "onResponse: "+s);
                        try {
                            CheckBeforeUsePropBean bean=gson.fromJson(s,CheckBeforeUsePropBean.class);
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
            public void onResponse(String s, long id) {
                KLog.d("fuyan",s);
                try{
                    SayHiSettingBean bean=gson.fromJson(s,SayHiSettingBean.class);
                    callback.onSuccess(bean);
                }catch (Exception e){
                    callback.onFail(-1,s);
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
            public void onResponse(String s, long id) {
                AutumnInfo bean = null;
                try {
                    KLog.d("fuyan",s);
                    bean = gson.fromJson(s,AutumnInfo.class);
                    if(bean.data==null || bean.data.size()==0){
                        callback.onFail(-1,s);
                    }else{
                       callback.onSuccess(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1,s);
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
            public void onResponse(String s, long id) {
                KLog.d("lin",s);
                try{
                    FaceAuthRecordBean bean=gson.fromJson(s,FaceAuthRecordBean.class);
                    if(bean.getErrno()==0){
                        callback.onSuccess(bean);
                    }else{
                        callback.onFail(bean.getErrno(),bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,s);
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
            public void onResponse(String s, long l) {
                try {
                    AutumnInfo bean = gson.fromJson(s, AutumnInfo.class);
                    // A null bean, from an empty body, is also delivered here as success.
                    reqCallback.onSuccess(bean);
                }catch (Exception e){
                    e.printStackTrace();
                    reqCallback.onFail(-1,s);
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
            public void onResponse(String s, long id) {
                KLog.d("lin",s);
                try{
                  BaseResultBean bean=gson.fromJson(s,BaseResultBean.class);
                  if(bean.getErrno()==0){
                      reqCallback.onSuccess(bean);
                  }else{
                      reqCallback.onFail(bean.getErrno(),bean.getContent());
                  }
                }catch (Exception e ){
                    reqCallback.onFail(-1,s);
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
