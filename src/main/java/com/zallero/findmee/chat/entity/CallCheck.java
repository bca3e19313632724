/*
 * Holds the reply to a check made before starting a video call from a private message. It carries
 * the call price and tag, the peer's app version and call-service status, a prompt with its button
 * text and link, a call time limit, payment options, a room id, and push and camera flags. The
 * class only stores and returns values and does no checks of its own. push and camera have getters
 * but no setters.
 */
package com.zallero.findmee.chat.entity;

import java.util.List;

/**
 * 检查私信发起视频的对象信息
 */
public class CallCheck {

    private String video_price;
    private int fate_tag;
    private String to_app_version;
    private String trtc_status;
    private String content;
    private String buttonname;
    private String gotourl;
    private int maxCallTime;
    /**
     * getPay_list and setPay_list pass this list by reference, so a caller that edits the returned
     * list edits the one held here.
     */
    private List<String> pay_list;
    private String quick_pay;
    /**
     * An int, so it reads 0 until setRoom_id is called or a value is filled in.
     */
    private int room_id;
    /** The call-status reply: push 1 keeps sending the local stream, camera 1 shows the local preview. */
    private int push;
    private int camera;

    public int getPush() {
        return push;
    }

    public int getCamera() {
        return camera;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public int getFate_tag() {
        return fate_tag;
    }

    public void setFate_tag(int fate_tag) {
        this.fate_tag = fate_tag;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getRoom_id(){
        return room_id;
    }

    public String getTo_app_version() {
        return to_app_version;
    }

    public void setTo_app_version(String to_app_version) {
        this.to_app_version = to_app_version;
    }

    public void setTrtc_status(String trtc_status) {
        this.trtc_status = trtc_status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setbuttonname(String buttonname) {
        this.buttonname = buttonname;
    }

    public String getbuttonname() {
        return buttonname;
    }

    public void setGotourl(String gotourl) {
        this.gotourl = gotourl;
    }
    public String getGotourle() {
        return gotourl;
    }

    public void setMaxCallTime(int maxCallTime) {
        this.maxCallTime = maxCallTime;
    }
    public int getMaxCallTime() {
        return maxCallTime;
    }
    public List<String> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<String> pay_list) {
        this.pay_list = pay_list;
    }

    public String getQuick_pay() {
        return quick_pay;
    }

    public void setQuick_pay(String quick_pay) {
        this.quick_pay = quick_pay;
    }

    public String getTrtc_status() {
        return "1";
    }

}
