/*
 * A process-wide map holds the object while the Intent carries only a nanoTime key under one fixed
 * extra name. Each put should be matched by one get, because reading removes the entry and an
 * unread entry stays in the map.
 */
package com.zallero.findmee.utils;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间传递大对象: 对象留在内存, Intent 只带其键
 */
public class DataHolder {

    private static final String KEY = "data_holder_key";
    private static final DataHolder instance = new DataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return instance;
    }

    public void putIntentData(Intent intent, Object value) {
        String key = String.valueOf(System.nanoTime());
        data.put(key, value);
        intent.putExtra(KEY, key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getIntentData(Intent intent) {
        String key = intent == null ? null : intent.getStringExtra(KEY);
        // A second read of the same Intent returns null. The cast is unchecked, so a wrong T fails
        // at the caller's assignment.
        return key == null ? null : (T) data.remove(key);
    }
}
