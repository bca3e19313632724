/*
 * Plays voice audio from an open FileInputStream through one static MediaPlayer and steers output
 * between loudspeaker, earpiece and wired headset through AudioManager. play routes sound to the
 * voice-call stream and turns the speaker on unless a wired headset is plugged in. It then resets
 * the player, loads the stream and prepares synchronously. stop releases the player and nulls the
 * field, and only getInstance builds a new one, so callers go through getInstance before each
 * play. An EventListener hears onStop both before a new play begins and when playback completes.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;

import java.io.FileInputStream;
import java.io.IOException;

public class MediaUtil {
    private static final String TAG = "MediaUtil";
    private static AudioManager mgr;
    private static MediaPlayer player;
    /**
     * Created eagerly at class load; the private constructor also makes the first player.
     */
    private static MediaUtil instance = new MediaUtil();
    FileInputStream inputStream;
    private MediaUtil() {
        player = new MediaPlayer();
    }

    /**
     * Rebuilds whatever stop left null, the player after release, and fetches the AudioManager
     * from the application context on first use.
     */
    public static MediaUtil getInstance() {
        if (player == null)
            player = new MediaPlayer();

        if (instance == null)
            instance = new MediaUtil();

        if (mgr == null) {
            mgr = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);

        }
        return instance;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public interface PlayCallback {
        void onPrepared();

        void onStop();

        void onComplete();
    }

    /**
     * The completion handler is attached only to the player present now; a player rebuilt later by
     * getInstance does not carry it, though the stored listener is still told onStop at the start
     * of each play.
     */
    public void setEventListener(final EventListener eventListener) {
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    // The listener hears onStop first, then stop releases the player and restores
                    // normal audio mode.
                    eventListener.onStop();
                    Log.d(TAG, "onCompletion");
                    stop();
                }
            });
        }
        this.eventListener = eventListener;
    }

    private EventListener eventListener;

    public interface EventListener {
        void onStop();
    }

    public FileInputStream getFilepath() {
        return inputStream;
    }

    public void play(FileInputStream fileInputStream) {
        try {
            if (mgr == null) {
                mgr = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            }
            // Kept so getFilepath can hand the stream back; it is not closed here.
            inputStream = fileInputStream;
            if (this.eventListener != null) {
                this.eventListener.onStop();
            }

            player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            // Both branches set the same communication mode for the SDK level; only the
            // speakerphone flag differs, off with a wired headset so sound goes to it, on without.
            if (isWiredHeadsetOn()) {
                //耳机模式
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    mgr.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    mgr.setMode(AudioManager.MODE_IN_CALL);
                }
                mgr.setSpeakerphoneOn(false);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    mgr.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    mgr.setMode(AudioManager.MODE_IN_CALL);
                }
                mgr.setSpeakerphoneOn(true);
            }
            // reset returns the player to idle so setDataSource is allowed even if a previous clip
            // is still loaded or playing.
            player.reset();

            player.setDataSource(fileInputStream.getFD());

            // prepare blocks until the stream is ready and throws IOException on unreadable data,
            // which the catch turns into a full stop.
            player.prepare();
            player.setLooping(false);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer arg0) {
                    player.seekTo(0);
                    player.start();
                    Log.i(TAG, "onPrepared");

                }
            });
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion handler; stop releases the player.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Log.i(TAG, "onError---int i--" + what + "-----i1---" + extra);
                    MediaUtil.this.stop();
                    return true;
                }
            });

            // Starts playback after any seek, including one made through seek(), so seek()
            // restarts the clip from the beginning.
            player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    Log.i(TAG, "onSeekComplete");
                    player.start();

                }
            });

        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
            stop();
        }
    }

    /**
     * False when stop has released and nulled the player, or when isPlaying throws on a player in
     * a bad state.
     */
    public boolean isPlaying() {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    Log.i(TAG, "isPlaying");
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void seek(){
        try {
            if (player != null){
                player.seekTo(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A released player cannot be reused, so the field is nulled for getInstance to replace; audio
     * mode returns to normal unless a player call throws first.
     */
    public void stop() {
        try {
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
                Log.i(TAG, "stop");
            }
            if (mgr != null) {
                mgr.setMode(AudioManager.MODE_NORMAL);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a temporary player for filePath and releases it after reading the duration; the
     * shared player is left as it is. The duration is in milliseconds. MediaPlayer.create returns
     * null when it cannot open the file, and getDuration then throws.
     */
    public long getDuration(String filePath) {
        MediaPlayer durationPlayer = MediaPlayer.create(MiChatApplication.getContext(), Uri.parse(filePath));
        long duration = durationPlayer.getDuration();
        durationPlayer.release();
        return duration;
    }

    /**
     * When the AudioManager has not been fetched yet, this call only fetches it and leaves the
     * speaker setting unchanged; the switch takes effect from the next call. changeToHeadset
     * behaves the same way.
     */
    public void changeToSpeaker() {
        try {
            long st = System.currentTimeMillis();
            if (mgr == null)
                mgr = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            else {
                mgr.setSpeakerphoneOn(true);
            }
            Log.i(TAG, "changeToSpeaker time =  " + (System.currentTimeMillis() - st));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeToHeadset() {
        try {
            if (mgr == null) {
                mgr = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            } else {
                mgr.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receiver output is communication mode with speakerphone off, the same state play picks when
     * a wired headset is present.
     */
    public void changeToReceiver() {
        try {
            long st = System.currentTimeMillis();
            if (mgr == null) {
                mgr = (AudioManager) MiChatApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    mgr.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    mgr.setMode(AudioManager.MODE_IN_CALL);
                }
                mgr.setSpeakerphoneOn(false);
            }
            Log.i(TAG, "changeToReceiver time =  " + (System.currentTimeMillis() - st));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * mgr must already be set, for example by getInstance or play; otherwise this throws a
     * NullPointerException.
     */
    public boolean isWiredHeadsetOn() {
        return mgr.isWiredHeadsetOn();//判断是否插上了耳机
    }
}
