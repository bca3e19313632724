/*
 * Runs chat scenarios end to end under Robolectric. Before each test two users are registered on
 * the test backend through TestUsers and one of them is signed in. Tests open home, which logs
 * into the IM SDK, or the chat screen with the peer, drive the views, and then check three things:
 * what the screen shows, what ChatMessageDB, ConversionDB and SayHiDB hold, and what the peer's
 * inbox received through peer.poll(). Asynchronous work is let through with settle() and idle(),
 * and most waits repeat up to ten times until the expected text appears. Every built screen goes
 * into opened and is destroyed after the test.
 */
package com.zallero.findmee.chat;

import static com.zallero.findmee.TestUsers.find;
import static com.zallero.findmee.TestUsers.post;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.TestUsers.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.GridView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.Gson;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.zallero.findmee.R;
import com.zallero.findmee.message_center.v4.HotEventsActivity;
import com.zallero.findmee.message_center.v4.left.OfficialMessageActivity;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.TestUsers.Peer;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.event.ChatVideoEvent;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.new_message_db.MessageStatus;
import org.greenrobot.eventbus.EventBus;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.entity.RandSendUserBean;
import com.zallero.findmee.home.ui.activity.RandSendUserActivity2;
import com.zallero.findmee.home.ui.activity.RandSendUserActivity3;
import com.zallero.findmee.home.ui.activity.SetPhraseActivity;
import com.zallero.findmee.personal.PersonalCentreJobsTest;
import com.zallero.findmee.home.ui.fragment.ConversationFragment;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.model.CustomVoiceInfo;
import com.zallero.findmee.chat.model.CustomVideoInfo;
import com.zallero.findmee.chat.bean.MessageVoiceBean;
import com.zallero.findmee.chat.bean.MessageVideoBean;
import com.zallero.findmee.chat.entity.TextMessage;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.chat.ui.activity.PlayVideoActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_message_db.ChatMessageDB;
import com.zallero.findmee.message_center.v4.left.SayHiActivity;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.SayHiDB;
import com.zallero.findmee.personal.model.SysParamBean;

