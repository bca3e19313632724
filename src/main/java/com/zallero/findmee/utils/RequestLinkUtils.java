/*
 * Posts the five report fields as form parameters to the given url. The callback receives the raw
 * body on success, or code -1 with the exception message on error.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import okhttp3.Call;

/**
 * 主域名不可用时向备用地址查询新的域名与备用 IP 列表, 原样返回响应文本
 */
public class RequestLinkUtils {

    public void requestLink(String url, String type, String tried, String domains, String host, String errorInfo, ReqCallback<String> callback) {
        MichatOkHttpUtils.post().url(url)
                .addParams("type", type)
                .addParams("tried", tried)
                .addParams("domains", domains)
                .addParams("host", host)
                .addParams("error", errorInfo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // Every transport error maps to code -1, and the message may be null.
                        callback.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The body is not checked or parsed here; callers interpret it.
                        callback.onSuccess(response);
                    }
                });
    }
}
