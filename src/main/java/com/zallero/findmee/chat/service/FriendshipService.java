/*
 * Sends the app's friend, blocking, reporting, following, recommendation and match requests to the
 * server as asynchronous POST calls. Each public method starts from MichatOkHttpUtils.post() and
 * lets addCommonParams attach the shared fields for a URL built from MiChatApplication.HOST. It
 * then adds its own form fields and executes the request with a StringCallback. Where a
 * ReqCallback is given, onError reports a transport failure as code -1, and onResponse turns the
 * body into onSuccess or onFail. The body is read either through
 * BaseHttpService.parseResponseResult into a ResponseResult or straight into a bean with Gson. The
 * class keeps no state of its own beyond the singleton, and the follow and unfollow calls that
 * raise events post a RefreshFriendEvent on the default EventBus after success.
 */
package com.zallero.findmee.chat.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.common.api.FriendApi;
import com.zallero.findmee.common.api.HtmlApi;
import com.zallero.findmee.common.api.MatchApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.entity.MomoUserBean;
import com.zallero.findmee.home.entity.RandSendBean;
import com.zallero.findmee.home.entity.RandSendBeanV1;
import com.zallero.findmee.home.entity.RandSendCheckBean;
import com.zallero.findmee.home.entity.RandSendUserBean;
import com.zallero.findmee.home.entity.RecommendBean;
import com.zallero.findmee.home.entity.SelfPhraseBean;
import com.zallero.findmee.home.entity.UserCheckBean;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.ui.activity.MatchLabelResultBean;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.entity.ContactBean;
import com.zallero.findmee.personal.model.DenialListReqParam;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Every public method returns before its request finishes, so callers must handle the outcome only
 * inside the ReqCallback they pass, never from the return.
 */
public class FriendshipService extends BaseHttpService {
    /**
     * The single shared instance; it is created on the first call to getInstance and reused after
     * that.
     */
    private static FriendshipService friendshipService;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one service.
     */
    public static FriendshipService getInstance() {
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        return friendshipService;
    }

