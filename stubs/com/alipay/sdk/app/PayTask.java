// Stands in for the Alipay SDK's PayTask (com.alipay.sdk, not served): no payment can be made here, so every order
// is answered unpaid (resultStatus 4000); only a test may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static String answer = "4000";

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with the fixed status and never opens a payment screen, unlike Alipay's
     * payV2, which blocks until the user pays.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
