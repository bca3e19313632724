/*
 * Sends multipart POST uploads for a head photo, authentication data, media lists, voice, video
 * and question photos, and turns each asynchronous string reply into a callback. Each request is
 * built through addCommonParams on a MichatOkHttpUtils post builder and run with a StringCallback.
 * Network errors go to onFail with code -1, and parsing runs inside a try so any exception there
 * also ends in onFail with -1. Most handlers parse with parseResponseResult and map its JSON data
 * into a bean with gson, while uploadAuth and uploadPicture map the whole body. Voice and video
 * uploads hand their message bean back in every outcome, so the caller can tell which message a
 * reply belongs to.
 */
package com.zallero.findmee.upload;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.bean.MessageVideoBean;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.bean.UploadFileBean;
import com.zallero.findmee.common.api.FileApi;
import com.zallero.findmee.common.api.PhotoApi;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.callback.UploadVideoCallback;
import com.zallero.findmee.common.callback.UploadVoiceCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.login.entity.UploadPicture;
import com.zallero.findmee.personal.entity.DemandPhoBean;
import com.zallero.findmee.personal.entity.PicTranslateBean;
import com.zallero.findmee.personal.entity.UpLoadBean;
import com.zallero.findmee.utils.PicTranslateUtil;
import com.mm.framework.klog.KLog;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * 文件上传接口
 */
public class UploadFileService extends BaseHttpService {

    /**
     * Log tag for the KLog lines in these handlers; it is the class's simple name.
     */
    public static final String TAG = UploadFileService.class.getSimpleName();

    /**
     * 上传照片
     *
     * @param mediaType 媒体类型(image=图片,audio=语音,video=视频)(实测必填
     * @param file      上传的文件
     * @param callback  上传结果回调
     */

