/*
 * Mutable record of one row of data: ids, a user, sequence and time values, summary and
 * description text, an unread count, a send flag and eight ext slots. Every field is public and is
 * also wrapped by a getter and setter that read or write it directly with no checks, so direct
 * field access and the accessors always agree.
 */
package com.zallero.findmee.new_message_db;

public class ConversionBean {
    /**
     * Numeric row id; like every primitive field here it is 0 until set, while the String fields
     * start as null.
     */
    public long _id;

    public String msg_type;

    public String msg_id;

    /**
     * Kept as a long, as are msg_seq and msg_timestamp below, so values above Integer.MAX_VALUE,
     * such as 3000000000, fit without truncation.
     */
    public long rand;

    public String user_id;
    public String user_nickname;

    public long msg_seq;
    public long msg_timestamp;

    public String msg_summary;
    public String msg_desrc;

    /**
     * un_read_num is a long counter while is_send is an int flag; nothing here keeps the count
     * non-negative.
     */
    public long un_read_num;
    public int is_send;


    /**
     * msg_ext1 is the only int slot; msg_ext2 through msg_ext8 hold strings.
     */
    public int msg_ext1;
    public String msg_ext2;
    public String msg_ext3;
    public String msg_ext4;
    public String msg_ext5;
    public String msg_ext6;
    public String msg_ext7;
    public String msg_ext8;

    /**
     * The accessors for ext4 to ext8 come first; a new bean returns null from each until its
     * setter runs.
     */
    public String getMsg_ext4() {
        return msg_ext4;
    }

    public void setMsg_ext4(String msg_ext4) {
        this.msg_ext4 = msg_ext4;
    }

    public String getMsg_ext5() {
        return msg_ext5;
    }

    public void setMsg_ext5(String msg_ext5) {
        this.msg_ext5 = msg_ext5;
    }

    public String getMsg_ext6() {
        return msg_ext6;
    }

    public void setMsg_ext6(String msg_ext6) {
        this.msg_ext6 = msg_ext6;
    }

    public String getMsg_ext7() {
        return msg_ext7;
    }

    public void setMsg_ext7(String msg_ext7) {
        this.msg_ext7 = msg_ext7;
    }

    public String getMsg_ext8() {
        return msg_ext8;
    }

    public void setMsg_ext8(String msg_ext8) {
        this.msg_ext8 = msg_ext8;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public long getRand() {
        return rand;
    }

    public void setRand(long rand) {
        this.rand = rand;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public long getMsg_seq() {
        return msg_seq;
    }

    public void setMsg_seq(long msg_seq) {
        this.msg_seq = msg_seq;
    }

    public long getMsg_timestamp() {
        return msg_timestamp;
    }

    public void setMsg_timestamp(long msg_timestamp) {
        this.msg_timestamp = msg_timestamp;
    }

    public String getMsg_summary() {
        return msg_summary;
    }

    public void setMsg_summary(String msg_summary) {
        this.msg_summary = msg_summary;
    }

    public String getMsg_desrc() {
        return msg_desrc;
    }

    public void setMsg_desrc(String msg_desrc) {
        this.msg_desrc = msg_desrc;
    }

    public long getUn_read_num() {
        return un_read_num;
    }

    public void setUn_read_num(long un_read_num) {
        this.un_read_num = un_read_num;
    }


    /**
     * setMsg_ext1 takes an int, unlike the String setters for the other ext slots.
     */
    public int getMsg_ext1() {
        return msg_ext1;
    }

    public void setMsg_ext1(int msg_ext1) {
        this.msg_ext1 = msg_ext1;
    }

    public String getMsg_ext2() {
        return msg_ext2;
    }

    public void setMsg_ext2(String msg_ext2) {
        this.msg_ext2 = msg_ext2;
    }

    public String getMsg_ext3() {
        return msg_ext3;
    }

    public void setMsg_ext3(String msg_ext3) {
        this.msg_ext3 = msg_ext3;
    }

    /**
     * getIs_send returns 0 for a bean whose setter was never called.
     */
    public int getIs_send() {
        return is_send;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }
}
