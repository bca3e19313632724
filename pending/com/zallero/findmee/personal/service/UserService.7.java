package com.zallero.findmee.personal.service;

import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.BothIntimateBean;
import com.zallero.findmee.chat.bean.LoveProcessBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.api.CallApi;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.fate_call.SendFateCallResultBean;
import com.zallero.findmee.home.entity.HonorsRecommend;
import com.zallero.findmee.home.entity.SearchResultBean;
import com.zallero.findmee.personal.entity.VerifyCheckBean;
import com.zallero.findmee.personal.model.HelpFeedBean;
import com.zallero.findmee.speed_call.entity.SpeedAccept;
import com.zallero.findmee.speed_call.entity.SpeedInfo;
import com.zallero.findmee.speed_call.entity.SpeedShow;
import com.zallero.findmee.speed_call.entity.Speedpeoples;
import com.zallero.findmee.utils.PicTranslateUtil;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 用户相关接口服务类
 */

public class UserService extends BaseHttpService {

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


}
