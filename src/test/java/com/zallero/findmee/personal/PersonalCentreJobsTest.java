/*
 * Opens the personal centre's screens the way a user reaches them and checks what each shows or
 * saves on the server through TestUsers.post. centre builds home on its personal tab after
 * PersonalCentreRulesTest.sysParam; link finds the menu row whose url matches, scrolls to it and
 * taps it; next takes the screen the last one started, builds it and lets it settle and draw.
 * Every screen these helpers build is added to built, last one last, for a caller to carry through
 * its life and close. Tests sign a registered user in, act on the screens, then read the server
 * state or the views.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.post;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalJobsTest.find;
import static com.zallero.findmee.personal.PersonalJobsTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.framework.widget.SuperTextView;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.ui.activity.FriendListActivity;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.activity.AboutActivity;
import com.zallero.findmee.personal.ui.activity.AccountManagerActivity;
import com.zallero.findmee.personal.ui.activity.AddAlbumActivity;
import com.zallero.findmee.personal.ui.activity.BeautyManagerActivity;
import com.zallero.findmee.personal.ui.activity.DenialListActivity;
import com.zallero.findmee.personal.ui.activity.FeedbackActivity;
import com.zallero.findmee.personal.ui.activity.HeadPhoPreviewActivity;
import com.zallero.findmee.personal.ui.activity.HelpAndFeedActivity;
import com.zallero.findmee.personal.ui.activity.IndividuationActivity;
import com.zallero.findmee.personal.ui.activity.MyAccessActivityV2;
import com.zallero.findmee.personal.ui.activity.MyPhotoActivity;
import com.zallero.findmee.personal.ui.activity.SystemSettingActivity2;
import com.zallero.findmee.personal.ui.activity.SystemSettingItemActivity;
import com.zallero.findmee.personal.ui.activity.SystemSettingMessageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The personal centre's screens, each opened by a tap on its row (or header, or a screen on the way), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobsTest {
    /** The screens these helpers built, the last one last: for a caller to take on through their life and close. */
    public static final List<ActivityController<? extends Activity>> built = new ArrayList<>();

    /** The screen the last one started, built and settled. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Takes the next intent the given screen started, so two calls in a row on one screen get
        // its started screens in order; when nothing was started the intent is null and
        // getComponent throws.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // setup takes the screen through create, start and resume and makes it visible before it
        // is recorded.
        ActivityController<T> c = Robolectric.buildActivity(screen, i).setup();
        built.add(c);
        settle();
        // settle for pending work first, then frames so layout passes draw what arrived.
        frames();
        return c.get();
    }

    /** Lets the screen draw what arrived (layout passes run on the frames). */
    static void frames() throws Exception {
        // 5 steps of 50 ms looper time and 20 ms real sleep: 250 ms of looper time and at least
        // 100 ms of wall time.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The personal centre: home's 我的 tab, with the rows and cards the server gives. */
    static HomeActivity2 centre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // sysParam runs before navToHomeActivity, so its effect is in place when home is built.
        PersonalCentreRulesTest.sysParam();
        HomeIntentManager.navToHomeActivity(app, 5);
        ActivityController<HomeActivity2> c = Robolectric.buildActivity(HomeActivity2.class, shadowOf(app).getNextStartedActivity()).setup();
        built.add(c);
        HomeActivity2 home = c.get();
        settle();
        frames();
        return home;
    }

    /** The screen that the personal centre's row carrying this link opens by a tap. */
    public static <T extends Activity> T link(String url, Class<T> screen) throws Exception {
        HomeActivity2 home = centre();
        RecyclerView rows = home.findViewById(R.id.personal_recycler);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Walks the menu's data until a row's url equals the one given; with no such row at runs
        // past the end and get throws, failing the test.
        int at = 0;
        while (!url.equals(((PersonalListBean.BoxmenuBean) menu.getData().get(at)).url)) at++;
        // Rows follow the adapter's headers, so the third row (at 2) under one header is at
        // adapter position 3; scrolling and frames first let that holder be laid out, since
        // findViewHolderForAdapterPosition gives only a bound, laid-out holder.
        rows.scrollToPosition(at + menu.getHeaderLayoutCount());
        frames();
        shadowOf(home.getApplication()).checkActivities(true); // as on a device: the row's in:// action, which no screen declares, is not found, so its link is parsed
        rows.findViewHolderForAdapterPosition(at + menu.getHeaderLayoutCount()).itemView.performClick();
        // Turned off again at once, so only this tap's start is resolved against the declared
        // screens.
        shadowOf(home.getApplication()).checkActivities(false);
        return next(home, screen);
    }

    /**
     * The signed-in user's config object as the server now holds it.
     */
    static JSONObject config() throws Exception { return post("/userconfig/get_user_config.php", "", true).getJSONObject("data"); }

    @Test
    public void photosAddedInMyPhotosAndTheAlbumAreListed() throws Exception {
        signIn(register("Kim", "2"));
        MyPhotoActivity photos = link("in://addphoto", MyPhotoActivity.class);
        // Hands the screen a picture result as the picker returns it; picked comes from
        // PersonalJobsTest.
        photos.onActivityResult(103, Activity.RESULT_OK, picked(photos));
        settle();
        assertEquals(1, post("/photo/get_photo_list.php", "", true).getJSONArray("data").length());
        // One photo on the server, two items in the grid: one per photo plus one more, the same
        // extra item counted as the add button at the end.
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.all_recycler)).getAdapter().getItemCount());
        UserIntentManager.navToAddAlbumActivity(photos);
        AddAlbumActivity album = next(photos, AddAlbumActivity.class);
        album.onActivityResult(UserConstants.ACTIVITY_RESULT_PHOALBUM, Activity.RESULT_OK, picked(album));
        settle();
        // tv_right submits the album.
        album.findViewById(R.id.tv_right).performClick();
        settle();
        // Up to ten more settles, about 8 s of looper time, while the album screen has not yet
        // finished.
        for (int k = 0; k < 10 && !album.isFinishing(); k++) settle(); // the picture goes up, then the album entry
        // The latest toast is the failure message, so an upload error shows its text.
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, post("/photo/get_photo_list.php", "", true).getJSONArray("data").length());
        assertTrue(album.isFinishing());
        // A fresh photos screen opened from the menu reads the list again.
        MyPhotoActivity again = link("in://addphoto", MyPhotoActivity.class);
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.all_recycler)).getAdapter().getItemCount()); // the album went up as 公开: both photos and the add button
    }

    @Test
    public void headPhotosArePagedFromTheOneTapped() throws Exception {
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two URLs and index 1: the pager must hold 2 pages and open on the second, b.png.
        UserIntentManager.navToHeadphoPreviewActivity(profile, new ArrayList<>(Arrays.asList(HttpApi.BASE_URL + "/a.png", HttpApi.BASE_URL + "/b.png")), 1);
        HeadPhoPreviewActivity preview = next(profile, HeadPhoPreviewActivity.class);
        // The first ViewPager under the decor view.
        ViewPager pager = (ViewPager) find(preview.getWindow().getDecorView(), v -> v instanceof ViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aVisitorIsListed() throws Exception {
        JSONObject me = register("Lin", "2");
        signIn(register("Max", "1"));
        // Max, signed in, asks for Lin's info, which must count as a visit: signed in as Lin, the
        // visitors screen must then list Max.
        post("/user/get_user_info.php", "userid=" + me.getString("userid"), true);
        signIn(me);
        MyAccessActivityV2 visitors = link("in://visitorrecord", MyAccessActivityV2.class);
        assertTrue(shows(visitors.getWindow().getDecorView(), "Max"));
    }

    @Test
    public void aFriendIsListed() throws Exception {
        JSONObject friend = register("Ned", "1"), me = register("Ola", "2");
        signIn(friend);
        // Each follows the other, which makes them friends.
        post("/friend/follow_user.php", "userid=" + me.getString("userid"), true);
        signIn(me);
        post("/friend/follow_user.php", "userid=" + friend.getString("userid"), true);
        HomeActivity2 centre = centre();
        assertTrue(shows(centre.getWindow().getDecorView(), "我的金币")); // the coin card is set up
        assertTrue(shows(centre.findViewById(R.id.head_personal_new_vip_layout), centre.getString(R.string.ui_new_vip))); // the VIP card: its title, then its state once
        assertEquals("未开通", ((TextView) centre.findViewById(R.id.tv_head_vip)).getText().toString());
        // The VIP number stays hidden for a user without VIP.
        assertFalse(centre.findViewById(R.id.person_new_vip_number).isShown());
        TestUsers.tap(centre.findViewById(R.id.head_personal_friend)); // its friends count
        FriendListActivity friends = next(centre, FriendListActivity.class);
        View name = TestUsers.find(friends.getWindow().getDecorView(), "Ned"), row = (View) name.getParent(), head = row.findViewById(R.id.riv_headpho);
        assertTrue(row.getHeight() < 3 * head.getHeight() && name.getTop() < head.getBottom()); // a list row: the name beside the head
        View level = row.findViewById(R.id.rb_friendtitle); // their friendship level: no gifts' worth between them yet
        assertTrue(level.isShown() && level.getWidth() > 0 && shows(level, "萍水相逢") && shows(row, "还差10好友度"));
        View close = friends.findViewById(R.id.friend_list_close), tabs = friends.findViewById(R.id.trends_tab_layout);
        assertTrue(close.getBottom() <= tabs.getTop() && tabs.getBottom() <= friends.findViewById(R.id.trends_pager).getTop()); // the tabs at the top, under the close
        // The strip of tab titles and its first title, 好友.
        android.view.ViewGroup titles = (android.view.ViewGroup) ((android.view.ViewGroup) tabs).getChildAt(0); View chosen = titles.getChildAt(0); android.graphics.RectF drawn = new android.graphics.RectF(0, 0, chosen.getWidth(), chosen.getHeight());
        // mapRect applies the title's own transform to its bounds and the offset moves them into
        // the strip's coordinates: a 100 by 40 title scaled 1.2 about its centre maps to -10..110
        // by -4..44, whose left below 0 fails.
        chosen.getMatrix().mapRect(drawn); drawn.offset(chosen.getLeft(), chosen.getTop()); // the selected 好友 as drawn: whole inside the strip and clear of 关注
        // The drawn rect is the failure message, so a miss shows where the title was drawn.
        assertTrue(drawn + "", chosen.isSelected() && drawn.left >= 0 && drawn.top >= 0 && drawn.bottom <= titles.getHeight() && drawn.right <= titles.getChildAt(1).getLeft());
        TestUsers.tap(close);
        assertTrue(friends.isFinishing());
    }

    /**
     * The first SuperTextView under the screen's decor view that shows the name.
     */
    static View row(Activity screen, String name) { return find(screen.getWindow().getDecorView(), v -> v instanceof SuperTextView && shows(v, name)); }

    static SystemSettingActivity2 settings() throws Exception { return link("in://settings", SystemSettingActivity2.class); }

    @Test
    public void aBlockedUserIsListedAndTakenBack() throws Exception {
        String other = register("Pat", "1").getString("userid");
        signIn(register("Quin", "2"));
        // The block is made on the server before the list screen is opened.
        post("/friend/denial_user.php", "userid=" + other, true);
        SystemSettingActivity2 settings = settings();
        settings.findViewById(R.id.stv_denial).performClick();
        DenialListActivity denied = next(settings, DenialListActivity.class);
        assertTrue(shows(denied.getWindow().getDecorView(), "Pat"));
        assertEquals("刚刚", ((TextView) denied.findViewById(R.id.tv_dateline)).getText().toString()); // when she was blocked
        // Taking the block back must empty the server's denial list and drop Pat from the screen.
        denied.findViewById(R.id.revert_denial).performClick();
        settle();
        assertEquals(0, post("/friend/get_denial_list.php", "", true).getJSONArray("data").length());
        assertFalse(shows(denied.getWindow().getDecorView(), "Pat"));
    }

    @Test
    public void settingsSwitchesAreSavedAndPagesOpen() throws Exception {
        signIn(register("Rae", "2"));
        SystemSettingActivity2 settings = settings();
        assertTrue(shows(settings.getWindow().getDecorView(), "隐藏距离"));
        // One tap on the switch must store hide_distance as "1" on the server.
        settings.findViewById(R.id.sb_switchbutton).performClick();
        settle();
        assertEquals("1", config().getString("hide_distance"));
        row(settings, "隐私设置").performClick();
        // Each next call takes the settings screen's next started intent, so the privacy page is
        // opened and taken before the message page.
        SystemSettingItemActivity privacy = next(settings, SystemSettingItemActivity.class);
        assertTrue(shows(privacy.getWindow().getDecorView(), "隐身访问"));
        settings.findViewById(R.id.stv_newmsg).performClick();
        SystemSettingMessageActivity messages = next(settings, SystemSettingMessageActivity.class);
        // The do-not-disturb switch must store not_disturb_enable as "1".
        messages.findViewById(R.id.disturbenable).performClick();
        settle();
        assertEquals("1", config().getString("not_disturb_enable"));
    }

    @Test
    public void accountManagerOpensTheUnregisterPage() throws Exception {
        signIn(register("Sam", "1"));
        SystemSettingActivity2 settings = settings();
        settings.findViewById(R.id.stv_account_manager).performClick();
        AccountManagerActivity account = next(settings, AccountManagerActivity.class);
        account.findViewById(R.id.stv_unregister).performClick();
        settle(); // ButterKnife's click debounce is let go on the next pass
        // The started screen must carry the unregister link as its URI extra.
        assertEquals(HttpApi.UNREGISTER_ACCOUNT, shadowOf(account).getNextStartedActivity().getStringExtra("URI"));
    }

    @Test
    public void feedbackIsSentAndStored() throws Exception {
        signIn(register("Tia", "2"));
        FeedbackActivity feedback = link("in://feedback", FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("the map is slow");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("tia@example.com");
        // Commit sends the text; the first entry of the server's feedback list must hold it as
        // memo and the contact as link, and the screen must finish.
        feedback.findViewById(R.id.tv_commit).performClick();
        settle();
        JSONObject sent = post("/feedback/list", "", true).getJSONArray("data").getJSONObject(0);
        assertEquals("the map is slow", sent.getString("memo"));
        assertEquals("tia@example.com", sent.getString("link"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void helpListsQuestionsAndAboutShowsTheVersion() throws Exception {
        signIn(register("Uma", "2"));
        SystemSettingActivity2 settings = settings();
        settings.findViewById(R.id.stv_power).performClick(); // the help row: the server's helps_url
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        // The help icon on feedback opens the help list, which must show 账号问题.
        feedback.findViewById(R.id.iv_help).performClick();
        HelpAndFeedActivity help = next(feedback, HelpAndFeedActivity.class);
        assertTrue(shows(help.getWindow().getDecorView(), "账号问题"));
        // The settings screen stays built, so its about row can be tapped after the help screens.
        settings.findViewById(R.id.stv_about).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        // The version label must begin with the version string resource.
        assertTrue(((android.widget.TextView) about.findViewById(R.id.tv_versionname)).getText().toString().startsWith(about.getString(R.string.version)));
        about.findViewById(R.id.stv_userhelp).performClick();
        // The user help row on about leads to the feedback screen.
        next(about, FeedbackActivity.class);
    }

    @Test
    public void beautyLevelsAreSavedWhenLeaving() throws Exception {
        JSONObject me = signIn(register("Vic", "2"));
        UserLoginHelper.setBeautyData(me.getJSONObject("self_userinfo").getString("beauty_data")); // as SplashActivity keeps it at sign-in
        // Camera permission granted before the beauty screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SystemSettingActivity2 settings = settings();
        row(settings, "美颜设置").performClick();
        Intent i = shadowOf(settings).getNextStartedActivity();
        // Built here with its own controller so the test can drive pause, stop and destroy itself.
        ActivityController<BeautyManagerActivity> c = Robolectric.buildActivity(BeautyManagerActivity.class, i).setup();
        settle();
        RecyclerView rows = c.get().findViewById(R.id.recycler_beauty);
        // The first beauty row is chosen, then its seek bar is moved to 30.
        rows.getChildAt(0).performClick();
        ((SeekBar) c.get().findViewById(R.id.seekBar)).setProgress(30);
        // Leaving runs pause, stop and destroy; the server's beauty_data, a JSON string inside the
        // user info, must then carry whitenessLevel 30.
        c.pause().stop().destroy();
        settle();
        assertEquals(30, new JSONObject(post("/user/get_user_info_byself.php", "", true).getJSONObject("data").getString("beauty_data")).getInt("whitenessLevel"));
    }

    @Test
    public void individuationSwitchesAreKept() throws Exception {
        signIn(register("Wes", "1"));
        SystemSettingActivity2 settings = settings();
        settings.findViewById(R.id.stv_recommend).performClick();
        Intent i = shadowOf(settings).getNextStartedActivity();
        assertEquals(IndividuationActivity.class.getName(), i.getComponent().getClassName()); // one tap opens it
        ActivityController<IndividuationActivity> c = Robolectric.buildActivity(IndividuationActivity.class, i).setup();
        settle();
        // switchBtn1 tapped once and the screen destroyed; a new screen from the same intent must
        // show switch 1 off and switch 2 still on, so the tap outlasted the screen.
        c.get().findViewById(R.id.switchBtn1).performClick();
        c.pause().stop().destroy();
        IndividuationActivity again = Robolectric.buildActivity(IndividuationActivity.class, i).setup().get();
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.switchBtn1)).isChecked());
        assertTrue(((android.widget.CompoundButton) again.findViewById(R.id.switchBtn2)).isChecked());
    }
}
