/*
 * Gson-shaped reply carrying short profiles of several users; isSuccess is errno 0. Each
 * UserInfoBean stamps the moment it was built, so callers can spot stale entries with
 * isNeedRefresh and match one with equalsUserId.
 */
package com.zallero.findmee.message_center.v5.data;

import com.google.gson.Gson;

import java.util.List;

/** The server's short info of several users (name, avatar, sex, online...), for the conversation lists. */
public class UserSimpleInfo {
    private int errno;
    private String content;
    private DataBean data;

    public boolean isSuccess() {
        return errno == 0;
    }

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
        /**
         * Null when the reply has no user_info field, since Gson leaves missing fields unset.
         */
        private List<UserInfoBean> user_info;

        public List<UserInfoBean> getUser_info() {
            return user_info;
        }

        public static class UserInfoBean {
            private String user_id;
            private String nickname;
            private String headpho;
            private String sex;
            private String is_online;
            private String robot_status;
            private int is_important;
            private int is_follow;
            private int has_exchange_log;
            /** When this entry was read from the server (not sent or stored). */
            private transient long createTime = System.currentTimeMillis();

            /** True once the entry is older than tempTime ms and its user must be asked for again. */
            public boolean isNeedRefresh(long tempTime) {
                // Example: with tempTime 60000, an entry built 61000 ms ago gives 61000 > 60000
                // and needs a refresh, while one exactly 60000 ms old does not. Gson builds this
                // class through its no-argument constructor, so the initializer sets createTime at
                // parse time.
                return System.currentTimeMillis() - createTime > tempTime;
            }

            public boolean equalsUserId(String userId) {
                // A null user_id matches nothing, not even a null userId.
                return user_id != null && user_id.equals(userId);
            }

            /** Kept with the conversation (custom_ext7) and read back by ConversionTempBean. */
            public String toJson() {
                // createTime is transient, so it is not written; an entry parsed back from this
                // JSON gets a fresh createTime.
                return new Gson().toJson(this);
            }

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadpho() {
                return headpho;
            }

            public String getSex() {
                return sex;
            }

            public String getIs_online() {
                return is_online;
            }

            public String getRobot_status() {
                return robot_status;
            }

            public int getIs_important() {
                return is_important;
            }

            public int getIs_follow() {
                return is_follow;
            }

            /** 0 when the two users have never exchanged messages. */
            public int getHas_exchange_log() {
                return has_exchange_log;
            }
        }
    }
}
