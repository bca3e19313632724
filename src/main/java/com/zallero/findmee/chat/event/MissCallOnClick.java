/*
 * Callback interface whose call method receives the clicked MissCallRecordBean.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.chat.model.MissCallRecordBean;

/**
 * 点击未接电话记录
 */
public interface MissCallOnClick {
    public void call(MissCallRecordBean target);
}
