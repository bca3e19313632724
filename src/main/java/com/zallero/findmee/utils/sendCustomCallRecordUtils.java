package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.newcall.ChatUtil;

import org.json.JSONObject;

/** Sends the call-record message (Ext CUSTOM_EXT_CALLRECORDS) to the peer when a call ends. */
public class sendCustomCallRecordUtils {
    /** Talk time of the running call, kept up to date by the call activities' timers. */
    public static String timeStr = "";
    public static int mode = 0;

    /**
     * status is the end reason the caller gives, callType CUSTOM_VIDEO (1000) or CUSTOM_AUDIO (1001).
     */
    public static void onRemoteCallEnd(String userId, int flag, int roomId, int status, int callType, int mode, String desc) {
        if (StringUtil.isEmpty(userId)) return;
        try {
            JSONObject json = new JSONObject();
            json.put("Ext", CustomMsgRecord.CUSTOM_EXT_CALLRECORDS);
            json.put("UserAction", CustomMsgRecord.CUSTOM_EXT_CALLRECORDS_MSG);
            json.put("flag", flag);
            json.put("room_id", roomId);
            json.put("status", status);
            json.put("call_type", callType);
            json.put("mode", mode);
            json.put("time", timeStr);
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userId), MiChatApplication.getContext(), desc, json.toString(),
                    CustomMsgRecord.CUSTOM_EXT_CALLRECORDS, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeStr = "";
    }
}
