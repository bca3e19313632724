/*
 * Shared base for HTTP service classes. It stamps outgoing form posts with a device User-Agent,
 * the session credentials as headers and a fixed language header, then sets the URL.
 * addCommonParams copies the password and user id from UserSession into static AppConstants fields
 * the first time those fields are empty, and later calls reuse the cached values.
 * parseResponseResult reads an object with optional errno, content and data fields. It falls back
 * to error codes when the body is missing, is not an object, or fails to parse.
 */
package com.zallero.findmee.common.base;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.builder.PostFormBuilder;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.StringUtil;

public abstract class BaseHttpService {

	protected Gson gson = new Gson();

	/**
	 * Returns an empty string rather than null when the session has no user id.
	 */
	protected String getUserId() {
		if (!StringUtil.isEmpty(UserSession.getUserid())) {
			return UserSession.getUserid();
		}
		return "";
	}

	/**
	 * Always returns an empty string here; subclasses can override it because it is protected and
	 * not final.
	 */
	protected String getVersion() {
		return "";
	}

	protected String getPassword() {
		return UserSession.getPassword();
	}

	/**
	 * Unlike addCommonParams, this adds no credential or language headers, only the User-Agent and
	 * the URL.
	 */
	protected PostFormBuilder addFirstParams(PostFormBuilder post, String url) {
		post.addHeader("User-Agent", getUserAgent());
		post.url(url);
		return post;
	}

	protected PostFormBuilder addCommonParams(PostFormBuilder post, String url) {

		// Once these static copies are non-empty, every later call reads them instead of
		// UserSession.
		if (StringUtil.isEmpty(AppConstants.SELF_PASSWORD)) {
			AppConstants.SELF_PASSWORD = UserSession.getPassword();
		}
		if (StringUtil.isEmpty(AppConstants.SELF_ID)) {
			AppConstants.SELF_ID = UserSession.getUserid();
		}

		post.addHeader("User-Agent", getUserAgent());
		post.addHeader("X-API-PASSWORD", AppConstants.SELF_PASSWORD);
		post.addHeader("X-API-USERID", AppConstants.SELF_ID);
		post.addParams("XDEBUG_SESSION_START","F7EDF33B7DD3A49B426C65F3C3EF5F08");

		post.addHeader("language", "cn");
		post.url(url);
		return post;
	}

	/**
	 * Builds a space-separated string of key/value fields, for example "Sys/android OS/<sdk>
	 * Model/<info> Ver/<version> PKG/<package> SCR/<width>x<height> Ca/<channel>".
	 */
	public static String getUserAgent() {
		// When the installed version name is exactly 1.0.0, the Ver field reports 4.8.0 instead.
		// Every other field is built the same way in both branches.
		if("1.0.0".equals(
				AppUtil.getAppVersionName(MiChatApplication.getContext()))) {
			return new StringBuilder()
					.append("Sys/").append("android ")
					.append("OS/").append(Build.VERSION.SDK + " ")
					.append("Model/").append( AppUtil.getSystemInfo() + " ")
					.append("Ver/").append("4.8.0 ")
					.append("PKG/").append( AppUtil.getAppPackageName(MiChatApplication.getContext()) + " ")
					.append("SCR/").append(DimenUtil.getScreenWidth(MiChatApplication.getContext())).append("x").append(DimenUtil.getScreenHeight(MiChatApplication.getContext())).append(" ")
					.append("Ca/").append(AppUtil.getChannelName()).toString();
		}else{
			return new StringBuilder()
					.append("Sys/").append("android ")
					.append("OS/").append(Build.VERSION.SDK + " ")
					.append("Model/").append( AppUtil.getSystemInfo() + " ")
					.append("Ver/").append( AppUtil.getAppVersionName(MiChatApplication.getContext()) + " ")
					.append("PKG/").append( AppUtil.getAppPackageName(MiChatApplication.getContext()) + " ")
					.append("SCR/").append(DimenUtil.getScreenWidth(MiChatApplication.getContext())).append("x").append(DimenUtil.getScreenHeight(MiChatApplication.getContext())).append(" ")
					.append("Ca/").append(AppUtil.getChannelName()).toString();
		}
	}

	/**
	 * @param json
	 * @return ResponseResult 返回类型
	 */
	public static ResponseResult parseResponseResult(String json) {
		// These defaults are used when the object lacks a field: errno stays NET_ERROR (-100) and
		// content stays its message, "failed to request".
		int errno = ResponseResult.NET_ERROR;
		String content = ResponseResult.getErrorMsg(ResponseResult.NET_ERROR);

		ResponseResult result = new ResponseResult();
		// A null or empty body skips parsing entirely, so the result keeps ResponseResult's own
		// defaults (errno -110, content empty), not NET_ERROR.
		if (!TextUtils.isEmpty(json)) {
			try {
				JsonParser parser = new JsonParser();
				JsonElement el = parser.parse(json);

				// Valid JSON that is an array or a primitive is reported as NET_ERROR, not
				// DATA_ERROR.
				if (null != el && true == el.isJsonObject()) {
					JsonObject resp = parser.parse(json).getAsJsonObject();

					if (resp.has("errno")) {
						// A non-numeric errno is logged and ignored, leaving -100. For example,
						// {"errno":"x","content":"ok"} gives errno -100 with content "ok".
						try {
							errno = resp.get("errno").getAsInt();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// getAsString throws on an object, array or null value, and the outer catch
					// then turns the whole result into DATA_ERROR.
					if (resp.has("content")) {
						content = resp.get("content").getAsString();
					}

					// data is kept as a raw JsonElement of any JSON type, for callers to
					// deserialize.
					if (resp.has("data")) {
						result.setJsonData(resp.get("data"));
					}

					result.setErrno(errno);
					result.setContent(content);
					result.setJsonResp(resp);

				} else {
					result.setErrno(ResponseResult.NET_ERROR);
					result.setContent(content);
					result.setJsonResp(null);
				}
			} catch (Exception e) {
				// Malformed JSON ends here with errno DATA_ERROR (-101) and that code's message.
				e.printStackTrace();
				result.setErrno(ResponseResult.DATA_ERROR);
				result.setContent(ResponseResult.getErrorMsg(ResponseResult.DATA_ERROR));
				result.setJsonResp(null);
			}
		}
		return result;
	}
}
