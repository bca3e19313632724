/*
 * Plays one audio file at a time through a single MediaPlayer kept in a static field and shared by
 * every caller. openPlayer creates the player on demand, prepares it synchronously and starts it;
 * stopPlayer tears it down and clears the field, so the next openPlayer begins with a new player.
 * State changes go to the OnPlayerListener given to setPlayerListener, which must be set before
 * openPlayer or stopPlayer, since both use it without a null check.
 */
package com.zallero.findmee.common.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerUtile {
    private static MediaPlayerUtile mInstance = null;

    private static MediaPlayer mediaPlayer = null;

    private OnPlayerListener playerListener;

    public interface OnPlayerListener {
        void startPlayer();

        void stopPlayer();

        void onException();
    }

    /**
     * Lazy creation with a second check under the class lock; the instance only carries the
     * listener, because the player itself is static.
     */
    public static MediaPlayerUtile getInstance() {
        if (mInstance == null) {
            synchronized (MediaPlayerUtile.class) {
                if (mInstance == null) {
                    mInstance = new MediaPlayerUtile();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns 0 when no player exists, for example before the first openPlayer or after
     * stopPlayer.
     */
    public static int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void openPlayer(final String path, MediaPlayer.OnCompletionListener l, MediaPlayer.OnErrorListener listener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // If audio is already playing, nothing new is opened: the listener only hears stopPlayer
        // and the current sound keeps going.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                playerListener.startPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setVolume(0.7f, 0.7f);
                // prepare blocks until the source is ready; if it or an earlier step fails, the
                // listener gets onException and the teardown in stopPlayer runs.
                mediaPlayer.prepare();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频类型
                mediaPlayer.setOnCompletionListener(l);
                mediaPlayer.setOnErrorListener(listener);
                mediaPlayer.start();
            } catch (IllegalArgumentException | IllegalStateException | IOException e1) {
                playerListener.onException();
                stopPlayer();
                e1.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            playerListener.stopPlayer();
        }
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.stop();
                mediaPlayer.release();
                playerListener.stopPlayer();
            } catch (IllegalArgumentException e1) {
                playerListener.onException();
                e1.printStackTrace();
            } finally {
                // Runs whether or not the teardown threw, so the field never keeps a released
                // player.
                mediaPlayer = null;
            }
        } else {
            playerListener.stopPlayer();
        }
    }

    public void setPlayerListener(OnPlayerListener playerListener) {
        this.playerListener = playerListener;
    }
}
