/*
 * Receives WeChat payment callbacks and forwards them to the listener registered in WxpayUtil. The
 * activity reuses the IWXAPI held by WxpayUtil and hands each incoming intent to it; the SDK then
 * calls onReq or onResp, and both close the activity.
 */
package com.zallero.findmee.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        api = WxpayUtil.getmIWXAPI();
        if(api!=null) {
            api.handleIntent(getIntent(), this);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest callback when the existing activity is
        // reused.
        setIntent(intent);
        if(api!=null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req)
    {
       finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxpayResultListener l = WxpayUtil.getWxpayResultListener();

        // Only PayResp results reach the listener: OK maps to payResult, user cancel to onCancel,
        // and every other code to onError with that code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            //支付成功
            if (l != null&&resp instanceof PayResp) {
                l.payResult((PayResp) resp);
            }

        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // 支付取消
            if (l != null&&resp instanceof PayResp) {
                l.onCancel();
            }
        } else {
            if (l!=null&&resp instanceof PayResp) {
                l.onError(resp.errCode);
            }

        }

        finish();
    }

}
