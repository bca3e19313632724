/*
 * Receives vivo push SDK broadcasts, and each override only delegates to the base receiver.
 * Registration IDs delivered here are therefore not bound; PushManager reads the vivo ID itself
 * after turnOnPush.
 */
package com.zallero.findmee.push.system;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushService extends OpenClientPushMessageReceiver {

    @Override
    public IBinder peekService(Context context, Intent intent) {
        return super.peekService(context, intent);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
    }
}
