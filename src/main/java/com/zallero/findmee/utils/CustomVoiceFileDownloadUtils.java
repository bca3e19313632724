/*
 * Downloads a voice message's audio into FileUtil.VOICE_PATH with callbacks on the main thread.
 * downloadFile is the background path: it reuses downloadFileAndPlay with its own callback, which
 * drops an empty file, saves the local path on the message row and then posts an event keyed by
 * user, message id and sequence. Failures are only logged, and the caller's callback never hears
 * of them.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.chat.event.UpdateVoiceDownloadPath;
import com.zallero.findmee.common.callback.CustomVoiceCallback;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageDBUtils;

import org.greenrobot.eventbus.EventBus;

/** Fetches a received custom voice message's file (its url sits in video_path) into FileUtil.VOICE_PATH. */
public class CustomVoiceFileDownloadUtils {

    private static final CustomVoiceFileDownloadUtils instance = new CustomVoiceFileDownloadUtils();

    public static CustomVoiceFileDownloadUtils getInstance() {
        return instance;
    }

    /** Background fetch on arrival: stores the local path and tells the open chat. */
    public void downloadFile(MessageBean msg) {
        // This check is needed here because downloadFileAndPlay passes on any completed path, even
        // one whose file is zero-length.
        downloadFileAndPlay(msg, (m, path) -> {
            if (FileUtil.getFileLength(path) <= 0) return;
            // The path is stored before the event is posted. Both steps run on the main thread
            // because the downloader is built with callbackOnMain true.
            MessageDBUtils.updateCustomVoicePath(m, path);
            EventBus.getDefault().post(new UpdateVoiceDownloadPath(m.getUser_id(), m.getMsg_id(), m.getMsg_seq(), path));
        });
    }

    /** Fetches the file and hands its path to the callback on the main thread (also when it came back empty). */
    public void downloadFileAndPlay(MessageBean msg, CustomVoiceCallback callback) {
        String url = msg.getVideo_path();
        if (StringUtil.isEmpty(url)) return;
        FileUtil.createCacheDir();
        FileDownloader downloader = new FileDownloader(url, new FileDownloader.DownloaderCallback() {
            public void downloading(int percent) {
            }

            public void downloadComplete(String filePath) {
                callback.success(msg, filePath);
            }

            public void downloadFailed(int errorCode) {
                WriteLogFileUtil.writeFileToSD("CustomVoiceFileDownloadUtils", "downloadFile failed " + errorCode);
            }
        }, true);
        // Unlike video files no suffix is added; the same url always maps to the same file name,
        // so a repeat download overwrites it.
        downloader.setSavePath(FileUtil.VOICE_PATH + MD5Utils.encrypt32(url));
        downloader.downFile();
    }
}
