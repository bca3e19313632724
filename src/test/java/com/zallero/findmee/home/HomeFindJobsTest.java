/*
 * Covers finding users: the search form and its result page, the age and marital status filters,
 * refusal of an empty search, the empty view, the swipe cards, the call buttons once no card is
 * left, the nearby screen, the order of home's nearby tab, and a home list banner. start() builds
 * an activity and lets its asynchronous loads land by alternating looper time with short real
 * sleeps; swipe() drags across the middle of a view. Each test registers its own users and signs
 * in the last one as the searcher.
 */
package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.StartTest;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.adapter.MainBottomViewPagerAdapter;
import com.zallero.findmee.home.near.NearActivity;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.home.ui.fragment.MainBottomFragment;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.home.ui.activity.SearchResultActivity;
import com.zallero.findmee.home.ui.activity.SearchScreenActivity;
import com.zallero.findmee.home.ui.activity.TanTanActivity;
import com.zallero.findmee.utils.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/** Finding users: search, the swipe cards, the nearby list shown after the start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFindJobsTest {
    /**
     * Ten rounds of 200 ms looper time and 25 ms real sleep give 2 s of virtual time and about 250
     * ms for network threads to post their answers.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        return a;
    }

    @Test
    public void searchByNicknameListsTheUser() throws Exception {
        TestUsers.register("Kim", "2");
        TestUsers.register("Lou", "2");
        TestUsers.signIn(TestUsers.register("Max", "1"));
        Activity form = start(SearchScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchScreenActivity.class));
        ((EditText) form.findViewById(R.id.edit_user_id)).setText("Kim");
        // The click reads the text field, and the result page is then built from the intent the
        // form started.
        form.findViewById(R.id.tv_search).performClick();
        Activity result = start(SearchResultActivity.class, shadowOf(form).getNextStartedActivity());
        assertTrue(TestUsers.shows(result.getWindow().getDecorView(), "Kim"));
        // Lou also matches the searcher's target sex, so her absence shows the nickname actually
        // filters the results.
        assertTrue(!TestUsers.shows(result.getWindow().getDecorView(), "Lou"));
    }

    /** 年龄's picker: a start and an end age tapped, then 是, and 单身; the search lists the single users of those ages, those who never saved a status among them. */
    @Test
    public void searchByAgePickedInThePickerListsThatAge() throws Exception {
        TestUsers.signIn(TestUsers.register("Ada", "2"));
        // A birthday of 1 January, twenty years back, makes the age exactly 20 for the whole
        // current year; married=1 is a value the 单身 filter keeps, as Ada's listing shows.
        TestUsers.post("/user/set_user_info.php", "married=1&birthday=" + (Calendar.getInstance().get(Calendar.YEAR) - 20) + "-01-01", true);
        TestUsers.signIn(TestUsers.register("Mae", "2"));
        // married=2 is a value the 单身 filter drops, as Mae's absence shows.
        TestUsers.post("/user/set_user_info.php", "married=2&birthday=" + (Calendar.getInstance().get(Calendar.YEAR) - 20) + "-01-01", true);
        TestUsers.signIn(TestUsers.register("Tess", "2"));
        TestUsers.post("/user/set_user_info.php", "birthday=" + (Calendar.getInstance().get(Calendar.YEAR) - 20) + "-01-01", true); // never saved a marital status: 单身, as the app reads it
        TestUsers.signIn(TestUsers.register("Bo", "2"));
        // Aged 22 with no marital status, so only the age range can exclude her.
        TestUsers.post("/user/set_user_info.php", "birthday=" + (Calendar.getInstance().get(Calendar.YEAR) - 22) + "-01-01", true);
        TestUsers.signIn(TestUsers.register("Cy", "1"));
        Activity form = start(SearchScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchScreenActivity.class));
        TestUsers.tap(form.findViewById(R.id.item_select_age));
        TestUsers.settle();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The start column picks 19 and the end column picks 20, giving the range 19 to 20: the
        // 20-year-olds fall inside it and Bo at 22 does not.
        TestUsers.tap(TestUsers.find(picker.findViewById(R.id.dialog_out_time_date), "19岁"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a list answers a short tap once its pressed state has shown
        TestUsers.tap(TestUsers.find(picker.findViewById(R.id.dialog_out_time_hour), "20岁"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestUsers.tap(picker.findViewById(R.id.popup_select_yes));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TestUsers.tap(TestUsers.find(form.getWindow().getDecorView(), "单身"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TestUsers.tap(form.findViewById(R.id.tv_search));
        // The result page is built from the intent the search tap started; the assertions below
        // show age and marital status are combined.
        Activity result = start(SearchResultActivity.class, shadowOf(form).getNextStartedActivity());
        assertTrue(TestUsers.shows(result.getWindow().getDecorView(), "Ada"));
        assertTrue(TestUsers.shows(result.getWindow().getDecorView(), "Tess"));
        // Bo is dropped by age and Mae by marital status, while Tess, with no saved status, is
        // kept.
        assertTrue(!TestUsers.shows(result.getWindow().getDecorView(), "Bo"));
        assertTrue(!TestUsers.shows(result.getWindow().getDecorView(), "Mae"));
    }

    @Test
    public void searchWithoutAnyFilterIsRefused() throws Exception {
        TestUsers.signIn(TestUsers.register("Ned", "1"));
        Activity form = start(SearchScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchScreenActivity.class));
        form.findViewById(R.id.tv_search).performClick();
        // Idling delivers the posted toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择搜索条件", ShadowToast.getTextOfLatestToast());
        // No started activity means the form did not go on to a result page.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aSearchNobodyMatchesShowsTheEmptyView() throws Exception {
        TestUsers.signIn(TestUsers.register("Rob", "1"));
        Activity form = start(SearchScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchScreenActivity.class));
        ((EditText) form.findViewById(R.id.edit_user_id)).setText("Nobody");
        form.findViewById(R.id.tv_search).performClick();
        Activity result = start(SearchResultActivity.class, shadowOf(form).getNextStartedActivity());
        // The empty view is shown when the search returns nobody.
        assertEquals(View.VISIBLE, result.findViewById(R.id.none_data_view).getVisibility());
    }

    /**
     * All three events share the down time t, and the move and the up land at the same offset, so
     * the drag is one step of dx; at 0.6 of the width, a 1000 px wide view gets dx of 600.
     */
    static void swipe(View cards, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = cards.getWidth() / 2f, y = cards.getHeight() / 2f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void swipeCardsSkipLeftAndChatRight() throws Exception {
        String first = TestUsers.register("Olga", "2").getString("userid");
        TestUsers.register("Pia", "2");
        TestUsers.signIn(TestUsers.register("Quin", "1"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get(); // a screen whose link (a home menu entry) names the cards
        PaseJsonData.parseWebViewTag("in://tantan", home);
        TanTanActivity cards = start(TanTanActivity.class, shadowOf(home).getNextStartedActivity());
        View swipe = cards.findViewById(R.id.swipe);
        // Pia, registered later, is the top card and Olga lies under her.
        assertTrue(TestUsers.shows(swipe, "Pia"));
        swipe(swipe, -swipe.getWidth() * 0.6f);
        // A left swipe removes Pia's card, shows Olga's, and starts nothing.
        assertTrue(TestUsers.shows(swipe, "Olga") && !TestUsers.shows(swipe, "Pia"));
        assertNull(shadowOf(cards).getNextStartedActivity());
        swipe(swipe, swipe.getWidth() * 0.6f);
        Intent chat = shadowOf(cards).getNextStartedActivity();
        // A right swipe on Olga starts the chat, and her userid travels through DataHolder keyed
        // by the intent, not through intent extras.
        assertEquals(first, ((OtherUserInfoReqParam) DataHolder.getInstance().getIntentData(chat)).userid);
    }

    /** Every card swiped away, the call buttons have no card to call: nothing starts and the screen stays. */
    @Test
    public void callButtonsWithNoCardLeftStartNothing() throws Exception {
        TestUsers.register("Ria", "2");
        TestUsers.signIn(TestUsers.register("Ugo", "1"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PaseJsonData.parseWebViewTag("in://tantan", home);
        TanTanActivity cards = start(TanTanActivity.class, shadowOf(home).getNextStartedActivity());
        ViewGroup swipe = cards.findViewById(R.id.swipe);
        // Up to 60 left swipes, stopping once no card views remain; each round waits 100 ms of
        // real time so the next page, requested at the last card, can answer.
        for (int i = 0; i < 60 && swipe.getChildCount() > 0; i++) {
            swipe(swipe, -swipe.getWidth() * 0.6f);
            Thread.sleep(100); // the next page, asked for at the last card, answers
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(0, swipe.getChildCount());
        TestUsers.tap(cards.findViewById(R.id.tan_video));
        TestUsers.tap(cards.findViewById(R.id.tan_voice));
        assertNull(shadowOf(cards).getNextStartedActivity());
        // Both taps with no card left start nothing, and the screen stays open.
        assertTrue(!cards.isFinishing());
    }

    @Test
    public void nearbyListsTheOtherSexThenGoesHome() throws Exception {
        TestUsers.register("Rita", "2");
        TestUsers.register("Sam", "1");
        TestUsers.signIn(TestUsers.register("Tom", "1"));
        // Matches Tom's sex, so the list holds only the other sex: Rita is shown and Sam, also
        // "1", is not.
        AppConstants.SELF_SEX = "1";
        Activity near = start(NearActivity.class, new Intent(RuntimeEnvironment.getApplication(), NearActivity.class));
        assertTrue(TestUsers.shows(near.getWindow().getDecorView(), "Rita"));
        assertTrue(!TestUsers.shows(near.getWindow().getDecorView(), "Sam"));
        near.findViewById(R.id.give_up_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard opens again for the next test
        assertEquals(HomeActivity2.class.getName(), shadowOf(near).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the start with the device's fix (StartTest's, in Shanghai), home's 附近 tab lists the nearest first. */
    @Test
    public void theNearbyTabListsTheNearestFirst() throws Exception {
        TestUsers.signIn(TestUsers.register("Nan", "2"));
        // Nan is placed near the device's fix and Fay far from it, so distance alone decides their
        // order, whatever order they registered in.
        TestUsers.post("/user/set_user_info.php", "latitude=31.24&longitude=121.48", true);
        TestUsers.signIn(TestUsers.register("Fay", "2")); // newer, in Beijing
        TestUsers.post("/user/set_user_info.php", "latitude=39.90&longitude=116.40", true);
        StartTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity2 home = start(HomeActivity2.class, StartTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        TestUsers.find(home.getWindow().getDecorView(), "附近").performClick();
        TestUsers.settle();
        // Picks the pager whose adapter is MainBottomViewPagerAdapter, the one the home tabs turn,
        // rather than any other ViewPager on the screen.
        ViewPager pages = (ViewPager) HomeProfileJobsTest.find(home.getWindow().getDecorView(), v -> v instanceof ViewPager && ((ViewPager) v).getAdapter() instanceof MainBottomViewPagerAdapter);
        RecyclerView list = ((MainBottomViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.main_recycler); // the page the tab turned to
        List<String> names = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().map(u -> ((UserlistInfo) u).nickname).collect(Collectors.toList());
        // Nan must be present and come before Fay; the message prints the names if it fails.
        assertTrue(names.toString(), names.indexOf("Nan") >= 0 && names.indexOf("Nan") < names.indexOf("Fay"));
    }

    @Test
    public void aHomeListBannerOpensItsLink() throws Exception {
        TestUsers.register("Una", "2");
        TestUsers.register("Val", "2");
        TestUsers.signIn(TestUsers.register("Wes", "1"));
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as SplashActivity does before it opens home
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        TestUsers.settle();
        // Home is opened through HomeIntentManager and built from the intent it started on the
        // application.
        HomeIntentManager.navToHomeActivity(RuntimeEnvironment.getApplication(), 0);
        HomeActivity2 home = start(HomeActivity2.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = (RecyclerView) HomeProfileJobsTest.find(home.getWindow().getDecorView(), v -> v.getId() == R.id.main_recycler && v.isShown());
        BaseQuickAdapter<?, ?> users = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int banner = 0;
        while (((UserlistInfo) users.getData().get(banner)).getItemType() != MainBottomFragment.TYPE_BANNER_SMALL) banner++;
        // The banner's holder exists only if its row is laid out; otherwise this is null and the
        // click throws.
        list.findViewHolderForAdapterPosition(banner).itemView.performClick();
        // This banner's link opens the swipe cards page.
        assertEquals(TanTanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
