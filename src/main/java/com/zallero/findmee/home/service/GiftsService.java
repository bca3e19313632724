/*
 * Wraps the gift-related HTTP endpoints behind one lazily created shared instance. Each request
 * method builds a POST through addCommonParams, adds its own form fields, and hands the raw string
 * reply to a StringCallback that parses it and reports to a ReqCallback through onSuccess or
 * onFail. Most replies go through parseResponseResult and the inherited gson; four methods map the
 * whole body straight onto a bean instead. Beyond the callback, some calls also touch shared
 * state: a cached gift-list response in preferences, a static price unit on the grid adapter, and
 * the static AppConstants.pay_list. The sendGiftAnimation overloads link in the UI by showing an
 * animation dialog, then sending a text message followed by a custom gift message to the receiver.
 */
package com.zallero.findmee.home.service;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.adapter.GiftsGridViewAdapter;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.ui.dialog.GiftAnimationDialog;
import com.zallero.findmee.common.api.GiftApi;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.entity.GiftFloatBean;
import com.zallero.findmee.home.entity.HomeGiftListBean;
import com.zallero.findmee.home.entity.OtherUserInfoGifts;
import com.zallero.findmee.home.entity.SayHelloBean;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.entity.ShowListBean;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMConversationType;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * Extends BaseHttpService for addCommonParams, parseResponseResult and the gson field, which the
 * request methods here rely on.
 */
public class GiftsService extends BaseHttpService {
    /**
     * Created lazily by getInstance. stopService resets it to null, so the next getInstance call
     * builds a fresh object.
     */
    private static GiftsService service;

    //右上角+将入口独立
    public static final String MODE_index = "index";
    //文字聊天礼物
    public static final String MODE_detail = "detail";
    //动态礼物
    public static final String MODE_dynamic = "dynamic";
    //开始聊天后礼物列表
    public static final String MODE_start = "start";

    /**
     * Creates the instance when the field is null, which happens on the first call and on the
     * first call after stopService. Otherwise it returns the existing object.
     */
    public static GiftsService getInstance() {
        if (service == null) {
            service = new GiftsService();
        }
        return service;
    }

    /**
     * Only drops the shared reference. Requests already in flight still complete, because their
     * anonymous callbacks hold the old instance as their enclosing object.
     */
    public void stopService() {
        if (service != null) {
            service = null;
        }
    }

