/*
 * Sends two requests for system video invites: one sets a reject status on an invite record and
 * one runs a money check for a record and user. Both build a POST with common parameters through
 * BaseHttpService, execute it asynchronously and route the outcome to a ReqCallback. The reject
 * call hands back the raw response text, while the money check hands back the parsed
 * ResponseResult.
 */
package com.zallero.findmee.home.service;

import com.zallero.findmee.common.api.SysVideoInviteApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.mm.framework.klog.KLog;

import okhttp3.Call;

/**
 * 系统视频邀请。
 */
public class SysVideoInviteService extends BaseHttpService {
    private static final String TAG = SysVideoInviteService.class.getSimpleName();

    /**
     * Sends status, record_id and userid. On success the raw response string is passed to
     * onSuccess, so the caller does its own parsing. On failure the parsed errno and content are
     * passed on, and transport errors map to code -1.
     */
    public void setRejectStatus(final String status, final String recordId, final String userid, final ReqCallback<String> callback) {
        addCommonParams( MichatOkHttpUtils.post(), SysVideoInviteApi.getInstance().SET_REJECT_STATUS())
                .addParams("status", status)
                .addParams("record_id", recordId)
                .addParams("userid", userid)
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
                        if (result.isSuccess()) {
                            callback.onSuccess(response);
                            return;
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Sends record_id and userid. On success the parsed ResponseResult itself goes to onSuccess,
     * so the caller can read its data node directly.
     */
    public void checkMoney(final String recordId, final String userid, final ReqCallback<ResponseResult> callback) {
        addCommonParams( MichatOkHttpUtils.post(), SysVideoInviteApi.getInstance().CHECK_MONEY())
                .addParams("record_id", recordId)
                .addParams("userid", userid)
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
                        if (result.isSuccess()) {
                            callback.onSuccess(result);
                        } else if (result.getErrno() == 1) {
                            // For errno 1 the message comes from the data node read as a single
                            // string, not from the content field. Gson's getAsString needs a
                            // primitive node for that read. Any other errno falls back to the
                            // content string.
                            callback.onFail(result.getErrno(), result.getJsonData().getAsString());
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
}
