/*
 * Holds a trends query of a type and a page number, together with the data read back for it:
 * trends, recommended users, trend messages, banners, lovers, topics and one Antithesis object.
 */
package com.zallero.findmee.home.params;

import com.zallero.findmee.home.entity.HomeAdBean;
import com.zallero.findmee.home.entity.TrendMsgInfo;
import com.zallero.findmee.personal.entity.Antithesis;
import com.zallero.findmee.personal.entity.Lover;
import com.zallero.findmee.personal.entity.Topic;
import com.zallero.findmee.personal.model.TrendsModel;

import java.util.List;

public class UserTrendsReqParam {
    /**
     * Starts as new, the same string as TYPE_NEW. TYPE_HOT and TYPE_FOLLOWER hold the other two
     * values.
     */
    public String type = "new";
    public int pagenum = 0;
    public static final String TYPE_HOT = "recomm";         //推荐
    public static final String TYPE_NEW = "new";            //最新
    public static final String TYPE_FOLLOWER = "follow";    //关注

    public List<TrendsModel> dataList;
    public List<UserBean> recomm_user;
    /**
     * Starts false, so recomm_user is not asked for until a caller sets it.
     */
    public boolean is_get_recomm_user = false;

    public List<TrendMsgInfo> trendMsgDataList;

    public List<HomeAdBean.DataBean> ad_banner;
    public List<Lover> lover;
    public Antithesis antithesis;
    public List<Topic> topic;

    public static class UserBean {
        public String userid;   //uid

        public String headpho;  //头像

        public String nickname; //昵称
    }
}
