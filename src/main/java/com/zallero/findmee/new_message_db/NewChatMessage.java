/*
 * Turns one incoming or outgoing IM message, wrapped in a ChatMessage, into a MessageBean row
 * saved through ChatMessageDB, and then updates either the main conversation table (ConversionDB)
 * or the say-hi table (SayHiDB). All of the work runs inside the constructor. It classifies the
 * message by the type of its first element and checks an optional trailing custom element for an
 * "MsgOper" marker. It then calls insertCommonBean, which fills ids, status, read flags and media
 * fields through setImageBean, setVideoBean and setVoiceBean, and finally routes the conversation
 * update. The helpers read the message, chatMessage and conversionBean fields, so they depend on
 * the constructor having set them first. getType can be called afterwards to map the element type
 * and the isSelf flag to a MessageType.
 */
package com.zallero.findmee.new_message_db;

import android.util.Log;

import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.VideoMessage;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.model.AcceptCallNoUnread;
import com.zallero.findmee.message_center.v4.event.NewHotMsgEvent;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.CustomVoiceFileDownloadUtils;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMVideoElem;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//  对消息进行 bean 类的IM 消息分类
public class NewChatMessage {
    /**
     * Log tag; it is also the first argument of every WriteLogFileUtil.writeFileToSD call here.
     */
    String TAG = NewChatMessage.class.getSimpleName();

    /**
     * Raw IM message taken from the ChatMessage wrapper; the helpers read its ids, status and
     * elements.
     */
    protected TIMMessage message;
    /**
     * Stays null when the constructor returns early, so getMessageBean returns null in that case.
     */
    public MessageBean chatMessageBean = null;
    ChatMessage chatMessage = null;
    /**
     * Created in the constructor and always given messageText as its type; it is then filled by
     * insertConversionBean or insertSayHiBean.
     */
    protected ConversionBean conversionBean;

    public NewChatMessage() {
    }

