/*
 * Carries the put-out list reply. Each row's user_id and house_id are what GHBlackAdapter hands to
 * its listener when remove is tapped.
 */
package com.zallero.findmee.golden_house.entry;

import java.util.List;

/** The girls a man put out of his golden houses. */
public class BlackList {
    public int errno;
    public String content;
    public List<DataBean> data;

    public static class DataBean {
        public String user_id;
        public String house_id;
        public String nickname;
        public String headpho;
        public String time;
    }
}
