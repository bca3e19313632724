/*
 * Exercises the app's payment paths under Robolectric: a server answer parsed by SendGiftUtil, a
 * fastpay in-app link parsed by PaseJsonData, WeChat pay through WxpayUtil and WXPayEntryActivity,
 * Alipay through AlipayUtil, and three web pay screens built by open. One WxpayResultListener
 * records its callbacks in the shared events list. PayTask.answer is static: a test may change it
 * and the @After method puts it back. The web screen tests report page starts and link taps to
 * each screen's WebViewClient through startPage and followToAnotherSite before calling a bridge,
 * because whether the call finishes the screen depends on the page last reported started.
 */
package com.zallero.findmee.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.entity.WebBean;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.home.ui.activity.FastActivity;
import com.zallero.findmee.home.ui.activity.TanTanActivity;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.wxapi.WXPayEntryActivity;

import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Pay: a quick-pay answer opens the pay page; WeChat and Alipay answer unpaid unless the test sets paid; an H5 pay page's address is reached as given; the pay pages' bridges serve only the app's own pages. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Records what the WeChat listener heard, in call order. JUnit builds a new test instance for
     * each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Turns each callback into a string in events so that one assertion can check both which
     * callbacks arrived and their order. For example, onError with code -1 adds "error -1".
     */
    private final WxpayResultListener listener = new WxpayResultListener() {
        @Override
        public void payResult(PayResp resp) {
            events.add("paid");
        }

        @Override
        public void onError(int errCode) {
            events.add("error " + errCode);
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void notSupport() {
            events.add("notSupport");
        }
    };

    @After
    public void unpaid() {
        // The answer is static and outlives the test, so after each test it is set back to "4000",
        // the value the other tests expect. Otherwise the "9000" set by the Alipay test would
        // carry into later tests.
        PayTask.answer = "4000";
    }

    @Test
    public void quickPayAnswerOpensThePayPageForResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An answer with errno 104 and a quick_pay address in data, passed with type 2, must start
        // FastPayWebActivity2 for result. The asserts below check the class, the address passed as
        // URI, and the 2 passed as type.
        new SendGiftUtil().analysisGiftData(host, "{\"errno\":104,\"data\":{\"quick_pay\":\"https://pay.example/q?id=7\"}}", 2);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", started.getComponent().getClassName());
        assertEquals("https://pay.example/q?id=7", started.getStringExtra("URI"));
        assertEquals(2, started.getIntExtra("type", 0));
    }

    @Test
    public void fastPayLinkOpensTheQuickPayScreenWithItsProducts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The fastpay link carries a title and a productList JSON array in its query. The intent
        // it starts is used to build FastActivity, which must show the title and both product
        // names.
        PaseJsonData.parseWebViewTag("in://fastpay?title=金币不足&productList=[{\"id\":\"1\",\"fastname\":\"60金币\",\"price\":\"6\"},{\"id\":\"2\",\"fastname\":\"300金币\",\"price\":\"30\"}]", host);
        FastActivity fast = Robolectric.buildActivity(FastActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs the main looper's posted work so that the screen has filled its views before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = fast.getWindow().getDecorView();
        assertTrue(TestUsers.shows(screen, "金币不足"));
        assertTrue(TestUsers.shows(screen, "60金币") && TestUsers.shows(screen, "300金币"));
    }

    @Test
    public void wechatPayIsUnpaidAndItsEntryPageForwardsTheAnswer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WxpayUtil.init(host);
        // Here weixinPay reports notSupport first. The entry activity then forwards the
        // user-cancel response as onCancel, giving the events notSupport followed by cancel, and
        // finishes itself after answering.
        WxpayUtil.weixinPay(new PayReq(), listener);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertEquals(List.of("notSupport", "cancel"), events);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void alipayIsUnpaidUntilTheTestSetsPaid() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String success = host.getString(R.string.pay_success);
        // With the answer left as set, the result must differ from the pay_success string. After
        // the answer is set to "9000", it must equal that string.
        assertNotEquals(success, aliPay(host));
        PayTask.answer = "9000";
        assertEquals(success, aliPay(host));
    }

    /** On Android 4.4.3/4.4.4 an H5 pay page is reached through a script; an address with a double quote is navigated to as given. */
    @Test
    public void onAndroid444AnAddressWithAQuoteIsNavigatedToAsGiven() throws Exception {
        // ShadowBuild makes the release read 4.4.4 for this test only, which sends all three
        // screens down the script path.
        ShadowBuild.setVersionRelease("4.4.4");
        // The from value holds double quotes, so the address only comes back whole if the script
        // quotes it correctly.
        String uri = HttpApi.BASE_URL + "/pay/vip.php?from=\"banner\"";
        for (Class<? extends Activity> screen : List.of(PayWebActivity.class, FastPayWebActivity2.class, WebActivity.class)) {
            String script = shadowOf(webView(open(screen, uri, "isH5Pay=isH5Pay"))).getLastLoadDataWithBaseURL().data;
            // The text between href= and the last ;</script> must parse as one JSON value equal to
            // uri. For example, the quotes around banner must come back exactly as given.
            assertEquals(uri, new JSONTokener(script.substring(script.indexOf("href=") + 5, script.lastIndexOf(";</script>"))).nextValue());
        }
    }

    /** On an H5 pay page an in-app link opens its screen, as on the other web pages, and is not loaded as a page. */
    @Test
    public void anInAppLinkOnAnH5PayPageOpensItsScreen() {
        Activity pay = open(PayWebActivity.class, HttpApi.BASE_URL + "/pay/vip.php", "isH5Pay=isH5Pay");
        WebView web = webView(pay);
        String before = shadowOf(web).getLastLoadedUrl();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "in://tantan"));
        assertEquals(TanTanActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, shadowOf(web).getLastLoadedUrl());
    }

    /** A link to another site opens in the pay page; that site's page cannot use the app's bridge, the app's own pay page can. */
    @Test
    public void anotherSitesPageCannotUseTheAppsBridge() throws Exception {
        String own = HttpApi.BASE_URL + "/pay/vip.php";
        Activity pay = open(PayWebActivity.class, own, null);
        WebBean bridge = (WebBean) shadowOf(webView(pay)).getJavascriptInterface("APP");
        startPage(pay, own);
        followToAnotherSite(pay);
        bridge.finish(); // the other site's page calls APP.finish()
        // While the other site's page is the last one started, APP.finish must leave the pay
        // screen open. After the app's own page starts again, the same call closes it.
        assertFalse(pay.isFinishing());
        startPage(pay, own); // back on the app's page
        bridge.finish();
        assertTrue(pay.isFinishing());

        String quickPay = HttpApi.BASE_URL + "/pay/quick_pay.php"; // its 取消 calls methods.Finish()
        // The quick pay screen is checked through methods rather than APP, so its Finish method is
        // reached by reflection and the same page sequence is repeated.
        Activity quick = open(FastPayWebActivity2.class, quickPay, null);
        Object methods = shadowOf(webView(quick)).getJavascriptInterface("methods");
        Method finish = methods.getClass().getDeclaredMethod("Finish");
        finish.setAccessible(true);
        startPage(quick, quickPay);
        followToAnotherSite(quick);
        finish.invoke(methods);
        assertFalse(quick.isFinishing());
        startPage(quick, quickPay);
        finish.invoke(methods);
        assertTrue(quick.isFinishing());
    }

    private static Activity open(Class<? extends Activity> screen, String uri, String wxPay) {
        // The wx_pay value may be null. Intent keeps a null string extra under its key, so the
        // screen reads null for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("URI", uri).putExtra("wx_pay", wxPay);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView webView(Activity page) {
        // Pay screens are searched by the webview id, not by walking the tree, so every screen
        // opened here must hold a WebView with that id.
        return page.findViewById(R.id.webview);
    }

    /** The engine tells the page's client that a page starts loading in the view. */
    private static void startPage(Activity page, String url) {
        WebView web = webView(page);
        // The client is read from the shadow at each call, so whichever client the screen has set
        // by then receives the start.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
    }

    /** The user taps a link to another site on the page; the client loads it in the view and its page starts. */
    private static void followToAnotherSite(Activity page) {
        String link = "https://www.example.org/";
        WebView web = webView(page);
        // The anchor hit test result is set before the client is asked, so the client sees the
        // navigation as a tap on an anchor pointing at the link.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        client.onPageStarted(web, link, null);
    }

    private String aliPay(Activity host) throws Exception {
        // A one-slot array lets the lambda store the result, because a local variable captured by
        // a lambda must be effectively final.
        String[] result = new String[1];
        AlipayUtil.aliPay(host, "order", r -> result[0] = r);
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper on each
        // round so that a result posted to it is delivered. Returns null if no result arrives in
        // time.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
