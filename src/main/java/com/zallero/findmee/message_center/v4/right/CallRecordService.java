/*
 * Fetches pages of call records from the server and hands the parsed result to a ReqCallback. A
 * lazily created single instance offers two requests. Both POST to the same CallRecordApi address
 * with the common parameters from addCommonParams, and they differ only in their extra parameters
 * and the bean they parse into. Each logs the raw body and parses it with the inherited gson. It
 * then calls onSuccess when the bean reports success, otherwise onFail with the server's errno and
 * content. Transport errors and parse exceptions both become onFail with code -1, and with a null
 * callback the result is dropped.
 */
package com.zallero.findmee.message_center.v4.right;

import android.util.Log;

import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.message_center.v5.data.OverseasCallRecordBean;

import java.util.List;

import okhttp3.Call;

public class CallRecordService extends BaseHttpService {

    /**
     * Holds the one instance, created on the first getInstance call.
     */
    private static CallRecordService service;

    private CallRecordService() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CallRecordService getInstance() {
        if (service == null) {
            service = new CallRecordService();
        }
        return service;
    }

    /**
     * Sends page as a decimal string (3 becomes "3") and type unchanged, and delivers the whole
     * CallRecordListBean on success.
     */
    public void getCallRecord(int page, String type, ReqCallback<CallRecordListBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), CallRecordApi.getInstance().getCallRecordApi())
                .addParams("page", page + "")
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        if (callback != null) {
                            // e.getMessage() may be null, so callers get code -1 with no text in
                            // that case.
                            callback.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("CallRecordService", "onResponse: " + response);
                        try {
                            // Gson returns null for an empty body, so isSuccess then throws and
                            // the catch below turns that into onFail(-1, ...), the same path taken
                            // by malformed JSON.
                            CallRecordListBean responseData = gson.fromJson(response, CallRecordListBean.class);
                            if (callback != null) {
                                if (responseData.isSuccess()) {
                                    callback.onSuccess(responseData);
                                } else {
                                    callback.onFail(responseData.getErrno(), responseData.getContent());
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
     * Uses the same address as getCallRecord but fixes type to "1" and adds from_loveme "1". It
     * passes only the bean's data list to onSuccess, not the wrapper bean.
     */
    public void getOverseasCallRecord(int page, ReqCallback<List<OverseasCallRecordBean.OverseasCallRecord>> callback) {
        addCommonParams(MichatOkHttpUtils.post(), CallRecordApi.getInstance().getCallRecordApi())
                .addParams("page", String.valueOf(page))
                .addParams("type", "1")
                .addParams("from_loveme", "1")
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
                        Log.d("CallRecordService", "onResponse: " + response);
                        try {
                            OverseasCallRecordBean responseData = gson.fromJson(response, OverseasCallRecordBean.class);
                            if (callback != null) {
                                if (responseData.isSuccess()) {
                                    callback.onSuccess(responseData.getData());
                                } else {
                                    callback.onFail(responseData.getErrno(), responseData.getContent());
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
