/*
 * This is a singleton that posts to HttpApi.BASE_URL plus a path, adds the common parameters
 * through BaseHttpService, and turns the string body into a bean with gson. Both public calls
 * share request, so transport errors and parse errors reach the same onFail.
 */
package com.zallero.findmee.through_train.service;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.through_train.bean.CarPermissionBean;
import com.zallero.findmee.through_train.bean.CarUserResult;

import okhttp3.Call;

/**
 * 直通车：进入权限与车上的用户
 */
public class ThroughTrainService extends BaseHttpService {

    /**
     * It is created eagerly when the class loads, and getInstance always returns this one object.
     */
    private static final ThroughTrainService instance = new ThroughTrainService();

    public static ThroughTrainService getInstance() {
        return instance;
    }

    private <T> void request(String path, Class<T> type, ReqCallback<T> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.BASE_URL + path).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Transport failures report -1, with the exception's text as the message.
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // The try also wraps the caller's onSuccess, so an exception thrown there is
                    // reported again through onFail with ResponseResult.DATA_ERROR.
                    callback.onSuccess(gson.fromJson(response, type));
                } catch (Exception e) {
                    callback.onFail(ResponseResult.DATA_ERROR, e.toString());
                }
            }
        });
    }

    /**
     * errno：0 可进入，其余为需要支付、开通等状态
     */
    public void getCarPermission(ReqCallback<CarPermissionBean> callback) {
        request("/through_train/car_permission.php", CarPermissionBean.class, callback);
    }

    public void getCarUserList(ReqCallback<CarUserResult> callback) {
        request("/through_train/car_user_list.php", CarUserResult.class, callback);
    }
}
