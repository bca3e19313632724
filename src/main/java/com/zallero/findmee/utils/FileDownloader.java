/*
 * Downloads one url to a file, using a new thread for each downFile call and one shared OkHttp
 * client. The save path must be set before downFile, since the thread reads it at start and
 * creates its parent directory first. Progress is reported only when the whole percent changes.
 * Every callback goes through post, which either uses the main looper or runs inline on the
 * download thread.
 */
package com.zallero.findmee.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件到 savePath: 后台线程下载, 进度/完成/失败回调(callbackOnMain 为 true 时在主线程);
 * 失败码为 HTTP 状态码, 网络或写文件出错为 -1
 */
public class FileDownloader {

    public interface DownloaderCallback {
        void downloading(int percent);

        void downloadComplete(String filePath);

        void downloadFailed(int errorCode);
    }

    /**
     * One client serves all instances, so OkHttp's connection pool and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final String url;
    private final DownloaderCallback callback;
    private final Handler handler;
    private String savePath;
    /**
     * False by default, so each download truncates any existing file at the path.
     */
    private boolean fileIsAppend;

    public FileDownloader(String url, DownloaderCallback callback, boolean callbackOnMain) {
        this.url = url;
        this.callback = callback;
        this.handler = callbackOnMain ? new Handler(Looper.getMainLooper()) : null;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public boolean getFileIsAppend() {
        return fileIsAppend;
    }

    public void setFileIsAppend(boolean fileIsAppend) {
        this.fileIsAppend = fileIsAppend;
    }

    private void post(Runnable r) {
        if (handler != null) handler.post(r);
        else r.run();
    }

    public void downFile() {
        new Thread(() -> {
            File file = new File(savePath);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-success status or a null body ends the download with that status code, so
                // a 404 reaches downloadFailed(404).
                if (!response.isSuccessful() || body == null) {
                    int code = response.code();
                    post(() -> callback.downloadFailed(code));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, fileIsAppend)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Without a known length (contentLength -1) the percent stays 0; after
                        // 200000 of 400000 bytes it is 50.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Only a change in whole percent is posted, so even a large file sends at
                        // most 101 progress callbacks.
                        if (percent != last) {
                            last = percent;
                            post(() -> callback.downloading(percent));
                        }
                    }
                }
                // Completion is posted after the streams close, so the file is fully written when
                // the callback reads it.
                post(() -> callback.downloadComplete(file.getPath()));
            } catch (Exception e) {
                // Any network or write exception reports -1 instead of a status code, and a partly
                // written file stays at the path.
                post(() -> callback.downloadFailed(-1));
            }
        }).start();
    }
}
