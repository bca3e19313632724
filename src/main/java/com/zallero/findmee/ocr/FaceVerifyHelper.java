/*
 * Runs face verification with the face-verification SDK along two paths. The stepped path:
 * startVerify fetches parameters from the server into ticket, faceId and paramData;
 * startFaceVerify then signs them locally and runs the SDK, and on success getResult asks the
 * server to confirm. On its failure branches it stores this helper in
 * FaceVerifyActivity.faceVerifyHelper and opens that activity. The other path, startFaceVerify2 or
 * startFaceVerify3, takes ready-signed parameters, runs the SDK with its own result pages, uploads
 * the photo and result JSON, reports through a callback, and then calls onRecover.
 */
package com.zallero.findmee.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.zallero.findmee.common.activity.FaceVerifyActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

/**
 * @Description:实名认证Helper
 */
public class FaceVerifyHelper {

    /**
     * Request code used in getResult when the server confirms verification, so the calling
     * activity can pick the result out in onActivityResult.
     */
    public static final int REQUEST_FACE_VERIFY = 1001;

    private Activity activity;
    /**
     * Set only when the server response carries an order. While null, startFaceVerify and
     * getResult stop with a toast, and the sign helpers return an empty string.
     */
    private OCRBean.DataBean paramData;
    /**
     * Server-issued value that is the last input of both sign helpers.
     */
    private String ticket;
    /**
     * The latest helper. Failure paths hand it to FaceVerifyActivity, and onRecover clears it.
     */
    private static FaceVerifyHelper faceVerifyHelper;
    private static final String TAG = "FaceVerifyHelper";
    private String faceId;
    /**
     * Built once per instance from the current time in milliseconds, so each getInstance call
     * yields a new user id.
     */
    private String userId = "WbFaceVerifyAll" + System.currentTimeMillis();

    private FaceVerifyHelper() {
    }

    private FaceVerifyHelper(Activity activity) {
        this.activity = activity;
        this.paramData = null;
        this.ticket = null;
    }

    /**
     * Builds a fresh helper on every call and overwrites the static reference, so no state from an
     * earlier flow carries over.
     */
    public static FaceVerifyHelper getInstance(Activity activity) {

        faceVerifyHelper = new FaceVerifyHelper(activity);
        return faceVerifyHelper;
    }

    /**
     * Step1，获取刷脸参数
     */
    public void startVerify() {
        // The "ocr" type makes getParam only store the parameters and not launch the SDK, so
        // startFaceVerify has to be called after the fetch succeeds.
        getParam("ocr", userId);
    }


    /**
     * Step2，调用刷脸接口，获取签名信息
     */
    private void getParam(String type, String userId) {
        Log.d(TAG, "getParam: " + type + "--" + userId);

        if (type.equals("face")) {
            //获取ticket的类型（用于人脸识别）

        }
        // Both callbacks check that the activity is still alive first, so a late network reply
        // does not toast or start activities for a finishing screen.
        OcrService.getInstance().getOcrParam(type, userId, new ReqCallback<OCRBean>() {
            @Override
            public void onSuccess(OCRBean result) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                Log.d(TAG, "onSuccess: OCRBean:" + result);
                // ticket and faceId are copied even when the order is missing; paramData is set
                // only with an order, because startFaceVerify reads the order's fields.
                OCRBean.DataBean.OrderBean order = result.getData().getOrder();
                ticket = result.getData().getTicket();
                faceId = result.getData().getFaceid();

                if (order != null) {
                    paramData = result.getData();
                }
                // A type other than "ocr" chains straight into startFaceVerify with the fields
                // just stored.
                if (!"ocr".equals(type)) {
                    startFaceVerify();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                ToastUtil.showShortToastCenter(msg);
                // Only a failed "face" fetch opens FaceVerifyActivity with this helper; for "ocr"
                // the toast is the only feedback.
                if ("face".equals(type)) {
                    FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
                    activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
                }

            }
        });
    }


