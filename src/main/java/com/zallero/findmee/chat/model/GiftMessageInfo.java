/*
 * Mutable holder for one gift message. Its public fields can also be reached through plain getters
 * and setters; nothing is validated or derived.
 */
package com.zallero.findmee.chat.model;

public class GiftMessageInfo {


    public String name;
    public String giftid;//ID
    public String gifturl;//url
    public String svgUrl;
    public int count;//礼物个数
    public String userid;//发送者
    public String animType;//动画类型
    /**
     * ActionParam and UserAction are Strings here, while CustomCallRecordEvent carries UserAction
     * as an int, so moving values between them needs a conversion.
     */
    public String ActionParam;
    public String UserAction;
    /**
     * Stays 0 until setMsg_seq is called or the field is assigned directly.
     */
    public long   msg_seq;
    public long getMsg_seq() {
        return msg_seq;
    }

    public void setMsg_seq(long msg_seq) {
        this.msg_seq = msg_seq;
    }

    /**
     * The field is named svgUrl here but svgaUrl in the gift event classes, so copying between
     * them needs an explicit assignment.
     */
    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public String getAnimType() {
        return animType;
    }

    public void setAnimType(String animType) {
        this.animType = animType;
    }


    /**
     * setGiftid and the lowercase setgiftid below both assign giftid, so either call has the same
     * effect.
     */
    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public void setUserAction(String userAction) {
        this.UserAction = userAction;
    }

    public String getUserAction() {
        return UserAction;
    }

    public void setActionParam(String actionParam) {
        this.ActionParam = actionParam;
    }

    public String getActionParam() {
        return ActionParam;
    }

    public void setGifturl(String gifturl) {
        this.gifturl = gifturl;
    }

    public String getGifturl() {
        return gifturl;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setgiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
