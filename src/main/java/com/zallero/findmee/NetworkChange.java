/*
 * A single shared receiver, registered for connectivity broadcasts, turns each broadcast into a
 * state of none, WiFi or mobile and remembers it in oldState for the next one. Each change goes
 * first to the registered OnNetWorkChange listeners, then to the application's static netWorkEvent
 * field and to two EventBus posts that carry only whether a connection exists.
 */
package com.zallero.findmee;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.event.NetWorkEvent;
import com.zallero.findmee.common.event.NetworkStateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络变化: 状态 0 无网络, 1 WiFi, 2 移动网络; 通知监听者并发送网络事件
 */
public class NetworkChange extends BroadcastReceiver {

    public static final int TYPE_NONE = 0, TYPE_WIFI = 1, TYPE_MOBILE = 2;
    private static final NetworkChange instance = new NetworkChange();
    private final List<OnNetWorkChange> listeners = new ArrayList<>();
    /**
     * Stays -1 until the first broadcast, so the first callback reports an old state of -1.
     */
    public int oldState = -1;

    public interface OnNetWorkChange {
        void onChange(int currentNetWorkType, int wifiType, int mobileType, int currentState, int oldState);
    }

    public static NetworkChange getInstance() {
        return instance;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setOnNetWorkChange(OnNetWorkChange listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void delOnNetWorkChange(OnNetWorkChange listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Any connected type other than WiFi counts as mobile; no network info, or a network that
        // is not connected, counts as none.
        int state = info == null || !info.isConnected() ? TYPE_NONE
                : info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
        int old = oldState;
        oldState = state;
        // Iterates over a copy so a listener may remove itself during onChange.
        for (OnNetWorkChange listener : new ArrayList<>(listeners)) {
            // WiFi dropping out gives onChange(0, 1, 2, 0, 1); the constants are passed so
            // listeners can compare against them.
            listener.onChange(state, TYPE_WIFI, TYPE_MOBILE, state, old);
        }
        MiChatApplication.netWorkEvent = new NetWorkEvent(state != TYPE_NONE);
        EventBus.getDefault().post(MiChatApplication.netWorkEvent);
        EventBus.getDefault().post(new NetworkStateEvent(state != TYPE_NONE));
    }
}
