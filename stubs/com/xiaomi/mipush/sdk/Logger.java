// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.Logger): holds the app's log sink.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static LoggerInterface logger;
    public static void setLogger(Context context, LoggerInterface l) { logger = l; }
}
