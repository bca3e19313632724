/*
 * This is a read-only reply shape. errno and content carry the status and message, and DataBean
 * holds call_time and quick_pay, both kept as strings with no parsing.
 */
package com.zallero.findmee.speed_call.entity;

/** Answer to accepting a speed call: the granted call time, or the pay link when the balance is short (errno -5). */
public class SpeedAccept {
    private int errno;
    private String content;
    private DataBean data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public DataBean getData() {
        return data;
    }
    public static class DataBean {
        private String call_time;
        private String quick_pay;

        public String getCall_time() {
            return call_time;
        }

        public String getQuick_pay() {
            return quick_pay;
        }
    }
}
