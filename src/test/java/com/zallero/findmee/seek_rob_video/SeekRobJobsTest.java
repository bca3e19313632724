/*
 * Tests seek video matching with two accounts on the test server: one signed in to the app, the
 * other a Peer that sends and polls IM messages. A flow goes from home to the menu card, then
 * through the services the app started, which run builds one by one in start order. The invite is
 * then found in the peer's inbox, and answered replies with status 2, joins the room and builds
 * the call screen that opens. setUp resets the static flags and caches that services and screens
 * share, so one test's state cannot leak into the next. This file's settle also sleeps in real
 * time, because replies arrive on other threads.
 */
package com.zallero.findmee.seek_rob_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.InvitationVideoActivity;
import com.zallero.findmee.newcall.SeekRobVideoActivity;
import com.zallero.findmee.seek_rob_video.activity.SeekChooseActivity;
import com.zallero.findmee.seek_rob_video.activity.SeekMainGirlActivity;
import com.zallero.findmee.seek_rob_video.activity.SeekRecordsActivity;
import com.zallero.findmee.seek_rob_video.bean.SeekRobNotifyBean;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Seek video matching (in://seek_rob_man): a man asks a video chat, an online girl is matched, his call to her connects; his seek records list it. */
@RunWith(RobolectricTestRunner.class)
public class SeekRobJobsTest {
    @Rule public final TestUsers.Screens screens = new TestUsers.Screens(); // its call screens end with it
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // callTime, the category list and the float-view flag are static, so they keep their
        // values between tests unless they are reset here.
        ChatUtil.callTime = 0;
        // With the choreographer paused, frame callbacks run only when the looper clock is
        // advanced, as settle does.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Overlay permission is granted so the matching service may show its float view.
        ShadowSettings.setCanDrawOverlays(true);
        SeekChooseActivity.setCategaryDatas(null);
        SeekRobMatchService2.showFloatView = false;
    }

    /**
     * Forty rounds of 20 ms looper time plus 25 ms of real sleep give about 800 ms of looper time
     * and one second of wall time. The sleep lets network and IM threads deliver, so the next idle
     * can run their posted callbacks.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    /**
     * The session ids and SELF_SEX "1" are set directly before the IM login. The girl's test
     * reuses this and then sets the sex to "2". The returned user id is what an invite's sends_id
     * is checked against.
     */
    static String signInMan(JSONObject u) throws Exception {
        TestUsers.signIn(u);
        UserSession.setUserid(u.getString("userid"));
        UserSession.setUsersig(u.getString("usersig"));
        AppConstants.SELF_SEX = "1";
        InitImService.getInstance().loginIm();
        settle();
        return u.getString("userid");
    }

    /** Runs the next started service of that class as the system would. */
    static <T extends Service> T run(Class<T> c) throws Exception {
        // Started services are drained in order, and an intent for another class is consumed and
        // dropped; if none matches, the test fails with the class name.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (c.getName().equals(i.getComponent().getClassName())) {
                // The service is created and sent one start command with flags 0 and start id 1,
                // as the system would do.
                T s = Robolectric.buildService(c, i).create().startCommand(0, 1).get();
                settle();
                return s;
            }
        throw new AssertionError("not started: " + c.getSimpleName());
    }

    /** The seek invite (ext "2") among what the peer got. */
    static ChatSysBean invite(JSONArray msgs) throws Exception {
        for (int i = 0; i < msgs.length(); i++) {
            // Each message's first element is parsed with Gson as a TIMCustomElem; ext bytes "2"
            // mark a seek invite, and its data is the ChatSysBean JSON. null is returned when no
            // invite came.
            TIMCustomElem e = new Gson().fromJson(msgs.getJSONObject(i).getJSONArray("elems").getJSONObject(0).toString(), TIMCustomElem.class);
            if (e.getExt() != null && "2".equals(new String(e.getExt()))) return new Gson().fromJson(new String(e.getData()), ChatSysBean.class);
        }
        return null;
    }

    /** The other side answers the seek call (ext "2", status 2, as SeekMatchingCallWaitService reads it) and joins its room; the screen that opens is built. */
    <T extends Activity> T answered(Peer p, String to, ChatSysBean call, Class<T> screen) throws Exception {
        // The invite is changed in place, so the reply keeps its room id and sender.
        call.setStatus("2");
        TIMCustomElem e = new TIMCustomElem();
        e.setExt("2".getBytes());
        e.setData(new Gson().toJson(call).getBytes());
        p.send(to, e);
        TestUsers.post("/im/room?room=" + call.getRoom_id() + "&user=" + p.id + "&sig=" + p.sig, "", false);
        settle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && !screen.getName().equals(next.getComponent().getClassName())) ;
        T a = Robolectric.buildActivity(screen, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // the answer reaches the screen a second later
        settle();
        return a;
    }

    static HomeActivity2 home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as SplashActivity does before it opens home
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        settle();
        // Home is started through the app's own navigation, and its recorded intent is built here.
        HomeIntentManager.navToHomeActivity(app, 0);
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return home;
    }

    @Test
    public void manSeeksAndTheMatchedGirlAnswers() throws Exception {
        Peer girl = new Peer(TestUsers.register("Gina", "2"));
        String man = signInMan(TestUsers.register("Max", "1"));
        View card = home().findViewById(R.id.cl_home_menu_1); // the home menu's card "视频求聊"
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        settle();
        // The services are run in the order the card started them: matching first, then the call
        // wait.
        run(SeekRobMatchService2.class);
        assertTrue(SeekRobMatchService2.showFloatView);
        run(SeekMatchingCallWaitService.class);
        assertTrue(SeekMatchingCallWaitService.isSeekMatching);

        ChatSysBean call = invite(girl.poll());
        assertNotNull(call);
        assertEquals(man, call.getSends_id());
        // A man's seek carries fate_tag 2; the girl's rob below carries 3.
        assertEquals(2, call.getFate_tag());
        assertEquals(2, answered(girl, man, call, SeekRobVideoActivity.class).type);
        // Once the call is answered, the call-wait service is no longer matching.
        assertFalse(SeekMatchingCallWaitService.isSeekMatching);
    }

    /** SeekChooseActivity (declared, though nothing in the app opens it): a paid category is refused without coins (the pay page opens); a free one starts the seek. */
    @Test
    public void chooseScreenStartsASeekOnlyWhenTheCategoryIsPaidFor() throws Exception {
        new Peer(TestUsers.register("Lia", "2"));
        signInMan(TestUsers.register("Leo", "1"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        home();
        SeekChooseActivity choose = Robolectric.buildActivity(SeekChooseActivity.class).setup().visible().get();
        settle();
        // The screen opens on its default category, priced at 60 per minute. The new account
        // cannot pay, so the start below opens the pay page and leaves the screen open.
        assertEquals("您选择的是：颜值", ((TextView) choose.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("60金币/分钟", ((TextView) choose.findViewById(R.id.tv_money)).getText().toString());
        choose.findViewById(R.id.ll_start_seek).performClick();
        settle();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", pay.getComponent().getClassName());
        assertFalse(choose.isFinishing());

        // The emotion category costs 0 per minute, so the next start needs no payment.
        choose.findViewById(R.id.tv_type_emotion).performClick();
        assertEquals("0金币/分钟", ((TextView) choose.findViewById(R.id.tv_money)).getText().toString());
        Thread.sleep(550); // a second tap within 500 ms is dropped
        choose.findViewById(R.id.ll_start_seek).performClick();
        settle();
        assertTrue(choose.isFinishing());
        // The category id and the first match stay in the service's statics; the match is the girl
        // registered at the start.
        assertEquals("3", SeekRobMatchService2.category_id);
        assertEquals("Lia", SeekRobMatchService2.firstBean.getUserinfo().getNickname());
        run(SeekRobMatchService2.class);
        assertTrue(SeekRobMatchService2.showFloatView);
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));
    }

    /** My seek records (the choose screen's "my seeks"): the girl matched, once his call carried the record. */
    @Test
    public void recordsListTheGirlsMatched() throws Exception {
        Peer girl = new Peer(TestUsers.register("Rita", "2"));
        signInMan(TestUsers.register("Ron", "1"));
        // The seek record is made through the API with category 3. Its record_id is then tied to
        // the girl by the call check with fate_tag 2, so the records list has a match to show.
        String rid = TestUsers.post("/user/vie_chat_v4.php", "category_id=3", true).getJSONObject("data").getString("record_id");
        TestUsers.post("/call/user_check_call.php", "record_id=" + rid + "&fate_tag=2&isvideo=Y&to_userid=" + girl.id, true); // as seekMatchingCallVideo checks the call
        // The choose screen is built only for its my-seek link.
        SeekChooseActivity choose = Robolectric.buildActivity(SeekChooseActivity.class).setup().get();
        choose.findViewById(R.id.tv_my_seek).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SeekRecordsActivity.class.getName(), intent.getComponent().getClassName());
        SeekRecordsActivity records = Robolectric.buildActivity(SeekRecordsActivity.class, intent).setup().visible().get();
        settle();
        View list = records.findViewById(R.id.rv_list);
        assertTrue(TestUsers.shows(list, "Rita"));
        assertTrue(TestUsers.shows(list, "蜜蜜号：" + girl.id));
    }

    /** Robbing (in://seek_rob_lady): a girl gets a man whose seek is on, calls him, he answers; her rob records list him as accepted. */
    @Test
    public void girlRobsASeekerWhoAnswers() throws Exception {
        JSONObject he = TestUsers.register("Ben", "1");
        // He signs in first so the Peer holds his session, and the status post is sent as him
        // before she signs in.
        Peer boy = new Peer(TestUsers.signIn(he));
        TestUsers.post("/setting/set_user_status.php", "key=vie_chat_button&status=1", true); // his seek turned on, as SeekRobMatchService2 reports it
        // signInMan signs her in too, and the sex is then switched to "2" so the home card routes
        // to the lady link.
        String girl = signInMan(TestUsers.register("Gwen", "2"));
        AppConstants.SELF_SEX = "2";
        // The girl service's own static flag is reset here, as setUp does for the man's service.
        SeekRobMatchServiceGirl.showFloatView = false;
        home().findViewById(R.id.cl_home_menu_1).performClick(); // the home menu's card, in://seek_rob_lady for a lady
        settle();
        run(SeekRobMatchServiceGirl.class);
        run(SeekMatchingCallWaitService.class);
        ChatSysBean call = invite(boy.poll());
        assertEquals(girl, call.getSends_id());
        assertEquals(3, call.getFate_tag());
        InvitationVideoActivity video = answered(boy, girl, call, InvitationVideoActivity.class);
        assertEquals(2, video.type);
        assertEquals(View.GONE, video.videoHead.getVisibility()); // connected: the invite's avatar goes with its name
        // The call is ended before the records are opened, and they list him as accepted.
        video.endCall();
        settle();
        EventBus.getDefault().post(new SeekRobNotifyBean("seek_match_close"));

        SeekMainGirlActivity main = Robolectric.buildActivity(SeekMainGirlActivity.class).setup().get();
        main.findViewById(R.id.tv_my_seek).performClick();
        SeekRecordsActivity records = Robolectric.buildActivity(SeekRecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        settle();
        View list = records.findViewById(R.id.rv_list);
        assertTrue(TestUsers.shows(list, "蜜蜜号：" + boy.id));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_accept).getVisibility());
    }
}
