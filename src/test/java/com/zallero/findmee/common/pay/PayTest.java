package com.zallero.findmee.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.home.ui.activity.FastActivity;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Pay: a quick-pay answer opens the pay page; WeChat and Alipay answer unpaid unless the test sets paid. */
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
    public void fastPayLinkOpensTheQuickPayScreenWithItsProducts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaseJsonData.parseWebViewTag("in://fastpay?title=金币不足&productList=[{\"id\":\"1\",\"fastname\":\"60金币\",\"price\":\"6\"},{\"id\":\"2\",\"fastname\":\"300金币\",\"price\":\"30\"}]", host);
        FastActivity fast = Robolectric.buildActivity(FastActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = fast.getWindow().getDecorView();
        assertTrue(TestUsers.shows(screen, "金币不足"));
        assertTrue(TestUsers.shows(screen, "60金币") && TestUsers.shows(screen, "300金币"));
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
