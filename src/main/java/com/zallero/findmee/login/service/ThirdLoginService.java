/*
 * Sends the HTTP requests for WeChat and third-party sign-in and turns each JSON reply into a bean
 * for a ReqCallback. The two WeChat calls go through execute, which only parses, so the bean
 * reaches onSuccess whatever it contains. thirdLoginV2 uses its own callback and also checks
 * errno. In every call a network error reports code -1 and a reply that cannot be parsed reports
 * ResponseResult.DATA_ERROR.
 */
package com.zallero.findmee.login.service;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.api.UserApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.ResponseResult;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.http.builder.PostFormBuilder;
import com.zallero.findmee.common.http.callback.StringCallback;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.login.entity.ThirdPartyInfo;
import com.zallero.findmee.login.entity.WxOpenInfo;
import com.zallero.findmee.login.entity.WxUserInfo;

import okhttp3.Call;

/**
 * 第三方（微信、QQ）登录：微信授权码换取 token 与用户资料，第三方账号注册登录
 */
public class ThirdLoginService extends BaseHttpService {

    /**
     * The base shared by both WeChat requests; each one appends its own path.
     */
    private static final String WX_API = "https://api.weixin.qq.com/sns";

    /**
     * An exception thrown inside onSuccess is caught by the same try, so such a callback then also
     * gets onFail with DATA_ERROR.
     */
    private <T> void execute(PostFormBuilder builder, Class<T> type, ReqCallback<T> callback) {
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    callback.onSuccess(gson.fromJson(response, type));
                } catch (Exception e) {
                    callback.onFail(ResponseResult.DATA_ERROR, e.toString());
                }
            }
        });
    }

    /**
     * Trades the authorization code, together with the app id, for a WxOpenInfo; grant_type is
     * fixed to authorization_code.
     */
    public void getWxAccessToken(String code, ReqCallback<WxOpenInfo> callback) {
        execute(addFirstParams(MichatOkHttpUtils.post(), WX_API + "/oauth2/access_token")
                .addParams("appid", TLSConfiguration.WX_APP_ID)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code"), WxOpenInfo.class, callback);
    }

    /**
     * Uses addFirstParams like the token request, then asks for the profile of openid using the
     * given access token.
     */
    public void getWxUserinfo(String openid, String accessToken, ReqCallback<WxUserInfo> callback) {
        execute(addFirstParams(MichatOkHttpUtils.post(), WX_API + "/userinfo")
                .addParams("openid", openid)
                .addParams("access_token", accessToken), WxUserInfo.class, callback);
    }

    /**
     * 第三方账号注册并登录
     */
    public void thirdLoginV2(String invitationCode, String thirdId, String sex, String age, String headpho, String token,
                             String type, String nickname, String pwd, String address, String latitude, String longitude,
                             ReqCallback<ThirdPartyInfo> callback) {
        // Unlike the WeChat requests, this one goes to the app's own host with addCommonParams;
        // thirdId is sent as openid and token as access_token.
        PostFormBuilder builder = addCommonParams(MichatOkHttpUtils.post(), UserApi.getInstance().USER_BY_THIRD(MiChatApplication.HOST))
                .addParams("invitation_code", invitationCode)
                .addParams("openid", thirdId)
                .addParams("sex", sex)
                .addParams("age", age)
                .addParams("headpho", headpho)
                .addParams("access_token", token)
                .addParams("type", type)
                .addParams("nickname", nickname)
                .addParams("password", pwd)
                .addParams("address", address)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, long id) {
                callback.onFail(-1, e.toString());
            }

            @Override
            public void onResponse(String response, long id) {
                try {
                    ThirdPartyInfo info = gson.fromJson(response, ThirdPartyInfo.class);
                    // errno 0 is success; any other value goes to onFail with the server's content
                    // as the message, so errno 1 gives onFail(1, content).
                    if (info.errno == 0) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFail(info.errno, info.content);
                    }
                } catch (Exception e) {
                    callback.onFail(ResponseResult.DATA_ERROR, e.toString());
                }
            }
        });
    }
}