    /**
     * 获取其它用户的礼物
     * userid为用户id，pagenum为页面编号（从1开始），lasttime为上页最后记录的时间（第一页传空值）,type 日期时间类型 week：只限获得一周内 其他 没有限制
     */
    public void getOtherGiftsList(String userid, int pagenum, String lasttime, String type, ReqCallback<List<OtherUserInfoGifts>> callback) {
        // Posts userid, type, pagenum and lasttime. pagenum goes as its decimal string, so page 1
        // is sent as "1". On success, the reply's data array becomes a list of OtherUserInfoGifts.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GET_GIFT_BYUSER(MiChatApplication.HOST))
                .addParams("userid", userid)
                .addParams("type",type)
                .addParams("pagenum", String.valueOf(pagenum))
                .addParams("lasttime", lasttime)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Transport failures are logged and reported with code -1 and the exception text.
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    // Success needs both the success flag and a non-null data element. Any other
                    // reply goes to onFail with the server errno and content.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        // data must be a JSON array of gift objects. Any other shape makes Gson
                        // throw, and the catch below turns that into onFail(-1).
                        List<OtherUserInfoGifts> giftlist = gson.fromJson(responseResult.getJsonData(), new TypeToken<List<OtherUserInfoGifts>>() {
                        }.getType());
                        if (responseResult.getJsonResp().has("lasttime")) {
                            responseResult.getJsonResp().get("lasttime").getAsString();
                        }
                        callback.onSuccess(giftlist);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception ex) {
                    // Any exception in parsing, or thrown from onSuccess itself, ends here as
                    // onFail with -1 and the exception text.
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 获取其它用户的礼物
     * userid为用户id，pagenum为页面编号（从1开始），lasttime为上页最后记录的时间（第一页传空值）,type 日期时间类型 week：只限获得一周内 其他 没有限制
     */
    public void getOtherGiftsList(String userid, int pagenum, String lasttime, String mode, String type, ReqCallback<List<OtherUserInfoGifts>> callback) {
        // Same request and parsing as the shorter overload, plus a mode field. Each argument is
        // passed to addParams exactly as given.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GET_GIFT_BYUSER(MiChatApplication.HOST))
                .addParams("userid", userid)
                .addParams("pagenum", String.valueOf(pagenum))
                .addParams("lasttime", lasttime)
                .addParams("mode", mode)
                .addParams("type", type)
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
                        List<OtherUserInfoGifts> giftlist = gson.fromJson(responseResult.getJsonData(), new TypeToken<List<OtherUserInfoGifts>>() {
                        }.getType());
                        if (responseResult.getJsonResp().has("lasttime")) {
                            responseResult.getJsonResp().get("lasttime").getAsString();
                        }
                        callback.onSuccess(giftlist);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 根据类别获取礼物列表
     */
    public void getGiftsListByMode(String lasttime, String mode, String userId, ReqCallback<GiftsListsInfo> callback) {
        // Fetches the gift catalogue that the server returns for the given mode and target user,
        // starting from lasttime.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GET_GIFTS_LIST_BYMODE(MiChatApplication.HOST))
                .addParams("mode", mode)
                .addParams("userid", userId)
                .addParams("lasttime", lasttime)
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
                        // Caches the full raw response in the system-setting preferences under the
                        // endpoint key followed by the mode. Each mode therefore keeps its own
                        // entry, for example the key ending in "detail" for mode detail.
                        SPUtil spUtil = new SPUtil("michat_systemsetting");
                        spUtil.put(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + mode, response);
                        // Here data must be an object. getAsJsonObject throws on an array, and the
                        // catch turns that into onFail(-1).
                        JsonObject jsonObject = responseResult.getJsonData().getAsJsonObject();
                        // If red_packets or floating_window is missing, getAsJsonArray returns
                        // null, and Gson then yields a null list rather than an empty one.
                        JsonArray redPacketsArray = jsonObject.getAsJsonArray("red_packets");
                        List<GiftsListsInfo.GiftBean> gifts = gson.fromJson(redPacketsArray,new TypeToken<List<GiftsListsInfo.GiftBean>>() {}.getType());
                        JsonArray floatArray=jsonObject.getAsJsonArray("floating_window");
                        List<GiftsListsInfo.FloatBean> floatList= gson.fromJson(floatArray,new TypeToken<List<GiftsListsInfo.FloatBean>>() {}.getType());
                        // The rest of GiftsListsInfo is parsed from the whole response text. The
                        // two lists read above are then attached only when that parse gives a
                        // non-null object.
                        GiftsListsInfo giftsInfo = GiftsListsInfo.PaseJsonData(response);
                        if (giftsInfo != null) {
                            giftsInfo.redPacketList = gifts;
                            giftsInfo.floating_window = floatList;
                            // Publishes the price unit through a static field on the grid adapter.
                            // Every adapter instance therefore shows the unit from the most recent
                            // successful load.
                            GiftsGridViewAdapter.goldTxt = giftsInfo.price_unit;
                        }
                        // A null result from PaseJsonData still reaches onSuccess, so callers have
                        // to handle a null info.
                        callback.onSuccess(giftsInfo);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 根据类别获取礼物列表
     */
    public void getGiftsListByMode2(String timetype, String mode, String userId, String fromuserid, String type, ReqCallback<GiftsListsInfo> callback) {
        // Sends timetype, fromuserid and type instead of lasttime. It writes to the same cache key
        // as getGiftsListByMode for the same mode, so whichever response arrives later replaces
        // the other.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GET_GIFTS_LIST_BYMODE(MiChatApplication.HOST))
                .addParams("mode", mode)
                .addParams("userid", userId)
                .addParams("fromuserid", fromuserid)
                .addParams("timetype", timetype)
                .addParams("type", type)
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
                        SPUtil spUtil = new SPUtil("michat_systemsetting");
                        spUtil.put(HttpApi.Gift.GET_GIFTS_LIST_BYMODE + mode, response);
                        // Unlike getGiftsListByMode, this path does not attach red-packet or
                        // floating-window lists, and it does not update the adapter's price unit.
                        GiftsListsInfo giftsInfo = GiftsListsInfo.PaseJsonData(response);
                        callback.onSuccess(giftsInfo);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 发送礼物
     */
    public void sendGift(String userid, String giftid, String count, String immode, String timetype, ReqCallback<SendGiftBean> callback) {
        // Posts a gift to userid. count, immode and timetype are strings passed through unchanged.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().SEND_GIFT(MiChatApplication.HOST))
                .addParams("userid", userid) //目标用户ID(必填)
                .addParams("giftid", giftid) //礼物ID
                .addParams("count", count)
                .addParams("immode", immode)
                .addParams("timetype", timetype)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.getMessage());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // Only the success flag is checked here. A null data element makes Gson
                        // return a null bean, which is still handed to onSuccess.
                        SendGiftBean sendGiftbean = gson.fromJson(responseResult.getJsonData(), SendGiftBean.class);
                        callback.onSuccess(sendGiftbean);
                    } else {
                        // A failure is handled as the quick-pay branch when the raw body contains
                        // the text gotourl anywhere. This is a substring test on the whole
                        // response, not a JSON field lookup.
                        if (response.contains("gotourl")) {

                            try {
                                // Reading gotourl throws if the field is absent from data. That
                                // sends control to the inner catch before any callback fires.
                                responseResult.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                String quick_pay = responseResult.getJsonData().getAsJsonObject().get("quick_pay").getAsString();
                                // onFail gets the server errno with the quick_pay text as its
                                // message. It runs before pay_list is refreshed, so a callback
                                // that reads AppConstants.pay_list right away still sees the old
                                // entries.
                                callback.onFail(responseResult.getErrno(), quick_pay);
                                // The global pay_list is cleared and then refilled from the data's
                                // pay_list array, replacing its contents wholesale.
                                AppConstants.pay_list.clear();
                                List<String> pay_list = gson.fromJson(responseResult.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                }.getType());
                                AppConstants.pay_list.addAll(pay_list);
                                Log.i("giftsserviceggg", "onResponse:清理 " + AppConstants.pay_list.toString());
                            } catch (Exception ex) {
                                // If reading pay_list fails after onFail has already run, the
                                // callback receives a second onFail with a fixed parse-error
                                // message.
                                callback.onFail(-1, "解析数据错误");
                            }
                        } else {

                            callback.onFail(responseResult.getErrno(), responseResult.getContent());
                        }
                    }
                } catch (Exception ex) {
                    // Covers failures outside the quick-pay branch, such as a body that
                    // parseResponseResult cannot read, reporting -1 with the exception text.
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }


    /**
     * 给视频点赞
     */
    public void sendGift(String user_id, String num, String video_id, String gift_id_xhn, ReqCallback<SendGiftBean> callback) {
        // Same flow as the gift overload above, but against the short-video praise endpoint. It
        // sends user_id, num, video_id and gift_id_xhn, and the URL is used without the host
        // argument.
        addCommonParams(
                MichatOkHttpUtils.post(),
                HttpApi.SVideo.SV_PRISE)
                .addParams("user_id", user_id)
                .addParams("num", num)
                .addParams("video_id", video_id)
                .addParams("gift_id_xhn", gift_id_xhn) //礼物ID
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.d("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        SendGiftBean sendGiftbean = gson.fromJson(responseResult.getJsonData(), SendGiftBean.class);
                        callback.onSuccess(sendGiftbean);
                    } else {
                        // Same quick-pay handling as sendGift above, including the double onFail
                        // on a bad pay_list and the shared pay_list refresh.
                        if (response.contains("gotourl")) {

                            try {
                                responseResult.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                String quick_pay = responseResult.getJsonData().getAsJsonObject().get("quick_pay").getAsString();
                                callback.onFail(responseResult.getErrno(), quick_pay);
                                AppConstants.pay_list.clear();
                                List<String> pay_list = gson.fromJson(responseResult.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray(), new TypeToken<List<String>>() {
                                }.getType());
                                AppConstants.pay_list.addAll(pay_list);
                                Log.i("giftsserviceggg", "onResponse:清理 " + AppConstants.pay_list.toString());
                            } catch (Exception ex) {
                                callback.onFail(-1, "解析数据错误");
                            }
                        } else {

                            callback.onFail(responseResult.getErrno(), responseResult.getContent());
                        }
                    }
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 添加定制礼物
     *
     * @param mode     详情界面传 detail 圈子传 dynamic
     */
    public void addCustomGift(String mode, String name, int price, int giftid, File file, ReqCallback<String> callback) {
        // An empty string marks the absence of a gift id. giftid -1 sends "", and any other value
        // sends its decimal string, so 12 sends "12".
        String giftIdStr = "";
        if (giftid != -1) {
            giftIdStr = String.valueOf(giftid);
        }
        // Multipart post with the file under attachment. file must be non-null, since getName is
        // called while the request is being built.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().ADD_CUSTOM_GIFT(MiChatApplication.HOST))
                .addParams("mode", mode)
                .addParams("name", name)
                .addParams("price", String.valueOf(price))
                .addParams("giftid", giftIdStr)
                .addFile("attachment", file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                // Transport errors report a fixed customization-failed message instead of the
                // exception text.
                callback.onFail(-1, "定制失败");
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // Success hands back the server's content text, not the data element.
                        callback.onSuccess(responseResult.getContent());
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }


    /**
     * 添加定制礼物
     *
     * @param mode     详情界面传 detail 圈子传 dynamic
     */
    public void addCustomGift(String mode, String name, int price, int giftid, ReqCallback<String> callback) {
        // Same request as the overload above, minus the attachment. Here too giftid -1 is sent as
        // an empty string.
        String giftIdStr = "";
        if (giftid != -1) {
            giftIdStr = String.valueOf(giftid);
        }
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().ADD_CUSTOM_GIFT(MiChatApplication.HOST))
                .addParams("mode", mode)
                .addParams("name", name)
                .addParams("price", String.valueOf(price))
                .addParams("giftid", giftIdStr)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, "定制失败");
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
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 删除定制礼物
     */
    public void deleteCustomGift(List<String> ids, ReqCallback<String> callback) {
        // Joins ids with a comma after each one. For example, ["3","7"] builds "3,7,", which the
        // trim below turns into "3,7". An empty list leaves "" and sends an empty ids field.
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            sb.append(id).append(",");
        }
        String idsStr = sb.toString();
        // drop the trailing separator
        if (!TextUtils.isEmpty(idsStr) && idsStr.length() > 0) {
            idsStr = idsStr.substring(0, idsStr.length() - 1);
        }
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().DELETE_CUSTOM_GIFT(MiChatApplication.HOST))
                .addParams("ids", idsStr)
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
                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }

