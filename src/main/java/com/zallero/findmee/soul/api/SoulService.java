/*
 * Sends the soul module's three POST requests and turns each JSON reply into a bean for a
 * ReqCallback. Each method adds the common parameters to a POST builder for its SoulApi URL and
 * executes it. With a non-null callback, network errors report code -1 with a fixed message. Parse
 * failures report -1 with the exception message. A reply whose isSuccess is false passes on its
 * errno and content. The service is a lazily created singleton.
 */
package com.zallero.findmee.soul.api;

import android.util.Log;

import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import okhttp3.Call;

public class SoulService extends BaseHttpService {

    private static SoulService service;

    private SoulService() {

    }

    public static SoulService getInstance() {
        if (service == null) {
            service = new SoulService();
        }
        return service;
    }

    /**
     * Asks the server whether the current user may enter the girl-side screen; the answer arrives
     * as a GirlCheckBean.
     */
    public void girlCheck(final ReqCallback<GirlCheckBean> callback) {
        addCommonParams(
                MichatOkHttpUtils.post(),
                SoulApi.getInstance().getGirlCheck()
        )
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long requestId) {
                // A fixed user-facing message replaces the exception text for network failures.
                if (callback != null) callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String originResult, long requestId) {
                Log.d("2333333333333", "girlCheck: " + originResult);
                try {
                    if (callback != null) {
                        // gson maps the raw body onto GirlCheckBean; malformed JSON throws and is
                        // reported by the catch below as code -1.
                        GirlCheckBean bean = gson.fromJson(originResult, GirlCheckBean.class);
                        // isSuccess picks the branch; on failure the server's errno and content
                        // are passed on instead of the bean.
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    // This is also reached when onSuccess or onFail itself throws, so the caller
                    // then receives onFail with code -1.
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 获得标签信息请求
     */
    public void getGhostImgList(final ReqCallback<LabelInfoBean> callback) {
        // Follows the same flow as girlCheck but fetches the label list as a LabelInfoBean.
        addCommonParams(
                MichatOkHttpUtils.post(),
                SoulApi.getInstance().getGhostImgList()
        )
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long requestId) {
                if (callback != null) callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String originResult, long requestId) {
                Log.d("2333333333333", "getGhostImgList: " + originResult);
                try {
                    if (callback != null) {
                        LabelInfoBean bean = gson.fromJson(originResult, LabelInfoBean.class);
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**发送选择结果到服务端
     */
    public void girlGhostChoice(String id, final ReqCallback<GhostChoiceBean> callback) {
        // id is the only request-specific parameter, sent alongside the common ones.
        addCommonParams(
                MichatOkHttpUtils.post(),
                SoulApi.getInstance().getGhostChoice()
        )
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long requestId) {
                if (callback != null) callback.onFail(-1, "网络出错啦");
            }

            @Override
            public void onResponse(String originResult, long requestId) {
                Log.d("2333333333333", "ghostChoice: " + originResult);
                try {
                    if (callback != null) {
                        GhostChoiceBean bean = gson.fromJson(originResult, GhostChoiceBean.class);
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getErrno(), bean.getContent());
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

}
