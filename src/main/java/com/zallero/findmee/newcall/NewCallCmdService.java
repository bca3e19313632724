/*
 * Sorts each incoming batch of IM messages (TIMMessage) by the ext tag of its first element, which
 * must be a custom element. Voice and video call signals are decoded with Gson into ChatSysBean. A
 * new call opens a ringing call screen or gets an automatic busy reply; other call states become
 * EventBus events with codes 151 to 157. Other tags become chat, gift, fate-call or camera events.
 * A new call starts a ringtone, looping vibration and notification 101 that callTimeOutRunnable
 * ends after 45 seconds, or that stopCallTimeOut ends earlier when a cancel, out or end signal
 * arrives.
 */
package com.zallero.findmee.newcall;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.fate_call.FateCallHelper;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedDisplayService;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.seek_rob_video.MessageEvent;
import com.zallero.findmee.seek_rob_video.SeekMatchingCallWaitService;
import com.zallero.findmee.seek_rob_video.bean.SeekVideoEventBean;
import com.zallero.findmee.seek_rob_video.event.EnterCallEvent;
import com.zallero.findmee.utils.FileLogUtil;
import com.zallero.findmee.utils.NotificationsUtils;
import com.zallero.findmee.utils.SPUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewCallCmdService {

    /**
     * Keyed by the room id from the decoded bean; come, cancel and out signals for the same room
     * overwrite the earlier entry, and nothing in this class ever removes entries.
     */
    public final static HashMap<Integer, CallBean> callMap = new HashMap<Integer, CallBean>();

    // 最长呼叫等待时间
    private final static Runnable callTimeOutRunnable = new Runnable() {

        @Override
        public void run() {
            // Runs only if no stopCallTimeOut call came within 45 seconds of the ring starting: it
            // silences the ringtone and vibration, clears isRun so the next ring does not try to
            // remove a timer, and removes notification 101, the id runCallTimeOut posted.
            MediaUtils.getInstance().StopPlay();
            VibratorUtils.stop(MiChatApplication.getContext());
            isRun = false;
            NotificationsUtils.cancel(101);
        }

    };

    //判断同时只有一个任务的定时器在执行
    private static volatile boolean isRun = false;

    public static void startCallListener() {
    }

    /**
     * Changes the caller's bean in place to status Call_Busy with user action 135, turns it back
     * into JSON and sends it as a custom call command to the original sender. The call tag (VOICE
     * or VIDEO) is used as both the type and the last argument. Both callers skip to the next
     * message right after, so the changed bean is not used again.
     */
    private static void callBusyMsg(ChatSysBean bean, String type) {
        bean.setStatus(MiChatApplication.Call_Busy);
        bean.setUserAction(135);
        String callCmdMessage = new Gson().toJson(bean);
        ChatUtil.sendCallCmdCustom(ChatUtil.setTIM(bean.getSender()), type, callCmdMessage, type);
    }

    // 呼叫等待超时
    private static void runCallTimeOut() {
        // A second call arriving while the first is still ringing removes the old timer, so the
        // new ring gets a full 45 seconds. Example: call A at 0 s and call B at 30 s; without this
        // removal, A's runnable would fire at 45 s and silence B after only 15 s.
        if (isRun) {
            ThreadManager.removeCallbacks(callTimeOutRunnable);
        }
        isRun = true;
        // Tapping the notification reopens HomeActivity2; SINGLE_TOP with CLEAR_TOP reuses an
        // existing instance and closes the activities above it instead of stacking a new one.
        Intent intent = new Intent(MiChatApplication.getContext(),
                HomeActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Id 101 must match the ids that stopCallTimeOut and callTimeOutRunnable cancel, or the
        // notification would stay after the call ends.
        NotificationsUtils.createNotification("您正在被用户呼叫...", "点击进入接听", MiChatApplication.getContext(), intent, 101);
        MediaUtils.getInstance().StartPlay(MiChatApplication.getContext(), R.raw.called_wait);
        // Six 800 ms entries alternate pause and vibration. The true flag is passed with the
        // pattern, and the vibration runs until VibratorUtils.stop is called on a timeout, cancel,
        // out or end signal.
        VibratorUtils.Vibrate(MiChatApplication.getContext(), new long[]{800, 800, 800, 800, 800, 800}, true);

        // 45000 ms is the 45-second ring limit; the same runnable object is later passed to
        // removeCallbacks, so it must stay this single static instance.
        ThreadManager.postDelayed(callTimeOutRunnable, 45000L);
    }

    /**
     * Clears the flag, the stored nowCallMsg, notification 101 and the pending timer, but does not
     * itself stop the ringtone or vibration; every call site in fitMessage follows it with
     * StopPlay and VibratorUtils.stop.
     */
    public static void stopCallTimeOut() {
        isRun = false;
        MiChatApplication.nowCallMsg = null;
        NotificationsUtils.cancel(101);
        ThreadManager.removeCallbacks(callTimeOutRunnable);
    }

    //处理接收到的消息
    public static void fitMessage(List<TIMMessage> msgs) {

        // When IS_MI is true the whole batch is dropped, before even the raw MessageEvent below is
        // posted.
        if (UserLoginHelper.IS_MI()) {
            return;
        }
        // Every other batch is first posted whole as a MessageEvent, whatever its content, before
        // any per-message routing.
        EventBus.getDefault().post(new MessageEvent(msgs));

        // Makes sure at most one Chat_Messge event is posted per batch, however many non-custom
        // messages it contains.
        boolean chatPosted = false;
        for (final TIMMessage msg : msgs) {
            // The message id, sender and sequence number of each message are written to the file
            // log before routing.
            HashMap<String, Object> map = new HashMap<>();
            map.put("MsgId", msg.getMsgId());
            map.put("Sender", msg.getSender());
            map.put("Seq", msg.getSeq());
            FileLogUtil.getInstance().write("TIMMessage_service", map);
            if (msg != null) {
                // Only element 0 decides the route. A message whose first element is custom is
                // routed by its ext tag; any other message joins the plain-chat path in the else
                // branch.
                if (TIMElemType.Custom == msg.getElement(0).getType()) {
                    TIMCustomElem element = (TIMCustomElem) msg.getElement(0);
                    // Both byte arrays are turned into strings with the platform default charset;
                    // ext picks the branch and data holds the JSON payload.
                    String ext = new String(element.getExt());
                    String data = new String(element.getData());


                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("ext", ext);
                    map1.put("data", data);
                    FileLogUtil.getInstance().write("fitMessage", map1);
                    Log.d("RobChatMessageCallEvent","NewCallCmdService" + msg);

                    // A HEART message is marked read and, once that succeeds, removed from local
                    // chat storage; if marking read fails, nothing else happens.
                    if (MiChatApplication.HEART.equals(ext)) {
                        msg.getConversation().setReadMessage(msg, new TIMCallBack() {
                            @Override
                            public void onError(int code, String des) {

                            }

                            @Override
                            public void onSuccess() {
                                ChatMessage.remove(msg);
                            }
                        });

                    } else if (MiChatApplication.GIFT.equals(ext)) {
                        // GIFT, SYSTEM and SAYHI events carry the message itself, while the
                        // DYNAMIC event below carries only its code.
                        EventDto event = new EventDto();
                        event.setCode(EventDto.Chat_GIFT);
                        event.setMessage(msg);
                        EventBus.getDefault().post(event);

                    } else if (MiChatApplication.SYSTEM.equals(ext)) {
                        EventDto event = new EventDto();
                        event.setCode(EventDto.Chat_SYSTEM);
                        event.setMessage(msg);
                        EventBus.getDefault().post(event);

                    } else if (MiChatApplication.SAYHI.equals(ext)) {//打招呼
                        EventDto event = new EventDto();
                        event.setCode(EventDto.Chat_SAYHI);
                        event.setMessage(msg);
                        EventBus.getDefault().post(event);

                    } else if (MiChatApplication.DYNAMIC.equals(ext)) {
                        EventDto event = new EventDto();
                        event.setCode(EventDto.Chat_DYNAMIC);
                        EventBus.getDefault().post(event);

                    } else if (MiChatApplication.BALANCE.equals(ext)) {
                        // A BALANCE message is only logged; no event is posted.
                        Log.d("2333", "fitMessage: ");

                    } else if (MiChatApplication.VOICE.equals(ext) || "4".equals(ext)) {
                        /**
                         * 语音呼叫
                         */
                        ChatSysBean bean = new Gson().fromJson(data, ChatSysBean.class);
                        // The label is copied into every event of this branch, and a value of 2 or
                        // more adds the app_version extra to a new call screen.
                        int newVersionLabel = bean.getNewVersionLabel();
                        Log.d("2333333333333333", "newVersionLabel: " + newVersionLabel);

                        if (bean.getStatus().equals(MiChatApplication.Call_Come)) {
                            // An incoming call older than 40 is skipped, and the later messages
                            // in the same batch are still handled.
                            if (ChatMessage.isExpires(msg, 40)) {
                                continue;
                            }
                            // Any active call, floating call window, seek-matching wait or a false
                            // isCanCall makes the app reply busy without ringing, and this also
                            // moves on to the next message.
                            if (CallManager.isAllCalling() ||
                                    FloatingSpeedDisplayService.isStarted ||
                                    FloatingSpeedVideoDisplayService.isStarted || SeekMatchingCallWaitService.isSeekMatching ||
                                    !ChatUtil.isCanCall()) {
                                callBusyMsg(bean, MiChatApplication.VOICE);
                                continue;
                            } else {
                                // Only the VOICE tag starts the ringtone, the timer and
                                // nowCallMsg. The "4" tag opens NewSpeedVoiceActivity with no ring
                                // or timeout, though it still records the call time and callMap
                                // entry.
                                if (MiChatApplication.VOICE.equals(ext)) {
                                    runCallTimeOut();
                                    MiChatApplication.nowCallMsg = element;
                                }
                                ChatUtil.saveCallTime();
                                Intent intent = new Intent(MiChatApplication.getContext(), MiChatApplication.VOICE.equals(ext) ? VoiceActivity.class : NewSpeedVoiceActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The screen receives "number" 1 and the raw JSON in "value"
                                // rather than the parsed bean.
                                intent.putExtra("number", 1);
                                intent.putExtra("value", data);
                                if (newVersionLabel >= 2) {
                                    intent.putExtra("app_version", "6.0.0");
                                }
                                // The callMap entry is stored before the screen starts, so it is
                                // already there when the activity runs.
                                callMap.put(bean.getRoom_id(), new CallBean(bean));

                                MiChatApplication.getContext().startActivity(intent);
                                // The call message is removed from local chat storage once the
                                // screen has been launched.
                                ChatMessage.remove(msg);
                            }

                        } else if (bean.getStatus().equals(MiChatApplication.Call_Answer)) {
                            // The answer is posted at once with code 151; unlike the video branch,
                            // no ChatSysBean is attached here.
                            EventDto event = new EventDto();
                            event.setCode(151);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);

                        } else if (bean.getStatus().equals(MiChatApplication.Call_Cancel)) {
                            // A cancel updates callMap, stops the ring, vibration and timer, then
                            // hands code 152 to ThreadManager.postEventDelayed with 500 ms instead
                            // of posting it at once.
                            callMap.put(bean.getRoom_id(), new CallBean(bean));

                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(152);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            ThreadManager.postEventDelayed(event, 500L);

                        } else if (bean.getStatus().equals(MiChatApplication.Call_Out)) {
                            // Call_Out works like cancel (callMap update, ring stopped, event
                            // after 500 ms) but with code 153.
                            callMap.put(bean.getRoom_id(), new CallBean(bean));

                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(153);
                            event.setChatSysBean(bean);
                            event.setNewVersionLabel(newVersionLabel);
                            event.setMessage(msg);
                            ThreadManager.postEventDelayed(event, 500L);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Refuse)) {
                            // Refuse posts code 154 after 500 ms, but unlike cancel and out it
                            // neither stops the ringtone nor touches callMap.
                            EventDto event = new EventDto();
                            event.setCode(154);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            ThreadManager.postEventDelayed(event, 500L);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_End)) {
                            // Call_End stops the ring and posts code 155 at once, without the 500
                            // ms delay and without touching callMap.
                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());

                            EventDto event = new EventDto();
                            event.setCode(155);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);

                        } else if (bean.getUserAction() == 134) {
                            // Reached only when the status matched none of the checks above; in
                            // the voice path, code 156 comes from user action 134, whereas the
                            // video path takes it from the Call_SysEnd status.
                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(156);
                            event.setMessage(msg);
                            event.setChatSysBean(bean);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Busy)) {
                            // A busy reply from the other side is posted at once as code 157.
                            EventDto event = new EventDto();
                            event.setCode(157);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        }
                    } else if (MiChatApplication.VIDEO.equals(ext) || "3".equals(ext)) {
                        //视频呼叫
                        EventBus.getDefault().post(new SeekVideoEventBean(element,msg));

                        ChatSysBean bean = new Gson().fromJson(data, ChatSysBean.class);
                        // The call-video value is stored from every video signal, whatever its
                        // status.
                        ChatUtil.setCallVideo(bean.getCallVideo());
                        int newVersionLabel = bean.getNewVersionLabel();

                        Log.d("2333333333333333", "newVersionLabel: " + newVersionLabel);
                        if (bean.getStatus().equals(MiChatApplication.Call_Come)) {//呼叫过来
                            // The same 40 expiry check as the voice path; an expired call is
                            // skipped and the loop continues.
                            if (ChatMessage.isExpires(msg, 40)) {
                                continue;
                            } else if (CallManager.isAllCalling() ||///正在呼叫
                                    FloatingSpeedDisplayService.isStarted ||
                                    FloatingSpeedVideoDisplayService.isStarted ||
                                    SeekMatchingCallWaitService.isSeekMatching || !ChatUtil.isCanCall()) {
                                callBusyMsg(bean, MiChatApplication.VIDEO);///忙线
                                continue;
                            } else {
                                // As with voice, only the VIDEO tag rings and sets nowCallMsg; the
                                // "3" tag reaches NewSpeedVideoActivity without a ring.
                                if (MiChatApplication.VIDEO.equals(ext)) {
                                    runCallTimeOut();
                                    MiChatApplication.nowCallMsg = element;
                                }
                                ChatUtil.saveCallTime();
                                int fate_tag = bean.getFate_tag();/// 1是缘分 2是抢视频
                                Intent intent = null;
                                String videoType = bean.getVideoType();
                                // The invite videoType wins over fate_tag. Example: videoType
                                // invite with fate_tag 2 opens InvitationVideoActivity, yet the
                                // fate_tag extra and EnterCallEvent below are still added, because
                                // that check reads fate_tag alone.
                                if (videoType != null && videoType.equals(AppConstants.IMMODE_TYPE_INVITE)) {
                                    intent = new Intent(MiChatApplication.getContext(), InvitationVideoActivity.class);
                                } else if (fate_tag == 2) {
                                    intent = new Intent(MiChatApplication.getContext(), SeekRobVideoActivity.class);
                                }else {
                                    intent = new Intent(MiChatApplication.getContext(), MiChatApplication.VIDEO.equals(ext) ? VideoActivity.class : NewSpeedVideoActivity.class);
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("number", 1);
                                intent.putExtra("value", data);
                                // The fate_tag extra is added only for values 2 and 4; for 2, an
                                // EnterCallEvent is also posted.
                                if (fate_tag == 2) {     ///抢视频 情况
                                    intent.putExtra("fate_tag", fate_tag);
                                    EnterCallEvent enterCallEvent = new EnterCallEvent();
                                    EventBus.getDefault().post(enterCallEvent);
                                } else if (fate_tag == 4) {
                                    intent.putExtra("fate_tag", fate_tag);

                                }
                                // Same label rule as the voice path: 2 or more adds the
                                // app_version extra.
                                if (newVersionLabel >= 2) {
                                    intent.putExtra("app_version", "6.0.0");
                                }


                                callMap.put(bean.getRoom_id(), new CallBean(bean));

                                // For fate_tag 1 the built intent is never started. Instead the
                                // receive time is saved under LAST_FATE_TIME and FateCallHelper
                                // gets the raw data; the callMap entry and the message removal
                                // still happen.
                                if (fate_tag == 1) {
                                    new SPUtil("sys_setting").put("LAST_FATE_TIME", System.currentTimeMillis());
                                    FateCallHelper.dealFateCallReceive("fate_call", data);

                                } else {
                                    MiChatApplication.getContext().startActivity(intent);
                                }
                                ChatMessage.remove(msg);
                            }
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Answer)) {
                            //接听
                            EventDto event = new EventDto();
                            // Unlike the voice answer, this event also carries the decoded bean.
                            event.setCode(151);
                            event.setMessage(msg);
                            event.setChatSysBean(bean);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Cancel)) {
                            //取消
                            callMap.put(bean.getRoom_id(), new CallBean(bean));

                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(152);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            ThreadManager.postEventDelayed(event, 500L);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Out)) {
                            //拨出
                            callMap.put(bean.getRoom_id(), new CallBean(bean));

                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(153);
                            event.setChatSysBean(bean);
                            event.setNewVersionLabel(newVersionLabel);
                            event.setMessage(msg);
                            ThreadManager.postEventDelayed(event, 500L);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Refuse)) {
                            EventDto event = new EventDto();
                            event.setCode(154);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            ThreadManager.postEventDelayed(event, 500L);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_End)) {
                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(155);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_SysEnd)) {
                            stopCallTimeOut();
                            MediaUtils.getInstance().StopPlay();
                            VibratorUtils.stop(MiChatApplication.getContext());
                            EventDto event = new EventDto();
                            event.setCode(156);
                            event.setMessage(msg);
                            event.setChatSysBean(bean);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        } else if (bean.getStatus().equals(MiChatApplication.Call_Busy)) {
                            EventDto event = new EventDto();
                            event.setCode(157);
                            event.setChatSysBean(bean);
                            event.setMessage(msg);
                            event.setNewVersionLabel(newVersionLabel);
                            EventBus.getDefault().post(event);
                        }
                    } else if ("CallNotification".equals(ext)) {
                        // The same data is parsed twice, each time in its own try block, so a
                        // failed ChatSysBean parse does not stop the MessageIncome check below.
                        try {
                            ChatSysBean bean = new Gson().fromJson(data, ChatSysBean.class);
                            int newVersionLabel = bean.getNewVersionLabel();
                            // User action 136 is posted as a Chat_HEART event with the bean and
                            // label.
                            if (136 == bean.getUserAction()) {
                                EventDto event = new EventDto();
                                event.setCode(EventDto.Chat_HEART);
                                event.setMessage(msg);
                                event.setNewVersionLabel(newVersionLabel);
                                event.setChatSysBean(bean);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            MessageIncome messageIncome = new Gson().fromJson(data, MessageIncome.class);
                            // For user action 134, a ChatSysBean is built from five MessageIncome
                            // fields and posted as code 156. No version label is set, and the
                            // ringtone and timer are not stopped here.
                            if (messageIncome.getUserAction() == 134) {
                                ChatSysBean chatSysBean = new ChatSysBean();
                                chatSysBean.setSender(messageIncome.getSender());
                                chatSysBean.setUserAction(messageIncome.getUserAction());
                                chatSysBean.setAVRoomID(messageIncome.getAVRoomID());
                                chatSysBean.setRoom_id(messageIncome.getRoomId());
                                chatSysBean.setCallType(messageIncome.getCallType());

                                EventDto event = new EventDto();
                                event.setCode(156);
                                event.setMessage(msg);
                                event.setChatSysBean(chatSysBean);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (FateCallHelper.SYSTEM_INVITE_CALL.equals(ext)) {
                        // The server's system video invite (a fate invitation): FateCallHelper's second channel; its screen times out from now.
                        new SPUtil("sys_setting").put("LAST_FAKE_FATE_TIME", System.currentTimeMillis());
                        FateCallHelper.dealFateCallReceive(ext, data);
                    } else if ("restore_push_flow".equals(ext)) {
                        try {
                            // The data is parsed into a CameraEventBean and posted as is; a parse
                            // failure is only printed. Any ext tag not matched by these branches
                            // is ignored.
                            CameraEventBean cameraEventBean = new Gson().fromJson(data, CameraEventBean.class);

                            EventBus.getDefault().post(cameraEventBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // setMsgs passes the whole batch, so it is posted only once, for the first
                    // non-custom message.
                    if (!chatPosted) {
                        chatPosted = true;
                        EventDto event = new EventDto();
                        event.setCode(EventDto.Chat_Messge);
                        event.setMsgs(msgs);
                        EventBus.getDefault().post(event);
                    }
                }
            }

        }
    }
}
