/*
 * Starts outgoing voice and video calls and sends instant messages through the Tencent IM SDK.
 * Each call entry point returns early while CallManager reports a call or within 1500 ms of the
 * previous attempt. It then records the attempt time, fills a ChatSysBean with caller, callee,
 * call type and a room id, and resets MiChatApplication.CallRoomId to 0. Call types "3" and "4"
 * only open a local activity; other types send the bean as JSON in a custom one-to-one message
 * through setMsgCustom and open a calling screen. After the server accepts a custom message,
 * setMsgCustom passes it to Msglogic, which removes it from local chat or posts an EventDto on
 * EventBus depending on its ext.
 */
package com.zallero.findmee.newcall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.utils.FileLogUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.VersionUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Has only static members, so the throttle time and the pending call video string are shared by
 * every caller in the process.
 */
public class ChatUtil {


    /**
     * Time of the last accepted call attempt from System.currentTimeMillis, written by
     * saveCallTime and read by isCanCall. Volatile, so a write on one thread is seen by the next
     * check on another. Starting at 0 lets the first attempt through.
     */
    public static volatile long callTime = 0;
    /**
     * Gap enforced by isCanCall with a strict less-than, so an attempt exactly 1500 after the last
     * one is allowed.
     */
    private static final long minTime = 1500;//毫秒
    /**
     * Copied into the callVideo field of each bean built by the setCall overloads and setMaskCall;
     * fateCall does not read it. It keeps its value across calls until setCallVideo changes it.
     */
    public static String mCallVideo = "";

    /**
     * Clears the value first and only then copies a non-empty argument, so passing null or an
     * empty string leaves mCallVideo as the empty string rather than null.
     */
    public static void setCallVideo(String callVideo) {
        mCallVideo = "";
        if (!TextUtils.isEmpty(callVideo))
            mCallVideo = callVideo;
    }
    /**
     * Starts the next 1500 ms window. Every call entry point calls it right after its two guard
     * checks pass, so rejected attempts never move the window forward.
     */
    public static void saveCallTime() {
        callTime = System.currentTimeMillis();
    }

    /**
     * Example: with callTime at T, an attempt at T+1000 gives 1000 < 1500 and returns false, while
     * one at T+1500 returns true. If the clock moves backwards the difference is negative and
     * attempts stay blocked until the clock passes callTime plus 1500.
     */
    public static boolean isCanCall() {
        if (System.currentTimeMillis() - callTime < minTime) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Variant that also stores a video type on the bean. A call in progress or a repeat within the
     * throttle window makes it return silently, with no toast or callback. Every target activity
     * receives the same extras: number, value (the bean as JSON) and app_version.
     */
    public static void setCall(final Context context, String peerId, String call_type, String video_type, long maxTime) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        // A new bean is built per attempt; status "1", userAction 129 and ext CallNotification are
        // set the same way in every call entry point.
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setVideoType(video_type);
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);

        // When MiChatApplication.CallRoomId is 0, the room id is the numeric user id plus the
        // digits of this time string from index 6 up to, but not including, its last character.
        // Example: the 13-character string 1000000123456 gives the slice 012345 (12345), and user
        // id 5000 then yields room id 17345. A non-numeric user id or slice makes Integer.parseInt
        // throw NumberFormatException, and a string shorter than 7 characters makes substring
        // throw.
        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        // AVRoomID is the same number as a string, read back from the bean so the two fields
        // always match.
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        // Types "3" and "4" send no IM message here; the activity receives the bean alone. Every
        // other type takes the else branch, which both messages the peer and opens a calling
        // screen.
        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            // The IM message's desc is the call type, its ext the kind the receiver routes by
            // (callExt), and its data is the bean as JSON. Failures are shown as the error code followed by the message.
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {

                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
            // The calling screen starts as soon as the send is started, without waiting for
            // onSuccess, so it opens even if the invite later fails and only the toast reports the
            // failure. Any type other than "1" opens InvitationVideoActivity here, where the other
            // setCall overloads open VideoActivity.
            Intent intent = null;

            if ("1".equals(call_type)) {
                intent = new Intent(context, VoiceActivity.class);
            } else {
                intent = new Intent(context, InvitationVideoActivity.class);
            }

            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    /**
     * Karaoke variant with the same steps as the other setCall overloads. The flag is stored in
     * the bean and, for types other than "1", also passed to VideoActivity. The video type is set
     * only when isKaraoke is true; otherwise the bean keeps whatever ChatSysBean holds by default.
     */
    public static void setCall(final Context context, String peerId, String call_type, long maxTime,boolean isKaraoke) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);

