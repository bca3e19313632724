/*
 * Extends a conversation record with a robot status string. The copy constructor builds one from
 * an existing record so the status can be set on the copy. The status starts at "0" until a
 * user-info lookup replaces it.
 */
package com.zallero.findmee.message_center.v3.data;

import com.zallero.findmee.new_message_db.ConversionBean;

public class ConversionTempBean extends ConversionBean {


    private String robot_status;

    public ConversionTempBean() {

    }

    /**
     * Copies each listed field from the given record as is and sets robot_status to "0". The
     * no-argument constructor leaves robot_status null instead.
     */
    public ConversionTempBean(ConversionBean conversionTempBean) {
        this.robot_status="0";
        this._id = conversionTempBean._id;
        this.msg_type = conversionTempBean.msg_type;
        this.msg_id = conversionTempBean.msg_id;
        this.rand = conversionTempBean.rand;
        this.user_id = conversionTempBean.user_id;
        this.user_nickname = conversionTempBean.user_nickname;
        this.msg_seq = conversionTempBean.msg_seq;
        this.msg_timestamp = conversionTempBean.msg_timestamp;
        this.msg_summary = conversionTempBean.msg_summary;
        this.msg_desrc = conversionTempBean.msg_desrc;
        this.un_read_num = conversionTempBean.un_read_num;
        this.msg_ext1 = conversionTempBean.msg_ext1;
        this.msg_ext2 = conversionTempBean.msg_ext2;
        this.msg_ext3 = conversionTempBean.msg_ext3;
    }

    public void setRobot_status(String robot_status) {
        this.robot_status = robot_status;
    }

    public String getRobot_status() {
        return robot_status;
    }
}
