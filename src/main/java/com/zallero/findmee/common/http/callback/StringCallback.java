/*
 * Subclasses get exactly one of these two methods per request; id is RequestCall's per-request
 * number.
 */
package com.zallero.findmee.common.http.callback;

import okhttp3.Call;

/**
 * 请求结果回调(主线程): 失败 onError, 成功 onResponse 得到响应文本
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, long id);

    public abstract void onResponse(String response, long id);
}
