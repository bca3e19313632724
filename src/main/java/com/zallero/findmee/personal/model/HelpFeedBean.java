/*
 * Server data for the help screen: a list of titled groups, each holding question and answer
 * pairs, with isOpen kept as a per-group flag beside the data.
 */
package com.zallero.findmee.personal.model;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

/** The help page: groups of questions with their answers; isOpen is the group's folded state. */
public class HelpFeedBean extends BaseResultBean {
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public boolean isOpen;
        public List<ListBean> list;

        public static class ListBean {
            public String question;
            public String answer;
        }
    }
}
