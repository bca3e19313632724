/*
 * Static formatters for display. The chat and send-status helpers take epoch seconds, while the
 * relative and call helpers take milliseconds or plain seconds. All relative checks compare
 * against the current device clock.
 */
package com.zallero.findmee.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天、动态与通话中的时间显示
 */
public class TimeUtil {

    /** 发送中的消息超过此秒数仍未成功即按失败显示 */
    private static final long SEND_TIMEOUT = 60;

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    /** 消息(时间戳为秒)是否已发送超时 */
    public static boolean MsgSendStatus(long timestamp) {
        // A message stamped 61 seconds ago is overdue, while one stamped exactly 60 seconds ago is
        // not.
        return System.currentTimeMillis() / 1000 - timestamp > SEND_TIMEOUT;
    }

    /** 聊天时间(秒): 今天 "HH:mm", 昨天 "昨天 HH:mm", 今年 "MM-dd HH:mm", 更早 "yyyy-MM-dd HH:mm" */
    public static String getChatTimeStr(long timestamp) {
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(timestamp * 1000);
        Calendar now = Calendar.getInstance();
        String pattern;
        // A different calendar year always gets the full date, even for yesterday across New Year.
        if (msg.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else {
            // Days are compared by day of year, not by 24-hour spans, so at 00:01 a message from
            // 23:59 counts as yesterday. A future message gives a negative count and falls to the
            // MM-dd pattern.
            int days = now.get(Calendar.DAY_OF_YEAR) - msg.get(Calendar.DAY_OF_YEAR);
            pattern = days == 0 ? "HH:mm" : days == 1 ? "昨天 HH:mm" : "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(msg.getTime());
    }

    /** 距今(毫秒): 刚刚 / n分钟前 / n小时前 / 昨天 / n天前, 超过一月给出日期 */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long span = (System.currentTimeMillis() - millis) / 1000;
        // A future time gives a negative span and reads as just now.
        if (span < 60) return "刚刚";
        if (span < 3600) return span / 60 + "分钟前";
        if (span < 86400) return span / 3600 + "小时前";
        if (span < 2 * 86400) return "昨天";
        // 5 days and 3 hours ago gives 5 days ago; from 30 days on, a date is shown instead.
        if (span < 30 * 86400L) return span / 86400 + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** 通话计时(毫秒), 格式同 second2String */
    public static String getHMStime(long millis) {
        return second2String(millis / 1000);
    }

    /** 秒数 "HH:mm:ss", 不足一小时 "mm:ss" */
    public static String second2String(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // 3725 seconds gives 01:02:05, and 125 seconds gives 02:05.
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** 视频时长(秒) "mm:ss" */
    public static String get_minute_second_foramt(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
