/*
 * Shows a web page, mostly a payment or recharge page, inside a WebView and turns the page's
 * custom URL schemes into native actions such as starting WeChat or Alipay payment, opening chat,
 * dialing, or launching other screens. The user id and password go out as request headers only to
 * the API host and its subdomains; headersFor strips them for any other host. The wx_pay intent
 * extra picks which WebView and chrome client pair is installed. The title bar follows navigation
 * by pushing each received page title onto mTitleList and stepping mIndex back on back presses. A
 * successful result from the exchange screen posts a refresh event over EventBus and closes the
 * activity.
 */
package com.zallero.findmee.common.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.WebBean;
import com.zallero.findmee.common.pay.PayBlock;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.impush.imevent.MessageEvent;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.PayInfoH5;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayWebActivity extends MichatBaseActivity {

    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    private String TAG = this.getClass().getName();
    @BindView(R.id.iv_title_goback)
    ImageView ivTitleGoback;
    @BindView(R.id.iv_title_close)
    ImageView ivTitleClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reghttitle)
    TextView tvReghttitle;
    @BindView(R.id.iv_reload)
    ImageView ivReload;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.webviewprogress)
    ProgressBar webviewprogress;
    @BindView(R.id.rl_webview_title)
    RelativeLayout rlWebviewTitle;
    private String title = "";
    private String righttitle = "";
    private String righturl = "";
    private String uri;
    /**
     * Mode flag from the intent; the values "isH5Pay=isH5Pay" and "wx_pay" switch to
     * MyWebviewClient and WXChromeClient, and any other value, including null, keeps the default
     * pair.
     */
    private String mWxPay;
    /**
     * Cleared by onReceivedError and set again by onPageStarted; while false, the close button is
     * not re-shown and WebChromeClient does not update the title.
     */
    private boolean loadingisok = true;
    private boolean isShow = true;
    /**
     * Set while the page title equals the recharge-centre title; it changes what a tap on the
     * right-hand label does, from loading righturl to contacting customer service.
     */
    private boolean isShowToService = false;
    /**
     * The shared header map that carries the credentials; onPageStarted compares by identity
     * against what headersFor returns, so this must stay the same instance for the whole activity.
     */
    Map<String, String> extraHeaders;
    /**
     * Maps each page URL to the last title received for it, and only while the page loaded without
     * error.
     */
    Map<String, String> urlandtitle;
    /**
     * Index into mTitleList of the title currently shown; it starts at -1 before any title arrives
     * and grows by one for every onReceivedTitle call.
     */
    private int mIndex = -1;
    private ArrayList<String> mTitleList = new ArrayList<String>();
    /**
     * Set before the help message is sent, so a second tap while the send is still pending, or
     * after it, opens the chat directly instead of sending again.
     */
    private boolean isSendToService = false;
    /**
     * JavaScript bridge object exposed to pages as "APP"; its appPage flag is rewritten at the
     * start of every page load.
     */
    private WebBean webBean;
    //刷新
    private int mRequestCode = 19;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        // getStringExtra may return null; initView treats a null or empty title the same and shows
        // empty text.
        title = getIntent().getStringExtra("title");
        uri = getIntent().getExtras().getString("URI");

        righttitle = getIntent().getExtras().getString("righttitle");
        righturl = getIntent().getExtras().getString("righturl");
        mWxPay = getIntent().getStringExtra("wx_pay");
        /*
         * 初始化微信支付
         *  */
        PayBlock.getInstance().initWechatPay(TLSConfiguration.WX_APP_ID);
        WxpayUtil.init(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets MyWebviewClient's null checks skip goBack if a payment
        // callback arrives after destruction.
        webView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics are keyed by the intent title, so onPause must end the page under the
        // same name.
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        extraHeaders = new HashMap<String, String>();
        urlandtitle = new HashMap<String, String>();
        // 请求头带上 UA 和用户凭证
        extraHeaders.put("User-Agent", BaseHttpService.getUserAgent());
        // Values in AppConstants take priority, and UserSession is consulted only when they are
        // null.
        extraHeaders.put("X-API-PASSWORD", AppConstants.SELF_PASSWORD == null ? UserSession
                .getPassword() : AppConstants.SELF_PASSWORD);
        extraHeaders.put("X-API-USERID", AppConstants.SELF_ID == null ? UserSession.getUserid
                () : AppConstants.SELF_ID);
        extraHeaders.put("language", "cn");

        ivTitleGoback.setVisibility(View.VISIBLE);
        // No history exists before the first load, so this hides the close button;
        // setRighttitle(false) then shows the right label.
        setLeftclose(webView.canGoBack());
        if (!StringUtil.isEmpty(righttitle)) {
            tvReghttitle.setText(righttitle);
            setRighttitle(webView.canGoBack());
        } else {
            tvReghttitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }
        // 移除系统自带的有安全隐患的 JS 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        setWebSettings(webView);

        // Both client pairs share the same URL scheme handling only in part, so pages opened in
        // pay mode see different scheme routing and no progress bar.
        if ("isH5Pay=isH5Pay".equals(mWxPay) || "wx_pay".equals(mWxPay)) {
            webView.setWebViewClient(new MyWebviewClient());
            webView.setWebChromeClient(new WXChromeClient());
        } else {
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
        }
        // Clearing the history before the first load makes this page the root, so the back button
        // finishes the activity instead of returning to an earlier page.
        webView.clearCache(true);
        webView.clearHistory();

        if (!StringUtil.isEmpty(uri)) {
            if (uri.contains("web://")) {
                String result = uri.replace("web://", "");
                uri = result;
            }
            // On Android 4.4.3 and 4.4.4 in pay mode, the target is reached through a script
            // redirect from a stub page whose base URL is BASE_URL. JSONObject.quote makes the URI
            // a quoted JS string literal. This redirect goes without extraHeaders, and the chrome
            // client is swapped back to WebChromeClient.
            if (("isH5Pay=isH5Pay".equals(mWxPay) || "wx_pay".equals(mWxPay)) &&
                    ("4.4.3".equals(android.os.Build.VERSION.RELEASE) || "4.4.4".equals(android.os.Build.VERSION.RELEASE))) {
                webView.setWebChromeClient(new WebChromeClient());
                webView.loadDataWithBaseURL(HttpApi.BASE_URL, "<script>window.location.href=" + JSONObject.quote(uri) + ";</script>",
                        "text/html", "utf-8", null);
            } else {
                // Referer is put into the shared map, so it also survives into the stripped copies
                // headersFor builds for foreign hosts.
                extraHeaders.put("Referer", HttpApi.BASE_URL);
                webView.loadUrl(uri, headersFor(uri));
                Log.d("TAG", "startFloatWindows: fastpay4");
            }
        }

    }


    /**
     * Configures the WebView once, before anything loads: file access and password saving are off,
     * JavaScript is on, and the WebBean is registered as "APP". Whether a page may use that bridge
     * is decided per load in onPageStarted.
     */
    private void setWebSettings(WebView webView) {
        WebSettings mWebSettings = webView.getSettings();

        mWebSettings.setAllowFileAccess(false);//禁止访问文件
        mWebSettings.setSavePassword(false);// 取消记住密码
        mWebSettings.setUserAgentString(BaseHttpService.getUserAgent());
        mWebSettings.setJavaScriptEnabled(true); //支持js
        // A new WebBean is created on each call, and the field keeps the one registered last.
        webBean = new WebBean(this);
        webView.addJavascriptInterface(webBean, "APP");
        /*
         * 用于指定 WebView 的行为。默认支持 WebView 尺寸不断变化，且支持 viewport ，
         * 且通过页面内容的元标记来改变 viewport ，所以根据自己的
         * 实际情况来设置是否支持
         * */
        mWebSettings.setUseWideViewPort(true);
        /*
         * 表明 WebView 是否以概览模式加载页面。默认为 false ，
         * 表明以正常模式加载——以 100% 比例加载页面。
         * 如果页面的宽超出 WebView，那么可以拖动，默认允许拖动
         * */
        mWebSettings.setLoadWithOverviewMode(true);
        // 设置不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许 JavaScript 自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        // 设置加载内容编码为utf-8
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setDatabaseEnabled(true);//开启数据库存储
        mWebSettings.setAppCacheEnabled(true);//开启本地缓存功能
        // NARROW_COLUMNS works together with the wide viewport and overview mode set above to fit
        // text columns to the screen width.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A text zoom of 100 keeps page text at its designed size whatever the system font scale.
        webView.getSettings().setTextZoom(100);

        // Any exception here is printed and ignored; since these are the last settings applied,
        // all the earlier ones still take effect.
        try {
            webView.getSettings().setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // Compatibility mode, only on API 21 and up, lets https pages still load some http
                // subresources such as images.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后退标题处理
     */
    private void backText() {
        // Steps back one title but never below 0. For example, with titles [A, B, C] and mIndex 2,
        // the index goes to 1 and B is shown. With one title, the index stays 0, 0 >= 0 returns,
        // and the text is left unchanged; with an empty list, -1 >= -1 also returns.
        if (mIndex >= 1) {
            mIndex -= 1;
        }
        if (mIndex >= mTitleList.size() - 1) {
            return;
        }
        tvTitle.setText(mTitleList.get(mIndex));
    }

    /**
     * Back goes through web history and finishes only at the root. Close always finishes. Reload
     * hides its own icon before reloading. The right-hand label either contacts customer service
     * or loads righturl.
     */
    @OnClick({R.id.iv_title_goback, R.id.iv_title_close,
            R.id.iv_reload, R.id.tv_reghttitle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_title_goback:
                if (webView.canGoBack()) {
                    webView.goBack();
                    backText();
                } else {
                    finishActivity();
                }
                break;
            case R.id.iv_title_close:    //关闭
                finishActivity();
                break;
            case R.id.iv_reload:
                ivReload.setVisibility(View.GONE);
                webView.reload();
                break;
            case R.id.tv_reghttitle:
                // Taps closer together than 500 ms are ignored, so a quick double tap cannot start
                // two sends or two loads.
                if (FastClickUtil.isFastClick(500)) {
                    return;
                }
                if (isShowToService) {
                    if (!isSendToService) {
                        isSendToService = true;
                        // A loading dialog covers the send. The canned help text goes as a
                        // one-to-one message to the customer-service account, and both the error
                        // and success paths then open a chat with that account.
                        LoadDialog.showLoadDialog(getSupportFragmentManager(), "寻找客服...");
                        TextMessage content = new TextMessage("我遇到了充值问题");
                        TIMMessage message = content.getMessage();
                        TIMManager.getInstance().getConversation(TIMConversationType.C2C,
                                AppConstants.KEFU_ONLINE_ACCOUTN).sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                            @Override
                            public void onError(int code, String desc) {//发送消息失败
                                // On failure, the callback returns early if the activity is
                                // finishing, so the dialog is hidden only while the activity is
                                // alive.
                                if (LifeCycleUtil.isFinishing(PayWebActivity.this)){
                                    return;
                                }
                                LoadDialog.hideLoadDialog();
                                //错误码code和错误描述desc，可用于定位请求失败原因
                                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                                otherUserInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                                ChatIntentManager.navToMiChatActivity(PayWebActivity.this, otherUserInfoReqParam);
                            }

                            @Override
                            public void onSuccess(TIMMessage msg) {//发送消息成功
                                LoadDialog.hideLoadDialog();
                                // On success, the sent message is handed to MessageEvent before
                                // the finishing check, so the local conversation list updates even
                                // if the activity is closing.
                                MessageEvent.getInstance().onNewMessage( msg,msg.getConversation());

                                if (LifeCycleUtil.isFinishing(PayWebActivity.this)){
                                    return;
                                }
                                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                                otherUserInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                                ChatIntentManager.navToMiChatActivity(PayWebActivity.this, otherUserInfoReqParam);
                            }
                        });
                    } else {
                        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                        otherUserInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                        ChatIntentManager.navToMiChatActivity(PayWebActivity.this, otherUserInfoReqParam);
                    }
                } else {
                    if (StringUtil.isEmpty(righturl)) {
                        break;
                    }
                    if (CheckValidUtil.isIntermal(righturl)) {
                        webView.loadUrl(righturl);
                    } else {
                        righturl = righturl.replace("web://", "");
                        webView.loadUrl(righturl, headersFor(righturl));
                    }
                }
                break;
        }
    }

    /**
     * Shows the close button only when there is history and the last load did not fail. When there
     * is history but the load failed, the visibility is left as onReceivedError set it.
     */
    public void setLeftclose(boolean isfinish) {
        if (isfinish) {
            if (loadingisok) {
                ivTitleClose.setVisibility(View.VISIBLE);
            }
        } else {
            ivTitleClose.setVisibility(View.GONE);
        }
    }

    /**
     * The right label is shown only at the root page and hidden once there is history. A null
     * righttitle leaves it unchanged at the root.
     */
    public void setRighttitle(boolean isfinish) {
        if (isfinish) {
            tvReghttitle.setVisibility(View.GONE);
        } else if (righttitle != null) {
            tvReghttitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with history is consumed here; at the root, the activity is finished and the
        // event still passes on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                backText();
                return true;
            } else { // 最后一页了退出返回上页面
                finishActivity();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        MiChatApplication.needMoveTaskToBack();
        this.finish();
    }

    /**
     * Returns the shared extraHeaders instance only when the URL's host equals BASE_URL's host or
     * ends with "." plus that host, ignoring case. For example, if the base host is H, both H and
     * pay.H get credentials, but xH does not, because the suffix check includes the dot. A null
     * URL, or one with no host, gets a copy without the two credential headers.
     */
    private Map<String, String> headersFor(String url) {
        String baseHost = Uri.parse(HttpApi.BASE_URL).getHost();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (baseHost != null && host != null) {
            String b = baseHost.toLowerCase();
            String h = host.toLowerCase();
            if (h.equals(b) || h.endsWith("." + b)) {
                return extraHeaders;
            }
        }
        Map<String, String> headers = new HashMap<String, String>(extraHeaders);
        headers.remove("X-API-PASSWORD");
        headers.remove("X-API-USERID");
        return headers;
    }


    /**
     * Default client used outside pay mode. It routes custom schemes to native actions and
     * re-issues http and https loads so that every navigation carries the headers headersFor
     * allows.
     */
    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // UNKNOWN_TYPE means the navigation did not come from a tapped element, as with
            // redirects or script navigation, so the WebView is left to load it itself with no
            // custom headers.
            int type = view.getHitTestResult().getType();
            Log.e(TAG, "shouldOverrideUrlLoading:android " + url + "   hitType=" + type);
            if (type == WebView.HitTestResult.UNKNOWN_TYPE) {//未知的点击类型
                return false;
            }
            if (!StringUtil.isEmpty(url)) {
                if (url.contains("wx_public://")) { //跳转微信
                    boolean isWechat = WxpayUtil.isWXAppInstalledAndSupported(WxpayUtil.getmIWXAPI());
                    if (isWechat) {
                        Intent intent = new Intent();
                        // Opens the launcher activity of the com.tencent.mm package in a new task.
                        // Request code 0 is not handled by onActivityResult.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        intent.setComponent(cmp);
                        startActivityForResult(intent, 0);

                    } else {
                        ToastUtil.showToast(PayWebActivity.this, getResources().getString(R.string.no_install_wx), 0).show();
                    }

                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning true after loadUrl stops the WebView's own load, so only the
                    // request carrying the right headers goes out.
                    view.loadUrl(url, headersFor(url));
                    return true;
                } else if (url.startsWith("goto://")) { //跳转
                    String result = url.replace("goto://", "");
                    if (!result.isEmpty()) {
                        if (result.contains("pay_vip_list_h5")) { //vip
                            Intent to = new Intent(getApplicationContext(), PayWebActivity.class);
                            to.putExtra("URI", result);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("wx_pay", "isH5Pay=isH5Pay");
                            to.putExtras(bundle1);
                            startActivity(to);
                        } else {
                            Intent to = new Intent(getApplicationContext(), WebActivity.class);
                            to.putExtra("URI", result);
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("wx_pay", "isH5Pay=isH5Pay");
                            to.putExtras(bundle1);
                            startActivity(to);
                        }

                        PayWebActivity.this.finish();
                    }
                    return true;
                } else if (url.startsWith("in://")) {
                    if (url.contains("in://exchange")) {
                        Intent intent = new Intent(PayWebActivity.this, ReflectMessageActivity.class);
                        String url1 = url.substring(url.indexOf("?") + 1, url.length());
                        String product_id = url1.replace("product_id=", "");
                        intent.putExtra("product_id", product_id);
                        startActivityForResult(intent, mRequestCode);
                    } else {
                        PaseJsonData.parseWebViewTag(url, PayWebActivity.this);
                    }
                    return true;
                } else if (url.startsWith("web://")) {
                    String result = url.replace("web://", "");
                    webView.loadUrl(result, headersFor(result));
                    return true;
                } else if (url.startsWith("mqqwpa://")) {
                    if (AppUtil.isInstallApp(PayWebActivity.this, "com.tencent.mobileqq")) {
                        Uri mUri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(intent);
                    } else {
                        showShortToast("本机未安装QQ应用");
                    }
                } else if (url.startsWith("tel://")) {
                    Uri mUri = Uri.parse("tel:" + url.replace("tel://", ""));
                    Intent mIntent = new Intent(Intent.ACTION_DIAL, mUri);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // Hands the pay link to whatever app handles it. Whether that fails or
                        // not, the activity then finishes.
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToastCenter("微信支付失败");
                    }
                    finishActivity();
                } else {
                    view.loadUrl(url, headersFor(url));
                    return false;
                }

            }
            // wx_public, mqqwpa, tel and weixin links reach this point and are consumed, so the
            // WebView never tries to load those schemes itself.
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            KLog.d(TAG, "onPageFinished--------------" + url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Title-bar buttons are refreshed once the new page is first drawn, since only then
            // does canGoBack reflect the load.
            setRighttitle(view.canGoBack());
            setLeftclose(view.canGoBack());
            webviewprogress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Any reported load error replaces the close button with the reload icon until the
            // next onPageStarted.
            loadingisok = false;
            ivTitleClose.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KLog.d(TAG, "onPageStarted--------------" + url);
            webBean.appPage = headersFor(url) == extraHeaders;//只有应用自己服务器上的页面（收到凭证的页面）能用 APP 接口
            // Clears the error state at the start of every load, including reloads started from
            // the reload icon.
            loadingisok = true;
            ivReload.setVisibility(View.GONE);

        }


    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Log.e(TAG, "onReceivedTitle: 继承系统 " + title);
            // The recharge-centre page title switches the right label to "contact customer
            // service"; any other title turns that mode off but leaves the label's current text.
            if ("充值中心".equals(title)) {
                isShowToService = true;
                tvReghttitle.setVisibility(View.VISIBLE);
                tvReghttitle.setText("联系客服");
            } else {
                isShowToService = false;
            }
            if (loadingisok) {
                // The current URL is stored with this title just before the loop, so every branch
                // of the loop sets the same text, and the map keeps only the latest title for each
                // URL.
                urlandtitle.put(view.getUrl(), title);
                if (urlandtitle.size() > 0) {
                    for (Map.Entry<String, String> item : urlandtitle.entrySet()) {
                        if (view.getUrl().equals(item.getKey())) {
                            tvTitle.setText(item.getValue());
                        } else {
                            tvTitle.setText(title);
                        }
                    }

                } else {
                    tvTitle.setText(title);
                }
            }
            // Titles are recorded even after a failed load, so mIndex counts every title received,
            // which is what backText steps through.
            mTitleList.add(title);
            mIndex++;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i(TAG, "onProgressChanged:  系统进度 " + newProgress);
            // The bar is hidden at 100 and shown again as soon as a new load reports lower
            // progress.
            if (newProgress == 100) {
                webviewprogress.setVisibility(View.GONE);
            } else {
                if (webviewprogress.getVisibility() == View.GONE)
                    webviewprogress.setVisibility(View.VISIBLE);
                webviewprogress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Pay-mode chrome client: it shows no progress bar, and every title is pushed, shown, and
     * checked for the recharge-centre title, whatever the load state or URL.
     */
    public class WXChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i(TAG, "onProgressChanged: 有区别？ " + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Log.i(TAG, "onReceivedTitle: 有区别？ " + title);

            mTitleList.add(title);
            mIndex++;
            tvTitle.setText(title);
            if ("充值中心".equals(title)) {
                isShowToService = true;
                tvReghttitle.setVisibility(View.VISIBLE);
                tvReghttitle.setText("联系客服");
            } else {
                isShowToService = false;
            }
        }
    }

    /**
     * Pay-mode client. It extends the inner WebViewClient, so it inherits the page-start bridge
     * gating, the button updates and the error handling, but it replaces the scheme routing. Links
     * it does not match return false and load without extra headers.
     */
    private class MyWebviewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts any page whose certificate fails validation.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading:重写的东东 " + url);
            if (url.startsWith("chat://")) {
                String customer_service_userid = CheckValidUtil.getCustomerServiceOnline(url);
                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                otherUserInfoReqParam.userid = customer_service_userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(customer_service_userid,null);
                ChatIntentManager.navToMiChatActivity(PayWebActivity.this, otherUserInfoReqParam);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {

                // After the pay link is handed off, the WebView goes back one page so that
                // returning from payment does not land on the redirect page.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToastCenter("微信支付失败");
                }
                if (webView != null) {
                    webView.goBack();//跳转到之前界面
                }
                return true;
            }

            //微信支付
            else if (url.startsWith("wxpay://app/pay")) {
                String result = url.replace("wxpay://app/pay:", "");
                Gson gson = new Gson();
                final PayInfoH5 payInfoH5 = gson.fromJson(result, PayInfoH5.class);
                WxpayUtil.weixinPay(PayInfoH5.getWeixinPayReq(payInfoH5), new WxpayResultListener() {
                    @Override
                    public void payResult(PayResp resp) {
                        String orderno = resp.prepayId;
                        finishActivity();
                    }

                    @Override
                    public void onError(int errCode) {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.net_error), 0).show();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.cancel), 0).show();

                    }

                    @Override
                    public void notSupport() {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.no_install_wx), 0).show();

                    }
                });
                return true;
            }
            //支付宝支付
            else if (url.startsWith("alipay://app/pay:")) {//orderString js直接传过来可以用
                String origin = url.replace("alipay://app/pay:", "");
                String payInfo = new String(EncodeUtil.base64Decode(origin));
                AlipayUtil.aliPay(PayWebActivity.this, payInfo, new AlipayResultListener() {
                    @Override
                    public void payResult(String status) {
                        Log.i("gggg", "payResult: " + status);
                        ToastUtil.showShortToastCenter(PayWebActivity.this, status);
                        if (status.equals(getResources().getString(R.string.pay_success))) {
                        }
                    }
                });
                return true;
            }else if (url.startsWith("weixin://wap/pay?")) {

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    if (!"isH5Pay=isH5Pay".equals(mWxPay)) {
                        finishActivity();
                    }else {
                        backText();
                        if (webView != null) {
                            webView.goBack();
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(getApplicationContext(), "微信支付失败", 1).show();
                }
                return true;
            }
            else if (url.startsWith("in://")) {
                if (url.contains("in://exchange")) {
                    Intent intent = new Intent(getApplicationContext(), ReflectMessageActivity.class);
                    String url1 = url.substring(url.indexOf("?") + 1, url.length());
                    String product_id = url1.replace("product_id=", "");
                    intent.putExtra("product_id", product_id);
                    startActivityForResult(intent, mRequestCode);
                } else {
                    PaseJsonData.parseWebViewTag(url, PayWebActivity.this);
                }
                return true;
            } else if (url.startsWith("web://")) {
                // The stripped target is loaded with headers from headersFor, so the credentials
                // follow only when the target is on the API host.
                String result = url.replace("web://", "");
                webView.loadUrl(result, headersFor(result));
                return true;
            } else if (url.startsWith("mqqwpa://")) {  //qq唤醒
                if (AppUtil.isInstallApp(getApplicationContext(), "com.tencent.mobileqq")) {
                    Uri mUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(intent);
                } else {
                    showShortToast("本机未安装QQ应用");
                }
            } else if (url.startsWith("tel://")) {
                Uri mUri = Uri.parse("tel:" + url.replace("tel://", ""));
                Intent mIntent = new Intent(Intent.ACTION_DIAL, mUri);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
            }
            return false;
        }
    }

    //刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the exchange screen started with mRequestCode refreshes the
        // personal page and closes. Other results, including the launcher started with code 0, are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            //更新首页个人中心用户信息
            EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
            finishActivity();
        }
    }
}
