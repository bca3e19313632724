/*
 * Holds the parsed answer to the call-status report as plain fields with getters only. Whatever
 * parses the response fills them, so absent fields stay 0 or null, and a missing content object
 * makes getContent return null.
 */
package com.zallero.findmee.newcall;

/**
 * Answer of the call-status report (the picture score): errno, in content the pause time or the failure text,
 * and whether the local stream may go on (push 1) and the local preview be shown (camera 1).
 */
public class TrtcSetCallStatusBean {
    private int errno;
    private Content content;
    private int push;
    private int camera;

    public int getErrno() {
        return errno;
    }

    public int getPush() {
        return push;
    }

    public int getCamera() {
        return camera;
    }

    public Content getContent() {
        return content;
    }

    public static class Content {
        private int time;
        private String msg;

        public int getTime() {
            return time;
        }

        public String getMsg() {
            return msg;
        }
    }
}
