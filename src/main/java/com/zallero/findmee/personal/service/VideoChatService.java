/*
 * Wraps the video-chat endpoints. Each method posts the common BaseHttpService parameters to a
 * VideoChatApi URL through MichatOkHttpUtils and converts the string reply into a ReqCallback
 * result. Callbacks are optional everywhere, and transport errors are always reported as -1. The
 * methods differ in how much of the reply they check: getBanner delivers only errno 0 replies,
 * videoChat and videoChatList also forward server errors, and callRecords reads the errno from its
 * own parsed bean.
 */
package com.zallero.findmee.personal.service;

import android.text.TextUtils;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.VideoChatApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.seek_rob_video.bean.GetBannerBean;
import com.zallero.findmee.seek_rob_video.bean.SeekChatBoyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekChatBoyListBean;
import com.zallero.findmee.seek_rob_video.bean.SeekHistoryGirlBean;

import okhttp3.Call;

public class VideoChatService extends BaseHttpService {

    private static final String TAG = VideoChatService.class.getSimpleName();


    /**
     * hotType is sent as type. A nonzero errno or a Gson failure produces no callback; only errno
     * 0 is mapped to GetBannerBean.
     */
    public void getBanner(String hotType,final ReqCallback<GetBannerBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), VideoChatApi.getInstance()
                .GET_BANNER(MiChatApplication.HOST))
                .addParams("type",hotType)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        ResponseResult responseResult=parseResponseResult(response);
                        try {
                            if (callback!=null){
                                if (responseResult.getErrno() == 0) {
                                    callback.onSuccess(gson.fromJson(response, GetBannerBean.class));
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Handles three outcomes inside the try. An empty reply fails with -1 and an empty message, a
     * nonzero errno forwards the server's errno and content, and errno 0 maps the reply to
     * SeekChatBoyBean. Any exception, including a Gson failure, becomes onFail(-1, message).
     */
    public void videoChat(final ReqCallback<SeekChatBoyBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), VideoChatApi.getInstance()
                .VIDEO_CHAT(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        try {
                            if (callback!=null){
                                if(TextUtils.isEmpty(response)){
                                    callback.onFail(-1,"");
                                }else {
                                    ResponseResult responseResult=parseResponseResult(response);
                                    if (responseResult.getErrno() == 0) {
                                        callback.onSuccess(gson.fromJson(response, SeekChatBoyBean.class));
                                    }else {
                                        callback.onFail(responseResult.getErrno(),responseResult.getContent());
                                    }
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            if (callback!=null){
                                callback.onFail(-1,e.getMessage());
                            }

                        }
                    }
                });
    }


    /**
     * Posts to the same VIDEO_CHAT endpoint as videoChat, adding type, and maps success to
     * SeekChatBoyListBean. Here a Gson failure is only printed, with no callback.
     */
    public void videoChatList(String type,final ReqCallback<SeekChatBoyListBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), VideoChatApi.getInstance()
                .VIDEO_CHAT(MiChatApplication.HOST))
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        ResponseResult responseResult=parseResponseResult(response);
                        try {
                            if (callback!=null){
                                if (responseResult.getErrno() == 0) {
                                    callback.onSuccess(gson.fromJson(response, SeekChatBoyListBean.class));
                                }else {
                                    callback.onFail(responseResult.getErrno(),responseResult.getContent());
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }




    /**
     * 获得通话记录
     *
     * @param page
     * @param callback
     */
    public void callRecords(int page, final ReqCallback<SeekHistoryGirlBean> callback) {
        // The page number comes from the caller while the page size is fixed; for example, page 3
        // is sent as "3" together with limit "10".
        addCommonParams(MichatOkHttpUtils.post(), VideoChatApi.getInstance().CALL_RECORD(MiChatApplication.HOST))
                .addParams("page", String.valueOf(page))
                .addParams("limit", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // Transport errors pass getMessage rather than toString, so the text given
                        // to the callback may be null.
                        if (callback != null) {
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("RecordsService", "onResponse: " + response);
                        try {
                            // Success or failure is decided by the parsed bean's own errno, not by
                            // parseResponseResult. A reply that fails to parse, including an empty
                            // one for which Gson returns null, ends in onFail(-1, message).
                            SeekHistoryGirlBean seekHistoryGirlBean = gson.fromJson(response, SeekHistoryGirlBean.class);
                            if (callback != null) {
                                if (seekHistoryGirlBean.getErrno() == 0) {
                                    callback.onSuccess(seekHistoryGirlBean);
                                } else {
                                    callback.onFail(seekHistoryGirlBean.getErrno(), seekHistoryGirlBean.getContent());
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
