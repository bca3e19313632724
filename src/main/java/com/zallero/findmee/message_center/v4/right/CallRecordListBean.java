/*
 * Holds a call-record list response: a list of records, each with call details and a nested
 * profile of the other user. The list fragment reads these to fill its rows and to open a chat.
 * The top-level class extends BaseResultBean and adds only the data list. DataBean holds the
 * values for one call, and ToUserInfoBean holds the profile, in which every field is a String.
 * Each getter and setter is a plain read or write of its field, except getNickname, which falls
 * back to userid.
 */
package com.zallero.findmee.message_center.v4.right;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

public class CallRecordListBean extends BaseResultBean {

    /**
     * Records for one page. On each successful load the fragment checks getData().size(): a size
     * of zero marks the last page, and any other size gives the rows to append.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference itself, not a copy, so changing the returned list changes
     * this bean. It is null until setData runs or the field is assigned.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list as it is, with no copy and no null check; after setData(null), getData
     * returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One call record. The fragment builds its adapter over a list of these, and its item click
     * reads only getTo_user_info from the tapped entry.
     */
    public static class DataBean {

        /**
         * String fields start as null and int fields as 0 when no value is ever set. So a record
         * that lacks from_userid, to_user, status or created_at reads 0, not "absent".
         */
        private String call_str;
        /**
         * The record id is a String, while from_userid and to_user are ints, so ids must be
         * compared as text, not as numbers.
         */
        private String id;
        private int from_userid;
        private int to_user;
        private ToUserInfoBean to_user_info;
        private int status;
        private String status_text;
        /**
         * Kept as a String, so any arithmetic on it needs parsing first. Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String hold_msec;
        /**
         * A 32-bit int, so the largest value it can hold is 2147483647.
         */
        private int created_at;

        /**
         * Returns the stored text unchanged; nothing here builds it from the other fields.
         */
        public String getCall_str() {
            return call_str;
        }

