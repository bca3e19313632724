package com.zallero.findmee.newcall;

/** Answer of the call-status report (the picture score): errno, and in content the pause time or the failure text. */
public class TrtcSetCallStatusBean {
    private int errno;
    private Content content;

    public int getErrno() {
        return errno;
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
