/*
 * Checks the rules a seek rests on against the backend and the app running under Robolectric.
 * TestUsers posts go out for whichever user was signed in last, so the tests sign in again before
 * each post that must come from a given user. The first test matches a man while one of two girls
 * blocks him, and reads the match and its history from the server. The second starts the man's
 * seek on a phone without the overlay permission. It expects the permission dialog, no match
 * service and no server record. The third drives a girl's robbing through her services, a refusal
 * sent over IM and the main looper's paced rounds.
 */
package com.zallero.findmee.seek_rob_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The rules a seek rests on: whom it may match, and what it needs on the phone. */
@RunWith(RobolectricTestRunner.class)
public class SeekRobRulesTest {
    @Test
    public void aGirlWhoBlockedHimIsNotMatched() throws Exception {
        // The sex argument is "1" for a man and "2" for a girl, as the third test shows by setting
        // SELF_SEX to "2" for its girl.
        JSONObject man = TestUsers.register("Moe", "1");
        Peer other = new Peer(TestUsers.register("Ada", "2"));
        // This girl is the last one signed in, so the block posted next is made by her.
        new Peer(TestUsers.signIn(TestUsers.register("Bea", "2")));
        // The block names the man's userid, so of the two girls only the other one is left for his
        // seek.
        TestUsers.post("/friend/denial_user.php", "userid=" + man.getString("userid"), true);
        TestUsers.signIn(man);
        // The seek's answer holds the matched girl under data.userinfo, which the next line reads.
        JSONObject seek = TestUsers.post("/user/vie_chat_v4.php", "category_id=3", true);
        assertEquals(other.id, seek.getJSONObject("data").getJSONObject("userinfo").getString("userid"));
        // Exactly one row on page 1, recorded for the seek above.
        assertEquals(1, TestUsers.post("/vie_chat/get_history.php", "page=1", true).getJSONArray("data").length());
    }

    @Test
    public void withoutTheOverlayPermissionNoSeekIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A girl is registered so that a partner would exist if the seek went out.
        new Peer(TestUsers.register("Cat", "2"));
        SeekRobJobsTest.signInMan(TestUsers.register("Sam", "1"));
        // Audio and camera are granted, so the overlay permission is the only one missing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(false);
        HomeActivity2 home = SeekRobJobsTest.home();
        // Starts the man's seek the way a web page tag does, on the home activity.
        PaseJsonData.parseWebViewTag("in://seek_rob_man", home);
        SeekRobJobsTest.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the rule page comes first, the dialog a second later
        // The dialog is found by its tag. If it never showed, asks is null and the next line
        // fails.
        DialogFragment asks = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SeekPermissionDialog");
        assertEquals("请在手机设置-应用管理-权限中，允许本应用显示悬浮窗", ((TextView) asks.getDialog().findViewById(R.id.tv_permission_des_1)).getText().toString());
        // Goes through every service the app started and checks that none is the man's match
        // service.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            assertNotEquals(SeekRobMatchService2.class.getName(), i.getComponent().getClassName());
        // An empty history on the server shows that no seek request left the phone.
        assertEquals(0, TestUsers.post("/vie_chat/get_history.php", "page=1", true).getJSONArray("data").length());
    }

    /** A lady robbing goes on while no man seeks: refused by the one she called, who then turns his seek off, she calls him once he turns it on again. */
    @Test
    public void girlRobbingGoesOnWhileNoManSeeks() throws Exception {
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        JSONObject he = TestUsers.register("Dan", "1"), she = TestUsers.register("Gail", "2");
        // He is signed in first so that the seek switch below is set on his account.
        Peer boy = new Peer(TestUsers.signIn(he));
        // His seek switch goes on, so at first a man is seeking.
        TestUsers.post("/setting/set_user_status.php", "key=vie_chat_button&status=1", true);
        // She is signed in next. The id returned is the sender her calls carry, which the last
        // assert checks.
        String girl = SeekRobJobsTest.signInMan(she);
        // Sets the phone's own sex to "2", so the home screen acts for a girl.
        AppConstants.SELF_SEX = "2";
        SeekRobJobsTest.home().findViewById(R.id.cl_home_menu_1).performClick();
        SeekRobJobsTest.settle();
        // Her match service runs, then the service that waits on the call, so that her first call
        // goes out.
        SeekRobJobsTest.run(SeekRobMatchServiceGirl.class);
        SeekRobJobsTest.run(SeekMatchingCallWaitService.class);
        // The invitation his Peer received is read back as the call he will refuse.
        ChatSysBean call = SeekRobJobsTest.invite(boy.poll());
        // He signs in only so that the next post counts for him, and she signs back in right
        // after.
        TestUsers.signIn(he);
        TestUsers.post("/setting/set_user_status.php", "key=vie_chat_button&status=0", true); // his seek off: no man seeks
        TestUsers.signIn(she);
        call.setStatus(MiChatApplication.Call_Refuse); // he refuses her call
        // The refusal travels as a custom IM element: ext marks it as a video message and data
        // carries the call bean as JSON.
        TIMCustomElem e = new TIMCustomElem();
        e.setExt(MiChatApplication.VIDEO.getBytes());
        e.setData(new Gson().toJson(call).getBytes());
        // Sent from his Peer to her id, the way a refusal from the called man would arrive.
        boy.send(girl, e);
        SeekRobJobsTest.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41)); // her next round finds no one
        SeekRobJobsTest.settle();
        // He turns his seek back on, signing in again for that post.
        TestUsers.signIn(he);
        TestUsers.post("/setting/set_user_status.php", "key=vie_chat_button&status=1", true);
        TestUsers.signIn(she);
        // Another 41 seconds on the main looper lets her next round run, this time with a man
        // seeking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        SeekRobJobsTest.settle();
        SeekRobJobsTest.settle();
        // The wait service runs again for the new call, as it did for the first.
        SeekRobJobsTest.run(SeekMatchingCallWaitService.class);
        // The new invitation must come from her, which shows her robbing went on through the empty
        // round.
        assertEquals(girl, SeekRobJobsTest.invite(boy.poll()).getSends_id());
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));
    }
}
