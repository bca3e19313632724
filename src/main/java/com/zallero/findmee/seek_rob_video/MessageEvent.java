/*
 * Wraps a list of IM messages so they can be delivered through EventBus.
 */
package com.zallero.findmee.seek_rob_video;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class MessageEvent {
    public List<TIMMessage> list;

    public MessageEvent(List<TIMMessage> list){

        this.list = list;
    }
}
