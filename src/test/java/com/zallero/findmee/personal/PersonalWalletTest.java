package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.link;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.next;
import static com.zallero.findmee.personal.PersonalHaremTest.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.personal.ui.activity.PayMoneyActivity;
import com.zallero.findmee.personal.ui.activity.PayOrderInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet (the personal centre's 我的钱包 row, in://money_pay): the coin packs on sale; one ordered with Alipay is answered unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PersonalWalletTest {
    @Test
    public void aCoinPackOrderedWithAlipayIsAnsweredUnpaid() throws Exception {
        signIn(register("Walt", "1"));
        PayMoneyActivity wallet = link("in://money_pay", PayMoneyActivity.class);
        row(wallet.findViewById(R.id.recyclerView), "300金币").performClick();
        PayOrderInfoActivity order = next(wallet, PayOrderInfoActivity.class);
        assertTrue(TestUsers.shows(order.getWindow().getDecorView(), "30元"));
        order.findViewById(R.id.pay_order_zfb_bg).performClick();
        order.findViewById(R.id.pay_order_now).performClick();
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        assertNotNull(ShadowToast.getTextOfLatestToast()); // the payment stand-in's answer
        assertNotEquals(order.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
    }
}
