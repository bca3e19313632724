/*
 * Carries the fields of a pushed system popup, filled by field name when parsed.
 */
package com.zallero.findmee.chat.bean;

import java.util.List;

/** A system popup pushed to the user: who sends it, its text and its buttons. */
public class CommonMsgBean {
    public String nickname;
    public String text;
    public String headphoto;
    public List<Botton> botton;

    /**
     * One button of the popup: its label, a quick-pay value and a list of pay options, as the
     * server sends them.
     */
    public static class Botton {
        public String name;
        public String quick_pay;
        public List<String> pay_list;

        public String getName() {
            return name;
        }
    }

    public List<Botton> getBotton() {
        return botton;
    }

    public String getHeadphoto() {
        return headphoto;
    }
}
