/*
 * Builds the photo-related URLs. Methods with an env parameter put env between
 * HttpApi.BASE_URL_HEAD and the /photo module. Methods without one start from HttpApi.BASE_URL,
 * and three of them leave the module out and point at /setting or /call scripts. getInstance hands
 * out the one instance created at class load.
 */
package com.zallero.findmee.common.api;

public class PhotoApi {

    private static PhotoApi photoApi = new PhotoApi();

    private String MODULE = "/photo";

    public static PhotoApi getInstance() {

        if (photoApi == null) {

            photoApi = new PhotoApi();

        }

        return photoApi;

    }

    /**
     * 添加照片
     * @return
     */
    public String ADD_PHOTO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/add_photo.php";

    }

    /**
     * 获取照片列表
     * @return
     */
    public String GET_PHOTOLIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_photo_list.php";

    }


    /**
     * 评价相片
     * @return
     */
    public String EVALUATION_PHOTO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/evaluation_photo.php";

    }

    /**
     * 删除相片
     * @return
     */
    public String DELETE_PHOTO(String env) {

        return HttpApi.BASE_URL_HEAD  + env  + MODULE + "/delete_photo.php";

    }


    /**
     * 解锁相片
     * @return
     */
    public String UNLOCK_PHOTO(String env) {

        return HttpApi.BASE_URL_HEAD + env  + MODULE + "/unlock_photo.php";

    }


    /**
     * 相片封面
     * @return
     */
    public String COVER_PHOTO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/cover_photo.php";

    }

    public String ADD_SELF_PHOTO() {

        // This uses MODULE but not env, giving BASE_URL + "/photo/batch_add_photo.php".
        return HttpApi.BASE_URL +  MODULE + "/batch_add_photo.php";

    }

    public String UP_LOCATION() {

        // This ignores MODULE, so the location URL lands under /setting even though it sits in the
        // photo class.
        return HttpApi.BASE_URL +  "/setting/set_location.php";

    }


    public String UPLOAD_PHOTO() {

        return HttpApi.BASE_URL  + MODULE + "/upload_resource.php";

    }

    public String UPLOAD_SCREEN_SHOTS() {

        // This and UPLOAD_SCREEN_SHOTS_V2 share the /call folder and differ only in the script
        // name; the V2 script ends in _new.
        return HttpApi.BASE_URL  + "/call/trtcscreen_log.php";

    }

    public String UPLOAD_SCREEN_SHOTS_V2() {

        return HttpApi.BASE_URL  + "/call/trtcscreen_log_new.php";

    }

}
