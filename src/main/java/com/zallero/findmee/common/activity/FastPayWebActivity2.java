/*
 * A payment web page (quick charge) shown in a WebView, whose links, pay-scheme URLs and
 * JavaScript calls are turned into app navigation, WeChat or Alipay payments, or closing the
 * screen. getIntentData reads the start URI and flags, initView builds the WebView settings and
 * the credential headers and loads the page, and one of two WebView clients then routes each
 * navigation by its URL prefix. headersFor decides whether a URL gets the user credential headers,
 * and that same decision switches the JavaScript bridges on or off at every page start. Payment
 * results arrive as PayIsSuccessEvent on EventBus, and almost every exit goes through
 * finishActivity, which may report the close action before finishing.
 */
package com.zallero.findmee.common.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.PayIsSuccessEvent;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.WebBean;
import com.zallero.findmee.common.entity.WindowsBean;
import com.zallero.findmee.common.event.ShowFloatWindowEvent;
import com.zallero.findmee.common.pay.PayBlock;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.fate_call.GirlFateCallV5Activity;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.SysVideoInviteBean;
import com.zallero.findmee.newcall.service.MaskService;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.PayInfoH5;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.seek_rob_video.SeekRobMatchService2;
import com.zallero.findmee.utils.AppDialogShowHelper;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mm.framework.klog.KLog;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 快捷支付
 */
public class FastPayWebActivity2 extends MichatBaseActivity {
    private final String TAG = getClass().getName();
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Headers sent with app-initiated loads: user agent, credential headers, language and Referer.
     * The map is handed out unchanged only for trusted hosts (see headersFor), and that object
     * identity is what onPageStarted checks.
     */
    Map<String, String> extraHeaders;
    Map<String, String> urlandtitle;
    private String title = "";
    private String uri;
    private String righttitle = "";
    private String righturl = "";
    private boolean loadingisok = true;
    /**
     * True between onResume and onPause; not read in this class.
     */
    public boolean isShow = false;

    private String mWxPay;
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy, so outside code
     * can reach it while it exists.
     */
    public static FastPayWebActivity2 instance;
    private String action = "";
    /**
     * Layout flag read from the "isFastVip" extra, default 2; only 0 changes anything (a 520dp
     * WebView height in initView).
     */
    private int ISFAST_VIP = 2;

    /**
     * Pending invite that other code can park here; onResume or myOnResume posts it on EventBus,
     * clears it so it is delivered once, and closes this screen.
     */
    public static SysVideoInviteBean sysVideoInviteBean;
    private int mIndex = -1;
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Caller mode from the "type" extra, default 0: 2 makes the JS Finish call tell
     * GirlFateCallV5Activity the charge closed, 3 shows a close button and triggers the float
     * window and next dialog in onDestroy.
     */
    private int type;
    /**
     * Object exposed to page JavaScript as "APP"; its appPage flag also gates every method of the
     * "methods" bridge.
     */
    private WebBean webBean;

    /**
     * Copies launch extras into fields; URI, righttitle and righturl are read through getExtras(),
     * so the intent is expected to carry a bundle. WeChat pay is initialised here so it is ready
     * before any page can start a payment.
     */
    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra("title");
        uri = getIntent().getExtras().getString("URI");
        righttitle = getIntent().getExtras().getString("righttitle");
        righturl = getIntent().getExtras().getString("righturl");
        mWxPay = getIntent().getStringExtra("wx_pay");
        action = getIntent().getStringExtra("action");
        ISFAST_VIP = getIntent().getIntExtra("isFastVip", 2);
        type = getIntent().getIntExtra("type",0);
        Log.i(TAG, "getIntentData: " + uri);

