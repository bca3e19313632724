/*
 * Plain holder with getters and setters: the outer class keeps an errno code, a content string,
 * several boolean switches, an invitation code and a login text, plus a DataBean describing one
 * user with nested SelfInfo profile details. Only getLogin_text adds logic, replacing a missing or
 * empty text with a fixed default. Some fields start with explicit defaults (isPerfectUserInfo
 * true, is_new_personal_center false, is_obliged 0), which hold whenever nothing sets them. Prices
 * and ids are strings, so callers parse them.
 */
package com.zallero.findmee.personal.model;

public class EquipmentInfo {

    /**
     * errno, content and data follow the same layout as the top level of CommodityBean.
     */
    private String content;
    private DataBean data;
    private int errno;
    /**
     * Both booleans default to false until set.
     */
    private boolean is_check;
    private boolean invitation;

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    /**
     * Declared below its accessors; Java lets methods use a field declared later, so the order has
     * no effect.
     */
    private String invitation_code;

    public boolean isInvitation() {
        return invitation;
    }

    public void setInvitation(boolean invitation) {
        this.invitation = invitation;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Defaults to false when never set.
     */
    private boolean tourist_off;
    public void setTourist_off(boolean tourist_off) {
        this.tourist_off = tourist_off;
    }

    public boolean isTourist_off() {
        return tourist_off;
    }

    private String login_text;

    public void setLogin_text(String login_text) {
        this.login_text = login_text;
    }

    /**
     * Null and the empty string both fall back to the fixed default; for example null or ""
     * returns the default, while " " (length one) or "abc" is returned unchanged. The stored field
     * itself keeps its null or empty value.
     */
    public String getLogin_text() {
        if(login_text == null || login_text.length() ==0){
            return "登录";
        }
        return login_text;
    }


    /**
     * Describes one user; reference fields stay null until set, while the primitives start at the
     * values given below.
     */
    public static class DataBean {

        /**
         * Starts true, so an object whose value is never set reports the user info as complete.
         */
        private boolean isPerfectUserInfo = true;

        private String userid;
        private String nickname;
        private String pwd;
        private String sex;
        private String usersig;
        private String avatar;
        /**
         * The four price bounds and pricedesc are strings; nothing here checks that a min is below
         * its max.
         */
        private String minsoundprice;
        private String maxsoundprice;
        private String minvideoprice;
        private String maxvideoprice;
        private String pricedesc;
        private String hasbindmode;
        /**
         * Holds a nested SelfInfo, which is null until set through setSelf_userinfo.
         */
        private SelfInfo self_userinfo;

        /**
         * haveuserinfo and login_status are strings, separate from the boolean flags
         * isPerfectUserInfo and UserInfoOk; no method here keeps them in step.
         */
        private String haveuserinfo;

        private String login_status;

        private boolean is_new_personal_center = false;

        private boolean UserInfoOk;

        /**
         * Starts at 0; unlike the other fields, show_loveme below is public and has no accessors.
         */
        private int is_obliged = 0;
        public int show_loveme;

        public boolean isIs_new_personal_center() {
            return is_new_personal_center;
        }

        public void setIs_new_personal_center(boolean is_new_personal_center) {
            this.is_new_personal_center = is_new_personal_center;
        }

        public SelfInfo getSelf_userinfo() {
            return self_userinfo;
        }

        public void setSelf_userinfo(SelfInfo self_userinfo) {
            this.self_userinfo = self_userinfo;
        }

        public void setIs_obliged(int is_obliged) {
            this.is_obliged = is_obliged;
        }

        public int getIs_obliged() {
            return is_obliged;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserid() {
            return userid;
        }

        public String getLogin_status() {
            return login_status;
        }

        public void setLogin_status(String login_status) {
            this.login_status = login_status;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHasbindmode() {
            return hasbindmode;
        }

        public void setHasbindmode(String hasbindmode) {
            this.hasbindmode = hasbindmode;
        }

        public String getHaveuserinfo() {
            return haveuserinfo;
        }

        public void setHaveuserinfo(String haveuserinfo) {
            this.haveuserinfo = haveuserinfo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getMinsoundprice() {
            return minsoundprice;
        }

        public void setMinsoundprice(String minsoundprice) {
            this.minsoundprice = minsoundprice;
        }

        public String getMaxsoundprice() {
            return maxsoundprice;
        }

        public void setMaxsoundprice(String maxsoundprice) {
            this.maxsoundprice = maxsoundprice;
        }

        public String getMinvideoprice() {
            return minvideoprice;
        }

        public void setMinvideoprice(String minvideoprice) {
            this.minvideoprice = minvideoprice;
        }

        public String getMaxvideoprice() {
            return maxvideoprice;
        }

        public void setMaxvideoprice(String maxvideoprice) {
            this.maxvideoprice = maxvideoprice;
        }

        public String getPricedesc() {
            return pricedesc;
        }

        public void setPricedesc(String pricedesc) {
            this.pricedesc = pricedesc;
        }

        /**
         * Extra profile details, all plain strings that stay null until set.
         */
        public static class SelfInfo{

            /**
             * Three fields share one line; each is an independent private String.
             */
            private String height; private String work ;private String verify;

            private String video_cover;
            private String beauty_data;

            public String getBeauty_data() {
                return beauty_data;
            }

            public void setBeauty_data(String beauty_data) {
                this.beauty_data = beauty_data;
            }


            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            public String getVerify() {
                return verify;
            }

            public void setVerify(String verify) {
                this.verify = verify;
            }
        }


        /**
         * Returns the flag as stored, which is true unless a setter changed it.
         */
        public boolean isIsPerfectUserInfo() {

            return  isPerfectUserInfo;

        }

        public void setIsPerfectUserInfo(boolean IsPerfectUserInfo) {
            this.isPerfectUserInfo = IsPerfectUserInfo;
        }

        public boolean isUserInfoOk() {
            return UserInfoOk;
        }

        /**
         * The field name starts with a capital letter and so differs from the parameter, which is
         * why the assignment needs no this.
         */
        public void setUserInfoOk(boolean userInfoOk) {
            UserInfoOk = userInfoOk;
        }
    }


}
