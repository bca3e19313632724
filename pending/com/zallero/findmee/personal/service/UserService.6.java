package com.zallero.findmee.personal.service;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.CallApi;
import com.zallero.findmee.common.api.FriendApi;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.entity.GuardDetailInfo;
import com.zallero.findmee.message_center.v5.data.OverseasAccessUserBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.entity.AuthStatusBean;
import com.zallero.findmee.personal.entity.InterfaceVisitBean;
import com.zallero.findmee.personal.model.AccessListReqParam;
import com.zallero.findmee.utils.PicTranslateUtil;
import com.mm.framework.klog.KLog;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

public class UserService extends BaseHttpService {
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
                                    // This assumes data is an object carrying pay_list; if
                                    // pay_list is absent, get() returns null and the chained call
                                    // throws, which the catch turns into a second onFail(-1, ...)
                                    // after the one already sent.
                                    if (result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray() != null) {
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
                                    // If data has no pay_list, the chained call throws and the
                                    // catch reports a second onFail(-1, ...) after the one already
                                    // delivered above.
                                    if (result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray() != null) {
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
                                    if (result.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray() != null) {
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

}
