/*
 * Plain holder for two groups of strings: message, kfqq and gotourl, then userid, usersig, pwd and
 * sex. Each field has a getter and setter that store and return the value as given, with no checks
 * or defaults.
 */
package com.zallero.findmee.login.entity;

public class CustomerBean {

    /**
     * The first three fields carry the same names as EmbargoInfo's fields, and the second group
     * carries the same names as ThirdPartyInfo's fields, except that ThirdPartyInfo calls the
     * password field password rather than pwd.
     */
    private String message;
    private String kfqq;

    private String gotourl;
    private String userid;
    private String usersig;
    private String pwd;
    private String sex;

    public String getKfqq() {
        return kfqq;
    }

    public void setKfqq(String kfqq) {
        this.kfqq = kfqq;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGotourl() {
        return gotourl;
    }

    public void setGotourl(String gotourl) {
        this.gotourl = gotourl;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsersig() {
        return usersig;
    }

    public void setUsersig(String usersig) {
        this.usersig = usersig;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
