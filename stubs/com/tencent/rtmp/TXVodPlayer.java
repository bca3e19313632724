// Stand-in for Tencent LiteAV player (com.tencent.rtmp.TXVodPlayer): decodes nothing; starting play reports the play-begin event to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private boolean playing;

    public TXVodPlayer(Context context) {}
    public void setPlayerView(TXCloudVideoView view) {}
    public void setPlayListener(ITXLivePlayListener l) { listener = l; }
    public void enableHardwareDecode(boolean on) {}
    public void setRenderRotation(int rotation) {}
    public void setRenderMode(int mode) {}
    public void setConfig(TXVodPlayConfig config) {}
    public void setLoop(boolean loop) {}
    public boolean isPlaying() { return playing; }
    public void pause() { playing = false; }
    public void resume() { playing = true; }
    /**
     * Does nothing in this stub; the LiteAV player jumps to the given second.
     */
    public void seek(int seconds) {}

    public int startPlay(String url) {
        playing = true;
        main.post(() -> { if (listener != null && playing) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle()); });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}
