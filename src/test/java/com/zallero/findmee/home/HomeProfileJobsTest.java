/*
 * Robolectric tests that drive another user's profile screen, opened the way the app's navigation
 * helper opens it, and then check the outcome. The profile is reached through the gift popup,
 * dialogs and the report screen, and outcomes are read back by posting to server paths through
 * TestUsers, or from toasts, dialogs, started intents and the request fields that sent captures.
 * Each test registers its users, signs one in, and loads the profile with open, which waits for
 * the network-loaded screen to fill. The @Before step clears the click guard's static timestamp,
 * so each test's first click is measured fresh.
 */
package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.titlebar.TitleBarView;
import com.mm.framework.titlebar.barHelper.BarOrder;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.douyin.OtherUserInfoActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.home.ui.activity.AccusationUserActivity;
import com.zallero.findmee.home.ui.activity.OtherUserGiftsActivity;
import com.zallero.findmee.app.InitImService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_message_db.SayHiDB;
import com.zallero.findmee.utils.FastClickUtil;
import com.tencent.imsdk.TIMManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okio.Buffer;

/** Another user's profile as the app's lists open it (douyin.OtherUserInfoActivity): shown, a gift sent, blocked, reported. */
@RunWith(RobolectricTestRunner.class)
public class HomeProfileJobsTest {
    /** Each test's clock starts at the same time again: the app's double-click guard must not take one test's click for another's. */
    @Before
    public void clickGuardForgetsLastTest() throws Exception {
        // The guard keeps its last click time in a private static long, so reflection with a null
        // receiver reaches it; zero makes each test's first click compare against zero rather than
        // the previous test's time.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * The helper only fires an intent, which is read off the application shadow and then built and
     * set up by hand, because Robolectric does not start activities itself. The loop advances the
     * main looper 20 times by 200 ms of clock time and sleeps 25 ms of real time between runs, so
     * background HTTP replies can post back: about 4 s of looper time and 0.5 s of real time in
     * all.
     */
    static ActivityController<OtherUserInfoActivity> open(String userid) throws Exception {
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), userid);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OtherUserInfoActivity> a = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        return a;
    }

    /**
     * Depth-first search that tests the root first, then each child in order. It returns the first
     * match and null when nothing in the tree matches.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Only a TextView whose whole text equals the given string matches, buttons included since
     * they extend TextView. A partial match is not found and gives null.
     */
    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Sends the gift at this place of the profile's gift panel. */
    static void sendGift(Activity profile, int place) throws Exception {
        // The gift button opens a PopupWindow rather than a dialog, so after settling, the panel
        // is taken from the application shadow's latest popup.
        profile.findViewById(R.id.otheruerifo_gift_view).performClick();
        TestUsers.settle();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView grid = (GridView) find(panel, v -> v instanceof GridView);
        // performItemClick needs a view for the position, so one is made from the adapter. place
        // is passed as both position and id; for example, place 0 picks the first gift.
        grid.performItemClick(grid.getAdapter().getView(place, null, grid), place, place);
        // Nothing is sent until the pay button is clicked; the settle afterwards lets the request
        // and its reply run.
        panel.findViewById(R.id.btn_pay).performClick();
        TestUsers.settle();
    }

    /** Opens the report screen from the profile's report button. */
    static Activity report(String other) throws Exception {
        // open has already waited for the profile to load, so the report button is live; the
        // report screen's intent is taken from the profile's shadow.
        Activity profile = open(other).get();
        profile.findViewById(R.id.iv_tarenzhuye_juba).performClick();
        return Robolectric.buildActivity(AccusationUserActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /** Picks a photo as the picture selector hands it back. */
    static void pickPhoto(Activity screen) throws Exception {
        // The photo button starts an activity for a result; that started intent is answered below
        // instead of running the picker.
        screen.findViewById(R.id.iv_accusationpho).performClick();
        // An 8×8 PNG is written to the cache dir so the returned path points at a real, readable
        // file.
        File pic = new File(screen.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(pic.getPath());
        // The path and the compressed path both point at the file, with compressed set, so
        // whichever the screen reads finds it.
        m.setCompressPath(pic.getPath());
        m.setCompressed(true);
        List<LocalMedia> l = new ArrayList<>();
        l.add(m);
        // receiveResult pairs the answer with the intent the screen really started for a result,
        // so the request code it expects matches, and delivers PictureSelector's result intent to
        // it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(l));
    }

    /** The text fields of each request that the app sends to this path from now on, as they go out (the stand-in answers them as before). */
    public static List<Map<String, String>> sent(String path) {
        // A CopyOnWriteArrayList is used because the interceptor adds from OkHttp's threads while
        // the test reads the list on its own thread.
        List<Map<String, String>> out = new CopyOnWriteArrayList<>();
        // The app's shared client is rebuilt with one more interceptor and installed, so calls
        // made after this are seen and calls made before it are not.
        MichatOkHttpUtils.initClient(MichatOkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            // Requests are matched by path suffix, so host and query do not matter; query
            // parameters are not among the captured fields.
            if (r.url().encodedPath().endsWith(path)) {
                Map<String, String> fields = new LinkedHashMap<>();
                if (r.body() instanceof FormBody) {
                    FormBody form = (FormBody) r.body();
                    // Form fields keep their order, and a repeated name keeps only its last value
                    // since all fields go into one map.
                    for (int i = 0; i < form.size(); i++) fields.put(form.name(i), form.value(i));
                } else if (r.body() instanceof MultipartBody) {
                    for (MultipartBody.Part part : ((MultipartBody) r.body()).parts()) {
                        String d = part.headers().get("Content-Disposition");
                        // File parts are skipped, so only text parts are recorded. The regex cuts
                        // the part name out of the header; for example, form-data; name="memo"
                        // gives memo.
                        if (d.contains("filename=")) continue;
                        Buffer b = new Buffer();
                        // Writing the part body into a Buffer reads its bytes without sending
                        // anything, and they are decoded as UTF-8.
                        part.body().writeTo(b);
                        fields.put(d.replaceAll(".*name=\"([^\"]*)\".*", "$1"), b.readUtf8());
                    }
                }
                out.add(fields);
            }
            // Each request goes on unchanged, so the app gets the same answer it would get without
            // the capture.
            return chain.proceed(r);
        }).build());
        return out;
    }

    static void submit(Activity screen) throws Exception {
        ((TitleBarView) find(screen.getWindow().getDecorView(), v -> v instanceof TitleBarView)).getRightView(BarOrder.First).performClick();
        TestUsers.settle();
    }

    @Test
    public void profileShowsAndAGiftSentIsShownThere() throws Exception {
        String other = TestUsers.register("Eve", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Finn", "1"));
        // The static viewer sex is set to match Finn's registration, 1, alongside the sign-in.
        AppConstants.SELF_SEX = "1";
        ActivityController<OtherUserInfoActivity> profileScreen = open(other);
        Activity profile = profileScreen.get();
        assertTrue(TestUsers.shows(profile.getWindow().getDecorView(), "Eve"));
        assertTrue(TestUsers.shows(profile.getWindow().getDecorView(), "未认证")); // her badge, as its grey picture says
        sendGift(profile, 0);
        // The server is asked directly: one gift in her list proves the gift at place 0 was paid
        // for and given.
        assertEquals(1, TestUsers.post("/gift/get_gift_byuser.php", "userid=" + other, true).getJSONArray("data").length());
        // The first screen is torn down and a fresh one is opened, so the gift row shown comes
        // from a new load and not from the sending screen's own update.
        profileScreen.pause().stop().destroy();
        Activity again = open(other).get();
        assertTrue(TestUsers.shows(again.getWindow().getDecorView(), "棒棒糖") && TestUsers.shows(again.getWindow().getDecorView(), "x1"));
        again.findViewById(R.id.otheruerifo_gift_more_text).performClick(); // all her gifts
        Activity gifts = Robolectric.buildActivity(OtherUserGiftsActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TestUsers.settle();
        // The gift list writes the count with a capital X, where the profile uses a small x; each
        // check uses the text as that screen formats it.
        assertTrue(TestUsers.shows(gifts.getWindow().getDecorView(), "棒棒糖") && TestUsers.shows(gifts.getWindow().getDecorView(), "X1"));
    }

    @Test
    public void aSayHiFromTheProfileReachesHerAndIsListedAsSent() throws Exception {
        TestUsers.Peer her = new TestUsers.Peer(TestUsers.register("Rae", "2"));
        JSONObject me = TestUsers.signIn(TestUsers.register("Sid", "1"));
        // The IM login reads the user id and signature from UserSession, so both are set before
        // loginIm.
        UserSession.setUserid(me.getString("userid")); // signed in to the IM as InitImService does
        UserSession.setUsersig(me.getString("usersig"));
        InitImService.getInstance().loginIm();
        // This waits up to 20 settles until getLoginStatus returns 1. It stops early once it does,
        // and it does not fail on its own if that never happens; the later asserts fail instead.
        for (int i = 0; i < 20 && TIMManager.getInstance().getLoginStatus() != 1; i++) TestUsers.settle();
        Activity profile = open(her.id).get();
        profile.findViewById(R.id.like_icon_view).performClick();
        TestUsers.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 搭讪
        // The local record is polled for up to 10 settles, because it appears only after the
        // send's reply is handled.
        for (int i = 0; i < 10 && SayHiDB.queryAllRecord(1).isEmpty(); i++) TestUsers.settle();
        assertEquals(1, SayHiDB.queryAllRecord(1).size()); // my 我发出的 list
        // her.poll() reads what reached her side, so the greeting text proves delivery and not
        // just the local record.
        assertTrue(her.poll().toString().contains("你好，很高兴认识你"));
    }

    /** The profile's call entry offers her prices (voice unset: the default); a call his coins do not cover opens the quick recharge page. */
    @Test
    public void aCallBeyondHisCoinsOpensTheQuickPay() throws Exception {
        JSONObject her = TestUsers.register("Uma", "2");
        TestUsers.signIn(her);
        // Uma sets only a video price while she is signed in; her voice price stays unset and
        // shows as 0 in the choice list.
        TestUsers.post("/user/set_user_info.php", "videoprice=20", true);
        TestUsers.signIn(TestUsers.register("Vic", "1"));
        Activity profile = open(her.getString("userid")).get();
        View call = profile.findViewById(R.id.otheruerifo_voice_view);
        assertEquals(View.VISIBLE, call.getVisibility());
        // Both permissions are granted before the click, so the test does not hinge on a
        // permission request.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        call.performClick();
        TestUsers.settle();
        android.widget.ListView choice = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("视频通话（20）", choice.getAdapter().getItem(0));
        assertEquals("语音通话（0）", choice.getAdapter().getItem(1));
        // Item 0 is the video call at 20 coins. Vic is newly registered, with no coins, so the app
        // opens the pay page instead of a call.
        choice.performItemClick(choice.getAdapter().getView(0, null, choice), 0, 0);
        TestUsers.settle();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zallero.findmee.common.activity.FastPayWebActivity2", pay.getComponent().getClassName());
        // The URI extra is fetched over the network and must contain the low-balance wording.
        try (java.io.InputStream page = new java.net.URL(pay.getStringExtra("URI")).openStream()) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("余额不足"));
        }
    }

    @Test
    public void blockFromTheMoreMenu() throws Exception {
        String other = TestUsers.register("Gina", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Hal", "1"));
        Activity profile = open(other).get();
        profile.findViewById(R.id.iv_more).performClick();
        // The menu item is found by the resource string's text in the latest dialog, so a change
        // of wording in put_black_list is followed.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.put_black_list)).performClick();
        TestUsers.settle();
        // isblack in the other user's info, read while Hal is signed in, must now be Y.
        assertEquals("Y", TestUsers.post("/user/get_user_info.php", "userid=" + other, true).getJSONObject("data").getString("isblack"));
    }

    @Test
    public void aBlockedUsersMenuOffersToUnblock() throws Exception {
        String other = TestUsers.register("Ola", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Pat", "1"));
        // The block is made straight through the server before the profile opens, so the menu has
        // to build from the state the profile loads.
        TestUsers.post("/friend/denial_user.php", "userid=" + other, true);
        Activity profile = open(other).get();
        profile.findViewById(R.id.iv_more).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.remove_black_list)).performClick();
        TestUsers.settle();
        assertEquals("N", TestUsers.post("/user/get_user_info.php", "userid=" + other, true).getJSONObject("data").getString("isblack"));
    }

    @Test
    public void reportWithReasonAndPhoto() throws Exception {
        String other = TestUsers.register("Ida", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Jon", "1"));
        Activity screen = report(other);
        ((EditText) screen.findViewById(R.id.et_memo)).setText("fake photos");
        pickPhoto(screen);
        submit(screen);
        // A finishing screen is the client's sign that the report went out; the server's answer is
        // then read as the first system notice.
        assertTrue(screen.isFinishing());
        JSONObject notices = TestUsers.post("/setting/get_sys_notice.php", "", true);
        assertEquals("你的举报已收到", notices.getJSONArray("data").getJSONObject(0).getString("content"));
    }

    /** A reason picked from the list and a description typed: both go out with the photo. */
    @Test
    public void aReportWithAPickedReasonSendsItsDescription() throws Exception {
        String other = TestUsers.register("Ivy", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Jed", "1"));
        // Capture starts before the report screen opens, so the report's request is the only one
        // recorded for this path.
        List<Map<String, String>> sent = sent("/friend/accusation_user.php");
        Activity screen = report(other);
        ((Spinner) screen.findViewById(R.id.spinner_mode)).setSelection(2); // 色情低俗
        // The spinner hands its selection to the listener through the looper, so 200 ms run before
        // typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((EditText) screen.findViewById(R.id.et_memo)).setText("sends lewd pictures");
        pickPhoto(screen);
        submit(screen);
        assertTrue(screen.isFinishing());
        assertEquals(1, sent.size());
        // Spinner position 2 goes out as mode 2.
        assertEquals("2", sent.get(0).get("mode"));
        assertEquals("sends lewd pictures", sent.get(0).get("memo"));
    }

    @Test
    public void aGiftBeyondTheBalanceIsNotGiven() throws Exception {
        String other = TestUsers.register("Kay", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Leo", "1"));
        sendGift(open(other).get(), 1); // a rose costs 10 coins; a new user has none
        assertEquals(0, TestUsers.post("/gift/get_gift_byuser.php", "userid=" + other, true).getJSONArray("data").length());
    }

    @Test
    public void aReportNeedsAReasonAndAPhoto() throws Exception {
        String other = TestUsers.register("Mia", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Nat", "1"));
        Activity screen = report(other);
        // With nothing filled in, the reason check stops the submit first; the photo check is only
        // reached once a memo is typed, so the two toasts come in that order.
        submit(screen);
        assertEquals(screen.getString(R.string.report_toast), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_memo)).setText("rude");
        submit(screen);
        assertEquals("照片证据不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        // No notice on the server proves that no report went out.
        assertEquals(0, TestUsers.post("/setting/get_sys_notice.php", "", true).getJSONArray("data").length());
    }
}
