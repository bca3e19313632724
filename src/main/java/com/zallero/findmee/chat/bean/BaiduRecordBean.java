/*
 * Mutable holder for one recording: its file path, length, recognition text, record and target
 * ids, and a cancel flag. Each value is a public field that its getter and setter read and write
 * directly.
 */
package com.zallero.findmee.chat.bean;

public class BaiduRecordBean {

    /**
     * Strings start as "" and the duration at 0, so a fresh instance returns no nulls until a
     * setter is passed one.
     */
    public long record_duration=0;
    public String recordFilePath="";
    public String recog_result="";
    //是否取消发送
    public boolean isCancelSend=false;

    public String record_id="";
    public String target_user_id="";

    public String getTarget_user_id() {
        return target_user_id;
    }

    public void setTarget_user_id(String target_user_id) {
        this.target_user_id = target_user_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public boolean isCancelSend() {
        return isCancelSend;
    }

    /**
     * The field is named isCancelSend, so the setter drops the "is" prefix while the getter keeps
     * it.
     */
    public void setCancelSend(boolean cancelSend) {
        isCancelSend = cancelSend;
    }

    public long getRecord_duration() {
        return record_duration;
    }

    public void setRecord_duration(long record_duration) {
        this.record_duration = record_duration;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public String getRecog_result() {
        return recog_result;
    }

    public void setRecog_result(String recog_result) {
        this.recog_result = recog_result;
    }
}
