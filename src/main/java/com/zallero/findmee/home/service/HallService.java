/*
 * Sends the hall, love story and topic requests as form POSTs and hands each outcome to a
 * ReqCallback. Every public method builds its form with post, which adds the common parameters and
 * then the name and value pairs. The form then goes to request, which runs it with a callback and
 * decodes the reply in one of four ways chosen by type and wholeBody. Shared state is only HOST
 * plus the gson instance and helpers inherited from BaseHttpService. Nothing is cached between
 * calls, so each request stands alone.
 */
package com.zallero.findmee.home.service;

import com.google.gson.reflect.TypeToken;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.MatchApi;
import com.zallero.findmee.common.api.NewTopicApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.builder.PostFormBuilder;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.home.entity.MatchUserInfo;
import com.zallero.findmee.personal.entity.LoveStoryCommentBean;
import com.zallero.findmee.personal.entity.LoveStoryDetailBean;
import com.zallero.findmee.personal.entity.LoveStoryLikeBean;
import com.zallero.findmee.personal.entity.LoveStoryListBean;
import com.zallero.findmee.personal.entity.LoveStoryMyBean;
import com.zallero.findmee.personal.entity.NormalCommentBean;
import com.zallero.findmee.personal.entity.TopicCommentBean;
import com.zallero.findmee.personal.entity.TopicInfoBean;
import com.zallero.findmee.personal.entity.TopicListBean;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 大厅：速配大厅、爱情故事、话题
 */
public class HallService extends BaseHttpService {

    /**
     * Read once when the class is initialized; every endpoint below is built from it.
     */
    private static final String HOST = MiChatApplication.HOST;

    /**
     * Takes params as alternating name and value. The loop stops at the last complete pair, so an
     * odd count drops the trailing name. For example, post(u, "id", "7", "x") adds only id=7, and
     * post(u) adds just the common parameters.
     */
    private PostFormBuilder post(String url, String... params) {
        PostFormBuilder builder = addCommonParams(MichatOkHttpUtils.post(), url);
        for (int i = 0; i + 1 < params.length; i += 2) {
            builder.addParams(params[i], params[i + 1]);
        }
        return builder;
    }

