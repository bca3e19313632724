/*
 * Listens for wired headset plug broadcasts and passes the plug state to the callback given at
 * construction. After every broadcast, whatever its action, it also unregisters the application
 * context from the default EventBus if that context is registered.
 */
package com.zallero.findmee.chat.boardcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.event.HeadsetCallback;

import org.greenrobot.eventbus.EventBus;

public class HeadsetReceiver extends BroadcastReceiver {
    public HeadsetCallback headsetCallback = null;
    public HeadsetReceiver(HeadsetCallback headsetCallback) {
        this.headsetCallback = headsetCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_HEADSET_PLUG:
                // 有线耳机插拔事件的广播检测
                int state = intent.getIntExtra("state", 0);  // 插拔事件状态：1 插入，0 拔出
                // A missing extra reads as 0, so it is handled as an unplug. Values other than 1
                // and 0 reach no callback and are only logged.
                if(state==1){
                    headsetCallback.setMode(state);
                } else if(state==0){
                    headsetCallback.setMode(state);
                }
                Log.i("HeadsetReceiver","state = " +state);
                break;
        }
        if(EventBus.getDefault().isRegistered(MiChatApplication.getContext())){
            EventBus.getDefault().unregister(MiChatApplication.getContext());
        }
    }
}
