/*
 * Carries the server's pop-up settings. DataBean holds one entry for each of three places (home,
 * msg_list and blog), and each entry is a PopupBean with a url and a time string. The three
 * subclasses add no fields; they only give each place its own type.
 */
package com.zallero.findmee.personal.model;

import com.zallero.findmee.base.BaseResultBean;

/**
 * The pop-up pages the server wants shown on the home, message list and trends screens, each
 * with its url and the interval between showings.
 */
public class AllPopup extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HomeBean home;
        private MsgListBean msg_list;
        private BlogBean blog;

        public HomeBean getHome() {
            return home;
        }

        public MsgListBean getMsg_list() {
            return msg_list;
        }

        public BlogBean getBlog() {
            return blog;
        }

        /**
         * Both values are kept as the strings received; nothing here parses time into a number.
         */
        public static class PopupBean {
            private String url;
            private String time;

            public String getUrl() {
                return url;
            }

            public String getTime() {
                return time;
            }
        }

        public static class HomeBean extends PopupBean {
        }

        public static class MsgListBean extends PopupBean {
        }

        public static class BlogBean extends PopupBean {
        }
    }
}