    /**
     * 发送请求；成功时 type 为 null 回传 content，为 ResponseResult 回传结果本身，否则把 data 解析为 type
     */
    private <T> void request(PostFormBuilder builder, Type type, boolean wholeBody, ReqCallback<T> callback) {
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                // Transport failures report code -1 with the exception text; no body is parsed on
                // this path.
                callback.onFail(-1, e.toString());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(String response, long id) {
                ResponseResult result = parseResponseResult(response);
                // A failed status goes straight to onFail with the server's errno and content, so
                // the decoding below runs only on success.
                if (!result.isSuccess()) {
                    callback.onFail(result.getErrno(), result.getContent());
                    return;
                }
                // Any exception in this block is reported as onFail with DATA_ERROR, including one
                // thrown by the caller's own onSuccess. A callback can therefore get onFail after
                // its onSuccess has started.
                try {
                    if (type == null) {
                        // Unchecked cast: the caller's T must match what getContent returns, and
                        // every null-type caller here declares ReqCallback<String>.
                        callback.onSuccess((T) result.getContent());
                    } else if (type == ResponseResult.class) {
                        // Checked before wholeBody, so passing ResponseResult.class always yields
                        // the parsed result itself, whatever the flag says.
                        callback.onSuccess((T) result);
                    } else if (wholeBody) {
                        // Parses the entire response text, so the target bean receives the
                        // top-level keys and not just the data section.
                        callback.onSuccess(gson.fromJson(response, type));
                    } else {
                        // Parses only the data section; a null data string makes Gson return null,
                        // which is still passed on as a success.
                        callback.onSuccess(gson.fromJson(result.getJsonData(), type));
                    }
                } catch (Exception e) {
                    callback.onFail(ResponseResult.DATA_ERROR, e.toString());
                }
            }
        });
    }

    /**
     * Flags go out as "1" or "0", so canSound true and canVideo false send can_sound=1 and
     * can_video=0. The TypeToken keeps the List element type, which a plain class literal would
     * lose to erasure.
     */
    public void getMatchUserList(boolean canSound, boolean canVideo, ReqCallback<List<MatchUserInfo>> callback) {
        request(post(MatchApi.getInstance().GET_MATCH_USER(HOST), "can_sound", canSound ? "1" : "0", "can_video", canVideo ? "1" : "0"),
                new TypeToken<List<MatchUserInfo>>() { }.getType(), false, callback);
    }

    public void startMatch(boolean canSound, boolean canVideo, ReqCallback<String> callback) {
        request(post(MatchApi.getInstance().START_MATCH(HOST), "can_sound", canSound ? "1" : "0", "can_video", canVideo ? "1" : "0"), null, false, callback);
    }

    /**
     * Sends only the common parameters; the reply's content string is what the callback receives.
     */
    public void stopMatch(ReqCallback<String> callback) {
        request(post(MatchApi.getInstance().STOP_MATCH(HOST)), null, false, callback);
    }

    /**
     * The target user is sent under the key to_userid; every argument passes through as a string
     * unchanged.
     */
    public void addLoveStory(String userid, String step, String title, String images, ReqCallback<String> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_ADD(HOST), "to_userid", userid, "step", step, "title", title, "images", images), null, false, callback);
    }

    /**
     * Page numbers go out as decimal strings through "" + pagenum, and the whole reply is parsed
     * into LoveStoryListBean.
     */
    public void loveStoryList(int pagenum, int pagesize, ReqCallback<LoveStoryListBean> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_LIST(HOST), "pagenum", "" + pagenum, "pagesize", "" + pagesize), LoveStoryListBean.class, true, callback);
    }

    public void loveStorySelf(int pagenum, int pagesize, ReqCallback<LoveStoryMyBean> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_SELF(HOST), "pagenum", "" + pagenum, "pagesize", "" + pagesize), LoveStoryMyBean.class, true, callback);
    }

    public void loveStoryInfo(String id, ReqCallback<LoveStoryDetailBean> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_INFO(HOST), "id", id), LoveStoryDetailBean.class, true, callback);
    }

    public void loveStoryLike(String id, ReqCallback<LoveStoryLikeBean> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_LIKE(HOST), "id", id), LoveStoryLikeBean.class, true, callback);
    }

    public void loveStoryGetComment(String id, int pagenum, int pagesize, ReqCallback<LoveStoryCommentBean> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_GET_COMMENT(HOST), "id", id, "pagenum", "" + pagenum, "pagesize", "" + pagesize), LoveStoryCommentBean.class, true, callback);
    }

    public void loveStoryAddComment(String id, String content, ReqCallback<String> callback) {
        request(post(NewTopicApi.getInstance().LOVE_STORY_ADD_COMMENT(HOST), "id", id, "content", content), null, false, callback);
    }

    public void topicList(int pagenum, int pagesize, ReqCallback<TopicListBean> callback) {
        request(post(NewTopicApi.getInstance().TOPIC_LIST(HOST), "pagenum", "" + pagenum, "pagesize", "" + pagesize), TopicListBean.class, true, callback);
    }

    public void topicInfo(String id, int pagenum, int pagesize, ReqCallback<TopicInfoBean> callback) {
        request(post(NewTopicApi.getInstance().TOPIC_INFO(HOST), "id", id, "pagenum", "" + pagenum, "pagesize", "" + pagesize), TopicInfoBean.class, true, callback);
    }

    public void topicSupport(String id, String side, ReqCallback<String> callback) {
        // The side argument is sent under the form key type.
        request(post(NewTopicApi.getInstance().TOPIC_SUPPORT(HOST), "id", id, "type", side), null, false, callback);
    }

    public void topicGetComment(String id, int pagenum, int pagesize, ReqCallback<TopicCommentBean> callback) {
        request(post(NewTopicApi.getInstance().TOPIC_GET_COMMENT(HOST), "id", id, "pagenum", "" + pagenum, "pagesize", "" + pagesize), TopicCommentBean.class, true, callback);
    }

    public void topicAddComment(String id, String content, ReqCallback<String> callback) {
        request(post(NewTopicApi.getInstance().TOPIC_ADD_COMMENT(HOST), "id", id, "content", content), null, false, callback);
    }

    /**
     * Takes the same inputs as topicAddComment but calls another endpoint, and parses the whole
     * reply into NormalCommentBean instead of returning the content string.
     */
    public void topicAddComment2(String id, String content, ReqCallback<NormalCommentBean> callback) {
        request(post(NewTopicApi.getInstance().TOPIC_ADD_COMMENT2(HOST), "id", id, "content", content), NormalCommentBean.class, true, callback);
    }

    public void topicCommentLike(String commentId, String blogId, ReqCallback<ResponseResult> callback) {
        // Passing ResponseResult.class hands the callback the parsed status object itself;
        // wholeBody has no effect on that branch.
        request(post(NewTopicApi.getInstance().TOPIC_COMMENT_LIKE(HOST), "comment_id", commentId, "blog_id", blogId), ResponseResult.class, false, callback);
    }
}
