// Stand-in for Tencent face verification SDK (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult): outcome of a verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    /**
     * Nothing here sets success or sign, so every result reads as unsuccessful with a null sign.
     */
    boolean success;
    String orderNo, sign, liveRate = "", similarity = "", userImageString = "";
    WbFaceError error;

    public WbFaceVerifyResult(String orderNo, WbFaceError error) {
        this.orderNo = orderNo;
        this.error = error;
    }

    public boolean isSuccess() { return success; }
    public String getOrderNo() { return orderNo; }
    public String getSign() { return sign; }
    public String getLiveRate() { return liveRate; }
    public String getSimilarity() { return similarity; }
    public String getUserImageString() { return userImageString; }
    public void setUserImageString(String s) { userImageString = s; }
    public WbFaceError getError() { return error; }
}
