/*
 * Each stored object is handed out once by name, and a later put under the same key replaces the
 * earlier object.
 */
package com.zallero.findmee.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字暂存对象, 取出后移除
 */
public class DataHolder2 {

    private static final DataHolder2 instance = new DataHolder2();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder2 getInstance() {
        return instance;
    }

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public <T> T getData(String key, Class<T> type) {
        Object value = data.remove(key);
        // The entry is removed even when its type does not match, so asking with the wrong type
        // loses the object and yields null.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