        public void setCall_str(String call_str) {
            this.call_str = call_str;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Gives 0 when the value was never set, which cannot be told apart from a real value of 0.
         */
        public int getFrom_userid() {
            return from_userid;
        }

        public void setFrom_userid(int from_userid) {
            this.from_userid = from_userid;
        }

        /**
         * An int like from_userid, while the nested profile's userid is a String, so comparing the
         * two needs a conversion on one side.
         */
        public int getTo_user() {
            return to_user;
        }

        public void setTo_user(int to_user) {
            this.to_user = to_user;
        }

        /**
         * Returns the nested profile object itself. The fragment's item click calls getUserid and
         * getNickname on it directly, so the profile must be set for a record to be tapped without
         * a NullPointerException.
         */
        public ToUserInfoBean getTo_user_info() {
            return to_user_info;
        }

        /**
         * Replaces the profile reference without copying it; later changes to the passed object
         * show through this record.
         */
        public void setTo_user_info(ToUserInfoBean to_user_info) {
            this.to_user_info = to_user_info;
        }

        /**
         * The numeric status, kept apart from status_text. No code here keeps the two in step, so
         * setting one leaves the other unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Text that goes with the numeric status, returned as stored; it may be null even when
         * status is non-zero.
         */
        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getHold_msec() {
            return hold_msec;
        }

        public void setHold_msec(String hold_msec) {
            this.hold_msec = hold_msec;
        }

        /**
         * Returns the raw int as stored; no conversion or formatting is done here.
         */
        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        /**
         * Profile of the other user in a call record. All 76 of its fields are Strings, so even
         * values that look numeric arrive as text, and anything that needs a number must parse it
         * and handle null.
         */
        public static class ToUserInfoBean {

            /**
             * id and userid are separate fields. getNickname falls back to userid, not id, and the
             * fragment uses userid to open the chat and to mark the conversation read.
             */
            private String id;
            private String videourl;
            private String verify;
            private String bindmobile;
            private String imei;
            private String checkviedourl;
            private String inviter_userid;
            private String choiceness;
            private String client_id;
            private String soundpricestatus;
            private String messagetoken;
            private String height;
            private String lastloginip;
            private String canxxoo;
            private String midleheadpho;
            private String is_manual_hot;
            private String canvideo;
            private String memosound;
            private String duration;
            private String videoprice;
            private String usersig;
            private String registertime;
            private String ratio;
            private String interest;
            private String married;
            private String version;
            private String is_machine_message;
            private String headpho;
            private String userid;
            private String wc;
            private String work;
            private String calltoken;
            private String area;
            private String bindweixin;
            private String is_machine_choiceness;
            private String status;
            private String porn_level;
            private String face_score;
            private String is_checking_user;
            private String username;
            private String birthday;
            private String register_country_code;
            private String smallheadpho;
            private String branchs;
            private String platform;
            private String is_machine_make_money;
            private String comefrom;
            private String issetpwd;
            private String channel;
            private String channel_reg;
            private String memotext;
            private String checkheadpho;
            private String udid;
            private String imsi;
            private String registerip;
            private String bindqq;
            private String memomemotime;
            private String face_value;
            private String lang;
            private String mac;
            private String is_machine_gift;
            private String is_check_user;
            private String cmm_channel;
            private String lastlogintime;
            private String gender;
            /**
             * The raw nickname as set. It is read through getNickname, which may return userid
             * instead, so the field and the getter can differ.
             */
            private String nickname;
            private String api_address;
            private String soundprice;
            private String is_machine_cdr;
            private String canvoice;
            private String videopricestatus;
            private String latitude;
            private String location;
            private String longitude;
            private String is_online;
            private String register_location;

            /**
             * Like every getter in this class except getNickname, returns the stored field
             * directly, so it gives null when the value was never set.
             */
            public String getId() {
                return id;
            }

            /**
             * Like every setter in this class, stores the given reference with no copy, trimming
             * or validation.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getVerify() {
                return verify;
            }

            public void setVerify(String verify) {
                this.verify = verify;
            }

            public String getBindmobile() {
                return bindmobile;
            }

            public void setBindmobile(String bindmobile) {
                this.bindmobile = bindmobile;
            }

            public String getImei() {
                return imei;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public String getCheckviedourl() {
                return checkviedourl;
            }

            public void setCheckviedourl(String checkviedourl) {
                this.checkviedourl = checkviedourl;
            }

            public String getInviter_userid() {
                return inviter_userid;
            }

            public void setInviter_userid(String inviter_userid) {
                this.inviter_userid = inviter_userid;
            }

            public String getChoiceness() {
                return choiceness;
            }

            public void setChoiceness(String choiceness) {
                this.choiceness = choiceness;
            }

            public String getClient_id() {
                return client_id;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            public String getSoundpricestatus() {
                return soundpricestatus;
            }

            public void setSoundpricestatus(String soundpricestatus) {
                this.soundpricestatus = soundpricestatus;
            }

            public String getMessagetoken() {
                return messagetoken;
            }

            public void setMessagetoken(String messagetoken) {
                this.messagetoken = messagetoken;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getLastloginip() {
                return lastloginip;
            }

            public void setLastloginip(String lastloginip) {
                this.lastloginip = lastloginip;
            }

            public String getCanxxoo() {
                return canxxoo;
            }

            public void setCanxxoo(String canxxoo) {
                this.canxxoo = canxxoo;
            }

            public String getMidleheadpho() {
                return midleheadpho;
            }

            public void setMidleheadpho(String midleheadpho) {
                this.midleheadpho = midleheadpho;
            }

            public String getIs_manual_hot() {
                return is_manual_hot;
            }

            public void setIs_manual_hot(String is_manual_hot) {
                this.is_manual_hot = is_manual_hot;
            }

            public String getCanvideo() {
                return canvideo;
            }

            public void setCanvideo(String canvideo) {
                this.canvideo = canvideo;
            }

            public String getMemosound() {
                return memosound;
            }

            public void setMemosound(String memosound) {
                this.memosound = memosound;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getVideoprice() {
                return videoprice;
            }

            public void setVideoprice(String videoprice) {
                this.videoprice = videoprice;
            }

            public String getUsersig() {
                return usersig;
            }

            public void setUsersig(String usersig) {
                this.usersig = usersig;
            }

            public String getRegistertime() {
                return registertime;
            }

            public void setRegistertime(String registertime) {
                this.registertime = registertime;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getMarried() {
                return married;
            }

            public void setMarried(String married) {
                this.married = married;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getIs_machine_message() {
                return is_machine_message;
            }

            public void setIs_machine_message(String is_machine_message) {
                this.is_machine_message = is_machine_message;
            }

            public String getHeadpho() {
                return headpho;
            }

            public void setHeadpho(String headpho) {
                this.headpho = headpho;
            }

            public String getWc() {
                return wc;
            }

            public void setWc(String wc) {
                this.wc = wc;
            }

            /**
             * Returned as it is. The fragment copies it into the chat request, passes it to the
             * unread-list update and marks that conversation read with it, so a null here reaches
             * all three calls.
             */
            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            public String getCalltoken() {
                return calltoken;
            }

            public void setCalltoken(String calltoken) {
                this.calltoken = calltoken;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBindweixin() {
                return bindweixin;
            }

            public void setBindweixin(String bindweixin) {
                this.bindweixin = bindweixin;
            }

            public String getIs_machine_choiceness() {
                return is_machine_choiceness;
            }

            public void setIs_machine_choiceness(String is_machine_choiceness) {
                this.is_machine_choiceness = is_machine_choiceness;
            }

            /**
             * The profile's own status, a String. DataBean's int status is a different field, and
             * no code here links the two.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPorn_level() {
                return porn_level;
            }

            public void setPorn_level(String porn_level) {
                this.porn_level = porn_level;
            }

            public String getFace_score() {
                return face_score;
            }

            public void setFace_score(String face_score) {
                this.face_score = face_score;
            }

            public String getIs_checking_user() {
                return is_checking_user;
            }

            public void setIs_checking_user(String is_checking_user) {
                this.is_checking_user = is_checking_user;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getRegister_country_code() {
                return register_country_code;
            }

            public void setRegister_country_code(String register_country_code) {
                this.register_country_code = register_country_code;
            }

            public String getSmallheadpho() {
                return smallheadpho;
            }

            public void setSmallheadpho(String smallheadpho) {
                this.smallheadpho = smallheadpho;
            }

            public String getRegister_location() {
                return register_location;
            }

            public void setRegister_location(String register_location) {
                this.register_location = register_location;
            }

            public String getBranchs() {
                return branchs;
            }

            public void setBranchs(String branchs) {
                this.branchs = branchs;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getIs_machine_make_money() {
                return is_machine_make_money;
            }

            public void setIs_machine_make_money(String is_machine_make_money) {
                this.is_machine_make_money = is_machine_make_money;
            }

            public String getComefrom() {
                return comefrom;
            }

            public void setComefrom(String comefrom) {
                this.comefrom = comefrom;
            }

            public String getIssetpwd() {
                return issetpwd;
            }

            public void setIssetpwd(String issetpwd) {
                this.issetpwd = issetpwd;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getChannel_reg() {
                return channel_reg;
            }

            public void setChannel_reg(String channel_reg) {
                this.channel_reg = channel_reg;
            }

            public String getMemotext() {
                return memotext;
            }

            public void setMemotext(String memotext) {
                this.memotext = memotext;
            }

            public String getCheckheadpho() {
                return checkheadpho;
            }

            public void setCheckheadpho(String checkheadpho) {
                this.checkheadpho = checkheadpho;
            }

            public String getUdid() {
                return udid;
            }

            public void setUdid(String udid) {
                this.udid = udid;
            }

            public String getImsi() {
                return imsi;
            }

            public void setImsi(String imsi) {
                this.imsi = imsi;
            }

            public String getRegisterip() {
                return registerip;
            }

            public void setRegisterip(String registerip) {
                this.registerip = registerip;
            }

            public String getBindqq() {
                return bindqq;
            }

            public void setBindqq(String bindqq) {
                this.bindqq = bindqq;
            }

            public String getMemomemotime() {
                return memomemotime;
            }

            public void setMemomemotime(String memomemotime) {
                this.memomemotime = memomemotime;
            }

            public String getFace_value() {
                return face_value;
            }

            public void setFace_value(String face_value) {
                this.face_value = face_value;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public String getMac() {
                return mac;
            }

            public void setMac(String mac) {
                this.mac = mac;
            }

            public String getIs_machine_gift() {
                return is_machine_gift;
            }

            public void setIs_machine_gift(String is_machine_gift) {
                this.is_machine_gift = is_machine_gift;
            }

            public String getIs_check_user() {
                return is_check_user;
            }

            public void setIs_check_user(String is_check_user) {
                this.is_check_user = is_check_user;
            }

            public String getCmm_channel() {
                return cmm_channel;
            }

            public void setCmm_channel(String cmm_channel) {
                this.cmm_channel = cmm_channel;
            }

            public String getLastlogintime() {
                return lastlogintime;
            }

            public void setLastlogintime(String lastlogintime) {
                this.lastlogintime = lastlogintime;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            /**
             * Falls back to userid when nickname is null or empty. For example, nickname "" with
             * userid "1001" returns "1001", while nickname "Ann" returns "Ann". If both are
             * missing, it returns null.
             */
            public String getNickname() {
                if (nickname == null || nickname.isEmpty())
                    return userid;
                return nickname;
            }

            /**
             * Stores the value unchanged, even when it is null or empty; the userid fallback
             * happens only when reading.
             */
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getApi_address() {
                return api_address;
            }

            public void setApi_address(String api_address) {
                this.api_address = api_address;
            }

            public String getSoundprice() {
                return soundprice;
            }

            public void setSoundprice(String soundprice) {
                this.soundprice = soundprice;
            }

            public String getIs_machine_cdr() {
                return is_machine_cdr;
            }

            public void setIs_machine_cdr(String is_machine_cdr) {
                this.is_machine_cdr = is_machine_cdr;
            }

            public String getCanvoice() {
                return canvoice;
            }

            public void setCanvoice(String canvoice) {
                this.canvoice = canvoice;
            }

            public String getVideopricestatus() {
                return videopricestatus;
            }

            public void setVideopricestatus(String videopricestatus) {
                this.videopricestatus = videopricestatus;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getIs_online() {
                return is_online;
            }

            public void setIs_online(String is_online) {
                this.is_online = is_online;
            }
        }
    }
}
