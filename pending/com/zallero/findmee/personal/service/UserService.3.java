package com.zallero.findmee.personal.service;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.call.entity.SendCallCustomParam;
import com.zallero.findmee.chat.bean.EntranceAnimateBean;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.api.UserConfigApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.db.OtherUserInfoDB;
import com.zallero.findmee.home.entity.FriendInfo;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.fragment.MainFragment;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.UserSimpleInfo;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.klog.KLog;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserService extends BaseHttpService {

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

}
