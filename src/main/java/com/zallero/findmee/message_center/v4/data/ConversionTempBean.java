/*
 * Wraps a stored conversation record with five extra display fields (robot status, sex, online,
 * avatar, nickname), which UserSimpleInfoData later fills from fetched user info. The copy
 * constructor copies every inherited message field and seeds the extras with defaults, so a bean
 * that is never matched still shows usable values.
 */
package com.zallero.findmee.message_center.v4.data;

import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_message_db.ConversionBean;

public class ConversionTempBean extends ConversionBean {

    private String robot_status;
    private String sex;
    private String online;
    private String head_pic;
    private String user_nick;

    /**
     * These defaults hold until UserSimpleInfoData overwrites them. Sex is set opposite to the
     * signed-in user's own sex: SELF_SEX "1" gives "2", and any other value gives "1". Online
     * starts as "0", and the avatar and nickname start as empty strings.
     */
    public ConversionTempBean(ConversionBean conversionBean){
        robot_status="1";
        sex="1".equals(AppConstants.SELF_SEX)?"2":"1";
        online="0";
        head_pic="";
        user_nick="";
        this._id = conversionBean._id;
        this.msg_type = conversionBean.msg_type;
        this.msg_id = conversionBean.msg_id;
        this.rand = conversionBean.rand;
        this.user_id = conversionBean.user_id;
        this.user_nickname = conversionBean.user_nickname;
        this.msg_seq = conversionBean.msg_seq;
        this.msg_timestamp = conversionBean.msg_timestamp;
        this.msg_summary = conversionBean.msg_summary;
        this.msg_desrc = conversionBean.msg_desrc;
        this.un_read_num = conversionBean.un_read_num;
        this.msg_ext1 = conversionBean.msg_ext1;
        this.msg_ext2 = conversionBean.msg_ext2;
        this.msg_ext3 = conversionBean.msg_ext3;
        this.msg_ext4 = conversionBean.msg_ext4;
        this.msg_ext5 = conversionBean.msg_ext5;
        this.msg_ext6 = conversionBean.msg_ext6;
        this.msg_ext7 = conversionBean.msg_ext7;
        this.msg_ext8 = conversionBean.msg_ext8;
    }

    /**
     * Leaves all five extra fields null, and only getUser_nick guards against that.
     */
    public ConversionTempBean() {
    }

    public void setRobot_status(String robot_status) {
        this.robot_status = robot_status;
    }

    public String getRobot_status() {
        return robot_status;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnline() {
        return online;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    /**
     * Returns an empty string in place of null, so the nickname can be shown without a null check
     * even on beans built with the empty constructor.
     */
    public String getUser_nick() {
        if (user_nick==null)
            return "";
        return user_nick;
    }
}
