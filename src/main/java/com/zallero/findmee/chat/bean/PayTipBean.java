/*
 * Flat mutable holder in which every field, including those of the nested FateInvitationParam, has
 * a plain getter and setter. No method computes or checks anything, so a value reads back exactly
 * as it was last set. The fields fall into girl_ and boy_ profile values, generic user_, text and
 * type values, man_ values with need_gold and video_url, ids such as from_user_id, to_user_id,
 * house_id and verify_id, a ChargeMsgBean, and a FateInvitationParam. One field, tv_cancel, holds
 * a live TextView rather than data.
 */
package com.zallero.findmee.chat.bean;

import android.widget.TextView;

import com.zallero.findmee.new_message_db.ChargeMsgBean;

import java.io.Serializable;
import java.util.List;

public class PayTipBean {

    /**
     * Values such as age and memosound are Strings, so any arithmetic on them needs parsing first,
     * and a missing value is null rather than 0.
     */
    private String girl_age;
    private String girl_memosound;
    private String girl_memomemotime;
    private String girl_name;
    private String girl_verify;

    private String log_id;

    private String boy_avatar;
    private String boy_user_id;

    private String girl_avatar;
    private String girl_user_id;

    /**
     * The only list field. The setter stores the caller's list reference and the getter returns
     * that same reference, so a change made through either side shows in both.
     */
    private List<String> girl_info;
    /**
     * charmvalue, assess_num and responseRate are also kept as text, not numbers.
     */
    private String charmvalue;
    private String assess_num;
    private String responseRate;

    private String id;
    private String Ext;
    private String user_type;
    private String user_id;
    private String user_nickname;
    private String user_headpho;
    private String text;
    private String nickname;
    private String type;
    /**
     * transient keeps this view out of Java serialization and out of other field-based serializers
     * that honour the modifier, so after such a round trip it comes back null.
     */
    private transient TextView tv_cancel;

    private String man_id;
    private String man_nickname;
    private String need_gold;
    private String man_image;
    private String video_url;
    private String record_id;
    /**
     * A primitive int, so a timeout that was never set reads as 0 rather than null.
     */
    private int timeout;
    private String url;
    /**
     * Holds the ChargeMsgBean reference exactly as given; no copy is made.
     */
    private ChargeMsgBean chargeMsg;
    /**
     * The getter is named isIs_delete because it puts "is" in front of the field name is_delete.
     */
    private boolean is_delete;
    /**
     * action alone starts as "" while the other String fields start as null, so getAction returns
     * non-null unless setAction was handed null.
     */
    private String action="";
    private String from_user_id;
    private String to_user_id;
    private String house_id;
    private String verify_id;
    /**
     * A primitive boolean, so show is false until setShow(true) is called.
     */
    private boolean show;

