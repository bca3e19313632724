/*
 * Resends a chat message that failed earlier. resendMsg stores the Activity, the list adapter and
 * the failed MessageBean in fields of a shared instance and opens a C2C ChatService for the bean's
 * user. It then rebuilds a ChatMessage of the same kind and passes it to sendMsgCheck. That method
 * asks SendMessage whether a charge prompt is due, and either sends at once or passes the message
 * to SendMessage.showTips. A second resend overwrites the fields of the first.
 */
package com.zallero.findmee.message;

import android.app.Activity;
import android.util.Log;

import com.zallero.findmee.chat.adapter.MsgListAdapter;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.entity.VideoMessage;
import com.zallero.findmee.chat.entity.VoiceMessage;
import com.zallero.findmee.chat.model.CustomVideoInfo;
import com.zallero.findmee.chat.model.CustomVoiceInfo;
import com.zallero.findmee.chat.model.MsgPay;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ChatNoMoneyCallBack;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.tencent.imsdk.TIMConversationType;

import org.json.JSONObject;

//重发消息
public class ResendMessage {
    private static String TAG = ResendMessage.class.getSimpleName();
    /**
     * The peer id copied from the failed bean. It opens chatService and is used to build the new
     * MessageBean.
     */
    String user_id;

    Activity context = null;
    MsgListAdapter<MessageBean> mAdapter = null;
    /**
     * The bean the user asked to resend. deleteOldMessage removes it, and resendMsgSending and
     * resetMsgSending change its status.
     */
    MessageBean failed_messageBean = null;

    ChatService chatService = null;

    public enum Enum_MSG_TYPE {
        MSG_TYPE_DEFAULT,//默认
        MSG_TYPE_CANCEL
    }


    static ResendMessage sendMessage = null;

    public static ResendMessage getInstance() {

        // The instance is created on the first call and returned after that, so its fields keep
        // values from earlier resends.
        if (sendMessage == null) {
            sendMessage = new ResendMessage();
        }
        return sendMessage;
    }

    public ResendMessage() {

    }

    /**
     * 重发送语音消息
     */
    public void SendVoiceMsg(MessageBean messageBean) {
        // Rebuilt from the bean's stored duration, local file path and extra description.
        VoiceMessage Voice_message = new VoiceMessage(messageBean.getVoice_duration(), messageBean.getVoice_path(), messageBean.getDesrc_ext());
        sendMsgCheck(Voice_message);
    }

    /**
     * 重发送文本消息
     */

