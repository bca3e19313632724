/*
 * A long-running service that, about once a second on its own background thread, marks each
 * message queued in the static failedBeanList as failed to send in the local chat database and
 * drops it from the queue. Any code may add to the list. onCreate starts the thread and the loop,
 * onDestroy stops both, and onStartCommand moves the service to the foreground on Android 8 and
 * later.
 */
package com.zallero.findmee.impush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.bean.SendFailedBean;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.new_message_db.MessageStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前台常驻的消息事件服务: 每秒把发送失败的消息(failedBeanList)在本地库中标为发送失败
 */
public class IMEventService extends Service {

    public static final List<SendFailedBean> failedBeanList = new CopyOnWriteArrayList<>();
    private static final String CHANNEL = "im_event";
    private HandlerThread thread;
    private Handler handler;

    private final Runnable markFailed = new Runnable() {
        @Override
        public void run() {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing each bean inside the
            // loop is allowed; a bean added meanwhile waits for the next pass.
            for (SendFailedBean bean : failedBeanList) {
                ChatMessageDB.updataRecord(bean.getUser_id(), bean.getMsg_id(), bean.getMsg_seq(), ChatMessageDB.KEY_STATUS, MessageStatus.msg_send_fail);
                failedBeanList.remove(bean);
            }
            // The task reschedules itself, and only onDestroy's removeCallbacks ends the loop.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("IMEventService");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(markFailed);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Creating a channel that already exists does no harm, so this can run on every start
            // command.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, CHANNEL).setSmallIcon(getApplicationInfo().icon)
                    .setContentTitle(getString(R.string.app_name)).build());
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(markFailed);
        thread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
