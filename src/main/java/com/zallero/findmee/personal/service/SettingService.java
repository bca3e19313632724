/*
 * Wraps the app's settings-related HTTP endpoints. Each method adds the common parameters from
 * BaseHttpService to a POST built by MichatOkHttpUtils, sends it with a StringCallback, and turns
 * the string reply into a ReqCallback success or failure. Several calls also write to SPUtil
 * preference stores that other methods read back. getAllPopup caches the raw popup reply that
 * parseAllPopupBean decodes, and showPopup records per-URI show times in that same store.
 * getSysParam publishes the parsed configuration to AppConstants and refreshes UserSimpleInfoData,
 * while getMyPam and personalCenter both overwrite the cached self_info record.
 */
package com.zallero.findmee.personal.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.SayListBean;
import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.SettingApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.WindowsBean;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.golden_house.entry.HouseMessage;
import com.zallero.findmee.home.entity.HomeAdBean;
import com.zallero.findmee.home.entity.HomeMenuBean;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfoData;
import com.zallero.findmee.personal.entity.PersonCenterBean;
import com.zallero.findmee.personal.entity.SelfDataBean;
import com.zallero.findmee.personal.entity.Upgrade;
import com.zallero.findmee.personal.model.AllPopup;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.klog.KLog;

import java.net.UnknownHostException;

import okhttp3.Call;

public class SettingService extends BaseHttpService {

    private static final String TAG = SettingService.class.getSimpleName();


    /**
     * 获取系统基本配置
     */
    public void getSysParam(boolean isFirst, String location, String latitude, String longitude, final ReqCallback<SysParamBean> callback) {
        Log.e(TAG, "getSysParam: SplashActivity ");
        // isFirst is sent as Y or N and a missing user id as an empty string; this is the only
        // request here that sets explicit 12000 ms connect, read and write timeouts.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_SYS_PARAM(MiChatApplication.HOST))
                .addParams("isfirst", isFirst?"Y":"N")
                .addParams("userid", getUserId() == null ? "" : getUserId())
                .addParams("location",location)
                .addParams("latitude",latitude)
                .addParams("longitude",longitude)
                .build()
                .connTimeOut(12000)
                .readTimeOut(12000)
                .writeTimeOut(12000)
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                Log.e("SplashActivity", "getSysParam onError:id " + id+"  e.getMessage() " + e.getMessage()+"    ");
                // A host lookup failure is reported as -2 with the exception message; any other
                // transport error is reported as -100 with the exception's toString.
                if (e instanceof UnknownHostException) {
                    callback.onFail(-2, e.getMessage());
                } else {
                    callback.onFail(-100, e.toString());
                }
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.e("233333333lins" + response);
                try {
                    // Everything, including the caller's onSuccess, runs inside this try, so an
                    // exception thrown by the callback itself is also turned into onFail(-1,
                    // message).
                    final ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // The raw reply is cached before parsing, keyed by
                        // HttpApi.Setting.GET_SYS_PARAM, so it is stored even if SysParamBean
                        // parsing later throws.
                        new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, response);
                        // Runs on every successful reply, before the new bean is parsed and
                        // assigned to AppConstants.sysParamBean.
                        UserSimpleInfoData.getInstance().resetSysParamBean();
                        final SysParamBean sysParamBean = SysParamBean.paseSysPamData(response);
                        AppConstants.sysParamBean = sysParamBean;
                        // Only the first entry of service_list is used; a null or empty list
                        // leaves KEFU_ONLINE_ACCOUTN holding whatever value it had before.
                        if (sysParamBean.service_list!=null){
                            if (sysParamBean.service_list.size()>0){
                                AppConstants.KEFU_ONLINE_ACCOUTN = sysParamBean.service_list.get(0);
                            }
                        }
                        // The two refresh times are only written as a pair: if either is null,
                        // both fall back to "60". For example, girlRefreshTime "30" with
                        // manRefreshTime null stores "60" for both.
                        if (sysParamBean.girlRefreshTime != null && sysParamBean.manRefreshTime != null) {
                            new SPUtil("MsgRefreshTime").put("girl_msg_refresh_time", sysParamBean.girlRefreshTime);
                            new SPUtil("MsgRefreshTime").put("man_msg_refresh_time", sysParamBean.manRefreshTime);
                        } else {
                            new SPUtil("MsgRefreshTime").put("girl_msg_refresh_time", "60");
                            new SPUtil("MsgRefreshTime").put("man_msg_refresh_time", "60");
                        }
                        // systemTime in the MsgRefreshTime store is reset to 0 on every successful
                        // fetch.
                        long aLong = Long.parseLong("00");
                        new SPUtil("MsgRefreshTime").put("systemTime", aLong);
                        callback.onSuccess(sysParamBean);
                    } else {
                        // A non-success reply passes the server's errno and content through
                        // unchanged.
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }


