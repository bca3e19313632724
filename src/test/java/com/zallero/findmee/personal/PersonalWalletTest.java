/*
 * Two wallet flows run against the test server. The first starts on the exchange web page: it
 * marks a link as tapped and calls the WebViewClient's override, which opens the withdraw screen.
 * There a filled request is confirmed in a dialog and refused for lack of coins. The second opens
 * the coin-pack list from its link, orders a pack found by its row text and pays with one chosen
 * option, polling until a toast answers. link and next come from PersonalCentreJobsTest, and row
 * comes from PersonalHaremTest.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.link;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.next;
import static com.zallero.findmee.personal.PersonalHaremTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.home.ui.activity.ReflectMessageActivity;
import com.zallero.findmee.personal.ui.activity.PayMoneyActivity;
import com.zallero.findmee.personal.ui.activity.PayOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The wallet (the personal centre's 我的钱包 row, in://money_pay): the coin packs on sale; one ordered with Alipay is answered unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PersonalWalletTest {
    /** The withdraw page's link (in://exchange) opens the withdraw screen with its product; a request is refused (no credits are earned here). */
    @Test
    public void theWithdrawScreenShowsItsProductAndARequestIsRefused() throws Exception {
        signIn(register("Wenn", "2"));
        Application app = RuntimeEnvironment.getApplication();
        // The page loads the exchange index under HttpApi.BASE_URL, so the link below is handled
        // by that page's client.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class).putExtra("URI", HttpApi.BASE_URL + "/exchange/index.php")).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String link = "in://exchange?product_id=1";
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link)); // the user taps it
        // The override is called directly with the link; product_id=1 picks the product whose
        // amount the withdraw screen shows.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        ReflectMessageActivity withdraw = next(page, ReflectMessageActivity.class);
        assertEquals("提现10人民币", ((TextView) withdraw.findViewById(R.id.reflect_money_text)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.reflect_edit_name)).setText("王文");
        ((EditText) withdraw.findViewById(R.id.reflect_edit_account)).setText("wenn@example.com"); // Alipay
        withdraw.findViewById(R.id.reflect_commit_btn).performClick();
        // The latest dialog is the confirmation the commit opened, and its submit sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();
        // A freshly registered account holds none of the currency, so the server refuses the
        // withdrawal.
        assertEquals("元宝不足，无法提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCoinPackOrderedWithAlipayIsAnsweredUnpaid() throws Exception {
        signIn(register("Walt", "1"));
        PayMoneyActivity wallet = link("in://money_pay", PayMoneyActivity.class);
        // row finds the list child showing the pack's label, so the test does not depend on the
        // pack's position.
        TestUsers.tap(row(wallet.findViewById(R.id.recyclerView), "300金币"));
        PayOrderInfoActivity order = next(wallet, PayOrderInfoActivity.class);
        assertTrue(TestUsers.shows(order.getWindow().getDecorView(), "30元"));
        ViewGroup content = order.findViewById(R.id.contentLayout);
        // Equal heights mean the first child fills the whole content layout.
        assertEquals(content.getHeight(), content.getChildAt(0).getHeight()); // the order fills the page, 立即支付 at its foot
        TestUsers.tap(order.findViewById(R.id.pay_order_zfb_bg));
        TestUsers.tap(order.findViewById(R.id.pay_order_now));
        // Up to ten settles, stopping at the first toast, give the payment reply several rounds to
        // arrive; if none comes, the assertion below sees null.
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        assertEquals(order.getString(R.string.have_failed), ShadowToast.getTextOfLatestToast()); // the payment stand-in's answer: unpaid
        // The failed payment leaves the order page open.
        assertFalse(order.isFinishing());
    }
}
