/*
 * One shared instance forwards events to MobclickAgent with the application context. newHashMap
 * builds the one-entry attribute map that the second OnEvent accepts.
 */
package com.zallero.findmee.utils;

import com.umeng.analytics.MobclickAgent;
import com.zallero.findmee.app.MiChatApplication;

import java.util.HashMap;

/**
 * 友盟事件统计
 */
public class UmengMobClickAgent {

    private static final UmengMobClickAgent instance = new UmengMobClickAgent();

    public static UmengMobClickAgent getInstance() {
        return instance;
    }

    /**
     * Returns a new mutable map on each call, so callers may add further entries.
     */
    public static HashMap<String, String> newHashMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public void OnEvent(String eventId) {
        MobclickAgent.onEvent(MiChatApplication.getContext(), eventId);
    }

    public void OnEvent(String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(MiChatApplication.getContext(), eventId, map);
    }
}
