/*
 * Started service that downloads the file named by the "url" extra to the cache path update.apk
 * through FileDownloader, then starts the install intent for it and stops itself. On failure it
 * shows a toast and stops. While the downloading flag is set, further start commands on this
 * instance do nothing.
 */
package com.zallero.findmee.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zallero.findmee.utils.FileDownloader;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.IntentUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

/** Downloads the new app version (extra "url") and opens the installer when it is complete. */
public class DownloadService2 extends Service {
    private boolean downloading;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        // A null intent, an empty url or a download already running ends the call with no work;
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        if (StringUtil.isEmpty(url) || downloading) return START_NOT_STICKY;
        downloading = true;
        ToastUtil.showShortToastCenter("开始下载更新");
        FileDownloader downloader = new FileDownloader(url, new FileDownloader.DownloaderCallback() {
            // Progress updates are ignored.
            public void downloading(int percent) {
            }

            public void downloadComplete(String filePath) {
                // A failure to start the installer is only logged; the service stops either way.
                try {
                    startActivity(IntentUtil.getInstallAppIntent(filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            }

            public void downloadFailed(int errorCode) {
                ToastUtil.showShortToastCenter("下载失败");
                stopSelf();
            }
        }, true);
        // The same file name is used on every run.
        downloader.setSavePath(FileUtil.getCacheFilePath("update.apk"));
        downloader.downFile();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
