/*
 * Mutable holder for a result that carries a nested DataBean, a few string fields and an int
 * errno. It has only getters and setters and no validation, so each field stays null, or 0 for
 * errno, until it is set.
 */
package com.zallero.findmee.douyin.entity;

public class GHResult {

    private DataBean data;
    private String past_time;
    private String house_id;
    private String sa;
    private int errno;
    private String content;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPast_time() {
        return past_time;
    }

    public void setPast_time(String past_time) {
        this.past_time = past_time;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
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

    /**
     * Nested holder with a single string field, reached through getData and setData of the outer
     * class.
     */
    public static class DataBean {

        private String quick_pay;

        public String getQuick_pay() {
            return quick_pay;
        }

        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }
    }
}
