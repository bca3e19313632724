/*
 * Keeps a process-wide cache of per-user simple info and uses it to attach a robot status to at
 * most 300 conversations. refresh first copies the conversation list into ConversionTempBean
 * objects. It then drops cached entries for which isNeedRefresh(tempTime) is true and asks
 * UserService only for user ids not still cached. On success it merges the new users and copies
 * each cached robot status onto the matching conversation copy before handing the list to the
 * listener. While a request is pending, refresh returns at once without calling the listener; on
 * failure the listener gets the copies with their default status.
 */
package com.zallero.findmee.message_center.v3.data;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_message_db.ConversionBean;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfo;
import com.zallero.findmee.personal.service.UserService;

import java.util.ArrayList;
import java.util.List;

public class UserSimpleInfoData {


    /**
     * Set when refresh starts a request and cleared in either callback; while it is set, refresh
     * returns at once and its listener is never called.
     */
    private volatile boolean isGetData = false;
    /**
     * Caps how many conversations are copied: with 450 conversations only the first 300 are looked
     * up and returned.
     */
    private static final int maxSize = 300;

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000), passed to isNeedRefresh to age out
     * cached users.
     */
    private static final long tempTime = 10 * 60 * 1000;

    /**
     * Cached user info kept across refreshes; getRefreshList replaces it with a filtered list, and
     * onSuccess appends users whose id is not already present.
     */
    private List<UserSimpleInfo.DataBean.UserInfoBean> data;
    /**
     * Copies built by the latest refresh; getRefreshResultList updates them in place and returns
     * this same list object.
     */
    private List<ConversionTempBean> conversionTempBeans;

    private static UserSimpleInfoData instance = null;

    private UserSimpleInfoData() {
        data = new ArrayList<>();
    }

    /**
     * Creates the single instance lazily, checking again inside the class lock so two first
     * callers build only one.
     */
    public static UserSimpleInfoData getInstance() {
        if (instance == null) {
            synchronized (UserSimpleInfoData.class) {
                if(instance == null) {
                    instance = new UserSimpleInfoData();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新数据
     * @param list 会话列表
     */
    public void refresh(List<ConversionBean> list,OnResultListener onResultListener) {

        if(isGetData) {
            return;
        }

        isGetData = true;

        refreshData(list,onResultListener);

    }


    private void refreshData(List<ConversionBean> list,OnResultListener onResultListener) {

        // Must run before getRefreshList, which reads the copies that beanToTemp builds.
        beanToTemp(list);

        List<String> id_list = getRefreshList();

        UserService.getInstance().getUserSimpleInfo(id_list, new ReqCallback<UserSimpleInfo>() {
            @Override
            public void onSuccess(UserSimpleInfo result) {
                isGetData = false;
                List<UserSimpleInfo.DataBean.UserInfoBean> userData = result.getData().getUser_info();
                List<UserSimpleInfo.DataBean.UserInfoBean> refreshData = new ArrayList<>();
                /**
                 * 剔除数据
                 */

                for (UserSimpleInfo.DataBean.UserInfoBean temp : userData) {
                    // Skips response users whose id is already cached, so an entry still fresh in
                    // the cache is not appended a second time.
                    boolean isAdd = false;
                    for (UserSimpleInfo.DataBean.UserInfoBean temp1 : data) {
                        if(temp1.getUser_id().equals(temp.getUser_id())) {
                            isAdd = true;
                            break;
                        }
                    }

                    if(!isAdd) {
                        refreshData.add(temp);
                    }
                }


                data.addAll(refreshData);

                // Copies robot statuses from the merged cache onto the conversation copies.
                List<ConversionTempBean> deliverList = getRefreshResultList();

                if(onResultListener!=null) {
                    onResultListener.OnResult(deliverList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                isGetData = false;

                if(onResultListener!=null) {

                    // Failure delivers the copies with robot_status still "0", or a new empty list
                    // if none were ever built.
                    if (conversionTempBeans == null) {
                        conversionTempBeans = new ArrayList<>();
                    }

                    onResultListener.OnResult(conversionTempBeans);
                }
            }
        });

    }

    /**
     * 生成需要刷新的id集合
     */
    private List<String> getRefreshList() {
        List<UserSimpleInfo.DataBean.UserInfoBean> list = new ArrayList<>();
        /**
         * 过滤已经失效的id
         */
        for (UserSimpleInfo.DataBean.UserInfoBean temp : data) {

            // Keeps only entries that do not need refreshing.
            if(!temp.isNeedRefresh(tempTime)) {
                list.add(temp);
            }
        }

        // The cache is replaced before ids are collected, so users whose entries were just dropped
        // are requested again.
        data = list;

        /**
         * 收集需要刷新的id集合
         */
        List<String> id_list = new ArrayList<>();

        // For conversations with users A, B and C where only B is cached and fresh, the request
        // asks for A and C. A user who appears in two conversations is listed twice.
        for (ConversionBean temp : conversionTempBeans){
            boolean isAdd = false;
            for (UserSimpleInfo.DataBean.UserInfoBean temp1 : data) {
                if (temp.getUser_id().equals(temp1.getUser_id())) {
                    isAdd = true;
                    break;
                }
            }

            if (!isAdd) {
                id_list.add(temp.getUser_id());
            }
        }


        return id_list;
    }


    private List<ConversionTempBean> getRefreshResultList() {

        if(conversionTempBeans==null) {
            return new ArrayList<>();
        }
        // Conversations whose user is not in the cache keep their current status, "0" for a fresh
        // copy.
        for (ConversionTempBean temp : conversionTempBeans) {
            for (UserSimpleInfo.DataBean.UserInfoBean temp1 : data) {
                if (temp.getUser_id().equals(temp1.getUser_id())) {
                    temp.setRobot_status(temp1.getRobot_status());
                    break;
                }
            }
        }

        return conversionTempBeans;
    }


    private void beanToTemp(List<ConversionBean> list) {
        conversionTempBeans = new ArrayList<>();
        // Takes the first min(size, 300) conversations in list order; an empty list gives an empty
        // result and no ids to request.
        int max_temp_size = Math.min(list.size(), maxSize);
        for (int i = 0; i < max_temp_size; i++) {
            conversionTempBeans.add(new ConversionTempBean(list.get(i)));
        }
    }

    public interface OnResultListener {
        void OnResult(List<ConversionTempBean> list);
    }
}
