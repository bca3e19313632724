/*
 * Posts form requests for OCR, face-authentication and verification-status endpoints, then reports
 * each result through a ReqCallback. Every method follows the same path. addCommonParams decorates
 * a MichatOkHttpUtils POST builder, the method adds its own fields, and the request runs
 * asynchronously through a StringCallback. The response body is then parsed with Gson into a bean
 * and sent to onSuccess or onFail. Transport errors and any exception during parsing or dispatch
 * both end in onFail with code -1. The lazily created singleton is the only shared state.
 */
package com.zallero.findmee.ocr;

import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.callback.StringCallback;

import okhttp3.Call;

public class OcrService extends BaseHttpService {

    /**
     * Holds the single instance; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static OcrService orcService = null;

    static final String TYPE_OCR = "ocr";
    static final String TYPE_FACE = "face";

    private OcrService() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads racing through the first call from both constructing an
     * instance.
     */
    public static OcrService getInstance() {
        if (orcService == null) {
            synchronized (OcrService.class) {
                if (orcService == null)
                    orcService = new OcrService();
            }
        }
        return orcService;
    }


    /**
     * Sends the type and id fields to the OCR-param URL built from MiChatApplication.HOST.
     * OCRBean.isSuccess() picks the callback branch, and the bean's errno is a string that must
     * parse as an int.
     */
    void getFaceSign(String type, String data, final ReqCallback<OCRBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), OcrApi.GET_OCR_PARAM(MiChatApplication.HOST)).addParams("type", type)
                .addParams("id", data)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        // Network or transport failures carry no server errno, so -1 marks them
                        // and the exception text becomes the message.
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            // Gson returns null for an empty body, so the isSuccess call below
                            // then throws a NullPointerException. The catch turns that into
                            // onFail(-1, ...).
                            OCRBean bean = new Gson().fromJson(response, OCRBean.class);
                            if (bean.isSuccess()) {
                                callback.onSuccess(bean);
                            } else {
                                // If errno is not numeric, say "E1", parseInt throws
                                // NumberFormatException. The catch then reports -1 in place of the
                                // server's code.
                                callback.onFail(Integer.parseInt(bean.getErrno()), bean.getContent());
                            }
                        } catch (Exception e) {
                            // The try also wraps the callback calls, so an exception thrown inside
                            // onSuccess or onFail reaches here and triggers a further onFail(-1,
                            // ...).
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }

    /**
     * Same request and parsing as getFaceSign, with the type and id fields sent to the OCR-param
     * URL.
     */
    void getOcrParam(String type, String data, final ReqCallback<OCRBean> callback) {
        addCommonParams(MichatOkHttpUtils.post(), OcrApi.GET_OCR_PARAM(MiChatApplication.HOST)).addParams("type", type)
                .addParams("id", data)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            OCRBean bean = new Gson().fromJson(response, OCRBean.class);
                            if (bean.isSuccess()) {
                                callback.onSuccess(bean);
                            } else {
                                callback.onFail(Integer.parseInt(bean.getErrno()), bean.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }

    /**
     * Only the id field is sent, to the OCR-result URL. The callback is typed Object but receives
     * an OCRBean, so receivers must cast.
     */
    void getOcrResult(String data, final ReqCallback<Object> callback) {
        addCommonParams(MichatOkHttpUtils.post(), OcrApi.GET_OCR_RESULT(MiChatApplication.HOST))
                .addParams("id", data)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            OCRBean bean = new Gson().fromJson(response, OCRBean.class);
                            if (bean.isSuccess()) {
                                callback.onSuccess(bean);
                            } else {
                                callback.onFail(Integer.parseInt(bean.getErrno()), bean.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }


    //获取人脸认证sdk启动参数

    public void getTicketsV1(final String type, final ReqCallback<FaceAuthParamBean> callback) {
        // Posts the type field to the tickets-V1 URL. Unlike the OCRBean paths, errno here is
        // numeric: exactly 0 means success, and any other value is passed unchanged to onFail.
        addCommonParams(MichatOkHttpUtils.post(), OcrApi.GET_TICKETS_V1(MiChatApplication.HOST)).addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            FaceAuthParamBean bean = new Gson().fromJson(response, FaceAuthParamBean.class);
                            if (bean.getErrno() == 0) {
                                callback.onSuccess(bean);
                            } else {
                                callback.onFail(bean.getErrno(), bean.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }

    //获取人脸认证sdk版本
    public void getTicketsVer(final ReqCallback<Object> callback) {
        // Sends only the common parameters. The parsed TicketsVersionBean reaches the caller
        // through an Object-typed callback, and errno 0 again decides success.
        addCommonParams(MichatOkHttpUtils.post(), OcrApi.GET_TICKETS_VER(MiChatApplication.HOST))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            TicketsVersionBean bean = new Gson().fromJson(response, TicketsVersionBean.class);
                            if (bean.getErrno() == 0) {
                                callback.onSuccess(bean);
                            } else {
                                callback.onFail(bean.getErrno(), bean.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }


    public void avatarAuthUpdate(String face_id, String face_base64, String face_info, final ReqCallback<FaceAuthResult> callback) {
        // The URL comes from UserApi rather than OcrApi. The three face fields are posted as form
        // parameters, so the base64 image travels in the request body.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().AVATAR_AUTH_UPDATE())
                .addParams("face_id", face_id)
                .addParams("face_base64", face_base64)
                .addParams("face_info", face_info)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            // Writes the whole raw response to the debug log before parsing, so
                            // parse failures can be matched against the body.
                            Log.d("onResponse", "onResponse: "+response);
                            FaceAuthResult result = new Gson().fromJson(response, FaceAuthResult.class);
                            if (result.getErrno() == 0) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }

    /**
     * 人脸认证上报
     * @param face_id 人脸认证返回的值
     * @param face_base64 人脸认证返回的照片base64
     * @param face_info 人脸认证返回的值
     * @param callback 请求结果回调
     */
    public void updateRealNameInfo(String face_id, String face_base64, String face_info, final ReqCallback<FaceAuthResult> callback) {
        // Posts the same three face fields as avatarAuthUpdate and parses the same FaceAuthResult,
        // but to the real-name-info URL.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().UPDATE_REAL_NAME_INFO())
                .addParams("face_id", face_id)
                .addParams("face_base64", face_base64)
                .addParams("face_info", face_info)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            Log.d("onResponse", "onResponse: "+response);
                            FaceAuthResult result = new Gson().fromJson(response, FaceAuthResult.class);
                            if (result.getErrno() == 0) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }

    //设置用户认证状态
    public void changeUserVerify(String type, final ReqCallback<FaceAuthSetStatusBean> callback) {
        // Posts only the type field. Success requires errno 0 in the parsed FaceAuthSetStatusBean.
        addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().CHANGE_USER_VERIFY())
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, long id) {
                        callback.onFail(-1, e.toString());
                    }

                    @Override
                    public void onResponse(String response, long id) {

                        try {
                            Log.d("onResponse", "onResponse: "+response);
                            FaceAuthSetStatusBean result = new Gson().fromJson(response, FaceAuthSetStatusBean.class);
                            if (result.getErrno() == 0) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFail(result.getErrno(), result.getContent());
                            }
                        } catch (Exception e) {
                            callback.onFail(-1, e.toString());
                        }


                    }
                });
    }


}