    /**
     * 启动刷脸SDK, Step3
     */
    public void startFaceVerify() {
        if (paramData == null) {
            ToastUtil.showShortToastCenter("貌似网络开小差啦");
            return;
        }
        // paramData was set only together with a non-null order, so the order fields below can be
        // read directly.
        OCRBean.DataBean.OrderBean order = paramData.getOrder();

        Bundle data = new Bundle();
        // The sign passed here comes from getFaceSign, a SHA-1 over the app id, user id, face
        // nonce, version and ticket, so those values must all come from the same server response.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId,
                order.getFace_order_no(),
                "YOUR_APP_ID",
                paramData.getOpenAppIdVersion(), order.getFace_nonce_str(), order.getUser_id(), getFaceSign(),
                FaceVerifyStatus.Mode.GRADE,
                "YOUR_KEY_LICENCE");


        Log.d(TAG, "startFaceVerify: inputData:" + inputData.toString());
        data.putSerializable("inputData", inputData);
        // The SDK's own result pages and voice prompts are turned off here, because this flow
        // shows its outcome itself through getResult and FaceVerifyActivity.
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "white");
        data.putString("compareType", "idCard");
        data.putBoolean("playVoice", false);

        // initSdk works asynchronously, and the verification screen may start only after
        // onLoginSuccess, so the second SDK call is nested inside it.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (LifeCycleUtil.isFinishing(activity)) {
                            return;
                        }
                        // A null result is dropped with no feedback to the user.
                        if (result != null) {

                            if (result.isSuccess()) {

                                Log.d(TAG, "刷脸成功！");
                                // A local success is not final; getResult must still confirm it
                                // with the server before reporting success.
                                getResult();
                            } else {

                                Log.d(TAG, "刷脸失败！");
                                Log.d(TAG, "onFinish: " + result.getLiveRate() + "--" + result.getOrderNo() + "--"
                                        + result.getSimilarity());

                                WbFaceError error = result.getError();
                                Log.d(TAG, "onFinish: " + error.getCode() + "--" + error.getDesc() + "--" + error.getDomain() + "--" + error.getReason());
                                // On a failed check this helper goes to FaceVerifyActivity through
                                // its static field before the activity starts, so that activity
                                // can work with it.
                                FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
                                activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                Log.d(TAG, "onLoginFailed: " + wbFaceError.getCode() + "--" + wbFaceError.getDesc() + "--" + wbFaceError.getDomain() + "--" + wbFaceError.getReason());
                ToastUtil.showShortToastCenter("加载数据失败");


                FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
                activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
            }
        });
    }

    /**
     * The caller supplies the SDK inputs, including sign, app id and licence, so nothing is signed
     * here. The parameter hides the paramData field, so this flow neither reads nor changes what
     * getParam stored. A null argument returns without calling the callback.
     */
    public void startFaceVerify2(ParamData paramData, FaceAuthResultCallback callback) {
        if (paramData == null) {
            return;
        }
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(paramData.getFaceId(),
                paramData.getAgreementNo(),
                paramData.getOpenApiAppId(),
                paramData.getOpenApiAppVersion(), paramData.getOpenApiNonce(), paramData.getOpenApiUserId(), paramData.getOpenApiSign(),
                FaceVerifyStatus.Mode.GRADE,
                paramData.getKeyLicence());


        Log.d(TAG, "startFaceVerify2: inputData:" + inputData.toString());
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", true);
        data.putBoolean("showFailPage", true);
        data.putString("colorMode", "white");
        data.putString("compareType", "idCard");
        data.putBoolean("playVoice", true);
        Log.d(TAG, "startFaceVerify2:-------- " + data);

        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (LifeCycleUtil.isFinishing(activity)) {
                            return;
                        }
                        // The result is skipped when ClickUtil.isFastClick() reports a repeat; in
                        // that case no upload is made and onRecover is not called.
                        if (ClickUtil.isFastClick()) {
                            return;
                        }

                        if (result != null) {
                            // The photo is taken out first and then cleared on the result, so the
                            // Base64 image travels once as its own argument and not again inside
                            // resultJson.
                            String photoB64 = result.getUserImageString();
                            Gson gson = new Gson();
                            result.setUserImageString("");
                            String resultJson = gson.toJson(result);
                            // The upload runs whether or not the check passed, and the server's
                            // answer goes to the callback. On success the callback gets the server
                            // errno and data; on failure it gets the request code and message.
                            OcrService.getInstance().avatarAuthUpdate(paramData.getFaceId(), photoB64, resultJson, new ReqCallback<FaceAuthResult>() {
                                @Override
                                public void onSuccess(FaceAuthResult faceAuthResult) {
                                    callback.onResult(faceAuthResult.getErrno(), faceAuthResult.getData());
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    callback.onResult(code, msg);
                                }
                            });


                            if (result.isSuccess()) {
                                Log.d(TAG, "刷脸成功！");
                            } else {
                                Log.d(TAG, "刷脸失败！");
                                Log.d(TAG, "onFinish: " + result.getLiveRate() + "--" + result.getOrderNo() + "--" + result.getSign() + "--"
                                        + result.getSimilarity() + "--" + result.getUserImageString());

                                WbFaceError error = result.getError();
                                Log.d(TAG, "onFinish: " + error.getCode() + "--" + error.getDesc() + "--" + error.getDomain() + "--" + error.getReason());
                            }
                            // Called as soon as the upload has been issued, without waiting for
                            // its reply. The reply handlers use only callback, so clearing
                            // activity does not affect them.
                            onRecover();
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                Log.d(TAG, "onLoginFailed: " + wbFaceError.getCode() + "--" + wbFaceError.getDesc() + "--" + wbFaceError.getDomain() + "--" + wbFaceError.getReason());
                ToastUtil.showShortToastCenter("加载数据失败");
                // A failed login also ends the flow without calling the callback.
                onRecover();
            }
        });
    }

    /**
     * 用接口返回的参数JSON启动刷脸，并提交结果更新实名信息
     *
     * @param paramJson FaceAuthParamBean 格式的JSON
     * @param callback
     */
    public void startFaceVerify3(String paramJson, FaceAuthResultCallback callback) {
        // Apart from where its parameters come from, this mirrors startFaceVerify2; a nonzero
        // errno in the JSON ends it silently before the SDK starts. Example:
        // {"errno":0,"data":{...}} goes ahead using data as the ParamData.
        if (paramJson.isEmpty()) {
            return;
        }
        Gson gson = new Gson();
        FaceAuthParamBean jsonResult = gson.fromJson(paramJson, FaceAuthParamBean.class);
        if (jsonResult.getErrno() != 0) {
            return;
        }
        ParamData paramData = jsonResult.getData();
        Bundle data = new Bundle();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(paramData.getFaceId(),
                paramData.getAgreementNo(),
                paramData.getOpenApiAppId(),
                paramData.getOpenApiAppVersion(), paramData.getOpenApiNonce(), paramData.getOpenApiUserId(), paramData.getOpenApiSign(),
                FaceVerifyStatus.Mode.GRADE,
                paramData.getKeyLicence());


        Log.d(TAG, "startFaceVerify3: inputData:" + inputData.toString());
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", true);
        data.putBoolean("showFailPage", true);
        data.putString("colorMode", "white");
        data.putString("compareType", "idCard");
        data.putBoolean("playVoice", true);
        Log.d(TAG, "startFaceVerify2:-------- " + data);

        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (LifeCycleUtil.isFinishing(activity)) {
                            return;
                        }
                        if (ClickUtil.isFastClick()) {
                            return;
                        }

                        if (result != null) {

                            String photoB64 = result.getUserImageString();
                            Gson gson = new Gson();
                            result.setUserImageString("");
                            String resultJson = gson.toJson(result);
                            // Uploads to updateRealNameInfo, where startFaceVerify2 uses
                            // avatarAuthUpdate; the photo and JSON handling is the same.
                            OcrService.getInstance().updateRealNameInfo(paramData.getFaceId(), photoB64, resultJson, new ReqCallback<FaceAuthResult>() {
                                @Override
                                public void onSuccess(FaceAuthResult faceAuthResult) {
                                    callback.onResult(faceAuthResult.getErrno(), faceAuthResult.getData());

                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    callback.onResult(code, msg);
                                }
                            });

                            if (result.isSuccess()) {
                                Log.d(TAG, "刷脸成功！");
                            } else {
                                Log.d(TAG, "刷脸失败！");
                                Log.d(TAG, "onFinish: " + result.getLiveRate() + "--" + result.getOrderNo() + "--" + result.getSign() + "--"
                                        + result.getSimilarity() + "--" + result.getUserImageString());
                                WbFaceError error = result.getError();
                                Log.d(TAG, "onFinish: " + error.getCode() + "--" + error.getDesc() + "--" + error.getDomain() + "--" + error.getReason());

                            }
                            onRecover();
                        }
                    }
                });


            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                if (LifeCycleUtil.isFinishing(activity)) {
                    return;
                }
                Log.d(TAG, "onLoginFailed: " + wbFaceError.getCode() + "--" + wbFaceError.getDesc() + "--" + wbFaceError.getDomain() + "--" + wbFaceError.getReason());
                ToastUtil.showShortToastCenter("加载数据失败");
                onRecover();
            }
        });
    }

    /**
     * Clears the static reference and the activity at the end of the second path. After it this
     * instance holds no activity, so the next flow gets one from a fresh getInstance call.
     */
    private void onRecover() {

        faceVerifyHelper = null;
        activity = null;
    }


    /**
     * Step4，查询刷脸结果
     */
    private void getResult() {
        // Repeats the guard from startFaceVerify, because getResult reads the order id from
        // paramData.
        if (paramData == null) {
            ToastUtil.showShortToastCenter("貌似网络开小差啦");
            FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
            activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
            return;
        }
        // The server is asked about the order that was fetched in getParam.
        OcrService.getInstance().getOcrResult(paramData.getOrder().getId(), new ReqCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // 认证成功
                ToastUtil.showShortToastCenter("认证成功");
                // The success path opens FaceVerifyActivity with the success extra for a result
                // and does not hand over the helper, unlike the failure paths.
                activity.startActivityForResult(new Intent(activity, FaceVerifyActivity.class).putExtra("success", true),
                        REQUEST_FACE_VERIFY);

            }

            @Override
            public void onFail(int code, String msg) {
                Log.d(TAG, "onFail: " + code + " --- " + msg);
                ToastUtil.showShortToastCenter(msg);
                FaceVerifyActivity.faceVerifyHelper = faceVerifyHelper;
                activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
            }
        });
    }

    /**
     * Same inputs as getFaceSign except that it uses the order's OCR nonce; it returns an empty
     * string when no parameters have been fetched.
     */
    private String getOCRSign() {
        if (paramData == null) {
            return "";
        }
        SignBean signBean = new SignBean("YOUR_APP_ID",
                paramData.getOrder().getUser_id(),
                paramData.getOrder().getOcr_nonce_str(),
                paramData.getOpenAppIdVersion(),
                ticket);
        return signBean.toSha1();
    }

    /**
     * SignBean joins the fixed app id, the order's user id and face nonce, the app version and the
     * ticket, then hashes them with SHA-1. That digest is the sign in startFaceVerify's InputData.
     */
    private String getFaceSign() {
        if (paramData == null) {
            return "";
        }
        SignBean signBean = new SignBean("YOUR_APP_ID",
                paramData.getOrder().getUser_id(),
                paramData.getOrder().getFace_nonce_str(),
                paramData.getOpenAppIdVersion(),
                ticket);
        Log.d(TAG, "getFaceSign: " + signBean.toString());
        return signBean.toSha1();
    }

    /**
     * Result listener whose errno, message and data are all strings.
     */
    public interface FaceAuthResultCallbackH5 {
        public void onResult(String errno, String message, String data);
    }

    /**
     * errno is the server's errno when the upload request succeeds, or the failure code otherwise;
     * data is then either the server data or the failure message.
     */
    public interface FaceAuthResultCallback {
        public void onResult(int errno, String data);

    }


}