        chatSysBean.setKaraoke(isKaraoke);
        if(isKaraoke){
            chatSysBean.setVideoType(AppConstants.IMMODE_TYPE_SYS_K_SONG);
        }

        // Room id is derived exactly as in the first setCall overload, from CallRoomId or from
        // user id plus the time-string slice.
        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {

                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
            Intent intent = null;
            if ("1".equals(call_type)) {
                intent = new Intent(context, VoiceActivity.class);
            } else {
                intent = new Intent(context, VideoActivity.class);
                // Only the video screen gets the karaoke flag as a separate extra; VoiceActivity
                // sees it solely inside the bean JSON.
                intent.putExtra("isKaraoke", isKaraoke);
            }

            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    /**
     * Plain variant: no video type, karaoke flag, fate tag or price is set on the bean; otherwise
     * the steps match the other setCall overloads.
     */
    public static void setCall(final Context context, String peerId, String call_type, long maxTime) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);

        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {

                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
            // Type "1" opens VoiceActivity; every other type that reaches this branch opens
            // VideoActivity.
            Intent intent = null;
            if ("1".equals(call_type)) {
                intent = new Intent(context, VoiceActivity.class);
            } else {
                intent = new Intent(context, VideoActivity.class);
            }

            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }


    /**
     * Masked video call: the call type is fixed to "2", the video type to the mask constant and
     * fate_tag to 6. The invite always goes out with the video ext, so there is no type switch and
     * no branch that only opens a local activity.
     */
    public static void setMaskCall(final Context context, String peerId, long maxTime) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType("2");
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);
        chatSysBean.setVideoType(AppConstants.IMMODE_TYPE_MASK_VIDEO);


        // The room id comes straight from MiChatApplication.CallRoomId with no computed fallback,
        // so if it is 0 the bean and AVRoomID carry 0.
        chatSysBean.setRoom_id(MiChatApplication.CallRoomId);
        chatSysBean.setFate_tag(6);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        setMsgCustom(setTIM(peerId), context, "2", new Gson().toJson(chatSysBean), MiChatApplication.VIDEO, new OnImMsgClick() {
            @Override
            public void onSuccess(TIMMessage message) {

            }

            @Override
            public void onError(TIMMessage timMessage, int i, String s) {
                ToastUtil.showShortToastCenter(i + s);
            }

            @Override
            public void onSender(TIMMessage timMessage) {

            }
        });
        // VideoActivity opens right after the send is started, not from its callback.
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("number", 0);
        intent.putExtra("value", new Gson().toJson(chatSysBean));
        intent.putExtra("app_version", VersionUtil.newSDKVersion);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Unlike setCall, this variant does not copy mCallVideo into the bean. For types other than
     * "3" and "4" it opens the calling screen only from the onSuccess callback, so a failed invite
     * shows a toast and no screen.
     */
    public static void fateCall(final Context context, final String peerId, final String call_type, long maxTime) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");

        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        // Like the other call paths, this one clears MiChatApplication.CallRoomId once read, so a
        // later call computes a fresh room id.
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());
        // For "3" the fate tag is set inside the switch, before the bean is serialized below, so
        // the JSON passed to the activity carries fate_tag 1; "4" leaves it unset.
        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    intent.putExtra("fateCall", true);
                    chatSysBean.setFate_tag(1);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            // setFlags replaces any flags already on the Intent, while the setCall overloads use
            // addFlags; on a freshly built Intent both leave the same single flag.
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            Log.d("TAG", "fateCall: " + intent);
            context.startActivity(intent);
        } else {
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {
                    // Runs when the server accepts the invite. The bean is serialized again here,
                    // and since nothing in this method changes it after the send, this JSON
                    // matches what was sent.
                    Intent intent = null;
                    switch (call_type) {
                        case "1":
                            intent = new Intent(context, VoiceActivity.class);
                            break;
                        case "2":
                            intent = new Intent(context, VideoActivity.class);
                            break;
                    }
                    intent.putExtra("number", 0);
                    intent.putExtra("value", new Gson().toJson(chatSysBean));
                    intent.putExtra("app_version", VersionUtil.newSDKVersion);
                    intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
        }
    }


    /**
     * Variant that adds a fate tag and a video price. Both are set before either serialization, so
     * they reach the IM message and the activity extras alike.
     */
    public static void setCall(final Context context, String peerId, String call_type, long maxTime, int fate_tag, String videoPrice) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);

        chatSysBean.setFate_tag(fate_tag);
        chatSysBean.setVideoPrice(videoPrice);
        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {

                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
            Intent intent = null;
            if ("1".equals(call_type)) {
                intent = new Intent(context, VoiceActivity.class);
            } else {
                intent = new Intent(context, VideoActivity.class);

            }

            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }


    /**
     * Variant whose video_type comes before peerId in the argument list. video_type is stored on
     * the bean, and the rest follows the plain setCall overload.
     */
    public static void setCall(final Context context, String companyname, String video_type, String peerId, String call_type, long maxTime) {
        if (CallManager.isCalling())
            return;
        if (!isCanCall())
            return;
        saveCallTime();
        final ChatSysBean chatSysBean = new ChatSysBean();
        chatSysBean.setStatus("1");
        chatSysBean.setSends_id(UserSession.getUserid());
        chatSysBean.setMeet_id(peerId);
        chatSysBean.setMax_call_time(maxTime);
        chatSysBean.setCallType(call_type);
        chatSysBean.setUserAction(129);
        chatSysBean.setVideoType(video_type);
        chatSysBean.setSender(chatSysBean.getSends_id());
        chatSysBean.setExt("CallNotification");
        chatSysBean.setCallVideo(mCallVideo);

        String day_str = String.valueOf(TimeUtil.getNowTimeMills());
        String lastTwoDigits = day_str.substring(6, day_str.length() - 1);
        int mroom_id =  MiChatApplication.CallRoomId != 0 ? MiChatApplication.CallRoomId : Integer.parseInt(UserSession.getUserid()) + Integer.parseInt(lastTwoDigits);
        chatSysBean.setRoom_id(mroom_id);
        MiChatApplication.CallRoomId = 0;
        chatSysBean.setAVRoomID("" + chatSysBean.getRoom_id());

        if (call_type.equals("3") || call_type.equals("4")) {

            Intent intent = null;
            switch (call_type) {
                case "3":
                    intent = new Intent(context, GirlNewSpeedVideoActivity.class);
                    break;
                case "4":
                    intent = new Intent(context, GirlNewSpeedVoiceActivity.class);
                    break;
            }
            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            setMsgCustom(setTIM(peerId), context, call_type, new Gson().toJson(chatSysBean), callExt(call_type), new OnImMsgClick() {
                @Override
                public void onSuccess(TIMMessage message) {

                }

                @Override
                public void onError(TIMMessage timMessage, int i, String s) {
                    ToastUtil.showShortToastCenter(i + s);
                }

                @Override
                public void onSender(TIMMessage timMessage) {

                }
            });
            Intent intent = null;
            if ("1".equals(call_type)) {
                intent = new Intent(context, VoiceActivity.class);
            } else {
                intent = new Intent(context, VideoActivity.class);

            }

            intent.putExtra("number", 0);
            intent.putExtra("value", new Gson().toJson(chatSysBean));
            intent.putExtra("app_version", VersionUtil.newSDKVersion);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }


    /** The ext NewCallCmdService routes an invite by: voice for call type "1", video otherwise. */
    private static String callExt(String call_type) {
        return "1".equals(call_type) ? MiChatApplication.VOICE : MiChatApplication.VIDEO;
    }

    /**
     * Returns the one-to-one (C2C) conversation with the given user id from the IM SDK; every call
     * path uses it to address the invite to peerId.
     */
    public static TIMConversation setTIM(String UserId) {
        return TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,
                UserId);
    }

    /**
     * Send callbacks. onSender fires synchronously with the built message before it is handed to
     * the SDK; onSuccess or onError is then called from the SDK send callback. If the message
     * cannot be built, none of them fire.
     */
    public interface OnImMsgClick {
        void onSuccess(TIMMessage timMessage);

        void onError(TIMMessage timMessage, int i, String s);

        void onSender(TIMMessage timMessage);
    }

    /**
     * Builds a custom message whose ext and data are stored as bytes in the platform default
     * charset and whose desc is a plain string. Null data returns without calling any callback,
     * and a null ext would throw NullPointerException at getBytes. The order is fixed: onSender,
     * then a file log entry, then the send.
     */
    public static void setMsgCustom(TIMConversation conversation, final Context context, final String desc, final String data, final String ext, final OnImMsgClick onImMsgClick) {
        if (data == null)
            return;
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem timCustomElem = new TIMCustomElem();
        timCustomElem.setExt(ext.getBytes());
        timCustomElem.setData(data.getBytes());
        timCustomElem.setDesc(desc);

        // A non-zero result from addElement means the element was not added, so the method stops
        // before onSender and before sending.
        if (timMessage.addElement(timCustomElem) != 0) {
            return;
        }
        if (onImMsgClick != null)
            onImMsgClick.onSender(timMessage);
        // The log map holds the original strings rather than the byte arrays, so the log entry
        // stays readable text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ext", ext);
        map.put("data", data);
        map.put("desc", desc);
        FileLogUtil.getInstance().write("sendMsgCustom", map);
        // timMessage is captured so onError can pass back the message that failed, while onSuccess
        // passes the message object the SDK returns.
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {//发送消息回调

            @Override
            public void onError(int code, String desc) {//发送消息失败

                Log.d("TAG", "onError: ");
                if (onImMsgClick != null)
                    onImMsgClick.onError(timMessage, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                // Msglogic runs before the caller's onSuccess, so any EventBus post or local
                // removal it triggers happens first.
                Msglogic(msg, data, ext);
                if (onImMsgClick != null)
                    onImMsgClick.onSuccess(msg);
            }

        });
    }


    /**
     * Fire-and-forget version of setMsgCustom with no null check on data, no log, no caller
     * callbacks and no Msglogic. Both SDK results are ignored, so the caller cannot learn whether
     * the message arrived. A null ext or data throws NullPointerException at getBytes.
     */
    public static void sendCallCmdCustom(TIMConversation conversation, final String desc, final String data, final String ext) {

        TIMMessage timMessage = new TIMMessage();

        TIMCustomElem timCustomElem = new TIMCustomElem();
        timCustomElem.setExt(ext.getBytes());
        timCustomElem.setData(data.getBytes());
        timCustomElem.setDesc(desc);

        if (timMessage.addElement(timCustomElem) != 0) {
            return;
        }
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {//发送消息回调

            @Override
            public void onError(int code, String desc) {//发送消息失败

            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
            }

        });
    }


    /**
     * Post-send handling keyed on ext. Heartbeat messages are removed from local chat, and gift
     * and say-hi messages are posted on EventBus with their EventDto codes. System, dynamic and
     * balance messages are left alone. Voice and video messages have their data parsed back into a
     * ChatSysBean and are handled by status.
     */
    private static void Msglogic(TIMMessage timMessage, String data,String ext) {
        if (timMessage == null)
            return;

        if (MiChatApplication.HEART.equals(ext)) {
            //心跳检测
            ChatMessage.remove(timMessage);
        } else if (MiChatApplication.GIFT.equals(ext)) {

            EventDto eventDto = new EventDto();
            eventDto.setCode(EventDto.Chat_GIFT);
            eventDto.setMessage(timMessage);
            EventBus.getDefault().post(eventDto);

        } else if (MiChatApplication.SAYHI.equals(ext)) {//挥手

            EventDto eventDto = new EventDto();
            eventDto.setCode(EventDto.Chat_SAYHI);
            eventDto.setMessage(timMessage);
            EventBus.getDefault().post(eventDto);

        } else if (MiChatApplication.SYSTEM.equals(ext) || MiChatApplication.DYNAMIC.equals(ext) || MiChatApplication.BALANCE.equals(ext)) {//系统消息

        } else if (MiChatApplication.VOICE.equals(ext)) {//语音
            // Status 150 and 151 remove the message from local chat. 152 to 155 each post an
            // EventDto whose code is the status itself, carrying the bean and the message. 156,
            // and any status not listed, does nothing.
            ChatSysBean chatSysBean = new Gson().fromJson(data, ChatSysBean.class);
            if (chatSysBean.getStatus().equals(Integer.valueOf(150))) {
                ChatMessage.remove(timMessage);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(151))) {
                ChatMessage.remove(timMessage);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(152))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(152);
                eventDto.setMessage(timMessage);
                eventDto.setChatSysBean(chatSysBean);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(153))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(153);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(154))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(154);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(155))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(155);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(156))) {
            }
        } else if (MiChatApplication.VIDEO.equals(ext)) {

            // Handles statuses exactly as the voice branch does, with the same codes and the same
            // removals.
            ChatSysBean chatSysBean = new Gson().fromJson(data, ChatSysBean.class);
            if (chatSysBean.getStatus().equals(Integer.valueOf(150))) {
                ChatMessage.remove(timMessage);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(151))) {
                ChatMessage.remove(timMessage);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(152))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(152);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(153))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(153);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(154))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(154);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(155))) {
                EventDto eventDto = new EventDto();
                eventDto.setCode(155);
                eventDto.setChatSysBean(chatSysBean);
                eventDto.setMessage(timMessage);
                EventBus.getDefault().post(eventDto);
            } else if (chatSysBean.getStatus().equals(Integer.valueOf(156))) {
            }

        }


    }



    /** Sends plain text and hands callback the sent message once the server has taken it. */
    public static void setMsgTxt(TIMConversation conversation, Context context, String content, ReqCallback<ChatMessage> callback) {
        // Adapts a ReqCallback to OnImMsgClick. Success converts the sent TIMMessage with
        // MessageFactory.getChatMessage, errors pass the code and text to onFail, and the pre-send
        // notification is dropped. The callback is used without a null check.
        setMsgTxt(conversation, context, content, new OnImMsgClick() {
            public void onSuccess(TIMMessage timMessage) { callback.onSuccess(MessageFactory.getChatMessage(timMessage, 0)); }
            public void onError(TIMMessage timMessage, int i, String s) { callback.onFail(i, s); }
            public void onSender(TIMMessage timMessage) { }
        });
    }

    /**
     * Sends plain text. Send errors are passed to onImMsgClick.onError.
     */
    public static void setMsgTxt(TIMConversation conversation, final Context context, String content, final OnImMsgClick onImMsgClick) {
        // Unlike setMsgCustom there is no ext, no file log and no Msglogic step; the content goes
        // into a single text element.
        TIMMessage timMessage = new TIMMessage();

        TIMTextElem timTextElem = new TIMTextElem();
        timTextElem.setText(content);

        //将elem添加到消息
        if (timMessage.addElement(timTextElem) != 0) {
            // When the element cannot be added, the method returns before onSender, so the caller
            // gets no callback at all.
            return;
        }
        // onSender receives the unsent message before sendMessage is called; the later result
        // arrives through onError or onSuccess.
        if (onImMsgClick != null)
            onImMsgClick.onSender(timMessage);
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {//发送消息回调

            @Override
            public void onError(int code, String desc) {//发送消息失败
                if (onImMsgClick != null)
                    onImMsgClick.onError(timMessage, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {//发送消息成功
                if (onImMsgClick != null)
                    onImMsgClick.onSuccess(msg);
            }

        });
    }





}
