/*
 * Sends POST requests to the endpoints that SeekRobApi supplies and turns each JSON reply into a
 * typed bean delivered through a ReqCallback. Every method follows the same path: start from
 * addCommonParams on a POST builder, add its own fields, execute with a StringCallback, log the
 * raw body, parse it with the inherited gson, then choose onSuccess or onFail. Transport errors
 * and parse exceptions both surface as onFail with code -1 and the exception message, while
 * server-side failures pass the parsed errno through. Three methods read coordinates from static
 * fields of HomeActivity2 instead of parameters. The two vie_chat variants also hand quick-pay
 * data to SendGiftUtil when errno is 502.
 */
package com.zallero.findmee.seek_rob_video;

import android.text.TextUtils;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.seek_rob_video.bean.FastPayBean;
import com.zallero.findmee.seek_rob_video.bean.PhoneMsgBean;
import com.zallero.findmee.seek_rob_video.bean.SeekCheckMoneyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekHistoryBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatCategoryBean;
import com.zallero.findmee.seek_rob_video.bean.VieChatV3Bean;
import com.zallero.findmee.utils.SendGiftUtil;

import okhttp3.Call;

/**
 * Callers can only reach it through getInstance, since the constructor is private; the methods
 * keep no fields of their own, so one instance serves every caller.
 */
public class SeekRobService extends BaseHttpService {

    /**
     * Static and filled lazily by getInstance, then reused by every later call.
     */
    private static SeekRobService service;

    private SeekRobService() {

    }

    /**
     * Builds the instance on the first call only; after that the same object is returned each
     * time.
     */
    public static SeekRobService getInstance() {
        if (service == null) {
            service = new SeekRobService();
        }
        return service;
    }

