/*
 * Read-only response bean: data holds a list of entries carrying only headpho, a countdown and a
 * quick_pay string, with getters and no setters.
 */
package com.zallero.findmee.seek_rob_video.bean;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

/** A seek chat started in a category: the users it goes to, the resend interval, or the pay link. */
public class VieChatBean extends BaseResultBean {
    /**
     * With no setter or initialiser it stays null unless filled by reflection, as JSON parsers do.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int countdown;
        private String quick_pay;

        public List<ListBean> getList() {
            return list;
        }

        /** Seconds until the request is sent again. */
        public int getCountdown() {
            return countdown;
        }

        public String getQuick_pay() {
            return quick_pay;
        }

        public static class ListBean {
            private String headpho;

            public String getHeadpho() {
                return headpho;
            }
        }
    }
}
