// Stand-in for Huawei HMS push (com.huawei.hms.push.HmsMessageService): a plain service whose callbacks do nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    /**
     * No binder is returned here, so unlike HMS, no push message or token reaches these callbacks.
     */
    @Override public IBinder onBind(Intent intent) { return null; }
    public void onMessageReceived(RemoteMessage message) {}
    public void onDeletedMessages() {}
    public void onMessageSent(String msgId) {}
    public void onMessageDelivered(String msgId, Exception e) {}
    public void onSendError(String msgId, Exception e) {}
    public void onNewToken(String token) {}
    public void onTokenError(Exception e) {}
    public void onTokenError(Exception e, Bundle extras) {}
    public void doMsgReceived(Intent intent) {}
}
