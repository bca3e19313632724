// Stands in for NewbieGuide (com.app.hubert.guide, not served): its log helper.
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {
    public static void e(String message) {
        Log.e("NewbieGuide", message);
    }
}
