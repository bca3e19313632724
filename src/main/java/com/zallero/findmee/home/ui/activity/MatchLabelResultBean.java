/*
 * Response model on top of BaseResultBean. It holds an is_important flag and a data block with a
 * user_address value and a list of entries, each carrying name, code, is_default and
 * need_privileges strings.
 */
package com.zallero.findmee.home.ui.activity;

import com.zallero.findmee.base.BaseResultBean;

import java.util.List;

public class MatchLabelResultBean extends BaseResultBean {

    public int is_important;
    public ListBean data;
    public static class ListBean {

        public int user_address;
        public List<ObjBean> list;
       
    }

    public static class ObjBean {

        public String name;
        public String code;
        public String is_default;
        public String need_privileges;

    }
}
