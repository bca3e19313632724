/*
 * Builds a new Gson on each call; malformed json throws Gson's JsonSyntaxException.
 */
package com.zallero.findmee.utils;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
