/*
 * Sends the two medal requests as HTTP POSTs, each with the shared parameters from addCommonParams
 * plus the target user id. One request fetches the medal list; the other sends a conferring for a
 * gift id. Gson parses each response into ConferringBean, and the result goes to the ReqCallback
 * as a success or as a failure with an error number. Transport and parse errors become failures
 * with -1 and the exception message. With a null callback the request is still sent, but its
 * result is dropped.
 */
package com.zallero.findmee.harem;

import com.google.gson.Gson;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import okhttp3.Call;

public class HaremConferringService extends BaseHttpService {
    private static HaremConferringService service;
    private final String GET_MEDAL_LIST = HttpApi.BASE_URL+"/gstx/medal_list.php";
    private final String CONFERRING = HttpApi.BASE_URL+"/gstx/canonization.php";

    private HaremConferringService(){}

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static HaremConferringService getService(){
        if (service == null){
            synchronized (HaremConferringService.class){
                if (service == null){
                    service = new HaremConferringService();
                }
            }
        }
        return service;
    }

    public void getMedalList(String userId,final ReqCallback<ConferringBean.DataBean> callback){
        addCommonParams(MichatOkHttpUtils.post(), GET_MEDAL_LIST)
        .addParams("to_user_id",userId)
        .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                if (callback != null){
                    callback.onFail(-1,e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                if (callback == null){return;}
                try {
                    ConferringBean bean = new Gson().fromJson(response, ConferringBean.class);
                    // A success delivers only the data part, which can be null; the dialog checks
                    // for that.
                    if (bean.isSuccess()){
                        callback.onSuccess(bean.getData());
                    }else {
                        callback.onFail(bean.getErrno(),bean.getContent());
                    }
                }catch (Exception e){
                    callback.onFail(-1,e.getMessage());
                }
            }
        });
    }

    /**
     * Sends gift id "0" when no id is given.
     */
    public void conferring(String userId,final ReqCallback<String> callback){
        conferring(userId,"0",callback);
    }

    public void conferring(String userId, String giftId,final ReqCallback<String> callback){
        // A null id goes through the two-argument overload and is sent as "0". That happens, for
        // example, on an all-gift confirm, whose giftId is null.
        if (giftId == null){
             conferring(userId,callback);
        }else {
            addCommonParams(MichatOkHttpUtils.post(), CONFERRING)
            .addParams("to_user_id",userId)
            .addParams("gift_id",giftId)
            .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, long id) {
                    if (callback != null){
                        callback.onFail(-1,e.getMessage());
                    }
                }

                @Override
                public void onResponse(String response, long id) {
                    if (callback == null){return;}
                    try {
                        ConferringBean bean = new Gson().fromJson(response, ConferringBean.class);
                        if (bean.isSuccess()){
                            // Success reports a fixed message instead of the response content.
                            callback.onSuccess("册封成功");
                        }else if (bean.isHasNoMoney()){
                            // With isHasNoMoney, the failure text is the quick_pay field rather
                            // than content. The dialog passes the failure content of error 104 on
                            // to SendGiftUtil.
                            callback.onFail(bean.getErrno(),bean.getQuick_pay());
                        }else {
                            callback.onFail(bean.getErrno(),bean.getContent());
                        }
                    }catch (Exception e){
                        callback.onFail(-1,e.getMessage());
                    }
                }
            });
        }
    }
}
