/*
 * Points the app's stored current host at the server that StubServer.start(0) brings up, and makes
 * media playback report a one-second clip that prepares at once. Both happen before the app's own
 * start-up runs.
 */
package com.zallero.findmee;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.SPUtil;

import org.robolectric.shadows.ShadowMediaPlayer;

import stub.backend.StubServer;

/**
 * The host's part under Robolectric: a device keeps the server address in the "sys_setting"
 * preference; here it points at the backend stand-in, started once a JVM, before the app starts; its media engine plays sounds.
 */
public class HostedApplication extends MiChatApplication {
    @Override
    public void onCreate() {
        try {
            // commit() writes synchronously, so the value is in place before super.onCreate(); a
            // failed server start aborts creation.
            getSharedPreferences(SPUtil.SYS_SETTING, MODE_PRIVATE).edit()
                    .putString(SPUtil.KEY_CURRENTHOST, StubServer.start(0)).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the device's media engine: a call's ringing tone plays
        super.onCreate();
    }
}
