/*
 * Builds and reads custom chat messages whose payload is JSON text stored in a TIMCustomElem
 * inside a TIMMessage. Most sending constructors fill a JSONObject, keep its text in desc, write
 * the bytes into a new element and preset the local CustomType. The (TIMMessage, int) constructor
 * goes the other way: parse decodes the element bytes and derives the type from the Ext key first
 * and the UserAction key second. getSummary turns the resulting type into a short label, and
 * getDesc hands back the raw JSON. JSON build failures are caught and leave an empty payload
 * rather than throwing.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.call.entity.CallEntity;
import com.zallero.findmee.call.entity.CallHeart;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.zallero.findmee.chat.bean.HotHeartInfoBean;
import com.zallero.findmee.chat.bean.LocationInfoBean;
import com.zallero.findmee.chat.model.CustomGiftInfo;
import com.zallero.findmee.chat.model.CustomVideoInfo;
import com.zallero.findmee.chat.model.CustomVoiceInfo;
import com.zallero.findmee.chat.model.KeepAlive;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.DemandPhoBean;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ChatMessage, whose message field every constructor sets, either to a fresh TIMMessage or
 * to the received one.
 */
public class CustomMessage extends ChatMessage {
    /**
     * Labels getSummary returns instead of message text, picked by the current CustomType.
     */
    public static String SUMMARY_AUDIO = "[语音聊天]";
    public static String SUMMARY_VIDEO = "[视频聊天]";
    public static String SUMMARY_VOICE = "[语音]";


    public static String SUMMARY_GHOST = "[灵魂匹配]";
    public static String SUMMARY_CUPID = "[丘比特消息]";
    public static String SUMMARY_TRAILER = "[热门活动消息]";
    public static String SUMMARY_INTIMACY = "[亲密度消息]";
    public static String SUMMARY_CONCUBINE = "[在线选妃消息]";


    public static String SUMMARY_SYSTEM_MSG = "[系统消息]";
    public static String SUMMARY_GIFT = "[礼物消息]";
    public static String SUMMARY_CARD = "[名片消息]";
    public static String SUMMARY_VIDEO_MESSAGE = "[小视频]";
    public static String SUMMARY_DEMANDPHO = "[索要照片]";
    public static String SUMMARY_DEMANDPHORESULT = "[照片]";
    /*ＣＵＳＴＯＭ_ＤＥＭＡＮＤＣＡＲ*/
    public static String SUMMARY_DEMAND_CAR = "[索要座驾]";
    public static String SUMMARY_HOTHEART = "[暖心信息]";
    public static String SUMMARY_LOCATION = "[位置信息]";

    public static String SUMMARY_SMALLGAME = "[小游戏]";
    public static String SUMMARY_XIAOMISHU_MSG = "[小秘书消息]";
    public static String SUMMARY_UNKONOWN = "[自定义消息]";
    public static String SUMMARY_ONLINE_KEFU="在线处理：意见反馈，投诉建议";





    /**
     * Kind of payload, set by most sending constructors or by parse and replaceable through
     * setCustomType; the CustomType, int and CallHeart constructors leave it null.
     */
    private CustomType type;
    /**
     * JSON text of the payload as written into or decoded from the element; stays null in the
     * CustomType, int and CallHeart constructors, which never assign it.
     */
    private String desc;
    /**
     * Written only by parse: the ActionParam value of a typing notice.
     */
    private String data;
    /**
     * Filled only in parse's default UserAction branch, by mapping the whole JSON onto CallEntity
     * with Gson; null otherwise.
     */
    private CallEntity callEntity;

