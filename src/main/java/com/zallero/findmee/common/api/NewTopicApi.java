/*
 * Builds URLs for the new_topic endpoints that cover love stories, topic lists, comments, likes
 * and support. Each method joins HttpApi.BASE_URL_HEAD, the env argument, the /new_topic module
 * and a script name. The methods only return strings, and the callers send the requests.
 * getInstance returns the single instance made at class load, and the only per-instance state is
 * the module prefix.
 */
package com.zallero.findmee.common.api;

public class NewTopicApi {

    private static NewTopicApi newtopicApi = new NewTopicApi();

    /**
     * This is the shared prefix for every method except TOPIC_ADD_COMMENT2, so editing it moves
     * all the other endpoints at once.
     */
    private String MODULE = "/new_topic";

    public static NewTopicApi getInstance() {

        // The static field is already assigned at class load, so this branch runs only if the
        // field is null.
        if (newtopicApi == null) {

            newtopicApi = new NewTopicApi();

        }

        return newtopicApi;

    }

    /**
     * 发布故事
     * @return
     */
    public String LOVE_STORY_ADD(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_add.php";

    }

    /*
    发布故事v2
     */
    public String LOVE_STORY(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story.php";

    }

    /**
     * 结帖故事
     * @return
     */
    public String LOVE_STORY_END(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_end.php";

    }

    /**
     * 话题列表
     * @return
     */
    public String LOVE_STORY_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_list.php";

    }

    /**
     * 点赞
     * @return
     */
    public String LOVE_STORY_LIKE(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_like.php";

    }

    /**
     * 评论话题
     * @return
     */
    public String LOVE_STORY_ADD_COMMENT(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_add_comment.php";

    }

    /**
     * 获取话题评论
     * @return
     */
    public String LOVE_STORY_GET_COMMENT(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_get_comment.php";

    }

    /**
     * 获取帖子详情
     * @return
     */
    public String LOVE_STORY_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_info.php";

    }

    /**
     * 获取个人帖子
     * @return
     */
    public String LOVE_STORY_SELF(String env) {

        // The script is love_story_self_story.php, not love_story_self.php as the method name
        // suggests.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/love_story_self_story.php";

    }

    /**
     * 话题列表 （新）
     * @return
     */
    public String TOPIC_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_list.php";

    }

    /**
     * 话题详情 （部落首页 新PK）
     * @return
     */
    public String TOPIC_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_info.php";

    }

    /**
     * 获取话题评论列表（新PK）
     * @return
     */
    public String TOPIC_GET_COMMENT(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_get_comment.php";

    }

    /**
     * 部落评论话题（新PK）
     * @return
     */
    public String TOPIC_ADD_COMMENT(String env) {

        // Despite the method name, the path ends in topic_add_pk_comment.php, the PK comment
        // script.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_add_pk_comment.php";

    }

    /**
     * 部落评论话题（解析文件）
     * @return
     */
    public String TOPIC_ADD_COMMENT2(String env) {

        // This skips MODULE and goes straight from env to /new_packet, so changing MODULE does not
        // affect this URL.
        return HttpApi.BASE_URL_HEAD + env + "/new_packet/moduoduo.php";

    }

    /**
     * 评论点赞（新PK）
     * @return
     */
    public String TOPIC_COMMENT_LIKE(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_comment_like.php";

    }

    /**
     * 点亮热力值
     * @return
     */
    public String TOPIC_SUPPORT(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/topic_support.php";

    }
}
