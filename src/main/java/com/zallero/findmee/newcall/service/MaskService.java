/*
 * Sends two POST requests through the shared HTTP helper, each with the common parameters from
 * BaseHttpService. unlockMask reports a parsed UnlockMaskBean or an error code to its callback.
 * fastPayCloseAction only logs the outcome.
 */
package com.zallero.findmee.newcall.service;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.MaskApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.newcall.UnlockMaskBean;
import com.mm.framework.klog.KLog;

import okhttp3.Call;

public class MaskService extends BaseHttpService {
    private static final String TAG = MaskService.class.getSimpleName();

    /**
     * Sends room_id to MaskApi's NOTICE URL. Transport errors reach the callback as onFail(-1,
     * message), and a non-success result reaches it as onFail with the server's errno and content.
     */
    public void unlockMask(String roomId, final ReqCallback<UnlockMaskBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), MaskApi.getInstance().NOTICE(MiChatApplication.HOST)).
                addParams("room_id", roomId).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult rst = BaseHttpService.parseResponseResult(response);

                        // The body is read twice: first as a generic result to check the status,
                        // then in full as UnlockMaskBean.
                        if (rst.isSuccess()) {
                            callback.onSuccess(new Gson().fromJson(response, UnlockMaskBean.class));
                        } else {
                            callback.onFail(rst.getErrno(), rst.getContent());
                        }
                    }
                });
    }

    /**
     * POSTs to BASE_URL_HEAD + HOST + url; the result is only logged, so the caller learns nothing
     * about success or failure.
     */
    public void fastPayCloseAction(String url){
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL_HEAD + MiChatApplication.HOST + url).
                build().
                execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                    }
                });
    }
}
