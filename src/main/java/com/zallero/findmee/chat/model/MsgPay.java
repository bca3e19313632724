/*
 * Holds a title, hint, ext string, the other party's id and a double Num, all set by one
 * constructor.
 */
package com.zallero.findmee.chat.model;

public class MsgPay {
    //消息内容
    public String title;
    public String ext;
    public String hint;
    public String userid;//对方id
    public double Num;

    /**
     * The parameters run title, hint, ext while the fields are declared title, ext, hint; the
     * constructor maps each one by name.
     */
    public MsgPay(String title, String hint, String ext,String userid, double num) {
        this.title = title;
        this.ext = ext;
        this.hint = hint;
        this.userid = userid;
        Num = num;
    }
}
