package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.settle;
import static com.zallero.findmee.newcall.VideoCallTest.signInIm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.fate_call.GirlFateCallV5Activity;
import com.zallero.findmee.newcall.service.FateCallReceiveService;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.utils.SPUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Starting a fate call: a fate invitation from the chat reaches the other user as a system video invite, whose window opens the fate call screen. */
@RunWith(RobolectricTestRunner.class)
public class FateCallStartTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** She taps the fate invitation in her chat with him; his app (signed in next) shows the invite's window, and a tap on it opens the fate call screen. */
    GirlFateCallV5Activity invited(JSONObject her, JSONObject him) throws Exception {
        GirlFateCallV5Activity screen = Robolectric.buildActivity(GirlFateCallV5Activity.class, invite(her, him)).setup().visible().get();
        settle();
        return screen;
    }

    /** As invited, up to the intent that the tap on the invite's window starts. */
    Intent invite(JSONObject her, JSONObject him) throws Exception {
        signInIm(her);
        Activity home = Robolectric.setupActivity(Activity.class);
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = him.getString("userid");
        ChatIntentManager.navToMiChatActivity(home, other);
        MiChatActivity chat = Robolectric.buildActivity(MiChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        chat.findViewById(R.id.iv_fate_invitation).performClick();
        settle();
        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());
        signInIm(him);
        settle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FateCallReceiveService.class.getName(), started.getComponent().getClassName());
        FateCallReceiveService window = Robolectric.buildService(FateCallReceiveService.class, started).create().startCommand(0, 1).get();
        Field f = FateCallReceiveService.class.getDeclaredField("displayView");
        f.setAccessible(true);
        View shown = (View) f.get(window);
        assertTrue(TestUsers.shows(shown, her.getString("nickname")));
        shown.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GirlFateCallV5Activity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Slides the answer handle to the right and lets go: the screen closes whatever the server says. */
    static void answer(GirlFateCallV5Activity screen) throws Exception {
        View drag = screen.findViewById(R.id.drag_helper_view), handle = screen.findViewById(R.id.iv_drag_answer);
        float x = handle.getLeft() + handle.getWidth() / 2f, y = handle.getTop() + handle.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {x, x + 30, drag.getWidth(), drag.getWidth()};
        for (int i = 0; i < 4; i++) drag.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], xs[i], y, 0));
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFateInvitationOpensTheFateCallScreenWhichIsAnswered() throws Exception {
        JSONObject her = TestUsers.register("Fia", "2"), him = TestUsers.register("Hal", "1");
        GirlFateCallV5Activity screen = invited(her, him);
        View shown = screen.getWindow().getDecorView();
        assertTrue(TestUsers.shows(shown, "Fia"));
        assertTrue(TestUsers.shows(shown, "Hal"));
        String record = GirlFateCallV5Activity.fateCallBoy.getRecord_id();
        answer(screen);
        assertEquals(2, TestUsers.post("/sys_video_invite/check_money.php", "record_id=" + record + "&userid=" + her.getString("userid"), true).getInt("errno")); // answered: no longer open
    }

    /** With 15 gifts sent to him lately, his fate call screen's ticker binds them as its rows. */
    @Test
    public void theFateCallScreenTicksTheGiftsSentToHim() throws Exception {
        JSONObject her = TestUsers.signIn(TestUsers.register("Kia", "2")), him = TestUsers.register("Lev", "1");
        for (int i = 0; i < 15; i++) TestUsers.post("/gift/send_gift.php", "userid=" + him.getString("userid") + "&giftid=1", true);
        GirlFateCallV5Activity screen = invited(her, him);
        androidx.recyclerview.widget.RecyclerView ticker = screen.findViewById(R.id.recycler);
        assertTrue(ticker.getAdapter().getItemCount() >= 15);
    }

    @Test
    public void withoutCoinsForHerPriceHisAnswerIsRefused() throws Exception {
        JSONObject her = TestUsers.signIn(TestUsers.register("Pia", "2")), him = TestUsers.register("Rex", "1");
        TestUsers.post("/user/set_user_info.php", "videoprice=20", true);
        GirlFateCallV5Activity screen = invited(her, him);
        assertTrue(TestUsers.shows(screen.getWindow().getDecorView(), "视频接通后，您将按 20金币/分钟支付视频费用"));
        String record = GirlFateCallV5Activity.fateCallBoy.getRecord_id();
        answer(screen);
        assertEquals(1, TestUsers.post("/sys_video_invite/check_money.php", "record_id=" + record + "&userid=" + her.getString("userid"), true).getInt("errno"));
    }

    /** His tap on the invite's window comes after its 45 seconds: the screen closes at once, and the gift list that arrives after starts no ticker on it. */
    @Test
    public void anInviteOpenedTooLateClosesWithNoTickerLeftRunning() throws Exception {
        JSONObject her = TestUsers.signIn(TestUsers.register("Gia", "2")), him = TestUsers.register("Ian", "1");
        for (int i = 0; i < 15; i++) TestUsers.post("/gift/send_gift.php", "userid=" + him.getString("userid") + "&giftid=1", true); // the ticker's 15 gifts
        Intent intent = invite(her, him);
        new SPUtil("sys_setting").put("LAST_FAKE_FATE_TIME", System.currentTimeMillis() - 46000); // the invite came 46 s ago
        GirlFateCallV5Activity screen = Robolectric.buildActivity(GirlFateCallV5Activity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
        settle(); // the gift list arrives
        Field handler = GirlFateCallV5Activity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        assertFalse((Boolean) Handler.class.getMethod("hasMessagesOrCallbacks").invoke(handler.get(screen))); // nothing left to run on the closed screen
    }
}
