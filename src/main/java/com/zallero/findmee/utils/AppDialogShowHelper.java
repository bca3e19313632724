/*
 * Waits delaySeconds on the main thread, then asks SettingService for the window of nextStep. The
 * reply is stored for getWindowBean. When the reply has an H5 URL, it opens in FastPayWebActivity2
 * with type 3.
 */
package com.zallero.findmee.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.entity.WindowsBean;
import com.zallero.findmee.personal.service.SettingService;

/**
 * Chains the server's operating windows: each closed window asks for the next step after
 * next_req_time seconds and opens the returned page (FastPayWebActivity2 type 3, which asks again when closed).
 */
public class AppDialogShowHelper {
    /**
     * All callers share this field: each reply overwrites it, and a failed request sets it to
     * null.
     */
    private static WindowsBean windowBean;

    public static WindowsBean getWindowBean() {
        return windowBean;
    }

    public static void getWindows(AppCompatActivity activity, String nextStep, int delaySeconds) {
        // The request is sent only after the delay; for example, delaySeconds 3 becomes 3000 ms.
        // The posted task keeps the activity referenced until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> new SettingService().getWindows(nextStep, new ReqCallback<WindowsBean>() {
            @Override
            public void onSuccess(WindowsBean result) {
                windowBean = result;
                // windowBean is stored before these checks, so a reply with no URL, or one
                // arriving after the activity is finishing, is still kept even though nothing
                // opens.
                if (result == null || StringUtil.isEmpty(result.getOpen_h5_url()) || activity.isFinishing()) return;
                Intent intent = new Intent(activity, FastPayWebActivity2.class);
                intent.putExtra("URI", result.getOpen_h5_url());
                intent.putExtra("title", result.getWindow_name());
                intent.putExtra("type", 3);
                activity.startActivity(intent);
            }

            @Override
            public void onFail(int errorNo, String errorMsg) {
                windowBean = null;
            }
        }), delaySeconds * 1000L);
    }
}
