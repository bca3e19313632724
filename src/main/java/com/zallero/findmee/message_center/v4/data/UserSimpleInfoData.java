/*
 * Keeps a cache of fetched user info and uses it to add online status, sex, avatar and nickname to
 * conversation records. refresh copies up to the first 300 conversations into ConversionTempBean
 * objects, drops expired cache entries, and requests only the user ids still missing. It then
 * merges the reply into the cache and hands the filled-in list to the listener. On failure the
 * listener gets the beans with their constructor defaults. The conversionTempBeans and data fields
 * are shared between building the request and handling its callback.
 */
package com.zallero.findmee.message_center.v4.data;

import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.new_message_db.ConversionBean;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfo;
import com.zallero.findmee.personal.service.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理用户在线在信问题
 */
public class UserSimpleInfoData {
    private static UserSimpleInfoData instance;
    /**
     * Set in refresh and cleared in both callbacks, so only one request is in flight. While it is
     * true, further refresh calls return without ever calling their listener.
     */
    private volatile boolean isGetData = false;
    private ArrayList<UserSimpleInfo.DataBean.UserInfoBean> data;
    private ArrayList<ConversionTempBean> conversionTempBeans;
    private static final long tempTime = 300 * 1000;//用户在线状态缓存时长为5分钟
    /**
     * Caps how many conversations beanToTemp converts, so entries from index 300 onward never
     * appear in the result list.
     */
    private static final int maxSize=300;

    private UserSimpleInfoData() {
        data = new ArrayList<>();
    }

    public static UserSimpleInfoData getInstance() {
        if (instance == null) {
            synchronized (UserSimpleInfoData.class) {
                if (instance == null) {
                    instance = new UserSimpleInfoData();
                }
            }
        }
        return instance;
    }

    public void refresh(List<ConversionBean> conversionBeans, OnResultListener resultListener) {
        if (isGetData) {
            return;
        }
        isGetData = true;
        refreshData(conversionBeans, resultListener);
    }

    private void refreshData(List<ConversionBean> conversionBeans, OnResultListener resultListener) {

        beanToTemp(conversionBeans);
        ArrayList<String> refreshList = getRefreshList();
        UserService.getInstance().getUserSimpleInfoV2(refreshList, new ReqCallback<UserSimpleInfo>() {
            @Override
            public void onSuccess(UserSimpleInfo onData) {
                List<UserSimpleInfo.DataBean.UserInfoBean> list = onData.getData().getUser_info();
                ArrayList<UserSimpleInfo.DataBean.UserInfoBean> newList = new ArrayList<>();

                // Only users whose id is not already in the cache are added, so an existing cached
                // entry is never replaced by a newer one from the reply.
                for (UserSimpleInfo.DataBean.UserInfoBean bean : list) {
                    boolean isExist = false;
                    for (UserSimpleInfo.DataBean.UserInfoBean bean2 : data) {
                        if (bean2.getUser_id().equals(bean.getUser_id())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        newList.add(bean);
                    }
                }
                data.addAll(newList);
                ArrayList<ConversionTempBean> temp = getRefreshResultList();
                if (resultListener != null) {
                    resultListener.OnResult(temp);
                }
                isGetData = false;
            }

            @Override
            public void onFail(int code, String message) {
                if (resultListener != null) {
                    if (conversionTempBeans == null) {
                        conversionTempBeans = new ArrayList<>();
                    }
                    // On failure the listener gets the beans built by beanToTemp for this call,
                    // still holding their defaults, or an empty list if none exist.
                    resultListener.OnResult(conversionTempBeans);
                }
                isGetData = false;
            }
        });
    }

    private ArrayList<ConversionTempBean> getRefreshResultList() {
        if (conversionTempBeans == null) {
            return new ArrayList<>();
        }
        // Each bean takes its values from the first cached entry with the same user id, and a bean
        // with no match keeps its constructor defaults.
        for (ConversionTempBean conversionTempBean : conversionTempBeans) {
            for (UserSimpleInfo.DataBean.UserInfoBean bean : data) {
                if (conversionTempBean.getUser_id().equals(bean.getUser_id())) {
                    conversionTempBean.setRobot_status(bean.getRobot_status());
                    conversionTempBean.setSex(bean.getSex());
                    conversionTempBean.setOnline(bean.getIs_online());
                    conversionTempBean.setHead_pic(bean.getHeadpho());
                    conversionTempBean.setUser_nick(bean.getNickname());
                    break;
                }
            }
        }
        return conversionTempBeans;
    }

    private void beanToTemp(List<ConversionBean> beans) {
        conversionTempBeans = new ArrayList<>();
        int size=Math.min(beans.size(),maxSize);
        for (int m = 0; m < size; m++) {
            conversionTempBeans.add(new ConversionTempBean(beans.get(m)));
        }
    }

    /**
     * 去掉过期的，还没有数据的
     */
    private ArrayList<String> getRefreshList() {
        ArrayList<UserSimpleInfo.DataBean.UserInfoBean> temp = new ArrayList<>();

        // Example: with conversations for users A, B and C and a cache holding a fresh A and an
        // expired B, B is dropped from the cache and the request asks for B and C.
        for (UserSimpleInfo.DataBean.UserInfoBean bean : data) {
            if (!bean.isNeedRefresh(tempTime)) {
                temp.add(bean);
            }
        }
        data = temp;
        ArrayList<String> result = new ArrayList<>();
        for (ConversionBean conversionBean : conversionTempBeans) {
            boolean needGet = true;
            for (UserSimpleInfo.DataBean.UserInfoBean bean : data) {
                if (conversionBean.getUser_id().equals(bean.getUser_id())) {
                    needGet = false;
                    break;
                }
            }
            // A user who appears in two conversations is added here twice, once for each bean.
            if (needGet) {
                result.add(conversionBean.getUser_id());
            }
        }
        return result;
    }

    public interface OnResultListener {
        void OnResult(ArrayList<ConversionTempBean> conversionTempBeans);
    }

}
