/*
 * Holds a server response made of a status code, a message and a list of user profile records, and
 * isSuccess decides whether that list is usable. DataBean stores each profile. Nearly all of its
 * values are strings, so numeric or flag-like entries such as age, prices or online state must be
 * parsed by the caller; is_say_hello_gift is the one int. No method here does more than plain
 * reads and writes, apart from the isSuccess check. Callers are expected to check isSuccess before
 * reading getData.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

public class MomoUserBean {

    /**
     * Starts at -1 rather than the int default 0. An object whose errno is never set therefore
     * counts as failed in isSuccess instead of passing as success.
     */
    private int errno = -1;
    private String content;
    /**
     * May be null or empty. getData hands back this same list reference, so changes made through
     * it show up here.
     */
    private List<DataBean> data;

    /**
     * True only when errno is exactly 0 and data holds at least one entry. For example, errno 0
     * with an empty list gives false, errno 0 with two users gives true, and errno 1 with users
     * gives false. Callers can treat false as "nothing to show" without telling these cases apart.
     */
    public boolean isSuccess() {
        if (errno == 0) {
            // The null check comes first so data.size() is never called on null.
            if (data != null && data.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One user's profile as a flat set of fields, each with a getter and a setter. No field is
     * validated, so any string field may be null.
     */
    public static class DataBean {

        /**
         * Stored as a string, so an online check has to compare text rather than test a boolean.
         */
        private String is_online;
        private String work;
        private String sum;
        private String userid;
        private String memotext;
        private String nickname;
        private String birthday;
        private String gender;
        private String age;
        private String height;
        private String area;
        private String verify;
        private String choiceness;
        private String soundprice;
        private String videoprice;
        private String face_value;
        private String memosound;
        private String porn_level;
        private String headpho;
        private String smallheadpho;
        private String status;
        private String registertime;
        private String married;
        private String register_days;
        private String daily_average;
        private String isFollow;
        private String mark;
        private String verify_icon;

        /**
         * The only primitive field in this record. It reads 0 when never set, while every string
         * field reads null.
         */
        private int is_say_hello_gift;

        /**
         * The accessors below are plain reads and writes of the matching field, with no conversion
         * or checks; height, work and sum stay strings like the rest.
         */
        public void setHeight(String height) {
            this.height = height;
        }

        public String getHeight() {
            return height;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getWork() {
            return work;
        }


        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getMemotext() {
            return memotext;
        }

        public void setMemotext(String memotext) {
            this.memotext = memotext;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHeadpho() {
            return headpho;
        }

        public void setHeadpho(String headpho) {
            this.headpho = headpho;
        }

        public String getSmallheadpho() {
            return smallheadpho;
        }

        public void setSmallheadpho(String smallheadpho) {
            this.smallheadpho = smallheadpho;
        }

        public String getRegistertime() {
            return registertime;
        }

        public void setRegistertime(String registertime) {
            this.registertime = registertime;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getChoiceness() {
            return choiceness;
        }

        public void setChoiceness(String choiceness) {
            this.choiceness = choiceness;
        }

        public String getSoundprice() {
            return soundprice;
        }

        public void setSoundprice(String soundprice) {
            this.soundprice = soundprice;
        }

        public String getVideoprice() {
            return videoprice;
        }

        public void setVideoprice(String videoprice) {
            this.videoprice = videoprice;
        }

        public String getFace_value() {
            return face_value;
        }

        public void setFace_value(String face_value) {
            this.face_value = face_value;
        }

        public String getMemosound() {
            return memosound;
        }

        public void setMemosound(String memosound) {
            this.memosound = memosound;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }

        public String getPorn_level() {
            return porn_level;
        }

        public void setPorn_level(String porn_level) {
            this.porn_level = porn_level;
        }

        public String getMarried() {
            return married;
        }

        public void setMarried(String married) {
            this.married = married;
        }

        public String getRegister_days() {
            return register_days;
        }

        public void setRegister_days(String register_days) {
            this.register_days = register_days;
        }

        public String getDaily_average() {
            return daily_average;
        }

        public void setDaily_average(String daily_average) {
            this.daily_average = daily_average;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getVerify_icon() {
            return verify_icon;
        }

        public void setVerify_icon(String verify_icon) {
            this.verify_icon = verify_icon;
        }

        public int getIs_say_hello_gift() {
            return is_say_hello_gift;
        }

        public void setIs_say_hello_gift(int is_say_hello_gift) {
            this.is_say_hello_gift = is_say_hello_gift;
        }
    }
}
