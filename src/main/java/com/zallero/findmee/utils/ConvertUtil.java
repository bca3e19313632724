/*
 * Converts dp to pixels with the application context, so callers need not pass a context.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;

public class ConvertUtil {

    public static int dp2px(float dp) {
        return DimenUtil.dp2px(MiChatApplication.getContext(), dp);
    }
}
