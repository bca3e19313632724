// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): no media; entering a room asks the backend stand-in who else is in it (waiting for the other side while alone) and reports that through the listener, leaving reports the exit.
package com.tencent.trtc;

import android.content.Context;
import stub.backend.StubServer;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beauty = new TXBeautyManager();
    private final TXAudioEffectManager audio = new TXAudioEffectManager();
    private final TXDeviceManager device = new TXDeviceManager();
    private TRTCCloudListener listener;
    private volatile TRTCCloudDef.TRTCParams room;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() { instance = null; }

    public void setListener(TRTCCloudListener l) { listener = l; }
    public TXBeautyManager getBeautyManager() { return beauty; }
    public TXAudioEffectManager getAudioEffectManager() { return audio; }
    public TXDeviceManager getDeviceManager() { return device; }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
        long start = System.currentTimeMillis();
        Thread t = new Thread(() -> {
            try {
                JsonArray users = room(params, "");
                main.post(() -> { if (listener != null && room == params) listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)); });
                // Alone in the room: wait for the other side to arrive, as long as this room is still entered.
                while (users.size() == 0 && room == params) users = room(params, "&wait=1");
                JsonArray arrived = users;
                main.post(() -> {
                    if (listener == null || room != params) return;
                    for (JsonElement u : arrived) {
                        listener.onRemoteUserEnterRoom(u.getAsString());
                        // Every member the backend lists is reported as having audio, and also
                        // video whenever the scene is a video call, unlike TRTC, which reports
                        // what each remote user actually publishes.
                        listener.onUserAudioAvailable(u.getAsString(), true);
                        if (scene == TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL) listener.onUserVideoAvailable(u.getAsString(), true);
                    }
                });
            } catch (Exception e) {
                main.post(() -> { if (listener != null) listener.onEnterRoom(-3301); });
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Joins (or with "&leave=1" leaves) the room at the backend stand-in and gives the other members. */
    private static JsonArray room(TRTCCloudDef.TRTCParams params, String extra) throws Exception {
        String q = "room=" + params.roomId + "&user=" + URLEncoder.encode(String.valueOf(params.userId), "UTF-8") + "&sig=" + URLEncoder.encode(String.valueOf(params.userSig), "UTF-8") + extra;
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.appBaseUrl() + "/im/room?" + q).openConnection();
        c.setConnectTimeout(5000);
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().getAsJsonArray("users"); }
    }

    public void exitRoom() {
        TRTCCloudDef.TRTCParams left = room;
        room = null;
        if (left != null) new Thread(() -> { try { room(left, "&leave=1"); } catch (Exception ignored) { } }).start();
        main.post(() -> { if (listener != null) listener.onExitRoom(0); });
    }

    /** There is no camera here: the frame is a blank picture. */
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener l) {
        main.post(() -> l.onSnapshotComplete(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)));
    }

    /**
     * No media runs here: these calls only return, unlike TRTC, which starts, stops, mutes or
     * routes the local audio and video and renders the views.
     */
    public void startLocalAudio() {}
    public void startLocalAudio(int quality) {}
    public void stopLocalAudio() {}
    public void muteLocalAudio(boolean mute) {}
    public void muteLocalVideo(int streamType, boolean mute) {}
    public void setAudioRoute(int route) {}
    public void startLocalPreview(boolean front, TXCloudVideoView view) {}
    public void stopLocalPreview() {}
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {}
    public void stopAllRemoteView() {}
    public void setLocalViewRotation(int rotation) {}
    public void setLocalViewFillMode(int mode) {}
    public void setGSensorMode(int mode) {}
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {}
    private boolean mirror;
    public void setVideoEncoderMirror(boolean mirror) { this.mirror = mirror; }
    public boolean getVideoEncoderMirror() { return mirror; }
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {}
    public void setPriorRemoteVideoStreamType(int type) {}
    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam param) { return 0; }
    public void enableCustomVideoCapture(boolean enable) {}
    public void setDebugViewMargin(String userId, TRTCViewMargin margin) {}
    public void switchCamera() { device.switchCamera(!device.isFrontCamera()); }

    public static class TRTCViewMargin {
        public float leftMargin, rightMargin, topMargin, bottomMargin;

        public TRTCViewMargin(float left, float right, float top, float bottom) {
            leftMargin = left;
            rightMargin = right;
            topMargin = top;
            bottomMargin = bottom;
        }
    }
}