    /**
     * flag is the custom sub-kind from CustomMsgRecord and only changes the result for Custom
     * elements and for the media and summary helpers. desc is optional: when non-null, its
     * description is stored as desrc_ext.
     */
    public NewChatMessage(ChatMessage message, ChatMessage desc,  String user_id, String self_id, int flag) {
        KLog.d("fuyan",message.getMessage()+"/"+flag);
        try {
            WriteLogFileUtil.writeFileToSD(TAG, "start NewChatMessage message ");
            this.message = message.getMessage();
            this.chatMessage = message;

            // Each early return happens before chatMessageBean is created, so nothing is written
            // to any table.
            if (this.message == null) {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage message = null ");
                return;
            }
            if (user_id == null) {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage user_id = null ");
                return;
            }
            if (user_id.equals("")) {
                WriteLogFileUtil.writeFileToSD(TAG, "NewChatMessage user_id  = space ");
                return;
            }
            // When true, the conversation update goes only to the say-hi table and the main table
            // is left alone.
            boolean is_msg_oper = false;
            chatMessageBean = new MessageBean();
            conversionBean = new ConversionBean();
            // Only the first element's type decides the category. A second element is read only as
            // an optional custom JSON payload.
            switch (this.message.getElement(0).getType()){
                case Text:
                case Face:
                    // "4" is the default for text and face messages. It is replaced by "1" below
                    // when the payload marks the message as MsgOper and not important.
                    chatMessageBean.setCustom_ext4("4");
                    try {
                        if(this.message.getElementCount()>1){
                            // If element 1 is not a custom element, the cast throws and the inner
                            // catch swallows it. The message is still stored as text, with ext4
                            // "4" and is_msg_oper false.
                            TIMCustomElem customElem = (TIMCustomElem) this.message.getElement(1);
                            String destr = new String(customElem.getData(), StandardCharsets.UTF_8);
                            JSONObject content = new JSONObject(destr);


                            boolean is_msg_oper_type = false;
                            boolean is_important  = false;
                            if (content.has("MsgOper")) {
                                String msg_oper_type = content.getString("MsgOper");
                                if ("1".equals(msg_oper_type)) {
                                    is_msg_oper_type = true;
                                }
                            }

                            if (content.has("is_important")) {
                                is_important = content.getBoolean("is_important");
                            }
                            // Example: {"MsgOper":"1","is_important":false} or {"MsgOper":"1"}
                            // gives ext4 "1" and say-hi routing.
                            // {"MsgOper":"1","is_important":true} keeps "4" and normal routing.
                            if (is_msg_oper_type && ((is_important) == false)) {
                                is_msg_oper = true;
                                chatMessageBean.setCustom_ext4("1");
                            }
                        }


                    }catch (Exception ex){
                        ex.printStackTrace();
                    }

                    chatMessageBean.setMsg_type(MessageBigType.messageText);
                    // The conversation row's type is messageText for every element type. Only the
                    // message row's type varies.
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case Image:
                    chatMessageBean.setMsg_type(MessageBigType.messageImage);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case Sound:
                    chatMessageBean.setMsg_type(MessageBigType.messageSound);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case GroupTips:
                    chatMessageBean.setMsg_type(MessageBigType.messageGroupTips);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case GroupSystem:
                    chatMessageBean.setMsg_type(MessageBigType.messageGroupSystem);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case Video:
                    chatMessageBean.setMsg_type(MessageBigType.messageVideo);

                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case File:
                    chatMessageBean.setMsg_type(MessageBigType.messageFile);
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                case Custom:
                    // For Custom elements the caller's flag, not the element content, picks the
                    // message type. Unknown flags fall back to messageCustom.
                    switch (flag){
                        case CustomMsgRecord.CUSTOM_EXT_SYSTEM_NOITCE:
                            chatMessageBean.setMsg_type(MessageBigType.messageCustomExt);
                            break;
                        case CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE: // ====自定义语音消息
                        // Uses the same MsgOper/is_important check as text. Custom_ext4 is not
                        // preset to "4" on this path, so it keeps MessageBean's own default unless
                        // the check sets "1".
                        try {
                            if(this.message.getElementCount()>1){
                                TIMCustomElem customElem = (TIMCustomElem) this.message.getElement(1);
                                String destr = new String(customElem.getData(), StandardCharsets.UTF_8);
                                JSONObject content = new JSONObject(destr);

                                boolean is_msg_oper_type = false;
                                boolean is_important  = false;
                                if (content.has("MsgOper")) {
                                    String msg_oper_type = content.getString("MsgOper");
                                    if ("1".equals(msg_oper_type)) {
                                        is_msg_oper_type = true;
                                    }
                                }

                                if (content.has("is_important")) {
                                    is_important = content.getBoolean("is_important");
                                }
                                if (is_msg_oper_type && ((is_important) == false)) {
                                    is_msg_oper = true;
                                    chatMessageBean.setCustom_ext4("1");
                                }
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        chatMessageBean.setMsg_type(MessageBigType.messageCustomVoice); // ====自定义语音消息
                            break;
                        case CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE: // ====自定义视频消息
                            chatMessageBean.setMsg_type(MessageBigType.messageCustomVideo); // ====自定义视频消息
                            break;
                        default:
                            chatMessageBean.setMsg_type(MessageBigType.messageCustom);
                            break;
                    }
                    conversionBean.setMsg_type(MessageBigType.messageText);
                    break;
                // Any other element type leaves msg_type unset, but the message row is still
                // inserted.
                default:
                    break;
            }

            // Runs before routing, so the message row is written whichever conversation table is
            // updated afterwards.
            insertCommonBean(chatMessageBean, desc, user_id, self_id, flag);

            if (!is_msg_oper){
                boolean is_hot_acticty_msg = false;
                try {
                    // Only the literal sender id "111111" is checked. If its description is JSON
                    // whose "Ext" is ext_HotHeart or ext_trailer, no conversation row is written.
                    // A description that is not JSON or has no Ext throws, is caught, and falls
                    // through to normal routing.
                    if ("111111".equals(user_id)) {
                        String desrc = chatMessage.getDesc();
                        JSONObject data_json = new JSONObject(desrc);
                        String  Ext = data_json.getString("Ext");
                        if ("ext_HotHeart".equals(Ext) ||
                                "ext_trailer".equals(Ext)) {
                            is_hot_acticty_msg = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (is_hot_acticty_msg != true) {
                    // The normal path updates the main conversation row and then deletes this
                    // user's say-hi record.
                    insertConversionBean(conversionBean, user_id, flag); // 首页 会话 表内容 更新
                    SayHiDB.deleteRecordByUserId(user_id); // 删除 sayHi表的 会话
                } else {
                    // Hot-activity messages only raise the login-helper flag and post
                    // NewHotMsgEvent for subscribers.
                    UserLoginHelper.setHotActivityMsg(true);

                    EventBus.getDefault().post(new NewHotMsgEvent());
                }
            }else {
                insertSayHiBean(conversionBean, user_id, flag); // sayHi表的 会话
            }
            
        } catch (Exception ex) {
            ex.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " NewChatMessage Exception " + ex.toString());
            Log.i(TAG, "NewChatMessage error");
        }
    }

    /**
     * Returns null if the constructor returned early.
     */
    public MessageBean getMessageBean() {

        return chatMessageBean;
    }

    public TIMMessage getMessage() {

        return this.message;
    }

    /**
     * The lock is per instance, so calls on different NewChatMessage objects are not serialized.
     * The parameter shadows the field name only by case; it is the same object the constructor
     * passes in. The bean is filled completely and the media helpers run before
     * ChatMessageDB.insertRecord, so every field they set is persisted.
     */
    synchronized void insertCommonBean(MessageBean ChatMessageBean, ChatMessage desc, String user_id, String self_id,int flag) {
        try {
            ChatMessageBean.setUser_id(user_id);
            ChatMessageBean.setMsg_id(this.message.getMsgId());
            ChatMessageBean.setMsg_rand(this.message.getRand());
            ChatMessageBean.setMsg_seq(this.message.getSeq());
            ChatMessageBean.setMsg_timestamp(this.message.timestamp());
            ChatMessageBean.setSummary(chatMessage.getSummary());
            ChatMessageBean.setDesrc(chatMessage.getDesc());
            if (desc!=null){
                ChatMessageBean.setDesrc_ext(desc.getDesc());
            }

            // IM send status is mapped only when self_id is non-empty. With a null or empty
            // self_id the row is always marked msg_send_fail, whatever the IM status.
            if (self_id != null && self_id.length() > 0) {
                if (this.message.status().equals(TIMMessageStatus.Sending)) {
                    ChatMessageBean.setStatus(MessageStatus.msg_sending);
                } else if (this.message.status().equals(TIMMessageStatus.SendSucc)) {
                    ChatMessageBean.setStatus(MessageStatus.msg_send_succ);

                } else if (this.message.status().equals(TIMMessageStatus.SendFail)) {
                    ChatMessageBean.setStatus(MessageStatus.msg_send_fail);
                } else if (this.message.status().equals(TIMMessageStatus.HasDeleted)) {
                    ChatMessageBean.setStatus(MessageStatus.msg_has_delete);
                } else {
                    ChatMessageBean.setStatus(MessageStatus.msg_invalid);
                }
            } else {
                ChatMessageBean.setStatus(MessageStatus.msg_send_fail);
            }
            // isSelf, read and peer_read are stored as 1/0 flags. read is a long and the other two
            // are ints.
            if (this.message.isSelf()) {
                ChatMessageBean.setIsSelf(1);
            } else {
                ChatMessageBean.setIsSelf(0);
            }

            if (this.message.isRead()) {
                ChatMessageBean.setRead( 1L);
            } else {
                ChatMessageBean.setRead( 0L);
            }
            if (this.message.isPeerReaded()) {
                ChatMessageBean.setPeer_read(1);
            } else {
                ChatMessageBean.setPeer_read(0);
            }


            // All three media helpers run for every message. Each one checks the wrapper's class
            // or the flag itself and does nothing otherwise.
            setImageBean(ChatMessageBean, chatMessage);
            setVideoBean(ChatMessageBean, chatMessage,flag);
            setVoiceBean(ChatMessageBean, chatMessage,flag);
            ChatMessageDB.insertRecord(ChatMessageBean);
        } catch (Exception ex) {
            ex.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " insertCommonBean Exception " + ex.toString());
            Log.i(TAG, "insertCommonBean error" + chatMessage.getSummary());
        }

    }


    /**
     * Builds the say-hi conversation row. Custom voice and custom video get fixed CustomMessage
     * summaries; everything else copies the wrapper's summary. is_send records the direction as 1
     * or 0.
     */
    private synchronized void insertSayHiBean(ConversionBean ConversionBean, String user_id, int flag) {
        try {
            ConversionBean.set_id(0L);
            ConversionBean.setUser_id(user_id);
            ConversionBean.setMsg_id(message.getMsgId());
            ConversionBean.setRand(message.getRand());
            ConversionBean.setMsg_seq(message.getSeq());
            ConversionBean.setMsg_timestamp(message.timestamp());
            if (flag == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE) {
                ConversionBean.setMsg_summary(CustomMessage.SUMMARY_VOICE);
            }  else if (flag == CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE) {
                ConversionBean.setMsg_summary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
            } else {
                ConversionBean.setMsg_summary(chatMessage.getSummary());
            }
            ConversionBean.setMsg_desrc(chatMessage.getDesc());
            ConversionBean.setIs_send(message.isSelf() ? 1 : 0);
            ConversionBean.setMsg_ext1(0);

            if (!message.isSelf()) {
                // A received message from the peer held in AcceptCallNoUnread, within MAX_TIME of
                // its recorded time while isAcceptOrReject is set, keeps the unread count
                // unchanged. Otherwise the count increases by one, e.g. a stored 3 becomes 4, or
                // stays 3 inside that window.
                if ((message.timestamp() - AcceptCallNoUnread.time <= AcceptCallNoUnread.MAX_TIME)
                        && (message.getConversation().getPeer().equals(AcceptCallNoUnread.userId))
                        && AcceptCallNoUnread.isAcceptOrReject) {
                    ConversionBean.setUn_read_num(SayHiDB.getUnReadCount(message.getConversation().getPeer()) + 0L);
                    // Clearing userId and the flag means only the first matching message is
                    // exempt. Later messages increment the count again.
                    AcceptCallNoUnread.userId = "";
                    AcceptCallNoUnread.isAcceptOrReject = false;
                } else {
                    ConversionBean.setUn_read_num(SayHiDB.getUnReadCount(message.getConversation().getPeer()) + 1L);
                }
            }

            // For self-sent messages un_read_num is not assigned here and keeps whatever value the
            // bean already holds.
            SayHiDB.insertEx(ConversionBean); // sayHi会话表
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i(TAG, "insertConversionBean error" + chatMessage.getSummary());
        }


    }


    /**
     * Same field mapping and unread rule as insertSayHiBean, but it reads counts from ConversionDB
     * and does not set is_send.
     */
    synchronized void insertConversionBean(ConversionBean ConversionBean, String user_id, int flag) {
        try {
            ConversionBean.set_id(0L);
            ConversionBean.setUser_id(user_id);
            ConversionBean.setMsg_id(message.getMsgId());
            ConversionBean.setRand(message.getRand());
            ConversionBean.setMsg_seq(message.getSeq());
            ConversionBean.setMsg_timestamp(message.timestamp());
            if (flag == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE) {
                ConversionBean.setMsg_summary(CustomMessage.SUMMARY_VOICE);
            } else if (flag == CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE) {
                ConversionBean.setMsg_summary(CustomMessage.SUMMARY_VIDEO_MESSAGE);
            } else {
                ConversionBean.setMsg_summary(chatMessage.getSummary());
            }
            ConversionBean.setMsg_desrc(chatMessage.getDesc());
            ConversionBean.setMsg_ext1(0);

            if (!message.isSelf()) {
                if ((message.timestamp() - AcceptCallNoUnread.time <= AcceptCallNoUnread.MAX_TIME)
                        && (message.getConversation().getPeer().equals(AcceptCallNoUnread.userId))
                        && AcceptCallNoUnread.isAcceptOrReject) {
                    // The exemption consumes the same AcceptCallNoUnread state, so whichever table
                    // sees the matching message first clears it.
                    ConversionBean.setUn_read_num(ConversionDB.getUnReadCount(message.getConversation().getPeer()) + 0L);
                    AcceptCallNoUnread.userId = "";
                    AcceptCallNoUnread.isAcceptOrReject = false;
                } else {
                    ConversionBean.setUn_read_num(ConversionDB.getUnReadCount(message.getConversation().getPeer()) + 1L);
                }
                // _id ends as 0 for received messages and 1 for self-sent ones, overriding the 0
                // set at the start.
                ConversionBean.set_id(0L);
            } else {
                ConversionBean.set_id(1L);
            }

            ConversionDB.insertEx(ConversionBean); // 首页 会话 表内容 更新
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i(TAG, "insertConversionBean error" + chatMessage.getSummary());
        }


    }

    /**
     * Only ImageMessage wrappers contribute. Their thumbnail, large and local paths are copied
     * unchanged.
     */
    synchronized void setImageBean(MessageBean ChatMessageBean, ChatMessage desc) {
        try {
            if (desc != null && desc instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) desc;
                ChatMessageBean.setImage_thumb_path(imageMessage.getThumbPath());
                ChatMessageBean.setImage_large_path(imageMessage.getLargePath());
                ChatMessageBean.setImagelocal_path(imageMessage.getLocalPath());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setImageBean Exception " + ex.toString());
        }
    }

    synchronized void setVideoBean(MessageBean ChatMessageBean, ChatMessage desc,int flag) {
        try {
            // For SDK video messages, the duration always comes from the wrapper. The local
            // snapshot and video paths are stored only for messages this user sent.
            if (desc != null && desc instanceof VideoMessage) {
                VideoMessage videoMessage = (VideoMessage) desc;
                TIMVideoElem video = (TIMVideoElem) message.getElement(0);
                ChatMessageBean.setVideo_duration(videoMessage.getDuration());
                if (desc.isSelf()) {
                    ChatMessageBean.setVideo_preview(video.getSnapshotPath());
                    ChatMessageBean.setVideo_path(video.getVideoPath());

                }

            }

            // The custom video payload is the wrapper's description as JSON. All five keys are
            // read before any setter, so a missing key throws, and the catch leaves the bean
            // untouched by this block.
            if ( flag == CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE) { // ====自定义视频消息
                JSONObject content = new JSONObject(desc.getDesc());
                long video_duration = content.getLong("video_duration");
                String video_path = content.getString("video_path");
                String video_conver_path = content.getString("video_conver_path");

                String video_url = content.getString("video_url");
                String video_conver_url = content.getString("video_conver_url");

                ChatMessageBean.setVideo_duration(video_duration);

                if (desc.isSelf()) {
                    // Self-sent custom videos keep their local file paths for playback.
                    ChatMessageBean.setVideo_path(video_path);
                    ChatMessageBean.setVideo_preview(video_conver_path);

                } else {
                    ChatMessageBean.setVoice_path(video_url);
                    ChatMessageBean.setImage_thumb_path(video_conver_url);
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setVideoBean Exception " + ex.toString());
        }


    }

    synchronized void setVoiceBean(MessageBean ChatMessageBean, ChatMessage desc,int flag) {
        try {
            if (desc != null && desc instanceof VoiceMessage) {
                // Duration and path come from the first element cast to TIMSoundElem. The local
                // path is stored only for self-sent voice messages.
                TIMSoundElem sound = (TIMSoundElem) message.getElement(0);
                ChatMessageBean.setVoice_duration(sound.getDuration());
                if (desc.isSelf()) {
                    ChatMessageBean.setVoice_path(sound.getPath());
                }
            }

            if (flag == CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE) {
                // The custom voice payload needs voice_url, voice_duration and voice_path. If any
                // is missing, all of the assignments below are skipped.
                JSONObject content = new JSONObject(desc.getDesc());
                String voice_url = content.getString("voice_url");
                long voice_duration = content.getLong("voice_duration");
                String voice_path = content.getString("voice_path");

                ChatMessageBean.setVideo_path(voice_url);
                ChatMessageBean.setVoice_duration(voice_duration);
                if (desc.isSelf()) {
                    ChatMessageBean.setVoice_path(voice_path);
                } else {
                    // Received custom voice starts a download with the bean before
                    // ChatMessageDB.insertRecord stores it.
                    CustomVoiceFileDownloadUtils.getInstance().downloadFile(ChatMessageBean);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            WriteLogFileUtil.writeFileToSD(TAG, " setVoiceBean Exception " + ex.toString());
        }


    }

    /**
     * Needs the constructor to have passed validation, because chatMessageBean must be non-null.
     * It returns null for element types without a case, such as GroupTips.
     */
    public MessageType getType() {
        switch (this.message.getElement(0).getType()) {
            case Text:
            case Face:
                // The direction comes from the stored isSelf flag: any non-zero value means sent.
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_TEXT;
                } else {
                    return MessageType.RECEIVE_TEXT;
                }
            case Image:
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_IMAGE;
                } else {
                    return MessageType.RECEIVE_IMAGE;
                }
            case Sound:
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_VOICE;
                } else {
                    return MessageType.RECEIVE_VOICE;
                }

            case Video:
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_VIDEO;
                } else {
                    return MessageType.RECEIVE_VIDEO;
                }
            case File:
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_FILE;
                } else {
                    return MessageType.RECEIVE_FILE;
                }

            case Custom:
                if (chatMessageBean.getIsSelf() != 0) {
                    return MessageType.SEND_CUSTOM;
                } else {
                    return MessageType.RECEIVE_CUSTOM;
                }
            default:
                break;
        }
        return null;
    }

    /**
     * Values come in sent/received pairs. getType never returns the UGC or LOCATION pairs.
     */
    public enum MessageType {
        SEND_TEXT, RECEIVE_TEXT,
        SEND_IMAGE, RECEIVE_IMAGE,
        SEND_VOICE, RECEIVE_VOICE,
        SEND_VIDEO, RECEIVE_VIDEO,
        SEND_UGC, RECEIVE_UGC,
        SEND_LOCATION, RECEIVE_LOCATION,
        SEND_FILE, RECEIVE_FILE, SEND_CUSTOM, RECEIVE_CUSTOM;

        public String type;

    }

}
