/*
 * Groups a Tencent IM TIMConversation with two TIMMessage references, observable and data. Each is
 * a public field with a getter and setter, and all three stay null until assigned.
 */
package com.zallero.findmee.chat.bean;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

public class NewMessageBean {

    public TIMConversation timConversation;
    /**
     * Both message fields share one type, so the compiler cannot catch a value stored through the
     * wrong setter.
     */
    public TIMMessage observable;
    public TIMMessage data;

    public TIMMessage getObservable() {
        return observable;
    }

    public void setObservable(TIMMessage observable) {
        this.observable = observable;
    }

    public TIMMessage getData() {
        return data;
    }

    public void setData(TIMMessage data) {
        this.data = data;
    }

    public void setTimConversation(TIMConversation timConversation) {
        this.timConversation = timConversation;
    }

    public TIMConversation getTimConversation() {
        return timConversation;
    }
}
