// Stand-in for Tencent face verification SDK (com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk): starts, but no face can be captured here, so every verification finishes unverified.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() { return INSTANCE; }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener l) {
        // Only the input data is read and checked, and no login request goes out; the SDK's other
        // bundle options have no effect here.
        input = (InputData) data.getSerializable("inputData");
        if (input == null) l.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "no input data", "inputData missing"));
        else l.onLoginSuccess();
    }

    /** Finishes as the SDK's own face screen does, a while after it opens, on the main thread. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener l) {
        // No face screen opens and the context is ignored; the same failure always arrives after
        // one second, and input must already be set by initSdk.
        new Handler(Looper.getMainLooper()).postDelayed(() -> l.onFinish(new WbFaceVerifyResult(input.orderNo, new WbFaceError("WBFaceErrorDomainNativeProcess", "41002", "no camera", "no face captured"))), 1000);
    }

    public static class InputData implements Serializable {
        public final String faceId, orderNo, appId, version, nonce, userId, sign, licence;
        public final FaceVerifyStatus.Mode mode;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