    /**
     * 获取聊天列表的礼物消息
     */
    public void getGiftMsgList(int time, ReqCallback<HomeGiftListBean> callback) {
        // The request carries only the common parameters.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GET_GIFT_MSG_LIST())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // Maps the whole body onto HomeGiftListBean, which exposes its own success
                    // flag, errno and content, instead of going through parseResponseResult.
                    HomeGiftListBean homeGiftListBean = gson.fromJson(response, HomeGiftListBean.class);
                    if (homeGiftListBean.isSuccess()) {
                        callback.onSuccess(homeGiftListBean);
                    } else {
                        // A failure reply is passed on with the bean's own errno and content.
                        callback.onFail(homeGiftListBean.getErrno(), homeGiftListBean.getContent());
                    }

                } catch (Exception ex) {
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }


    /**
     * 礼物悬浮配置
     * @param callback 礼物悬浮配置
     */
    public void giftFloatData(ReqCallback<GiftFloatBean> callback) {
        // Fetches the floating gift configuration.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GIFT_FLOAT())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333", "giftFloatData: "+response);
                try {
                    // No success flag is checked. Any body Gson can map, including a failure
                    // reply, reaches onSuccess, so callers must inspect the bean. Only a parse
                    // exception goes to onFail.
                    GiftFloatBean giftFloatBean = new Gson().fromJson(response,GiftFloatBean.class);
                    callback.onSuccess(giftFloatBean);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }


    /**
     * 送礼物打招呼
     */
    public void giftSayHello(String userId, String mode, ReqCallback<SayHelloBean.DateBean> reqCallback) {
        // Sends to_user_id and mode, and returns only the data part of SayHelloBean to the caller.
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().GIFT_SAY_HELLO())
                .addParams("to_user_id",userId)
                .addParams("mode",mode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The message comes from e.getMessage(), which may be null, rather than from
                // toString as in most other methods.
                if (null != reqCallback) reqCallback.onFail(-1,e.getMessage());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    SayHelloBean sayHelloBean = new Gson().fromJson(response,SayHelloBean.class);
                    // On success, the data object is handed over as is.
                    if (sayHelloBean.isSuccess()) {
                        reqCallback.onSuccess(sayHelloBean.data);
                    }else {
                        // A quick-pay failure is recognised only when isQuickPay holds and errno
                        // equals 502. That case is reported with code 104 and the quick_pay text
                        // from data; every other failure uses -1 and content.
                        if (sayHelloBean.isQuickPay() && sayHelloBean.errno == 502){
                            reqCallback.onFail(104,sayHelloBean.data.quick_pay);
                        }else {
                            reqCallback.onFail(-1,sayHelloBean.content);
                        }
                    }
                } catch (Exception ex) {
                    // A body Gson cannot map, or a null data when reading quick_pay, ends here
                    // with -1 and the exception message.
                    reqCallback.onFail(-1,ex.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the show list. Like giftFloatData, it maps the whole body without checking a success
     * flag.
     */
    public void showList(ReqCallback<ShowListBean> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                GiftApi.getInstance().SHOW_LIST())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                Log.d("2333333", "giftFloatData: "+response);
                try {
                    ShowListBean giftFloatBean = new Gson().fromJson(response,ShowListBean.class);
                    callback.onSuccess(giftFloatBean);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFail(-1, ex.toString());
                }
            }
        });
    }


    /**
     * 礼物效果打开
     *
     * @param giftId 有些没有左右移动的动画
     */
    public void sendGiftAnimation(FragmentManager fmg, String giftId, String content, String toUserid, String PriceTxt, String gift_url) {
        // The dialog is shown only when a manager exists and has not been destroyed, so there is
        // no show against a torn-down host. The messaging below runs either way.
        if (fmg != null && !fmg.isDestroyed()) {
            GiftAnimationDialog animationDialog = GiftAnimationDialog.getInstance(giftId);
            animationDialog.show(fmg, "GiftAnimationDialog");
        }
        // Both content and toUserid are needed to message the receiver. The text goes out first,
        // then the custom gift message follows after a 100 ms pause on the long pool, which places
        // it behind the text.
        if (content!=null && toUserid!=null) {
            SendManyMessage(toUserid, content);
            ThreadManager.getLongPool().execute(() -> {
                try {
                    // An interrupt only prints the trace; the custom message is still sent
                    // afterwards.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Switches back to the UI thread for serverSendCustomIM. The -1, 3 and null
                // arguments are passed through as given.
                ThreadManager.runOnUiThread(() -> QuickSendServer.serverSendCustomIM(MiChatApplication.getContext(),
                        giftId, -1, PriceTxt, gift_url, toUserid, 3, null));
            });
        }
    }



    /**
     * 礼物效果打开,送楼中楼显示
     * @param giftId 有些没有左右移动的动画
     */
    public void sendGiftAnimation(FragmentManager fmg, String giftId, String content,
                                  String toUserid, String priceTxt, String gift_url, boolean isLouzhonglou) {
        // Shows the same dialog and runs the same text-then-custom-message sequence as the
        // six-argument overload above.
        if (fmg != null && !fmg.isDestroyed()) {
            GiftAnimationDialog animationDialog = GiftAnimationDialog.getInstance(giftId);
            animationDialog.show(fmg, "GiftAnimationDialog");
        }
        if (content!=null && toUserid!=null) {
            SendManyMessage(toUserid, content);
            ThreadManager.getLongPool().execute(() -> {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // As in the other overload, the custom gift message is posted on the UI thread
                // after the sleep.
                ThreadManager.runOnUiThread(() -> QuickSendServer.serverSendCustomIM(MiChatApplication.getContext(),
                        giftId, -1, priceTxt, gift_url, toUserid, 3, null));
            });
        }
    }



    /**
     * Sends plain text to one user through a new ChatService on a C2C conversation.
     */
    public void SendManyMessage(String toUserid, String welcomes) {
        ChatService service = new ChatService(toUserid, TIMConversationType.C2C);
        TextMessage message = new TextMessage(welcomes, "1");
        // A null callback is passed, so the outcome of the send is not observed here.
        service.sendMessage(message, null);
    }



}
