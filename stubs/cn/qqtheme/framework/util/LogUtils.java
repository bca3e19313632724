// Stands in for AndroidPicker (cn.qqtheme.framework, not served): its debug log.
package cn.qqtheme.framework.util;

import android.util.Log;

public class LogUtils {
    public static void debug(String message) {
        Log.d("AndroidPicker", message);
    }
}
