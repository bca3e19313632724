/*
 * A single shared Observable that the IM SDK calls as its refresh listener; it passes each refresh
 * on to every registered observer.
 */
package com.zallero.findmee.impush.imevent;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;

import java.util.List;
import java.util.Observable;

/** IM 会话刷新: 登录后会话数据同步完成时通知观察者 */
public class RefreshEvent extends Observable implements TIMRefreshListener {

    private static final RefreshEvent instance = new RefreshEvent();

    public static RefreshEvent getInstance() {
        return instance;
    }

    @Override
    public void onRefresh() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        setChanged();
        // Observers receive the refreshed conversations as the argument, while a plain onRefresh
        // sends null.
        notifyObservers(conversations);
    }
}
