// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudDef): the constants and parameter holders the call screens use.
package com.tencent.trtc;

/**
 * Holds only constants and plain public-field parameter classes, with no methods or checks.
 */
public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0, TRTC_APP_SCENE_AUDIOCALL = 2, TRTCAppSceneVideoCall = 0;
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0, TRTC_AUDIO_ROUTE_EARPIECE = 1;
    public static final int TRTC_GSENSOR_MODE_DISABLE = 0;
    public static final int TRTC_VIDEO_QOS_PREFERENCE_SMOOTH = 1, VIDEO_QOS_CONTROL_SERVER = 1;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int TRTC_VIDEO_RESOLUTION_640_360 = 108, TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;
    public static final int TRTC_VIDEO_ROTATION_0 = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0, TRTC_VideoStreamTypeBig = 0;

    public static class TRTCParams {
        public int sdkAppId, roomId, role;
        public String userId, userSig, strRoomId, privateMapKey, businessInfo;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution, videoResolutionMode, videoFps, videoBitrate, minVideoBitrate;
        public boolean enableAdjustRes;
    }

    public static class TRTCNetworkQosParam {
        public int preference, controlMode;
    }
}
