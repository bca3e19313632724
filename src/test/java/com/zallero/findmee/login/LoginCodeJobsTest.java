/*
 * Works the phone and code login screen under Robolectric: open shows the code-login fragment and
 * ticks the agreement, askCode requests a code and reads it back from the backend's SMS inbox, and
 * submit enters a code and logs in. Together they check the screen's layout, a registered phone
 * reaching SplashActivity, a new phone reaching RegisterFragment after bad codes are refused, and
 * the agreement links. The other login tests reuse open, askCode and submit.
 */
package com.zallero.findmee.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.new_login.ui.activity.LoginFrameActivity;
import com.zallero.findmee.personal.service.UserService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Phone + SMS code login on the code-login screen that HomeIntentManager.navToLoginActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeJobsTest {
    static LoginFrameActivity open() throws Exception {
        HomeIntentManager.navToLoginActivity(RuntimeEnvironment.getApplication(), "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginFrameActivity a = Robolectric.buildActivity(LoginFrameActivity.class, intent).setup().get();
        // CodeLoginFragment starts out hidden. This waits up to 200 rounds of 100 ms looper time
        // plus a 25 ms sleep for it to show, and the assert after the loop fails plainly if it
        // never does.
        for (int i = 0; i < 200 && a.getSupportFragmentManager().findFragmentByTag("CodeLoginFragment").isHidden(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("CodeLoginFragment").isHidden());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        return a;
    }

    static String askCode(LoginFrameActivity a, String tel) throws Exception {
        ((EditText) a.findViewById(R.id.phone_edit)).setText(tel);
        a.findViewById(R.id.send_tv).performClick();
        TestUsers.settle();
        // The code is read back from the backend's /sms/inbox for that phone; false posts without
        // a session.
        return TestUsers.post("/sms/inbox", "phone=" + tel, false).getString("content");
    }

    static void submit(LoginFrameActivity a, String code) throws Exception {
        ((EditText) a.findViewById(R.id.code_edit)).setText(code);
        a.findViewById(R.id.login_tv).performClick();
        TestUsers.settle();
    }

    /** The code-login screen as drawn: each field with its hint, each button with its words, all on the screen, none over another. */
    @Test
    public void theLoginScreenShowsItsFieldsAndButtonsApart() throws Exception {
        LoginFrameActivity a = open();
        int[] ids = {R.id.phone_edit, R.id.code_edit, R.id.send_tv, R.id.login_tv, R.id.checkbox};
        List<Rect> seen = new ArrayList<>();
        for (int id : ids) {
            TextView v = a.findViewById(id);
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            Rect r = new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
            // Each view must be shown, have a non-empty box, and end within the decor view's
            // width.
            assertTrue(v.isShown() && !r.isEmpty() && r.right <= a.getWindow().getDecorView().getWidth());
            // EditTexts are judged by their hint and other views by their text; the checkbox
            // always passes through the word "box".
            assertFalse((v instanceof EditText ? v.getHint() : v instanceof CheckBox ? "box" : v.getText()).toString().isEmpty());
            // Every box is checked against all earlier ones. Rect.intersects uses strict
            // comparisons, so boxes that only share an edge still pass.
            for (Rect other : seen) assertFalse(Rect.intersects(r, other));
            seen.add(r);
        }
    }

    @Test
    public void registeredPhoneLogsInThroughTheStartScreen() throws Exception {
        JSONObject user = TestUsers.register("Ann", "2");
        LoginFrameActivity a = open();
        String tel = user.getString("phone");
        submit(a, askCode(a, tel));
        // After login, UserService's statics hold the account's userid and pwd.
        assertEquals(user.getString("userid"), UserService.userOldID);
        assertEquals(user.getString("pwd"), UserService.oldPwd);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newPhoneGoesToRegisterAndBadCodesAreRefused() throws Exception {
        LoginFrameActivity a = open();
        String tel = "13755599001";
        String code = askCode(a, tel);
        // An empty code gives the empty-field toast, and the five-digit "12345" gives the
        // wrong-format one.
        submit(a, "");
        assertEquals("手机号和验证码不能为空！", ShadowToast.getTextOfLatestToast());
        submit(a, "12345");
        assertEquals("验证码输入不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // A six-digit code that surely differs from the real one: if the real code is "111111",
        // "222222" is sent instead.
        submit(a, code.equals("111111") ? "222222" : "111111");
        assertEquals("验证码过期！", ShadowToast.getTextOfLatestToast()); // the app's words for a refused code
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("RegisterFragment").isHidden());
        submit(a, code);
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("RegisterFragment").isHidden());
        // phoneNo holds the number as Base64 with NO_WRAP, taken from the string's bytes in the
        // default charset.
        assertEquals(Base64.encodeToString(tel.getBytes(), Base64.NO_WRAP), UserService.phoneNo);
        // No activity is started: a new phone stays on this screen to register.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Taps the middle of these words in the text view, as a finger does, and gives the page that opens. */
    static Intent tap(LoginFrameActivity a, TextView text, String words) {
        // Offset of the middle character of the words: their start plus half their length, so
        // "《隐私政策》", six characters long, lands at start plus 3. The words must occur in the text;
        // otherwise indexOf gives -1 and the offset is wrong.
        int at = text.getText().toString().indexOf(words) + words.length() / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        // x is the horizontal position of that character plus the left padding; y is the midpoint
        // of its line plus the top padding.
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at), y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, which the text view's touch handling
        // treats as a tap on whatever lies under that point.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives null if the tap started no page.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text is measured as drawn, so a tap meets the words it lands on
    public void eachAgreementLinkOpensItsOwnPage() throws Exception {
        LoginFrameActivity a = open();
        TextView links = a.findViewById(R.id.xie_tv);
        Intent privacy = tap(a, links, "《隐私政策》");
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link opens USER_POLICY in WebActivity, and the service link opens
        // USER_INTRODUCTION.
        assertEquals(HttpApi.USER_POLICY, privacy.getStringExtra("URI"));
        assertEquals(HttpApi.USER_INTRODUCTION, tap(a, links, "《服务协议》").getStringExtra("URI"));
    }
}
