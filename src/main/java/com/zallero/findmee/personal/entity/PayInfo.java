/*
 * Holds the payment parameters a server returns for an order, mapped from JSON by Gson, and turns
 * them into a WeChat SDK PayReq. The WeChat fields go one to one into the request; paymode, data,
 * pay_web_url and the order id are not copied into it.
 */
package com.zallero.findmee.personal.entity;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class PayInfo {

    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("packagevalue")
    public String packagevalue;
    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("timestamp")
    public int timestamp;
    @SerializedName("sign")
    public String sign;
    @SerializedName("paymode")
    public String paymode;
    @SerializedName("data")
    public String data;

    public String pay_web_url;
    private String orderId;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * data must not be null, since every field is read without a check. Strings are copied as they
     * are, nulls included; the int timestamp becomes its decimal text, e.g. 42 becomes "42".
     */
    public static PayReq getWeixinPayReq(PayInfo data) {
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.packageValue = data.packagevalue;
        req.nonceStr = data.noncestr;
        req.timeStamp = String.valueOf(data.timestamp);
        req.sign = data.sign;
        return req;
    }
}
