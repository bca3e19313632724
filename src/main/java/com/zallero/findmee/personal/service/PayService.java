/*
 * Talks to the payment endpoints: it fetches the coin packs and the VIP products, and places coin
 * or VIP orders through one shared order method. Every request is a POST built by addCommonParams
 * on MiChatApplication.HOST. Every answer arrives through a StringCallback, which turns transport
 * errors and parse failures into onFail(-1, message) and server refusals into onFail(errno,
 * content). A successful order comes back as a PayInfo that the caller hands to the payment app,
 * and this class never learns whether the payment went through.
 */
package com.zallero.findmee.personal.service;

import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.PayApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.personal.entity.PayInfo;
import com.zallero.findmee.personal.entity.VipProductsBean;
import com.zallero.findmee.personal.model.CommodityBean;

import java.util.List;

import okhttp3.Call;

/**
 * 充值与VIP: product lists and orders. An order only tells how to pay; whether it was paid is for
 * the payment service and the server to say.
 */
public class PayService extends BaseHttpService {

    /** 获取充值金币商品 */
    public void getPayList(final ReqCallback<CommodityBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), PayApi.getInstance().GET_PAY_LIST(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    CommodityBean bean = gson.fromJson(response, CommodityBean.class);
                    // Success needs errno 0 and a non-null data block, so callers may read
                    // bean.getData() without a null check. Anything else passes on the server's
                    // errno and content.
                    if (bean.getErrno() == 0 && bean.getData() != null) {
                        callback.onSuccess(bean);
                    } else {
                        callback.onFail(bean.getErrno(), bean.getContent());
                    }
                } catch (Exception e) {
                    // Because onSuccess runs inside the try, an exception thrown by the caller's
                    // own onSuccess is also reported as onFail(-1, ...).
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /** 获取VIP商品 */
    public void getVipPayList(final ReqCallback<List<VipProductsBean>> callback) {
        addCommonParams(MichatOkHttpUtils.post(), PayApi.getInstance().GET_VIP_PAY_LIST(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ResponseResult result = parseResponseResult(response);
                    // The list is read from the products key inside the data object. A successful
                    // answer without that key is still reported as a failure with the server's
                    // errno and content.
                    if (result.isSuccess() && result.getJsonData() != null && result.getJsonData().getAsJsonObject().has("products")) {
                        callback.onSuccess(gson.fromJson(result.getJsonData().getAsJsonObject().get("products"),
                                new TypeToken<List<VipProductsBean>>() {
                                }.getType()));
                    } else {
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /** 下金币订单: type tells where it was bought (e.g. "fast_pay") */
    public void getOrderInfo(String productId, String type, String paymode, final ReqCallback<PayInfo> callback) {
        order(PayApi.getInstance().GET_ORDER_INFO(MiChatApplication.HOST), productId, "type", type, paymode, callback);
    }

    /** 下VIP订单: priceId is the chosen term of the grade productId */
    public void getVipOrderInfo(String productId, String priceId, String paymode, final ReqCallback<PayInfo> callback) {
        order(PayApi.getInstance().GET_VIP_ORDER_INFO(MiChatApplication.HOST), productId, "price_id", priceId, paymode, callback);
    }

    /**
     * Shared by both order calls, which differ only in the url and in one parameter: coin orders
     * send type, VIP orders send price_id. A null value is sent as an empty string rather than
     * being dropped.
     */
    private void order(String url, String productId, String key, String value, String paymode, final ReqCallback<PayInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), url)
                .addParams("product_id", productId)
                .addParams(key, value == null ? "" : value)
                .addParams("paymode", paymode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ResponseResult result = parseResponseResult(response);
                    if (result.isSuccess() && result.getJsonData() != null) {
                        PayInfo payInfo = gson.fromJson(result.getJsonData(), PayInfo.class);
                        // The order id is copied from the data field of the parsed PayInfo, the
                        // same field PayOrderInfoActivity later base64-decodes for Alipay.
                        payInfo.setOrderId(payInfo.data);
                        callback.onSuccess(payInfo);
                    } else {
                        callback.onFail(result.getErrno(), result.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
}