        PayBlock.getInstance().initWechatPay(TLSConfiguration.WX_APP_ID);
        WxpayUtil.init(this);
    }

    /**
     * Besides dropping the static instance and the WebView reference, clears the pause flag that
     * initView sets on SeekRobMatchService2 once a page is loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        webView = null;
        SeekRobMatchService2.isPause = false;
        // Only for type 3: show the float window again, then ask AppDialogShowHelper for its next
        // window using the stored bean's next step and request time; with no stored bean, nothing
        // more happens.
        if (type==3){
            EventBus.getDefault().post(new ShowFloatWindowEvent());
            WindowsBean windowBean = AppDialogShowHelper.getWindowBean();
            if (windowBean == null) return;
            AppDialogShowHelper.getWindows(this,windowBean.getNext_step(), windowBean.getNext_req_time());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
        // A pending invite wins over this screen: it is posted, cleared so a second resume does
        // not post it again, and the screen is closed.
        if (sysVideoInviteBean != null) {
            EventBus.getDefault().post(sysVideoInviteBean);
            sysVideoInviteBean = null;
            finishActivity();
        }
    }

    /**
     * Same invite handling as onResume, for callers that need it without a lifecycle event.
     */
    public void myOnResume() {
        if (sysVideoInviteBean != null) {
            EventBus.getDefault().post(sysVideoInviteBean);
            sysVideoInviteBean = null;
            finishActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    /**
     * JavaScript bridge exposed as "methods". Each method first checks webBean.appPage, so it only
     * acts while the current page was loaded from a trusted host, and otherwise does nothing.
     */
    private final class Methods {
        @JavascriptInterface
        public void Finish() {
            if (!webBean.appPage) return;
           // When opened with type 2, the calling video-call screen is told the fast charge was
           // closed before this screen finishes.
           if (type==2){
               GirlFateCallV5Activity.fastChargeClose();
           }
            finishActivity();
        }

        @JavascriptInterface
        public void ToAuth() {
            if (!webBean.appPage) return;
            UserIntentManager.navToFaceAuthActivity(FastPayWebActivity2.this, AppConstants.SELF_HEAD_URL);
            FastPayWebActivity2.this.finish();
        }

        @JavascriptInterface
        public void ToWeb(String uri) {
            if (!webBean.appPage) return;
            // Hands the tag to PaseJsonData.parseWebViewTag for in-app navigation and then
            // finishes this screen, so it is not left under the new one.
            PaseJsonData.parseWebViewTag(uri, FastPayWebActivity2.this);
            FastPayWebActivity2.this.finish();
        }

        /**
         * Opens the URI in the full WebActivity with the H5 pay marker in "wx_pay", then finishes
         * this compact screen.
         */
        @JavascriptInterface
        public void ToBigWeb(String uri) {
            if (!webBean.appPage) return;
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("URI", uri);
            Bundle bundle = new Bundle();
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivity(intent);
            FastPayWebActivity2.this.finish();
        }
    }



    /**
     * Common exit path, used by the back key, close button, JS Finish and pay results. When an
     * action was passed in, MaskService is told of the close, but a second call within 500 ms
     * skips that report; the task move and finish still happen every time.
     */
    private void finishActivity() {
        if (!TextUtils.isEmpty(action)) {
            if (!FastClickUtil.isFastClick(500)) {//防重复点击间隔时间500ms
                MaskService maskService = new MaskService();
                maskService.fastPayCloseAction(action);
            }
        }
        MiChatApplication.needMoveTaskToBack();
        finish();
    }

    @Override
    protected void initView() {
        // isFastVip 0 gives a fixed-height page: 520dp converted to pixels for this screen's
        // density, instead of the layout's height.
        if (ISFAST_VIP == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(this, 520);
            webView.setLayoutParams(layoutParams);
        }

        // The close button is only shown and wired for type 3; for other types the layout's own
        // visibility stands.
        ivClose = findViewById(R.id.iv_close);
        if (type==3){
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(view -> finishActivity());
        }

        // A transparent WebView background lets the layout behind show through the page.
        instance = this;
        //去掉WEBVIEW底色
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        //移除系统默认注入的JS接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The system may inject these three JS objects; removing them leaves only the "APP" and
        // "methods" bridges added in setWebSettings.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        setImmersive(getResources().getColor(R.color.title_bg), true);

        extraHeaders = new HashMap<String, String>();
        urlandtitle = new HashMap<String, String>();
        extraHeaders.put("User-Agent", BaseHttpService.getUserAgent());
        // Credentials come from AppConstants when set, otherwise from the saved UserSession.
        extraHeaders.put("X-API-PASSWORD", AppConstants.SELF_PASSWORD == null ? UserSession.getPassword() : AppConstants.SELF_PASSWORD);
        extraHeaders.put("X-API-USERID", AppConstants.SELF_ID == null ? UserSession.getUserid() : AppConstants.SELF_ID);
        extraHeaders.put("language", "cn");
        setWebSettings(webView);

        // Either value of the wx_pay extra selects the pay-aware clients (MyWebviewClient and
        // WXChromeClient); anything else, including null, gets the general link-routing client.
        if ("isH5Pay=isH5Pay".equals(mWxPay) || "wx_pay".equals(mWxPay)) {
            webView.setWebViewClient(new MyWebviewClient());
            webView.setWebChromeClient(new WXChromeClient());
        } else {
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
        }

        if (!StringUtil.isEmpty(uri)) {
            if (uri.contains("web://")) {
                uri = uri.replace("web://", "");
            }
            // On Android 4.4.3 and 4.4.4 in pay mode, the page is not loaded directly: a small
            // script page at BASE_URL redirects to the URI. JSONObject.quote turns the URI into a
            // quoted, escaped JavaScript string. This navigation carries no extraHeaders.
            if (("isH5Pay=isH5Pay".equals(mWxPay) || "wx_pay".equals(mWxPay))
                    && ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE))) {
                webView.setWebChromeClient(new WebChromeClient());
                webView.loadDataWithBaseURL(HttpApi.BASE_URL, "<script>window.location.href=" + JSONObject.quote(uri) + ";</script>",
                        "text/html", "utf-8", null);
            } else {
                // Referer is only added on this path, so later loads through headersFor also send
                // it.
                extraHeaders.put("Referer", HttpApi.BASE_URL);
                webView.loadUrl(uri, extraHeaders);
                // Marks the match service as paused while the page is shown; onDestroy clears it.
                SeekRobMatchService2.isPause = true;
                Log.d("TAG", "startFloatWindows: fastpay2");
            }
        }
    }


    ImageView ivClose;

    /**
     * Picks the headers for a load. A URL whose host equals, ignoring case, the host of
     * HttpApi.BASE_URL or of the start URI gets extraHeaders itself. Any other URL, or one with no
     * host, gets a copy without the two credential headers. The identity of the returned map is
     * what onPageStarted tests, so the trusted branch must keep returning the same object.
     */
    private Map<String, String> headersFor(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(HttpApi.BASE_URL).getHost();
        String startHost = uri == null ? null : Uri.parse(uri).getHost();
        // A null startHost (no start URI) never matches, because equalsIgnoreCase(null) is false.
        if (host != null && (host.equalsIgnoreCase(baseHost) || host.equalsIgnoreCase(startHost))) {
            return extraHeaders;
        }
        Map<String, String> headers = new HashMap<String, String>(extraHeaders);
        headers.remove("X-API-PASSWORD");
        headers.remove("X-API-USERID");
        return headers;
    }

    /**
     * Configures the WebView and registers both JS bridges. webBean is created here, so this must
     * run before any page starts, since onPageStarted and every bridge method use it.
     */
    private void setWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(false);
        // 不保存密码
        webSettings.setSavePassword(false);
        webSettings.setUserAgentString(BaseHttpService.getUserAgent());
        //允许使用JS脚本
        webSettings.setJavaScriptEnabled(true);
        // Until onPageStarted sets appPage for the first page, the flag keeps whatever default
        // WebBean gives it.
        webBean = new WebBean(this);
        webView.addJavascriptInterface(webBean, "APP");
        webView.addJavascriptInterface(new Methods(), "methods");
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新的窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.getSettings().setTextZoom(100);
        try {
            webView.getSettings().setDomStorageEnabled(true);
            // setMixedContentMode only exists from Lollipop on, so the call is guarded; any
            // exception from these settings is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //混合模式：https页面不加载http脚本
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields such as webView.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_pay_web2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    /**
     * General client used outside pay mode, and the base class of MyWebviewClient, so its page
     * callbacks (including the bridge switch in onPageStarted) also run in pay mode.
     */
    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) { //点击网页里的链接还是在当前的webview里跳转,不跳到浏览器里
            // A hit type of 0 (UNKNOWN_TYPE) means no tapped element caused the load, as with a
            // redirect or a script navigation; false lets the WebView load it itself without the
            // routing below.
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            int hitType = hitTestResult.getType();
            Log.e(TAG, "shouldOverrideUrlLoading:android " + url + "   hitType=" + hitType);
            if (hitType == 0) {
                return false;
            }
            if (!StringUtil.isEmpty(url)) {
                if (url.startsWith("chat://")) {

                    final String servceid = CheckValidUtil.getCustomerServiceOnline(url);
                    OtherUserInfoReqParam otherInfoReqParam = new OtherUserInfoReqParam();
                    otherInfoReqParam.userid = servceid;

                    GetUnReadListTopUtils.getInstance().getUnReadTop(servceid, null);
                    ChatIntentManager.navToMiChatActivity(FastPayWebActivity2.this, otherInfoReqParam);
                    return true;
                }

                // Launches WeChat's main screen when WeChat is installed and supported, with a
                // toast if the launch fails or WeChat is missing. This branch then falls through
                // to the final return true.
                if (url.contains("wx_public://")) {
                    if (WxpayUtil.isWXAppInstalledAndSupported(WxpayUtil.getmIWXAPI())) {
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        try {
                            startActivityForResult(intent, 0);
                        } catch (Exception e) {
                            Toast.makeText(FastPayWebActivity2.this, MiChatApplication.getContext().getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FastPayWebActivity2.this, MiChatApplication.getContext().getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Web links are reloaded here so headersFor can attach credentials only to
                    // trusted hosts; true stops the WebView's own header-less load.
                    view.loadUrl(url, headersFor(url));
                    return true;
                } else if (url.startsWith("in://")) {                  //自定义标记，本地的url跳转
                    if (url.contains("in://exchange")) {
                        Intent intent = new Intent(FastPayWebActivity2.this, ReflectMessageActivity.class);
                        String s = url.substring(url.indexOf("?") + 1, url.length());
                        s = s.replace("product_id=", "");
                        intent.putExtra("product_id", s);
                        try {
                            startActivityForResult(intent, mRequestCode);
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        PaseJsonData.parseWebViewTag(url, FastPayWebActivity2.this);
                    }
                    return true;
                } else if (url.startsWith("web://")) {
                    // Opens the stripped address in WebActivity in pay mode while this screen
                    // stays open.
                    url = url.replace("web://", "");
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("URI", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mqqwpa://")) {

                    if (AppUtil.isInstallApp(FastPayWebActivity2.this, "com.tencent.mobileqq")) {
                        FastPayWebActivity2.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        showShortToast("本机未安装QQ应用");
                    }
                } else if (url.startsWith("tel://")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.replace("tel://", "")));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Hands the WeChat H5 pay URL to WeChat. If no app handles it, a "WeChat pay
                    // failed" toast shows, and the screen closes either way.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShortToastCenter("微信支付失败");
                    }
                    finishActivity();
                    return true;
                } else {

                    // Any other scheme is also loaded with headersFor headers.
                    view.loadUrl(url, headersFor(url));
                    return false;
                }
            }

            // Reached for an empty URL and for the wx_public, mqqwpa and tel branches, so the
            // WebView does not load those URLs itself.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            KLog.d(TAG, "onPageFinished--------------" + url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KLog.d(TAG, "onPageStarted--------------" + url);
            // Only pages on the app's own server or on the start URI's host (the pages that
            // receive credentials) may use the APP and methods interfaces. Because the flag is set
            // again at every page start, moving to another host turns the bridges off, and moving
            // back turns them on.
            webBean.appPage = headersFor(url) == extraHeaders;//只有应用自己服务器或本页起始地址上的页面（收到凭证的页面）能用 APP 和 methods 接口
        }
    }

    /**
     * Default Chrome client; only logs titles and progress and keeps the base behaviour.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String inTitle) {
            super.onReceivedTitle(view, inTitle);
            Log.e(TAG, "onReceivedTitle: 继承系统 " + inTitle);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i(TAG, "onProgressChanged:  系统进度 " + newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Pay-mode Chrome client; it only logs and does not call the base methods.
     */
    public class WXChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Log.i(TAG, "onReceivedTitle: 有区别？ " + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i(TAG, "onProgressChanged: 有区别？ " + newProgress);
        }
    }

    /**
     * Receives payment outcomes on the main thread. pay_success first offers the bind-phone dialog
     * for the after-charge case, and the success toast and close happen only in its callback.
     * pay_error only shows a toast and leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PayIsSuccessEvent event) {
        Log.d(TAG, "onEventBus: pay---111");
        if (event == null) {
            return;
        }

        if (event.type.equals("pay_success")) {
            Log.e("------lin------", "pay_success");
            BindPhoneHelper.getInstance(this).showBindPhoneDialog(BindPhoneHelper.CHARGE_AFTER, new BindPhoneHelper.ShowBindPhoneCallback() {
                @Override
                public void onResult(Boolean result) {
                    Log.e("mmmmmmmm", "pay_success");
                    ToastUtil.showShortToastCenter("支付成功");
                    finishActivity();
                }
            });
        } else if (event.type.equals("pay_error")) {
            Log.e("mmmmmmmm", "pay_error");
            ToastUtil.showShortToastCenter("支付失败");
        } else if (event.type.equals("first_special")) {
            // first_special clears the stored system parameter of that name: the JSON saved under
            // GET_SYS_PARAM is parsed, first_special is emptied, and the object is written back as
            // JSON.
            SysParamBean paramBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
            paramBean.first_special = "";
            String message = new Gson().toJson(paramBean, SysParamBean.class);
            new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, message);
        }
    }

    /**
     * Pay-mode client. It only replaces URL routing and SSL handling; onPageStarted and the other
     * page callbacks come from WebViewClient above. Unmatched URLs return false, so the WebView
     * loads them itself without extraHeaders.
     */
    private class MyWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "shouldOverrideUrlLoading:重写的东东 " + url);
            if (url.contains("goto://")) {
                url = url.replace("goto://", "");
                if (url.contains("pay_vip_list_h5")) {
                    Intent intent = new Intent(getApplicationContext(), PayWebActivity.class);
                    intent.putExtra("URI", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                    intent.putExtra("URI", url);
                    Bundle bundle = new Bundle();
                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                FastPayWebActivity2.this.finish();
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToastCenter("微信支付失败");
                }
                // Going back leaves the page that produced the WeChat pay URL, so the user does
                // not return to it after WeChat.
                if (webView != null) {
                    webView.goBack();
                }
                return true;
            } else if (url.startsWith("wxpay://app/pay")) {
                String payInfo = url.replace("wxpay://app/pay:", "");
                WxpayUtil.weixinPay(PayInfoH5.getWeixinPayReq(new Gson().fromJson(payInfo, PayInfoH5.class)), new WxpayResultListener() {
                    @Override
                    public void payResult(PayResp resp) {
                        String prepayId = resp.prepayId;
                        FastPayWebActivity2.this.finishActivity();
                    }

                    @Override
                    public void onError(int code) {
                        Toast.makeText(getApplicationContext(), MiChatApplication.getContext().getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getApplicationContext(), MiChatApplication.getContext().getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void notSupport() {
                        Toast.makeText(getApplicationContext(), MiChatApplication.getContext().getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                    }
                });
                return true;

            } else if (url.startsWith("alipay://app/pay:")) {
                String payInfo = url.replace("alipay://app/pay:", "");
                // The Alipay order string arrives Base64-encoded after the prefix, and its decoded
                // bytes are passed to AlipayUtil. The result text is only shown as a toast and
                // does not close the screen.
                String orderInfo = new String(EncodeUtil.base64Decode(payInfo));
                AlipayUtil.aliPay(FastPayWebActivity2.this, orderInfo, new AlipayResultListener() {
                    @Override
                    public void payResult(String result) {
                        Log.i("gggg", "payResult: " + result);
                        ToastUtil.showShortToastCenter(FastPayWebActivity2.this, result);
                        if (!result.equals(MiChatApplication.getContext().getResources().getString(R.string.pay_success))) {
                            return;
                        }
                    }
                });
                return true;

            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                    if (!"isH5Pay=isH5Pay".equals(mWxPay)) {
                        finishActivity();
                    } else {
                        if (webView != null) {
                            webView.goBack();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            } else if (url.startsWith("web://")) {
                // Same as the general client: the stripped address opens in WebActivity in pay
                // mode while this screen stays.
                url = url.replace("web://", "");
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("URI", url);
                Bundle bundle = new Bundle();
                bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
            } else if (url.startsWith("mqqwpa://")) {
                // QQ chat links are opened in QQ when it is installed, otherwise a toast shows;
                // returning false still lets the WebView try the URL.
                if (AppUtil.isInstallApp(getApplicationContext(), "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    showShortToast("本机未安装QQ应用");
                }
                return false;
            } else if (url.startsWith("tel://")) {
                // Opens the dialer as in the general client, but returns false.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url.replace("tel://", "")));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return false;
            } else if (url.contains("pay_list_h5")) {
                // Charge list pages move to WebActivity in pay mode and this screen finishes.
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("URI", url);
                Bundle bundle = new Bundle();
                bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                intent.putExtras(bundle);
                startActivity(intent);
                FastPayWebActivity2.this.finish();
                return true;

            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // In pay mode, any certificate error stops the load.
            handler.cancel(); //证书错误时取消加载
        }
    }


    /**
     * Back always closes the screen through finishActivity, with no history navigation inside the
     * WebView.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private int mRequestCode = 19;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from that screen refreshes the personal page through EventBus
        // and closes this one; a cancel leaves it open.
        if (requestCode == mRequestCode && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
            finishActivity();
        }
    }

}
