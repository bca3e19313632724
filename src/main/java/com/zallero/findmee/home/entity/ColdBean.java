/*
 * Holds the cold palace list reply. ColdRecyclerAdapter reads each entry's userid, nickname and
 * headpho through the getters.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 冷宫名单（整段响应）
 */
public class ColdBean {
    public int errno;
    public String content;
    public DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        public List<cold_palace_list> cold_palace_list;
        public List<cold_palace_list> getCold_palace_list() { return cold_palace_list; }
        /**
         * The nested class shares its name with the field holding the list. Java keeps type and
         * field names apart, so both compile, and List<cold_palace_list> refers to this class.
         */
        public static class cold_palace_list {
            public String userid;
            public String nickname;
            public String headpho;
            public String getUserid() { return userid; }
            public String getNickname() { return nickname; }
            public String getHeadpho() { return headpho; }
        }
    }
}
