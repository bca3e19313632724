package com.zallero.findmee.personal.service;

import android.text.TextUtils;
import android.util.Log;

import cn.qqtheme.framework.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.TrendsApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.api.UserConfigApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.builder.PostFormBuilder;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.douyin.entity.Accosted;
import com.zallero.findmee.douyin.entity.GHResult;
import com.zallero.findmee.douyin.entity.SResult;
import com.zallero.findmee.douyin.entity.SVList;
import com.zallero.findmee.douyin.entity.SVMyList;
import com.zallero.findmee.douyin.entity.SvGirlList;
import com.zallero.findmee.golden_house.entry.BlackList;
import com.zallero.findmee.golden_house.entry.HouseInfo;
import com.zallero.findmee.golden_house.entry.HouseItem;
import com.zallero.findmee.golden_house.entry.HouseList;
import com.zallero.findmee.golden_house.entry.HouseProduct;
import com.zallero.findmee.login.entity.IdBean;
import com.zallero.findmee.personal.entity.AddTrendCallbackBean;
import com.zallero.findmee.personal.model.MyUserInfoForSelfModel;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.PicTranslateUtil;
import com.mm.framework.klog.KLog;
import java.util.List;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

public class UserService extends BaseHttpService {

    /**
     * Posts a spring video with a sort key, text and an upload list serialized to JSON. The
     * callback gets the server's content message on success.
     */
    public <T> void uploadSpringSV(String sort, String content, List<T> path, ReqCallback<String> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.UPLOAD_SPRING_VIDEO)
                .addParams("content", content)
                .addParams("sort", sort)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(path)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Transport errors are reported as code -1 with the exception text. Every method
                // in this class follows this rule.
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when "errno" or "content" is missing, so both
                    // keys must be present for either callback to run.
                    String errno = object.getString("errno");
                    String msg = object.getString("content");
                    // The errno is compared as the string "0". Any other value, including a
                    // numeric-looking variant with extra text, is treated as failure with code 1.
                    if ("0".equals(errno)) {
                        callback.onSuccess(msg);
                    } else {
                        callback.onFail(1, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts to the exit-delete endpoint with only the common parameters. Any parse failure is
     * reported as onFail(-1, message), not thrown.
     */
    public void exitDelete(final ReqCallback<ResponseResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), UserConfigApi.getInstance().EXIT_DETELE(MiChatApplication.HOST)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                KLog.w("response=" + responsejson);
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    // The result is judged by the parsed envelope's success flag, and on success
                    // the whole envelope is handed to the caller.
                    if (responseResult.isSuccess()) {
                        callback.onSuccess(responseResult);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing the envelope are reported with code -1, the same
                    // code used for transport errors.
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }




    /**
     * Publishes a trend with its pictures. On success the callback gets the server's trend id and
     * timestamp.
     */
    public <T> void addTrendPicture(final String title, String viewmode, String paymode,
                                    List<T> urls, String userid, String status, String topic_id, final ReqCallback<AddTrendCallbackBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().ADD_TRENDS(MiChatApplication.HOST))
                .addParams("title", title)
                .addParams("viewmode", viewmode)
                .addParams("price", paymode)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(urls)))
                .addParams("userid", userid)
                .addParams("status", status)
                .addParams("topic_id", topic_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // The exception is logged before it is reported, which leaves a trace even if the
                // callback ignores it.
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                // The raw response is logged at warn level before parsing.
                KLog.w("response=" + responsejson);
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    // Success needs both a success flag and a non-null data element. A success
                    // reply with no data is passed to onFail with the server's errno and content.
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        // The data element is bound to AddTrendCallbackBean. A malformed payload
                        // throws here and is reported as onFail(-1, message) by the outer catch.
                        AddTrendCallbackBean addTrendCallbackBean = gson.fromJson(responseResult.getJsonData(),AddTrendCallbackBean.class);
                        TrendsModel trendsModel = new TrendsModel();
                        trendsModel.trendid = addTrendCallbackBean.trendid;
                        trendsModel.dateline = addTrendCallbackBean.dateline;
                        callback.onSuccess(addTrendCallbackBean);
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
     * Fetches one page of a user's short videos. The body is parsed straight into SVMyList with no
     * envelope check, so server-side errors arrive through onSuccess.
     */
    public void getSVList(String user_id, int page, final ReqCallback<SVMyList> callback) {
        // An empty or null user id returns at once, and neither onSuccess nor onFail is called.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), HttpApi.SVideo.SV_LIST)
                .addParams("user_id", user_id)
                .addParams("page",String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String reponse, long id) {
                        try {
                            // Any Gson failure, including a body that is not JSON, is turned into
                            // onFail(-1, message).
                            SVMyList svMyList = gson.fromJson(reponse, SVMyList.class);
                            callback.onSuccess(svMyList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * Deletes one short video by id. The server result is returned as SResult whatever its error
     * code, so callers must inspect it.
     */
    public void deleteSv(String id,final ReqCallback<SResult> callback) {
        // An empty or null id returns without sending a delete request, and the callback is never
        // called.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_DELETE)
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // The parsed result may still carry a server error code, and the
                            // caller decides what to do with it.
                            SResult result = gson.fromJson(responsejson, SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }


    /**
     * 根据类型获取短视频列表
     * @param user_id
     * @param type
     * @param page
     * @param callback
     */
    public void getSVMainList(String user_id,String type, int page, final ReqCallback<SVList> callback) {
        // The page number is sent as its decimal string, for example page 2 becomes "2".
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_MAIN_LIST)
                .addParams("type",type)
                .addParams("user_id",user_id)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString()) ;
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        // The raw body is logged before parsing, so it is visible even when
                        // parsing fails.
                        LogUtils.debug(responsejson);
                        try {
                            // A malformed body produces onFail with code -1 and the Gson message.
                            SVList svList = gson.fromJson(responsejson,SVList.class);
                            callback.onSuccess(svList);
                        } catch (Exception e) {
                            callback.onFail(-1,e.toString());
                        }
                    }
                });
    }

    /**
     * 获取美女列表（分页）
     * @param page
     * @param callback
     */
    public void getSVGirlList(int page, final ReqCallback<SvGirlList> callback) {
        // The list comes back as the full response body mapped to SvGirlList, without an envelope
        // check.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_GIRL_LIST)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString()) ;
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // A body of the literal JSON null parses to null, which is then passed
                            // to onSuccess.
                            SvGirlList svGirlList = gson.fromJson(responsejson,SvGirlList.class);
                            callback.onSuccess(svGirlList);
                        } catch (Exception e) {
                            callback.onFail(-1,e.toString());
                        }
                    }
                });
    }

    /**
     * 短视频提交搭讪
     * @param id
     * @param to_user_id
     * @param content
     * @param callback
     */
    public void svAccosted(String id,String to_user_id,String content,final ReqCallback<SResult> callback) {
        // All three values are sent as given. A null argument is passed to the form builder
        // unchanged.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_ACCOSTED)
                .addParams("id",id)
                .addParams("to_user_id",to_user_id)
                .addParams("content",content)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                           // The parsed result is returned even when its content reports a
                           // failure.
                           SResult sResult = gson.fromJson(response,SResult.class);
                           callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取搭讪列表
     * @param callback
     */
    public void getAccostedList(final ReqCallback<Accosted> callback) {
        // Sends only the common parameters. The body is mapped to Accosted and returned through
        // onSuccess.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.SVideo.SV_ACCOSTED_LIST)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller gets the parsed list object directly.
                            Accosted accosted = gson.fromJson(response, Accosted.class);
                            callback.onSuccess(accosted);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 发布金屋图片
     * @param ghId
     * @param img_info
     * @param blog_type
     * @param picList
     * @param callback
     * @param <T>
     */
    public <T> void sentGhouse(String ghId,String img_info,int blog_type,List<T> picList,final ReqCallback<SResult> callback) {
        // The type field is always sent as "0" for this call, and blog_type is sent as its decimal
        // string.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSEND)
                .addParams("house_id",ghId)
                .addParams("content",img_info)
                .addParams("blog_type",String.valueOf(blog_type))
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(picList)))
                .addParams("type","0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The server's result object is returned without inspection.
                            SResult sResult = gson.fromJson(response,SResult.class);
                            callback.onSuccess(sResult);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取金屋列表
     * @param page_recommend
     * @param page
     * @param callback
     */
    public void getGHouseList(int page_recommend, int page, final ReqCallback<HouseList> callback) {
        // Two page counters are sent, one for the recommended section and one for the main list,
        // each as a decimal string.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHLIST)
                .addParams("page_recommend", String.valueOf(page_recommend))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The whole body is bound to HouseList, with both pages' data expected
                            // in one object.
                            HouseList houseList = gson.fromJson(response, HouseList.class);
                            callback.onSuccess(houseList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取金屋商品
     * @param callback
     */
    public void getProducts(final ReqCallback<HouseProduct> callback) {
        // Takes no arguments beyond the common parameters. The result is bound to HouseProduct.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHPRODUCT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // A failed parse never reaches onSuccess.
                            HouseProduct houseProduct = gson.fromJson(response, HouseProduct.class);
                            callback.onSuccess(houseProduct);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取黑名单
     * @param callback
     */
    public void blackGirls(int page,final ReqCallback<BlackList> callback) {
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHBLACKGIRLS)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        // The raw response is logged before parsing.
                        Log.e("987654321",response);
                        try {
                            // The reply is bound to BlackList with no envelope check.
                            BlackList blackList = gson.fromJson(response, BlackList.class);
                            callback.onSuccess(blackList);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 拉黑
     * @param user_id
     * @param house_id
     * @param callback
     */
    public void toBlackHouse(String user_id,String house_id,final ReqCallback<SResult> callback) {
        // Both the user id and the house id are sent. The server reply is returned as SResult
        // without checking its error code.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHTOBLACK)
                .addParams("user_id",user_id)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller is responsible for checking the result's error code.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 设置和拍名
     * @param boy_head
     * @param girl_head
     * @param desc
     * @param boy_name
     * @param girl_name
     * @param house_id
     * @param callback
     */
    public void setHouse(String boy_head, String girl_head, String desc, String boy_name, String girl_name, String house_id, final ReqCallback<SResult> callback) {
        // All six values are posted as plain form fields. Head images are sent as strings exactly
        // as given.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSET)
                .addParams("house_id",house_id)
                .addParams("desc",desc)
                .addParams("boy_name",boy_name)
                .addParams("girl_name",girl_name)
                .addParams("boy_head",boy_head)
                .addParams("girl_head",girl_head)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The caller receives the server result whatever its error code.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 开通金屋
     * @param house_id
     * @param price_id
     * @param to_user_id
     * @param callback
     */
    public void buyHouse(String house_id,String price_id,String to_user_id,final ReqCallback<GHResult> callback) {
        // Opens a house for a target user at the chosen price id. The reply is bound to GHResult,
        // not SResult.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHBUY)
                .addParams("house_id",house_id)
                .addParams("price_id",price_id)
                .addParams("to_user_id",to_user_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // GHResult is returned through onSuccess even when the server reports
                            // a failure inside it.
                            GHResult result = gson.fromJson(response,GHResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void getHouseInfo(String house_id,final ReqCallback<HouseInfo> callback) {
        // Returns house details bound to HouseInfo. An unparsable body is reported as onFail(-1,
        // message).
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHINFO)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // A missing or extra field does not fail the parse, because Gson only
                            // fills the fields that match.
                            HouseInfo result = gson.fromJson(response,HouseInfo.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void getGHDanymic(String house_id,String blog_type,final ReqCallback<HouseItem> callback) {
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHDANYMIC)
                .addParams("house_id",house_id)
                .addParams("blog_type","")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The reply is bound to HouseItem and returned as is.
                            HouseItem houseItem = gson.fromJson(response,HouseItem.class);
                            callback.onSuccess(houseItem);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 金屋（打招呼）
     * @param house_id
     * @param img
     * @param callback
     */
    public  void greeting(String house_id,String img,final ReqCallback<SResult> callback) {
        // The image is sent as a string value under "img" together with the house id.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHGREETING)
                .addParams("house_id",house_id)
                .addParams("img",img)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // The greeting result is returned unchanged to the caller.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    public void ghSendGift(String house_id,final ReqCallback<SResult> callback) {
        // Only the house id is sent. The reply is returned as SResult.
        addCommonParams(MichatOkHttpUtils.post(),HttpApi.GHouse.GHSENDGIFT)
                .addParams("house_id",house_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        try {
                            // Any non-JSON reply ends in onFail with code -1.
                            SResult result = gson.fromJson(response,SResult.class);
                            callback.onSuccess(result);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * Sends each id as an indexed form field, so a list of "a" and "b" becomes user_list[0]=a and
     * user_list[1]=b. The list must not be null, because size() is called on it first. An empty
     * list still sends a request carrying only the common parameters.
     */
    public void getIdsInfo( List<String> userList,final ReqCallback<IdBean> callback) {
        PostFormBuilder postFormBuilder = addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().GET_IDS_INFO(MiChatApplication.HOST));
        // The index comes from the list position, so the field order and numbering always match
        // the order of userList.
        for (int i=0;i< userList.size();i++){
            postFormBuilder.addParams("user_list["+i+"]",userList.get(i));
        }
        // The request is built only after every indexed field has been added, because fields added
        // after build() would not be part of this call.
        postFormBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String responsejson, long id) {
                        try {
                            // The body is mapped straight to IdBean with no envelope check.
                            IdBean idBean = gson.fromJson(responsejson,IdBean.class);
                            callback.onSuccess(idBean);
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }
                    }
                });
    }

    /**
     * 获取用户的动态列表，查看自己的动态列表时保存返回数据
     *
     * @param userid
     * @param page
     * @param callback
     */
    public void getTrendsList(final String userid, int page, final ReqCallback<List<TrendsModel>> callback) {
        // An empty or null user id returns without a request, so the callback is never called.
        // Callers must not wait on it in that case.
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().GET_TRENDSLIST_BYUSER(MiChatApplication.HOST))
                .addParams("userid", userid).addParams("pagenum", String.valueOf(page))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess() && responseResult.getJsonData() != null) {
                        // TypeToken keeps the generic element type at runtime. Without it Gson
                        // would not know the elements are TrendsModel and would not build
                        // TrendsModel objects.
                        List<TrendsModel> trendsModelList = gson.fromJson(responseResult.getJsonData(), new TypeToken<List<TrendsModel>>() {}.getType());
                        //将数据按照表结构设置
                        for (TrendsModel trendsModel : trendsModelList) {
                            // The nested pictures and share objects are serialized back to JSON
                            // strings and stored on the same model, so each entry carries its own
                            // flat copy in picturesJson and shareJson.
                            String picturesJson = gson.toJson(trendsModel.pictures);
                            String shareJson = gson.toJson(trendsModel.share);
                            trendsModel.picturesJson = picturesJson;
                            trendsModel.shareJson = shareJson;
                            if (userid.equals(getUserId())) {
                            } else {
                            }
                        }
                        //查看自己的动态列表时保存返回数据
                        if (userid.equals(getUserId())) {
                            MyUserInfoForSelfModel myUserInfoForSelfModel = new MyUserInfoForSelfModel();
                            // The API constant is used as the type key, so this saved record is
                            // tied to the by-user trends endpoint.
                            myUserInfoForSelfModel.type = HttpApi.Trends.GET_TRENDSLIST_BYUSER;
                            myUserInfoForSelfModel.responsejson = responsejson;
                            myUserInfoForSelfModel.save();
                        }
                        // The list is returned after every entry has its flattened JSON fields
                        // filled in.
                        callback.onSuccess(trendsModelList);
                    } else {
                        // A failed envelope is reported with the server's own errno and content,
                        // not -1, so callers can tell server errors apart from local ones.
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    // Both parse errors and errors thrown while saving the record end up here as
                    // -1. A save failure therefore turns a good response into onFail.
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

    /**
     * 删除动态
     *
     * @param trendid
     * @param callback
     */
    public void deleteTrend(String trendid, final ReqCallback<String> callback) {
        // On success the caller receives the raw response string, not a parsed object.
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().DELETE_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess()) {
                        // The raw JSON is passed on, so callers that need fields from it must
                        // parse it again.
                        callback.onSuccess(responsejson);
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
     * 动态评分
     *
     * @param trendid
     * @param cmd
     * @param callback
     */
    public void evaluationTrend(String trendid, String cmd, final ReqCallback<String> callback) {
        // The cmd value is sent unchanged as the rating command. Only the envelope's success flag
        // decides between onSuccess and onFail.
        addCommonParams(MichatOkHttpUtils.post(), TrendsApi.getInstance().EVALUATION_TREND(MiChatApplication.HOST))
                .addParams("trendid", trendid)
                .addParams("cmd", cmd)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                KLog.w("exception=" + e.toString());
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String responsejson, long id) {
                try {
                    ResponseResult responseResult = parseResponseResult(responsejson);
                    if (responseResult.isSuccess()) {
                        // As with deleteTrend, success hands back the raw response body.
                        callback.onSuccess(responsejson);
                    } else {
                        callback.onFail(responseResult.getErrno(), responseResult.getContent());
                    }
                } catch (Exception e) {
                    callback.onFail(-1, e.toString());
                }
            }
        });
    }

}
