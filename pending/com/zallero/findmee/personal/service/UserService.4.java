package com.zallero.findmee.personal.service;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.TrendsApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.api.UserConfigApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.entity.ManHonorsBean;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.home.entity.MedalInfoManBean;
import com.zallero.findmee.home.entity.MyPhotoBean;
import com.zallero.findmee.home.entity.OtherUserInfoHonors;
import com.zallero.findmee.home.entity.SelectConcubinageBean;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AddPhotoCallbackBean;
import com.zallero.findmee.personal.entity.AddTrendCallbackBean;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.model.PhotoModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.PicTranslateUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends user, medal, photo, trend and short-video requests. Every request gets the
 * shared parameters from addCommonParams, and every result is handed back only through the
 * supplied ReqCallback. Each callback is invoked exactly once per request, either onSuccess or
 * onFail, except where noted on a method.
 */
public class UserService extends BaseHttpService {

    /**
     * 获取 他人勋章信息
     * */
    public void getMedals(String targetuid, final ReqCallback<MedalInfoBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Network failures always report code -1 with the exception text as the message.
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("2333333333 = " + response);
                try {
                    // A reply that fails to parse, or a null bean, is caught below and reported as
                    // -1.
                    MedalInfoBean resultBean =gson.fromJson(response,MedalInfoBean.class);
                    // The server's errno and content are passed on unchanged when isSuccess is
                    // false.
                    if(resultBean.isSuccess()){
                        callback.onSuccess(resultBean);
                    }else{
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
    /**
     * 获取 他人勋章信息
     * */
    public void getManMedals(String targetuid, final ReqCallback<MedalInfoManBean> callback) {
        // This uses the same flow as getMedals but a different address and bean type.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_BOY_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.d("2333333333 = " + response);
                try {
                    MedalInfoManBean resultBean =gson.fromJson(response,MedalInfoManBean.class);
                    if(resultBean.isSuccess()){
                        callback.onSuccess(resultBean);
                    }else{
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 获取 他人 的勋章信息
     * @param targetuid
     * @param callback
     */
    public void getMedalsByuser(String targetuid, final ReqCallback<OtherUserInfoHonors> callback) {
        // This uses the same address as getMedals but a more lenient result check.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                // There is no isSuccess check here. Any reply that parses is passed to onSuccess,
                // including error replies. Only a parse failure reports "暂时没有勋章".
                try {
                    OtherUserInfoHonors resultBean =gson.fromJson(response,OtherUserInfoHonors.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "暂时没有勋章");
                }
            }
        });
    }

    /**
     * 获取 勋章 数据 信息
     * @param targetuid
     * @param callback
     */
    public void getMedalData(String targetuid,String medalId, final ReqCallback<OtherUserInfoHonors> callback) {
        // medal_id is sent next to user_id, so the server returns data for one medal.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MEDALS_DATA(MiChatApplication.HOST))
                .addParams("user_id", targetuid)
                .addParams("medal_id",medalId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // As with getMedalsByuser, any parsable reply counts as success. A parse
                    // failure gives an empty message.
                    OtherUserInfoHonors resultBean =gson.fromJson(response,OtherUserInfoHonors.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "");
                }
            }
        });
    }
    /**
     * 获取 男用户 勋章 信息
     * @param targetuid
     * @param callback
     */
    public void getManHonors(String targetuid, final ReqCallback<ManHonorsBean> callback) {
        // A null or empty targetuid is sent as "", never as null. Which user the server then reads
        // is decided server-side.
        String id="";
        if(!StringUtil.isEmpty(targetuid)){ id=targetuid;  }
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_NEW_MAN_MEDALS_BYUSER(MiChatApplication.HOST))
                .addParams("user_id",id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    Log.i("getManHonors", response);
                    // A server-side failure still reaches onSuccess if it parses, so the caller
                    // must inspect the bean.
                    ManHonorsBean resultBean =gson.fromJson(response,ManHonorsBean.class);
                    callback.onSuccess(resultBean);
                } catch (Exception e) {
                    callback.onFail(-1, "暂时没有勋章");
                }
            }
        });
    }
    /**
     * 获取 用户配置 信息
     * @param callback
     */
    public void getUserConfig(final ReqCallback<UserConfigInfo> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().GET_USER_CONFIG(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    // Config is saved only when the request succeeded and carries data. A failed
                    // reply leaves the previously cached copy untouched.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        UserConfigInfo bean = new UserConfigInfo();
                        // PaseJsonData is handed the full response text, not getJsonData(). The
                        // bean created on the line above is replaced by its return value.
                        bean= bean.PaseJsonData(response);

                        //存入本地sp
                        SPUtil mSpUtil = new SPUtil("michat_systemsetting");
                        // The full raw response is cached under the GET_USER_CONFIG key in
                        // "michat_systemsetting". It is written before onSuccess runs, so the
                        // cache is already current when the caller reacts.
                        mSpUtil.put(HttpApi.UserConfig.GET_USER_CONFIG,response);
                        callback.onSuccess(bean);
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
     * 提交反馈
     * @param callback
     */
    public void UserReturn(String email, String description,final ReqCallback<String> callback) {
        // The email text is sent as "link" and the description as "memo".
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().USER_RETURN(MiChatApplication.HOST))
                .addParams("link", email)
                .addParams("memo", description)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, only the content text is returned to the caller.
                        callback.onSuccess(responseResult.getContent());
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
     * 获取 个人 相册信息
     * @param callback
     */
    public void getSelfPhototList(final ReqCallback<MyPhotoBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().GET_PHOTOLIST(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    // This creates a new Gson for this call instead of using the inherited gson
                    // field.
                    Gson gson =new Gson();
                    MyPhotoBean resultBean = gson.fromJson(response, MyPhotoBean.class);
                    // Success here means errno == 0 in MyPhotoBean, not the isSuccess test used by
                    // the other methods.
                    if (resultBean.getErrno() == 0) {
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(resultBean.getErrno(), resultBean.getContent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }
    /**
     * 获取 他人 相册信息
     * @param callback
     */
    public void getOtherPhtotList(String userId, final ReqCallback<List<PhotoModel>> callback)
    {
        // A null userId fails at once without a network call. An empty string is still sent.
        if(userId == null) {
            callback.onFail(-1, "用户不存在");
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().GET_PHOTOLIST(MiChatApplication.HOST))
                .addParams("userid", userId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        Gson gson =new Gson();
                        // Only the data array is parsed, into a list of PhotoModel. A success
                        // reply without data goes to onFail with the server's errno.
                        List<PhotoModel> resultBean =
                                gson.fromJson(responseResult.getJsonData()
                                        ,new TypeToken<List<PhotoModel>>(){}.getType());
                        callback.onSuccess(resultBean);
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
     * 获取 同居 选择 信息
     * @param callback
     */
    public void getManConcubinage(final ReqCallback<SelectConcubinageBean> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_SELECT_CONCUBINAGE(MiChatApplication.HOST))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                        // There is no success check. Any reply that parses goes to onSuccess, and
                        // a parse failure reports an empty message.
                        SelectConcubinageBean resultBean = gson.fromJson(response, SelectConcubinageBean.class);
                        callback.onSuccess(resultBean);

                } catch (Exception e) {
                    callback.onFail(-1,"");
                }
            }
        });
    }
    /**
     * 上传照片
     * @param type
     * @param callback
     */
    public void addMyPhoto(String type, File file,final ReqCallback<AddPhotoCallbackBean> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_PHOTO(MiChatApplication.HOST))
                .addParams("islock", type)
                .addFile("attachment",file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    // A success reply with no data is reported through onFail, using the errno and
                    // content from that success reply.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        AddPhotoCallbackBean resultBean = gson.fromJson(responseResult.getJsonData(), AddPhotoCallbackBean.class);
                        callback.onSuccess(resultBean);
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
     * 删除照片
     * @param checkids
     * @param callback
     */
    public void deleteMyPhoto(List<String> checkids,final ReqCallback<String> callback)
    {
        // Joins the ids with commas. For example, ["12","34"] gives "12,34,". The trailing comma
        // is then cut off to give "12,34".
        StringBuffer stringBuffer = new StringBuffer();
        for (String kv : checkids) {
            stringBuffer.append(kv);
            stringBuffer.append(",");
        }
        String temp = stringBuffer.toString();
        // An empty list leaves temp as "", so the substring is skipped and "ids" is sent empty. A
        // null list throws before any request is made.
        if (!TextUtils.isEmpty(temp) && temp.length() > 0){
            temp = temp.substring(0,temp.length()-1);
        }
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().DELETE_PHOTO(MiChatApplication.HOST))
                .addParams("ids", temp)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, the caller gets the server's content text, not a list of
                        // ids.
                        callback.onSuccess(responseResult.getContent());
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
     * 删除照片
     * @param checkids
     * @param callback
     */
    public void deleteSingleMyPhoto(String checkids,final ReqCallback<String> callback)
    {
        // checkids is sent exactly as given, so a comma list built by the caller also works here.
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().DELETE_PHOTO(MiChatApplication.HOST))
                .addParams("ids", checkids)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        callback.onSuccess(responseResult.getContent());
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
     * 动态解锁
     * @param trendid
     * @param callback
     */
    public void UnlockTrends(String trendid,final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().UNLOCK_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // The whole raw response text is passed on, not just the content field, so
                        // callers parse it themselves.
                        callback.onSuccess(response);
                    } else {
                        if(!responseResult.isSuccess()){
                            // The JsonObject is built before the null check below, so a failed
                            // reply whose data field is absent or not an object throws and ends in
                            // the catch block. The caller then gets errno -1 instead of the
                            // server's errno.
                            JsonObject jsonObject = responseResult.getJsonData().getAsJsonObject();
                            if(!jsonObject.isJsonNull()){
                                // When the data object has no "gotourl" key, no callback fires at
                                // all, so the caller's waiting state is never cleared.
                                if(jsonObject.has("gotourl")){
                                    String gotourl = responseResult.getJsonData().getAsJsonObject().get("gotourl").getAsString();
                                    // The "quick_pay" value, not the content text, is passed as
                                    // the failure message. getAsString throws if the key is
                                    // missing, which again turns the result into a -1 failure.
                                    String quickPay = responseResult.getJsonData().getAsJsonObject().get("quick_pay").getAsString();
                                    callback.onFail(responseResult.getErrno(), quickPay);
                                }
                            }else{
                                callback.onFail(responseResult.getErrno(), responseResult.getContent());
                            }
                        }
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 照片解锁
     * @param photoid
     * @param callback
     */
    public void UnlockPhoto(String photoid,final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().UNLOCK_PHOTO(MiChatApplication.HOST))
                .addParams("photoid", photoid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // As with UnlockTrends, the full raw response is returned on success.
                        callback.onSuccess(response);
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
     * 设置封面
     * @param photoid
     * @param set
     * @param callback
     */
    public void coverPhoto(String photoid, String set, final ReqCallback<String> callback)
    {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().COVER_PHOTO(MiChatApplication.HOST))
                .addParams("photoid", photoid)
                .addParams("iscover", set)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess()) {
                        // On success, only the content text is returned.
                        String resultBean = responseResult.getContent();
                        callback.onSuccess(resultBean);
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
     * 添加动态
     * @param callback
     */
    public <T> void addTrendVideo(String titles, String views, String pris, List<T> images, String userid, String status, String topicid,
                                  final ReqCallback<AddTrendCallbackBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().ADD_TRENDS(MiChatApplication.HOST))
                .addParams("title", titles)
                .addParams("viewmode", views)
                .addParams("price", pris)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(images)))
                .addParams("userid", userid)
                .addParams("status", status)
                .addParams("topic_id", topicid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                KLog.w("response=" + response);
                try {
                    ResponseResult responseResult = parseResponseResult(response);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        AddTrendCallbackBean resultBean = gson.fromJson(responseResult.getJsonData(), AddTrendCallbackBean.class);
                        // This TrendsModel is filled in but never passed on. Only resultBean
                        // reaches the caller.
                        TrendsModel bean = new TrendsModel();
                        bean.trendid = resultBean.trendid;
                        bean.dateline = resultBean.dateline;
                        callback.onSuccess(resultBean);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    public void addSelfPhoto(String islock,  ArrayList<File> files, final ReqCallback<String> reqCallback) {
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_PHOTO(MiChatApplication.HOST))
                .addPictures("attachment[]", files)
                .addParams("islock", islock)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The request id is cast to int and reused as the failure code, unlike the -1 used
                // elsewhere in this class.
                reqCallback.onFail((int) id, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String errno = jsonObject.getString("errno");
                    String content = jsonObject.getString("content");
                    // Success is detected by comparing errno as a string with "0". Any other value
                    // is reported with the fixed code 1, and the server's errno is not passed on.
                    if ("0".equals(errno))
                        reqCallback.onSuccess(content);
                    else
                        reqCallback.onFail(1, content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public <T> void uploadSV(String content, List<T> pics, final ReqCallback<String> reqCallback) {
        // This uses the fixed HttpApi.SVideo.UPLOAD_VIDEO address, not one built from
        // MiChatApplication.HOST like the other requests here.
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.UPLOAD_VIDEO)
                .addParams("content", content)
                .addParams("upload_type", UserLoginHelper.IS_MI() ? "1" : "0")
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(pics)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        reqCallback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Every HTTP response counts as success, whatever its errno. The raw
                            // text goes to the caller, who must check the result.
                            reqCallback.onSuccess(response);
                        } catch (Exception e) {
                            reqCallback.onFail(-1, e.toString());
                        }
                    }
                });
    }

}