    /**
     * Null until setFate_invitation_params is called; callers reading nested values through
     * getFate_invitation_params must handle that.
     */
    private FateInvitationParam fate_invitation_params;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns the stored view itself. It is null on a bean that never had setTv_cancel called, and
     * after any serializer that skips transient fields.
     */
    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public void setTv_cancel(TextView tv_cancel) {
        this.tv_cancel = tv_cancel;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getMan_id() {
        return man_id;
    }

    public void setMan_id(String man_id) {
        this.man_id = man_id;
    }

    public String getMan_nickname() {
        return man_nickname;
    }

    public void setMan_nickname(String man_nickname) {
        this.man_nickname = man_nickname;
    }

    public String getNeed_gold() {
        return need_gold;
    }

    public void setNeed_gold(String need_gold) {
        this.need_gold = need_gold;
    }

    public String getMan_image() {
        return man_image;
    }

    public void setMan_image(String man_image) {
        this.man_image = man_image;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setFate_invitation_params(FateInvitationParam fate_invitation_params) {
        this.fate_invitation_params = fate_invitation_params;
    }

    public FateInvitationParam getFate_invitation_params() {
        return fate_invitation_params;
    }

    public void setChargeMsg(ChargeMsgBean chargeMsg) {
        this.chargeMsg = chargeMsg;
    }

    public ChargeMsgBean getChargeMsg() {
        return chargeMsg;
    }

    public void setAssess_num(String assess_num) {
        this.assess_num = assess_num;
    }

    public List<String> getGirl_info() {
        return girl_info;
    }

    public String getAssess_num() {
        return assess_num;
    }

    public void setCharmvalue(String charmvalue) {
        this.charmvalue = charmvalue;
    }

    public String getCharmvalue() {
        return charmvalue;
    }

    public void setGirl_info(List<String> girl_info) {
        this.girl_info = girl_info;
    }

    public String getResponseRate() {
        return responseRate;
    }

    public void setResponseRate(String responseRate) {
        this.responseRate = responseRate;
    }

    public void setGirl_age(String girl_age) {
        this.girl_age = girl_age;
    }

    public void setGirl_memosound(String girl_memosound) {
        this.girl_memosound = girl_memosound;
    }

    public void setGirl_name(String girl_name) {
        this.girl_name = girl_name;
    }

    public void setGirl_verify(String girl_verify) {
        this.girl_verify = girl_verify;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getGirl_age() {
        return girl_age;
    }

    public String getGirl_memosound() {
        return girl_memosound;
    }

    public void setGirl_memomemotime(String girl_memomemotime) {
        this.girl_memomemotime = girl_memomemotime;
    }

    public String getGirl_memomemotime() {
        return girl_memomemotime;
    }

    public String getGirl_name() {
        return girl_name;
    }

    public String getGirl_verify() {
        return girl_verify;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setBoy_avatar(String boy_avatar) {
        this.boy_avatar = boy_avatar;
    }

    public void setBoy_user_id(String boy_user_id) {
        this.boy_user_id = boy_user_id;
    }

    public void setGirl_avatar(String girl_avatar) {
        this.girl_avatar = girl_avatar;
    }

    public void setGirl_user_id(String girl_user_id) {
        this.girl_user_id = girl_user_id;
    }

    public String getBoy_avatar() {
        return boy_avatar;
    }

    public String getBoy_user_id() {
        return boy_user_id;
    }

    public String getGirl_avatar() {
        return girl_avatar;
    }

    public String getGirl_user_id() {
        return girl_user_id;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public String getVerify_id() {
        return verify_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_headpho() {
        return user_headpho;
    }

    public void setUser_headpho(String user_headpho) {
        this.user_headpho = user_headpho;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implements Serializable. Every field is a String or an int, so default Java serialization
     * covers the whole object with no extra work.
     */
    public static class FateInvitationParam implements Serializable {

        private String boy_headpho;
        private String boy_nickname;
        private String short_time_text;

        /**
         * short_time_text and long_time_text are stored independently; nothing in this class picks
         * one over the other.
         */
        public String getShort_time_text() {
            return short_time_text;
        }

        public void setShort_time_text(String short_time_text) {
            this.short_time_text = short_time_text;
        }

        public String getLong_time_text() {
            return long_time_text;
        }

        public void setLong_time_text(String long_time_text) {
            this.long_time_text = long_time_text;
        }

        /**
         * Declared after its accessors, but an ordinary private field like the others.
         */
        private String long_time_text;

        private String boy_id;
        /**
         * An int, so close_time reads as 0 until it is set.
         */
        private int close_time;

        public int getClose_time() {
            return close_time;
        }

        public void setClose_time(int close_time) {
            this.close_time = close_time;
        }

        public String getBoy_id() {
            return boy_id;
        }

        public void setBoy_id(String boy_id) {
            this.boy_id = boy_id;
        }

        public String getBoy_nickname() {
            return boy_nickname;
        }

        public void setBoy_nickname(String boy_nickname) {
            this.boy_nickname = boy_nickname;
        }

        public String getBoy_headpho() {
            return boy_headpho;
        }

        public void setBoy_headpho(String boy_headpho) {
            this.boy_headpho = boy_headpho;
        }
    }
}
