/*
 * Wraps one stored conversation row with display data (robot status, sex, online flag, avatar,
 * nickname, importance and follow flags) decoded from the row's msg_ext7 JSON. The copy
 * constructor copies the row's columns, seeds defaults, then overwrites them from msg_ext7 when
 * present. UserSimpleInfoData writes msg_ext7 from server lookups and builds these objects when it
 * filters and sorts the conversation list.
 */
package com.zallero.findmee.message_center.v5.data;

import com.google.gson.Gson;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_message_db.ConversionBean;

/*
    这个临时存储vip状态，性别，是否在线，头像URL等信息
 */
public class ConversionTempBean extends ConversionBean {

    /**
     * Starts at "1" in the constructor; the list builder in UserSimpleInfoData overwrites it with
     * "-2" for robot rows and "-3" for official rows.
     */
    private String robot_status;
    private String sex;
    private String online;
    private String head_pic;
    private String user_nick;

    /**
     * Both stay 0 unless msg_ext7 supplies values; the list builder sets robot_status to "1" when
     * is_follow is 2.
     */
    private int is_important;
    private int is_follow;

    public int getIs_important() {
        return is_important;
    }

    public void setIs_important(int is_important) {
        this.is_important = is_important;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public ConversionTempBean() {

    }

    /**
     * Defaults come first so a row with empty or unparseable msg_ext7 still has usable values. The
     * sex default is the opposite of the user's own: own sex "1" gives "2", and any other value
     * gives "1". This lets such rows pass the same-sex filter in UserSimpleInfoData.
     */
    public ConversionTempBean(ConversionBean item, Gson gson) {
        robot_status = "1";
        //默认为异性
        sex = "1".equals(AppConstants.SELF_SEX) ? "2" : "1";
        online = "0";
        head_pic = "";
        user_nick = "";

        //base
        this._id = item._id;
        this.msg_type = item.msg_type;
        this.msg_id = item.msg_id;
        this.rand = item.rand;

        //personal info
        this.user_id = item.user_id;
        this.user_nickname = item.user_nickname;

        //message info
        this.msg_seq = item.msg_seq;
        this.msg_timestamp = item.msg_timestamp;
        this.msg_summary = item.msg_summary;

        this.msg_desrc = item.msg_desrc;

        this.un_read_num = item.un_read_num;

        this.msg_ext1 = item.msg_ext1;
        this.msg_ext2 = item.msg_ext2;
        this.msg_ext3 = item.msg_ext3;
        this.msg_ext4 = item.msg_ext4;
        this.msg_ext5 = item.msg_ext5;
        this.msg_ext6 = item.msg_ext6;
        this.msg_ext7 = item.msg_ext7;

        this.is_send = item.is_send;

        String msg_ext7 = item.getMsg_ext7();
        // Only non-empty JSON is parsed. If Gson or a getter throws partway through, setters
        // already applied keep their new values and the rest keep the defaults.
        if (msg_ext7 != null && msg_ext7.length() > 0) {
            try {
                UserSimpleInfo.DataBean.UserInfoBean userInfoBean = gson.fromJson(msg_ext7, UserSimpleInfo.DataBean.UserInfoBean.class);
                this.setRobot_status(userInfoBean.getRobot_status());
                this.setSex(userInfoBean.getSex());
                this.setOnline(userInfoBean.getIs_online());
                this.setHead_pic(userInfoBean.getHeadpho());
                this.setUser_nick(userInfoBean.getNickname());

                this.setIs_important(userInfoBean.getIs_important());
                this.setIs_follow(userInfoBean.getIs_follow());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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

    public String getUser_nick() {
        // The setter accepts null, for example when the JSON has no nickname, so the getter maps
        // null to an empty string.
        if (user_nick == null) {
            return "";
        }
        return user_nick;
    }
}