    /**
     * The whole reply is mapped to HomeAdBean without checking errno. If Gson throws, the
     * exception is only printed and the callback receives neither success nor failure; transport
     * errors come as -1.
     */
    public void getHomeAD(final ReqCallback<HomeAdBean> callback,String type) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_HOME_AD())
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            HomeAdBean bean = new Gson().fromJson(response, HomeAdBean.class);
                            callback.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }




    /**
     * 获取系统消息
     */
    public void getSYS_Notice(final ReqCallback<String> callback) {
        // Hands the raw reply string to the callback with no parsing or errno check; transport
        // errors come as -1 with the exception text.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_SYS_NOTICE_INFO(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {

                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        try {
                            callback.onSuccess(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获得所有的弹窗
     */
    public void getAllPopup() {
        // Takes no callback: network errors are ignored, and every reply, whatever its errno,
        // replaces the "popup" entry in the popup_info store that parseAllPopupBean later decodes.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_ALL_POPUP(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {

                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        SPUtil spUtil = new SPUtil("popup_info");
                        spUtil.put("popup", response);
                    }
                });
    }

    /**
     * 获得搭讪语
     */
    public void getSayList() {
        // Errors are ignored, and the reply is cached under say_list only when it parses and its
        // errno is 0, so a failed fetch leaves the earlier cached list in place.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_SAY_LIST(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {

                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        try {
                            SayListBean sayListBean = new Gson().fromJson(response, SayListBean.class);
                            // Gson returns null for an empty reply, hence the null check before
                            // reading errno.
                            if (sayListBean != null) {
                                if (sayListBean.getErrno() == 0) {
                                    SPUtil spUtil = new SPUtil("say_list");
                                    spUtil.put("say_list", response);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 解析弹窗
     */
    public AllPopup.DataBean parseAllPopupBean(String popup) {
        // Returns null when the cached string is not valid AllPopup JSON or carries a nonzero
        // errno, and the data part otherwise. A null input makes Gson return null, so getErrno
        // throws and the catch also yields null.
        try {
            AllPopup allPopup = new Gson().fromJson(popup, AllPopup.class);
            if (allPopup.getErrno() != 0) {
                return null;
            }
            return allPopup.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 弹窗
     *
     * @param context
     * @param uri     地址
     * @param time    间隔
     */
    public static void showPopup(final Context context, final String uri, final String time) {
        if (context == null) {
            return;
        }
        // time is an interval in milliseconds with two reserved values: 0 never shows the page and
        // 1 shows it once per URI. A non-numeric string makes parseLong throw
        // NumberFormatException out to the caller.
        long delayTime = Long.parseLong(time);
        SPUtil spUtil = new SPUtil("popup_info");
        // The URI itself is the key in popup_info, and its value is the currentTimeMillis of the
        // last time the page was opened; the same store also holds the "popup" entry written by
        // getAllPopup.
        boolean isExist = spUtil.contains(uri);
        if (delayTime == 0) {//不弹窗
            return;
        }
        // In once mode, a URI that has any stored timestamp is never shown again.
        if (delayTime == 1) {//弹一次
            if (isExist) {
                return;
            }
            spUtil.put(uri, System.currentTimeMillis());
            // Opens FastPayWebActivity2 with the URI and an empty title; every opening branch
            // stamps the time before starting the activity.
            Intent intent = new Intent(context, FastPayWebActivity2.class);
            intent.putExtra("URI", uri);
            intent.putExtra("title", "");
            context.startActivity(intent);
            return;
        }
        // Interval mode example: with time "3600000", last shown at 1000 and now 3601000, dis is
        // 3600000, which is >= the delay, so the page opens and the stamp moves to now. At now
        // 3000000 nothing happens and the old stamp is kept.
        if (isExist) {
            //间隔时间后弹窗
            long url_time = spUtil.getLong(uri, 0);
            long dis = System.currentTimeMillis() - url_time;
            if (dis >= delayTime) {
                spUtil.put(uri, System.currentTimeMillis());
                Intent intent = new Intent(context, FastPayWebActivity2.class);
                intent.putExtra("URI", uri);
                intent.putExtra("title", "");
                context.startActivity(intent);
            }
            return;
        }
        //第一次打开
        spUtil.put(uri, System.currentTimeMillis());
        Intent intent = new Intent(context, FastPayWebActivity2.class);
        intent.putExtra("URI", uri);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }


    /**
     * 获取热聊信息
     */
    public void getHotheart_info(String to_userid,final ReqCallback<String> callback) {
        // callback may be null. The reply is cached in the system-setting store, keyed by the
        // endpoint URL string itself, without any errno check.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_HOT_HEART_INFO(MiChatApplication.HOST))
                .addParams("to_userid",to_userid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        try {
                            new SPUtil("michat_systemsetting").put(SettingApi.getInstance().GET_HOT_HEART_INFO(MiChatApplication.HOST), response);
                            if (callback!=null){
                                callback.onSuccess(response);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * 获取金屋信息
     */
    public void getGhouseInfo(final ReqCallback<HouseMessage> callback) {
        // callback may be null. The reply is mapped to HouseMessage without an errno check, and a
        // Gson failure is only printed.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_GHOUSE_INFO(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        try {
                            if (callback!=null){
                                callback.onSuccess(gson.fromJson(response, HouseMessage.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取消息参数
     */
    public void getMessageParam(final ReqCallback<String> callback) {
        // On success the raw reply string, not a parsed bean, goes to the callback. Failures carry
        // the server errno and content, and transport errors come as -1.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_MESSAGE_PARAM(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        KLog.w("response=" + response);
                        final ResponseResult responseResult = parseResponseResult(response);
                        if (responseResult.isSuccess()) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail(responseResult.getErrno(), responseResult.getContent());
                        }
                    }
                });
    }


    /**
     * 获取我的(原个人中心)
     */
    public void getMyPam(final ReqCallback<PersonalListBean> callback) {
        // Here a host lookup failure is reported as code 105, unlike the -2 used by getSysParam;
        // other transport errors are -1.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().GET_MYPAM(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        if (e instanceof UnknownHostException) {
                            callback.onFail(105, e.toString());
                        } else {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        KLog.w("response=" + response);
                        Log.d("chz", "onResponse: "+response);
                        try {
                            final ResponseResult responseResult = parseResponseResult(response);
                            // Success needs both a success flag and a non-null data part;
                            // otherwise the server errno and content are passed on.
                            if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                                final PersonalListBean personalListBean = PersonalListBean.parseJsonData(response);
                                // The user number, password, nickname and head photo are copied
                                // into a SelfDataBean and saved as JSON under self_info before the
                                // callback runs, so the cache is already current when the caller
                                // reacts.
                                SelfDataBean selfDataBean=new SelfDataBean();
                                selfDataBean.setUser_id(personalListBean.usernum);
                                selfDataBean.setPwd(personalListBean.pwd);
                                selfDataBean.setNick_name(personalListBean.nickname);
                                selfDataBean.setHead_hpo(personalListBean.headpho);
                                //保存个人信息
                                SPUtil spUtil = new SPUtil("michat_systemsetting");
                                spUtil.put("self_info", gson.toJson(selfDataBean));
                                callback.onSuccess(personalListBean);
                            } else {
                                callback.onFail(responseResult.getErrno(), responseResult.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 个人中心
     */
    public void personalCenter(final ReqCallback<PersonCenterBean> callback) {
        // Uses the same request pattern and error codes as getMyPam, but maps the reply to
        // PersonCenterBean and builds the self_info record from data.user_info.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().PERSONAL_CENTER(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        if (e instanceof UnknownHostException) {
                            callback.onFail(105, e.toString());
                        } else {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final String response, long id) {
                        KLog.w("response=" + response);
                        Log.d("chz", "onResponse: "+response);
                        try {
                            final ResponseResult responseResult = parseResponseResult(response);
                            if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                                final PersonCenterBean personCenterBean = gson.fromJson(response,
                                        PersonCenterBean.class);
                                // onSuccess runs before self_info is written. If reading user_info
                                // or saving then throws, the catch also calls onFail(-1), so the
                                // caller can receive both.
                                callback.onSuccess(personCenterBean);
                                SelfDataBean selfDataBean=new SelfDataBean();
                                PersonCenterBean.Data.UserInfo user_info = personCenterBean.getData().getUser_info();
                                selfDataBean.setUser_id(user_info.getUserid());
                                selfDataBean.setPwd(user_info.getPwd());
                                selfDataBean.setNick_name(user_info.getNickname());
                                selfDataBean.setHead_hpo(user_info.getHeadpho());
                                //保存个人信息
                                SPUtil spUtil = new SPUtil("michat_systemsetting");
                                spUtil.put("self_info", gson.toJson(selfDataBean));
                            } else {
                                callback.onFail(responseResult.getErrno(), responseResult.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 升级
     */
    synchronized public void upGradeInfo(final ReqCallback<Upgrade> callback) {
        // The method is synchronized on this service instance. On success, the reply returned by
        // getJsonResp is mapped to Upgrade.
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance().UPGRADE_INFO(MiChatApplication.HOST)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    final ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // getAsJsonObject throws when the top level of the reply is not a JSON
                        // object, and that ends in onFail(-1).
                        final Upgrade upgradeBean = gson.fromJson(responseResult.getJsonResp().getAsJsonObject(), Upgrade.class);
                        callback.onSuccess(upgradeBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });

    }



    /**
     * Takes no callback: sends key and status to the user-status endpoint and only logs the
     * outcome.
     */
    public void setUserStatus(String key ,String status) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance()
                .SET_USER_STATUS(MiChatApplication.HOST))
                .addParams("key",key)
                .addParams("status",status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                    }
                });
    }

    /**
     * Same request as setUserStatus with an extra auto field; the reply is only logged.
     */
    public void setUserStatus2(String key ,String status,String auto) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance()
                .SET_USER_STATUS(MiChatApplication.HOST))
                .addParams("key",key)
                .addParams("status",status)
                .addParams("auto",auto)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                    }
                });
    }


    /**
     * Only errno 0 reaches the callback, as a WindowsBean. A nonzero errno or a Gson failure
     * produces no callback at all, and transport errors give -1 when a callback is set.
     */
    public void getWindows(String next_step ,final ReqCallback<WindowsBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance()
                .GET_WINDOWS(MiChatApplication.HOST))
                .addParams("next_step",next_step)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        ResponseResult responseResult=parseResponseResult(response);
                        try {
                            if (callback!=null){
                                if (responseResult.getErrno() == 0) {
                                    callback.onSuccess(gson.fromJson(response, WindowsBean.class));
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Handles the reply exactly as getWindows does, but posts next_step to the GET_WINDOWS_NEW
     * endpoint.
     */
    public void getWindowsNew(String next_step ,final ReqCallback<WindowsBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance()
                .GET_WINDOWS_NEW(MiChatApplication.HOST))
                .addParams("next_step",next_step)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        ResponseResult responseResult=parseResponseResult(response);
                        try {
                            if (callback!=null){
                                if (responseResult.getErrno() == 0) {
                                    callback.onSuccess(gson.fromJson(response, WindowsBean.class));
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Uses the same errno-0-only delivery as getWindows and maps the reply to HomeMenuBean; the
     * request carries only the common parameters.
     */
    public void homeMenu(final ReqCallback<HomeMenuBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), SettingApi.getInstance()
                .INDEX_MENU(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        Log.d(TAG, "onError: "+e);
                        if (callback != null) {
                            callback.onFail(-1, e.toString());
                        }
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        Log.d("lins", "onResponse: "+response);
                        ResponseResult responseResult=parseResponseResult(response);
                        try {
                            if (callback!=null){
                                if (responseResult.getErrno() == 0) {
                                    callback.onSuccess(gson.fromJson(response, HomeMenuBean.class));
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }






}
