package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.http.MichatOkHttpUtils;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.adapter.PersonalInfoViewHolder;
import com.zallero.findmee.home.adapter.UserTrendsPhotoFollowViewHolder2;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.TopicActivity;
import com.zallero.findmee.personal.ui.activity.TopicDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The main screen as SplashActivity opens it, its tabs and the users the backend recommends. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** Home on a tab, as SplashActivity opens it after the system parameters. */
    static HomeActivity2 home(int tab) throws Exception {
        return homeScreen(tab).get();
    }

    static ActivityController<HomeActivity2> homeScreen(int tab) throws Exception {
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as SplashActivity does before it opens home
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        TestUsers.settle();
        HomeIntentManager.navToHomeActivity(RuntimeEnvironment.getApplication(), tab);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class, intent).setup();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        return home;
    }

    @Test
    public void homeShowsTabsAndRecommendedUsers() throws Exception {
        TestUsers.register("Bella", "2");
        TestUsers.register("Cora", "2"); // two users: the served banner takes the row after them
        TestUsers.signIn(TestUsers.register("Adam", "1"));
        HomeActivity2 home = home(0);
        assertTrue(home.binding.btvMain.isSelected());
        assertTrue(TestUsers.shows(home.getWindow().getDecorView(), "Bella"));
        View banner = home.findViewById(R.id.item_home_banner_small); // the banner row's picture spans its card at a banner's height
        assertEquals(((View) banner.getParent()).getWidth(), banner.getWidth());
        assertTrue(banner.getHeight() > 100 * home.getResources().getDisplayMetrics().density);
    }

    /** Home closed: the recommended list's voice player is freed with it. */
    @Test
    public void closingHomeFreesTheUserListsVoicePlayer() throws Exception {
        TestUsers.signIn(TestUsers.register("Adam", "1"));
        ActivityController<HomeActivity2> home = homeScreen(0);
        RecyclerView list = (RecyclerView) HomeProfileJobsTest.find(home.get().getWindow().getDecorView(), v -> v.getId() == R.id.main_recycler && v.isShown());
        Field player = PersonalInfoViewHolder.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        home.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) player.get(list.getAdapter())).getState());
    }

    /** A girl without height and work on 我的, her own info fetched meanwhile: tapping 我的 again shows the prompt to complete it. */
    @Test
    public void personalTabPromptsAGirlToCompleteHerInfo() throws Exception {
        TestUsers.signIn(TestUsers.register("Cora", "2"));
        AppConstants.SELF_SEX = "2";
        HomeActivity2 home = home(0);
        home.binding.btvPerson.performClick();
        TestUsers.settle();
        View prompt = home.findViewById(R.id.to_edit_user_info_layout);
        assertEquals(View.GONE, prompt.getVisibility()); // nothing known of her yet
        new UserService().getUserinfoByself(null, new ReqCallback<PersonalInfo>() { // as her info page fetches it
            public void onSuccess(PersonalInfo p) { }
            public void onFail(int errno, String msg) { }
        });
        TestUsers.settle();
        home.binding.btvPerson.performClick();
        TestUsers.settle();
        assertEquals(View.VISIBLE, prompt.getVisibility());
    }

    /** The trends tab: the trends with the topics and love stories at their head; all topics and a topic open by a tap; a followed user's trend on the 关注 tab. */
    @Test
    public void trendsTabListsTrendsTopicsAndLoveStories() throws Exception {
        JSONObject man = TestUsers.register("Cole", "1");
        String girl = TestUsers.signIn(TestUsers.register("Dina", "2")).getString("userid");
        TestUsers.post("/user/set_user_info.php", "birthday=2000-01-01", true);
        for (int i = 0; i < 5; i++) TestUsers.post("/trends/add_trend.php", "title=walk " + i + "&topic_id=1&upload_list=[]", true); // cards enough to reach the +
        TestUsers.post("/trends/add_trend.php", "title=morning run&topic_id=1&upload_list=[]", true);
        TestUsers.post("/new_topic/love_story_add.php", "to_userid=" + man.getString("userid") + "&step=1&title=we met&images=", true);
        TestUsers.signIn(man); // he follows her and looks
        TestUsers.post("/friend/follow_user.php", "userid=" + girl, true);
        HomeActivity2 home = home(0);
        home.binding.btvTrind.performClick();
        TestUsers.settle();
        View trends = (View) home.findViewById(R.id.trend_scale_tab).getParent();
        assertTrue(TestUsers.shows(trends, "morning run (刚刚)"));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rc_love_story)).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestUsers.tap(TestUsers.find(trends, home.getString(R.string.ui_all_topics)));
        assertEquals(TopicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        View topic = TestUsers.find(trends, "晒晒今天的好心情");
        ((View) topic.getParent().getParent()).performClick(); // its card
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("topicId"));
        for (String tab : new String[] {"推荐", "最新", "关注"}) { // her card on each tab: her age badge's colour lies under her age and its sign; the last card's 私聊 clear of the +
            TestUsers.tap(TestUsers.find(trends, tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            trends.findViewById(R.id.viewPager).computeScroll(); // as a drawn frame does: the pager scrolls to the tab
            TestUsers.settle(); // its list loads
            View card = HomeProfileJobsTest.find(trends, v -> v.getId() == R.id.tv_title && v.getGlobalVisibleRect(new Rect()) && "morning run (刚刚)".equals(((TextView) v).getText().toString()));
            while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
            assertEquals(tab, tab.equals("关注"), ((RecyclerView) card.getParent()).getAdapter() instanceof UserTrendsPhotoFollowViewHolder2);
            Rect badge = new Rect(), age = new Rect(), sign = new Rect();
            card.findViewById(R.id.item_trends_age_bg).getGlobalVisibleRect(badge);
            assertTrue(card.findViewById(R.id.item_trends_age).getGlobalVisibleRect(age) && card.findViewById(R.id.item_trends_age_image).getGlobalVisibleRect(sign));
            assertTrue(tab + badge + " " + age, badge.contains(age) && badge.contains(sign) && card.findViewById(R.id.item_trends_age_bg).getBackground() != null);
            RecyclerView list = (RecyclerView) card.getParent();
            for (int k = 0; k < 2; k++) { // to the end, and again once the load-more there has answered
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                TestUsers.settle();
            }
            View chat = null;
            for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.tv_to_chat) != null) chat = list.getChildAt(i).findViewById(R.id.tv_to_chat);
            TestUsers.tap(chat);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertEquals(tab, MiChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** On the trends tab one's own trend shows no 搭讪 or 更多 word where the code hides their buttons; another's shows both. */
    @Test
    public void ownTrendShowsNoWordWithoutItsButton() throws Exception {
        TestUsers.signIn(TestUsers.register("Gus", "1"));
        TestUsers.post("/trends/add_trend.php", "title=his walk&topic_id=1&upload_list=[]", true);
        TestUsers.signIn(TestUsers.register("Hana", "2"));
        TestUsers.post("/trends/add_trend.php", "title=her walk&topic_id=1&upload_list=[]", true);
        HomeActivity2 home = home(0);
        TestUsers.tap(home.binding.btvTrind);
        TestUsers.settle();
        for (String title : new String[]{"her walk (刚刚)", "his walk (刚刚)"}) {
            View card = TestUsers.find(home.getWindow().getDecorView(), title);
            while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
            for (int[] button : new int[][]{{R.id.dcb_sayhellow, R.string.ui_dcb_sayhellow}, {R.id.iv_more, R.string.ui_more}}) {
                View word = TestUsers.find(card, home.getString(button[1]));
                assertEquals(title.startsWith("his"), card.findViewById(button[0]).isShown());
                assertEquals(title.startsWith("his"), word.getWidth() > 0 && word.getGlobalVisibleRect(new Rect()));
            }
        }
    }

    /** 分享 on a trends card: the sheet shows each choice by its word, and a tap on it answers and closes the sheet. */
    @Test
    public void aTrendsCardsShareSheetAnswersEachChoice() throws Exception {
        TestUsers.signIn(TestUsers.register("Gia", "2"));
        TestUsers.post("/trends/add_trend.php", "title=new shoes&topic_id=1&upload_list=[]", true);
        HomeActivity2 home = home(0);
        TestUsers.tap(home.binding.btvTrind);
        TestUsers.settle();
        for (int word : new int[] {R.string.ui_qq, R.string.ui_qzone, R.string.ui_weibo, R.string.ui_wechat, R.string.ui_wechat_timeline, R.string.cancel}) {
            TestUsers.tap(HomeProfileJobsTest.find(home.getWindow().getDecorView(), v -> v.getId() == R.id.tv_share && v.isShown()));
            Dialog sheet = ShadowDialog.getLatestDialog();
            TestUsers.tap(TestUsers.find(sheet.getWindow().getDecorView(), home.getString(word)));
            assertFalse(sheet.isShowing());
        }
    }

    /** A refused trend unlock whose data names no pay page reports the server's failure to the trend's row. */
    @Test
    public void aRefusedTrendUnlockWithoutAPayPageReportsItsFailure() throws Exception {
        TestUsers.signIn(TestUsers.register("Ivo", "1"));
        MichatOkHttpUtils.initClient(MichatOkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(chain -> !chain.request().url().encodedPath().endsWith("/unlock_trend.php") ? chain.proceed(chain.request())
                : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"errno\":1,\"content\":\"动态不存在\",\"data\":{}}")).build()).build());
        List<String> got = new ArrayList<>();
        new UserService().UnlockTrends("1", new ReqCallback<String>() {
            public void onSuccess(String r) { got.add("ok"); }
            public void onFail(int errno, String msg) { got.add(errno + " " + msg); }
        });
        TestUsers.settle();
        assertEquals(List.of("1 动态不存在"), got);
    }

    /** The rank tab: a couple ranked by the gifts between them. */
    @Test
    public void rankTabListsACoupleByTheirGifts() throws Exception {
        JSONObject girl = TestUsers.register("Eli", "2");
        TestUsers.signIn(TestUsers.register("Finn", "1"));
        TestUsers.post("/gift/send_gift.php", "userid=" + girl.getString("userid") + "&giftid=1&count=3", true);
        HomeActivity2 home = home(2);
        View rank = (View) home.findViewById(R.id.commonTabLayout).getParent();
        assertTrue(TestUsers.shows(rank, "Eli"));
        assertTrue(TestUsers.shows(rank, "Finn"));
    }
}
