/*
 * Sends chat messages of many kinds through one shared sender that is bound to a single
 * conversation at a time. A caller binds a peer id, an activity, a list adapter and a ChatService
 * with bindData, and clears them with unbindData. Most send methods wrap their content in a
 * ChatMessage and pass it to sendMsgCheck, which reads the stored charge description for the peer
 * and then sends plainly, sends with a charge, or asks the user first in a dialog. sendMsg builds
 * a MessageBean, shows it on the UI thread, sends it, and updates its status in the adapter when
 * the callback arrives. Failures are added to IMEventService.failedBeanList and the error code is
 * passed to parseData, which handles the no-money code. Voice and video sends go to a target id
 * taken from their beans, each through its own C2C ChatService.
 */
package com.zallero.findmee.message;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.CustomDialog;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.adapter.MsgListAdapter;
import com.zallero.findmee.chat.bean.HotHeartInfoBean;
import com.zallero.findmee.chat.bean.LocationInfoBean;
import com.zallero.findmee.chat.bean.MessageVideoBean;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.bean.SendFailedBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.ImageMessage;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.entity.VideoMessage;
import com.zallero.findmee.chat.model.MsgPay;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.impush.IMEventService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.ChatNoMoneyCallBack;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.new_message_db.MessageStatus;
import com.zallero.findmee.personal.entity.DemandPhoBean;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.ErrorCodeUtils;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.WriteLogFileUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds the state of the bound conversation. The send methods read user_id, context, mAdapter and
 * chatService from these fields, so a call made before bindData or after unbindData sees nulls.
 */
public class SendMessage {
    private final static String TAG = SendMessage.class.getSimpleName();

    /**
     * Created lazily by getInstance and shared by every caller, so only one conversation can be
     * bound at any moment.
     */
    private static SendMessage sendMessage = null ;
    /**
     * Used for runOnUiThread and as the dialog's context. When it is null, a send still goes out
     * but its bean is never added to the list.
     */
    private Activity context = null;

    /**
     * Every status update checks this for null first. A send whose callback arrives after
     * unbindData changes nothing in the list, but the failure paths still record the message in
     * failedBeanList.
     */
    public MsgListAdapter<MessageBean> mAdapter = null;
    ChatService chatService = null;
    /**
     * Peer id of the bound conversation. It keys the charge-description lookup, the move-to-top
     * call and the MessageBean built for each plain send.
     */
    String user_id;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SendMessage getInstance(){
        if (sendMessage == null){
            sendMessage = new SendMessage() ;
        }
        return sendMessage;
    }

    /**
     * Clears the binding. Callbacks from sends still in flight read mAdapter when they run, so
     * after this they skip their list updates.
     */
    public void unbindData()
    {
        this.context = null;
        this.mAdapter = null;
        this.user_id = null;
        this.chatService = null;
    }


    /**
     * Must run before any send that uses the bound fields. It replaces any earlier binding instead
     * of stacking on it, and logs the peer id to the SD log file.
     */
    public void bindData(String user_id,Activity context, MsgListAdapter<MessageBean> mAdapter, ChatService chatService)
    {
        this.context = context;
        this.mAdapter = mAdapter;
        this.user_id = user_id;
        this.chatService = chatService;
        WriteLogFileUtil.writeFileToSD(TAG, "user_id = " + user_id);

    }

