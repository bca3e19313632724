/*
 * Hosts one web page in a WebView and links it to native screens, voice and video calls, gifts,
 * face verification and payments; the page URL, title and optional right-hand button come from the
 * launching Intent. initView builds a header map holding the user agent and the account
 * credentials, picks one of two client pairs depending on the "wx_pay" extra, registers the "APP"
 * and "methods" JavaScript interfaces, and loads the URI. headersFor decides for each URL whether
 * the credentials are sent, and onPageStarted reuses that decision to set webBean.appPage, which
 * each Methods entry point checks before acting. Back actions from the title bar or the hardware
 * key step back through WebView history and a matching title stack, or finish the activity. An
 * UnRegisterAccountEvent makes the next back action restart the app instead.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.event.RefreshWebEvent;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.api.NewTopicApi;
import com.zallero.findmee.common.base.BaseHttpService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.entity.WebBean;
import com.zallero.findmee.common.event.UnRegisterAccountEvent;
import com.zallero.findmee.common.pay.PayBlock;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.harem.ConferringBean;
import com.zallero.findmee.harem.ConfirmDialog;
import com.zallero.findmee.harem.HaremConferringService;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FloatViewService;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.impush.imevent.MessageEvent;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.ocr.FaceVerifyHelper;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.PayInfoH5;
import com.zallero.findmee.personal.ui.activity.AddLoveStoryActivity;
import com.zallero.findmee.personal.ui.activity.LoveStoryMyActivity;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.CommonCallHelper;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.FaceAuthHelper;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebActivity extends MichatBaseActivity {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = getClass().getName();

    @BindView(R.id.iv_title_close)
    ImageView ivTitleClose;
    @BindView(R.id.iv_title_goback)
    ImageView ivTitleGoback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reghttitle)
    TextView tvReghttitle;
    @BindView(R.id.iv_reload)
    ImageView ivReload;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Replaced in getIntentData by the Intent extras, which can be null when an extra is absent.
     */
    private String title = "";
    private String uri;
    private String righttitle = "";
    private String righturl = "";

    /**
     * Headers sent with loads of pages on the app's own host. onPageStarted compares this exact
     * object by reference with what headersFor returns, so it must stay one shared instance.
     */
    Map<String, String> extraHeaders;
    /**
     * Set false by onReceivedError and true again at the next page start. While false,
     * setLeftclose will not show the close button and onReceivedTitle does not record the
     * URL-to-title pair.
     */
    private boolean loadingisok = true;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_webview_title)
    RelativeLayout rlWebviewTitle;
    /**
     * Maps a page URL to the title last received for it; filled only while loadingisok is true.
     */
    Map<String, String> urlandtitle;
    @BindView(R.id.webviewprogress)
    ProgressBar webviewprogress;
    /**
     * Cleared when the invitation page is opened and the floating view is told to hide.
     */
    private boolean isShow = true;
    /**
     * True while the current page title is exactly the recharge-center title. A tap on the
     * right-hand text then opens the customer-service chat instead of righturl.
     */
    private boolean isShowToService = false;
    /**
     * Armed by UnRegisterAccount. The next close tap, back tap or back key resets it and calls
     * webBean.restartApp instead of navigating.
     */
    private boolean backReStart = false;
    /**
     * Created in setWebSettings and registered as "APP". Its appPage flag, set on every page
     * start, gates each Methods call.
     */
    private WebBean webBean;
    /**
     * The "wx_pay" extra. Only "isH5Pay=isH5Pay" or "wx_pay" switch the activity to the payment
     * clients.
     */
    private String mWxPay;

    /**
     * Reads the page parameters from the Intent and prepares the WeChat pay SDK, so the wxpay
     * branch of MyWebviewClient can call WxpayUtil later.
     */
    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra("title");
        uri = getIntent().getExtras().getString("URI");
        righttitle = getIntent().getExtras().getString("righttitle");
        righturl = getIntent().getExtras().getString("righturl");
        PayBlock.getInstance().initWechatPay(TLSConfiguration.WX_APP_ID);
        WxpayUtil.init(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        webView = null;
    }

    /**
     * Starts Umeng page analytics under the page title; onPause ends the same page name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    /**
     * Ignored once the activity is finishing, so a closing screen does not arm a restart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnRegisterAccount(UnRegisterAccountEvent unRegisterAccountEvent) {
        if (LifeCycleUtil.isFinishing(this)) {
            return;
        }
        backReStart = true;
    }

    @Override
    protected void initView() {
        setImmersive(true, -1);
        extraHeaders = new HashMap<>();
        urlandtitle = new HashMap<>();
        mWxPay = getIntent().getStringExtra("wx_pay");
        extraHeaders.put("User-Agent", BaseHttpService.getUserAgent());
        // Each credential falls back to the value from UserSession when the AppConstants field is
        // still null.
        extraHeaders.put("X-API-PASSWORD", AppConstants.SELF_PASSWORD == null ? UserSession.getPassword() : AppConstants.SELF_PASSWORD);
        extraHeaders.put("X-API-USERID", AppConstants.SELF_ID == null ? UserSession.getUserid() : AppConstants.SELF_ID);
        extraHeaders.put("language", "cn");

        ivTitleGoback.setVisibility(View.VISIBLE);

        // Before any load the history is empty, so this hides the close button until a later page
        // allows going back.
        setLeftclose(webView.canGoBack());

        // The right-hand text appears only when the Intent supplied one. setRighttitle then hides
        // it again whenever the WebView can go back.
        if (!StringUtil.isEmpty(righttitle)) {
            tvReghttitle.setText(righttitle);
            setRighttitle(webView.canGoBack());
        } else {
            tvReghttitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(title)) {
            setTvTitle(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            setTvTitle("");
        }

        // Only the love-story list page gets the right icon. A tap does nothing unless
        // UserLoginHelper reports a logged-in user.
        if (!TextUtils.isEmpty(uri) && uri.equals(NewTopicApi.getInstance().LOVE_STORY(MiChatApplication.HOST))) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setOnClickListener(v -> {
                if (!UserLoginHelper.isLogin(WebActivity.this)) {
                    return;
                }
                // 去我的爱情故事列表
                startActivity(new Intent(WebActivity.this, LoveStoryMyActivity.class));
            });
        }
        // 移除系统默认注入的js接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // JavaScript is enabled and the "APP" bridge is added here, before the clients and the
        // "methods" bridge are set.
        setWebSettings(webView);

        // A null extra or any other value selects the plain WebViewClient and WebChromeClient
        // pair. "wx_pay" or "isH5Pay=isH5Pay" selects MyWebviewClient with WXChromeClient, which
        // adds the chat and payment schemes.
        if (mWxPay == null || !(mWxPay.equals("isH5Pay=isH5Pay") || mWxPay.equals("wx_pay"))) {
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
        } else {
            webView.setWebViewClient(new MyWebviewClient());
            webView.setWebChromeClient(new WXChromeClient());
        }


        // Calls through this bridge do nothing unless the page that last started loading is on the
        // app's host.
        webView.addJavascriptInterface(new Methods(), "methods");

        //判断是否是邀请界面，若是就隐藏FloatView
        if (HttpApi.INVITATION.equals(uri)) {
            // Broadcasts a hide request to the floating-view receiver so it does not cover the
            // invitation page.
            Intent intent = new Intent();
            intent.setAction("com.liang.lib.ACTIVE_NUMBER");
            intent.putExtra(FloatViewService.FLOAT_MSG, FloatViewService.HIDE_RECEIVER);
            sendBroadcast(intent);
            isShow = false;
        }
        if (!StringUtil.isEmpty(uri)) {
            if (uri.contains("web://")) {
                uri = uri.replace("web://", "");
            }
            // In pay mode on Android release 4.4.3 or 4.4.4, a script stub is loaded with
            // HttpApi.BASE_URL as its base instead of calling loadUrl, and the stub redirects to
            // the URI. JSONObject.quote turns the URI into an escaped JavaScript string literal.
            // No extra headers are sent on this path, and the chrome client is swapped for the
            // plain one.
            if ((mWxPay != null && (mWxPay.equals("isH5Pay=isH5Pay") || mWxPay.equals("wx_pay"))) && ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE))) {
                webView.setWebChromeClient(new WebChromeClient());
                webView.loadDataWithBaseURL(HttpApi.BASE_URL, "<script>window.location.href=" + JSONObject.quote(uri) + ";</script>", "text/html", "utf-8", null);
            } else {
                // The Referer is put into the shared map, so it goes with every later load.
                // headersFor keeps it even in the copies made for foreign hosts.
                extraHeaders.put("Referer", HttpApi.BASE_URL);//安卓4.4无法设置referer
                webView.loadUrl(uri, headersFor(uri));
                Log.d("TAG", "startFloatWindows: WebActivity");
            }
        }


    }


    /**
     * Turns off file access, fixes the text zoom at 100 and turns on DOM storage. Mixed content is
     * allowed only in compatibility mode, on Lollipop and later. A failure in the try block is
     * only logged, and the remaining defaults stay in place.
     */
    private void setWebSettings(WebView webView) {
        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setAllowFileAccess(false); //设置访问文件权限
        webViewSettings.setSavePassword(false);
        webViewSettings.setUserAgentString(BaseHttpService.getUserAgent());
        webViewSettings.setJavaScriptEnabled(true);
        // Creating the bridge object here ties its lifetime to this WebView; appPage starts out as
        // whatever WebBean sets.
        webBean = new WebBean(this);
        webView.addJavascriptInterface(webBean, "APP");
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js打开新窗口
        webViewSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webViewSettings.setDefaultTextEncodingName("utf-8");
        webView.getSettings().setTextZoom(100);//字体大小恒定
        try {
            webView.getSettings().setDomStorageEnabled(true);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//混合模式
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns extraHeaders itself only when the URL's host equals the base host, ignoring case, or
     * ends with "." plus the base host. For a base host H, "H" and "m.H" match, but "xH" does not
     * because the dot is required. Any other URL, or a null or host-less one, gets a fresh copy
     * with both credential headers removed. Callers rely on this object identity.
     */
    private Map<String, String> headersFor(String url) {
        String baseHost = Uri.parse(HttpApi.BASE_URL).getHost();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null && baseHost != null
                && (host.equalsIgnoreCase(baseHost) || host.toLowerCase().endsWith("." + baseHost.toLowerCase()))) {
            return extraHeaders;
        }
        Map<String, String> headers = new HashMap<>(extraHeaders);
        headers.remove("X-API-PASSWORD");
        headers.remove("X-API-USERID");
        return headers;
    }


    /**
     * Titles in the order they were received, and the index of the one shown. The chrome clients
     * push a title and advance mIndex for each title they receive; backText steps back.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private int mIndex = -1;


    /**
     * Moves the index back one title and shows that title, if it is not the last entry. With three
     * titles received (size 3, mIndex 2), one back gives mIndex 1 and shows entry 1. With no
     * titles, mIndex stays -1, and -1 >= -1 returns before get(-1) is reached. At index 0 it does
     * not decrement any further.
     */
    private void backText() {
        if (mIndex >= 1)
            mIndex--;
        if (mIndex >= mTitleList.size() - 1)
            return;
        setTvTitle(mTitleList.get(mIndex));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean hasTitleBar() {
        // The layout supplies its own title bar (rl_webview_title), so the base class's bar is
        // turned off.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the title-bar taps: close, back, the right-hand text, and reload after a failed
     * load.
     */
    @OnClick({R.id.iv_title_close, R.id.iv_title_goback, R.id.tv_reghttitle, R.id.iv_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_close:
                // A pending restart takes priority over closing; the flag is consumed, so only one
                // restart is triggered per event.
                if (backReStart) {
                    backReStart = false;
                    if (webBean != null) {
                        webBean.restartApp();
                    }
                    return;
                }
                finishActivity();
                break;
            case R.id.iv_title_goback:
                if (backReStart) {
                    backReStart = false;
                    if (webBean != null) {
                        webBean.restartApp();
                    }
                    return;
                }
                // Going back in the WebView and calling backText together keep the title stack in
                // step with the history.
                if (webView.canGoBack()) {
                    webView.goBack();
                    backText();
                } else {
                    finishActivity();
                }
                break;
            case R.id.tv_reghttitle:
                // Taps closer together than 500 ms are dropped, so one burst of taps does not send
                // the service message twice.
                if (FastClickUtil.isFastClick(500)) {
                    return;
                }
                // On the recharge-center page, the first tap sends a fixed text to the online
                // service account over IM and opens that chat whether sending succeeds or fails.
                // isSendToService blocks a second send, so later taps open the chat directly.
                if (isShowToService) {
                    if (!isSendToService) {
                        isSendToService = true;
                        LoadDialog.showLoadDialog(getSupportFragmentManager(), "寻找客服...");
                        TIMMessage timMessage = new TextMessage("我遇到了充值问题").getMessage();

                        TIMManager.getInstance().getConversation(TIMConversationType.C2C, AppConstants.KEFU_ONLINE_ACCOUTN).sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                if (LifeCycleUtil.isFinishing(WebActivity.this)) {
                                    return;
                                }
                                LoadDialog.hideLoadDialog();
                                OtherUserInfoReqParam otherInfoReqParam = new OtherUserInfoReqParam();
                                otherInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                                ChatIntentManager.navToMiChatActivity(WebActivity.this, otherInfoReqParam);
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                // The new message is passed on before the finishing check, so the
                                // conversation list learns about it even if this screen has
                                // closed.
                                MessageEvent.getInstance().onNewMessage(timMessage, timMessage.getConversation());
                                if (LifeCycleUtil.isFinishing(WebActivity.this)) {
                                    return;
                                }
                                LoadDialog.hideLoadDialog();
                                OtherUserInfoReqParam otherInfoReqParam = new OtherUserInfoReqParam();
                                otherInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                                ChatIntentManager.navToMiChatActivity(WebActivity.this, otherInfoReqParam);
                            }
                        });
                    } else {
                        OtherUserInfoReqParam otherInfoReqParam = new OtherUserInfoReqParam();
                        otherInfoReqParam.userid = AppConstants.KEFU_ONLINE_ACCOUTN;
                        ChatIntentManager.navToMiChatActivity(WebActivity.this, otherInfoReqParam);
                    }

                    return;
                }
                // Nothing to open without a righturl. Internal tags are routed to native screens
                // by PaseJsonData; anything else is loaded here, and the button is hidden
                // afterwards.
                if (StringUtil.isEmpty(righturl)) {
                    return;
                }
                if (CheckValidUtil.isIntermal(righturl)) {
                    PaseJsonData.parseWebViewTag(righturl, this);
                } else {
                    tvReghttitle.setVisibility(View.GONE);
                    righturl = righturl.replace("web://", "");
                    webView.loadUrl(righturl, headersFor(righturl));
                }
                break;
            case R.id.iv_reload:
                // The reload icon is hidden until onReceivedError shows it again for a failed
                // load.
                ivReload.setVisibility(View.GONE);
                webView.reload();
                break;
            default:
                break;
        }
    }

    /**
     * Latches true after the first service message and is never reset while this activity lives.
     */
    private boolean isSendToService = false;


    /**
     * Truncates titles longer than eight characters. A ten-character title is shown as its first
     * eight characters followed by "...", eleven characters in all.
     */
    private void setTvTitle(String titleStr) {
        Log.i("titleStr", titleStr);
        if (titleStr.length() > 8) {
            titleStr = titleStr.substring(0, 8) + "...";
        }
        tvTitle.setText(titleStr);
    }

    /**
     * Shows the close button only when there is history to go back through and the last load did
     * not fail. When a load failed, onReceivedError has already hidden it, and this leaves it that
     * way.
     */
    public void setLeftclose(boolean canGoBack) {
        if (canGoBack) {
            if (loadingisok)
                ivTitleClose.setVisibility(View.VISIBLE);
        } else {
            ivTitleClose.setVisibility(View.GONE);
        }
    }


    /**
     * The right-hand text is hidden while inside history and shown again at the first page for any
     * non-null righttitle.
     */
    public void setRighttitle(boolean canGoBack) {
        if (canGoBack) {
            tvReghttitle.setVisibility(View.GONE);
        } else {
            if (righttitle != null) {
                tvReghttitle.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backReStart) {
                backReStart = false;
                if (webBean != null) {
                    webBean.restartApp();
                }
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                backText();
                return true;
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets other screens ask this page to reload after their data changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshWebEvent event) {
        if (event != null) {
            Log.e("tag", "onEventBusweb");
            webView.reload();
        }
    }

    /**
     * Request code 0x13 (19) for the exchange screen. A RESULT_OK there refreshes the personal
     * fragment and closes this page.
     */
    private int mRequestCode = 0X13;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new RefreshUnReadEvent.RefreshPersonalFragment());
            finishActivity();
        }
        // A successful face verification reloads the page so it shows the new verification state.
        if (requestCode == FaceVerifyHelper.REQUEST_FACE_VERIFY && resultCode == Activity.RESULT_OK) {
            webView.reload();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddLoveStoryActivity.CloseWebView event) {
        finishActivity();
    }


    /**
     * Methods.call posts this event instead of calling directly, because JavaScript interface
     * methods run on the WebView's bridge thread; this subscriber runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CommonCallHelper.CallBean bean) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("userId", bean.getUserId());
        m.put("isVideo", bean.getIsVideo());
        m.put("inMode", bean.getInMode());
        CommonCallHelper.call(this, m);
    }


    /**
     * Calls MiChatApplication.needMoveTaskToBack before finishing whenever
     * FastPayWebActivity2.instance is not among the app's live activities.
     */
    private void finishActivity() {
        if (!MiChatApplication.getContext().getAllActivity().contains(FastPayWebActivity2.instance)) {
            MiChatApplication.needMoveTaskToBack();
        }
        finish();
    }


    /**
     * Methods exposed to page JavaScript as "methods". Each one returns at once unless
     * webBean.appPage is true, so only pages from the app's own host can trigger them.
     */
    private final class Methods {
        @JavascriptInterface
        public void toMyLoveStoryList() {
            if (!webBean.appPage) return;
            // 去我的爱情故事列表
            startActivity(new Intent(WebActivity.this, LoveStoryMyActivity.class));
        }

        @JavascriptInterface
        public void call(String isVideo, String userId, String inMode) {
            if (!webBean.appPage) return;
            // Hands the call request to the main-thread EventBus subscriber above, with the
            // arguments in that subscriber's order.
            EventBus.getDefault().post(new CommonCallHelper.CallBean(userId, isVideo, inMode));
        }

        @JavascriptInterface
        public void getTargetUserId(String targetUserId, String bothStep) {
            if (!webBean.appPage) return;
            // Opens the love-story editor for the target user, passing both strings through
            // unchanged.
            Intent intent = new Intent(WebActivity.this, AddLoveStoryActivity.class);
            intent.putExtra("targetUserId", targetUserId);
            intent.putExtra("bothStep", bothStep);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toLove(String tag) {
            if (!webBean.appPage) return;
            PaseJsonData.parseWebViewTag(tag, WebActivity.this);
        }

        @JavascriptInterface
        public void Finish() {
            if (!webBean.appPage) return;
            finishActivity();
        }

        @JavascriptInterface
        public void setUserAvatar01(String url) {
            if (!webBean.appPage) return;
            // Passes this WebView along so the face-auth helper can report back into the page.
            FaceAuthHelper.getInstance().faceAuthStepOne(WebActivity.this, webView, url);
        }

        @JavascriptInterface
        public void ToAuth() {
            if (!webBean.appPage) return;
            // Opens the face-auth screen with the user's own head image, then closes this page.
            UserIntentManager.navToFaceAuthActivity(WebActivity.this, AppConstants.SELF_HEAD_URL);
            finishActivity();
        }


        @JavascriptInterface
        public void GetRealAuthParam01(String getJson) {
            if (!webBean.appPage) return;
            Log.d(TAG, "GetRealAuthParam01: " + getJson);
            // Starts verification from the page's JSON. On completion it calls the page function
            // copyrefresh01, unless the activity has been destroyed and webView cleared. The code
            // and message arguments are not passed to the page.
            FaceVerifyHelper.getInstance(WebActivity.this).startFaceVerify3(getJson, (code, message) -> {
                //完成回调
                Log.d(TAG, "GetRealAuthParam01: 1111111111111");
                if (webView != null) {
                    webView.loadUrl("javascript:copyrefresh01()");
                }
            });
        }

        @JavascriptInterface
        public void BindWX() {
            if (!webBean.appPage) return;
            // Opens system settings with mode 1 so the user can bind WeChat.
            UserIntentManager.navToSystemSetting(WebActivity.this, 1);
        }

        @JavascriptInterface
        public void ToFaceVerify() {
            if (!webBean.appPage) return;
            FaceVerifyHelper.getInstance(WebActivity.this).startVerify();
        }

        @JavascriptInterface
        public void ToWeb(String tag) {
            if (!webBean.appPage) return;
            // Unlike toLove, this closes the page after routing the tag.
            PaseJsonData.parseWebViewTag(tag, WebActivity.this);
            finishActivity();
        }

        @JavascriptInterface
        public void toPayDialog(String giftData) {
            if (!webBean.appPage) return;
            // Ignores a null payload or a finishing activity, since the gift dialog needs a live
            // host.
            if (giftData == null || LifeCycleUtil.isFinishing(WebActivity.this)) {
                return;
            }
            SendGiftUtil sendGiftUtil = new SendGiftUtil();
            sendGiftUtil.analysisGiftData(WebActivity.this, giftData, 0x7B);
        }

        @JavascriptInterface
        public void BestowedOnGirl(String jsonstr) {
            if (!webBean.appPage) return;
            try {


                Gson gson = new Gson();
                // Parses the page's JSON into a medal entry. A gift_id of "0" builds the dialog
                // from the price alone; any other id builds it from the whole entry.
                final ConferringBean.DataBean.MedalListBean bean = gson.fromJson(jsonstr, ConferringBean.DataBean.MedalListBean.class);
                ConfirmDialog confirmDialog;
                //赠送勋章
                if ("0".equals(bean.getGift_id())) {
                    confirmDialog = ConfirmDialog.getInstance(bean.getGift_price());
                } else {
                    confirmDialog = ConfirmDialog.getInstance(bean);
                }
                confirmDialog.setOnConfirmConfrringListener(new ConfirmDialog.OnConfirmConferringListener() {
                    @Override
                    public void toConferring(String remarher, String userid) {

                        // Sends the remark to the entry's user_id. Success shows the server text
                        // and reloads the page. Error code 104 passes the error message to
                        // SendGiftUtil as gift data; any other error is shown as a toast.
                        HaremConferringService.getService().conferring(bean.getUser_id(), remarher, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                if (LifeCycleUtil.isFinishing(WebActivity.this)) {
                                    return;
                                }
                                ToastUtil.showShortToastCenter(result);
                                webView.reload();
                            }

                            @Override
                            public void onFail(int errCode, String message) {
                                if (LifeCycleUtil.isFinishing(WebActivity.this)) {
                                    return;
                                }
                                if (errCode == 104) {
                                    SendGiftUtil sendGiftUtil = new SendGiftUtil();
                                    sendGiftUtil.analysisGiftData(WebActivity.this, message, 0x7B);
                                } else {
                                    ToastUtil.showShortToastCenter(message);
                                }
                            }
                        });
                    }
                });

                confirmDialog.show(getSupportFragmentManager(), "ConfirmDialog");
            } catch (Exception e) {
                // Parse or dialog failures are shown to the user as the exception text.
                ToastUtil.showShortToastCenter(e.toString());
            }

        }
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {
        /**
         * Hides the right-hand text on real-name verification pages. An exact recharge-center
         * title switches the text to the contact-service action; any other title turns that mode
         * off.
         */
        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);
            if (titleStr.contains("实名认证")) {
                tvReghttitle.setVisibility(View.GONE);
            }

            if ("充值中心".equals(titleStr)) {
                isShowToService = true;
                tvReghttitle.setVisibility(View.VISIBLE);
                tvReghttitle.setText("联系客服");
            } else {
                isShowToService = false;
            }
            // Records the title against the current URL. After the put, each pass of the loop sets
            // the shown title to titleStr, either from the entry just stored or from the else
            // branch, so the visible title ends up as titleStr.
            if (loadingisok) {
                urlandtitle.put(view.getUrl(), titleStr);
                if (urlandtitle.size() > 0) {
                    Iterator<Map.Entry<String, String>> iterator = urlandtitle.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> next = iterator.next();
                        if (view.getUrl().equals(next.getKey())) {
                            setTvTitle(next.getValue());
                        } else {
                            setTvTitle(titleStr);
                        }
                    }
                } else {
                    setTvTitle(titleStr);
                }
            }
            // The title is pushed even after a failed load, so the stack grows by one for each
            // title received, matching the count backText walks back through.
            mTitleList.add(titleStr);
            mIndex++;
        }

        // 显示加载进度
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Hides the bar when loading completes and shows it again for any value below 100.
            if (progress == 100) {
                webviewprogress.setVisibility(View.GONE);
            } else {
                if (webviewprogress.getVisibility() == View.GONE)
                    webviewprogress.setVisibility(View.VISIBLE);

                webviewprogress.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }

    }

    /**
     * Chrome client used in pay mode. It ignores progress and shows the title without the
     * eight-character truncation or URL map, but keeps the title stack and the recharge-center
     * switch.
     */
    public class WXChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String titleStr) {

            mTitleList.add(titleStr);
            mIndex++;
            tvTitle.setText(titleStr);
            if ("充值中心".equals(titleStr)) {
                isShowToService = true;
                tvReghttitle.setVisibility(View.VISIBLE);
                tvReghttitle.setText("联系客服");
            } else {
                isShowToService = false;
            }
        }
    }

    // 回调
    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KLog.d("nicaia", "onPageStarted--------------" + url);
            webBean.appPage = headersFor(url) == extraHeaders;//只有应用自己服务器上的页面（收到凭证的页面）能用 APP 和 methods 接口
            loadingisok = true;
            ivReload.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            loadingisok = false;
            ivTitleClose.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            KLog.d("fuyan", url);
            if(url.contains("in://addtrend")){
                //添加动态
                Intent intent = new Intent(WebActivity.this, MyselfUserInfoActivity.class);
                intent.putExtra("action", "action_trend");
                startActivity(intent);
                return  true;
            }
            if(url.contains("in://myphotos")){
                //设置相册
                Intent intent = new Intent(WebActivity.this, MyselfUserInfoActivity.class);

                intent.putExtra("action", "action_photo");
                startActivity(intent);
                return  true;
            }
            int hitType = hitTestResult.getType();
            Log.e(TAG, "shouldOverrideUrlLoading:android " + url + "   hitType=" + hitType);
            // A hit type of 0 (HitTestResult.UNKNOWN_TYPE) means no tapped element, as with
            // redirects or script navigation. The WebView then loads the URL itself, without the
            // extra headers or the scheme routing below.
            if (hitType == 0) {
                return false;
            } else {
                if (!StringUtil.isEmpty(url)) {
                    // Opens WeChat's launcher activity when the app is installed and supported;
                    // otherwise shows a toast. Either way the URL is consumed by the return true
                    // after this chain.
                    if (url.contains("wx_public://")) {//微信公众号
                        if (WxpayUtil.isWXAppInstalledAndSupported(WxpayUtil.getmIWXAPI())) {
                            Intent intentwxpublic = new Intent();
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intentwxpublic.setAction(Intent.ACTION_MAIN);
                            intentwxpublic.addCategory(Intent.CATEGORY_LAUNCHER);
                            intentwxpublic.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentwxpublic.setComponent(cn);
                            startActivityForResult(intentwxpublic, 0);
                        } else {
                            Toast.makeText(WebActivity.this, getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reloads http and https links through loadUrl so headersFor can attach
                        // the credentials for app-host pages only.
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            view.loadUrl(url, headersFor(url));
                            return true;
                        } else if (url.startsWith("goto://")) {
                            // The target opens in a new pay-mode activity: PayWebActivity for the
                            // VIP list page, otherwise another WebActivity. This page then
                            // finishes. An empty target after stripping is consumed without any
                            // action.
                            url = url.replace("goto://", "");
                            if (!url.isEmpty()) {
                                if (url.contains("pay_vip_list_h5")) {
                                    Intent intent = new Intent(WebActivity.this.getApplicationContext(), PayWebActivity.class);

                                    intent.putExtra("URI", url);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                    intent.putExtras(bundle);

                                    WebActivity.this.startActivity(intent);

                                } else {
                                    Intent intent = new Intent(WebActivity.this.getApplicationContext(), WebActivity.class);
                                    intent.putExtra("URI", url);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                    intent.putExtras(bundle);
                                    WebActivity.this.startActivity(intent);
                                }
                                finishActivity();
                            }
                            return true;
                        } else if (url.startsWith("in://")) {
                            if (url.contains("in://exchange")) {
                                Intent intent = new Intent(WebActivity.this, ReflectMessageActivity.class);
                                intent.putExtra("product_id", url.substring(url.indexOf("?") + 1, url.length()).replace("product_id=", ""));
                                WebActivity.this.startActivityForResult(intent, mRequestCode);
                            } else {
                                PaseJsonData.parseWebViewTag(url, WebActivity.this);
                            }
                            return true;
                        } else if (url.startsWith("web://")) {
                            url = url.replace("web://", "");
                            webView.loadUrl(url, headersFor(url));
                            return true;
                        } else if (url.startsWith("mqqwpa://")) {
                            if (AppUtil.isInstallApp(WebActivity.this, "com.tencent.mobileqq")) {
                                Uri uri = Uri.parse(url);
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } else {
                                showShortToast("本机未安装QQ应用");
                            }
                        } else if (url.startsWith("tel://")) {
                            Uri uri = Uri.parse("tel:" + url.replace("tel://", ""));
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (url.startsWith("weixin://wap/pay?")) {
                            try {
                                //微信支付详情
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
                            // Other schemes are passed to loadUrl with headersFor's headers, and
                            // false is also returned to the WebView.
                            view.loadUrl(url, headersFor(url));
                            return false;
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            if (!url.contains("/user/realname_index.php")) {
                setRighttitle(view.canGoBack());
            }
            setLeftclose(view.canGoBack());
            webviewprogress.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            KLog.d("nicaia", "onPageFinished--------------" + url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }
    }


    /**
     * URL routing for pay mode. It inherits page start, error and commit handling from
     * WebViewClient, but routes URLs without the hit-test check. URLs it does not match return
     * false and load normally.
     */
    private class MyWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e(TAG, "ee e shouldOverrideUrlLoading: " + url);
            if (url.startsWith("chat://")) {
                // Opens a chat with the service account whose id CheckValidUtil extracts from the
                // URL, after asking GetUnReadListTopUtils to handle that account's unread entry.
                String serviceUserId = CheckValidUtil.getCustomerServiceOnline(url);
                OtherUserInfoReqParam otherInfoReqParam = new OtherUserInfoReqParam();
                otherInfoReqParam.userid = serviceUserId;
                GetUnReadListTopUtils.getInstance().getUnReadTop(serviceUserId, null);
                ChatIntentManager.navToMiChatActivity(WebActivity.this, otherInfoReqParam);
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

                // After handing off to the pay app, going back moves the WebView off the page that
                // started the payment.
                if (webView != null) {
                    webView.goBack();
                }
                return true;
            } else if (url.startsWith("wxpay://app/pay")) {
                // Strips the prefix including its colon, leaving JSON such as "{...}" to be parsed
                // into PayInfoH5 and turned into a PayReq. Only a completed pay result closes the
                // page; errors, cancels and a missing app only show toasts.
                url = url.replace("wxpay://app/pay:", "");
                Gson gson = new Gson();
                PayInfoH5 payInfoH5 = gson.fromJson(url, PayInfoH5.class);
                PayReq request = PayInfoH5.getWeixinPayReq(payInfoH5);
                WxpayUtil.weixinPay(request, new WxpayResultListener() {
                    @Override
                    public void payResult(PayResp result) {
                        String prepayId = result.prepayId;

                        finishActivity();
                    }

                    @Override
                    public void onError(int error) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void notSupport() {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                    }
                });
                return true;
            } else if (url.startsWith("alipay://app/pay:")) {
                url = url.replace("alipay://app/pay:", "");
                // The text after the prefix is Base64-decoded into the order string, using the
                // platform default charset. The result text is shown as a toast.
                byte[] base64Decode = EncodeUtil.base64Decode(url);
                url = new String(base64Decode);
                AlipayUtil.aliPay(WebActivity.this, url, new AlipayResultListener() {
                    @Override
                    public void payResult(String result) {
                        ToastUtil.showShortToastCenter(WebActivity.this, result);

                        if (result.equals(getResources().getString(R.string.pay_success))) {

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
                    if ("isH5Pay=isH5Pay".equals(mWxPay)) {

                        backText();
                        if (webView != null) {
                            webView.goBack();
                        }
                    } else {
                        finishActivity();
                    }

                } catch (Exception e) {
                    Toast.makeText(WebActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            } else if (url.startsWith("in://")) {
                // Same exchange and tag routing as in WebViewClient, with the same product_id
                // extraction.
                if (url.contains("in://exchange")) {
                    Intent intent = new Intent(WebActivity.this, ReflectMessageActivity.class);
                    intent.putExtra("product_id", url.substring(url.indexOf("?") + 1, url.length()).replace("product_id=", ""));
                    WebActivity.this.startActivityForResult(intent, mRequestCode);
                } else {
                    PaseJsonData.parseWebViewTag(url, WebActivity.this);
                }
                return true;
            } else if (url.startsWith("web://")) {
                // Query parameters right_name and right_url on the stripped URL set the right-hand
                // text and its target. A parse failure is logged, and the URL is still loaded with
                // headersFor's headers.
                url = url.replace("web://", "");
                try {
                    Uri uri = Uri.parse(url);
                    String right_name = uri.getQueryParameter("right_name");
                    String right_url = uri.getQueryParameter("right_url");
                    if (right_name != null && right_name.length() > 0) {
                        tvReghttitle.setVisibility(View.VISIBLE);
                        tvReghttitle.setText(right_name);
                        righturl = right_url;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.loadUrl(url, headersFor(url));
                return true;
            } else if (url.startsWith("mqqwpa://")) {
                // Opens the link only when the com.tencent.mobileqq package is installed;
                // otherwise shows a toast.
                if (AppUtil.isInstallApp(WebActivity.this, "com.tencent.mobileqq")) {
                    Uri uri = Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    showShortToast("本机未安装QQ应用");
                }
            } else if (url.startsWith("tel://")) {
                Uri uri = Uri.parse("tel:" + url.replace("tel://", ""));
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Unmatched URLs, and the QQ and tel branches above, return false so the WebView loads
            // the URL itself.
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

}