    /**
     * 设置好友备注
     *
     * @param userId
     * @param memoname
     * @param callback
     */
    public void setUserMemoName(String userId, String memoname, final ReqCallback<String> callback) {
        // Sends the target userid together with the new memoname. On success the caller receives
        // the nickname field read from the response data, not the memoname it passed. That lets
        // the shown name match whatever the server returns.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().SET_USER_MEMO_NAME(MiChatApplication.HOST))
                .addParams("userid", userId)
                .addParams("memoname", memoname)
                .build()
                .execute(new StringCallback() {
                    // Network or HTTP failure; the exception text is logged and handed to the
                    // caller with the local error code -1, which no server errno is expected to
                    // use.
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The raw body is logged before parsing, so a malformed reply can still be
                        // seen in the log when the catch below reports it.
                        KLog.w("response=" + response);
                        try {
                            ResponseResult result = BaseHttpService.parseResponseResult(response);

                            // Only a successful result is read for data. A failed one passes the
                            // server's own errno and content message through unchanged.
                            if (result.isSuccess()) {
                                // getAsJsonObject throws if data is a JSON array or primitive.
                                // That exception is caught below and reported as -1 with its text.
                                JsonObject jsonObject = result.getJsonData().getAsJsonObject();
                                if (jsonObject.has("nickname")) {
                                    String nikeName = jsonObject.get("nickname").getAsString();
                                    callback.onSuccess(nikeName);
                                }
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
     * 恢复屏蔽
     */
    public void revertDenial(String userId, final ReqCallback<String> callback) {
        // Sends the userid to undo a block. The raw response string goes to onSuccess without
        // being parsed, so the caller receives the full JSON and has to read the server's status
        // from it.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().REVERT_DENIAL(MiChatApplication.HOST))
                .addParams("userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The try only guards the caller's own onSuccess. If that throws, the same
                        // callback also gets onFail(-1, ...).
                        try {
                            callback.onSuccess(response);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 解除好友关系
     *
     * @param userId
     */
    public void relieveUserFriendly(String userId, final ReqCallback<String> callback) {
        // Ends the friend relation with userid. On success the caller gets the server's content
        // text. On failure it gets the errno and either the content or, for errno 502, the URL
        // from data.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().RELIEVE_USER_FRIENDLY(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                            ResponseResult result = BaseHttpService.parseResponseResult(response);
                            if (result.isSuccess()) {
                                String content = result.getContent();
                                callback.onSuccess(content);
                            } else {
                                // 502: the server sends a url to go to instead of a message
                                if (result.getErrno() == 502) {
                                    // If a 502 reply has no gotourl, or data is not an object, the
                                    // lookup throws. The catch below then reports -1 with the
                                    // exception text instead of a URL.
                                    String gotoUrl = result.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                    callback.onFail(result.getErrno(), gotoUrl);
                                } else {
                                    callback.onFail(result.getErrno(), result.getContent());
                                }
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                });
    }

    /**
     * 屏蔽用户
     *
     * @param userId
     */
    public void denialUser(String userId, final ReqCallback<String> callback) {
        // Blocks userid. The callback gets the server's content message on success, the errno and
        // content on failure, and -1 when the body cannot be parsed.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().DENIAL_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                            ResponseResult result = BaseHttpService.parseResponseResult(response);
                            if (result.isSuccess()) {
                                String content = result.getContent();
                                callback.onSuccess(content);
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
     * 数据举报
     *
     * @param userId
     * @param type
     * @param dataId
     * @param content
     */
    public void accusationData(String userId, String type, String dataId, String content, final ReqCallback<String> callback) {
        // Reports one piece of data. The four strings are sent as given under the fields userid,
        // type, dataid and content, with no check for null or empty values.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().ACCUSATION_DATA(MiChatApplication.HOST))
                .addParams("userid", userId)
                .addParams("type", type)
                .addParams("dataid", dataId)
                .addParams("content", content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333333", "onResponse: " + response);
                        try {
                            // The reply is parsed into a ResponseResult so that success and
                            // failure both use the server's content text as the message.
                            ResponseResult result = BaseHttpService.parseResponseResult(response);
                            if (result.isSuccess()) {
                                // This local content holds the server's reply. Inside this
                                // callback it hides the method parameter of the same name, so the
                                // report text is not reachable here.
                                String content = result.getContent();
                                callback.onSuccess(content);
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
     * 用户投诉
     *
     * @param userId
     * @param mode
     * @param memo
     */
    public void accusationUser(String userId, String mode, String memo, final ReqCallback<String> callback) {
        // Reports a user with a mode and a memo but no attachment. Success gives the server's
        // content text, and failure gives its errno and content.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().ACCUSATION_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
                .addParams("mode", mode)
                .addParams("memo", memo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        ResponseResult result = BaseHttpService.parseResponseResult(response);
                        if (result.isSuccess()) {
                            String content = result.getContent();
                            callback.onSuccess(content);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }

                });
    }

    /**
     * 用户投诉
     *
     * @param userId
     * @param mode
     * @param memo
     */
    public void accusationUser(String userId, String mode, String memo, File file, final ReqCallback<String> callback) {
        // Adds the file as a multipart part named attachment, using the file's own name as the
        // upload filename. getName runs while the request is being built, so a null file throws in
        // the caller's thread before any callback fires.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().ACCUSATION_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
                .addParams("mode", mode)
                .addParams("memo", memo)
                .addFile("attachment", file.getName(), file)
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
                            // Same result handling as the overload without a file: content on
                            // success, errno and content on failure, and -1 for any parse
                            // exception.
                            ResponseResult result = BaseHttpService.parseResponseResult(response);
                            if (result.isSuccess()) {
                                String content = result.getContent();
                                callback.onSuccess(content);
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
     * 获取屏蔽列表
     *
     * @param denialListReqParam
     * @param callback
     */
    public void getDenialList(DenialListReqParam denialListReqParam, final ReqCallback<DenialListReqParam> callback) {
        // Sends the page state read from the argument, with pagenum and lasttime turned into text
        // by String.valueOf. For example, a lasttime of 0 goes out as "0".
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_DENIAL_LIST(MiChatApplication.HOST))
                .addParams("pagenum", String.valueOf(denialListReqParam.pagenum))
                .addParams("lasttime", String.valueOf(denialListReqParam.lasttime))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // Parsing happens before the try, so the failure branch at the end can
                        // read errno and content from this same result.
                        ResponseResult result = BaseHttpService.parseResponseResult(response);
                        // A new object carries the page back to the caller. The argument passed in
                        // is never changed, so the caller must take lasttime from the returned
                        // object for the next request.
                        DenialListReqParam reqParam = new DenialListReqParam();
                        try {
                            // A success flag alone is not enough. A reply with null data also
                            // falls through to onFail below.
                            if (result.isSuccess() && result.getJsonData() != null) {

                                // Data must be a JSON array of AllListInfo objects. The TypeToken
                                // keeps the element type, which a plain List.class would lose, so
                                // each entry is built as AllListInfo.
                                reqParam.dataList = gson.fromJson(result.getJsonData(), new TypeToken<List<AllListInfo>>() {
                                }.getType());
                                // lasttime is read from the top level of the reply, next to data,
                                // not from inside data. If it is missing, reqParam keeps whatever
                                // value its constructor set.
                                if (result.getJsonResp() != null && result.getJsonResp().has("lasttime")) {
                                    reqParam.lasttime = result.getJsonResp().get("lasttime").getAsLong();
                                }

                                callback.onSuccess(reqParam);
                                // Returning here leaves the shared onFail below to three paths
                                // only: a server failure, null data, and a decode exception.
                                return;
                            }
                        } catch (Exception e) {
                            // A decode exception is only printed. Control then continues to the
                            // onFail call below, so the caller is still told.
                            e.printStackTrace();
                        }

                        // On a decode exception this reports the errno and content of a reply the
                        // server marked successful. The caller then gets a failure whose code may
                        // be the success value.
                        callback.onFail(result.getErrno(), result.getContent());
                    }

                });
    }

    /**
     * 关注
     */
    public void followUser(String userId, final ReqCallback<String> callback) {
        // Follows userid. On success the caller receives the raw response rather than the parsed
        // content, and then a RefreshFriendEvent tagged "follow" is posted.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().FOLLOW_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                            ResponseResult result = BaseHttpService.parseResponseResult(response);

                            if (result.isSuccess()) {
                                callback.onSuccess(response);
                                // The event is posted only after onSuccess returns. If onSuccess
                                // throws, the catch reports onFail and no event is posted.
                                EventBus.getDefault().post(new RefreshFriendEvent("follow"));
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            // e.getMessage() can be null for exceptions created without a message,
                            // unlike the toString used in onError. The caller should therefore
                            // allow a null text.
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                });
    }

    /**
     * Makes the same follow request with the same result handling as followUser. It posts no
     * RefreshFriendEvent, so subscribers of that event are not notified.
     */
    public void followUserNoEvent(String userId, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().FOLLOW_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                            ResponseResult result = BaseHttpService.parseResponseResult(response);

                            if (result.isSuccess()) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                });
    }

    /**
     * Unfollows userid without posting an event. On failure the whole raw response, not just the
     * content message, is passed as the error text.
     */
    public void cancelFollowUserNoEvent(String userId, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().CANCEL_FOLLOW_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                            // The unqualified parseResponseResult resolves to the static method
                            // inherited from BaseHttpService, the same one called by name
                            // elsewhere.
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
     * 取消关注
     *
     * @param userId
     * @param callback
     */
    public void cancelFollowUser(String userId, final ReqCallback<String> callback) {
        // Unfollows userid in the same way as cancelFollowUserNoEvent. After success it also posts
        // a "follow" RefreshFriendEvent, so one event tag covers both follow and unfollow.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().CANCEL_FOLLOW_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
                                // The event follows onSuccess in the same try. An exception from
                                // the caller's onSuccess skips the event and leads to onFail(-1,
                                // ...).
                                EventBus.getDefault().post(new RefreshFriendEvent("follow"));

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
     * 推荐女用户给男用户
     *
     * @param callback
     */
    public void getRecommendGirlToBoy(final ReqCallback<MomoUserBean> callback) {
        // No parameters are added beyond the common ones. The server alone decides which user to
        // return.
        final String url = FriendApi.getInstance().GET_RECOMMEND_GIRL_TO_BOY(MiChatApplication.HOST);
        addCommonParams(MichatOkHttpUtils.post(), url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // The transport error text goes to the caller as -1 without being logged,
                        // unlike the friend calls above.
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333333", "getRecommendGirlToBoy: " + response);
                        // With no callback there is nothing to report, so the body is not decoded
                        // at all.
                        if (callback == null) {
                            return;
                        }
                        try {
                            // The whole body is decoded straight into MomoUserBean, which carries
                            // its own success flag, errno and content. This skips
                            // parseResponseResult.
                            MomoUserBean momoUserBean = gson.fromJson(response, MomoUserBean.class);
                            if (momoUserBean.isSuccess()) {
                                callback.onSuccess(momoUserBean);
                            } else {
                                callback.onFail(momoUserBean.getErrno(), momoUserBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any decode failure reaches the caller as a fixed, readable message
                            // instead of the exception text. The caller can show it as is but
                            // cannot tell what failed.
                            callback.onFail(-1, "您的匹配次数太过频繁，请耐心等候回复");
                        }
                    }
                });
    }

    /**
     * 推荐列表
     *
     * @param level
     * @param callback
     */
    public void getRecommend(String level, final ReqCallback<MomoUserBean> callback) {
        // Decodes the reply the same way as getRecommendGirlToBoy, but against the recommend-user
        // URL, with level sent in the type field.
        final String url = FriendApi.getInstance().GET_RECOMMEND_USER(MiChatApplication.HOST);
        addCommonParams(MichatOkHttpUtils.post(), url)
                .addParams("type", level)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333333", "getRecommendGirlToBoy: " + response);
                        if (callback == null) {
                            return;
                        }
                        try {
                            // A reply that decodes but reports failure keeps its server errno.
                            // Only a decode exception collapses to -1 with the fixed message.
                            MomoUserBean momoUserBean = gson.fromJson(response, MomoUserBean.class);
                            if (momoUserBean.isSuccess()) {
                                callback.onSuccess(momoUserBean);
                            } else {
                                callback.onFail(momoUserBean.getErrno(), momoUserBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "您的匹配次数太过频繁，请耐心等候回复");
                        }
                    }
                });
    }

    /**
     * 删除好友
     *
     * @param userId
     * @param callback
     */
    public void deleteFollowerUser(String userId, final ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().DELETE_FOLLOWER_USER(MiChatApplication.HOST))
                .addParams("userid", userId)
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
     * Fetches a user list with only the common parameters and decodes it into RandSendUserBean. An
     * errno of 0 counts as success, and any other value is passed on with the bean's content.
     */
    public void getRandSendUserList(final ReqCallback<RandSendUserBean> reqCallback) {

        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_RANDSEND_USER(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // A new Gson is built for each reply here, rather than the inherited
                            // gson used elsewhere. Both decode the whole body.
                            RandSendUserBean userBean = new Gson().fromJson(response, RandSendUserBean.class);
                            if (userBean.getErrno() == 0) {
                                reqCallback.onSuccess(userBean);
                            } else {
                                reqCallback.onFail(userBean.getErrno(), userBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Match variant of the list call. tipCode goes out as tip_code, count as msg and sex as type,
     * and the reply is decoded into RandSendBean with errno 0 as success.
     */
    public void getRandSendUserList(String tipCode, String count, String sex, final ReqCallback<RandSendBean> reqCallback) {

        addCommonParams(MichatOkHttpUtils.post(), MatchApi.getInstance().GET_USER_LIST(MiChatApplication.HOST))
                .addParams("tip_code", tipCode)
                .addParams("msg", count)
                .addParams("type", sex)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.d("matchlog-getUser", response);
                        try {
                            // The whole body becomes a RandSendBean. Fields missing from the JSON
                            // stay at their Java defaults, and a missing errno reads as 0, which
                            // counts as success.
                            RandSendBean sendBean = new Gson().fromJson(response, RandSendBean.class);
                            if (sendBean.getErrno() == 0) {
                                reqCallback.onSuccess(sendBean);
                            } else {
                                reqCallback.onFail(sendBean.getErrno(), sendBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks how many users a tip_code matches and returns the count as an Integer. A reply whose
     * content holds the number decodes as RandSendBeanV1. Any other shape makes that decode or the
     * read that follows it throw, and control moves to the fallback.
     */
    public void getUserListNum(String tipCode, final ReqCallback<Integer> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), MatchApi.getInstance().GET_USER_NUM(MiChatApplication.HOST))
                .addParams("tip_code", tipCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.d("matchlog-getUserNum", response);
                        // tipCode can be read inside the callback because the parameter is never
                        // reassigned and so is effectively final.
                        KLog.d("matchlog-getUserNum", tipCode);
                        // A null body ends the call with no callback at all.
                        if (response == null) return;
                        try {
                            RandSendBeanV1 result = gson.fromJson(response, RandSendBeanV1.class);
                            // If content is missing, getContent() returns null and getData()
                            // throws. That also sends control to the fallback below.
                            int data = result.getContent().getData();
                            reqCallback.onSuccess(data);
                        } catch (Exception ex) {
                            // not the success shape: read it as an error response
                            RandSendBean bean = gson.fromJson(response, RandSendBean.class);
                            // If the fallback decode yields null, nothing is reported.
                            if (bean == null) return;
                            // An errno of 0 in the fallback reports nothing. A failure always uses
                            // -1 rather than the server's errno, with the bean's content as the
                            // message.
                            if (bean.getErrno() != 0) {
                                reqCallback.onFail(-1, bean.getContent());
                            }
                        }
                    }
                });

    }

    /**
     * Loads a phrase list from the HtmlApi pass-phrase URL into SelfPhraseBean. Success is errno
     * 0, and any other value passes the errno and content on.
     */
    public void getSelfPassPhraseList(final ReqCallback<SelfPhraseBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), HtmlApi.getInstance().GET_SELF_PASS_PHARSE(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            SelfPhraseBean sendBean = new Gson().fromJson(response, SelfPhraseBean.class);
                            if (sendBean.getErrno() == 0) {
                                reqCallback.onSuccess(sendBean);
                            } else {
                                reqCallback.onFail(sendBean.getErrno(), sendBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Works like getSelfPassPhraseList but calls the GET_SELF_PHARSE URL. Both replies share the
     * SelfPhraseBean shape, so the two methods differ only in the endpoint.
     */
    public void getSelfPhraseList(final ReqCallback<SelfPhraseBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), HtmlApi.getInstance().GET_SELF_PHARSE(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            SelfPhraseBean sendBean = new Gson().fromJson(response, SelfPhraseBean.class);
                            if (sendBean.getErrno() == 0) {
                                reqCallback.onSuccess(sendBean);
                            } else {
                                reqCallback.onFail(sendBean.getErrno(), sendBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the user ids back to the server for a tip_code and takes no callback. Success and
     * failure are only logged, so the caller never learns whether the call reached the server.
     */
    public void gradeUser(String tipCode, List<String> listData) {
        KLog.d("matchlog-send", listData.toString());
        Log.e("FriendShipServcie","发送回传 tipCode = " + tipCode + " ; user_ids = " + listData.toString());
        // user_ids is sent as List.toString(). For example, ids a and b go out as the single
        // string "[a, b]", brackets and comma-space included, not as repeated form fields.
        addCommonParams(MichatOkHttpUtils.post(), MatchApi.getInstance().GRADE_USER(MiChatApplication.HOST))
                .addParams("tip_code", tipCode)
                .addParams("user_ids", listData.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The reply is only written to the match log and never parsed.
                        KLog.d("matchlog",response);
                    }
                });

    }

    /**
     * Decodes the whole body into RecommendBean and passes it on without checking errno. A
     * server-side failure therefore also arrives through onSuccess, and the caller must inspect
     * the bean.
     */
    public void getRecommend(final ReqCallback<RecommendBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_RECOMMEND(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // A transport error reaches the caller as -1 with the exception text.
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            RecommendBean sendBean = new Gson().fromJson(response, RecommendBean.class);
                            reqCallback.onSuccess(sendBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 随机打招呼
     *
     * @param reqCallback
     */
    public void randSendUser(final ReqCallback<UserCheckBean> reqCallback) {
        // Asks the server to pick a user to greet and decodes the reply into UserCheckBean.
        // Success is errno 0. Both handlers accept a null reqCallback and then stay silent.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().RAND_SEND_USER(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (reqCallback != null) {
                            // getMessage may be null for exceptions thrown without a message, and
                            // it is passed to the caller as is.
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Decoding happens before the null check, so the body is parsed even
                            // when no one is listening.
                            UserCheckBean checkBean = new Gson().fromJson(response, UserCheckBean.class);
                            if (reqCallback != null) {
                                if (checkBean.getErrno() == 0) {
                                    reqCallback.onSuccess(checkBean);
                                } else {
                                    reqCallback.onFail(checkBean.getErrno(), checkBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends toid and judges the result by BaseResultBean.isSuccess rather than by comparing errno,
     * so the success rule lives in that bean.
     */
    public void sendTipMessage(String toId, final ReqCallback<BaseResultBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().SEND_TIP_MESSAGE(MiChatApplication.HOST))
                .addParams("toid", toId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (reqCallback != null) {
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The reply is decoded into the base result type only. The caller gets
                            // the status, errno and content, but no payload.
                            BaseResultBean checkBean = new Gson().fromJson(response, BaseResultBean.class);
                            if (reqCallback != null) {
                                if (checkBean.isSuccess()) {
                                    reqCallback.onSuccess(checkBean);
                                } else {
                                    reqCallback.onFail(checkBean.getErrno(), checkBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getMatchLabel(final ReqCallback<MatchLabelResultBean> reqCallback) {
        // The gender sent is the opposite of the user's own. A SELF_SEX of "1" sends "2", and any
        // other value, null included, sends "1". Calling equals on the literal keeps a null
        // SELF_SEX from throwing.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().match_get_label_list(MiChatApplication.HOST))
                .addParams("gender", "1".equals(AppConstants.SELF_SEX) ? "2" : "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (reqCallback != null) {
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The label list is decoded in one step into MatchLabelResultBean. Its
                            // isSuccess decides which callback runs.
                            MatchLabelResultBean checkBean = new Gson().fromJson(response, MatchLabelResultBean.class);
                            if (reqCallback != null) {
                                if (checkBean.isSuccess()) {
                                    reqCallback.onSuccess(checkBean);
                                } else {
                                    reqCallback.onFail(checkBean.getErrno(), checkBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Marks the red point for user_id as read. The id goes out under the field name userid, and
     * the reply is returned as a BaseResultBean.
     */
    public void readRedPoint(String user_id, final ReqCallback<BaseResultBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().RED_POINT(MiChatApplication.HOST))
                .addParams("userid", user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (reqCallback != null) {
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            BaseResultBean checkBean = new Gson().fromJson(response, BaseResultBean.class);
                            if (reqCallback != null) {
                                if (checkBean.isSuccess()) {
                                    reqCallback.onSuccess(checkBean);
                                } else {
                                    reqCallback.onFail(checkBean.getErrno(), checkBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends userid and type and returns the contact details. The reply is decoded twice: once for
     * the status and once for the payload.
     */
    public void contact(String user_id, String type, final ReqCallback<ContactBean> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().contact(MiChatApplication.HOST))
                .addParams("userid", user_id)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (reqCallback != null) {
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            Log.d("contact", "onResponse: " + response);
                            // The first decode, into BaseResultBean, only decides success or
                            // failure. On success the same string is decoded again into
                            // ContactBean, so both types must fit one JSON body.
                            BaseResultBean checkBean = new Gson().fromJson(response, BaseResultBean.class);
                            if (reqCallback != null) {
                                if (checkBean.isSuccess()) {
                                    reqCallback.onSuccess(new Gson().fromJson(response, ContactBean.class));
                                } else {
                                    reqCallback.onFail(checkBean.getErrno(), checkBean.getContent());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 跳转检测
     *
     * @param reqCallback
     */
    public void checkMark(String tipCode, final ReqCallback<RandSendCheckBean> reqCallback) {
        // Checks a tip_code against the match API and returns a RandSendCheckBean. Success is
        // errno 0, and any other value passes the server's errno and content on.
        addCommonParams(MichatOkHttpUtils.post(), MatchApi.getInstance().CHECK_MARK(MiChatApplication.HOST))
                .addParams("tip_code",tipCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // The failure is written to the same match log as the reply, so both
                        // outcomes of the check can be traced there.
                        KLog.d("matchlog","onError: " + e.getMessage());
                        if (reqCallback != null) {
                            reqCallback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The reply is decoded and logged before the null check on reqCallback, so
                        // the match log records it even when no callback was given.
                        RandSendCheckBean bean = new Gson().fromJson(response, RandSendCheckBean.class);
                        KLog.d("matchlog",response);
                        if (reqCallback != null) {
                            if (bean.getErrno() == 0) {
                                reqCallback.onSuccess(bean);
                            } else {
                                reqCallback.onFail(bean.getErrno(), bean.getContent());
                            }
                        }
                    }
                });
    }

}
