/*
 * Copies the fields, which arrive as parsed JSON, one-to-one into a WeChat SDK PayReq for starting
 * payment.
 */
package com.zallero.findmee.personal.entity;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * A WeChat order handed over by a pay web page, in WeChat's own field names.
 */
public class PayInfoH5 {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The JSON key is the Java keyword package, so the field has another name and the annotation
     * maps it.
     */
    @SerializedName("package")
    public String packagevalue;
    public String noncestr;
    public String timestamp;
    public String sign;

    /**
     * The argument must not be null, because the first field read would throw.
     */
    public static PayReq getWeixinPayReq(PayInfoH5 data) {
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.packageValue = data.packagevalue;
        req.nonceStr = data.noncestr;
        req.timeStamp = data.timestamp;
        req.sign = data.sign;
        return req;
    }
}
