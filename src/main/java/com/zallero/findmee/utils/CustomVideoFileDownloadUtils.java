/*
 * Downloads a video message's video and cover into FileUtil.VIDEO_PATH. The two public methods
 * feed one private download with a different url field and suffix, so both files for a message sit
 * side by side under names built from their urls. Each call builds its own FileDownloader whose
 * callbacks run on the download thread. The caller's callback fires only for a file with bytes,
 * and a failure is only written to the log file.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.common.callback.CustomVideoCallback;
import com.zallero.findmee.new_message_db.MessageBean;

/**
 * Fetches a received custom video message's files into FileUtil.VIDEO_PATH: the video url sits in
 * voice_path and the cover url in image_thumb_path (see NewChatMessage.setVideoBean).
 */
public class CustomVideoFileDownloadUtils {

    private static final CustomVideoFileDownloadUtils instance = new CustomVideoFileDownloadUtils();

    public static CustomVideoFileDownloadUtils getInstance() {
        return instance;
    }

    public void downloadVideoCoverFile(MessageBean msg, CustomVideoCallback callback) {
        download(msg, msg.getImage_thumb_path(), ".jpg", callback);
    }

    public void downloadVideoFile(MessageBean msg, CustomVideoCallback callback) {
        download(msg, msg.getVoice_path(), ".mp4", callback);
    }

    /** The callback gets (message, url, local file) off the main thread, only for a non-empty file. */
    private void download(MessageBean msg, String url, String suffix, CustomVideoCallback callback) {
        // An empty url ends the call silently: neither the callback nor the log hears of it.
        if (StringUtil.isEmpty(url)) return;
        FileUtil.createCacheDir();
        FileDownloader downloader = new FileDownloader(url, new FileDownloader.DownloaderCallback() {
            public void downloading(int percent) {
            }

            public void downloadComplete(String filePath) {
                if (FileUtil.getFileLength(filePath) > 0) callback.success(msg, url, filePath);
            }

            public void downloadFailed(int errorCode) {
                WriteLogFileUtil.writeFileToSD("CustomVideoFileDownloadUtils", "download failed " + errorCode + " " + url);
            }
        }, false);
        // The name is MD5Utils.encrypt32 of the url plus the suffix, and the downloader does not
        // append, so fetching the same url again overwrites the same file.
        downloader.setSavePath(FileUtil.VIDEO_PATH + MD5Utils.encrypt32(url) + suffix);
        downloader.downFile();
    }
}
