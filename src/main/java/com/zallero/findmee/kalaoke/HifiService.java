/*
 * Wraps the karaoke HTTP endpoints. Each public method builds a POST to one HifiApi URL with the
 * common parameters from BaseHttpService plus its own form fields, sends it asynchronously and
 * reports through the given ReqCallback. Each response goes through parseResponseResult first. On
 * success the raw body is parsed with Gson into the method's bean type, except that can_change
 * passes the ResponseResult itself; otherwise errno and content go to onFail. Transport errors
 * report code -1 with the exception text. musicDetail also posts a RecommendEventBean on EventBus,
 * built from the first song in MusicPlayUtil's wait list, before it calls back.
 */
package com.zallero.findmee.kalaoke;

import com.google.gson.Gson;
import com.zallero.findmee.common.api.HifiApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.mm.framework.klog.KLog;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class HifiService extends BaseHttpService {

    private static final String TAG = HifiService.class.getSimpleName();

    /**
     * Sends music_id, mid and userid; on success it reads the first entry of MusicPlayUtil's wait
     * list, so that list must hold at least one song when the response arrives.
     */
    public void musicDetail(String musicId,String mid,String userId,
                              final ReqCallback<KaraokeMusicDetailBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().MUSIC_DETAIL())
                .addParams("music_id", musicId)
                .addParams("mid", mid)
                .addParams("userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        // Code -1 marks a failure before any server answer, kept apart from the
                        // errno values the server returns.
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        // The envelope is parsed first only to decide success; the bean on the
                        // success path is parsed again from the full raw body.
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            KaraokeSelectedBean bean = MusicPlayUtil.INSTANCE.getMusicWaitList().get(0);
                            // The event carries "0" and then the id, name, singer, cover and album
                            // of the first wait-list song, not of the fetched detail; it is posted
                            // before the callback, so subscribers see it first.
                            EventBus.getDefault().post(new RecommendEventBean("0",bean.getMusicId(),bean.getMusicName(),bean.getSingerName(),bean.getCover(),bean.getAlbum_name()));
                            // A new Gson is created per response and maps the whole body onto
                            // KaraokeMusicDetailBean.
                            callback.onSuccess(new Gson().fromJson(response, KaraokeMusicDetailBean.class));
                        } else {
                            // A server-side failure passes the server's errno and content through
                            // unchanged.
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Numbers are sent as decimal strings; page 2 with pageSize 20 sends page "2" and page_size
     * "20" next to keyword and search.
     */
    public void searchMusic( String keyword,String search,int page,int pageSize,
                              final ReqCallback<KaraokeSearchMusicBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().SEARCH_MUSIC())
                .addParams("keyword", keyword)
                .addParams("search", search)
                .addParams("page", String.valueOf(page))
                .addParams("page_size",String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSearchMusicBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Sends only page_size beyond the common parameters and parses a KaraokeSearchHistoryBean.
     */
    public void getHistory( int pageSize,
                             final ReqCallback<KaraokeSearchHistoryBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_HISTORY())
                .addParams("page_size",String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSearchHistoryBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Sends no fields beyond the common parameters; the body is parsed as a
     * KaraokeSongHistoryBean.
     */
    public void getHistorySong(
                             final ReqCallback<KaraokeSongHistoryBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_HISTORY_SONG())
               .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSongHistoryBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Posts the keyword to the clear-history endpoint and parses the reply with the same bean type
     * as searchMusic.
     */
    public void clearHistory( String keyword,
                             final ReqCallback<KaraokeSearchMusicBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().CLEAR_HISTORY())
                .addParams("keyword", keyword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSearchMusicBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * The user id is sent under the field name to_userid; the reply is parsed as a
     * KaraokeGiftBean.
     */
    public void getGift( String userId,
                              final ReqCallback<KaraokeGiftBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_GIFT())
                .addParams("to_userid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeGiftBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

    /**
     * Sends only the common parameters and parses the reply as a KaraokeSystemTimeBean.
     */
    public void systemTime(
                         final ReqCallback<KaraokeSystemTimeBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().SYSTEM_TIME())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSystemTimeBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Calls the CAN_NEXT_SONG endpoint with type and mid; the answer is only a success flag, so no
     * bean is parsed.
     */
    public void can_change(
                          String type,String mid,
                          final ReqCallback<ResponseResult> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().CAN_NEXT_SONG())
                .addParams("type", type)
                .addParams("mid", mid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            // The parsed envelope itself is the result, so the caller reads any
                            // payload from ResponseResult.
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Uses the GET_SHEET endpoint with language, reco_num, page and page_size; page and pageSize
     * are sent as decimal strings, and the reply is parsed as a KaraokeSearchMusicBean.
     */
    public void getFavorite(
            String language, String recoNum, int page,int pageSize,
            final ReqCallback<KaraokeSearchMusicBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_SHEET())
                .addParams("language", language)
                .addParams("reco_num", recoNum)
                .addParams("page",String.valueOf(page))
                .addParams("page_size", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeSearchMusicBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Shares the GET_SHEET endpoint with getFavorite but sends only sheet "1" and parses the reply
     * as a KaraokeRecommendMusicBean, so the form fields alone tell the server which listing is
     * wanted.
     */
    public void getMenu(
            final ReqCallback<KaraokeRecommendMusicBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_SHEET())
                .addParams("sheet", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeRecommendMusicBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Sends only the common parameters and parses the reply as a KaraokeChangeModeTextBean.
     */
    public void  getCopyWriting(
            final ReqCallback<KaraokeChangeModeTextBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_COPY_WRITING())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, KaraokeChangeModeTextBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }
    /**
     * Sends sheet_id and sub_name with page and page_size as decimal strings; sheet 7, page 1 and
     * size 30 send "1" and "30" for the paging fields, and the reply is parsed as a
     * MenuDetailBean.
     */
    public void getSheetMusic(
            String sheet_id, String sub_name, int page,int pageSize,
            final ReqCallback<MenuDetailBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), HifiApi.getInstance().GET_SHEET_MUSIC())
                .addParams("sheet_id", sheet_id)
                .addParams("sub_name", sub_name)
                .addParams("page",String.valueOf(page))
                .addParams("page_size", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w("exception=" + e.toString());
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w("response=" + response);
                        ResponseResult result = parseResponseResult(response);
                        if (result.isSuccess()) {
                            //Gson解析
                            callback.onSuccess(new Gson().fromJson(response, MenuDetailBean.class));
                        } else {
                            callback.onFail(result.getErrno(), result.getContent());
                        }
                    }
                });
    }

}
