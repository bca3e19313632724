package com.zallero.findmee.chat.entity;

import android.content.Context;

/**
 * 提供当前登录用户的名称日头像等消息，用于与特定头像绑定
 */
public interface ProfileSummary {

    /**
     * 用户标识
     */
    String getIdentify();

    /**
     * 用户名称
     */
    String getName();

    /**
     * 用户签名
     */
    String getDescription();

    /**
     * 用户头像资源文件
     */
    int getAvatarRes();

    /**
     * 用户头像地址
     */
    String getAvatarUrl();

    /**
     * 点击事件
     */
    void onClick(Context context);

}
