/*
 * Receives Huawei HMS push callbacks as an HmsMessageService subclass, and every override first
 * hands the event to the base class and then writes a debug log line. Only a new token leads to
 * further work: a non-empty token is passed to PushService under the "huawei" label. PushManager
 * uses the same label when it fetches the HMS token itself.
 */
package com.zallero.findmee.push.system;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.zallero.findmee.push.PushService;

public class HWPushService extends HmsMessageService {

    private static final String TAG = "HWPushService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "onMessageReceived: ");
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d(TAG, "onDeletedMessages: ");
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        Log.d(TAG, "onMessageSent: ");
    }

    @Override
    public void onMessageDelivered(String msgId, Exception e) {
        super.onMessageDelivered(msgId, e);
        Log.d(TAG, "onMessageDelivered: ");
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        super.onSendError(msgId, e);
        Log.d(TAG, "onSendError: ");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The full token goes to the debug log, while the other callbacks log only the event name.
        Log.d(TAG, "onNewToken: "+token);
        // Null and empty tokens are dropped here, so PushService is only asked to bind a token of
        // at least one character.
        if (token != null && token.length() > 0) {
            PushService.getInstance().bindPushId("huawei", token);
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        Log.d(TAG, "onTokenError: ");
    }

    @Override
    public void onTokenError(Exception e, Bundle extras) {
        super.onTokenError(e, extras);
        Log.d(TAG, "onTokenError: ");
    }

    @Override
    public void doMsgReceived(Intent intent) {
        super.doMsgReceived(intent);
        Log.d(TAG, "doMsgReceived: ");
    }
}