import com.zallero.findmee.app.StartTest;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.chat.service.SendChatMessage;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.VideoMessage;
import com.zallero.findmee.message.SendMessage;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.newcall.ChatUtil;
import com.zallero.findmee.newcall.VideoActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Chat: a signed-in user chats with another through the chat screen and the message tab, the IM (joined as home starts) going through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * The other party, registered afresh before every test.
     */
    Peer peer;
    String me;
    /**
     * The signed-in user's registration JSON; the forced-offline tests use its "usersig" to log
     * the same user in again on the backend.
     */
    JSONObject tom;
    /**
     * open, chat, home() and charmMatch add every controller here, so closeScreens can take all of
     * them down.
     */
    final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** The screens are closed again, so no later test meets them still listening. */
    @After
    public void closeScreens() {
        // Screens a test already destroyed are skipped, since destroying them again would fail.
        // The choreographer is unpaused because the video-call test pauses that shared static
        // state.
        for (ActivityController<? extends Activity> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * home() builds this lazily once per test; the forced-offline test sets it to null to make
     * home start again.
     */
    ActivityController<HomeActivity2> home;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithAnotherUser() throws Exception {
        // The peer is registered first. keepSignedIn returns its argument, so the chained
        // assignment keeps the JSON in tom and reads its user id.
        peer = new Peer(register("Eve", "2"));
        me = keepSignedIn(tom = register("Tom", "1")).getString("userid");
    }

    /** Keeps the user signed in as the app keeps its session; the app joins the IM when it starts. */
    static JSONObject keepSignedIn(JSONObject user) throws Exception {
        // Both the test helper's session and the app's start-up sign-in are set, because the app
        // reads its session from the latter.
        signIn(user);
        StartTest.signIn(user);
        return user;
    }

    /** Home as SplashActivity opens it for a signed-in user (after the system parameters), until home has joined the IM. */
    static ActivityController<HomeActivity2> startHome() throws Exception {
        // The callbacks do nothing; settle() lets the request finish before home starts.
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() {
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        settle();
        HomeIntentManager.navToHomeActivity(RuntimeEnvironment.getApplication(), 0);
        // Home is built from the intent navToHomeActivity actually started, so its extras are the
        // ones the app sets.
        return imJoined(Robolectric.buildActivity(HomeActivity2.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup());
    }

    static <T extends Activity> ActivityController<T> imJoined(ActivityController<T> screen) throws Exception {
        // Settles at most 20 times until the IM SDK reports login status 1. It returns in any
        // case, so callers assert the state themselves; the screen argument is only passed through
        // and may be null.
        for (int i = 0; i < 20 && TIMManager.getInstance().getLoginStatus() != 1; i++) settle();
        return screen;
    }

    HomeActivity2 home() throws Exception {
        // Home is built at most once per test and registered for closing.
        if (home == null) opened.add(home = startHome());
        return home.get();
    }

    /** Opens the chat with peer from home as ChatIntentManager starts it. */
    ActivityController<MiChatActivity> openChat() throws Exception {
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = peer.id;
        other.nickname = "Eve";
        ChatIntentManager.navToMiChatActivity(home(), other);
        // navToMiChatActivity starts from home, so the chat intent is taken from home's shadow.
        return chat(shadowOf(home()).getNextStartedActivity());
    }

    ActivityController<MiChatActivity> chat(Intent started) throws Exception {
        ActivityController<MiChatActivity> chat = Robolectric.buildActivity(MiChatActivity.class, started).setup();
        opened.add(chat);
        // The extra settle lets the chat load its stored history before the test reads it.
        settle();
        return chat;
    }

    @Test
    public void aTextSentIsStoredListedAgainOnReopenAndTheOtherSidesAnswerArrives() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        MiChatActivity screen = chat.get();
        screen.ekBar.getEtChat().setText("hello Eve");
        screen.ekBar.getBtnSend().performClick();
        settle();
        // After a send the input box is cleared.
        assertEquals("", screen.ekBar.getEtChat().getText().toString());
        assertTrue(shows(screen.msg_listview, "hello Eve"));
        assertEquals("hello Eve", ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).get(0).getSummary());
        // This chat is destroyed by hand so the reopen builds a fresh screen that must read the
        // row back from the store; closeScreens then skips it.
        chat.pause().stop().destroy();

        screen = openChat().get();
        assertTrue(shows(screen.msg_listview, "hello Eve"));
        // The reply arrives live, with no reopen in between.
        peer.send(me, "hi Tom");
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "hi Tom"); i++) settle();
        assertTrue(shows(screen.msg_listview, "hi Tom"));
    }

    @Test
    public void aBlankTextIsNotSent() throws Exception {
        MiChatActivity screen = openChat().get();
        // Text of spaces only must add no row and store nothing.
        screen.ekBar.getEtChat().setText("   ");
        screen.ekBar.getBtnSend().performClick();
        settle();
        assertEquals(0, screen.mAdapter.getItemCount());
        assertTrue(ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).isEmpty());
    }

    /** Home's message tab. */
    View messageTab() throws Exception {
        // Tapping the chat button switches home to its message tab. The tab's view is then taken
        // from the ConversationFragment among home's fragments, or null when none is there.
        home().binding.btvChat.performClick();
        idle();
        for (Fragment f : home().getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) return f.getView();
        return null;
    }

    /** Frames go on for two seconds, on the main looper's clock and the backend's. */
    static void idle() throws Exception {
        // Ten rounds of 200 ms give two seconds of main-looper time. The 25 ms real sleeps let the
        // backend's threads move on in between.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
    }

    /**
     * From the launcher: home joins the IM, so a message arrives with no other screen opened; the message tab shows the new
     * conversation with the other user's name, its count and last text while the app runs; its row opens the chat titled with
     * the name, where the first text goes through and what arrives is read; back on home the row shows that, with no count.
     */
    @Test
    public void fromTheLauncherMessagesArriveAndTheMessageTabKeepsCurrent() throws Exception {
        // Home is built from the launcher intent that StartTest.start passes through, instead of
        // through home(), so start-up begins as it does from the launcher.
        opened.add(home = imJoined(Robolectric.buildActivity(HomeActivity2.class,
                StartTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))).setup()));
        View tab = messageTab();
        peer.send(me, "are you there");
        // The wait ends once the peer's name appears; the text and an unread count of "1" are then
        // checked.
        for (int i = 0; i < 10 && !shows(tab, "Eve"); i++) settle();
        assertTrue(shows(tab, "are you there"));
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_unreader)).getText().toString());

        ((EasyRecyclerView) tab.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0).performClick();
        // The first row has just been tapped; home is paused as the chat it started comes to the
        // front.
        home.pause();
        ActivityController<MiChatActivity> chat = chat(shadowOf(home.get()).getNextStartedActivity());
        MiChatActivity screen = chat.get();
        assertTrue(shows(screen.getTitleBar(), "Eve"));
        screen.ekBar.getEtChat().setText("hello Eve");
        screen.ekBar.getBtnSend().performClick();
        settle();
        // peer.poll() returns the messages the peer received as JSON; the first element of the
        // first one carries the sent text.
        assertEquals("hello Eve", peer.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
        peer.send(me, "hi Tom");
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "hi Tom"); i++) settle();
        chat.pause().stop().destroy();
        // Resuming home runs the tab's reload, so the row shows the reply, and its unread count is
        // hidden because the chat read it.
        home.resume();
        idle();
        assertTrue(shows(tab, "hi Tom"));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_unreader).getVisibility());
    }

    /** An own gift sent from the chat's gift panel (the free one) shows in the chat at once. */
    @Test
    public void anOwnGiftShowsInTheChatAtOnce() throws Exception {
        MiChatActivity screen = openChat().get();
        screen.ekBar.mGiftBtnNoShow.performClick();
        idle();
        Field panel = MiChatActivity.class.getDeclaredField("sendGiftsViewPager");
        panel.setAccessible(true);
        // The gift panel is a private field, so it is read by reflection; the first item of its
        // first page is then picked.
        View gifts = (View) panel.get(screen);
        ((GridView) ((ViewGroup) gifts.findViewById(R.id.viewpager)).getChildAt(0)).performItemClick(null, 0, 0);
        gifts.findViewById(R.id.btn_pay).performClick();
        settle();
        // Robolectric only records started services, so each started QuickSendServer intent is
        // taken from the queue and run by hand with start id 1.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; )
            if (QuickSendServer.class.getName().equals(i.getComponent().getClassName())) Robolectric.buildService(QuickSendServer.class, i).create().startCommand(0, 1);
        settle();
        // "X 1" is how the chat labels one gift.
        assertTrue(shows(screen.msg_listview, "X 1"));
    }

    /** The gift's sending service, restarted by the system with no intent after its process was killed, stops itself. */
    @Test
    public void theQuickSendServiceRestartedWithNoIntentStops() {
        QuickSendServer service = Robolectric.buildService(QuickSendServer.class).create().get();
        // A null intent is what the system passes when it restarts a killed service.
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * A video call made from the chat, answered by the other side and hung up here, ends with its record and length in the chat,
     * live and after reopening; the call's signals are no chat rows; the other side gets the record to show as a video call.
     */
    @Test
    public void aVideoCallEndsWithItsRecordInTheChat() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        // Pausing the choreographer before the call screen opens stops a looping animation from
        // keeping the looper busy forever.
        ShadowChoreographer.setPaused(true); // as the call tests: a looping animation cannot hold the looper
        // The call screen needs the microphone and camera permissions before it starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ChatUtil.setCall(app, peer.id, "2", 600);
        ActivityController<VideoActivity> call = Robolectric.buildActivity(VideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
        opened.add(call);
        idle();
        // Only the peer's elements whose ext equals VIDEO are call signals. Each one is sent back
        // marked as answered, and the peer then joins the call's room on the backend.
        for (TIMCustomElem e : customs(peer.poll())) { // the other side answers the invite and enters the call's room
            if (!MiChatApplication.VIDEO.equals(new String(e.getExt()))) continue;
            ChatSysBean bean = new Gson().fromJson(new String(e.getData()), ChatSysBean.class);
            bean.setStatus(MiChatApplication.Call_Answer);
            e.setData(new Gson().toJson(bean).getBytes());
            peer.send(me, e);
            post("/im/room?room=" + bean.getRoom_id() + "&user=" + peer.id + "&sig=" + peer.sig, "", false);
        }
        idle();
        // The real sleep makes the call last at least one second, so the record reads 00:01 up to
        // 00:09 as the regex allows.
        Thread.sleep(1500);
        idle();
        call.get().videoBtn6.performClick();
        idle();
        settle();
        MessageBean record = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).get(0);
        String text = new JSONObject(record.getDesrc()).getString("ActionParam");
        assertTrue(text, text.matches("通话时长 00:0[1-9]"));
        assertTrue(shows(chat.get().msg_listview, text));
        // Exactly one row means the invite and answer signals were not stored as chat messages.
        assertEquals(1, chat.get().mAdapter.getItemCount());
        CustomMessage got = null; // the record as the other side's chat reads it
        for (TIMCustomElem e : customs(peer.poll())) {
            TIMMessage m = new TIMMessage();
            m.addElement(e);
            // Only the element that filterTMVoipCallRecord classes as a call record is kept, read
            // the way the receiving side reads it.
            if (MessageFactory.filterTMVoipCallRecord(m) == CustomMsgRecord.CUSTOM_EXT_CALLRECORDS_MSG) got = new CustomMessage(m, 0);
        }
        assertEquals(CustomMessage.SUMMARY_VIDEO, got.getSummary());
        assertEquals(text, new JSONObject(got.getDesc()).getString("ActionParam"));
        chat.pause().stop().destroy();
        MiChatActivity again = openChat().get();
        idle();
        assertTrue(shows(again.msg_listview, text));
        assertEquals(1, again.mAdapter.getItemCount());
    }

    /**
     * Each polled message's first element is parsed into a TIMCustomElem with Gson; any further
     * elements are ignored.
     */
    static List<TIMCustomElem> customs(JSONArray msgs) throws Exception {
        List<TIMCustomElem> out = new ArrayList<>();
        for (int i = 0; i < msgs.length(); i++) out.add(new Gson().fromJson(msgs.getJSONObject(i).getJSONArray("elems").getJSONObject(0).toString(), TIMCustomElem.class));
        return out;
    }

    @Test
    public void aReceivedGiftShowsAsAGift() throws Exception {
        MiChatActivity screen = openChat().get();
        TIMCustomElem gift = new TIMCustomElem();
        // The gift payload names three items, which the chat shows as "X 3".
        gift.setData(("{\"CustomInfo\":{\"name\":\"玫瑰\",\"count\":3,\"gifturl\":\"\",\"giftid\":\"1\",\"userid\":\"" + me + "\"},\"UserAction\":800,\"ActionParam\":\""
                + peer.id + "\",\"Ext\":\"sendGift\"}").getBytes("UTF-8"));
        peer.send(me, gift);
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "X 3"); i++) settle();
        assertTrue(shows(screen.msg_listview, "X 3"));
    }

    @Test
    public void aGreetingIsListedAmongTheSayHisReceived() throws Exception {
        home();
        TIMMessage hi = new TextMessage("hello from Eve", "1").getMessage();
        // TextMessage built with "1" has two elements, and both go out in one message, as a
        // greeting is sent.
        peer.send(me, hi.getElement(0), hi.getElement(1));
        // The greeting screen is opened only after the greeting has reached SayHiDB.
        for (int i = 0; i < 10 && SayHiDB.queryAllRecord(0).isEmpty(); i++) settle();
        Activity match = charmMatch();
        match.findViewById(R.id.tv_record).performClick(); // its 记录
        Activity sayHi = open(SayHiActivity.class, shadowOf(match).getNextStartedActivity());
        idle();
        assertTrue(shows(sayHi.getWindow().getDecorView(), "hello from Eve"));
    }

    /** The personal centre's 缘分匹配 row tapped; the screens on the way are closed after the test. */
    RandSendUserActivity3 charmMatch() throws Exception {
        // The screens PersonalCentreJobsTest built on the way are moved into opened, and its list
        // is cleared so they are not closed a second time.
        RandSendUserActivity3 match = PersonalCentreJobsTest.link("in://charm_match", RandSendUserActivity3.class);
        opened.addAll(PersonalCentreJobsTest.built);
        PersonalCentreJobsTest.built.clear();
        return match;
    }

    /**
     * 我的 → 缘分匹配 opens once; the man writes a greeting in its 设置, picks it, greets 全部 with 发送: each girl gets it in her chat,
     * and 记录's 我发出的 lists them.
     */
    @Test
    public void aManGreetsAllWithHisOwnPhraseFromTheCharmMatch() throws Exception {
        // A second receiver, so the greeting to everyone is checked on two peers.
        Peer ann = new Peer(register("Ann", "2"));
        home();
        RandSendUserActivity3 match = charmMatch();
        // charmMatch added the match screen's controller last.
        ActivityController<?> matchScreen = opened.get(opened.size() - 1);
        // A null next activity means the link started no second screen.
        assertNull(shadowOf(app).getNextStartedActivity()); // one screen
        tap(match.findViewById(R.id.layout1)); // the greeting's picker
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_set));
        // The match screen is stopped by hand while the phrase screen is in front, and restarted
        // afterwards so it reloads and shows the new phrase.
        matchScreen.pause().stop();
        Activity set = open(SetPhraseActivity.class, shadowOf(app).getNextStartedActivity());
        idle();
        ((TextView) set.findViewById(R.id.et_text)).setText("今晚一起看星星吗");
        // Committing stores the typed phrase, which then appears in the phrase list.
        tap(set.findViewById(R.id.tv_commit_text));
        settle();
        assertTrue(shows(set.findViewById(R.id.rv_phrase), "今晚一起看星星吗"));
        tap(set.findViewById(R.id.iv_back));
        matchScreen.restart().resume();
        settle();
        tap(match.findViewById(R.id.layout1));
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        idle();
        // The phrase text sits inside its row, so the parent row is what gets tapped.
        tap((View) find(picker, "今晚一起看星星吗").getParent());
        settle();
        tap(picker.findViewById(R.id.tv_ok));
        settle();
        tap(find(match.getWindow().getDecorView(), "全部"));
        settle();
        tap(match.findViewById(R.id.tv_send));
        // Waits up to ten rounds for the "已发送" toast, which marks the batch as sent.
        for (int i = 0; i < 10 && !"已发送".equals(ShadowToast.getTextOfLatestToast()); i++) settle();
        // Each peer's first polled element must carry the chosen phrase.
        for (Peer girl : List.of(peer, ann)) assertEquals("今晚一起看星星吗", girl.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
        tap(match.findViewById(R.id.tv_record));
        Activity sayHi = open(SayHiActivity.class, shadowOf(match).getNextStartedActivity());
        idle();
        tap(find(sayHi.getWindow().getDecorView(), "我发出的"));
        idle();
        // The sent-greetings page must list both receivers.
        assertTrue(shows(sayHi.findViewById(R.id.viewPager), "Eve") && shows(sayHi.findViewById(R.id.viewPager), "Ann"));
        tap(sayHi.findViewById(R.id.iv_back));
        assertTrue(sayHi.isFinishing());
    }

    /** The random group's greeting screen, opened for a group with Eve while his voice greeting is saved: it offers that voice, and 语音 shows it recorded with its length. */
    @Test
    public void theRandomGroupGreetingOffersHisSavedVoice() throws Exception {
        // The greeting screen reads the saved voice URL, duration "8" and status "1", and shows
        // "8秒" from the duration.
        UserSession.saveVoiceUrl(HttpApi.BASE_URL + "/voice/hi.mp3");
        UserSession.saveVoiceDuration("8");
        UserSession.saveVoiceStatus("1");
        RandSendUserBean.DataBean eve = new RandSendUserBean.DataBean();
        eve.setUserid(peer.id);
        RandSendUserBean group = new RandSendUserBean();
        group.setData(List.of(eve));
        // The group has one member, the peer; navToRandSendUser starts the greeting screen from
        // the application context.
        HomeIntentManager.navToRandSendUser(app, group);
        RandSendUserActivity2 greet = open(RandSendUserActivity2.class, shadowOf(app).getNextStartedActivity());
        idle();
        View screen = greet.getWindow().getDecorView();
        assertTrue(shows(screen, "发送一键语音打招呼~"));
        View change = greet.findViewById(R.id.tv_word_change);
        assertEquals(View.VISIBLE, change.getVisibility());
        tap(change);
        assertEquals(View.GONE, change.getVisibility()); // 语音 shown in the users' place
        // The recommended-user list is hidden while the recording panel is shown.
        assertEquals(View.GONE, greet.findViewById(R.id.recommend_recycler).getVisibility());
        assertEquals(View.VISIBLE, greet.findViewById(R.id.cl_record).getVisibility());
        assertTrue(shows(screen, "8秒") && shows(screen, "录音完成"));
    }

    @Test
    public void aReceivedCallRecordShowsItsText() throws Exception {
        MiChatActivity screen = openChat().get();
        // The record is sent as the sender's own text, "已取消，点击重拨", and the receiver shows it from
        // its own side as "对方取消，点击回拨".
        peer.send(me, new CustomMessage(1001, "已取消，点击重拨").getMessage().getElement(0));
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "对方取消，点击回拨"); i++) settle();
        assertTrue(shows(screen.msg_listview, "对方取消，点击回拨"));
    }

    @Test
    public void anIntimacyNoticeShowsItsText() throws Exception {
        MiChatActivity screen = openChat().get();
        TIMCustomElem remind = new TIMCustomElem();
        // A payload with Ext "remind" is shown in the chat as its "text" value.
        remind.setData("{\"text\":\"亲密度升到了2级\",\"Ext\":\"remind\"}".getBytes("UTF-8"));
        peer.send(me, remind);
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "亲密度升到了2级"); i++) settle();
        assertTrue(shows(screen.msg_listview, "亲密度升到了2级"));
    }

    @Test
    public void anOwnMessageTakenBackShowsTheNoticeIsStoredSoAndTheRevokeReachesThePeer() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        MiChatActivity screen = chat.get();
        screen.ekBar.getEtChat().setText("oops");
        screen.ekBar.getBtnSend().performClick();
        settle();
        // A long press opens the message's menu; its first item takes the message back, as the
        // assertions that follow show.
        find(screen.msg_listview, "oops").performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertTrue(shows(screen.msg_listview, "你撤回了一条消息"));
        JSONArray got = peer.poll();
        // The take-back is the last thing the peer received, sent as a custom element whose data
        // carries "Ext":"RevokeMsg".
        String revoke = got.getJSONObject(got.length() - 1).getJSONArray("elems").getJSONObject(0).toString();
        assertTrue(new String(new Gson().fromJson(revoke, TIMCustomElem.class).getData(), "UTF-8").contains("\"Ext\":\"RevokeMsg\""));
        List<MessageBean> stored = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0);
        assertEquals(MessageStatus.msg_has_revoke, stored.get(stored.size() - 1).getStatus());
        // The take-back notice also becomes the conversation's last text.
        assertEquals("你撤回了一条消息", ConversionDB.queryRecordByUserId(peer.id).msg_summary); // the message tab's last text
    }

    @Test
    public void aMessageThePeerTakesBackShowsTheNoticeAndIsStoredSo() throws Exception {
        MiChatActivity screen = openChat().get();
        peer.send(me, "wrong chat");
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "wrong chat"); i++) settle();
        MessageBean got = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).get(0);
        // The take-back names the message by the id, rand, timestamp and seq the receiver stored
        // for it.
        peer.send(me, new CustomMessage(peer.id, got.getMsg_id(), got.getMsg_rand(), got.getMsg_timestamp(), got.getMsg_seq()).getMessage().getElement(0));
        for (int i = 0; i < 10 && !shows(screen.msg_listview, "TA撤回了一条消息"); i++) settle();
        assertTrue(shows(screen.msg_listview, "TA撤回了一条消息"));
        List<MessageBean> stored = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0);
        // Still one row: the take-back changes the stored message's status and adds no row of its
        // own.
        assertEquals(1, stored.size());
        assertEquals(MessageStatus.msg_has_revoke, stored.get(0).getStatus());
        assertEquals("TA撤回了一条消息", ConversionDB.queryRecordByUserId(peer.id).msg_summary);
    }

    /** With the message tab open, the peer's take-back that arrives shows in its row at once. */
    @Test
    public void aTakeBackThatArrivesUpdatesTheOpenMessageTab() throws Exception {
        View tab = messageTab();
        peer.send(me, "wrong chat");
        // The tab must show the message before the take-back is sent, so the change shown
        // afterwards comes from the take-back.
        for (int i = 0; i < 10 && !shows(tab, "wrong chat"); i++) settle();
        MessageBean got = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).get(0);
        peer.send(me, new CustomMessage(peer.id, got.getMsg_id(), got.getMsg_rand(), got.getMsg_timestamp(), got.getMsg_seq()).getMessage().getElement(0));
        for (int i = 0; i < 10 && !shows(tab, "TA撤回了一条消息"); i++) settle();
        assertTrue(shows(tab, "TA撤回了一条消息"));
    }

    /** The operators send a notice as the official account (the backend stand-in's /im/notice). */
    void notice(String data) throws Exception {
        TIMCustomElem e = new TIMCustomElem();
        e.setData(data.getBytes("UTF-8"));
        // Each notice gets a unique id from nanoTime, rand 1, a timestamp in seconds, and the
        // element in Gson's form.
        post("/im/notice?to=" + me, "{\"id\":\"n" + System.nanoTime() + "\",\"rand\":1,\"time\":" + System.currentTimeMillis() / 1000
                + ",\"elems\":[" + new Gson().toJson(e) + "]}", false);
    }

    @Test
    public void anOfficialNoticeIsListedApartAndItsLinkOpensTheHotEvents() throws Exception {
        home();
        notice("{\"text\":\"端午活动开始了\",\"Ext\":\"ext_trailer\",\"webViewUrl\":\"\"}");
        notice("{\"text\":\"<a href=\\\"in://hot_activity\\\">热门活动</a>上新了\",\"Ext\":\"tips\"}");
        // Waits until the official account's conversation exists in the store.
        for (int i = 0; i < 10 && ConversionDB.queryRecordByUserId("111111") == null; i++) settle();
        // Receiving the linked notice must set the hot-activity flag.
        assertTrue(UserLoginHelper.hasHotActivityMsg());
        View tab = messageTab();
        ((EasyRecyclerView) tab.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0).performClick();
        // The tapped row started the official-notice screen from the tab's activity.
        Activity official = open(OfficialMessageActivity.class, shadowOf((Activity) tab.getContext()).getNextStartedActivity());
        idle();
        // The anchor markup is stripped, leaving "热门活动上新了".
        assertTrue(shows(official.getWindow().getDecorView(), "热门活动上新了"));
        ((RecyclerView) official.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        // Tapping the notice's link opens the hot-events screen, which lists the first notice's
        // text.
        Activity hot = open(HotEventsActivity.class, shadowOf(official).getNextStartedActivity());
        idle();
        assertTrue(shows(hot.getWindow().getDecorView(), "端午活动开始了"));
    }

    /** The newest stored message is of that type and sent; the peer got it as that IM element; the reopened chat lists it. */
    void sentStoredAndShownAgain(ActivityController<MiChatActivity> chat, String type, String elem) throws Exception {
        // Index 0 of the query is the newest row. The peer's element type is one of "Text",
        // "Sound", "Image" or "Video".
        MessageBean stored = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0).get(0);
        assertEquals(type, stored.getMsg_type());
        assertEquals(MessageStatus.msg_send_succ, stored.getStatus());
        assertEquals(elem, peer.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("type"));
        chat.pause().stop().destroy();
        MiChatActivity again = openChat().get();
        // The reopened chat must load the row back from the store with the same type.
        assertEquals(type, again.mAdapter.getLastMessage().getMsg_type());
        assertTrue(again.msg_listview.getChildCount() > 0);
    }

    File file(MiChatActivity screen, String name) throws Exception {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 PNG is written whatever the file's name, and it serves as picture, video file
            // and video frame alike.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void anEmoticonPickedInThePanelIsSentWithTheText() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        MiChatActivity screen = chat.get();
        screen.ekBar.getEtChat().setText("hi ");
        // The caret is placed after "hi ", so the picked emoji is appended and the sent text is
        // "hi " followed by it.
        screen.ekBar.getEtChat().setSelection(3);
        screen.ekBar.mEmoticonBtnNoShow.performClick();
        settle();
        find(screen.ekBar.getEmoticonsFuncView(), "\uD83D\uDE00").performClick();
        screen.ekBar.getBtnSend().performClick();
        settle();
        assertTrue(shows(screen.msg_listview, "hi \uD83D\uDE00"));
        sentStoredAndShownAgain(chat, MessageBigType.messageText, "Text");
    }

    @Test
    public void aVoiceHeldDownIsRecordedAndSentOnRelease() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        MiChatActivity screen = chat.get();
        screen.ekBar.mVoiceBtnNoShow.performClick();
        settle();
        View talk = screen.ekBar.getBtnTalk();
        assertEquals(View.VISIBLE, talk.getVisibility());
        // The press starts recording. Its file path is private, so it is read by reflection and
        // three bytes are written there as the recording.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Field path = MiChatActivity.class.getDeclaredField("voicePath");
        path.setAccessible(true);
        Files.write(new File((String) path.get(screen)).toPath(), new byte[]{1, 2, 3}); // what the microphone recorded
        // Held for 1.1 s, which passes the one-second minimum, so the row shows "1" followed by
        // the seconds symbol.
        Thread.sleep(1100);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertTrue(shows(screen.msg_listview, "1" + screen.getString(R.string.michat_symbol_second)));
        sentStoredAndShownAgain(chat, MessageBigType.messageSound, "Sound");
    }

    /** Picks a picture in the more panel's gallery, handed back as PictureSelector does. */
    void pickPicture(MiChatActivity screen, String path) throws Exception {
        screen.ekBar.getBtnPlus().performClick();
        settle();
        find(screen.ekBar, "图片").performClick();
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        picked.setMimeType("image/png");
        // The chosen picture is returned to the request the gallery started, in the result form
        // PictureSelector uses.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        settle();
    }

    @Test
    public void aPicturePickedInTheMorePanelIsSent() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        pickPicture(chat.get(), file(chat.get(), "pic.png").getPath());
        sentStoredAndShownAgain(chat, MessageBigType.messageImage, "Image");
    }

    @Test
    public void aPictureVoiceAndVideoFromThePeerAreShownAndStored() throws Exception {
        MiChatActivity screen = openChat().get();
        // Three bytes are uploaded once. Their uuid and URL then serve as all three image sizes,
        // the sound and the video with its snapshot.
        String u = post("/im/file?user=" + peer.id + "&sig=" + peer.sig, "abc", false).getString("uuid"), url = HttpApi.BASE_URL + "/im/file?uuid=" + u;
        Gson gson = new Gson();
        peer.send(me, gson.fromJson("{type:Image,level:1,imageList:[{type:Original,uuid:'" + u + "',url:'" + url + "'},{type:Thumb,uuid:'" + u + "',url:'" + url
                + "'},{type:Large,uuid:'" + u + "',url:'" + url + "'}]}", TIMImageElem.class));
        peer.send(me, gson.fromJson("{type:Sound,uuid:'" + u + "',duration:2,dataSize:3}", TIMSoundElem.class));
        peer.send(me, gson.fromJson("{type:Video,video:{uuid:'" + u + "',duration:3},snapshot:{uuid:'" + u + "'}}", TIMVideoElem.class));
        // Waits up to ten rounds for all three rows.
        for (int i = 0; i < 10 && screen.mAdapter.getItemCount() < 3; i++) settle();
        List<String> types = new ArrayList<>();
        for (MessageBean m : ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0)) types.add(m.getMsg_type() + m.getIsSelf());
        // Each entry is the type followed by isSelf, which is 0 for all three received rows. They
        // are sorted because messages arriving within the same second come in no fixed order.
        types.sort(null); // they arrive within one second
        assertEquals(List.of("Image0", "Sound0", "Video0"), types);
        assertEquals(3, screen.mAdapter.getItemCount());
        assertTrue(shows(screen.msg_listview, "2" + screen.getString(R.string.michat_symbol_second)));
    }

    /** A voice from the peer tapped in the chat turns its row's icon to the playing animation, and the chat stays open. */
    @Test
    public void aVoiceTappedShowsItsRowPlaying() throws Exception {
        MiChatActivity screen = openChat().get();
        String u = post("/im/file?user=" + peer.id + "&sig=" + peer.sig, "abc", false).getString("uuid");
        peer.send(me, new Gson().fromJson("{type:Sound,uuid:'" + u + "',duration:2,dataSize:3}", TIMSoundElem.class));
        for (int i = 0; i < 10 && screen.mAdapter.getItemCount() < 1; i++) settle();
        View row = screen.msg_listview.getLayoutManager().findViewByPosition(0);
        tap(row.findViewById(R.id.michat_tv_msgitem_message));
        settle();
        // While a voice plays, its row's icon background is an AnimationDrawable.
        assertTrue(row.findViewById(R.id.michat_iv_msgitem_voice_anim).getBackground() instanceof AnimationDrawable);
        assertFalse(screen.isFinishing());
    }

    /** A voice greeting (the charm match's custom voice, as its sender's app puts it on the wire) that arrives while the chat is open shows in it at once. */
    @Test
    public void aVoiceGreetingFromThePeerShowsInTheOpenChat() throws Exception {
        MiChatActivity screen = openChat().get();
        String u = post("/im/file?user=" + peer.id + "&sig=" + peer.sig, "abc", false).getString("uuid");
        // The voice info points at the uploaded file with a two-second length; the message has two
        // elements, and both are sent together.
        TIMMessage voice = new CustomMessage(new CustomVoiceInfo(HttpApi.BASE_URL + "/im/file?uuid=" + u, 2, "null", me), "1", false).getMessage();
        peer.send(me, voice.getElement(0), voice.getElement(1));
        for (int i = 0; i < 10 && screen.mAdapter.getItemCount() < 1; i++) settle();
        assertEquals(1, screen.mAdapter.getItemCount());
        assertTrue(shows(screen.msg_listview, "2" + screen.getString(R.string.michat_symbol_second)));
    }

    @Test
    public void aPictureThatCannotBeUploadedIsMarkedForResending() throws Exception {
        MiChatActivity screen = openChat().get();
        // The file does not exist, so the upload fails; the row is marked failed and shows its
        // resend button.
        pickPicture(screen, new File(screen.getCacheDir(), "gone.png").getPath());
        assertEquals(MessageStatus.msg_send_fail, screen.mAdapter.getLastMessage().getStatus());
        assertEquals(View.VISIBLE, screen.msg_listview.getLayoutManager().findViewByPosition(0).findViewById(R.id.michat_ib_msgitem_resend).getVisibility());
    }

    @Test
    public void aVoiceUnderASecondOrSlidAwayIsNotSent() throws Exception {
        MiChatActivity screen = openChat().get();
        screen.ekBar.mVoiceBtnNoShow.performClick();
        View talk = screen.ekBar.getBtnTalk();
        // The first press is released at once, which is under a second and shows "说话时间太短".
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100);
        // The second press is held past a second but moved 50 px above the button and released
        // there, which cancels it; neither press adds a row.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, -talk.getHeight() - 50, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, -talk.getHeight() - 50, 0));
        settle();
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.mAdapter.getItemCount());
    }

    @Test
    public void aVideoPickedInTheMorePanelIsSent() throws Exception {
        ActivityController<MiChatActivity> chat = openChat();
        MiChatActivity screen = chat.get();
        screen.ekBar.getBtnPlus().performClick();
        settle();
        find(screen.ekBar, "视频").performClick();
        settle();
        assertEquals("video/*", shadowOf(screen).getNextStartedActivityForResult().intent.getType());
        LocalMedia video = new LocalMedia(); // as MediaSelectorUtil hands on the picked video with its length and first frame
        video.setPath(file(screen, "clip.mp4").getPath());
        video.setCompressPath(file(screen, "frame.png").getPath());
        video.setDuration(3000);
        EventBus.getDefault().post(new ChatVideoEvent(new ArrayList<>(List.of(video))));
        settle();
        sentStoredAndShownAgain(chat, MessageBigType.messageVideo, "Video");
    }

    /** The sent video tapped in the chat plays full screen; left (its surface gone) and come back to, it plays again; its close button closes it. */
    @Test
    public void aVideoTappedPlaysAgainWhenItsScreenIsLeftAndReturnedTo() throws Exception {
        MiChatActivity screen = openChat().get();
        LocalMedia video = new LocalMedia();
        video.setPath(file(screen, "clip.mp4").getPath());
        video.setCompressPath(file(screen, "frame.png").getPath());
        video.setDuration(3000);
        EventBus.getDefault().post(new ChatVideoEvent(new ArrayList<>(List.of(video))));
        settle();
        tap(screen.msg_listview.getLayoutManager().findViewByPosition(0).findViewById(R.id.michat_iv_msgitem_cover));
        ActivityController<PlayVideoActivity> play = Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        opened.add(play);
        // Robolectric creates no real surface, so the surface holder's callbacks are called by
        // hand.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) play.get().findViewById(R.id.video)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : surface.getCallbacks()) c.surfaceCreated(surface);
        settle();
        assertTrue(playing(play.get()));
        play.pause().stop();
        // Destroying the surface between stop and restart matches leaving the screen; playback
        // must resume once it is created again.
        for (SurfaceHolder.Callback c : surface.getCallbacks()) c.surfaceDestroyed(surface);
        play.restart().resume();
        for (SurfaceHolder.Callback c : surface.getCallbacks()) c.surfaceCreated(surface);
        settle();
        assertTrue(playing(play.get()));
        tap(play.get().findViewById(R.id.img_close));
        assertTrue(play.get().isFinishing());
    }

    static boolean playing(PlayVideoActivity play) throws Exception {
        // The player is private, so it is read by reflection; with no player, the video counts as
        // not playing.
        Field player = PlayVideoActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        return player.get(play) != null && ((MediaPlayer) player.get(play)).isPlaying();
    }

    /**
     * Signed in on another device: the IM's forced-offline prompt; a text sent meanwhile fails; logged in again from the prompt,
     * its resend goes through and takes the failed one's place in the chat and the store.
     */
    @Test
    public void aTextThatFailedWhileForcedOfflineIsResentOnceLoggedInAgain() throws Exception {
        MiChatActivity screen = openChat().get();
        // Logging the same user in again on the backend with its sig forces this client offline;
        // the test then waits up to ten rounds for the prompt.
        post("/im/login?user=" + me + "&sig=" + tom.getString("usersig"), "", false);
        for (int i = 0; i < 10 && ShadowDialog.getLatestDialog() == null; i++) settle();
        screen.ekBar.getEtChat().setText("are you there");
        screen.ekBar.getBtnSend().performClick();
        settle();
        assertEquals(MessageStatus.msg_send_fail, screen.mAdapter.getLastMessage().getStatus());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The prompt's positive button logs in again. imJoined is passed null here only to wait
        // for login status 1.
        imJoined(null);
        screen.msg_listview.getLayoutManager().findViewByPosition(0).findViewById(R.id.michat_ib_msgitem_resend).performClick();
        settle();
        assertEquals("are you there", peer.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
        // The resent message takes the failed row's place: one row on screen and one stored row,
        // now marked sent.
        assertEquals(1, screen.mAdapter.getItemCount());
        List<MessageBean> stored = ChatMessageDB.queryRecord(ChatMessageDB.tableNamePrefix + peer.id, 0);
        assertEquals(1, stored.size());
        assertEquals(MessageStatus.msg_send_succ, stored.get(0).getStatus());
    }

    /** Signed in on another device while no screen is open, so no prompt can show: home opened again joins the IM. */
    @Test
    public void forcedOfflineWithNoScreenOpenJoinsAgainWhenHomeOpens() throws Exception {
        home();
        home.pause().stop().destroy();
        post("/im/login?user=" + me + "&sig=" + tom.getString("usersig"), "", false);
        // The loop waits until the status leaves 1, so the forced logout has taken effect before
        // home is built again.
        for (int i = 0; i < 10 && TIMManager.getInstance().getLoginStatus() == 1; i++) settle();
        home = null;
        home();
        assertEquals(1, TIMManager.getInstance().getLoginStatus());
    }

    /** A text sent with charge tips stored for the chat: the tips show over the screen and, confirmed, the text reaches the peer. */
    @Test
    public void aTextWithChargeTipsGoesOutOnceTheTipsAreConfirmed() throws Exception {
        openChat(); // the tips are looked up for the chat's conversation
        chargeTips();
        // The text goes through SendChatMessage directly; the tips dialog's submit confirms it.
        SendChatMessage.INSTANCE.sendTextMessage(peer.id, "pay to talk");
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        settle();
        assertEquals("pay to talk", peer.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
    }

    /** A voice and a video for another user, with charge tips stored for the open chat: confirmed, each reaches that user and its shown entry turns sent. */
    @Test
    public void aVoiceAndAVideoWithChargeTipsGoToTheirOwnTargetOnceConfirmed() throws Exception {
        MiChatActivity screen = openChat().get();
        chargeTips();
        Peer ann = new Peer(register("Ann", "2"));
        MessageVoiceBean voice = new MessageVoiceBean();
        voice.setTarget_id(ann.id);
        voice.setMsg_id("voice1");
        // Each message is first shown locally, then checked against the tips, and sent once the
        // dialog is confirmed.
        SendMessage.getInstance().sendCustomVoiceSimulatorVoicemessage(voice);
        SendMessage.getInstance().sendCustomVoiceMsgCheckEx(new CustomMessage(new CustomVoiceInfo("", 2, "", ann.id)), voice);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        MessageVideoBean video = new MessageVideoBean();
        video.setTarget_id(ann.id);
        video.setMsg_id("video1");
        SendMessage.getInstance().sendCustomVideoSimulatorVoicemessage(video);
        SendMessage.getInstance().sendCustomVideoMsgCheckEx(new CustomMessage(new CustomVideoInfo("", "", 3, "", "", ann.id)), video);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        settle();
        // Both confirmed messages are listed and marked sent, and the third user received exactly
        // two.
        assertEquals(2, screen.mAdapter.getItemCount());
        for (MessageBean shown : screen.mAdapter.getData()) assertEquals(MessageStatus.msg_send_succ, shown.getStatus());
        assertEquals(2, ann.poll().length());
    }

    /** Charge tips stored for the chat with peer, as a received charge leaves them. */
    void chargeTips() {
        for (int i = 1; i <= 2; i++) { // my sent text, then the newer row that carries the charge
            MessageBean row = new MessageBean();
            row.setUser_id(peer.id);
            row.setMsg_id("c" + i);
            row.setMsg_seq(i);
            row.setMsg_timestamp(i);
            row.setMsg_type(MessageBigType.messageText);
            row.setStatus(MessageStatus.msg_send_succ);
            // isSelf is 2 − i, which gives 1 for the first row (own) and 0 for the second
            // (received). Both rows carry the same charge JSON of 10 per message.
            row.setIsSelf(2 - i);
            row.setDesrc_ext("{\"title\":\"收费提示\",\"hint\":\"每条10金币\",\"Ext\":\"charge\",\"userid\":\"" + peer.id + "\",\"Num\":10}");
            ChatMessageDB.insertRecord(row);
        }
    }

    /** A card sent to a third user from the open chat leaves the chat's texts going to its own peer. */
    @Test
    public void aCardSentElsewhereLeavesTheChatsTextsWithItsPeer() throws Exception {
        MiChatActivity screen = openChat().get();
        // The card goes to a newly registered third user while the peer's chat stays open.
        SendMessage.getInstance().sendCardMsg(new Peer(register("Ann", "2")).id, UserSession.getPersonalInfo());
        settle();
        screen.ekBar.getEtChat().setText("hello Eve");
        screen.ekBar.getBtnSend().performClick();
        settle();
        // The peer's first polled text shows the chat's target did not switch to the card's
        // receiver.
        assertEquals("hello Eve", peer.poll().getJSONObject(0).getJSONArray("elems").getJSONObject(0).getString("text"));
    }

    /** A video message's element written to bytes reads back as that video message. */
    @Test
    public void aVideoMessageWrittenToBytesReadsBack() {
        // A video message converted to bytes and back must keep its video path.
        ChatMessage back = MessageDBUtils.ByteToChatMessage(MessageDBUtils.ChatMessageToByte(new VideoMessage("/v.mp4", "/c.png", 3)));
        assertEquals("/v.mp4", ((TIMVideoElem) back.getMessage().getElement(0)).getVideoPath());
    }

    /** A man's card carries his riches, which the card shows for a man. */
    @Test
    public void aMansCardCarriesHisRiches() throws Exception {
        home();
        PersonalInfo man = new PersonalInfo();
        man.sex = "1";
        man.plutevalue = "88";
        man.wc = "";
        SendMessage.getInstance().sendCardMsg(peer.id, man);
        settle();
        // The card's custom data must carry the riches value "88" under customInfo.bhw for a
        // sender with sex "1".
        JSONObject card = new JSONObject(new String(customs(peer.poll()).get(0).getData(), "UTF-8"));
        assertEquals("88", card.getJSONObject("customInfo").getString("bhw"));
    }
}
