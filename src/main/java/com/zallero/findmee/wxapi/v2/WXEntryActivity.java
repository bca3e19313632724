/*
 * Receives WeChat login and share callbacks and turns them into EventBus events and toasts. Unlike
 * the payment activity it creates and registers its own IWXAPI with the configured app id, then
 * lets the SDK call onResp, which picks toast text from the error code, hands the response to
 * handlerSucess or handlerReturn, and finishes. Login responses post a WxCodeEvent carrying the
 * authorization code; responses of a type other than login or share post a WxCancleEvent.
 */
package com.zallero.findmee.wxapi.v2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.login.event.WxCodeEvent;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.utils.BuriedPointUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Compared against resp.getType() to tell login replies from share replies.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; // 登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; // 分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, TLSConfiguration.WX_APP_ID, true);
        api.registerApp(TLSConfiguration.WX_APP_ID);
        // handleIntent parses the callback intent and calls onResp or onReq on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {

        // 类型 19 的回调不做处理，直接关闭
        if (resp.getType() == 19) {
            finish();
            return;
        }

        // Left empty for success and for unrecognised error codes, so those paths show no toast
        // from onResp itself.
        String result = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                handlerSucess(resp);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Cancel, denial and unsupported codes set toast text and then use the same type
                // dispatch as success. A cancel on anything but a share also records a phone_login
                // tracking entry with status cancel and type WX.
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {
                    result = getResources().getString(R.string.share_failed);
                } else {
                    result = getResources().getString(R.string.bind_failed);
                    HashMap<String, Object> vsl = BuriedPointUtil.getHashData("status", "cancel");

                    vsl.put("type", "WX");
                    BuriedPointUtil.getInstance().saveData("phone_login", vsl);
                }

                handlerSucess(resp);
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = getString(R.string.errcode_deny);
                handlerSucess(resp);
                break;

            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = getString(R.string.errcode_unsupported);
                handlerSucess(resp);
                break;

            default:
                // Unrecognised codes go here; for a share this method shows its own unknown-error
                // toast, since result stays empty.
                handlerReturn(resp);
                break;
        }

        if (!TextUtils.isEmpty(result)) {
            ToastUtil.showToast(this, result, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * 处理其他返回码
     */
    private void handlerReturn(BaseResp resp) {
        // Login responses are cast to SendAuth.Resp, so a login-type response of another class
        // makes the cast throw.
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                //微信ID
                String openid = resp.openId;
                //授权code
                String code = ((SendAuth.Resp) resp).code;
                //EB 发送code
                EventBus.getDefault().post(new WxCodeEvent(code));
                break;
            case RETURN_MSG_TYPE_SHARE:
                ToastUtil.showToast(this, MiChatApplication.getContext().getResources().getString(R.string.errcode_unknown), Toast.LENGTH_SHORT).show();
                break;
            default:
                //取消绑定
                EventBus.getDefault().post(new WxCodeEvent.WxCancleEvent());
                break;
        }
    }


    /**
     * 处理结果成功
     */
    private void handlerSucess(BaseResp resp) {
        // Share replies post nothing; any type outside login and share posts the cancel event.
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_LOGIN: //登录回调
                String code = ((SendAuth.Resp) resp).code;
                KLog.w("code = " + code);
                //EB 发送code
                EventBus.getDefault().post(new WxCodeEvent(code));

                break;
            case RETURN_MSG_TYPE_SHARE: //分享回调

                break;
            default:
                //取消绑定
                EventBus.getDefault().post(new WxCodeEvent.WxCancleEvent());
                break;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

}