    /**
     * Text goes through the charge check like most sends. Exceptions thrown while building or
     * checking the message are printed and not rethrown.
     */
    public void sendTextMsg(String text){
        try {
            ChatMessage message = new TextMessage(text);
            sendMsgCheck(message);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The card goes through its own C2C service for user_id; the bound chatService stays with the
     * bound conversation.
     */
    public void sendCardMsg(String user_id,PersonalInfo personalInfo){
        ChatService chatService = new ChatService(user_id, TIMConversationType.C2C);
        // The card is built and sent on a short-pool thread. It is never added to the adapter, and
        // both callbacks are empty, so a failed card leaves no entry in failedBeanList.
        ThreadManager.getShortPool().execute(new Runnable() {
            @Override
            public void run() {
                // When sex equals "1", plutevalue fills the wc slot; otherwise wc itself is used.
                // For example, sex "2" or a null sex sends personalInfo.wc.
                String wc = personalInfo.sex != null && personalInfo.sex.equals("1") ? personalInfo.plutevalue : personalInfo.wc;
                ChatMessage cardMessage = new CustomMessage(personalInfo.sex,personalInfo.verify,personalInfo.headpho,personalInfo.nickname,personalInfo.age,wc,personalInfo.height,personalInfo.memoText,user_id);
                chatService.sendMessage(cardMessage, new ReqCallback<ChatMessage>() {
                    @Override
                    public void onSuccess(ChatMessage data) {

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
            }
        });
    }

    /**
     * Each sendCustomMsg overload builds a CustomMessage from a different payload and sends it
     * through the same charge check as text.
     */
    public void sendCustomMsg(int id, String levelText){
        try {
            ChatMessage message = new CustomMessage(id, levelText);
            sendMsgCheck(message);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void sendCustomMsg(DemandPhoBean bean){
        try {
            ChatMessage message = new CustomMessage(bean);
            sendMsgCheck(message);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void sendCustomMsg(String text){
        try{
            ChatMessage message = new CustomMessage(text);
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void sendCustomMsg(LocationInfoBean bean){
        try{
            ChatMessage message = new CustomMessage(bean);
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Goes through sendMsgCheck1, so a hot-heart message skips the charge lookup and does not move
     * the conversation to the top.
     */
    public void sendHotHeartMsg(HotHeartInfoBean bean){
        try{
            ChatMessage message = new CustomMessage(bean);
            sendMsgCheck1(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendCustomMsg(String text,String isbuy){
        try {
            ChatMessage message = new CustomMessage(text,isbuy);
            // Stamps the message with the current Unix time in whole seconds; integer division
            // drops the milliseconds, so 1500 ms becomes "1".
            message.setCustomStr(System.currentTimeMillis()/1000+"");
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void sendCarMsg(String text) {
        try{
            // The boolean overload of CustomMessage marks this payload as a car message rather
            // than the two-string buy variant.
            ChatMessage message = new CustomMessage(text,true);
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendConcubineMsg(String num, String id,boolean isAdd) {
        try{
            // The argument order differs from this method's own parameters: num, then isAdd, then
            // id.
            ChatMessage message = new CustomMessage(num,isAdd,id);
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void sendImageMsg(String imagePath,boolean locale_resource) {
        try{
            ChatMessage message = new ImageMessage(imagePath,locale_resource);
            sendMsgCheck(message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other senders, this has no try/catch, so an exception from the VideoMessage
     * constructor or from the check reaches the caller.
     */
    public void sendUGCMessage(String videofilePath, String converfilePath, long duration) {
        ChatMessage message = new VideoMessage(videofilePath,converfilePath,duration);
        sendMsgCheck(message);
    }

    /**
     * Must run on the UI thread; every caller here posts it through runOnUiThread. It compares the
     * new timestamp with the newest one already in the list, or with 0 when the list is empty, to
     * decide whether the bean shows a time header. Any Throwable is reported through commitChatBug
     * instead of being printed.
     */
    void addMessageToAdapter(MessageBean messageBean){
        try{
            if (mAdapter != null){
                if (messageBean != null){
                    if (mAdapter.getLastMessage() != null){
                        messageBean.setHasTime(messageBean.getMsg_timestamp(),mAdapter.getLastMessage().getMsg_timestamp());
                    }else{
                        messageBean.setHasTime(messageBean.getMsg_timestamp(),0);
                    }
                }
                // Reached even when messageBean is null, because only the setHasTime step checks
                // for null.
                mAdapter.addToStart(messageBean,true);
            }
        }catch (Throwable e){
            HomeService homeService = new HomeService();
            homeService.commitChatBug(e);
        }

    }
    /**
     * The status is set only when an adapter is bound; otherwise the bean is left as it was built.
     */
    void sendMsgSuccess(MessageBean messageBean){
        try{
            if (mAdapter != null){
                messageBean .setStatus(MessageStatus.msg_send_succ);
                mAdapter.updateMessage(messageBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The error code is kept in custom_int so the list can show why the send failed. The id, seq
     * and peer are then added to the shared failedBeanList whether or not an adapter is bound. A
     * null bean throws here, and the exception is printed.
     */
    void sendMsgFailed(MessageBean messageBean,int errorcode){
        try{
            if (mAdapter != null){
                messageBean .setStatus(MessageStatus.msg_send_fail);
                messageBean.setCustom_int(errorcode);
                mAdapter.updateMessage(messageBean);
            }

            SendFailedBean sendFailedBean = new SendFailedBean();

            sendFailedBean.setMsg_id(messageBean.getMsg_id());
            sendFailedBean.setMsg_seq(messageBean.getMsg_seq());
            sendFailedBean.setUser_id(messageBean.getUser_id());

            IMEventService.failedBeanList.add(sendFailedBean);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as the plain success handler, except that a non-null msgPay also stores its Num as the
     * bean's charge.
     */
    void sendMsgSuccess(MessageBean messageBean,MsgPay msgPay){
        try{
            if (mAdapter != null){
                if (msgPay != null){
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                    messageBean.setCharge(msgPay.Num);
                }else{
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                }
                mAdapter.updateMessage(messageBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    //判断是否有消费提示，有则返回 msgPay 类，否则返回为null
    public MsgPay isShowChargeTips(){
        MsgPay msgPay = null;
        try{
            String chargeDesc =MessageDBUtils.getChargeDesc(user_id);
            if (chargeDesc != null){

                JSONObject jsonObject = new JSONObject(chargeDesc);
                String title = jsonObject.getString("title");
                String hint = jsonObject.getString("hint");
                String Ext = jsonObject.getString("Ext");
                String userid = jsonObject.getString("userid");
                double Num = jsonObject.getDouble("Num");

                if (title!=null && hint!=null && Ext!=null && userid!=null){
                    msgPay = new MsgPay(title,hint,Ext,userid,Num);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return msgPay;
    }

    /**
     * Acts only on the no-money code. msg is base64 text that is decoded and parsed as an HTTP
     * response, and the "gotourl" and "pay_list" checks are plain substring tests on that decoded
     * text.
     */
    public void parseData(int code,String msg){
        try {
            if(code== ErrorCodeUtils.CHAT_NO_MONEY_ERROR_CODE){
                String text = new String(EncodeUtil.base64Decode(msg));
                ResponseResult responseResult = BaseHttpService.parseResponseResult(text);
                if(text.contains("gotourl")){
                    if (text.contains("pay_list")){
                        // Cleared before the new entries are added, so the global list holds only
                        // the options from the latest response.
                        AppConstants.pay_list.clear();
                        Gson gson = new Gson();
                        JsonArray asJsonArray = responseResult.getJsonData().getAsJsonObject().get("pay_list").getAsJsonArray();
                        List<String> pay_list = gson.fromJson(asJsonArray,
                                new TypeToken<List<String>>() {
                                }.getType());
                        AppConstants.pay_list.addAll(pay_list);
                    }

                    // Read whether or not pay_list was present. A missing quick_pay throws, the
                    // exception is printed, and no pay flow opens.
                    String strGotoPay = responseResult.getJsonData().getAsJsonObject().get("quick_pay").getAsString();
                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(),strGotoPay,0);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void showTips(String title, String hint, ChatMessage message, MsgPay msgPay){
        // Wraps the plain-chat charged send as the dialog's confirm action, so a declined dialog
        // never builds a MessageBean.
        showTips(title, hint, () -> sendMsg(message, msgPay,  (code, msg) -> parseData(code,msg)));
    }

    /**
     * The charge-tips dialog; a confirmed one runs send (the caller's own charged send), a
     * declined one drops it.
     */
    void showTips(String title, String hint, Runnable send){

        try {

            // The dialog closes on either choice, and send runs only after a confirm.
            new CustomDialog(context, R.style.CustomDialog, hint, (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    send.run();
                }
            }).setTitle(title).show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Uses a three-way decision on the charge record. With no record, the message is sent plainly.
     * With an empty title or hint, it is sent with the charge without asking. With both present, a
     * dialog asks first. For example, title "" with hint "H" skips the dialog but still records
     * Num as the charge.
     */
    public void sendMsgCheck(ChatMessage message)
    {
        // Runs before the charge lookup, so the conversation moves to the top even when the dialog
        // is later declined.
        ConversionDB.saveChatToTop(user_id);
        try{
            MsgPay msgPay = isShowChargeTips();
            if (msgPay == null){
                sendMsg(message, (code, msg) -> {
                    Log.e(TAG, "noMonkey---->11111: "+code+"    "+msg );
                    Log.i("aaaaaaaaaaaaaaaaaaa", "noMonkey---->11111: "+code+"    "+msg );


                    parseData(code,msg);
                });
            }else {
                if (msgPay.title.equals("") || msgPay.hint.equals("")){
                    sendMsg(message, msgPay, (code, msg) -> {
                        Log.e(TAG, "noMonkey---->22222: "+code+"    "+msg );
                        Log.i("aaaaaaaaaaaaaaaaaaa", "noMonkey---->22222: "+code+"    "+msg );
                        parseData(code,msg);
                    });
                }else{
                    showTips(msgPay.title, msgPay.hint, message, msgPay);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends plainly with no charge lookup and no move to top; the hot-heart send reaches the plain
     * sender only through this method.
     */
    public void sendMsgCheck1(ChatMessage message)
    {
        try{

                        sendMsg(message, (code, msg) -> {
                            Log.e(TAG, "noMonkey---->11111: "+code+"    "+msg );
                            Log.i("aaaaaaaaaaaaaaaaaaa", "noMonkey---->11111: "+code+"    "+msg );


                            parseData(code,msg);
                        });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Stamps the sender's profile, builds a bean for user_id, and posts it to the list before
     * sending, so it appears while the send is pending. The success handler copies the returned
     * seq and records msgPay's charge. Any Throwable, including a null chatService after
     * unbindData, goes to commitChatBug.
     */
    public void sendMsg(ChatMessage message, MsgPay msgPay, ChatNoMoneyCallBack chatNoMoneyCallBack){
        try {
            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, user_id, -1);
            if (context != null) {
                context.runOnUiThread(() -> {
                    addMessageToAdapter(messageBean);
                });
            }

            chatService.sendMessage(message, msgPay, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {

                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    if(messageBean != null){
                        // The seq from the server copy is stored on the bean so later lookups by
                        // seq can match this entry.
                        messageBean.setMsg_seq(data.getMessage().getSeq());
                    }
                    sendMsgSuccess(messageBean,msgPay);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.i(TAG, "sendMessage1 failed  error =失败 " + errorCode + " msessage = " + errorMsg);
                    if (messageBean != null) messageBean.setMsg_seq(message.getMessage().getSeq()); // as on success: the failed one is found by it (ResendMessage)
                    sendMsgFailed(messageBean,errorCode);
                    // Every failure code is passed on; parseData ignores all codes except the
                    // no-money one.
                    chatNoMoneyCallBack.noMonkey(errorCode,errorMsg);
                }
            });

        }catch (Throwable e){
            HomeService homeService = new HomeService();
            homeService.commitChatBug(e);
        }
    }
    /**
     * Same flow as the charged overload, except that the service is called without a MsgPay and
     * success records no charge.
     */
    public void sendMsg(ChatMessage message,  ChatNoMoneyCallBack chatNoMoneyCallBack) {
        try {

            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, user_id, -1);
            if (context != null) {
                context.runOnUiThread(() -> {
                    addMessageToAdapter(messageBean);
                });
            }


            chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {
                    if (messageBean != null) {

                        messageBean.setMsg_seq(data.getMessage().getSeq());
                    }
                    sendMsgSuccess(messageBean);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.e(TAG, "sendMessage2 ggg  failed  error = 失败" + errorCode + " msessage = " + errorMsg);
                    if (messageBean != null) messageBean.setMsg_seq(message.getMessage().getSeq()); // as on success: the failed one is found by it (ResendMessage)
                    sendMsgFailed(messageBean, errorCode);
                    chatNoMoneyCallBack.noMonkey(errorCode, errorMsg);

                }
            });
        } catch (Throwable e) {
            HomeService homeService = new HomeService();
            homeService.commitChatBug(e);
        }
    }

    /**
     * Fills the bean from the voice bean as a custom-voice message sent by this user (isSelf 1)
     * and unread on both sides. All of these fields are set only when an adapter is bound.
     */
    void sendCustomVoiceMsgSuccess(MessageBean messageBean,MsgPay msgPay,MessageVoiceBean messageVoiceBean){
        try{
            if (mAdapter != null){
                if (msgPay != null){
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                    messageBean.setCharge(msgPay.Num);
                }else{
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                }
                messageBean.setMsg_type(MessageBigType.messageCustomVoice);
                messageBean.setUser_id(messageVoiceBean.getTarget_id());
                messageBean.setIsSelf(1);
                messageBean.setRead(0);
                messageBean.setPeer_read(0);

                messageBean.setVoice_path(messageVoiceBean.getFilePath());
                messageBean.setVoice_duration(messageVoiceBean.getDuration());
                messageBean.setVideo_path("failed");

                // The voice bean is passed along so the adapter can match the entry that
                // sendCustomVoiceSimulatorVoicemessage added.
                mAdapter.updateCustomVoiceMessage(messageBean,messageVoiceBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The msg_id is taken from the voice bean only when an adapter is bound; otherwise the failed
     * record carries the id that constructionSendMessage gave the bean.
     */
    void sendCustomVoiceMsgFailed(MessageBean messageBean,int errorcode,MessageVoiceBean messageVoiceBean){
        try{
            if (mAdapter != null){
                messageBean .setStatus(MessageStatus.msg_send_fail);
                messageBean.setCustom_int(errorcode);
                messageBean.setMsg_id(messageVoiceBean.getMsg_id());
                mAdapter.updateCustomVoiceMessage(messageBean,messageVoiceBean);
            }

            SendFailedBean sendFailedBean = new SendFailedBean();

            sendFailedBean.setMsg_id(messageBean.getMsg_id());
            sendFailedBean.setMsg_seq(messageBean.getMsg_seq());
            sendFailedBean.setUser_id(messageBean.getUser_id());

            IMEventService.failedBeanList.add(sendFailedBean);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Voice sends use the same three-way charge decision as sendMsgCheck. The confirmed-dialog
     * path sends through the voice-specific sender, to the voice target, like the others.
     */
    public void sendCustomVoiceMsgCheckEx(ChatMessage message, MessageVoiceBean messageVoiceBean){
        try{
            MsgPay msgPay = isShowChargeTips();
            // Logs the charge record, or null, before the decision, which mirrors sendMsgCheck's
            // three branches.
            Log.i(TAG,"msgPay = "+msgPay);
            if (msgPay == null){
                sendCustomVoiceMsgEx(message, messageVoiceBean, (code, msg) -> {
                    parseData(code,msg);
                });
            }else {
                if (msgPay.title.equals("") || msgPay.hint.equals("")){
                    sendCustomVoiceMsgEx(message, messageVoiceBean, msgPay,(code, msg) -> {
                        parseData(code,msg);
                    });
                }else {
                    showTips(msgPay.title, msgPay.hint, () -> sendCustomVoiceMsgEx(message, messageVoiceBean, msgPay,(code, msg) -> {
                        parseData(code,msg);
                    }));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Always sends uncharged, with no charge lookup and no dialog.
     */
    public void sendCustomVoiceMsgNoCheckEx(ChatMessage message, MessageVoiceBean messageVoiceBean){
        try{
            sendCustomVoiceMsgEx(message, messageVoiceBean, (code, msg) -> {
                parseData(code,msg);
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sends to the voice bean's target, not to the bound user_id, through a new C2C service. It
     * adds nothing to the list itself; both handlers update the entry through
     * updateCustomVoiceMessage.
     */
    public void sendCustomVoiceMsgEx(ChatMessage message, MessageVoiceBean messageVoiceBean, MsgPay msgPay, ChatNoMoneyCallBack chatNoMoneyCallBack){
        try {
            ChatService targetChatService = new ChatService(messageVoiceBean.getTarget_id(), TIMConversationType.C2C);
            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            // No seq is copied onto this bean in either callback, so a failed record carries
            // whatever seq constructionSendMessage set.
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, messageVoiceBean.getTarget_id(), -1);

            targetChatService.sendMessage(message, msgPay, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {

                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    sendCustomVoiceMsgSuccess(messageBean,msgPay,messageVoiceBean);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.e(TAG, "sendCustomVoiceMsgEx 6sendMessage failed  error =失败 " + errorCode + " msessage = " + errorMsg);

                    sendCustomVoiceMsgFailed(messageBean,errorCode,messageVoiceBean);
                    chatNoMoneyCallBack.noMonkey(errorCode,errorMsg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendCustomVoiceMsgEx(ChatMessage message, MessageVoiceBean messageVoiceBean,  ChatNoMoneyCallBack chatNoMoneyCallBack){
        try {
            Log.i(TAG,"start  = sendCustomVoiceMsgEx");
            ChatService targetChatService = new ChatService(messageVoiceBean.getTarget_id(), TIMConversationType.C2C);
            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            // Passes 814 where the other send paths pass -1.
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, messageVoiceBean.getTarget_id(), 814);
            Log.i(TAG,"start  = sendCustomVoiceMsgEx 1111");
            targetChatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {

                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    // A null msgPay makes the success handler skip the charge, matching the
                    // uncharged send.
                    sendCustomVoiceMsgSuccess(messageBean,null,messageVoiceBean);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.e(TAG, "sendCustomVoiceMsgEx 7sendMessage failed  error失败 = " + errorCode + " msessage = " + errorMsg);

                    sendCustomVoiceMsgFailed(messageBean,errorCode,messageVoiceBean);
                    chatNoMoneyCallBack.noMonkey(errorCode,errorMsg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as the voice success handler, with the video path, preview and duration taken from the
     * video bean and a custom-video type.
     */
    void sendCustomVideoMsgSuccess(MessageBean messageBean,MsgPay msgPay,MessageVideoBean messageVideoBean){
        try{
            if (mAdapter != null){
                if (msgPay != null){
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                    messageBean.setCharge(msgPay.Num);
                }else{
                    messageBean.setStatus(MessageStatus.msg_send_succ);
                }
                messageBean.setMsg_type(MessageBigType.messageCustomVideo);
                messageBean.setUser_id(messageVideoBean.getTarget_id());
                messageBean.setIsSelf(1);
                messageBean.setRead(0);
                messageBean.setPeer_read(0);

                messageBean.setVideo_path(messageVideoBean.getVideofilePath());
                messageBean.setVideo_preview(messageVideoBean.getConverfilePath());
                messageBean.setVideo_duration(messageVideoBean.getDuration());

                mAdapter.updateCustomVideoMessage(messageBean,messageVideoBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The msg_id is taken from the video bean only when an adapter is bound, then the failure is
     * recorded in failedBeanList in every case.
     */
    void sendCustomVideoMsgFailed(MessageBean messageBean,int errorcode,MessageVideoBean messageVideoBean){
        try{
            if (mAdapter != null){
                messageBean .setStatus(MessageStatus.msg_send_fail);
                messageBean.setCustom_int(errorcode);
                messageBean.setMsg_id(messageVideoBean.getMsg_id());
                mAdapter.updateCustomVideoMessage(messageBean,messageVideoBean);
            }
            SendFailedBean sendFailedBean = new SendFailedBean();
            sendFailedBean.setMsg_id(messageBean.getMsg_id());
            sendFailedBean.setMsg_seq(messageBean.getMsg_seq());
            sendFailedBean.setUser_id(messageBean.getUser_id());
            IMEventService.failedBeanList.add(sendFailedBean);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same charge decision as the voice check. A confirmed dialog sends through the video sender.
     */
    public void sendCustomVideoMsgCheckEx(ChatMessage message, MessageVideoBean messageVideoBean) {
        try{
            MsgPay msgPay = isShowChargeTips();
            if (msgPay == null){
                sendCustomVideoMsgEx(message, messageVideoBean, (code, msg) -> {
                    parseData(code,msg);
                });
            }else {
                if (msgPay.title.equals("") || msgPay.hint.equals("")){
                    sendCustomVideoMsgEx(message, messageVideoBean,msgPay, (code, msg) -> {
                        parseData(code,msg);
                    });
                }else {
                    showTips(msgPay.title, msgPay.hint, () -> sendCustomVideoMsgEx(message, messageVideoBean,msgPay, (code, msg) -> {
                        parseData(code,msg);
                    }));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Charged video send to the bean's target through its own C2C service. The list entry is
     * updated through updateCustomVideoMessage with the video bean, and is not added here.
     */
    public void sendCustomVideoMsgEx(ChatMessage message, MessageVideoBean messageVideoBean, MsgPay msgPay, ChatNoMoneyCallBack chatNoMoneyCallBack){
        try {
            ChatService targetChatService = new ChatService(messageVideoBean.getTarget_id(), TIMConversationType.C2C);
            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, messageVideoBean.getTarget_id(), -1);
            targetChatService.sendMessage(message, msgPay, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {

                    Log.i(TAG, "chatService.sendMessage ok mAdapter = " + mAdapter);
                    sendCustomVideoMsgSuccess(messageBean,msgPay,messageVideoBean);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.e(TAG, "sendCustomVideoMsgEx8 sendMessage failed  error失败 = " + errorCode + " msessage = " + errorMsg);
                    sendCustomVideoMsgFailed(messageBean,errorCode,messageVideoBean);
                    chatNoMoneyCallBack.noMonkey(errorCode,errorMsg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void  sendCustomVideoMsgEx(ChatMessage message, MessageVideoBean messageVideoBean,  ChatNoMoneyCallBack chatNoMoneyCallBack){
        try {
            // This local service shadows the bound chatService field, so the bound conversation is
            // not used for this send.
            ChatService chatService = new ChatService(messageVideoBean.getTarget_id(), TIMConversationType.C2C);
            message.setFromUser(MiChatActivity.ConversitonPersonToOtherUserInfoReqParam(UserSession.getPersonalInfo()));
            MessageBean messageBean = MessageDBUtils.constructionSendMessage(message, messageVideoBean.getTarget_id(), -1);
            chatService.sendMessage(message, new ReqCallback<ChatMessage>() {
                @Override
                public void onSuccess(ChatMessage data) {

                    Log.i(TAG, "sendCustomVideoMsgEx ===chatService.sendMessage ok mAdapter = " + mAdapter);
                    // A null msgPay means no charge is recorded on success.
                    sendCustomVideoMsgSuccess(messageBean,null,messageVideoBean);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    Log.e(TAG, "sendCustomVideoMsgEx  9==sendMessage failed  error 失败= " + errorCode + " msessage = " + errorMsg);
                    sendCustomVideoMsgFailed(messageBean,errorCode,messageVideoBean);
                    chatNoMoneyCallBack.noMonkey(errorCode,errorMsg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds a voice entry to the list on the UI thread without sending anything; the entry is built
     * from the voice bean by constructionCustomVoiceSendMessage.
     */
    public void sendCustomVoiceSimulatorVoicemessage(MessageVoiceBean messageVoiceBean){
        try {
            MessageBean messageBean = MessageDBUtils.constructionCustomVoiceSendMessage(messageVoiceBean);
            if (context != null) {
                context.runOnUiThread(() -> {
                    addMessageToAdapter(messageBean);
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Video counterpart of the voice method above: it adds the entry to the list and sends
     * nothing.
     */
    public void sendCustomVideoSimulatorVoicemessage(MessageVideoBean videoBean){
        try {
            MessageBean messageBean = MessageDBUtils.constructionCustomVideoSendMessage(videoBean);
            if (context != null) {
                context.runOnUiThread(() -> {
                    addMessageToAdapter(messageBean);
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
