/*
 * Turns Tencent IM messages into the app's message wrappers and reads the JSON inside custom
 * elements. getChatMessage picks a ChatMessage subclass from the element type at the given index.
 * filterTMVoipCallRecord and getCallType each read only element 0; when it is a custom element
 * they decode its bytes as UTF-8 JSON. The first maps the "Ext" field to a CustomMsgRecord code,
 * and the second copies call fields into a CallMessageType.
 */
package com.zallero.findmee.chat.entity;

import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.bean.CallMessageType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.umeng.analytics.MobclickAgent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 消息工厂
 */

public class MessageFactory {

    private MessageFactory(){
        // 防止被实例化
    }

    /**
     * 创建消息，根据TIMMessage中的消息类型创建出子消息类型
     * @param message 消息
     * @param index 要创建的子消息的下标
     * @return
     */
    public static ChatMessage getChatMessage(TIMMessage message, long index) {
        // The long index is narrowed to int for the SDK call; only CustomMessage is also given the
        // index, while the other wrappers read their own element.
        TIMElem elem = message.getElement((int) index);
        switch (elem.getType()){
            case Text:
            case Face:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case Video:
                return new VideoMessage(message);
            case GroupTips:
                return new GroupTipMessage(message);
            case File:
                return new FileMessage(message);
            case Custom:
                return new CustomMessage(message, (int) index);
            case GroupSystem:
                return new SystemMessage(message);
        }
        // Reached for element types that have no case here, such as any type not listed above, so
        // callers must handle null.
        return null;
    }

    public static int filterTMVoipCallRecord(TIMMessage message) {
        // -1 means either "not a custom element" or "parse failed"; parse uses the same value on
        // error.
        int action = -1;
        if (message.getElement(0).getType() == TIMElemType.Custom) {
            TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
            byte[] datas = elem.getData();
            action = parse(datas,message);
        }
        return action;
    }

