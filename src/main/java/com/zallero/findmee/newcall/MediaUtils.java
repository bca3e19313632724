/*
 * Keeps one process-wide MediaPlayer behind a singleton. Each StartPlay builds a URI: an
 * android.resource URI from a raw id, or a parsed string. start then releases any current player
 * and prepares a new looping one asynchronously. pause, resume and StopPlay act on whatever player
 * is current and do nothing when there is none. All of them are synchronized on the singleton, so
 * they never overlap.
 */
package com.zallero.findmee.newcall;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays the ringing tone of a call (a raw resource, looped) or a background music address. */
public class MediaUtils {
    private static final MediaUtils instance = new MediaUtils();
    private MediaPlayer player;

    public static MediaUtils getInstance() {
        return instance;
    }

    public void StartPlay(Context context, int rawId) {
        start(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
    }

    public void StartPlay(Context context, String url) {
        start(context, Uri.parse(url));
    }

    private synchronized void start(Context context, Uri uri) {
        // Stopping first means at most one sound plays, and a second StartPlay replaces the first.
        StopPlay();
        try {
            player = new MediaPlayer();
            // Ringtone usage makes the system handle this audio as a ringtone, including which
            // volume applies.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            player.setDataSource(context, uri);
            player.setLooping(true);
            // prepareAsync returns at once, and playback begins only when preparation completes.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-built player is released and player goes back to null.
            StopPlay();
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public synchronized void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public synchronized void StopPlay() {
        if (player != null) {
            try {
                // stop can throw in some player states, such as while still preparing. The
                // exception is swallowed so release still runs.
                player.stop();
            } catch (Exception ignore) {
            }
            player.release();
            player = null;
        }
    }
}
