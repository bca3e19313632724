package com.zallero.findmee.home.ui.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.util.HashMap;
import java.util.Map;

public class PartyFragment extends MichatBaseFragment {

    public static final String TAG = PartyFragment.class.getSimpleName();
    /**
     * Arguments key under which newInstance stores the whole parcelable bean, not just a title.
     */
    public static final String BUNDLE_TITLE = "title";
    private String default_Title = "在线";

    WebView webView;
    /**
     * Replaced in initView by the bean read from the arguments.
     */
    SysParamBean.NearlistBean nearlistBean = new SysParamBean.NearlistBean();
    //http请求头部
    Map<String, String> extraHeaders;

    /**
     * The bean is stored as a Parcelable under BUNDLE_TITLE and read back in initView.
     */
    public static PartyFragment newInstance(SysParamBean.NearlistBean bean) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, bean);
        PartyFragment fragment = new PartyFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_party;
    }

    /**
     * Relies on webView being set before it runs, since this class never assigns it.
     */
    protected void initView() {
        nearlistBean = getArguments().getParcelable(BUNDLE_TITLE);


        extraHeaders = new HashMap<>();
        // 移除系统默认注入的js接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // Settings are applied before loadUrl so the first request already uses the custom user
        // agent and JavaScript.
        setWebSettings(webView);
        //设置http header
        extraHeaders.put("X-API-PASSWORD", UserSession.getPassword());
        extraHeaders.put("X-API-USERID", UserSession.getUserid());

        // Both clients are the inner classes below, and the WebViewClient keeps sending
        // extraHeaders when it follows links.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(nearlistBean.url, extraHeaders);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            KLog.d("shouldOverrideUrlLoading:---------" + url);
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // A hit type of 0 (HitTestResult.UNKNOWN_TYPE) returns false, so the WebView loads the
            // url itself, without extraHeaders.
            if (hitTestResult.getType() == 0) {
                return false;
            }
            if (!StringUtil.isEmpty(url)) {
                if (url.startsWith("http://")) {
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("goto://")) {

                    return true;
                } else if (url.startsWith("in://")) {
                    PaseJsonData.parseWebViewTag(url, getContext());
                    return true;
                } else if (url.startsWith("web://")) {
                    String shareUrl = url.replace("web://", "");
                    webView.loadUrl(shareUrl, extraHeaders);
                    return true;
                }
            }
            // An empty url or an unrecognised scheme cancels the navigation.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            KLog.d("nicaia", "onPageFinished--------------" + url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            KLog.d("nicaia", "onPageStarted--------------" + url);
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }

    private void setWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 禁止WebView访问文件系统
        webSettings.setAllowFileAccess(false);
        // 不保存密码
        webSettings.setSavePassword(false);

        webSettings.setUserAgentString(BaseHttpService.getUserAgent());

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //使用默认缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 默认文本编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Any exception from these two settings is printed and ignored, and the settings applied
        // above stay in place.
        try {
            webView.getSettings().setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The mixed-content API exists only from LOLLIPOP, and ALWAYS_ALLOW lets http
                // resources load inside https pages.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
