package com.zallero.findmee.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.FastPayWebActivity2;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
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

import java.util.ArrayList;
import java.util.List;

/** Pay: a quick-pay answer opens the pay page; WeChat and Alipay answer unpaid unless the test sets paid; an H5 pay page's address is reached as given. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final List<String> events = new ArrayList<>();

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
        PayTask.answer = "4000";
    }

    @Test
    public void quickPayAnswerOpensThePayPageForResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new SendGiftUtil().analysisGiftData(host, "{\"errno\":104,\"data\":{\"quick_pay\":\"https://pay.example/q?id=7\"}}", 2);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", started.getComponent().getClassName());
        assertEquals("https://pay.example/q?id=7", started.getStringExtra("URI"));
        assertEquals(2, started.getIntExtra("type", 0));
    }

    @Test
    public void wechatPayIsUnpaidAndItsEntryPageForwardsTheAnswer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WxpayUtil.init(host);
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
        assertNotEquals(success, aliPay(host));
        PayTask.answer = "9000";
        assertEquals(success, aliPay(host));
    }

    /** On Android 4.4.3/4.4.4 an H5 pay page is reached through a script; an address with a double quote is navigated to as given. */
    @Test
    public void onAndroid444AnAddressWithAQuoteIsNavigatedToAsGiven() throws Exception {
        ShadowBuild.setVersionRelease("4.4.4");
        String uri = HttpApi.BASE_URL + "/pay/vip.php?from=\"banner\"";
        for (Class<? extends Activity> screen : List.of(PayWebActivity.class, FastPayWebActivity2.class)) {
            String script = shadowOf(webView(open(screen, uri, "isH5Pay=isH5Pay"))).getLastLoadDataWithBaseURL().data;
            assertEquals(uri, new JSONTokener(script.substring(script.indexOf("href=") + 5, script.lastIndexOf(";</script>"))).nextValue());
        }
    }

    private static Activity open(Class<? extends Activity> screen, String uri, String wxPay) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("URI", uri).putExtra("wx_pay", wxPay);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webview);
    }

    private String aliPay(Activity host) throws Exception {
        String[] result = new String[1];
        AlipayUtil.aliPay(host, "order", r -> result[0] = r);
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
