package com.zallero.findmee.common.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * adWebViewClient stays null until setWebviewSetting runs, while webSettings is fetched once in
 * the constructor.
 */
public class WebVIewSetting {
	public WebView webView;
	public WebSettings webSettings = null;
	public WebViewClient adWebViewClient;

	public WebVIewSetting(WebView web) {
		webView = web;
		webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(false);

		webSettings.setSavePassword(false);
		web.removeJavascriptInterface("searchBoxJavaBridge_");
		web.removeJavascriptInterface("accessibility");
		web.removeJavascriptInterface("accessibilityTraversal");
	}

	/**
	 * Called after setWebviewSetting this replaces its LOAD_DEFAULT; called before, it is
	 * overwritten.
	 */
	public void setWebCacheType(int cacheType) {
		webSettings.setCacheMode(cacheType);
	}

	/**
	 * Host match ignores case, so "API.Host" matches a BASE_URL host of "api.host"; a url with no
	 * host returns false.
	 */
	private static boolean isApiHost(String url) {
		String host = Uri.parse(url).getHost();
		String apiHost = Uri.parse(HttpApi.BASE_URL).getHost();
		return host != null && host.equalsIgnoreCase(apiHost);
	}

	/**
	 * Must be called before loading content, or links use the WebView's default handling.
	 */
	public void setWebviewSetting() {
		webSettings.setUserAgentString(BaseHttpService.getUserAgent());
		//webview与js的交互功能
		webSettings.setJavaScriptEnabled(true);
		//是否让webview加载一些插件
		webSettings.setPluginState(WebSettings.PluginState.ON);
		//setUseWideViewPort：设置此属性，可任意比例缩放
		webSettings.setUseWideViewPort(true);
		//setLoadWithOverviewMode:和setUseWideViewPort(true)一起解决网页自适应问题
		webSettings.setLoadWithOverviewMode(true);
		//用于设置webview放大，缩小
		webSettings.setSupportZoom(true);
		//设置内置的缩放控件。若为false，则该WebView不可缩放
		webSettings.setBuiltInZoomControls(true);
		//隐藏原生的缩放控件
		webSettings.setDisplayZoomControls(false);
		//关于缓存，使用cache,网络可用：根据cache-control决定是否从网络上去取数据
		// 网络无可用：从本地获取，即只要有缓存就可以使用，即便过期。
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		//webview支持js开启窗口。
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		// 设置编码格式
		webSettings.setDefaultTextEncodingName("utf-8");

		//实现URL跳转而不采用手机默认浏览器，在Activity中另开一个浏览器组件
		adWebViewClient = new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap bitmap) {
				KLog.debug("onPageStarted", url);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				KLog.debug("onPageFinished", url);
			}

			@Override
			public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
				super.doUpdateVisitedHistory(view, url, isReload);
			}

			/**
			 * 对网页中超链接按钮的响应。当按下某个连接时WebViewClient会调用这个方法，并传递参数：按下的url
			 * 当按下后，返回false自己来加载这个url,而不使用内置的。
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Null or empty urls fall through to the default handling.
				if (!StringUtil.isEmpty(url)) {
					if (url.startsWith("https://")) {
						// Returning false lets WebView load other https hosts itself, without the
						// session headers.
						if (!isApiHost(url)) {
							return false;
						}
						// The page is reloaded with the headers, and returning true stops WebView
						// from also loading it without them.
						Map<String, String> headMaps = new HashMap<>();
						headMaps.put("X-API-PASSWORD", UserSession.getPassword());
						headMaps.put("X-API-USERID", UserSession.getUserid());
						view.loadUrl(url, headMaps);
						return true;
					} else if (url.startsWith("goto://")) {
						return true;
					} else if (url.startsWith("in://")) {
						// Uses the outer webView's context, which is the same view because this
						// client is only installed on it.
						PaseJsonData.parseWebViewTag(url,webView.getContext());
						return true;
					}
				}
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				KLog.debug("onReceivedError", errorCode);

			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				KLog.debug("onReceivedSslError", error.toString());
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				KLog.debug("shouldInterceptRequest", url);
				// Returning null lets WebView fetch every resource normally; this override only
				// logs.
				return null;
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				return super.shouldInterceptRequest(view, request);
			}
		};

		// Replaces any client already set on the view.
		webView.setWebViewClient(adWebViewClient);
	}
}
