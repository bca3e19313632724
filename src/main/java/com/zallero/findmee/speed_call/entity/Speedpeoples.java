/*
 * This is a read-only model of the waiting-users reply. errno and content give the status, and
 * data is a list of DataBean entries, each holding user_id, headpho and nickname strings. No
 * sorting or filtering happens here.
 */
package com.zallero.findmee.speed_call.entity;

import java.util.List;

/** The users waiting in a speed call of one type. */
public class Speedpeoples {
    private int errno;
    private String content;
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public List<DataBean> getData() {
        return data;
    }
    public static class DataBean {
        private String user_id;
        private String headpho;
        private String nickname;

        public String getUser_id() {
            return user_id;
        }

        public String getHeadpho() {
            return headpho;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
