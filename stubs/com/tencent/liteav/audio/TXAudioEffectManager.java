// Stand-in for Tencent LiteAV (com.tencent.liteav.audio.TXAudioEffectManager): no audio output; a started song reports its start and completion to the observer.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setMusicObserver(int id, TXMusicPlayObserver observer) { observers.put(id, observer); }
    public void setMusicPlayoutVolume(int id, int volume) {}
    public void setMusicPublishVolume(int id, int volume) {}

    public boolean startPlayMusic(AudioMusicParam param) {
        TXMusicPlayObserver o = observers.get(param.id);
        if (o != null) main.post(() -> { o.onStart(param.id, 0); o.onComplete(param.id, 0); });
        return true;
    }

    public void stopPlayMusic(int id) {}
    public void pausePlayMusic(int id) {}
    public void resumePlayMusic(int id) {}
    public void seekMusicToPosInMS(int id, int pts) {}

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);
        void onPlayProgress(int id, long curPtsMs, long durationMs);
        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
