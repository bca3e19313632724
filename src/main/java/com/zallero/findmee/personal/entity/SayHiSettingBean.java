/*
 * isSuccess requires both errno 0 and a data object, so after it returns true, getData is
 * non-null.
 */
package com.zallero.findmee.personal.entity;

/** The greeting setting: whether charm-match greetings are received (1) or not (0). */
public class SayHiSettingBean {
    /**
     * The -1 default keeps a reply that has no errno from passing as success.
     */
    private int errno = -1;
    private String content;
    private DataBean data;

    public boolean isSuccess() {
        return errno == 0 && data != null;
    }

    public String getContent() {
        return content;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int charm_match_msg_receive;

        public int getCharm_match_msg_receive() {
            return charm_match_msg_receive;
        }
    }
}