    /**
     * Kinds a payload can resolve to; INVALID marks a payload with nothing to show, such as an
     * end-of-typing notice.
     */
    public enum CustomType {
        INVALID,
        TYPING,
        CALL_AUDIO,
        CALL_VIDEO,
        SYSTEM_TEXT,
        SYSTEM_UNKNOWN,
        CUSTOM_GIFT,
        CUSTOM_CARD,
        CUSTOM_SMALLGAME,
        CUSTOM_DEMAND_CAR,
        CUSTOM_DEMANDPHO,
        CUSTOM_DEMANDPHORESULT,
        CUSTOM_LOCATION,
        CUSTOM_HOTHEART,
        CUSTOM_CANCEL_MSG,
        CUSTOM_KEEP_ALIVE,
        CUSTOM_KEEP_VOICE_RECOG,
        XIAOMISHU_TEXT,
        CUSTOM_VOICE_MSG,
        CUSTOM_VIDEO_MSG,
        CUSTOM_CONCUBINE,
        CUSTOM_GIFT_BARRAGE,
        CUSTOM_SAY_HI,
        CUSTOM_GHOST,
        CUSTOM_CUPID,
        CUSTOM_TRAILER,
        CUSTOM_INTIMACY
    }

    private String TAG = getClass().getSimpleName();
    /**
     * UserAction code for typing notices; the TYPING constructor writes it and parse matches it,
     * so both sides must agree on 14.
     */
    private final int TYPE_TYPING = 14;

    //拨号的音视频
    private final int CALL_TYPE_AUDIO = 1;
    /**
     * Values of CallEntity.callType that parse maps to CALL_AUDIO and CALL_VIDEO; any other value
     * leaves the type parse had already set.
     */
    private final int CALL_TYPE_VIDEO = 2;

    private Gson gson = new Gson();

    /**
     * Only TYPING gets a payload, {"UserAction":14,"ActionParam":"EIMAMSG_InputStatus_Ing"}, which
     * parse reads back as TYPING; any other type leaves content empty, so the element carries zero
     * bytes. The type field is not assigned here.
     */
    public CustomMessage(CustomType type) {
        String content = "";
        message = new TIMMessage();
        JSONObject json = new JSONObject();
        try {
            switch (type) {
                case TYPING:
                    json.put("UserAction", TYPE_TYPING);
                    json.put("ActionParam", "EIMAMSG_InputStatus_Ing");
                    content = json.toString();
                    break;

            }
        } catch (Exception e) {
            KLog.e(TAG, "generate json error");
        }


        //用TIMCustomElem 自定义类型的消息
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, which on Android is UTF-8, matching the
        // UTF-8 decode in parse.
        elem.setData(content.getBytes());
        message.addElement(elem);
    }

    /**
     * Call notification holding only a UserAction code. The element's ext is tagged
     * "CallNotification", but parse reads only element data, so that tag plays no part when this
     * class reads the message back.
     */
    public CustomMessage(int action) {
        message = new TIMMessage();

        String content;
        JSONObject json = new JSONObject();
        try {
            json.put("UserAction", action);
            content = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt("CallNotification".getBytes());
        elem.setData(content.getBytes());
        message.addElement(elem);
    }

    /**
     * Call message with action and param. Locally CUSTOM_AUDIO gives CALL_AUDIO and any other
     * action gives CALL_VIDEO; on reading, parse maps the CUSTOM_AUDIO and CUSTOM_VIDEO codes the
     * same way, but other codes go through its CallEntity branch.
     */
    public CustomMessage(int action, String param) {
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("UserAction", action);
            json.put("ActionParam", param);
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        if (action == CustomMsgRecord.CUSTOM_AUDIO) {
            type = CustomType.CALL_AUDIO;
        } else {
            type = CustomType.CALL_VIDEO;
        }
    }

    /**
     * Call heartbeat: UserAction plus AVRoomID, with the same "CallNotification" element ext as
     * the int constructor; desc and type are not set.
     */
    public CustomMessage(CallHeart callHeart) {
        message = new TIMMessage();

        String content;
        JSONObject json = new JSONObject();
        try {
            json.put("UserAction", callHeart.UserAction);
            json.put("AVRoomID", callHeart.AVRoomID);
            content = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }

        KLog.d("CallHeartService", content);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt("CallNotification".getBytes());
        elem.setData(content.getBytes());
        message.addElement(elem);
    }

    /**
     * The Ext value ext_HotHeart makes parse on the reading side return CUSTOM_HOTHEART before it
     * ever looks at UserAction.
     */
    public  CustomMessage(HotHeartInfoBean hotHeartInfoBean){
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("heartInfo", hotHeartInfoBean.heartInfo);
            json.put("imgUrl",hotHeartInfoBean.imgUrl);
            json.put("webViewUrl", hotHeartInfoBean.webViewUrl);
            json.put("Ext", "ext_HotHeart");
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }

        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type=CustomType.CUSTOM_HOTHEART;
    }

