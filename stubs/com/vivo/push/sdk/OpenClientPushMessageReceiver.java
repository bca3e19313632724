// Stand-in for vivo push (com.vivo.push.sdk.OpenClientPushMessageReceiver): a plain receiver whose callbacks do nothing.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.vivo.push.model.UnvarnishedMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * Never calls the callbacks, unlike vivo's dispatching receiver.
     */
    @Override public void onReceive(Context context, Intent intent) {}
    public void onReceiveRegId(Context context, String regId) {}
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {}
}
