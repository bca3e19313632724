/*
 * Owns the one OkHttpClient that every RequestCall uses, and the main-thread Handler that delivers
 * callbacks.
 */
package com.zallero.findmee.common.http;

import android.os.Handler;
import android.os.Looper;

import com.zallero.findmee.common.http.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口: MichatOkHttpUtils.post().url(..).addParams(..).build().execute(callback),
 * 回调在主线程执行
 */
public class MichatOkHttpUtils {

    private static OkHttpClient okHttpClient;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpClient getOkHttpClient() {
        // Built lazily under the class lock, with 10-second connect, read and write timeouts,
        // unless initClient supplied a client first.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static synchronized void initClient(OkHttpClient client) {
        // Replaces the shared client for all later calls; passing null makes the next
        // getOkHttpClient build the default again.
        okHttpClient = client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs on a later pass of the
        // main loop.
        mainHandler.post(runnable);
    }
}
