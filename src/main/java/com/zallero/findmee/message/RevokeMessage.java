/*
 * Revokes a sent message. sendRevokeMsg(MessageBean) builds a revoke CustomMessage from the
 * current user id and the bean's id, random value, timestamp and sequence. It sends it through a
 * C2C ChatService for the bean's peer. On success the original packet is removed, the bean's
 * revoke is recorded by three MessageDBUtils updates, and a CancelMessageEvent is posted. On
 * failure the error goes to SendMessage.parseData and a toast is shown.
 */
package com.zallero.findmee.message;

import android.util.Log;

import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ChatNoMoneyCallBack;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;

import org.greenrobot.eventbus.EventBus;

//撤销消息
public class RevokeMessage {
    private static String TAG = RevokeMessage.class.getSimpleName();
    /**
     * Static, and replaced on every call to the public sendRevokeMsg. The private overload reads
     * it, so the public method must run first.
     */
    private static ChatService chatService = null;

    public enum Enum_MSG_TYPE {
        MSG_TYPE_DEFAULT,//默认
        MSG_TYPE_REVOKE
    }


    static RevokeMessage sendMessage = null;

    public static RevokeMessage getInstance() {

        if (sendMessage == null) {
            sendMessage = new RevokeMessage();
        }
        return sendMessage;
    }

    public RevokeMessage(){

    }
    public void sendRevokeMsg( MessageBean messageBean) {
        // These four values, together with the current user id, go into the revoke CustomMessage
        // so that it names the original message.
        long msg_rand=messageBean.getMsg_rand();
        long msg_timestamp=messageBean.getMsg_timestamp();
        long msg_seq=messageBean.getMsg_seq();
        String msg_id=messageBean.msg_id;
        chatService = new ChatService(messageBean.getUser_id(), TIMConversationType.C2C);//组件初始化
        final CustomMessage customMessage=new  CustomMessage(UserSession.getUserid(),  msg_id,
                msg_rand, msg_timestamp,
                msg_seq);
        sendRevokeMsg(customMessage, messageBean, new ChatNoMoneyCallBack() {
            @Override
            public void noMonkey(int error, String message1) {
                SendMessage.getInstance().parseData(error, message1);
            }
        });
    }
    private void sendRevokeMsg(final ChatMessage message, final MessageBean messageBean, final ChatNoMoneyCallBack chatNoMoneyCallBack) {
        chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
            public void onSuccess(ChatMessage returnMessage) {
                if(message!=null){
                    ChatMessage.remove(message.getMessage());//删除封包
                }
                if(messageBean!=null){
                    // desrc is cleared first, so the bean passed to the three updates and carried
                    // by CancelMessageEvent has an empty description.
                    messageBean.setDesrc("");
                    MessageDBUtils.updateMsgHasRevoke(messageBean,messageBean.getMsg_id());
                    MessageDBUtils.updateConversionMsgHasRevoke(messageBean,messageBean.getMsg_id());
                    MessageDBUtils.updateSayHiMsgHasRevoke(messageBean,messageBean.getMsg_id());
                    EventBus.getDefault().post(new CancelMessageEvent(messageBean));
                }
            }

            public void onFail(int error, String errorMessage) {
                Log.i(TAG, "error =-" + error + " message = " + errorMessage);
                // The revoke failure goes to the same error parsing that the send paths use, and a
                // toast tells the user the revoke failed.
                chatNoMoneyCallBack.noMonkey(error, errorMessage);
                ToastUtil.showShortToastCenter("消息撤回失败");
            }
        });
    }
}
