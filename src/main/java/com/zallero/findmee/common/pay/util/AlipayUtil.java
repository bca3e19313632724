/*
 * Runs the blocking PayTask.payV2 call on ThreadManager's short pool, maps its resultStatus to a
 * string resource, resolves that resource to text, and hands the text to the listener through
 * ThreadManager.runOnUiThread.
 */
package com.zallero.findmee.common.pay.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zallero.findmee.R;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.share.ThreadManager;

import java.util.Map;

/** 支付宝支付: 后台线程调起支付, 结果码换成说明文字在主线程交给监听 */
public class AlipayUtil {

    public static void aliPay(Activity activity, String orderInfo, AlipayResultListener listener) {
        ThreadManager.getShortPool().execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            // 9000 maps to pay_success, 6001 to cancel and 6002 to net_error; any other status,
            // including a missing one, falls to have_failed.
            int msg = "9000".equals(status) ? R.string.pay_success
                    : "6001".equals(status) ? R.string.cancel
                    : "6002".equals(status) ? R.string.net_error : R.string.have_failed;
            String text = activity.getString(msg);
            ThreadManager.runOnUiThread(() -> {
                // A null listener is allowed: the payment still runs and the text is dropped.
                if (listener != null) listener.payResult(text);
            });
        });
    }
}
