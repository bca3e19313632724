// Stand-in for Tencent LiteAV (com.tencent.liteav.audio.TXAudioEffectManager): a song plays through the system MediaPlayer, which reports its start, progress (every 100 ms) and completion to the observer; volumes and effects are taken and not applied.
package com.tencent.liteav.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, MediaPlayer> players = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setMusicObserver(int id, TXMusicPlayObserver observer) { observers.put(id, observer); }
    public void setMusicPlayoutVolume(int id, int volume) {}
    public void setMusicPublishVolume(int id, int volume) {}

    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        TXMusicPlayObserver o = observers.get(param.id);
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(param.path);
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            if (o != null) main.post(() -> o.onStart(param.id, -1));
            return false;
        }
        players.put(param.id, mp);
        mp.setOnCompletionListener(p -> {
            stopPlayMusic(param.id);
            if (o != null) o.onComplete(param.id, 0);
        });
        mp.seekTo((int) param.startTimeMS);
        mp.start();
        if (o != null) main.post(() -> o.onStart(param.id, 0));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (players.get(param.id) != mp) return;
                if (o != null && mp.isPlaying()) o.onPlayProgress(param.id, mp.getCurrentPosition(), mp.getDuration());
                main.postDelayed(this, 100);
            }
        });
        return true;
    }

    public void stopPlayMusic(int id) {
        MediaPlayer mp = players.remove(id);
        if (mp != null) mp.release();
    }

    public void pausePlayMusic(int id) {
        MediaPlayer mp = players.get(id);
        if (mp != null && mp.isPlaying()) mp.pause();
    }

    public void resumePlayMusic(int id) {
        MediaPlayer mp = players.get(id);
        if (mp != null) mp.start();
    }

    public void seekMusicToPosInMS(int id, int pts) {
        MediaPlayer mp = players.get(id);
        if (mp != null) mp.seekTo(pts);
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);
        void onPlayProgress(int id, long curPtsMs, long durationMs);
        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        /**
         * Never read in this stub, so the song plays only on this device; in LiteAV, true also
         * sends the music to remote users.
         */
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
