/*
 * Holds a greeting reply: a status code, a message, and optional quick-pay and gift details.
 */
package com.zallero.findmee.home.entity;

public class SayHelloBean {
    public String content;
    public DateBean data;
    /**
     * Starts at -1, so isSuccess is false unless errno is set to 0.
     */
    public int errno = -1;

    public boolean isSuccess() {
        return errno == 0;
    }

    /**
     * False when data or quick_pay is null or quick_pay is empty. Any non-empty text, even a
     * single space, gives true.
     */
    public boolean isQuickPay() {
        if (data == null) {
            return false;
        }
        if (data.quick_pay == null) {
            return false;
        }
        if (data.quick_pay.length() != 0) {
            return true;
        }
        return false;
    }

    public static class DateBean {
        public String quick_pay;
        public String gift_id;
        public String gift_url;
        public String say_msg;
        public String gift_name;
    }
}
