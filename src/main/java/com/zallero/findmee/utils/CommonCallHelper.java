/*
 * Places a call through MiChatActivity's shared instance using a parameter map, passing 1000 and 2
 * for video or 1001 and 1 for voice. CallBean holds the same three values and cannot be changed.
 */
package com.zallero.findmee.utils;

import android.app.Activity;

import com.zallero.findmee.chat.ui.activity.MiChatActivity;

import java.util.Map;

/** 网页发起的音视频通话: isVideo 为 "1"/"Y" 时视频通话, 否则语音 */
public class CommonCallHelper {

    public static class CallBean {
        private final String userId;
        private final String isVideo;
        private final String inMode;

        public CallBean(String userId, String isVideo, String inMode) {
            this.userId = userId;
            this.isVideo = isVideo;
            this.inMode = inMode;
        }

        public String getUserId() {
            return userId;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public String getInMode() {
            return inMode;
        }
    }

    public static void call(Activity activity, Map<String, Object> params) {
        boolean video = "1".equals(params.get("isVideo")) || "Y".equals(params.get("isVideo"));
        // The String casts throw ClassCastException if userId or inMode is not a string. An
        // Integer isVideo of 1, or a lowercase y, counts as voice.
        MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(activity, activity, video ? 1000 : 1001,
                (String) params.get("userId"), (String) params.get("inMode"), video ? 2 : 1);
    }
}
