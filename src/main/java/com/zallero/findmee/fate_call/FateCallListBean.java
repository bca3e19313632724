/*
 * Response model for the call-record list: a result whose data is a list of DataBean rows, with
 * success accepting two error codes instead of one. Every DataBean field is kept as a String
 * exactly as received, including is_online and dateline, so callers must parse or compare them as
 * text.
 */
package com.zallero.findmee.fate_call;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

public class FateCallListBean extends BaseResultBean {

    /**
     * Null until set by the parser or setData; an empty list is possible and is not treated as
     * failure here.
     */
    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Counts errno 0 and errno 100 as success; e.g. errno 100 returns true, errno 1 returns
        // false. errno comes from BaseResultBean.
        return 100 == errno || errno == 0;
    }

    /**
     * One call-record row; each field keeps its received name, so renaming a field changes which
     * response key it reads.
     */
    public static class DataBean {

        private String user_id;
        private String nickname;
        private String boy_headpho;
        private String girl_headpho;
        private String fate_status;
        private String dateline;
        private String is_online;

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getFate_status() {
            return fate_status;
        }

        public void setFate_status(String fate_status) {
            this.fate_status = fate_status;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getGirl_headpho() {
            return girl_headpho;
        }

        public void setGirl_headpho(String girl_headpho) {
            this.girl_headpho = girl_headpho;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBoy_headpho() {
            return boy_headpho;
        }

        public void setBoy_headpho(String boy_headpho) {
            this.boy_headpho = boy_headpho;
        }
    }
}
