package com.zallero.findmee.newcall;

import static com.zallero.findmee.newcall.VideoCallTest.customs;
import static com.zallero.findmee.newcall.VideoCallTest.enterRoom;
import static com.zallero.findmee.newcall.VideoCallTest.idleFor;
import static com.zallero.findmee.newcall.VideoCallTest.settle;
import static com.zallero.findmee.newcall.VideoCallTest.signInIm;
import static com.zallero.findmee.newcall.VideoCallTest.signal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.service.FloatingSpeedVideoDisplayService;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.speed_call.BoyReadySpeedActivity;
import com.zallero.findmee.speed_call.GirlFirstActivity;
import com.zallero.findmee.speed_call.GirlReadSpeed2Activity;
import com.zallero.findmee.speed_call.ReadySpeedAudioActivity;
import com.zallero.findmee.speed_call.SpeedActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** The speed video call (the home's video speed button): a ready girl is paired with a man waiting in the channel and calls him; his answer starts the call. */
@RunWith(RobolectricTestRunner.class)
public class SpeedCallJobsTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    @Before
    public void setUp() {
        ChatUtil.callTime = 0;
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        NewCallCmdService.callMap.clear();
        MiChatApplication.isOnSpeed = VideoActivity.isvideo = GirlNewSpeedVideoActivity.isvideo = VoiceActivity.isvoice = false;
    }

    /** A girl face-authed (as the face SDK reports it) with a show the operators passed. */
    static void ready(JSONObject girl) throws Exception {
        TestUsers.signIn(girl);
        String face = TestUsers.post("/faceid/get_tickets_v1.php", "", true).getJSONObject("data").getString("faceId");
        TestUsers.post("/user/avatar_auth_update.php", "face_id=" + face + "&face_info={\"success\":true}", true);
        TestUsers.post("/telephone_pair/show_upload.php", "type=3&upload_list=[\"https://127.0.0.1/show.mp4\"]", true);
        TestUsers.post("/console/pass_show?user=" + girl.getString("userid"), "", false);
    }

    /** Home as the start opens it (the system parameters kept as SplashActivity keeps them) with its speed buttons shown; taps the video or the voice one. */
    public static Activity speedButton(boolean video) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() {
            public void onSuccess(SysParamBean b) { UserLoginHelper.setSpeedVideoIcon(b.video_icon); UserLoginHelper.setSpeedVoiceIcon(b.voice_icon); }
            public void onFail(int errno, String msg) { }
        });
        settle();
        HomeIntentManager.navToHomeActivity(app, 0);
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idleFor(1000);
        while (shadowOf(app).getNextStartedActivity() != null) ; // what home opened at its start
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_speed).getVisibility());
        home.findViewById(video ? R.id.iv_video : R.id.iv_voice).performClick();
        idleFor(700); // the tap goes on after 600 ms
        return home;
    }

    @Test
    public void aReadyGirlCallsAWaitingManWhoAnswers() throws Exception {
        JSONObject man = TestUsers.register("Ben", "1"), girl = TestUsers.register("Gia", "2");
        Peer ben = new Peer(man);
        TestUsers.signIn(man);
        TestUsers.post("/telephone_pair/boy_approach.php", "call_type=3", true);
        ready(girl);
        String g = signInIm(girl);
        AppConstants.SELF_SEX = "2";
        UserLoginHelper.setIsSeeSpeed(true); // she read the channel's guide on an earlier visit
        Activity web = speedButton(true);
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(GirlReadSpeed2Activity.class.getName(), intent.getComponent().getClassName());
        GirlReadSpeed2Activity go = Robolectric.buildActivity(GirlReadSpeed2Activity.class, intent).setup().visible().get();
        settle();
        assertNull(ShadowToast.getTextOfLatestToast()); // the channel's information (with her show's video) read
        go.findViewById(R.id.tv_speed_go).performClick();
        settle();
        intent = shadowOf(go).getNextStartedActivity();
        assertEquals(GirlNewSpeedVideoActivity.class.getName(), intent.getComponent().getClassName());
        GirlNewSpeedVideoActivity call = Robolectric.buildActivity(GirlNewSpeedVideoActivity.class, intent).setup().visible().get();
        settle();
        View screen = call.getWindow().getDecorView();
        assertTrue(TestUsers.shows(screen, "等待接听"));
        assertTrue(TestUsers.shows(screen, "蜜蜜号：" + ben.id));

        ChatSysBean invite = signal(customs(ben.poll()), MiChatApplication.SPEEDVIDEO, MiChatApplication.Call_Come);
        assertEquals(g, invite.getSends_id());
        assertEquals("3", invite.getCallType());
        invite.setStatus(MiChatApplication.Call_Answer);
        signal(ben, g, MiChatApplication.SPEEDVIDEO, invite);
        enterRoom(ben, invite.getRoom_id());
        settle();
        assertEquals(View.GONE, call.findViewById(R.id.cl_speed).getVisibility());
        assertTrue(MiChatApplication.isCall);
        TestUsers.tap(call.findViewById(R.id.video_btn6)); // the connected call's 挂断, on screen at the bottom
        settle();
        assertTrue(call.isFinishing());
    }

    /** While no man waits in the channel, her 回到首页 floats the matching in a small window; its close, tapped at once, takes the window away with the service. */
    @Test
    public void theFloatingWindowClosedAtOnceLeavesTheScreen() throws Exception {
        JSONObject girl = TestUsers.register("Mia", "2");
        ready(girl);
        signInIm(girl);
        AppConstants.SELF_SEX = "2";
        UserLoginHelper.setIsSeeSpeed(true);
        Activity home = speedButton(true);
        GirlReadSpeed2Activity go = Robolectric.buildActivity(GirlReadSpeed2Activity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        settle();
        go.findViewById(R.id.tv_speed_go).performClick();
        settle();
        GirlNewSpeedVideoActivity call = Robolectric.buildActivity(GirlNewSpeedVideoActivity.class, shadowOf(go).getNextStartedActivity()).setup().visible().get();
        settle();
        assertTrue(TestUsers.shows(call.getWindow().getDecorView(), "匹配中"));
        ShadowSettings.setCanDrawOverlays(true);
        TestUsers.tap(call.findViewById(R.id.tv_back_home));
        Intent started;
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!FloatingSpeedVideoDisplayService.class.getName().equals(started.getComponent().getClassName()));
        ServiceController<FloatingSpeedVideoDisplayService> floating = Robolectric.buildService(FloatingSpeedVideoDisplayService.class, started).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(floating.get().getSystemService(Context.WINDOW_SERVICE));
        View shown = windows.getViews().stream().filter(v -> v.findViewById(R.id.iv_display_voice) != null).findFirst().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out, within the second before its icon pulses
        TestUsers.tap(shown.findViewById(R.id.iv_close));
        floating.destroy(); // the system ends the service that stopped itself
        settle();
        assertFalse(windows.getViews().contains(shown));
    }

    /** A man opens the speed channel and waits on its matching screen; a girl's app is offered him and calls him; he answers. */
    static NewSpeedVideoActivity calledWhileWaiting(JSONObject man, Peer girl, JSONObject her) throws Exception {
        String m = signInIm(man);
        AppConstants.SELF_SEX = "1";
        Activity web = speedButton(true);
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(BoyReadySpeedActivity.class.getName(), intent.getComponent().getClassName());
        BoyReadySpeedActivity ready = Robolectric.buildActivity(BoyReadySpeedActivity.class, intent).setup().visible().get();
        settle();
        ready.findViewById(R.id.tv_speed_go).performClick();
        intent = shadowOf(ready).getNextStartedActivity();
        assertEquals(SpeedActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(SpeedActivity.class, intent).setup().visible();
        settle();
        TestUsers.signIn(her); // her app: the channel offers him, she calls him
        assertTrue(TestUsers.post("/telephone_pair/get_pair_user.php", "type=get&call_type=3", true).getJSONArray("data").toString().contains("\"" + m + "\""));
        TestUsers.signIn(man);
        signal(girl, m, MiChatApplication.SPEEDVIDEO, VideoCallTest.invite(girl, m, "3"));
        settle();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewSpeedVideoActivity.class.getName(), intent.getComponent().getClassName());
        NewSpeedVideoActivity call = Robolectric.buildActivity(NewSpeedVideoActivity.class, intent).setup().visible().get();
        settle();
        return call;
    }

    @Test
    public void aWaitingManIsCalledByAGirlAndAnswers() throws Exception {
        JSONObject her = TestUsers.register("Ivy", "2");
        Peer ivy = new Peer(her);
        NewSpeedVideoActivity call = calledWhileWaiting(TestUsers.register("Max", "1"), ivy, her);
        assertTrue(TestUsers.shows(call.getWindow().getDecorView(), "Ivy"));
        call.findViewById(R.id.iv_answer_q).performClick();
        settle();
        assertNotNull(signal(customs(ivy.poll()), MiChatApplication.SPEEDVIDEO, MiChatApplication.Call_Answer));
    }

    @Test
    public void aManWhoseCoinsDoNotCoverHerPriceCannotAnswer() throws Exception {
        JSONObject her = TestUsers.register("Zoe", "2");
        Peer zoe = new Peer(TestUsers.signIn(her));
        TestUsers.post("/user/set_user_info.php", "videoprice=20", true);
        NewSpeedVideoActivity call = calledWhileWaiting(TestUsers.register("Sam", "1"), zoe, her);
        assertTrue(call.isFinishing());
        assertNotNull(signal(customs(zoe.poll()), MiChatApplication.SPEEDVIDEO, MiChatApplication.Call_End));
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", shadowOf(call).getNextStartedActivity().getComponent().getClassName()); // he is offered the recharge
    }

    /** A girl's speed voice call rings the signed-in man m: the intent of his call screen. */
    static Intent speedVoiceRings(Peer girl, String m) throws Exception {
        signal(girl, m, MiChatApplication.SPEEDVOICE, VideoCallTest.invite(girl, m, "4"));
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewSpeedVoiceActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A man rung for a speed voice call taps 挂断: the girl is told of his refusal alone, with no ended call after it, nor a timeout once its 15 seconds of ringing are over. */
    @Test
    public void aManRungForASpeedVoiceCallHangsUpAndSheIsToldOnlyOfTheRefusal() throws Exception {
        Peer gia = new Peer(TestUsers.register("Gia", "2"));
        NewSpeedVoiceActivity call = Robolectric.buildActivity(NewSpeedVoiceActivity.class, speedVoiceRings(gia, signInIm(TestUsers.register("Ben", "1")))).setup().visible().get();
        settle();
        call.voiceHangup.performClick();
        settle();
        call.overTime = 0; // the ringing's 15 seconds (a real-time timer) run out
        Thread.sleep(1100);
        settle();
        List<String> got = customs(gia.poll());
        assertNotNull(signal(got, MiChatApplication.SPEEDVOICE, MiChatApplication.Call_Refuse));
        assertEquals(1, got.size());
    }

    /** A man answers a girl's speed voice call and ends it within its free seconds; she raises her price after: his ended call offers no recharge later, nor tells her of a second end. */
    @Test
    public void aSpeedVoiceCallEndedInItsFreeSecondsOffersNoRechargeLater() throws Exception {
        JSONObject her = TestUsers.register("Amy", "2"), man = TestUsers.register("Tom", "1");
        Peer amy = new Peer(her);
        NewSpeedVoiceActivity call = Robolectric.buildActivity(NewSpeedVoiceActivity.class, speedVoiceRings(amy, signInIm(man))).setup().visible().get();
        settle();
        TestUsers.tap(call.findViewById(R.id.tv_answer));
        settle();
        TestUsers.tap(call.findViewById(R.id.tv_exit));
        settle();
        assertTrue(call.isFinishing());
        TestUsers.signIn(her);
        TestUsers.post("/user/set_user_info.php", "soundprice=20", true);
        TestUsers.signIn(man);
        call.freeAcceptTime = 0; // the free seconds (a real-time timer) run out
        Thread.sleep(1100);
        settle();
        assertNull(shadowOf(call).getNextStartedActivity());
        List<String> got = customs(amy.poll());
        assertNotNull(signal(got, MiChatApplication.SPEEDVOICE, MiChatApplication.Call_Answer));
        assertEquals(2, got.size()); // the answer and the end
    }

    /** The channel's information could not be read as his call screen opened: its recharge offer, tapped in the answered call, says so instead of crashing. */
    @Test
    public void theRechargeOfferTappedWithoutTheChannelInfoSaysItFailed() throws Exception {
        Peer gia = new Peer(TestUsers.register("Gia", "2"));
        JSONObject man = TestUsers.register("Ben", "1");
        Intent intent = speedVoiceRings(gia, signInIm(man));
        AppConstants.SELF_PASSWORD = "lapsed"; // the server refuses the screen's first requests
        NewSpeedVoiceActivity call = Robolectric.buildActivity(NewSpeedVoiceActivity.class, intent).setup().visible().get();
        settle();
        TestUsers.signIn(man);
        TestUsers.tap(call.findViewById(R.id.tv_answer));
        settle();
        assertEquals(View.VISIBLE, call.findViewById(R.id.tv_speed_pay).getVisibility());
        TestUsers.tap(call.findViewById(R.id.tv_speed_pay));
        assertEquals("数据获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The speed voice call (the home's voice speed button): on her first visit a girl reads the channel's guide, then calls a man waiting in the voice channel; his answer starts the call. */
    @Test
    public void aGirlReadsTheGuideAndCallsAManWaitingForAVoiceCall() throws Exception {
        JSONObject man = TestUsers.register("Leo", "1"), girl = TestUsers.register("Una", "2");
        Peer leo = new Peer(man);
        TestUsers.signIn(man);
        TestUsers.post("/telephone_pair/boy_approach.php", "call_type=4", true);
        ready(girl);
        String g = signInIm(girl);
        AppConstants.SELF_SEX = "2";
        Activity home = speedButton(false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GirlFirstActivity.class.getName(), intent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GirlFirstActivity.class, intent).setup().visible().get();
        guide.findViewById(R.id.tv).performClick();
        Activity ready = Robolectric.buildActivity(ReadySpeedAudioActivity.class, shadowOf(guide).getNextStartedActivity()).setup().visible().get();
        settle();
        assertTrue(TestUsers.shows(ready.getWindow().getDecorView(), "有1人正在这里进行缘分电话"));
        ready.findViewById(R.id.iv_start).performClick();
        settle();
        intent = shadowOf(ready).getNextStartedActivity();
        assertEquals(GirlNewSpeedVoiceActivity.class.getName(), intent.getComponent().getClassName());
        GirlNewSpeedVoiceActivity call = Robolectric.buildActivity(GirlNewSpeedVoiceActivity.class, intent).setup().visible().get();
        settle(); // she is matched with him and the call check answers, before her microphone is granted (a second later)
        idleFor(1100);
        assertTrue(TestUsers.shows(call.getWindow().getDecorView(), "蜜蜜号：" + leo.id));

        List<String> got = customs(leo.poll());
        assertEquals(1, got.size()); // one invite, of the room she waits in (not another with the bean her screen opened with)
        ChatSysBean invite = signal(got, MiChatApplication.SPEEDVOICE, MiChatApplication.Call_Come);
        assertEquals("4", invite.getCallType());
        invite.setStatus(MiChatApplication.Call_Answer);
        signal(leo, g, MiChatApplication.SPEEDVOICE, invite);
        enterRoom(leo, invite.getRoom_id());
        idleFor(1100);
        assertTrue(((TextView) call.findViewById(R.id.tv_time)).getText().toString().startsWith("通话中："));
        assertEquals(View.VISIBLE, call.findViewById(R.id.voice_hangup_one).getVisibility());
    }
}
