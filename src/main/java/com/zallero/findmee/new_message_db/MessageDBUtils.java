/*
 * Keeps the local chat stores in step with messaging events and turns SDK messages into rows for
 * them. Per-message changes (status, charge, media paths, custom int, revoke) go to ChatMessageDB
 * keyed by peer id, message id and sequence; revokes, summaries and drafts for list rows go to
 * ConversionDB or SayHiDB. constructionSendMessage picks a type from the first element and the
 * caller's custom record type, then the set*Bean helpers add media and custom fields. The status,
 * path, charge, revoke and delete helpers are static synchronized, so they run one at a time on
 * the class lock. Other helpers build voice cache paths, serialize a video element, query the
 * server and wipe all chat data.
 */
package com.zallero.findmee.new_message_db;

import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.bean.MessageVideoBean;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.chat.entity.VideoMessage;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.utils.FileUtil;
import com.zallero.findmee.utils.SendMessageVoiceUtils;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDBUtils {

    /**
     * Log tag, also used as the label when exceptions are written to the log file by the set*Bean
     * helpers.
     */
    private static String TAG = MessageDBUtils.class.getSimpleName();

    public static long hasTime = 300;

    /**
     * Marks the row as deleted through its status value and keeps the row itself; deleteOneMsg and
     * deleteOneMsgById are the calls that remove a row. Returns the count reported by
     * ChatMessageDB.updataRecord.
     */
    public static synchronized int updateMsgHasDelete(MessageBean messageBean) {
        return ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(), ChatMessageDB.KEY_STATUS, MessageStatus.msg_has_delete);
    }

    /**
     * Besides the revoked status, the row's type is rewritten to text, so a revoked image, voice
     * or video row is later read as a text row; the description key is passed with both the bean's
     * current description and the new summary.
     */
    public static synchronized int updateMsgHasRevoke(MessageBean messageBean, String summary) {
        return ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(),
                ChatMessageDB.KEY_STATUS, MessageStatus.msg_has_revoke,
                ChatMessageDB.KEY_TYPE, MessageBigType.messageText, ChatMessageDB.KEY_DESRC, messageBean.desrc, summary);
    }


    /**
     * Only the conversation-list entry is changed here; the chat row needs updateMsgHasRevoke and
     * the say-hi entry needs updateSayHiMsgHasRevoke, each a separate call.
     */
    public static synchronized int updateConversionMsgHasRevoke(MessageBean messageBean, String summary) {
        return ConversionDB.updateRevokeMsg(messageBean, summary);
    }

    public static synchronized int updateSayHiMsgHasRevoke(MessageBean messageBean, String summary) {
        return SayHiDB.updateRevokeMsg(messageBean, summary);
    }

    /**
     * Any exception, such as one from a message with no conversation, is printed and the charge is
     * not written.
     */
    public static synchronized void updateMsgSendCharge(ChatMessage chatMessage, double chargeValue) {
        try {
            ChatMessageDB.updataRecord(chatMessage.getMessage().getConversation().getPeer(), chatMessage.getMsgId(), chatMessage.getMsgSeq(), ChatMessageDB.KEY_CHARGE, chargeValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a sent message as delivered, looking up the peer id first from the message's
     * conversation.
     */
    public static synchronized void updateMsgSendSucc(ChatMessage chatMessage) {
        String userId = null;
        TIMMessage timMessage = chatMessage.getMessage();
        TIMConversation timConversation = timMessage.getConversation();
        if (timConversation != null) {
            userId = timConversation.getPeer();
        }

        // Without a conversation, the peer is taken from a custom first element whose JSON has Ext
        // set to "voice"; for example data {"Ext":"voice","voice_receive_id":"42"} gives userId
        // "42".
        if (userId == null) {
            // Reads element 0, so the message must have at least one element.
            TIMElem ele = timMessage.getElement(0);
            if (ele.getType() == TIMElemType.Custom) {
                TIMCustomElem customElem = (TIMCustomElem) ele;
                // The custom data bytes are decoded with the platform default charset before being
                // parsed as JSON; a parse failure is printed and userId stays null.
                String customString = new String(customElem.getData());
                try {
                    JSONObject customJson = new JSONObject(customString);
                    if (customJson.has("Ext") && "voice".equals(customJson.getString("Ext"))) {
                    userId = customJson.getString("voice_receive_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // If neither the conversation nor the custom JSON gave an id, userId is passed on as null.
        ChatMessageDB.updataRecord(userId, chatMessage.getMsgId(), chatMessage.getMsgSeq(), ChatMessageDB.KEY_STATUS, MessageStatus.msg_send_succ);
    }

    /**
     * The sequence and charge arrive as strings; a value such as "12a" throws
     * NumberFormatException, which is caught and printed, so nothing is written.
     */
    public static synchronized void updateMsgSendCharge(ChargeMsgBean chargeMsgBean) {
        try {
            ChatMessageDB.updateCharge(chargeMsgBean, chargeMsgBean.getPeer(), chargeMsgBean.getMsgRand(), Long.parseLong(chargeMsgBean.getMsgSeq()), ChatMessageDB.KEY_CHARGE, Double.parseDouble(chargeMsgBean.getChargeValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This call has no try block, so an exception from the conversation lookup reaches the caller.
     */
    public static synchronized void updateMsgSendFail(ChatMessage chatMessage) {
        ChatMessageDB.updataRecord(chatMessage.getMessage().getConversation().getPeer(), chatMessage.getMsgId(), chatMessage.getMsgSeq(), ChatMessageDB.KEY_STATUS, MessageStatus.msg_send_fail);
    }

    /**
     * Keyed through the ChatMessage wrapper; updateVoicePath does the same write starting from a
     * bare TIMMessage.
     */
    public static synchronized void updateVoiceMsgPath(ChatMessage chatMessage, String localPath) {
        ChatMessageDB.updataRecord(chatMessage.getMessage().getConversation().getPeer(), chatMessage.getMsgId(), chatMessage.getMsgSeq(), ChatMessageDB.KEY_VOICE_PATH, localPath);
    }

    public static synchronized void updateVideoPath(TIMMessage timMessage, String localPath) {
        ChatMessageDB.updataRecord(timMessage.getConversation().getPeer(), timMessage.getMsgId(), timMessage.getSeq(), ChatMessageDB.KEY_VIDEO_PATH, localPath);
    }

    public static synchronized void updateVideoPreview(TIMMessage timMessage, String previewPath) {
        ChatMessageDB.updataRecord(timMessage.getConversation().getPeer(), timMessage.getMsgId(), timMessage.getSeq(), ChatMessageDB.KEY_VIDEO_PREVIEW, previewPath);
    }

    /**
     * The custom variants take peer, id and sequence from a stored MessageBean instead of an SDK
     * message, so they work for rows built by the construction methods.
     */
    public static synchronized void updateCustomVideoPath(MessageBean messageBean, String localPath) {
        ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(), ChatMessageDB.KEY_VIDEO_PATH, localPath);
    }

    public static synchronized void updateCustomVideoPreview(MessageBean messageBean, String previewPath) {
        ChatMessageDB.updataRecord(messageBean.getUser_id(), messageBean.getMsg_id(), messageBean.getMsg_seq(), ChatMessageDB.KEY_VIDEO_PREVIEW, previewPath);
    }

    public static synchronized void updateVoicePath(TIMMessage timMessage, String localPath) {
        ChatMessageDB.updataRecord(timMessage.getConversation().getPeer(), timMessage.getMsgId(), timMessage.getSeq(), ChatMessageDB.KEY_VOICE_PATH, localPath);
    }

    public static synchronized void updateCustomVoicePath(MessageBean customMessageBean, String localPath) {
        ChatMessageDB.updataRecord(customMessageBean.getUser_id(), customMessageBean.getMsg_id(), customMessageBean.getMsg_seq(), ChatMessageDB.KEY_VOICE_PATH, localPath);
    }

    public static synchronized void updateCustomInt(ChatMessage chatMessage, int customInt) {
        ChatMessageDB.updataRecord(chatMessage.getMessage().getConversation().getPeer(), chatMessage.getMsgId(), chatMessage.getMsgSeq(), ChatMessageDB.KEY_CUSTOM_INT,customInt);
    }

    /**
     * No message id or sequence is passed, so the peer-read flag is written for the user's records
     * rather than one message.
     */
    public static synchronized void updatePeerRead(String userId) {
        ChatMessageDB.updataRecord(userId,ChatMessageDB.KEY_IS_PEER_READED,1);
    }

    public static synchronized String getChargeDesc(String userId) {
        return ChatMessageDB.queryChargeRecord(userId);
    }

    /**
     * The work runs on a new thread, so the class lock is held only while the thread is started,
     * not while the charge records are reset.
     */
    public static synchronized void resetChargeDesc(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ConversionBean> conversionBeanList = ConversionDB.queryAllRecord();
                // Resets the charge record once for each user id found in the conversation list.
                for (ConversionBean conversionBean : conversionBeanList){
                    ChatMessageDB.resetChargeRecord(conversionBean.getUser_id());
                }
            }
        }).start();

    }

    /**
     * Removes the row described by the bean; updateMsgHasDelete instead keeps it and only changes
     * its status.
     */
    public static synchronized int deleteOneMsg(MessageBean messageBean) {
        return ChatMessageDB.deleteOneRecord(messageBean);
    }

    public static synchronized int updateConversionSummary(String userId) {
        return ConversionDB.updataConversonSummary(userId);
    }

    public static synchronized int updateSayHiSummary(String peer) {
        return SayHiDB.updataConversonSummary(peer);
    }

    /**
     * Same removal as deleteOneMsg, addressed by peer, message id and sequence instead of a bean.
     */
    public static synchronized int deleteOneMsgById(String peer,String msgId, long seq) {
        return ChatMessageDB.deleteOneRecordById(peer,msgId, seq);
    }

    /**
     * Clears every stored record for this one peer.
     */
    public static synchronized void clearOneUserChatDB(String peer) {
        ChatMessageDB.clearTableAllRecord(peer);
    }

    /**
     * Joins message id, sequence and timestamp with no separator or extension; id "ab", seq 7 and
     * timestamp 1000 give VOICE_PATH + "ab71000".
     */
    public static String getSendVoiceCachePath(TIMMessage timMessage) {
        return FileUtil.VOICE_PATH + timMessage.getMsgId() + timMessage.getSeq() + timMessage.timestamp();
    }

    /**
     * The name is user id plus current milliseconds plus ".mp3", so two calls for the same user in
     * the same millisecond return the same path.
     */
    public static String getCusttomSendVoiceCachePath(String userId) {
        return FileUtil.VOICE_PATH + userId + System.currentTimeMillis() + ".mp3";
    }

    /**
     * Same name as the one-argument form with mPicName appended, e.g. "ab71000" + "x.amr".
     */
    public static String getSendVoiceCachePath(TIMMessage timMessage,String mPicName) {
        return FileUtil.VOICE_PATH + timMessage.getMsgId() + timMessage.getSeq() + timMessage.timestamp() + mPicName;
    }

    public static String getRecvVoiceCachePath(String path) {
        return FileUtil.VOICE_PATH + path;
    }

    /**
     * Unlike the other ConversionDB calls here, the draft read and write are not synchronized.
     */
    public static int updateCoversionDraft(String peer, String drafText) {
        return ConversionDB.updataConversionDraft(peer, drafText);
    }

    public static String getCoversionDraft(String peer) {
        return ConversionDB.getConversionDraft(peer);
    }

    /**
     * Returns null only when chatMessage is null. Otherwise a bean is always returned; if any step
     * throws, the exception is printed and the bean keeps whatever was set before it.
     */
    public static MessageBean constructionSendMessage(ChatMessage chatMessage, String userId, int type) {
        MessageBean messageBean = null;
        if (chatMessage == null) {
            return messageBean;
        }
        try {
            messageBean = new MessageBean();
            TIMMessage timMessage = chatMessage.getMessage();
            // The type is taken from the first element only; other elements in the message do not
            // affect it.
            TIMElem ele = timMessage.getElement(0);
            switch (ele.getType()) {
                case Text:
                    messageBean.setMsg_type(MessageBigType.messageText);
                    break;
                case Image:
                    messageBean.setMsg_type(MessageBigType.messageImage);
                    break;
                case Sound:
                    messageBean.setMsg_type(MessageBigType.messageSound);
                    break;
                case Video:
                    messageBean.setMsg_type(MessageBigType.messageVideo);
                    break;
                case GroupTips:
                    messageBean.setMsg_type(MessageBigType.messageGroupTips);
                    break;
                case File:
                    messageBean.setMsg_type(MessageBigType.messageFile);
                    break;
                // For custom elements the SDK type is not enough, so the caller's record type
                // picks system notice, voice message, video message, or plain custom.
                case Custom:
                    if (type == CustomMsgRecord.CUSTOM_EXT_SYSTEM_NOITCE) {
                        messageBean.setMsg_type(MessageBigType.messageCustomExt);
                    } else if (type == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE) {//语音留言
                        messageBean.setMsg_type(MessageBigType.messageCustomVoice);
                    } else if (type == CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE) {// 视频消息
                        messageBean.setMsg_type(MessageBigType.messageCustomVideo);
                    } else {
                        messageBean.setMsg_type(MessageBigType.messageCustom);
                    }
                    break;
                // Face elements are stored as text rows.
                case Face:
                    messageBean.setMsg_type(MessageBigType.messageText);
                    break;
                case GroupSystem:
                    messageBean.setMsg_type(MessageBigType.messageGroupSystem);
                    break;
                // Any other element type leaves the bean's type at its default.
                default:
                    break;
            }
            String peer = null;
            try {
                peer = chatMessage.getMessage().getConversation().getPeer();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty or missing peer, including one whose lookup threw, falls back to the userId
            // argument.
            messageBean.setUser_id((peer == null || peer.length() == 0) ? userId : peer);
            messageBean.setMsg_id(chatMessage.getMessage().getMsgId());
            messageBean.setMsg_rand(chatMessage.getMessage().getRand());
            messageBean.setMsg_seq(chatMessage.getMessage().getSeq());
            messageBean.setMsg_timestamp(chatMessage.getMessage().timestamp());
            messageBean.setSummary(chatMessage.getSummary());
            messageBean.setDesrc(chatMessage.getDesc());
            // Maps the SDK send state to MessageStatus; any SDK status other than these four is
            // stored as msg_invalid.
            if (chatMessage.getMessage().status().equals(TIMMessageStatus.Sending)) {
                messageBean.setStatus(MessageStatus.msg_sending);
            } else if (chatMessage.getMessage().status().equals(TIMMessageStatus.SendSucc)) {
                messageBean.setStatus(MessageStatus.msg_send_succ);
            } else if (chatMessage.getMessage().status().equals(TIMMessageStatus.SendFail)) {
                messageBean.setStatus(MessageStatus.msg_send_fail);
            } else if (chatMessage.getMessage().status().equals(TIMMessageStatus.HasDeleted)) {
                messageBean.setStatus(MessageStatus.msg_has_delete);
            } else {
                messageBean.setStatus(MessageStatus.msg_invalid);
            }

            if (chatMessage.getMessage().isSelf()) {
                messageBean.setIsSelf(1);
            } else {
                messageBean.setIsSelf(0);
            }

            if (chatMessage.getMessage().isRead()) {
                messageBean.setRead(1);
            } else {
                messageBean.setRead(0);
            }
            // A new row always starts as not read by the peer; updatePeerRead sets it later.
            messageBean.setPeer_read(0);

            // Each helper checks the message class or record type itself, so only the matching
            // ones add fields; video and voice also read the custom JSON when type asks for it.
            setImageBean(messageBean, chatMessage);
            setVideoBean(messageBean, chatMessage, type);
            setVoiceBean(messageBean, chatMessage, type);
            setSmallGameBean(messageBean, chatMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageBean;
    }

    /**
     * Builds a row for a voice send before any SDK message exists, so message id, sequence and
     * rand stay unset.
     */
    public static MessageBean constructionVoiceSendMessage(String userId, long duration, String path) {
        MessageBean messageBean = null;
        try {
            messageBean = new MessageBean();
            messageBean.setMsg_type(MessageBigType.messageSound);
            messageBean.setUser_id(userId);
            // The timestamp is in seconds: 1700000000123 ms becomes 1700000000.
            messageBean.setMsg_timestamp(System.currentTimeMillis()/1000);
            messageBean.setStatus(MessageStatus.msg_sending);
            messageBean.setIsSelf(1);
            messageBean.setRead(0);
            messageBean.setPeer_read(0);
            messageBean.setVoice_path(path);
            messageBean.setVoice_duration(duration);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageBean;
    }

    /**
     * Ids, rand, sequence and timestamp are copied from the voice bean, with its msg_sel stored as
     * the sequence.
     */
    public static MessageBean constructionCustomVoiceSendMessage(MessageVoiceBean messageVoiceBean) {
        MessageBean messageBean = null;
        try {
            messageBean = new MessageBean();
            messageBean.setMsg_type(MessageBigType.messageCustomVoice);
            messageBean.setUser_id(messageVoiceBean.getTarget_id());
            messageBean.setMsg_timestamp(messageVoiceBean.getTimestamp());
            messageBean.setMsg_rand(messageVoiceBean.getMsg_rand());
            messageBean.setMsg_id(messageVoiceBean.getMsg_id());
            messageBean.setMsg_seq(messageVoiceBean.getMsg_sel());
            messageBean.setStatus(MessageStatus.msg_sending);
            // custom_int starts at SendMessageVoiceUtils.sendVoiceFailedErrorCode.
            messageBean.setCustom_int(SendMessageVoiceUtils.sendVoiceFailedErrorCode);
            messageBean.setSummary(CustomMessage.SUMMARY_VOICE);
            messageBean.setIsSelf(1);
            messageBean.setRead(0);
            messageBean.setPeer_read(0);
            messageBean.setVoice_path(messageVoiceBean.getFilePath());
            messageBean.setVoice_duration(messageVoiceBean.getDuration());
            messageBean.setVideo_path("failed");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageBean;
    }

    /**
     * Same layout as the custom voice row, filling the video duration, cover image path and video
     * file path instead of voice fields.
     */
    public static MessageBean constructionCustomVideoSendMessage(MessageVideoBean messageVideoBean) {
        MessageBean messageBean = null;
        try {
            messageBean = new MessageBean();
            messageBean.setMsg_type(MessageBigType.messageCustomVideo);
            messageBean.setUser_id(messageVideoBean.getTarget_id());
            messageBean.setMsg_timestamp(messageVideoBean.getTimestamp());
            messageBean.setMsg_rand(messageVideoBean.getMsg_rand());
            messageBean.setMsg_id(messageVideoBean.getMsg_id());
            messageBean.setMsg_seq(messageVideoBean.getMsg_sel());
            messageBean.setStatus(MessageStatus.msg_sending);
            messageBean.setCustom_int(SendMessageVoiceUtils.sendVoiceFailedErrorCode);
            messageBean.setSummary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
            messageBean.setIsSelf(1);
            messageBean.setRead(0);
            messageBean.setPeer_read(0);
            messageBean.setVideo_duration(messageVideoBean.getDuration());
            messageBean.setVideo_preview(messageVideoBean.getConverfilePath());
            messageBean.setVideo_path(messageVideoBean.getVideofilePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  messageBean;
    }

    /**
     * Copies the custom string for any CustomMessage, whatever its custom record type.
     */
    private static void setSmallGameBean(MessageBean messageBean, ChatMessage chatMessage) {
        try {
            if ((chatMessage != null) && (chatMessage instanceof CustomMessage)) {
                messageBean.setCustom_string(chatMessage.getCustomStr());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ImageMessage instances add the thumbnail, large and local image paths; an exception is
     * written to the log file and printed.
     */
    static void setImageBean(MessageBean messageBean, ChatMessage chatMessage) {
        try {
            if ((chatMessage != null) && (chatMessage instanceof ImageMessage)) {
                ImageMessage imageMessage = (ImageMessage) chatMessage;
                messageBean.setImage_thumb_path(imageMessage.getThumbPath());
                messageBean.setImage_large_path(imageMessage.getLargePath());
                messageBean.setImagelocal_path(imageMessage.getLocalPath());
            }
        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "setImageBean exception = " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Two separate parts run: one for SDK video messages and one for custom video records, chosen
     * by extVideo.
     */
    static void setVideoBean(MessageBean messageBean, ChatMessage chatMessage,int extVideo) {
        try {
            if ((chatMessage != null) && (chatMessage instanceof VideoMessage)) {
                VideoMessage videoMessage = (VideoMessage) chatMessage;

                // Element 0 is assumed to be a video element; a different element throws
                // ClassCastException, which the catch below logs.
                TIMVideoElem videoElem = (TIMVideoElem) chatMessage.getMessage().getElement(0);

                messageBean.setVideo_duration(videoMessage.getDuration());

                // Empty paths are skipped so the bean's fields keep their earlier values.
                if (!videoElem.getVideoPath().equals("")) {
                    messageBean.setVideo_path(videoElem.getVideoPath());
                }

                if (!videoElem.getSnapshotPath().equals("")) {
                    messageBean.setVideo_preview(videoElem.getSnapshotPath());
                }

            }

            // All five JSON keys are read before any setter, so a description missing one key
            // throws JSONException and this part changes nothing on the bean.
            if(extVideo == CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE){
                JSONObject customJson = new JSONObject(chatMessage.getDesc());
                long video_duration = customJson.getLong("video_duration");
                String local_video_path = customJson.getString("video_path");
                String local_preview_path = customJson.getString("video_conver_path");
                String net_video_path = customJson.getString("video_url");
                String net_preview_path = customJson.getString("video_conver_url");

                messageBean.setVideo_duration(video_duration);

                // Messages sent by this user keep the local file paths from the JSON; other
                // messages take the network URLs.
                if(chatMessage.isSelf()){
                    messageBean.setVideo_path(local_video_path);
                    messageBean.setVideo_preview(local_preview_path);
                }else {
                    messageBean.setVoice_path(net_video_path);
                    messageBean.setImage_thumb_path(net_preview_path);
                }
            }

        } catch (Exception e) {
            WriteLogFileUtil.writeFileToSD(TAG, "setVideoBean exception = " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Like setVideoBean, one part handles SDK sound elements and another reads custom voice JSON
     * when extVoice asks for it.
     */
    static void setVoiceBean(MessageBean messageBean, ChatMessage chatMessage, int extVoice) {
        try {
            if ((chatMessage != null) && (chatMessage instanceof VoiceMessage)) {
                TIMSoundElem soundElem = (TIMSoundElem) chatMessage.getMessage().getElement(0);
                messageBean.setVoice_duration(soundElem.getDuration());

                if (!soundElem.getPath().equals("")) {
                    messageBean.setVoice_path(soundElem.getPath());
                }
            }

            // Both voice_url and voice_duration are read before either is set, so a missing key
            // leaves the bean unchanged by this part.
            if (extVoice == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE) {
                JSONObject customJson = new JSONObject(chatMessage.getDesc());
                String url = customJson.getString("voice_url");
                long duration = customJson.getLong("voice_duration");
                messageBean.setVideo_path(url);
                messageBean.setVoice_duration(duration);
            }

        } catch (Exception e) {
            e.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, "setVoiceBean exception = " + e.toString());
        }
    }

    /**
     * Only the first element, cast to a video element, is written with Java serialization. The
     * cast comes before the try, so another element type throws to the caller; a failure while
     * writing returns null.
     */
    public static byte[] ChatMessageToByte(ChatMessage chatMessage) {
        byte[] buf = null;
        TIMVideoElem videoElem = (TIMVideoElem) chatMessage.getMessage().getElement(0);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(videoElem);
            oos.flush();
            buf = bos.toByteArray();
            oos.close();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buf;
    }

    /**
     * The bytes are read back as the video element written by ChatMessageToByte and wrapped in a
     * video message. A bad cast or bad input returns null.
     */
    public static ChatMessage ByteToChatMessage(byte[] buf) {
        ChatMessage chatMessage = null;
        ByteArrayInputStream bais = new ByteArrayInputStream(buf);

        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            TIMMessage message = new TIMMessage();
            message.addElement((TIMVideoElem) ois.readObject());
            chatMessage = new VideoMessage(message);
            ois.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatMessage;
    }

    /**
     * Builds one locator from the stored sequence, rand and timestamp plus hasSelf, then asks the
     * SDK for the matching message; the result is only logged and the call returns before the
     * callback runs.
     */
    public static void findMessage(MessageBean messageBean, boolean hasSelf) {
        try {
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, messageBean.getUser_id());
            List<TIMMessageLocator> timMessageLocators = new ArrayList<>();
            TIMMessageLocator timMessageLocator = new TIMMessageLocator();
            timMessageLocator.setSeq(messageBean.getMsg_seq());
            timMessageLocator.setRand(messageBean.getMsg_rand());
            timMessageLocator.setTimestamp(messageBean.getMsg_timestamp());
            timMessageLocator.setSelf(hasSelf);

            timMessageLocators.add(timMessageLocator);
            conversation.findMessages(timMessageLocators, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "get message error" + s);
            }

            @Override
            public void onSuccess(List<TIMMessage > timMessages) {
                Log.i(TAG, "onSuccess  message.size() =  " + timMessages.size());
                if (timMessages == null) {
                    return;
                } else if (timMessages.size() == 0) {
                    return;
                }
                for (TIMMessage msg : timMessages) {
                    ChatMessage message = MessageFactory.getChatMessage(msg, 0);
                    if (message != null) {
                        Log.i(TAG, "user id =  " + message.getSender());
                        Log.i(TAG, "onSuccess id =  " + message.getMsgId());
                        Log.i(TAG, "onSuccess time =  " + message.getTimeString());
                        Log.i(TAG, "onSuccess seq =  " + message.getMsgSeq());
                    }
                }
            }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same lookup as findMessage, with results or the error code handed to findMsgCallback. If
     * building the request throws, the exception is printed and neither callback method runs.
     */
    public static void findMessageEx(MessageBean messageBean, boolean hasSelf, final FindMsgCallback findMsgCallback) {
        try {
            TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, messageBean.getUser_id());
            List<TIMMessageLocator> timMessageLocators = new ArrayList<>();
            TIMMessageLocator timMessageLocator = new TIMMessageLocator();
            timMessageLocator.setSeq(messageBean.getMsg_seq());
            timMessageLocator.setRand(messageBean.getMsg_rand());
            timMessageLocator.setTimestamp(messageBean.getMsg_timestamp());
            timMessageLocator.setSelf(hasSelf);

            timMessageLocators.add(timMessageLocator);
            conversation.findMessages(timMessageLocators, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    findMsgCallback.Failed(i, s);
                }

                @Override
                public void onSuccess(List<TIMMessage > timMessages) {
                    Log.i(TAG, "onSuccess  message.size() =  " + timMessages.size());
                    // The list is passed on as returned, with no null or empty check.
                    findMsgCallback.Success(timMessages);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wipes all local chat data: the database, the app cache directory and the picture library's
     * cache files.
     */
    public static boolean clearAppChatAllData() {
        boolean isFinsh = false;
        try {
            DBManager.getInstance().deleteDatabase();
            // The database is set up again right after deletion so the chat stores have one to
            // work with.
            DBManager.init(MiChatApplication.getContext());
            // The return value is this deletion's result; an exception before it leaves false.
            isFinsh = FileUtil.deleteDirectory(FileUtil.cacheDir.getPath());
            PictureFileUtils.deleteAllCacheDirFile(MiChatApplication.getContext());
            // The cache directory removed above is created again so later file writes have a place
            // to go.
            FileUtil.createCacheDir();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isFinsh;
    }
}
