package com.zallero.findmee.push.system;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.zallero.findmee.push.PushService;

/**
 * Receives HMS push callbacks; each override calls the superclass first and only onNewToken
 * forwards data to the app.
 */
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
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Log.d(TAG, "onMessageSent: ");
    }

    @Override
    public void onMessageDelivered(String s, Exception e) {
        super.onMessageDelivered(s, e);
        Log.d(TAG, "onMessageDelivered: ");
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        Log.d(TAG, "onSendError: ");
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d(TAG, "onNewToken: "+s);
        // A null or empty token is never sent, so the server binding keeps the last valid token.
        if (s != null && s.length() > 0) {
            // The "huawei" literal must match the type string PushManager binds for HMS tokens.
            PushService.getInstance().bindPushId("huawei", s);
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
