/*
 * Calls the backend's home-screen endpoints: nearby user lists, cold/harem status, trend feeds,
 * follow and friend lists, visitors and rankings. It also uploads one stack-frame location as an
 * error report. Each request method builds a POST with MichatOkHttpUtils, adds the shared fields
 * through addCommonParams from BaseHttpService, appends its own form fields and executes
 * asynchronously. The StringCallback then parses the body with parseResponseResult or straight
 * into a bean with gson, and reports through callback.onSuccess or onFail. Some methods fill and
 * return the caller's own request object, so that object carries paging state such as lasttime
 * from one call to the next.
 */
package com.zallero.findmee.home.service;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.FriendApi;
import com.zallero.findmee.common.api.TrendsApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.entity.ColdBean;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.TrendMsgInfo;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.AllListReqParam;
import com.zallero.findmee.home.params.UserRankReqParam;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.message_center.v5.data.OverseasFriendsBean;
import com.zallero.findmee.message_center.v5.data.OverseasFriendsResult;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.LoveRankModel;
import com.zallero.findmee.personal.model.RankModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.util.List;

import okhttp3.Call;

public class HomeService extends BaseHttpService {
    private static final String TAG = HomeService.class.getSimpleName();

    /**
     * 获取用户列表
     *
     * @param reqParam
     * @param callback
     */
    public void getUserList(final UserlistReqParam reqParam, final ReqCallback<UserlistReqParam> callback) {
        // Uses the same user-list endpoint as getRandsendUsers, but also sends page. Numeric
        // fields become text through String.valueOf, so a page of 2 is sent as "2". The caller's
        // reqParam is only read here. The result is a new UserlistReqParam built from the
        // response.
        addCommonParams( MichatOkHttpUtils.post(), FriendApi.getInstance().GET_USER_LIST(MiChatApplication.HOST))
                .addParams("latitude", String.valueOf(reqParam.latitude))
                .addParams("longitude", String.valueOf(reqParam.longitude))
                .addParams("tab", reqParam.tab)
                .addParams("page", String.valueOf(reqParam.page))
                .addParams("lasttime", String.valueOf(reqParam.lasttime))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        String msg = e.getMessage();
                        // A transport error whose message contains the text "489" is reported with
                        // code 101, and every other transport error with -2. Callers can therefore
                        // tell the two cases apart.
                        if (StringUtil.isEmpty(msg) == false && msg.contains("489")) {
                            callback.onFail(101, e.toString());
                        } else {
                            callback.onFail(-2, e.toString());//网络错误
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // Logs the raw body at debug level before any parsing happens.
                        Log.d("xxxxxx", "onResponse: " + response);
                        ResponseResult result = parseResponseResult(response);

                        try {
                            // Success needs both the success flag and a non-null data node. If
                            // either is missing, control goes to the errno branch.
                            if (result.isSuccess() && result.getJsonData() != null) {
                                List<UserlistInfo> listData = gson.fromJson(result.getJsonData(), new TypeToken<List<UserlistInfo>>() {
                                }.getType());
                                // Parses the whole response body, not just the data node, into
                                // UserlistReqParam. Top-level fields of the response fill the
                                // matching fields of the new object, and the data list parsed
                                // above is then attached as dataList.
                                UserlistReqParam param = gson.fromJson(response, UserlistReqParam.class
                                );
                                param.dataList = listData;

                                callback.onSuccess(param);
                                return;
                            } else {
                                // For errno -1, the data node's JSON text becomes the failure
                                // message, and only when that node is not JSON null. Any other
                                // errno uses the content string.
                                if (result.getErrno() == -1) {
                                    if (result.getJsonData().isJsonNull() == false) {
                                        callback.onFail(result.getErrno(), result.getJsonData().toString());
                                    }
                                } else
                                    callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            // Any exception while mapping the JSON is printed, then reported with
                            // the parsed errno and content.
                            e.printStackTrace();
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * 冷脸或者后宫
     * @param callback
     */
    public void getcold(final ReqCallback<ColdBean> callback) {
        // Sends only the common parameters. On success the entire response body, not just the data
        // node, is parsed into ColdBean, so the bean's fields must match top-level keys of the
        // response.
        addCommonParams( MichatOkHttpUtils.post(), TrendsApi.getInstance().GET_COLD_OR_HAREM(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // Every transport error maps to code -1 here. It does not use the "489"
                        // check from getUserList.
                        KLog.w("getcold=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("getcold=" + response);
                        ResponseResult result = parseResponseResult(response);

                        try {
                            if (result.isSuccess() && result.getJsonData() != null) {
                              ColdBean coldBean = gson.fromJson(response, ColdBean.class);
                              callback.onSuccess(coldBean);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                        // Reached when the success flag is false or the data node is null, and
                        // reports the server's errno and content.
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }

    /**
     * 获取刷新的用户列表
     *
     * @param reqParam
     * @param callback
     */
    public void getRandsendUsers(final UserlistReqParam reqParam, final ReqCallback<UserlistReqParam> callback) {

        // Uses the same endpoint as getUserList, but sends no page and updates the caller's
        // reqParam in place instead of building a new object. The returned object is the one
        // passed in, with a fresh dataList and possibly a new lasttime.
        addCommonParams( MichatOkHttpUtils.post(), FriendApi.getInstance().GET_USER_LIST(MiChatApplication.HOST))
                .addParams("latitude", String.valueOf(reqParam.latitude))
                .addParams("longitude", String.valueOf(reqParam.longitude))
                .addParams("tab", reqParam.tab)
                .addParams("lasttime", String.valueOf(reqParam.lasttime))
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
                                List<UserlistInfo> listData = gson.fromJson(result.getJsonData(), new TypeToken<List<UserlistInfo>>() {
                                }.getType());
                                reqParam.dataList = listData;
                                // lasttime is read from the top level of the response, not from
                                // the data node. If the response holds "lasttime": 42,
                                // reqParam.lasttime becomes 42 and the next call with the same
                                // object sends "42". If the key is absent, the previous value is
                                // kept.
                                if (result.getJsonResp() != null && result.getJsonResp().has("lasttime")) {
                                    reqParam.lasttime = result.getJsonResp().get("lasttime").getAsLong();
                                }
                                callback.onSuccess(reqParam);
                                return;
                            }
                        } catch (Exception e) {
                            // A parse exception is only printed here, and control then falls
                            // through to the single onFail call below.
                            e.printStackTrace();
                        }
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }


    /**
     * 获取我的动态消息列表
     *
     * @param page     页数
     * @param callback 回调
     */
    public void getMyTrendsMsgList(String page, final ReqCallback<UserTrendsReqParam> callback) {
        // page is passed through unchanged as text. The result is a new UserTrendsReqParam parsed
        // from the whole response, with the data array attached as trendMsgDataList.
        addCommonParams( MichatOkHttpUtils.post(), TrendsApi.getInstance().GET_TRENDS_MSG_LIST(MiChatApplication.HOST))
                .addParams("page", page)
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
                                List<TrendMsgInfo> listData = gson.fromJson(result.getJsonData(), new TypeToken<List<TrendMsgInfo>>() {
                                }.getType());
                                UserTrendsReqParam param = gson.fromJson(response, UserTrendsReqParam.class
                                );
                                param.trendMsgDataList = listData;
                                callback.onSuccess(param);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }


    /**
     * 获取动态列表
     *
     * @param reqParam
     * @param callback
     */
    public void getTrendsList(final UserTrendsReqParam reqParam, final ReqCallback<UserTrendsReqParam> callback) {
        // Sends type and pagenum; pagenum is turned into text by concatenating it with an empty
        // string. The caller's reqParam is only read. The returned object is parsed from the full
        // body, and its dataList is then replaced with the data array typed as TrendsModel.
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().GET_TRENDS_LIST(MiChatApplication.HOST))
                .addParams("type", reqParam.type)
                .addParams("page", reqParam.pagenum+"")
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
                                // Top-level response fields fill the new param first, then the
                                // data list is set. The list would be overwritten if the two steps
                                // were swapped.
                                UserTrendsReqParam param = gson.fromJson(response, UserTrendsReqParam.class
                                );
                                param.dataList = gson.fromJson(result.getJsonData(), new TypeToken<List<TrendsModel>>() {
                                }.getType());
                                callback.onSuccess(param);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }

    /**
     * 获取好友（互关）列表
     *
     * @param reqParam
     * @param callback
     */
    public void getFriendList(final AllListReqParam reqParam, final ReqCallback<AllListReqParam> callback) {

        // Posts to the same endpoint as getFollowList, but without get_count. The caller's
        // reqParam is filled in place and handed back as the result.
        addCommonParams( MichatOkHttpUtils.post(), FriendApi.getInstance().GET_FOLLOW_LIST(MiChatApplication.HOST))
                .addParams("pagenum", String.valueOf(reqParam.pagenum))
                .addParams("type", String.valueOf(reqParam.type))
                .addParams("lasttime", String.valueOf(reqParam.lasttime))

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
                                List<AllListInfo> listData = gson.fromJson(result.getJsonData(), new TypeToken<List<AllListInfo>>() {
                                }.getType());
                                reqParam.alldataList = listData;

                                if (result.getJsonResp() != null && result.getJsonResp().has("lasttime")) {
                                    // The response's lasttime value is stored into pagenum, not
                                    // lasttime. A follow-up call with this object therefore sends
                                    // it as the pagenum field, while the lasttime field it sends
                                    // keeps its earlier value.
                                    reqParam.pagenum = result.getJsonResp().get("lasttime").getAsInt();
                                }
                                callback.onSuccess(reqParam);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }

    /**
     * 获取关注列表
     *
     * @param reqParam
     * @param callback
     */
    public void getFollowList(final AllListReqParam reqParam, final ReqCallback<AllListReqParam> callback) {
        // Like getFriendList, but also sends get_count and copies three optional top-level
        // response values into the caller's reqParam before returning it: lasttime, into pagenum,
        // then is_get_recomm_user and little_red_count.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_FOLLOW_LIST(MiChatApplication.HOST))
                .addParams("pagenum", String.valueOf(reqParam.pagenum))
                .addParams("type", String.valueOf(reqParam.type))
                .addParams("lasttime", String.valueOf(reqParam.lasttime))
                .addParams("get_count", reqParam.get_count)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333", "getFollowList: " + response);
                        ResponseResult result = parseResponseResult(response);
                        try {
                            if (result.isSuccess() && result.getJsonData() != null) {
                                List<AllListInfo> listData = gson.fromJson(result.getJsonData(), new TypeToken<List<AllListInfo>>() {
                                }.getType());
                                reqParam.alldataList = listData;


                                if (result.getJsonResp() != null && result.getJsonResp().has("lasttime")) {
                                    reqParam.pagenum = result.getJsonResp().get("lasttime").getAsInt();
                                }

                                // Each optional key is checked on its own, so a response that
                                // carries only some of them updates only those fields. The others
                                // keep whatever the caller's object already held.
                                if (result.getJsonResp() != null && result.getJsonResp().has("is_get_recomm_user")) {
                                    reqParam.is_get_recomm_user = result.getJsonResp().get("is_get_recomm_user").getAsBoolean();
                                }

                                if (result.getJsonResp() != null && result.getJsonResp().has("little_red_count")) {
                                    reqParam.little_red_count = result.getJsonResp().get("little_red_count").getAsInt();
                                }

                                callback.onSuccess(reqParam);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        callback.onFail(result.getErrno(), result.getContent());
                    }
                });
    }



    /**
     * 获取海外关注列表
     * @param reqParam
     * @param callback
     */
    public void getOverseasFollowList(final AllListReqParam reqParam, final ReqCallback<List<OverseasFriendsBean>> callback) {
        // Hits the follow-list endpoint with lasttime fixed to "0" and from_loveme set to "1". The
        // reply is returned as a list of OverseasFriendsBean rather than in the request object.
        // The callback may be null; every path checks for it before use.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_FOLLOW_LIST(MiChatApplication.HOST))
                .addParams("pagenum", String.valueOf(reqParam.pagenum))
                .addParams("type", String.valueOf(reqParam.type))
                .addParams("lasttime", "0")
                .addParams("get_count", reqParam.get_count)
                .addParams("from_loveme", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        if (callback != null) {
                            // Passes e.getMessage() rather than e.toString(), so the message can
                            // be null when the exception has none.
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333", "getFollowList: " + response);
                        try {
                            // Skips parseResponseResult. The whole body maps directly onto
                            // OverseasFriendsResult, which supplies its own success flag, errno,
                            // content and data list.
                            OverseasFriendsResult result = gson.fromJson(response, OverseasFriendsResult.class);
                            if (callback != null) {
                                if (result.isSuccess()) {
                                    callback.onSuccess(result.getData());
                                } else {
                                    callback.onFail(result.getErrno(), result.getContent());
                                }
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                // A body that gson cannot parse is reported with code -1 and the
                                // exception message.
                                callback.onFail(-1, e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取可关注用户列表
     * @param callback
     */
    public void getFollowRecommendUserList(final ReqCallback<FollowRecommendUserBean> callback) {
        // Sends only the common parameters. The parsed FollowRecommendUserBean is itself the
        // result and also carries the success flag, errno and content used for failures.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_FOLLOW_RECOMMEND_USER_LIST(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333", "getFollowRecommendUserList: " + response);
                        // With no callback there is nobody to notify, so parsing is skipped
                        // altogether.
                        if (callback == null) {
                            return;
                        }
                        try {
                            FollowRecommendUserBean result = gson.fromJson(response, FollowRecommendUserBean.class);
                            if (result.isSuccess()) {
                                callback.onSuccess(result);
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
     * 获取我的客人列表
     * @param page
     * @param callback
     */
    public void getUserVisitList(int page, final ReqCallback<UserVisitBean> callback) {
        // page is sent as decimal text, so a page of 3 becomes "3". The body is parsed into
        // UserVisitBean, and that bean is handed back whole on success.
        addCommonParams(MichatOkHttpUtils.post(), FriendApi.getInstance().GET_USER_VISIT_LIST(MiChatApplication.HOST))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333", "getUserVisitList: " + response);
                        try {
                            // The bean's own isSuccess, errno and content decide the outcome. Any
                            // parse exception becomes code -1 with the exception text.
                            UserVisitBean result = gson.fromJson(response, UserVisitBean.class);
                            if (result.isSuccess()) {
                                callback.onSuccess(result);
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
     * 获取排行榜
     *
     * @param reqParam
     * @param callback
     */
    public void getRankList(final UserRankReqParam reqParam, final ReqCallback<UserRankReqParam> callback) {
        // Sends datatype, timetype and pagenum. On success it returns a new UserRankReqParam
        // rather than the caller's object.
        addCommonParams( MichatOkHttpUtils.post(), FriendApi.getInstance().GET_RANK_LIST(MiChatApplication.HOST))
                .addParams("datatype", reqParam.datatype)
                .addParams("timetype", reqParam.timetype)
                .addParams("pagenum", String.valueOf(reqParam.pagenum))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());

                        String msg = e.getMessage();
                        // Uses the same rule as getUserList: a transport error whose message
                        // contains "489" becomes code 101, and any other becomes -2.
                        if (StringUtil.isEmpty(msg) == false && msg.contains("489")) {
                            callback.onFail(101, e.toString());
                        } else {
                            callback.onFail(-2, e.toString());//网络错误
                        }

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        try {
                            if (result.isSuccess() && result.getJsonData() != null) {

                                // The same data array is parsed twice, once as RankModel and once
                                // as LoveRankModel. Both lists in the result therefore hold the
                                // same entries, mapped onto two model types.
                                UserRankReqParam parms = new UserRankReqParam();
                                List<RankModel> rankModelList = gson.fromJson(result.getJsonData(), new TypeToken<List<RankModel>>() {
                                }.getType());

                                List<LoveRankModel> loveRankModelList = gson.fromJson(result.getJsonData(), new TypeToken<List<LoveRankModel>>() {
                                }.getType());
                                parms.rankModelList = rankModelList;
                                parms.loveRankModelList = loveRankModelList;
                                callback.onSuccess(parms);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            // A parse failure here is reported with code -2 and the exception
                            // text.
                            callback.onFail(-2, e.toString());//网络错误
                        }
                        if (result.getErrno() == -1 && result.getJsonData() != null) {
                            // For errno -1 the data node's text becomes the message. A null data
                            // node falls through to the content message instead.
                            callback.onFail(result.getErrno(), result.getJsonData().toString());
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }


    /**
     * 提交bug
     */
    public void commitChatBug(Throwable throwable) {
        try {
            StackTraceElement traceElement = throwable.getStackTrace()[1];
            String methodName = traceElement.getMethodName();
            int lineNum = traceElement.getLineNumber();
            String fileName = traceElement.getFileName();
            String className = traceElement.getClassName();
            //得到异常信息的VIEW视图层类名（出错的类名）
            String text = className + "$" + methodName + "(" + fileName + ":" + lineNum + ")";

            // Hands the formatted location to UserService.upErrorMsg for upload.
            UserService.getInstance().upErrorMsg( text );
        } catch (Exception e) {
            // A stack with fewer than two frames, or a null throwable, throws inside the try. The
            // exception is printed and swallowed, so callers never see an error from here.
            e.printStackTrace();
        }

    }
}
