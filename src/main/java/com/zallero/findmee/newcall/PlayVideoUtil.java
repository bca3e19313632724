/*
 * Keeps one process-wide TXVodPlayer that loops the clip at ChatUtil.mCallVideo in whichever
 * TXCloudVideoView playVideo receives, and stops that player on the UI thread. getInstance() must
 * run before playVideo, because it creates the player and the cache config that both methods use
 * through static fields.
 */
package com.zallero.findmee.newcall;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.utils.FileUtil;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PlayVideoUtil {
    private static  PlayVideoUtil mInstance;

    /**
     * Shared by every caller; each playVideo call rebinds it to the newest view.
     */
    private static TXVodPlayer tvp;
    private static TXVodPlayConfig tvpConfig;

    private PlayVideoUtil() {

    }

    public static synchronized PlayVideoUtil getInstance() {
        if (mInstance == null) {
            // Looper.prepare() throws if the thread already has a Looper, hence the check.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            mInstance = new PlayVideoUtil();
            tvp = new TXVodPlayer(MiChatApplication.getContext());
            tvpConfig = new TXVodPlayConfig();
            tvpConfig.setCacheFolderPath(FileUtil.VIDEO_PATH);
            tvpConfig.setMaxCacheItems(20);
        }
        return mInstance;
    }

    /**
     * Returns silently when SELF_SEX is "2", when type is 2 or when the URL is empty; the callback
     * fires only after all three checks pass.
     */
    public void playVideo(TXCloudVideoView videoView, int type, PlayCallback callback) {
        if (AppConstants.SELF_SEX.equals("2")){
            return;
        }
        if (type == 2){
            return;
        }

        if (TextUtils.isEmpty(ChatUtil.mCallVideo)){
            return;
        }

        if (callback!=null)callback.playCallback();

        videoView.setVisibility(View.VISIBLE);
        tvp.setPlayerView(videoView);
        tvp.enableHardwareDecode(true);
        tvp.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        tvp.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        tvp.setConfig(tvpConfig);
        tvp.startPlay(ChatUtil.mCallVideo);
        tvp.setLoop(true);
    }

    public void stopVideo(TXCloudVideoView videoView) {
        // Both null checks run inside the task, so if the player was never created or the view is
        // null, that step is skipped.
        ThreadManager.runOnUiThread(() -> {
            if (tvp != null) tvp.stopPlay(true);
            if (videoView != null) videoView.setVisibility(View.GONE);
        });
    }

    public interface PlayCallback{
        void playCallback();
    }
}
