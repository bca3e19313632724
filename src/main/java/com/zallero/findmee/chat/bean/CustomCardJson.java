/*
 * Holds the profile card payload, with CustomInfo wrapping the card's fields.
 */
package com.zallero.findmee.chat.bean;

/** A profile card message (UserAction 801) as CustomMessage writes it. */
public class CustomCardJson {
    /**
     * The card's fields sit under this key, so a parser must fill customInfo rather than the outer
     * object.
     */
    public CustomInfo customInfo;

    public static class CustomInfo {
        private String sex;
        private String author;
        private String url;
        private String userid;
        private String title;
        private String age;
        private String bhw;
        private String height;
        /**
         * Only the getters shown read these fields; author and userid have no getter here.
         */
        private String desrc;

        public String getSex() {
            return sex;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getAge() {
            return age;
        }

        public String getBhw() {
            return bhw;
        }

        public String getHeight() {
            return height;
        }

        public String getDesrc() {
            return desrc;
        }
    }
}
