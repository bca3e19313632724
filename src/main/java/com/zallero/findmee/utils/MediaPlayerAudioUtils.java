/*
 * Plays audio from a path string, a File or a raw resource through one shared instance. The path
 * and File overloads use a single MediaPlayer built in the constructor, prepare it asynchronously
 * and start it from the prepared callback. The resource overload builds a second player on each
 * call. Both play overloads store the caller's completion listener, and stop(true) calls it before
 * stopping and resetting the main player, so it hears natural completion, failures and an empty
 * path alike. isPlay and isPrepare are static, so every instance shares them.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zallero.findmee.app.MiChatApplication;

import java.io.File;

public class MediaPlayerAudioUtils {

    private final MediaPlayer mediaPlayer;
    private static volatile MediaPlayerAudioUtils instance;

    /** 播放结束回调 */
    public interface OnPlayListener extends MediaPlayer.OnCompletionListener {
    }

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked first check see a fully
     * built instance, and the locked second check stops two racing threads from each constructing
     * one.
     */
    public static MediaPlayerAudioUtils getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerAudioUtils.class) {
                if (instance == null) {
                    instance = new MediaPlayerAudioUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Registers stop(true) as the completion handler, so when playback ends the stored listener is
     * called and the player goes back to idle, ready for the next setDataSource.
     */
    public MediaPlayerAudioUtils() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> stop(true));
    }


    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Reports the shared flag, not the player's own state: it turns true only after a prepared
        // callback or playAndReplay has started playback, and false on either stop.
        return isPlay;
    }

    private static volatile boolean isPlay;

    /**
     * Set while a File-based prepare is pending; a play(File) call arriving while it is set stops
     * playback and clears it instead of loading the new file.
     */
    private static volatile boolean isPrepare;

    /**
     * Set by each play call and read by stop(true); the latest caller's listener replaces any
     * earlier one.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener;

    private MediaPlayer mediaPlayer2;

    /**
     * 使用地址播放
     *
     * @param path 地址
     */
    public synchronized void play(final String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        // The listener is stored before the empty check so that a null or empty path still reports
        // completion through stop(true).
        this.onCompletionListener = onCompletionListener;
        if (path == null || path.length() == 0) {
            stop(true);
            return;
        }
        try {
            // setDataSource needs an idle player; if the player still holds a source it throws,
            // and the catch calls stop(true), which resets it and reports completion.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                try {
                    if (!mp.isPlaying()) {
                        mp.start();
                        isPlay = true;
                    }
                } catch (Exception e) {
                    stop(true);
                }
            });
            mediaPlayer.setLooping(false);
        } catch (Exception e) {
            stop(true);
        }
    }

    /**
     * 使用文件播放
     *
     * @param file 文件
     */
    public synchronized void play(final File file, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
        if (isPrepare) {
            stop(true);
            isPrepare = false;
            return;
        }
        try {
            isPrepare = true;
            mediaPlayer.setDataSource(MiChatApplication.getContext(), Uri.fromFile(file));
            mediaPlayer.prepareAsync();
            // isPrepare is cleared only when playback actually starts here; until then a further
            // play(File) call acts as a stop.
            mediaPlayer.setOnPreparedListener(mp -> {
                if (!mp.isPlaying()) {
                    mp.start();
                    isPrepare = false;
                    isPlay = true;
                }
            });
            mediaPlayer.setLooping(false);
        } catch (Exception e) {
            stop(true);
        }

    }

    /**
     * Stops the main player first, reporting completion to the stored listener, then replaces any
     * earlier resource player. MediaPlayer.create returns an already prepared player, so start can
     * follow at once; if create returns null, start throws and the catch clears isPlay through
     * stop(false).
     */
    public synchronized void playAndReplay(Context context, int rsuid) {
        stop(true);
        try {
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
                mediaPlayer2 = null;
            }
            mediaPlayer2 = MediaPlayer.create(context, rsuid);
            mediaPlayer2.setLooping(false);
            mediaPlayer2.start();
            isPlay = true;
        } catch (Exception e) {
            e.printStackTrace();
            stop(false);
        }

    }

    /**
     * Acts only on the resource player from playAndReplay; when none exists the null access throws
     * and is caught, leaving only isPlay cleared.
     */
    public void stop() {
        isPlay = false;
        try {
            mediaPlayer2.stop();
            mediaPlayer2.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener runs before stop and reset, so it receives the player while it still holds its
     * source. Passing false skips the callback; an exception from the listener skips stop and
     * reset and is only printed.
     */
    public void stop(boolean isCallback) {
        isPlay = false;
        try {
            if (onCompletionListener != null && isCallback) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
            mediaPlayer.stop();
            mediaPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