    public void uploadHead(String mediaType, File file, final ReqCallback<String> callback) {
        // The file goes out as the multipart part attachment under its own name, with mediatype
        // beside it; file must not be null, since getName is called while the request is built.
        addCommonParams(MichatOkHttpUtils.post(), PhotoApi.getInstance().ADD_PHOTO(MiChatApplication.HOST))
                .addParams("mediatype", mediaType)
                .addFile("attachment", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        // A transport failure reports a fixed message and -1; the exception text
                        // only reaches the log.
                        callback.onFail(-1, "上传失败");
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess()) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading the reply is reported the same way as a
                            // network error.
                            callback.onFail(-1, "上传失败");
                        }
                    }
                });
    }

    /**
     * 上传认证信息
     *
     * @param image    上传的文件
     * @param callback
     */
    public <T> void uploadAuth(String image, List<T> upload_list, final ReqCallback<BaseResultBean> callback) {
        // upload_list is serialized by a fresh Gson into a single form field, so an empty list is
        // sent as [] and each element's fields become JSON keys.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().UP_LOAD_AUTH())
                .addParams("image", image)
                .addParams("upload_list", new Gson().toJson(upload_list))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        callback.onFail(-1, "认证失败");
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            // The whole body maps to BaseResultBean, and that bean's own success
                            // flag, errno and content decide the callback.
                            BaseResultBean resultBean = gson.fromJson(response, BaseResultBean.class);

                            if (resultBean.isSuccess()) {
                                callback.onSuccess(resultBean);
                            } else {
                                // The server's errno and content pass through unchanged, so
                                // callers see the server's code rather than -1.
                                callback.onFail(resultBean.getErrno(), resultBean.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "认证失败");
                        }
                    }
                });
    }

    /**
     * 上传照片/添加照片(不上传按钮)
     *
     * @param mediaType 媒体类型(video,audio,image)(必填)
     * @param getSmPic  接口是否返回上传文件的小图(Y为是)
     * @param fileList  上传数据
     * @param callback  返回上传响应文本
     */

    public <T> void uploadFile(String mediaType, String getSmPic, List<T> fileList, final ReqCallback<UpLoadBean> callback) {
        // fileList passes through PicTranslateUtil.translate before serialization; getsmallpic
        // carries getSmPic exactly as given.
        addCommonParams(MichatOkHttpUtils.post(), FileApi.getInstance().UPLOAD(MiChatApplication.HOST))
                .addParams("mediatype", mediaType)
                .addParams("getsmallpic", getSmPic)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(fileList)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        callback.onFail(-1, "上传失败");
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            ResponseResult result = parseResponseResult(response);
                            // Success needs both the success flag and a non-null data payload; a
                            // success reply with no data still ends in onFail.
                            if (result.isSuccess() && result.getJsonData() != null) {
                                UpLoadBean upLoadBean = gson.fromJson(result.getJsonData(), UpLoadBean.class);
                                callback.onSuccess(upLoadBean);
                            } else {
                                // Only the content message comes from the reply here, and the code
                                // is the literal -1 instead of the server's errno.
                                callback.onFail(-1, result.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "上传失败");
                        }
                    }
                });
    }

    /**
     * 上传图片
     * @param file
     * @param callback
     */
    public void uploadPicture(File file, final ReqCallback<UploadPicture> callback) {
        // Uses the UPPICTURE endpoint without the HOST argument and sends the field as mediaType
        // in camel case, fixed to image, with isClip set to Y.
        addCommonParams(MichatOkHttpUtils.post(), FileApi.getInstance().UPPICTURE())
                .addParams("mediaType", "image")
                .addParams("isClip", "Y")
                .addFile("attachment", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, long id) {
                        // Parsing is guarded, so malformed JSON reaches onFail.
                        try {
                            // The reply is not logged in this handler, and a fresh Gson maps the
                            // whole body rather than a data payload.
                            UploadPicture uploadPicture = new Gson().fromJson(response, UploadPicture.class);
                            // errno 0 counts as success; any other value goes to onFail with the
                            // reply's own errno and content.
                            if (uploadPicture.getErrno() == 0) {
                                callback.onSuccess(uploadPicture);
                            } else {
                                callback.onFail(uploadPicture.getErrno(), uploadPicture.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "上传失败");
                        }

                    }

                    // Network errors are forwarded to onFail.
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        callback.onFail(-1, "上传失败");
                    }
                });
    }

    /**
     * 上传语音
     *
     * @param mediaType 媒体类型(video,audio,image)(必填)
     * @param getSmPic  接口是否返回上传文件的小图(Y为是)
     * @param fileList  上传数据
     * @param callback  返回上传响应文本
     */

    public void uploadVoiceFile(String mediaType, String getSmPic, List<PicTranslateBean> fileList, MessageVoiceBean messageVoiceBean, final UploadVoiceCallback<UpLoadBean> callback) {
        // Unlike uploadFile, the list is already PicTranslateBean and is serialized directly
        // without translation.
        addCommonParams(MichatOkHttpUtils.post(), FileApi.getInstance().UPLOAD(MiChatApplication.HOST))
                .addParams("mediatype", mediaType)
                .addParams("getsmallpic", getSmPic)
                .addParams("upload_list", new Gson().toJson(fileList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        // messageVoiceBean is captured by the anonymous callback and returned with
                        // the failure, as it is on success.
                        callback.onFail(-1, "上传失败", messageVoiceBean);
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                UpLoadBean upLoadBean = gson.fromJson(result.getJsonData(), UpLoadBean.class);
                                callback.onSuccess(upLoadBean, messageVoiceBean);
                            } else {
                                callback.onFail(-1, result.getContent(), messageVoiceBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "上传失败", messageVoiceBean);
                        }
                    }
                });
    }

    /**
     * 上传视频
     *
     * @param upload_list 上传数据
     */
    public void uploadVideoFile(String mediatype, List<UploadFileBean> upload_list, String getSmPic, MessageVideoBean messageVideoBean, final UploadVideoCallback<UpLoadBean> callback) {
        // Same flow as uploadFile, with the arguments in a different order (mediatype, list,
        // getSmPic) and the video message bean carried through to the callback.
        addCommonParams(MichatOkHttpUtils.post(), FileApi.getInstance().UPLOAD(MiChatApplication.HOST))
                .addParams("mediatype", mediatype)
                .addParams("getsmallpic", getSmPic)
                .addParams("upload_list", new Gson().toJson(PicTranslateUtil.translate(upload_list)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        callback.onFail(-1, "上传失败", messageVideoBean);
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                UpLoadBean upLoadBean = gson.fromJson(result.getJsonData(), UpLoadBean.class);
                                callback.onSuccess(upLoadBean, messageVideoBean);
                            } else {
                                callback.onFail(-1, result.getContent(), messageVideoBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "上传失败", messageVideoBean);
                        }
                    }
                });
    }

    /**
     * 问题照片
     *
     * @param file     上传的照片
     * @param callback
     */
    public void askPhotoFile(File file, final ReqCallback<DemandPhoBean> callback) {
        // Only the file part is sent, with no mediatype; the reply's data maps to DemandPhoBean.
        addCommonParams(MichatOkHttpUtils.post(), FileApi.getInstance().ASKPHOTO(MiChatApplication.HOST))
                .addFile("attachment", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        KLog.w(TAG, "Exception=" + e.toString());
                        callback.onFail(-1, "上传失败");
                    }

                    @Override
                    public void onResponse(String response, long id) {
                        KLog.w(TAG, "response=" + response);

                        try {
                            ResponseResult result = parseResponseResult(response);
                            if (result.isSuccess() && result.getJsonData() != null) {
                                DemandPhoBean demandPhoBean = gson.fromJson(result.getJsonData(), DemandPhoBean.class);
                                callback.onSuccess(demandPhoBean);
                            } else {
                                callback.onFail(-1, result.getContent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFail(-1, "上传失败");
                        }
                    }
                });
    }


}
