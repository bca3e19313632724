/*
 * Two immutable value holders: ChoosesexEvent carries a sex and a thirdlogintype string, and
 * CloseEvent carries a single boolean.
 */
package com.zallero.findmee.login.event;

public class LoginEvent {

    public static class ChoosesexEvent {
        String thirdlogintype;
        String sex;

        /**
         * Arguments come sex first, then thirdlogintype, which is the reverse of the field
         * declaration order. Both are Strings, so swapped arguments still compile.
         */
        public ChoosesexEvent(String sex, String thirdlogintype) {
            this.sex = sex;
            this.thirdlogintype = thirdlogintype;
        }

        public String getSex() {
            return sex;
        }

        public String getThirdlogintype() {
            return thirdlogintype;
        }
    }

    public static class CloseEvent {
        boolean isClose;

        public CloseEvent(boolean isClose) {
            this.isClose = isClose;
        }

        public boolean getIsClose() {
            return isClose;
        }
    }
}
