/*
 * Receives IM SDK messages through a single shared listener object, which is registered when
 * getInstance first creates it and removed by clear. onNewMessages hands each batch to
 * NewCallCmdService, writes the id, sender and sequence of each message to the file log, may
 * narrow the batch by sender, and passes each message to readMessage. readMessage appends to
 * newMessageBeanList and calls receive_message_queue. That method drains the list one entry per
 * task on a single-thread executor into MessageFillterUtils, and threadFlag decides when a new
 * drain task is scheduled. Unexpired messages are also checked on the UI thread and, while the app
 * is in the background, raise a system notification and a badge update.
 */
package com.zallero.findmee.impush.imevent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.zallero.findmee.R;
import com.zallero.findmee.app.Foreground;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.NewMessageBean;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.NewCallCmdService;
import com.zallero.findmee.push.system.PushActionActivity;
import com.zallero.findmee.utils.BadgeUtil;
import com.zallero.findmee.utils.FileLogUtil;
import com.zallero.findmee.utils.MessageFillterUtils;
import com.zallero.findmee.utils.StringUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageEvent implements TIMMessageListener {

    private final String TAG = getClass().getSimpleName();

    /**
     * One worker thread, so queued messages reach MessageFillterUtils one at a time and in the
     * order they were added.
     */
    private final ExecutorService messageExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Pending messages in arrival order; SDK callbacks append at the tail while the executor task
     * removes index 0, and the copy-on-write list allows both from different threads.
     */
    private final CopyOnWriteArrayList<NewMessageBean> newMessageBeanList = new CopyOnWriteArrayList();

    /**
     * True while no drain task is scheduled; receive_message_queue sets it false before submitting
     * a task, and the task sets it back to true after its pause.
     */
    private volatile boolean threadFlag = true;

    /**
     * Fetched once from the application context when the singleton is built, and reused by
     * initPopupView for channel creation and notify calls.
     */
    NotificationManager mNotificationManager = (NotificationManager) MiChatApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile MessageEvent instance;

    private MessageEvent() {
        // The listener is registered in the constructor; clear() removes it before the instance
        // is dropped.
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check inside it stops two racing callers from each building and registering a listener.
     */
    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // The whole, unfiltered batch goes to NewCallCmdService before any logging or sender
        // filtering.
        NewCallCmdService.fitMessage(msgs);

        // Logging failures are caught here so that they never stop the messages from being read
        // below.
        try {
            for (TIMMessage msg : msgs) {
                HashMap params = new HashMap();
                params.put("MsgId", msg.getMsgId());
                params.put("Sender", msg.getSender());
                params.put("Seq", msg.getSeq());
                FileLogUtil.getInstance().write("TIMMessage_event", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When IS_MI() holds, only messages whose sender is one of two fixed ids or
        // AppConstants.SELF_ID are kept; for example, a batch with senders "100000", "a" and "b"
        // reduces to its first message.
        if (UserLoginHelper.IS_MI()) {
            List<TIMMessage> miTIMMessageList = new ArrayList<>();
            try {
                for (TIMMessage item : msgs) {
                    String idd = item.getSender();
                    if ("100000".equals(idd) || "100001".equals(idd) || AppConstants.SELF_ID.equals(idd)) {
                        miTIMMessageList.add(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the filter leaves nothing, the method returns before any message is queued or
            // notified.
            if (miTIMMessageList.size() == 0) {
                return true;
            }
            msgs = miTIMMessageList;
        }

        // Each remaining message goes through the one-argument readMessage, which both queues it
        // and may schedule a notification; each return statement in this method yields true.
        if (msgs.size() > 0) {
            for (TIMMessage msg : msgs) {
                readMessage(msg);
            }
        }
        return true;
    }

    /**
     * Entry point for callers that already hold the conversation; it only queues the message and
     * shows no notification.
     */
    public void onNewMessage(TIMMessage timMessage, TIMConversation timConversation) {
        readMessage(timMessage, timConversation);
    }

    /**
     * Stores the conversation with the message so the drain task picks the three-argument
     * messageFillter overload; unlike the one-argument form, no popup check is scheduled.
     */
    public void readMessage(TIMMessage timMessage, TIMConversation timConversation) {
        try {
            NewMessageBean itemMsg = new NewMessageBean();
            itemMsg.setData(timMessage);
            itemMsg.setTimConversation(timConversation);
            newMessageBeanList.add(itemMsg);
            receive_message_queue();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the same gates as initPopupView (null, app in foreground, not a group or one-to-one
     * chat, sent by self, receive flag ReceiveNotNotify, custom message) and, if all pass, posts
     * initPopupView to the UI thread.
     */
    private void initNewMsgPopupView(TIMMessage timMessage) {
        if (timMessage == null) {
            return;
        }

        if (Foreground.get().isForeground()) {
            return;
        }
        if (timMessage.getConversation().getType() != TIMConversationType.Group && timMessage.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }

        if (timMessage.isSelf()) {
            return;
        }

        if(timMessage.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            return;
        }
        ChatMessage chatMessage = MessageFactory.getChatMessage(timMessage, 0);

        // Custom messages never produce a notification.
        if (chatMessage instanceof CustomMessage) {
            return;
        }

        ThreadManager.runOnUiThread(() -> {
            try {
                initPopupView(timMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Queues the message for filtering in every case, then schedules the notification check only
     * when ChatMessage.isExpires reports it as not expired.
     */
    public void readMessage(TIMMessage timMessage) {
        try {
            NewMessageBean itemMsg = new NewMessageBean();
            itemMsg.setData(timMessage);
            newMessageBeanList.add(itemMsg);
            receive_message_queue();
            if (!ChatMessage.isExpires(timMessage)) {
                ThreadManager.runOnUiThread(() -> {
                    try {
                        initNewMsgPopupView(timMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs one queue entry per task. Three messages arriving together schedule a task on the first
     * call, while the next two calls see threadFlag false and return. The task handles the first
     * entry, sleeps 30 ms, resets the flag and reschedules itself, so the three drain roughly 30
     * ms apart.
     */
    private void receive_message_queue() {
        if (!threadFlag) {
            return;
        }

        threadFlag = false;
        messageExecutorService.execute(() -> {
            // With an empty list the task only pauses and resets the flag.
            if (newMessageBeanList.size() > 0) {
                try {
                    NewMessageBean newsMsg = newMessageBeanList.remove(0);
                    // A stored conversation selects the overload that takes it; messages queued by
                    // readMessage(TIMMessage) have none.
                    if (newsMsg.getTimConversation() != null) {
                        MessageFillterUtils.messageFillter(newsMsg.getData(), newsMsg.getTimConversation(), MiChatApplication.getContext());
                    } else {
                        MessageFillterUtils.messageFillter(newsMsg.getData(), MiChatApplication.getContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            try {
                // Fixed 30 ms pause after each entry, before the flag is reset.
                Thread.sleep(30);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag must be true before the recursive call, or that call would return at once
            // and leave the remaining entries unprocessed.
            threadFlag = true;
            if (newMessageBeanList.size() > 0) {
                receive_message_queue();
            }
        });
    }

    /**
     * Reached on the UI thread from initNewMsgPopupView. It repeats the gating checks, bumps the
     * badge and posts one system notification that opens PushActionActivity for the sender's
     * conversation.
     */
    void initPopupView(TIMMessage timMessage) {
        if (timMessage == null) {
            return;
        }

        if (Foreground.get().isForeground()) {
            return;
        }
        if (timMessage.getConversation().getType() != TIMConversationType.Group && timMessage.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }

        if (timMessage.isSelf()) {
            return;
        }

        if(timMessage.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            return;
        }
        ChatMessage chatMessage = MessageFactory.getChatMessage(timMessage, 0);

        if (chatMessage instanceof CustomMessage) {
            return;
        }

        // A second message is built for display; a null result stops the method before the badge
        // or the notification is touched.
        ChatMessage showMessage = MessageFactory.getChatMessage(timMessage, 0);
        if (showMessage == null) {
            return;
        }

        // The badge is changed only after every gate has passed, so filtered messages leave it
        // unchanged.
        setBadgeNum();

        String summary = showMessage.getSummary();
        // The conversation peer names the chat to open; when it is empty, the message sender is
        // used instead.
        String itemCid = timMessage.getConversation().getPeer();

        if (StringUtil.isEmpty(itemCid)) {
            itemCid = showMessage.getSender();
        }
        Log.e(TAG, "initPopupView: " + summary);
        //　通知管理器 -> 通知
        Intent mIntent = new Intent(MiChatApplication.getContext(), PushActionActivity.class);
        // PushActionActivity receives the action "message" and the user_id of the chat to open.
        mIntent.putExtra("action", "message");
        mIntent.putExtra("user_id", itemCid);
        // 设置 Flag
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 reuses any matching PendingIntent; FLAG_UPDATE_CURRENT refreshes its
        // user_id extra for the latest notification.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE is added only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(MiChatApplication.getContext(), 0, mIntent, pendingFlags);

// Android 8.0 及以上需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification needs a channel; creating a channel whose id
            // already exists does not change its importance, so repeating this call on each
            // message is harmless.
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(289), "chanel_name", NotificationManager.IMPORTANCE_HIGH);
// 完成通道的创建
            mNotificationManager.createNotificationChannel(mChannel);

// 第二个参数即为上文中创建的通道 ID
            Notification.Builder mBuilder = new Notification.Builder(MiChatApplication.getContext(),String.valueOf(289));
            mBuilder.setContentTitle("@有缘人")
                    .setContentText(summary)
                    .setContentIntent(mPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    // 图标，必填
                    .setSmallIcon(R.drawable.app_logo);

            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL; //点击后自动消失
            // Every message uses notification id 1, so each new notification replaces the previous
            // one and only the latest summary is shown.
            mNotificationManager.notify(1, notification);
        } else {
            // Before API 26 there is no channel, so priority and the default sound, vibration and
            // lights are set on the builder itself.
            Notification.Builder mBuilder = new Notification.Builder(MiChatApplication.getContext());
            mBuilder.setContentTitle("@有缘人")
                    .setContentText(summary)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(mPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    // 图标，必填
                    .setSmallIcon(R.drawable.app_logo)
                    .setDefaults(Notification.DEFAULT_ALL);

            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL; //点击后自动消失
            mNotificationManager.notify(1, notification);
        }


    }

    /**
     * Passes BadgeNum + 1 to both BadgeUtil and ShortcutBadger but does not write BadgeNum itself;
     * with BadgeNum 4, both receive 5.
     */
    void setBadgeNum() {
        BadgeUtil.setBadgeNum(MiChatApplication.BadgeNum + 1);
        ShortcutBadger.applyCount(MiChatApplication.getContext(), MiChatApplication.BadgeNum + 1);
    }

    public void clear() {
        // Unregisters this object as an SDK listener and stops its executor before dropping the
        // reference.
        TIMManager.getInstance().removeMessageListener(this);
        messageExecutorService.shutdown();
        // Dropping the reference makes the next getInstance build a fresh object with a new
        // executor and listener registration; shutdown still lets an already submitted drain task
        // finish.
        instance = null;
    }
}
