/*
 * Builds one call-record message as JSON and sends it to the peer through ChatUtil, then clears
 * the shared talk-time string for the next call. The JSON carries the raw call fields along with
 * the display fields CallType and ActionParam derived from them. When the send succeeds, the sent
 * message is also posted to MessageEvent.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;
import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.impush.imevent.MessageEvent;
import com.zallero.findmee.newcall.ChatUtil;

import org.json.JSONObject;

/** Sends the call-record message (Ext CUSTOM_EXT_CALLRECORDS) to the peer when a call ends. */
public class sendCustomCallRecordUtils {
    /** Talk time of the running call, kept up to date by the call activities' timers. */
    public static String timeStr = "";
    public static int mode = 0;

    /**
     * status is the end reason the caller gives (1 cancelled; 2 no answer; 3 refused; 5 busy; else talked for timeStr), callType CUSTOM_VIDEO (1000) or CUSTOM_AUDIO (1001).
     */
    public static void onRemoteCallEnd(String userId, int flag, int roomId, int status, int callType, int mode, String desc) {
        if (StringUtil.isEmpty(userId)) return;
        // A JSONException or a failing send is only printed, and the reset of timeStr below still
        // runs.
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
            // As CustomMessage.parse reads a record (CallType 1 voice, 2 video) and CustomViewHolder shows it (ActionParam)
            json.put("CallType", callType == CustomMsgRecord.CUSTOM_AUDIO ? 1 : 2);
            // Status 4, or any other unlisted code, takes the duration text. An empty timeStr
            // shows 00:00 there, while "01:05" shows 01:05.
            json.put("ActionParam", status == 1 ? "已取消，点击重拨" : status == 2 ? "无人接听，点击重拨" : status == 3 ? "已拒接，点击回拨" : status == 5 ? "对方暂时不方便接听"
                    : "通话时长 " + (timeStr.isEmpty() ? "00:00" : timeStr));
            ChatUtil.setMsgCustom(ChatUtil.setTIM(userId), MiChatApplication.getContext(), desc, json.toString(),
                    CustomMsgRecord.CUSTOM_EXT_CALLRECORDS, new ChatUtil.OnImMsgClick() {
                        @Override
                        public void onSuccess(TIMMessage sent) { // the sender's chat keeps the record too, as ChatService's sends are kept
                            MessageEvent.getInstance().onNewMessage(sent, ChatUtil.setTIM(userId));
                        }

                        @Override
                        public void onError(TIMMessage sent, int code, String msg) {
                        }

                        @Override
                        public void onSender(TIMMessage sent) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message already holds its own copy of the string, so clearing it while the send is
        // still pending doesn't change what is sent.
        timeStr = "";
    }
}