    private static int parse(byte[] bytes,TIMMessage message) {
        int comState = -1;
        String json = "";
        try {
            json = new String(bytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(json);
            boolean isExt = jsonObject.has("Ext");
            String ext = "";
            if(isExt){
                ext = jsonObject.getString("Ext");
            }
            Log.i("MessageFactory","isSend "+message.isSelf()+" isExt ="+isExt+" 内容："+json);

            if (isExt) {
                // A "common_msg" sent by this user falls through the other branches to the
                // UserAction lookup. If that key is missing, getInt throws before assignment, so
                // the result stays -1.
                if (!message.isSelf() && ext.equals("common_msg")) {
                    comState = CustomMsgRecord.CUSTOM_COMMON_SYSTEM_MSG;
                } else if (ext.equals("call_msg")) {
                    comState = CustomMsgRecord.CUSTOM_CALL_MSG;
                }  else if (ext.equals("tips")) {
                    comState = CustomMsgRecord.CUSTOM_SYSTEM_NOTICE;
                } else if (ext.equals("RevokeMsg")) {
                    comState = CustomMsgRecord.CUSTOM_CANCEL_MSG;
                }else if (ext.equals("keep_alive")) {
                    comState = CustomMsgRecord.CUSTOM_KEEP_ALIVE;
                }else if (ext.equals("ext_SmallGame")){
                    comState = CustomMsgRecord.CUSTOM_SMALLGAME;
                }else if(ext.equals("demand_car")){
                    comState = CustomMsgRecord.CUSTOM_EXT_DEMAND_CAR_MESSAGE;
                }else if (ext.equals("ext_LocationData")){
                    comState = CustomMsgRecord.CUSTOM_LOCATIONDATA;
                }else if(ext.equals("ext_HotHeart")){
                    comState = CustomMsgRecord.CUSTOM_HOTHEART;
                }else if(ext.equals("ext_trailer")){
                    comState = CustomMsgRecord.CUSTOM_EXT_TRAILER;
                }else if(ext.equals("askPhotoPay")){
                    comState = CustomMsgRecord.CUSTOM_DEMANDPHO;
                }else if(ext.equals("askPhoto")){
                    comState = CustomMsgRecord.CUSTOM_DEMANDPHOCHECK;
                }else if(ext.equals("rank")){
                    comState = CustomMsgRecord.CUSTOM_REFRESHRANK;
                }else if(ext.equals("activity")){
                    comState = CustomMsgRecord.CUSTOM_EXT_SYSTEM_NOITCE;
                }else if(ext.equals("voice")){
                    comState = CustomMsgRecord.CUSTOM_EXT_VOICE_MESSAGE;
                }else if(ext.equals("video")){
                    comState = CustomMsgRecord.CUSTOM_EXT_VIDEO_MESSAGE;
                }else if(ext.equals("BuyPurpleVip")){
                    comState = CustomMsgRecord.CUSTOM_EXT_VIOLET_DIAMOND_MESSAGE;
                }else if(ext.equals("ext_Ghost")){
                    comState = CustomMsgRecord.CUSTOM_EXT_GHOST;
                   }else if(ext.equals("cupid")){
                    comState = CustomMsgRecord.CUSTOM_EXT_CUPID;
                }else if(ext.equals("relation")){
                    comState = CustomMsgRecord.CUSTOM_EXT_INTIMACY;
                }else if(ext.equals("remind")){
                    comState = CustomMsgRecord.CUSTOM_EXT_REMIND;
                }else if(ext.equals("concubine")){
                    comState = CustomMsgRecord.CUSTOM_EXT_CONCUBINE_MESSAGE;
                }else if(ext.equals("gift_barrage")){
                    comState = CustomMsgRecord.CUSTOM_EXT_GIFT_BARRAGE_MESSAGE;
                }else if(ext.equals("CUSTOM_EXT_CALLRECORDS")){
                    comState = CustomMsgRecord.CUSTOM_EXT_CALLRECORDS_MSG;
                }else if(ext.equals("window_activity")){
                    comState = CustomMsgRecord.CUSTOM_EXT_WINDOW_ACTIVITY;
                } else {
                    // For unknown Ext values and for JSON without Ext, the integer UserAction
                    // field is the code itself.
                    comState = jsonObject.getInt("UserAction");
                }
            } else {
                comState = jsonObject.getInt("UserAction");
            }
        } catch (Exception e) {
            // Any failure, including bad UTF-8 JSON, a missing key or null bytes, is reported to
            // analytics through MobclickAgent with the raw text. The return value stays -1.
            MobclickAgent.reportError(MiChatApplication.getContext(), "filterTMVoipCallRecord---parse: 错误:"+e.getMessage()+"消息内容:"+json);
            e.printStackTrace();
        }
        return comState;
    }



    public static CallMessageType getCallType(TIMMessage message) {
        // A non-custom first element gives an empty CallMessageType, not null.
        CallMessageType messageType = new CallMessageType();
        if (message.getElement(0).getType() == TIMElemType.Custom) {
            TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
            byte[] datas = elem.getData();
            messageType  = parseCallType(datas, message);
        }
        return messageType ;
    }

    private static CallMessageType parseCallType(byte[] bytes, TIMMessage message) {
        CallMessageType messageType = new CallMessageType();
        try {
            String json = new String(bytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(json);
            boolean isExt = jsonObject.has("Ext");
            String ext = "";
            if(isExt){
                ext = jsonObject.getString("Ext");
            }
            Log.i("MessageFactory","isSend "+message.isSelf()+" isExt ="+isExt+" 内容："+json);

            // Call fields are read only when Ext is absent; messages with Ext come back with the
            // default field values.
            if(!isExt){
                if(jsonObject.has("AVRoomID")){
                    // AVRoomID must be a JSON number that fits in an int, or getInt throws and the
                    // method returns null.
                    messageType.AVRoomID = jsonObject.getInt("AVRoomID");
                }
                if(jsonObject.has("Sender")){
                    messageType.Sender = jsonObject.getString("Sender");
                }
            }
            return messageType;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a parse failure this returns null, so getCallType can return null even though it
        // starts with a non-null default.
        return null;
    }

}
