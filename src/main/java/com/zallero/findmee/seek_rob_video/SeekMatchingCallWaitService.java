/*
 * Runs a foreground service that sends a video call invitation to one user and then waits for the
 * outcome. onStartCommand reads the target user, record id and timeout from the intent and arms a
 * timer. sendCmd then posts a ChatSysBean as a custom IM message, with fate_tag 2 or 3 chosen by
 * AppConstants.SELF_SEX. The wait ends through stopWaitService when any of these happens: the
 * timer fires, a cancel or enter-video event arrives, a qualifying EventDto code arrives, or an
 * incoming custom message with status "2" is handled. The static fields expose the pending invite
 * to other classes. sendStatus decides whether onDestroy posts SeekMatchingCallEvent(1).
 */
package com.zallero.findmee.seek_rob_video;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.service.ServiceNotification;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.EventDto;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.seek_rob_video.bean.SeekEnterVideoBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;
import com.zallero.findmee.seek_rob_video.bean.SeekSelfOperateBean;
import com.zallero.findmee.seek_rob_video.event.CancelWaitEvent;
import com.zallero.findmee.seek_rob_video.event.SeekMatchingCallEvent;
import com.zallero.findmee.utils.VersionUtil;
import com.zallero.findmee.utils.sendCustomCallRecordUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeekMatchingCallWaitService extends Service {

    /**
     * The invite being waited on. It is set in sendCmd and read by cancelWait and by the fate_tag
     * 3 branch, which forwards this outgoing copy rather than the received bean. stopWaitService
     * sets it to null.
     */
    public static ChatSysBean chatSysBean;
    /**
     * Set true in onStartCommand once the inputs pass validation, even if sendCmd then sends
     * nothing; cleared by stopWaitService and when an incoming match is handled.
     */
    public static boolean isSeekMatching = false;
    /**
     * Overwritten by each start intent, where it can be null, and left unchanged when the service
     * stops.
     */
    public static String userId = "";
    /**
     * Seconds before the timer ends the wait. It defaults to 0 when the extra is missing and is
     * also copied into the invite.
     */
    private int timeout;
    private String record_id;
    /**
     * At most one pending timer; startTimer cancels the previous one so repeated start commands do
     * not stack timeouts.
     */
    private Timer timer;


    /**
     * Being sticky, a CancelWaitEvent posted before registration is delivered as soon as onCreate
     * registers, which is before onStartCommand builds a new invite. A cancel message goes to the
     * same user and a call record is reported only if an invite is pending at that moment.
     * sendStatus is set first so that onDestroy skips SeekMatchingCallEvent(1).
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void cancelWait(CancelWaitEvent cancelWaitEvent) {
        Log.d("TAG", "exit1111: 3");
        if (cancelWaitEvent != null && chatSysBean != null && !TextUtils.isEmpty(userId)) {
            Log.d("TAG", "exit1111: 4");
            sendStatus = true;
            chatSysBean.setStatus(MiChatApplication.Call_Cancel);
            chatSysBean.setUserAction(131);
            String json = new Gson().toJson(chatSysBean);
            TIMConversation sendId = ChatUtil.setTIM(userId);
            ChatUtil.setMsgCustom(sendId, null, MiChatApplication.VIDEO, json, MiChatApplication.VIDEO,null);
            sendCustomCallRecordUtils.onRemoteCallEnd(userId, 0, chatSysBean.getRoom_id(),1,1000,sendCustomCallRecordUtils.mode, "endInfo");
            stopWaitService();
        }

        // Removed whether or not anything was sent, so the same cancel is not redelivered to the
        // next instance that registers.
        EventBus.getDefault().removeStickyEvent(cancelWaitEvent);
    }

    /**
     * Ends the wait without setting sendStatus, so onDestroy still posts SeekMatchingCallEvent(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeService(SeekEnterVideoBean event) {
        if (event != null) {
            stopWaitService();
            Log.d("TAG", "exit1111: 6");

        }
    }




    /**
     * Codes 152 through 157 stop the wait only when the attached bean has fate_tag 2. Other fate
     * tags return early, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDto messageEvent) {
        switch (messageEvent.getCode()) {
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157: {
                Log.d("lins", "onMessageEvent: SeekMatchingCallWaitService" + messageEvent.getCode());
                if (messageEvent.getChatSysBean().getFate_tag() != 2) {
                    return;
                }
                stopWaitService();

                Log.d("TAG", "exit1111: 7");
                break;
            }
        }

    }


    /**
     * Looks for custom messages whose ext is "2" and whose JSON status is "2", skipping any that
     * ChatMessage.isExpires reports as older than 15. When no call is active and fate_tag is 2 or
     * 3, it opens the matching screen, pauses matching, queues EventDto 151 and posts
     * SeekMatchingCallEvent(0). The loop does not break after stopWaitService, so later messages
     * in the same list are still examined. Exceptions are printed per message and scanning
     * continues.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekVideoEvent(MessageEvent event) {
        for (TIMMessage msg : event.list) {
            try {
                // Only the first element of each message is inspected.
                TIMElem elem = msg.getElement(0);
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Custom) {
                    TIMCustomElem e = (TIMCustomElem) elem;
                    if (!new String(e.getExt()).equals("2"))
                        continue;
                    String jstr = new String(e.getData());
                    // This local shadows the static field, so the fate_tag checks use the received
                    // bean.
                    ChatSysBean chatSysBean = new Gson().fromJson(jstr, ChatSysBean.class);
                    if (chatSysBean.getStatus().equals("2")) {
                        if (ChatMessage.isExpires(msg, 15)) {
                            continue;
                        }

                        if (!CallManager.isAllCalling()) {
                            if (chatSysBean.getFate_tag() == 2 || chatSysBean.getFate_tag() == 3) {
                                Log.d("TAG", "whyShowAgain: 2");
                                isSeekMatching = false;
                                if (chatSysBean.getFate_tag() == 2) {
                                    SeekRobMatchService2.enterSeekRobVideoActivity();
                                } else {
                                    if (chatSysBean.getFate_tag() == 3) {
                                        Intent intent = new Intent(MiChatApplication.getContext(), InvitationVideoActivity.class);
                                        intent.putExtra("number", 0);
                                        intent.putExtra("value", new Gson().toJson(SeekMatchingCallWaitService.chatSysBean));
                                        intent.putExtra("app_version", VersionUtil.newSDKVersion);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MiChatApplication.getContext().startActivity(intent);
                                    }
                                }

                                EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_pause"));

                                int newVersionLabel = chatSysBean.getNewVersionLabel();
                                EventDto messageEvent = new EventDto();
                                messageEvent.setCode(151);
                                messageEvent.setMessage(msg);
                                messageEvent.setNewVersionLabel(newVersionLabel);
                                // The delayed event carries the original message and its
                                // newVersionLabel to whoever handles code 151.
                                ThreadManager.postEventDelayed(messageEvent, 1000);


                                // Set before stopWaitService so that onDestroy does not also post
                                // SeekMatchingCallEvent(1).
                                sendStatus = true;
                                EventBus.getDefault().post(new SeekMatchingCallEvent(0));

                                stopWaitService();
                                Log.d("TAG", "exit1111: 8");


                            }
                        } else {
                            // already in a call: stop scanning the remaining messages
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Registering in onCreate makes sticky events arrive before onStartCommand runs. The
     * isRegistered check avoids the exception EventBus throws on double registration.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later this runs on every start and before any validation, so the
            // foreground notification is shown even when the service then stops at once.
            startForeground(201, ServiceNotification.createNotification());
        }

        // Android passes a null intent when it restarts a sticky service, and there is then
        // nothing to send.
        if (intent == null) {
            stopWaitService();
            Log.d("TAG", "exit1111: 9");

            return super.onStartCommand(intent, flags, startId);
        }
        userId = intent.getStringExtra("userId");
        record_id = intent.getStringExtra("record_id");
        timeout = intent.getIntExtra("timeout", 0);
        // The timer is armed before validation, so if validation then fails the timer is still
        // pending until onDestroy cancels it.
        startTimer();
        // CallRoomId must be non-zero because sendCmd consumes it and resets it to 0. Each invite
        // therefore needs a fresh room id.
        if (userId == null || userId.length() == 0 || MiChatApplication.CallRoomId == 0) {
            stopWaitService();
            Log.d("TAG", "exit1111: 10");

            return super.onStartCommand(intent, flags, startId);
        }
        // Defaults to 60 when absent.
        long maxTime = intent.getIntExtra("maxTime", 60);
        isSeekMatching = true;
        sendCmd(userId, maxTime);

        Log.d("TAG", "whyShowAgain: 1");

        return super.onStartCommand(intent, flags, startId);
    }

    private boolean sendStatus = false;

    /**
     * Builds the invite only when ChatUtil.isCanCall allows it. SELF_SEX "1" gives fate_tag 2 plus
     * two SeekRobNotifyBean posts; any other value gives fate_tag 3 with the video type and
     * call-video fields. The room id is stored as both a number and a string and then cleared. For
     * example, CallRoomId 5021 gives room_id 5021, AVRoomID "5021", and CallRoomId 0 afterwards.
     */
    private void sendCmd(String meetId, long maxCallTime) {
        if (ChatUtil.isCanCall()) {
            ChatUtil.saveCallTime();
            chatSysBean = new ChatSysBean();
            chatSysBean.setStatus("1");
            chatSysBean.setSends_id(UserSession.getUserid());
            chatSysBean.setMeet_id(meetId);
            chatSysBean.setMax_call_time(maxCallTime);
            chatSysBean.setCallType("2");
            chatSysBean.setRecord_id(record_id);
            chatSysBean.setUserAction(129);
            chatSysBean.setTimeout(timeout);
            chatSysBean.setSender(chatSysBean.getSends_id());
            chatSysBean.setExt("CallNotification");
            if (AppConstants.SELF_SEX.equals("1")) {

                chatSysBean.setFate_tag(2);
                EventBus.getDefault().post(new SeekRobNotifyBean("seek_start_call"));
                EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_notice_is_show"));


            } else {
                chatSysBean.setVideoType(AppConstants.IMMODE_TYPE_INVITE);
                chatSysBean.setCallVideo(ChatUtil.mCallVideo);
                chatSysBean.setFate_tag(3);
            }

            chatSysBean.setRoom_id(MiChatApplication.CallRoomId);
            chatSysBean.setAVRoomID("" + MiChatApplication.CallRoomId);
            MiChatApplication.CallRoomId = 0;
            Log.d("TAG", "sendCmd: " + chatSysBean);

            String json = new Gson().toJson(chatSysBean);
            TIMConversation sendId = ChatUtil.setTIM(meetId);
            ChatUtil.setMsgCustom(sendId, null, "2", json, "2", null);

        }
    }

    /**
     * The task runs on the Timer's own thread, so the SeekSelfOperateBean post and stopWaitService
     * happen off the main thread. For example, timeout 30 schedules it after 30000 ms.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new SeekSelfOperateBean());
                stopWaitService();
                Log.d("TAG", "exit1111: 11");
            }
        }, timeout * 1000);
    }


    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Clears only the shared invite state before stopSelf. The timer is left for onDestroy to
     * cancel, and userId for the next start to overwrite.
     */
    private void stopWaitService() {
        Log.d("TAG", "exit1111: 5");
        chatSysBean = null;
        isSeekMatching = false;
        stopSelf();
    }


    /**
     * Posts SeekMatchingCallEvent(1) only if no handler set sendStatus, then cancels the timer and
     * removes the foreground notification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (!sendStatus) {
            EventBus.getDefault().post(new SeekMatchingCallEvent(1));
        }
        stopTimer();
        stopForeground(true);
    }

    /**
     * The service is start-only, so binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
