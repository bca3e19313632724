/*
 * Wraps a built Request and sends it through the shared client, either blocking with execute() or
 * queued with execute(callback), whose results are posted to the main thread. Optional per-call
 * timeouts derive a client from the shared one for this call only.
 */
package com.zallero.findmee.common.http.request;

import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次构建好的请求, 可单独设置超时; execute(callback)异步, execute()同步
 */
public class RequestCall {

    /**
     * Shared across all calls; the first callback-based request gets id 1, the next gets 2, and so
     * on.
     */
    private static final AtomicLong ids = new AtomicLong();
    private final Request request;
    /**
     * In milliseconds; 0, the default, keeps the shared client's value.
     */
    private long connTimeOut, readTimeOut, writeTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        writeTimeOut = millis;
        return this;
    }

    private Call newCall() {
        OkHttpClient client = MichatOkHttpUtils.getOkHttpClient();
        // A derived client is built only when some timeout is set, and newBuilder shares the
        // connection pool and dispatcher. Example: readTimeOut(30000) alone gives a 30 s read
        // timeout with the shared connect and write timeouts.
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        return client.newCall(request);
    }

    public Response execute() throws IOException {
        // Blocks the calling thread; the caller owns the returned Response and closes it.
        return newCall().execute();
    }

    public void execute(final StringCallback callback) {
        // Taken before enqueueing, so the id passed back always belongs to this call.
        final long id = ids.incrementAndGet();
        newCall().enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback != null) MichatOkHttpUtils.runOnUiThread(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                String body = null;
                Exception error = null;
                try {
                    // A non-2xx status becomes an error carrying the code; only a 2xx body is
                    // read, fully into a String on the network thread.
                    if (!response.isSuccessful()) {
                        error = new IOException("request failed, response's code is : " + response.code());
                    } else {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    error = e;
                } finally {
                    // Closed in every case, even when the callback is null, so the connection is
                    // released.
                    response.close();
                }
                if (callback == null) return;
                final String result = body;
                final Exception e = error;
                // Both outcomes are handed to the main thread, where exactly one of onError or
                // onResponse runs.
                MichatOkHttpUtils.runOnUiThread(() -> {
                    if (e != null) callback.onError(call, e, id);
                    else callback.onResponse(result, id);
                });
            }
        });
    }
}