    /**
     * Takes no parameters of its own, so the request carries only what addCommonParams adds;
     * success here is judged by isSuccess on the parsed bean.
     */
    public void getVieChatCategory(ReqCallback<VieChatCategoryBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().getVieChatCategory())
                .build()
                .execute(new StringCallback() {
                    // Network or HTTP failures land here with no server errno, so the fixed code
                    // -1 is reported together with the exception message, which may be null.
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The body is logged before parsing, so even replies that later fail to
                        // parse appear in the log.
                        Log.d("RecordsService", "onResponse: " + response);
                        // The try covers both parsing and callback dispatch. Malformed JSON, or an
                        // empty body for which Gson returns null and isSuccess then throws
                        // NullPointerException, ends up as onFail(-1, message) from the catch
                        // below.
                        try {
                            VieChatCategoryBean data = gson.fromJson(response, VieChatCategoryBean.class);
                            if (callback != null) {
                                if (data.isSuccess()) {
                                    callback.onSuccess(data);
                                } else {
                                    // Server-side refusals keep their own errno and the content
                                    // text, so callers can tell them apart from the -1 used for
                                    // transport and parse failures.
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
     * Coordinates come from the caller as strings and are sent unchanged; the Id argument goes out
     * under the key category_id.
     */
    public void getVieChat(String Id,String longitude,String latitude,ReqCallback<VieChatBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().getVieChat())
                .addParams("category_id", Id)
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            // Same dispatch as the category request: isSuccess decides the branch,
                            // and any exception during parsing or dispatch becomes onFail(-1,
                            // message).
                            VieChatBean data = gson.fromJson(response, VieChatBean.class);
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
     * Posts record_id and man_id; the reply is only a BaseResultBean, so onSuccess receives status
     * fields and no typed payload.
     */
    public void getVieChatRequest(String record_id,String man_id,ReqCallback<BaseResultBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().getVieChatRequest())
                .addParams("record_id", record_id)
                .addParams("man_id", man_id)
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
                        Log.d("RecordsService", "onResponse: " + response);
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
     * Sends only the common parameters. With a null callback the request is still executed; only
     * the reporting is skipped.
     */
    public void getVieChatClose(ReqCallback<BaseResultBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().getVieChatClose())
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
                        Log.d("RecordsService", "onResponse: " + response);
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
     * Unlike getVieChat, longitude and latitude are read from HomeActivity2's static fields when
     * the builder is made, so whatever was last stored there is sent.
     */
    public void vie_chatSendAgain(String Id,ReqCallback<BaseResultBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().vie_chatSendAgain())
                .addParams("category_id", Id)
                .addParams("longitude", HomeActivity2.STR_LONGITUDE)
                .addParams("latitude", HomeActivity2.STR_LATITUDE)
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
                        Log.d("RecordsService", "onResponse: " + response);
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
     * Reads coordinates from the same static fields as vie_chatSendAgain and sorts the reply into
     * three outcomes: errno 0, errno 502, and everything else.
     */
    public void vie_chat_v3(String category_id,ReqCallback<VieChatV3Bean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().vie_chat_v3())
                .addParams("category_id", category_id)
                .addParams("longitude", HomeActivity2.STR_LONGITUDE)
                .addParams("latitude", HomeActivity2.STR_LATITUDE)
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            VieChatV3Bean data = gson.fromJson(response, VieChatV3Bean.class);
                            if (callback != null) {
                                // Compares errno with 0 directly instead of calling isSuccess as
                                // the earlier methods do.
                                if(data.getErrno()==0) {
                                    callback.onSuccess(data);
                                }else if(data.getErrno()==502){
                                    // errno 502 carries quick-pay data, shown before reporting the failure
                                    FastPayBean resultBean = gson.fromJson(response, FastPayBean.class);
                                    SendGiftUtil mSendGiftUtil = new SendGiftUtil();
                                    // Uses the application context from MiChatApplication rather
                                    // than an Activity, and passes the flag 1 through as is.
                                    mSendGiftUtil.analysisGiftData(MiChatApplication.getContext(), resultBean.getData().getQuick_pay(), 1);
                                    // After the quick-pay handling, the caller still gets onFail
                                    // with errno 502, so it can tell this case from other
                                    // refusals.
                                    callback.onFail(data.getErrno(), data.getContent());
                                }else{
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
     * Same flow as vie_chat_v3 against the v4 endpoint, with an extra guard for an empty body
     * before the errno branches.
     */
    public void vie_chat_v4(String category_id,ReqCallback<VieChatV3Bean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().vie_chat_v4())
                .addParams("category_id", category_id)
                .addParams("longitude", HomeActivity2.STR_LONGITUDE)
                .addParams("latitude", HomeActivity2.STR_LATITUDE)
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            VieChatV3Bean data = gson.fromJson(response, VieChatV3Bean.class);
                            if (callback != null) {
                                // For an empty or null body, Gson returns null instead of
                                // throwing. Because this check runs before data is used, the
                                // caller gets onFail(-1, "") with an empty message rather than the
                                // NullPointerException message from the catch.
                                if(TextUtils.isEmpty(response)){
                                    callback.onFail(-1, "");
                                    return;
                                }
                                if(data.getErrno()==0) {
                                    callback.onSuccess(data);
                                }else if(data.getErrno()==502){
                                    // errno 502 carries quick-pay data, shown before reporting the failure
                                    FastPayBean resultBean = gson.fromJson(response, FastPayBean.class);
                                    SendGiftUtil mSendGiftUtil = new SendGiftUtil();
                                    mSendGiftUtil.analysisGiftData(MiChatApplication.getContext(), resultBean.getData().getQuick_pay(), 1);
                                    // As in v3, quick-pay data is handled first, then errno 502 is
                                    // still reported as a failure.
                                    callback.onFail(data.getErrno(), data.getContent());
                                }else{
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
     * The page number is sent as given, and the page size is fixed at ten. For example, curr_page
     * 3 sends page "3" and limit "10", so paging the caller tracks advances ten records at a time.
     */
    public void getHistory(int curr_page,ReqCallback<SeekHistoryBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().get_history())
                .addParams("page", String.valueOf(curr_page))
                .addParams("limit", "10")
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            SeekHistoryBean data = gson.fromJson(response, SeekHistoryBean.class);
                            if (callback != null) {
                                // Errno 0 reaches onSuccess. Any other errno parsed without
                                // error is passed to onFail.
                                if(data.getErrno()==0) {
                                    callback.onSuccess(data);
                                }else{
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
     * The phone string is posted unchanged under the key phone, and the result is judged by errno
     * alone.
     */
    public void getPhoneMsg(String phone,ReqCallback<PhoneMsgBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().get_phone_msg())
                .addParams("phone", phone)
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            PhoneMsgBean data = gson.fromJson(response, PhoneMsgBean.class);
                            if (callback != null) {
                                // Errno 0 reaches onSuccess. Any other errno parsed without
                                // error is passed to onFail.
                                if(data.getErrno()==0) {
                                    callback.onSuccess(data);
                                }else{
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
     * Sends only the common parameters. On failure it reports a field nested inside content rather
     * than a plain message.
     */
    public void getMoneyStatus(ReqCallback<SeekCheckMoneyBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SeekRobApi.getInstance().get_money_status())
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
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            SeekCheckMoneyBean data = gson.fromJson(response, SeekCheckMoneyBean.class);
                            if (callback != null) {
                                if(data.getErrno()==0) {
                                    callback.onSuccess(data);
                                }else{
                                    // The failure text is the quick_pay field of content, not
                                    // content itself. For example, a nonzero errno with content
                                    // carrying quick_pay gives onFail(errno, quick_pay). If
                                    // content is absent, the call on null throws, and the catch
                                    // reports onFail(-1, message) instead, losing the server
                                    // errno.
                                    callback.onFail(data.getErrno(), data.getContent().getQuick_pay());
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