    //位置信息
    public CustomMessage(LocationInfoBean locationInfoBean){
        // Ext ext_LocationData lets parse restore CUSTOM_LOCATION; the coordinates, POI and image
        // URL travel as plain JSON fields.
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("locationLat", locationInfoBean.getLat());
            json.put("locationLng",locationInfoBean.getLng());
            json.put("locationPoi", locationInfoBean.getPoi());
            json.put("locationImgUrl", locationInfoBean.getImgUrl());
            json.put("Ext", "ext_LocationData");
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }

        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type=CustomType.CUSTOM_LOCATION;
    }




    /**
     * Wraps a received message. The element at index must be a TIMCustomElem, or the cast throws
     * ClassCastException; everything else comes from parse of that element's data.
     */
    public CustomMessage(TIMMessage msg, int index) {
        message = msg;
        TIMCustomElem elem = (TIMCustomElem) msg.getElement(index);
        parse(elem.getData());
    }

    /**
     * Resolves type in two stages: Ext decides first, and listed Ext values return at once;
     * otherwise UserAction, when present, may overwrite what Ext gave. Any exception, from bad
     * UTF-8, malformed JSON or a missing required key, ends in SYSTEM_UNKNOWN.
     */
    private void parse(byte[] data) {
        // Reset first so a payload with neither Ext nor UserAction ends as INVALID rather than
        // keeping an earlier value.
        type = CustomType.INVALID;
        try {
            desc = new String(data, "UTF-8");
            JSONObject json = new JSONObject(desc) ;

            // Each Ext branch below that ends with return fixes the type even if the JSON also
            // holds a UserAction.
            if (json.has("Ext")) {
                String ext = json.getString("Ext");

                // 以下类型确定后直接返回，不再检查 UserAction
                if(ext.equals("ext_SmallGame")){
                    type= CustomType.CUSTOM_SMALLGAME;
                    return;
                }else if(ext.equals("demand_car")){
                    type=CustomType.CUSTOM_DEMAND_CAR;
                    return;
                }else if(ext.equals("askPhotoPay")){
                    type= CustomType.CUSTOM_DEMANDPHO;
                    return;
                }else if(ext.equals("askPhoto")){
                    type = CustomType.CUSTOM_DEMANDPHORESULT;
                    return;
                }else if(ext.equals("ext_LocationData")){
                    type=CustomType.CUSTOM_LOCATION;
                    return;
                }else if(ext.equals("ext_HotHeart")){
                    type=CustomType.CUSTOM_HOTHEART;
                    return;
                }else if(ext.equals("tips")){
                    type=CustomType.SYSTEM_TEXT;
                    return;
                }else if(ext.equals("activity")){
                    type=CustomType.XIAOMISHU_TEXT;
                    return;
                }else if(ext.equals("ext_Ghost")){//灵魂匹配
                    type=CustomType.CUSTOM_GHOST;
                    return;
                }else if(ext.equals("cupid")){//丘比特
                    type=CustomType.CUSTOM_CUPID;
                    return;
                }else if(ext.equals("ext_trailer")){//热门活动
                    type=CustomType.CUSTOM_TRAILER;
                    return;
                }else if(ext.equals("remind")){//亲密度
                    type=CustomType.CUSTOM_INTIMACY;
                    return;
                }else if(ext.equals("concubine")){//在线选妃
                    type=CustomType.CUSTOM_CONCUBINE;
                    return;
                }else if(ext.equals("gift_barrage")){
                    // gift_barrage and CUSTOM_EXT_CALLRECORDS do not return, so a UserAction in
                    // the same JSON still overwrites these types.
                    type = CustomType.CUSTOM_GIFT_BARRAGE;
                }else if (ext.equals("CUSTOM_EXT_CALLRECORDS")){
                    type = CustomType.CUSTOM_SAY_HI;
                }
                else{
                    // Unlisted Ext values such as "sendGift", "video", "voice", "keep_alive" or
                    // "RevokeMsg" land here. Example: the gift constructor's
                    // {"Ext":"sendGift","UserAction":CUSTOM_GIFT,...} becomes SYSTEM_UNKNOWN here,
                    // then CUSTOM_GIFT in the switch below.
                    type= CustomType.SYSTEM_UNKNOWN;
                }
            }

            // A payload without Ext, like the card message, is typed by this switch alone.
            if (json.has("UserAction")) {
                int action = json.getInt("UserAction");
                switch (action) {
                    case TYPE_TYPING:
                        type = CustomType.TYPING;
                        // Accepts either key casing; if neither ActionParam nor actionParam
                        // exists, getString throws and the catch sets SYSTEM_UNKNOWN.
                        String param = json.has("ActionParam") ? json.getString("ActionParam") : json.getString("actionParam");
                        // An end-of-typing notice becomes INVALID, but its param is still stored
                        // in data.
                        if (param.equals("EIMAMSG_InputStatus_End")) {
                            type = CustomType.INVALID;
                        }

                        this.data = param;
                        break;
                    case CustomMsgRecord.CUSTOM_VIDEO:
                        type = CustomType.CALL_VIDEO;
                        break;
                    case CustomMsgRecord.CUSTOM_AUDIO:
                        type = CustomType.CALL_AUDIO;
                        break;
                    case CustomMsgRecord.CUSTOM_GIFT:
                        type = CustomType.CUSTOM_GIFT;
                        break;
                    case CustomMsgRecord.CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD:
                        type = CustomType.CUSTOM_CARD;
                        break;
                    default:
                        // Any other UserAction is read as a call record: Gson maps the whole JSON
                        // onto CallEntity, and callType decides audio or video.
                        CallEntity entity = gson.fromJson(desc, CallEntity.class);
                        callEntity = entity;
                        // Example: callType 1 gives CALL_AUDIO, 2 gives CALL_VIDEO; 0 or 3 keeps
                        // the type Ext gave, or INVALID when there was no Ext.
                        if (entity.callType == CALL_TYPE_AUDIO) {
                            type = CustomType.CALL_AUDIO;
                        } else if (entity.callType == CALL_TYPE_VIDEO) {
                            type = CustomType.CALL_VIDEO;
                        }
                        Log.i(TAG, "parse type = " + type);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parse json error");
            // Overrides any type set before the failure, so a half-read payload shows as unknown.
            type = CustomType.SYSTEM_UNKNOWN;
        }
    }

    private String ExtText;
    /**
     * Writes the text as the Ext value and fixes the local type to CUSTOM_DEMANDPHO whatever the
     * text is; a reader's parse decides from the text instead, e.g. "askPhotoPay" gives
     * CUSTOM_DEMANDPHO and "tips" gives SYSTEM_TEXT.
     */
    public CustomMessage(String text){
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("Ext", text);
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type=CustomType.CUSTOM_DEMANDPHO;
    }
    //礼物
    public CustomMessage(CustomGiftInfo giftInfo){
        // Gift payload: the details nest under "CustomInfo", and UserAction CUSTOM_GIFT is what
        // makes a reader's parse yield CUSTOM_GIFT, since the Ext "sendGift" alone resolves to
        // SYSTEM_UNKNOWN.
        message = new TIMMessage();

        JSONObject playLoad = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("gifturl", giftInfo.gifturl);
            json.put("svgaUrl", giftInfo.svgaUrl);
            json.put("userid", giftInfo.userid);
            json.put("count", giftInfo.count);
            json.put("giftid", giftInfo.giftid);
            json.put("name", giftInfo.name);
            json.put("animaltype", giftInfo.animType);

            playLoad.put("CustomInfo", json);
            playLoad.put("UserAction", CustomMsgRecord.CUSTOM_GIFT);
            // Any exception inside this try, including one while reading the session user id,
            // discards the whole payload and leaves desc empty.
            playLoad.put("ActionParam", UserSession.getPersonalInfo().userid);
            playLoad.put("Ext", "sendGift");
            desc = playLoad.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_GIFT;
    }

    //小视频
    public CustomMessage(CustomVideoInfo videoInfo){
        // Ext "video" is not among parse's listed values, so a reader's parse yields
        // SYSTEM_UNKNOWN while this local instance reports CUSTOM_VIDEO_MSG.
        message = new TIMMessage();

        try {
            JSONObject json = new JSONObject();
            json.put("video_duration", videoInfo.videoDuration);
            json.put("video_path", videoInfo.videoPath);
            json.put("video_conver_path", videoInfo.videoConverPath);
            json.put("video_url", videoInfo.videoUrl);
            json.put("video_conver_url", videoInfo.videoConverUrl);
            json.put("video_receive_id", videoInfo.receiveId);
            json.put("Ext", "video");
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_VIDEO_MSG;
    }

    //语音
    public CustomMessage(CustomVoiceInfo voiceInfo){
        // Ext "voice" is likewise unlisted in parse; only the local instance carries
        // CUSTOM_VOICE_MSG.
        message = new TIMMessage();

        try {
            JSONObject jsonVoice = new JSONObject();
            jsonVoice.put("voice_duration", voiceInfo.voiceDuration);
            jsonVoice.put("voice_path", voiceInfo.voicePath);
            jsonVoice.put("voice_url", voiceInfo.voiceUrl);
            jsonVoice.put("voice_receive_id", voiceInfo.receiveId);
            jsonVoice.put("Ext", "voice");
            desc = jsonVoice.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_VOICE_MSG;
    }

    //语音通话记录
    public CustomMessage(CustomVoiceInfo voiceInfo, String msgOperation){
        // Same as the three-argument form with MsgCheck false.
        this(voiceInfo, msgOperation, false);
    }
    //语音通话记录
    public CustomMessage(CustomVoiceInfo voiceInfo, String msgOperation, boolean msgCheck){
        // Builds two elements: index 0 holds the voice payload, the same as the single-argument
        // voice constructor, and index 1 holds call-record metadata.
        message = new TIMMessage();

        try {
            JSONObject jsonVoice = new JSONObject();
            jsonVoice.put("voice_duration", voiceInfo.voiceDuration);
            jsonVoice.put("voice_path", voiceInfo.voicePath);
            jsonVoice.put("voice_url", voiceInfo.voiceUrl);
            jsonVoice.put("voice_receive_id", voiceInfo.receiveId);
            jsonVoice.put("Ext", "voice");
            desc = jsonVoice.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_VOICE_MSG;

        // The metadata element has neither Ext nor UserAction, so wrapping it alone with index 1
        // leaves the type INVALID.
        TIMCustomElem elem2 = new TIMCustomElem();
        String msgDesc = "";
        JSONObject msgExt = new JSONObject();
        try{
            msgExt.put("MsgOper", msgOperation);
            msgExt.put("MsgCheck", msgCheck);
            msgExt.put("Rand", "CUSTOM_EXT_CALLRECORDS");
            msgDesc = msgExt.toString();
        }
        catch (Exception e){
            e.printStackTrace();
            msgDesc = "";
        }
        elem2.setData(msgDesc.getBytes());
        message.addElement(elem2);
    }

    /**
     * Keep-alive payload is only {"Ext":"keep_alive"}; both catch blocks do the same thing and
     * fall back to an empty desc.
     */
    public CustomMessage(KeepAlive keepAlive) {
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("Ext", "keep_alive");
            desc = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            desc = "";
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_KEEP_ALIVE;
    }

    //请求照片
    public CustomMessage(DemandPhoBean demandPhoBean){
    // Ext "askPhoto" maps back to CUSTOM_DEMANDPHORESULT in parse, so sender and reader agree on
    // the type.
    message = new TIMMessage();

    JSONObject json = new JSONObject();
    try {
        json.put("smallurl", demandPhoBean.smallurl);
        json.put("url",demandPhoBean.url);
        json.put("msgTimestamp", demandPhoBean.msgTimestamp);
        json.put("Ext", "askPhoto");
        desc = json.toString();
    } catch (Exception e) {
        e.printStackTrace();
        desc = "";
    }
    TIMCustomElem elem=new TIMCustomElem();
    elem.setData(desc.getBytes());
    message.addElement(elem);
    type=CustomType.CUSTOM_DEMANDPHORESULT;
}
    //请求小游戏
    public CustomMessage(String gameType, String gameResult){
        // Ext ext_SmallGame makes parse return CUSTOM_SMALLGAME at once; gameType and gameResult
        // are passed through as given.
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("gameType", gameType);
            json.put("gameResult", gameResult);
            json.put("Ext", "ext_SmallGame");
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type=CustomType.CUSTOM_SMALLGAME;
    }

    //撤回消息
    public CustomMessage(String targets, String msgId, long msgRandom, long timestamp, long msgSeq) {
        // Revoke request naming the target message by id, random, timestamp and sequence. On a
        // build failure content stays empty, and desc copies it only after the try, so both are
        // empty. Ext "RevokeMsg" is unlisted in parse, so a reader gets SYSTEM_UNKNOWN.
        String content = "";
        message = new TIMMessage();

        try {
            JSONObject json = new JSONObject();
            json.put("Targets", targets);
            json.put("MsgRandom", msgRandom);
            json.put("Timestamp", timestamp);
            json.put("MsgSeq", msgSeq);
            json.put("MsgId", msgId);
            json.put("Ext", "RevokeMsg");
            json.put("RevokeDesc", "");
            content = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(content.getBytes());
        desc = content;
        message.addElement(elem);
        type = CustomType.CUSTOM_CANCEL_MSG;
    }

    //名片
    public CustomMessage(String sex, String body,String cardImage, String title, String age, String bhw, String height, String desrc, String userid) {
        // Card payload without Ext, so a reader's parse types it only through UserAction
        // CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD. The details nest under lower-case "customInfo",
        // unlike the gift's "CustomInfo", so readers must use the matching key.
        message = new TIMMessage();

        JSONObject playLoad = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("sex", sex);
            json.put("author", body);
            json.put("url", cardImage);
            json.put("userid", userid);
            json.put("title", title);
            json.put("age", age);
            json.put("bhw", bhw);
            json.put("height", height);
            json.put("desrc", desrc);

            playLoad.put("customInfo", json);
            playLoad.put("UserAction", CustomMsgRecord.CUSTOM_SYSTEM_QUICK_SEND_PERSON_CARD);
            playLoad.put("ActionParam", UserSession.getPersonalInfo().userid);
            desc = playLoad.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_CARD;
    }


    //索要座驾
    public CustomMessage(String cardImage, boolean needDelivery){
        // Only cardImage is written into the payload; Ext demand_car lets parse return
        // CUSTOM_DEMAND_CAR.
        message = new TIMMessage();

        JSONObject json = new JSONObject();
        try {
            json.put("cardImage", cardImage);
            json.put("Ext", "demand_car");
            desc = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            desc = "";
        }
        TIMCustomElem elem=new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        type = CustomType.CUSTOM_DEMAND_CAR;
    }

    /**
     * The String parameter type shadows the field, hence this.type at the end. With hideSystemTag
     * false the payload also carries the "xiTong" key; either way Ext "concubine" makes parse
     * return CUSTOM_CONCUBINE.
     */
    public CustomMessage(String type,boolean hideSystemTag,String text){
        message = new TIMMessage();

        //系统消息
        if(!hideSystemTag){
            JSONObject json = new JSONObject();
            try {
                json.put("concubine", type);
                json.put("xiTong","系统消息");
                json.put("txt", text);
                json.put("Ext", "concubine");
                desc = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
                desc = "";
            }
        }else{
            JSONObject json = new JSONObject();
            try {
                json.put("concubine", type);
                json.put("txt", text);
                json.put("Ext", "concubine");
                desc = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
                desc = "";
            }
        }


        //用TIMCustomElem 自定义类型的消息
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(desc.getBytes());
        message.addElement(elem);
        this.type=CustomType.CUSTOM_CONCUBINE;

    }

    /**
     * Non-null only after parse took its default UserAction branch.
     */
    public CallEntity getCallEntity() {
        return callEntity;
    }

    public CustomType getCustomType() {
        return type;
    }

    /**
     * Overrides whatever a constructor or parse chose; getSummary follows the new value.
     */
    public void setCustomType(CustomType type) {
        this.type = type;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Compares type by identity against each branch; types with no branch, such as TYPING, INVALID
     * or CUSTOM_KEEP_ALIVE, fall through to SUMMARY_UNKONOWN.
     */
    @Override
    public String getSummary() {
        if (type == null) return SUMMARY_VIDEO;
        if (type == CustomType.CALL_AUDIO) return SUMMARY_AUDIO;
        else if (type == CustomType.CALL_VIDEO) return SUMMARY_VIDEO;
        else if (type == CustomType.SYSTEM_TEXT) return SUMMARY_SYSTEM_MSG;
        else if(type==CustomType.XIAOMISHU_TEXT) return SUMMARY_XIAOMISHU_MSG;
        else if (type == CustomType.CUSTOM_GIFT) return SUMMARY_GIFT;
        else if (type == CustomType.CUSTOM_SMALLGAME) return SUMMARY_SMALLGAME;
        else if (type == CustomType.CUSTOM_DEMAND_CAR) return SUMMARY_DEMAND_CAR;
        else if (type == CustomType.CUSTOM_DEMANDPHO) return SUMMARY_DEMANDPHO;
        else if (type == CustomType.CUSTOM_DEMANDPHORESULT) return SUMMARY_DEMANDPHORESULT;
        else if (type == CustomType.CUSTOM_LOCATION) return SUMMARY_LOCATION;
        else if (type == CustomType.CUSTOM_HOTHEART) return SUMMARY_HOTHEART;
        else if (type == CustomType.CUSTOM_CARD) return SUMMARY_CARD;
        else if (type == CustomType.CUSTOM_VOICE_MSG) return SUMMARY_VOICE;
        else if (type == CustomType.SYSTEM_UNKNOWN) return SUMMARY_UNKONOWN;
        else if (type==CustomType.CUSTOM_GHOST) return SUMMARY_GHOST;
        else if (type==CustomType.CUSTOM_CUPID) return SUMMARY_CUPID;
        else if (type==CustomType.CUSTOM_TRAILER) return SUMMARY_TRAILER;
        else if (type==CustomType.CUSTOM_INTIMACY) return SUMMARY_INTIMACY;
        else if (type==CustomType.CUSTOM_CONCUBINE) return SUMMARY_CONCUBINE;
        else return SUMMARY_UNKONOWN;
    }


    /**
     * Persists nothing; the override only writes a log line.
     */
    @Override
    public void save() {
        Log.i("CustomMessage", "save");
    }


    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {

    }




    /**
     * Returns the fixed value 1 without reading the payload's UserAction.
     */
    public int getUserActionValue() {
        return  1;
    }
}
