/*
 * Opens the quick-pay web screen when an action is refused for lack of balance. quickPayUrl pulls
 * the page address out of the server's reply, which is either a bare address or JSON.
 * analysisGiftData then starts the screen with that address, for a result when the caller is an
 * activity.
 */
package com.zallero.findmee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 余额不足(送礼、通话等)时打开快捷充值页: 服务端给出充值页地址, 或含 quick_pay 地址的 JSON
 */
public class SendGiftUtil {

    /**
     * @param type 交给充值页的场景; 从页面打开时也作为 requestCode, 充值成功返回后由页面继续原操作
     */
    public void analysisGiftData(Context context, String data, int type) {
        String url = quickPayUrl(data);
        // Nothing opens without a context or an address.
        if (context == null || TextUtils.isEmpty(url)) return;
        // 充值页 common.activity.FastPayWebActivity2 按类名打开
        Intent intent = new Intent().setClassName(context, "com.zallero.findmee.common.activity.FastPayWebActivity2");
        intent.putExtra("URI", url);
        intent.putExtra("title", "");
        intent.putExtra("type", type);
        // An activity gets the result back under requestCode type. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, type);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    static String quickPayUrl(String data) {
        if (data == null) return null;
        // trim applies only to the brace test, so text starting with spaces before "http" yields
        // null.
        if (!data.trim().startsWith("{")) return data.startsWith("http") ? data : null; // a plain failure text names no page
        try {
            JSONObject json = new JSONObject(data);
            JSONObject inner = json.optJSONObject("data");
            // A top-level "quick_pay" wins over one nested in "data". optString returns "" when
            // the key is absent, which analysisGiftData treats as no page. Unparsable JSON gives
            // null.
            return json.has("quick_pay") ? json.getString("quick_pay") : inner != null ? inner.optString("quick_pay") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
