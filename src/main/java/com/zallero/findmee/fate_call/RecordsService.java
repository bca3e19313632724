/*
 * Fetches one page of call records from the server and hands either the parsed list or an error
 * code and message to a callback supplied by the caller. One shared instance is created on first
 * use. getVideoRecords builds a POST request with the common parameters from BaseHttpService plus
 * the page number. The asynchronous reply is parsed into a FateCallListBean using the inherited
 * gson instance.
 */
package com.zallero.findmee.fate_call;

import android.util.Log;

import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import okhttp3.Call;

public class RecordsService extends BaseHttpService {
    private static RecordsService service;

    private RecordsService() {}

    /**
     * The instance is created on the first call and the same object is returned after that.
     */
    public static RecordsService getInstance() {
        if (service == null) {
            service = new RecordsService();
        }
        return service;
    }

    /**
     * 缘分通记录
     */
    public void getVideoRecords(int page, final ReqCallback<FateCallListBean> callback) {
        // The page number is sent as a decimal string, so 3 is sent as "3". A null callback is
        // allowed, and then every outcome is silently dropped.
        addCommonParams(MichatOkHttpUtils.post(), FateCallApi.getInstance().getCallRecords())
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null) {
                    // Transport failures use -1 as the code, which keeps them apart from server
                    // errno values, and pass on the exception's message.
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.d("RecordsService", "onResponse: " + response);
                    FateCallListBean resultBean = gson.fromJson(response, FateCallListBean.class);
                    if (callback != null) {
                        // Whether the call succeeded is decided by the bean's own isSuccess. When
                        // it did not, the server's errno and content text are passed on unchanged.
                        if (resultBean.isSuccess()) {
                            callback.onSuccess(resultBean);
                        } else {
                            callback.onFail(resultBean.getErrno(), resultBean.getContent());
                        }
                    }
                } catch (Exception e) {
                    // This also catches any throw from onSuccess inside the try, so a callback
                    // that throws receives onFail(-1, message) after its onSuccess has already
                    // run.
                    if (callback != null) {
                        callback.onFail(-1, e.getMessage());
                    }
                }
            }
        });
    }
}
