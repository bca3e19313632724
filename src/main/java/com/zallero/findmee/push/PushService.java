/*
 * Registers this device's push token with the server. bindPushId records the channel type in
 * PushManager.PUSH_TYPE. It then posts type and token, plus the common parameters from
 * BaseHttpService, to PushApi's endpoint. The request runs through a callback, the response is
 * only logged and errors are ignored.
 */
package com.zallero.findmee.push;

import android.util.Log;

import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.push.system.PushManager;

import okhttp3.Call;

public class PushService extends BaseHttpService {

    private static PushService service;

    private PushService() {
    }

    /**
     * Lazily created singleton.
     */
    public static PushService getInstance() {
        if (service == null) {
            service = new PushService();
        }
        return service;
    }

    public void bindPushId(String type, String pushId) {
        // Set before the request, so PUSH_TYPE holds the type even if binding fails.
        PushManager.PUSH_TYPE = type;
        Log.d("23333333333333333333333", "bindPushId: " + type);
        addCommonParams(MichatOkHttpUtils.post(), PushApi.getInstance().bindPushDevice())
                .addParams("type", type)
                .addParams("token", pushId)
                .build()
                .execute(new StringCallback() {
                    // Failures are dropped without a retry.
                    @Override
                    public void onError(Call call, Exception e, long id) {

                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("233333333333333333333", "onResponse: " + response);
                    }
                });
    }
}
