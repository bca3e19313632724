/*
 * Builds upload and photo-request URLs under "/file". UPLOAD and ASKPHOTO join the scheme prefix
 * with the host the caller passes, while UPPICTURE uses the host already fixed in
 * HttpApi.BASE_URL.
 */
package com.zallero.findmee.common.api;

public class FileApi {
    private static FileApi fileApi = new FileApi();

    public static FileApi getInstance() {
        if (fileApi == null) {
            fileApi = new FileApi();
        }
        return fileApi;
    }

    private String MODULE = "/file";

    public String UPLOAD(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/upload.php";
    }

    public String UPPICTURE() {
        return HttpApi.BASE_URL + MODULE + "/upload_file.php";
    }

    /**
     * 要照片
     */
    public String ASKPHOTO(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/ask_photo.php";
    }

}