    private void sendTextMsg(final MessageBean oldMessageBean) {
        try {
            // The bean's summary is used as the text body. If construction throws, the error is
            // only printed and the failed bean stays in the list.
            TextMessage message = new TextMessage(oldMessageBean.getSummary());
            sendMsgCheck(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 重发送图片消息
     */
    private void sendImageMsg(final MessageBean oldMessageBean) {
        try {
            ImageMessage imageMessage = new ImageMessage(oldMessageBean.getImagelocal_path(), true);
            sendMsgCheck(imageMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重发送视频消息
     */
    private void sendVideoMsg(final MessageBean oldMessageBean) {
        try {
            // Rebuilt from the local video path, the preview and the duration stored on the bean.
            VideoMessage message = new VideoMessage(oldMessageBean.getVideo_path(), oldMessageBean.getVideo_preview(), oldMessageBean.getVideo_duration());
            sendMsgCheck(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the failed entry for the new one. deleteOldMessage runs first, then the new bean is
     * added at the start marked as sending. setHasTime gets the bean's timestamp together with the
     * last message's timestamp, or 0 when the adapter has no last message.
     */
    void addMessageToAdapter(MessageBean resendMessageBean) {
        try {
            deleteOldMessage();
            if (mAdapter != null) {
                if (resendMessageBean != null) {
                    if (mAdapter.getLastMessage() != null)
                        resendMessageBean.setHasTime(resendMessageBean.getMsg_timestamp(), mAdapter.getLastMessage().getMsg_timestamp() );
                    else
                        resendMessageBean.setHasTime(resendMessageBean.getMsg_timestamp(), 0);
                    resendMessageBean.setStatus(MessageStatus.msg_sending);
                }
                mAdapter.addToStart(resendMessageBean, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The database row is deleted only while the old bean is still marked failed, but the adapter
     * entry is removed whatever its status. failed_messageBean must already be set by resendMsg.
     */
    void deleteOldMessage(){
        if(mAdapter!=null){
            if(failed_messageBean.getStatus()==MessageStatus.msg_send_fail){
                if(failed_messageBean!=null)
                MessageDBUtils.deleteOneMsg(failed_messageBean);
            }
        mAdapter.delete(failed_messageBean);
        }

    }

    /**
     * Runs from the send callback. It marks the new bean as sent and refreshes its row, and does
     * nothing when no adapter was given.
     */
    void resendMsgSuccess(MessageBean resendMessageBean) {
        try {
            if (mAdapter != null) {
                resendMessageBean.setStatus(MessageStatus.msg_send_succ);
                mAdapter.updateMessage(resendMessageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The failure counterpart of resendMsgSuccess: the new bean is marked failed and its row is
     * refreshed.
     */
    void resendMsgFailed(MessageBean resendMessageBean) {
        try {
            if (mAdapter != null) {
                resendMessageBean.setStatus(MessageStatus.msg_send_fail);
                mAdapter.updateMessage(resendMessageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the original failed bean, not on the new one, and shows it as sending.
     */
    void resendMsgSending() {
        try {
            if (mAdapter != null) {
                failed_messageBean.setStatus(MessageStatus.msg_sending);
                mAdapter.updateMessage(failed_messageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the original bean back to the failed status and redraws it.
     */
    void resetMsgSending() {
        try {
            if (mAdapter != null) {
                failed_messageBean.setStatus(MessageStatus.msg_send_fail);
                mAdapter.updateMessage(failed_messageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认消息
     */

    private void sendMsg(final ChatMessage message) {
        try {
            // constructionSendMessage receives -1 as its last argument. In this variant the bean
            // reaches the list only in onSuccess, just before it is marked sent. On failure only
            // resendMsgFailed runs.
            final MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, user_id, -1);//消息构造

            if (context != null)
                context.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

            chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                public void onSuccess(ChatMessage returnMessage) {
                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    // Marks the sent message as coming from the signed-in user, whose profile is
                    // converted by MiChatActivity.
                    message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
                    addMessageToAdapter(messageBean);
                    resendMsgSuccess(messageBean);
                }

                public void onFail(int error, String message1) {
                    Log.i(TAG, "sendMessage failed  error = " + error + " msessage = " + message1);
                    resendMsgFailed(messageBean);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by sendMsgCheck when no charge prompt is due. The bean is shown as sending before the
     * network call. A failure marks it failed and passes the error code and text to
     * chatNoMoneyCallBack.
     */
    private void sendMsg(final ChatMessage message, final ChatNoMoneyCallBack chatNoMoneyCallBack) {
        try {
            final MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, user_id, -1);//消息构造

            if (context != null)
                context.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            // Because the bean is added before sendMessage, the list shows it at once and the
            // callbacks only change its status.
            addMessageToAdapter(messageBean);
            chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                public void onSuccess(ChatMessage returnMessage) {
                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));

                    resendMsgSuccess(messageBean);

                }

                public void onFail(int error, String message1) {
                    Log.i(TAG, "sendMessage failed  error = " + error + " msessage = " + message1);
                    resendMsgFailed(messageBean);
                    chatNoMoneyCallBack.noMonkey(error, message1);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as the two-argument variant. sendMsgCheck picks it when a MsgPay
     * exists but its title or hint is empty.
     */
    private void sendMsg(final ChatMessage message, final MsgPay msgPay, final ChatNoMoneyCallBack chatNoMoneyCallBack) {
        try {
            final MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, user_id, -1);//消息构造

            if (context != null)
                context.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            addMessageToAdapter(messageBean);
            chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                public void onSuccess(ChatMessage returnMessage) {
                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));

                    resendMsgSuccess(messageBean);

                }

                public void onFail(int error, String message1) {
                    Log.i(TAG, "sendMessage failed  error = " + error + " msessage = " + message1);
                    resendMsgFailed(messageBean);
                    chatNoMoneyCallBack.noMonkey(error, message1);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启检测机制
     */

    public void sendMsgCheck(final ChatMessage message) {
        // Three paths, chosen from SendMessage.isShowChargeTips(). Null sends directly, and a
        // MsgPay with an empty title or hint also sends directly. Otherwise showTips receives the
        // message and msgPay, and this class neither deletes the old bean nor adds a new one. On
        // failure, errors go to SendMessage.parseData.
        try {
            MsgPay msgPay = SendMessage.getInstance().isShowChargeTips();
            if (msgPay == null) {
                sendMsg(message, new ChatNoMoneyCallBack() {
                    @Override
                    public void noMonkey(int error, String message1) {
                        SendMessage.getInstance().parseData(error, message1);
                    }
                });
            } else if (msgPay.title.equals("") || msgPay.hint.equals("")) {
                sendMsg(message, msgPay, new ChatNoMoneyCallBack() {
                    @Override
                    public void noMonkey(int error, String message1) {
                        SendMessage.getInstance().parseData(error, message1);
                    }
                });
            } else {
                SendMessage.getInstance().showTips(msgPay.title, msgPay.hint, message, msgPay);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 发送自定义语音消息
     */
    void sendCustomVoiceMsg(MessageBean oldMessageBean) {
        // desrc must hold JSON with voice_url, voice_duration, voice_path and voice_receive_id.
        // getString and getLong throw on a missing key, and the catch then drops the resend.
        try {
            JSONObject jsonObject = new JSONObject(oldMessageBean.desrc);
            String voice_url = jsonObject.getString("voice_url");
            long voice_duration = jsonObject.getLong("voice_duration");
            String voice_path = jsonObject.getString("voice_path");
            String voice_receive_id = jsonObject.getString("voice_receive_id");
            CustomVoiceInfo customVoiceInfo = new CustomVoiceInfo(voice_url, voice_duration, voice_path, voice_receive_id);
            CustomMessage message = new CustomMessage(customVoiceInfo);
            sendMsgCheck(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送自定义视频消息
     */
    void sendCustomViedoMsg(MessageBean oldMessageBean) {
        // desrc must hold all six video keys, including both cover fields. A missing key throws,
        // and nothing is sent.
        try {
            JSONObject jsonObject = new JSONObject(oldMessageBean.getDesrc());
            long video_duration = jsonObject.getLong("video_duration");
            String video_path = jsonObject.getString("video_path");
            String video_conver_path = jsonObject.getString("video_conver_path");
            String video_url = jsonObject.getString("video_url");
            String video_conver_url = jsonObject.getString("video_conver_url");
            String video_receive_id = jsonObject.getString("video_receive_id");
            CustomVideoInfo message = new CustomVideoInfo(video_conver_url, video_url, video_duration, video_path, video_conver_path, video_receive_id);
            CustomMessage customMessage = new CustomMessage(message);
            sendMsgCheck(customMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point. The Activity, the adapter and the bean are stored before dispatch because the
     * send callbacks and list updates read these fields later.
     */
    public void resendMsg(MessageBean oldMessageBean, Activity context, MsgListAdapter<MessageBean> mAdapter) {
        try {
            this.context = context;
            this.mAdapter = mAdapter;
            this.failed_messageBean = oldMessageBean;
            user_id = oldMessageBean.getUser_id();
            // A new C2C ChatService is made for every resend, addressed to the bean's user id.
            chatService = new ChatService(oldMessageBean.getUser_id(), TIMConversationType.C2C);//组件初始化

            // Dispatches on getMsg_type(). messageCustom, and any type that matches no branch,
            // sends nothing and leaves the failed bean untouched.
            if (oldMessageBean.getMsg_type().equals(MessageBigType.messageText))
                sendTextMsg(oldMessageBean);
            else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageSound))
                SendVoiceMsg(oldMessageBean);
            else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageVideo))
                sendVideoMsg(oldMessageBean);
            else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageImage))
                sendImageMsg(oldMessageBean);
            else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageCustom)) {

            } else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageCustomVoice)) {
                sendCustomVoiceMsg(oldMessageBean);
            } else if (oldMessageBean.getMsg_type().equals(MessageBigType.messageCustomVideo)) {
                sendCustomViedoMsg(oldMessageBean);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
