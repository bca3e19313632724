/*
 * Plays the device's default notification sound once, through a Ringtone built from the
 * application context.
 */
package com.zallero.findmee.utils;

import android.media.Ringtone;
import android.media.RingtoneManager;

import com.zallero.findmee.app.MiChatApplication;

/** 消息提示音: 播放系统通知音 */
public class SoundPlayUtils {

    private static final SoundPlayUtils instance = new SoundPlayUtils();

    public static SoundPlayUtils getInstance() {
        return instance;
    }

    /** @param loop 额外重复的次数(0 为只播一次) */
    public void playSound(int soundId, int loop) {
        Ringtone ringtone = RingtoneManager.getRingtone(MiChatApplication.getContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // getRingtone can return null, for example when no default sound is set, and then nothing
        // plays.
        if (ringtone == null) return;
        ringtone.setLooping(false);
        ringtone.play();
    }
}
