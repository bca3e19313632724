/*
 * Wraps one IM SDK conversation with a single peer and sends messages into it, loads pages of its
 * history, marks it read and stores its input draft. sendKaraokeMessage and the two-argument
 * sendMessage attach a custom element holding app package, language, version and channel as JSON
 * ext bytes. They also write send, error and success records through FileLogUtil, and report each
 * outcome to SendMessageStatusUtils and the caller's callback. Each send method hands the outgoing
 * message to MessageEvent right after queuing it with the SDK, without waiting for the result.
 * History loading turns SDK messages into ChatMessage objects and filters them by the user action
 * parsed from their description.
 */
package com.zallero.findmee.chat.service;

import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.model.MsgPay;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.MessageExtendBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.impush.imevent.MessageEvent;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.FileLogUtil;
import com.zallero.findmee.utils.JsonParse;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.SendMessageStatusUtils;
import com.zallero.findmee.utils.SoundPlayUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatService {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Fixed at construction, so every method works on this one conversation; getPeer() supplies
     * the userId written into each log record.
     */
    private final TIMConversation conversation;

    /**
     * 消息列表单次拉取的数量
     */
    public static final int LAST_MESSAGE_NUM = 20;

    public ChatService(String chatUser, TIMConversationType type) {
        // Resolved once here, so a ChatService stays bound to this type and peer id for its whole
        // lifetime.
        conversation = TIMManager.getInstance().getConversation(type, chatUser);
    }

    /**
     * 发送卡拉ok消息
     */
    public synchronized void sendKaraokeMessage(final ChatMessage chatMessage, final ReqCallback<ChatMessage> reqCallback) {
        // Metadata attached to the outgoing message: package name, the fixed language "cn", app
        // version and channel, serialized with Gson.
        MessageExtendBean messageExtendBean = new MessageExtendBean();
        messageExtendBean.setPackageName(MiChatApplication.getContext().getPackageName());
        messageExtendBean.setLanguage("cn");
        messageExtendBean.setVersion(AppUtil.getAppVersionName(MiChatApplication.getContext()));
        messageExtendBean.setChannel(AppUtil.getChannelName());
        String data = new Gson().toJson(messageExtendBean);
        TIMCustomElem elem = new TIMCustomElem();       //自定义消息内信息
        // The JSON is stored as the element's ext bytes in the platform default charset and
        // appended to the message before it is sent.
        elem.setExt(data.getBytes());
        chatMessage.getMessage().addElement(elem);

        // The "send" record is written before the SDK call, so a later "error" or "success" record
        // with the same msgId can be paired with it.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("status", "send");
        params.put("userId", conversation.getPeer());
        params.put("msgId",chatMessage.getMsgId());
        FileLogUtil.getInstance().log(params);
        // The SDK call returns at once; the callback runs later, after this synchronized method
        // has already released its lock.
        conversation.sendMessage(chatMessage.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // On error code 6014 the IM login is started again so later sends can go through;
                // this message itself is not resent.
                if(i == 6014){
                    InitImService.getInstance().loginIm();
                }
                HashMap<String, Object> errorParams = new HashMap<>();
                errorParams.put("status", "error");
                errorParams.put("code",i);
                errorParams.put("desc",s);
                errorParams.put("userId", conversation.getPeer());
                errorParams.put("msgId",chatMessage.getMsgId());
                FileLogUtil.getInstance().log(errorParams);

                // A failure is queued with the SDK error code, while success below uses 1 as its
                // code; neither passes a MsgPay.
                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, false,i,null);
                if (reqCallback != null) {
                    reqCallback.onFail(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                HashMap<String, Object> successParams = new HashMap<>();
                successParams.put("status", "success");
                successParams.put("userId", conversation.getPeer());
                successParams.put("msgId",chatMessage.getMsgId());
                FileLogUtil.getInstance().log(successParams);

                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, true,1,null);
                if (reqCallback != null) {
                    reqCallback.onSuccess(chatMessage);
                }

            }
        });
        // 加入消息队列
        MessageEvent.getInstance().onNewMessage(chatMessage.getMessage(), conversation);
    }

    /**
     * 发送消息
     */
    public synchronized void sendMessage(final ChatMessage chatMessage, final ReqCallback<ChatMessage> reqCallback) {
        // 开启了新消息提示音
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE) == 1) {
            // The prompt sound (id 1) plays only when the NEW_MESSAGE_VOICE setting reads 1 and
            // the message is not a VoiceMessage.
            if (!(chatMessage instanceof VoiceMessage)) {
                // 非语音消息才播放提示音
                SoundPlayUtils.getInstance().playSound(1, 0);
            }
        }

        // Same ext metadata and logging as sendKaraokeMessage; the two differ only in the prompt
        // sound and the retry toast on 6014.
        MessageExtendBean messageExtendBean = new MessageExtendBean();
        messageExtendBean.setPackageName(MiChatApplication.getContext().getPackageName());
        messageExtendBean.setLanguage("cn");
        messageExtendBean.setVersion(AppUtil.getAppVersionName(MiChatApplication.getContext()));
        messageExtendBean.setChannel(AppUtil.getChannelName());
        String data = new Gson().toJson(messageExtendBean);
        TIMCustomElem elem = new TIMCustomElem();       //自定义消息内信息
        elem.setExt(data.getBytes());
        chatMessage.getMessage().addElement(elem);

        final HashMap<String, Object> params = new HashMap<>();
        params.put("status", "send");
        params.put("userId", conversation.getPeer());
        params.put("msgId",chatMessage.getMsgId());
        FileLogUtil.getInstance().log(params);

        conversation.sendMessage(chatMessage.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if(i == 6014){
                    // On this path the user also sees a retry toast before the re-login starts.
                    ToastUtil.showShortToastCenter("消息发送失败，请重试");
                    InitImService.getInstance().loginIm();
                }
                HashMap<String, Object> errorParams = new HashMap<>();
                errorParams.put("status", "error");
                errorParams.put("code",i);
                errorParams.put("desc",s);
                errorParams.put("userId", conversation.getPeer());
                errorParams.put("msgId",chatMessage.getMsgId());
                FileLogUtil.getInstance().log(errorParams);
                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, false,i,null);
                if (reqCallback != null) {
                    reqCallback.onFail(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                HashMap<String, Object> successParams = new HashMap<>();
                successParams.put("status", "success");
                successParams.put("userId", conversation.getPeer());
                successParams.put("msgId",chatMessage.getMsgId());
                FileLogUtil.getInstance().log(successParams);
                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, true,1,null);
                if (reqCallback != null) {
                    reqCallback.onSuccess(chatMessage);
                }

            }
        });
        // 加入消息队列
        MessageEvent.getInstance().onNewMessage(chatMessage.getMessage(), conversation);
    }

    /**
     * 发送消息
     */
    public void sendMessage(final ChatMessage chatMessage, final MsgPay msgPay, final ReqCallback<ChatMessage> reqCallback) {
        // 开启了新消息提示音
        if (SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE) == 1) {
            if (!(chatMessage instanceof VoiceMessage)) {
                // 非语音消息才播放提示音
                SoundPlayUtils.getInstance().playSound(1, 0);
            }
        }
        // This variant attaches no ext element and writes no file log; reqCallback must be
        // non-null, since both outcomes call it directly.
        conversation.sendMessage(chatMessage.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if(i == 6014){
                    ToastUtil.showShortToastCenter("消息发送失败，请重试");
                    InitImService.getInstance().loginIm();
                }
                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, false,i,null);
                reqCallback.onFail(i, s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // msgPay is forwarded to the status queue only on success; a failure passes null.
                SendMessageStatusUtils.getInstance().addSendMessageStatusQueue(chatMessage, true,1,msgPay);
                reqCallback.onSuccess(chatMessage);
            }
        });
        // 加入消息队列
        MessageEvent.getInstance().onNewMessage(chatMessage.getMessage(), conversation);
    }

    /**
     * 获取聊天消息
     */
    public void getMessage(TIMMessage last, final ReqCallback<List<ChatMessage>> reqCallback) {
        // Loads up to LAST_MESSAGE_NUM messages older than last; onError logs and reports the
        // failure through reqCallback.
        conversation.getMessage(LAST_MESSAGE_NUM, last, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "get message error" + s);
                reqCallback.onFail(i, s);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // When the SDK hands back a null list, neither onSuccess nor onFail is called.
                if (timMessages != null) {
                    List<ChatMessage> messageList = new ArrayList<>();
                    // index follows msg's position in timMessages so the next entry can be read
                    // for the time divider.
                    int index = -1;
                    for (TIMMessage msg : timMessages) {
                        index++;
                        final ChatMessage mMessage = MessageFactory.getChatMessage(msg, 0L);
                        OtherUserInfoReqParam userInfo = new OtherUserInfoReqParam();
                        // Only the sender id is set on the fromUser param; its other fields keep
                        // their defaults.
                        userInfo.userid = msg.getSender();
                        mMessage.setFromUser(userInfo);
                        int userAction = JsonParse.getUserAction(mMessage.getDesc());
                        // Actions 129 to 135 and CUSTOM_CALL_MSG are deleted from local storage
                        // through ChatMessage.remove; whether they reach the returned list still
                        // depends on the filter below.
                        if ((userAction >= 129 && userAction <= 135) || userAction == CustomMsgRecord.CUSTOM_CALL_MSG) {
                            // 从会话中删除这类消息
                            ChatMessage.remove(mMessage.getMessage());
                        }
                        Log.i(TAG, "desrc = " + mMessage.getDesc() + " status = " + mMessage.getMessageStatus() + " len = " + mMessage.getDesc().length());
                        Log.i(TAG, "summary = " + mMessage.getSummary() + " getCustomStr = " + mMessage.getCustomStr());
                        // Keeps only actions of 1000 or more, -1, or the four listed custom types;
                        // for example action 500 is logged above but skipped here.
                        if (userAction >= 1000 || userAction == -1 || userAction == CustomMsgRecord.CUSTOM_GIFT
                                || userAction == CustomMsgRecord.CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD || userAction == CustomMsgRecord.CUSTOM_SYSTEM_NOTICE || userAction == CustomMsgRecord.CUSTOM_EXT_GIFT_BARRAGE_MESSAGE) {

                            // 进行时间分割
                            if (index != timMessages.size() - 1) {
                                // The divider compares against the entry at index + 1 in the SDK
                                // list, not the previous kept message, so a filtered-out neighbour
                                // still counts; the last entry gets null.
                                TIMMessage preMsg = timMessages.get(index + 1);
                                mMessage.setHasTime(preMsg);
                            } else {
                                mMessage.setHasTime(null);
                            }
                            messageList.add(mMessage);
                        }
                    }
                    // After filtering the list can be shorter than LAST_MESSAGE_NUM, even empty,
                    // although the SDK returned a full page.
                    reqCallback.onSuccess(messageList);
                }
            }
        });
    }

    /**
     * 将消息标记已读
     */
    public void readMessages() {
        // Both arguments are null, so no specific message is named and no completion callback is
        // supplied.
        conversation.setReadMessage(null, null);
    }

    /**
     * 保存输入框草稿
     */
    public void saveDraft(TIMMessage draft) {
        // The old draft is cleared first, so a null draft or one with no elements simply removes
        // it.
        conversation.setDraft(null);
        if (draft != null && draft.getElementCount() > 0) {
            TIMMessageDraft timMessageDraft = new TIMMessageDraft();
            // Elements are copied one by one into a new TIMMessageDraft in their original order.
            for (int i = 0; i < draft.getElementCount(); i++) {
                timMessageDraft.addElem(draft.getElement(i));
            }
            conversation.setDraft(timMessageDraft);
        }
    }

}
