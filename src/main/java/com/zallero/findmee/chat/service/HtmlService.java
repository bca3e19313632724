/*
 * Sends common-phrase edits to the server: adding a text phrase, adding a sound phrase with its
 * duration, and deleting either kind by id. Each call builds a POST through addCommonParams on the
 * MichatOkHttpUtils builder and parses the body into a BaseResultBean with Gson. isSuccess maps to
 * onSuccess, and any other result goes to onFail with the server's errno and content. Transport
 * errors reach onFail with code -1 and the exception text, while a failure while parsing or
 * handling the body is only printed and no callback runs.
 */
package com.zallero.findmee.chat.service;

import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.common.api.HtmlApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.mm.framework.klog.KLog;

import okhttp3.Call;

public class HtmlService extends BaseHttpService {


    /**
     * 增加常用语
     */
    public void addText(String content, final ReqCallback<BaseResultBean> callback) {
         // The URL comes from HtmlApi using MiChatApplication.HOST, and addCommonParams adds the
         // shared fields before content is set.
         addCommonParams(MichatOkHttpUtils.post(), HtmlApi.getInstance().ADD_TEXT(MiChatApplication.HOST))
                 .addParams("content", content)
                 .build()
                  .execute(new StringCallback() {
                     @Override
                     public void onError(Call call, Exception e, long id) {
                         KLog.w("exception=" + e.toString());
                         // The code -1 and the exception text stand for transport failures;
                         // callback is used here without the null test in onResponse, so it must
                         // be non-null.
                         callback.onFail(-1, e.toString());
                     }

                     @Override
                     public void onResponse(String response, long id) {
                         // Every raw reply is logged at error level before parsing.
                         Log.e("HtmlService", "addText response = " + response);
                            try {
                                // If parsing throws or yields null, the exception is caught below,
                                // its trace is printed and the caller gets no callback.
                                BaseResultBean tb = new Gson().fromJson(response,BaseResultBean.class);
                                if (callback != null) {
                                    if (tb.isSuccess()) {
                                        callback.onSuccess(tb);
                                    } else {
                                        callback.onFail(tb.getErrno(), tb.getContent());
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                     }
                 });
    }

    /**
     * The duration is sent as memomemotime, the long turned into its decimal string, so 15 becomes
     * "15"; the sound reference goes as memosound.
     */
    public void addSound(String sound, long time, final ReqCallback<BaseResultBean> callback){
         addCommonParams(MichatOkHttpUtils.post(), HtmlApi.getInstance().ADD_SOUND(MiChatApplication.HOST))
                 .addParams("memosound", sound)
                 .addParams("memomemotime", String.valueOf(time))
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
                             BaseResultBean tb = new Gson().fromJson(response,BaseResultBean.class);
                             if (callback != null) {
                                 if (tb.isSuccess()) {
                                     callback.onSuccess(tb);
                                 } else {
                                     callback.onFail(tb.getErrno(), tb.getContent());
                                 }
                             }
                         }catch (Exception e){
                             e.printStackTrace();
                         }
                     }
                 });
    }

    /**
     * isText picks the DEL_TEXT or DEL_SOUND endpoint; both take the same id parameter and share
     * one response handling.
     */
    public void delPhrase(boolean isText ,String id, final ReqCallback<BaseResultBean> callback){
        String url;
        if (isText) {
            url = HtmlApi.getInstance().DEL_TEXT(MiChatApplication.HOST);
        } else {
            url = HtmlApi.getInstance().DEL_SOUND(MiChatApplication.HOST);
        }
         addCommonParams(MichatOkHttpUtils.post(), url)
                 .addParams("id", id)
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
                             BaseResultBean tb = new Gson().fromJson(response,BaseResultBean.class);
                             if (callback != null) {
                                 if (tb.isSuccess()) {
                                     callback.onSuccess(tb);
                                 } else {
                                     callback.onFail(tb.getErrno(), tb.getContent());
                                 }
                             }
                         }catch (Exception e){
                             e.printStackTrace();
                         }
                     }
                 });
    }
}
