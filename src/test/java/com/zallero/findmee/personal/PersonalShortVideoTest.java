package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.OtherUserInfoActivity;
import com.zallero.findmee.douyin.SVAccostedActivity;
import com.zallero.findmee.douyin.ShortVedioActivity;
import com.zallero.findmee.douyin.ShortVideoGirlActivity;
import com.zallero.findmee.home.HomeProfileJobsTest;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.home.ui.fragment.ChoosePraiseCountDialog;
import com.zallero.findmee.home.ui.widget.BottomShareDialog;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Short videos: a man browsing them greets a girl on hers, and she finds the greeting in her accosted list. */
@RunWith(RobolectricTestRunner.class)
public class PersonalShortVideoTest {
    /** My profile (the personal centre's head) lists my video on its 视频 tab; a long press deletes it, from the tab too. */
    @Test
    public void myVideoTabListsMyVideoAndDeletesIt() throws Exception {
        JSONObject girl = signIn(register("Ria", "2"));
        AppConstants.SELF_SEX = "2";
        UserSession.setUserid(girl.getString("userid"));
        TestUsers.post("/short_video/add_short_video.php", "content=walk&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=w.mp4\"]", "UTF-8"), true);
        Activity mine = Robolectric.buildActivity(MyselfUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyselfUserInfoActivity.class)
                .putExtra("userid", girl.getString("userid"))).setup().get();
        settle();
        TestUsers.find(mine.getWindow().getDecorView(), "视频(1)").performClick();
        settle();
        RecyclerView list = (RecyclerView) find(mine.getWindow().getDecorView(), v -> v.getId() == R.id.rc && v.isShown());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View row = list.findViewHolderForAdapterPosition(0).itemView; // its cover, with its gifts' and likes' counts on it
        assertTrue(row.findViewById(R.id.iv_photo).getHeight() > row.getHeight() / 2);
        for (int id : new int[]{R.id.tv_love_count, R.id.tv_num}) assertTrue("0".contentEquals(((TextView) row.findViewById(id)).getText()) && row.findViewById(id).isShown());
        row.performLongClick();
        TestUsers.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()); // gone from the tab too
        assertEquals(0, TestUsers.post("/short_video/user_video_list.php", "user_id=" + girl.getString("userid"), true).getJSONArray("data").length());
    }

    /** A man browsing the short videos (我的 → 短视频) on the video of the girl signed in. */
    static ShortVedioActivity browse() throws Exception {
        TestUsers.post("/short_video/add_short_video.php", "content=dance&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=v.mp4\"]", "UTF-8"), true);
        signIn(register("Quin", "1"));
        AppConstants.SELF_SEX = "1";
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as the start fetches it
            public void onSuccess(SysParamBean param) { }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        return PersonalCentreJobsTest.link("in://short_video_list", ShortVedioActivity.class);
    }

    /** The backs a user sees on the screen. */
    static int backs(View v) {
        if (!v.isShown()) return 0;
        int n = v instanceof ImageView && v.getContext().getString(R.string.ui_back).equals(v.getContentDescription()) && v.getGlobalVisibleRect(new Rect()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += backs(((ViewGroup) v).getChildAt(i));
        return n;
    }

    /** Over her video he follows her and likes it by taps; her profile beside the videos and the one her head opens show her name, one back each; her video plays from that profile's 视频 tab. */
    @Test
    public void aManFollowsAndLikesAGirlsShortVideoByTaps() throws Exception {
        signIn(register("Sia", "2"));
        ShortVedioActivity browse = browse();
        View screen = browse.getWindow().getDecorView();
        assertEquals(1, backs(screen));
        onScreen(screen, R.id.tv_nickname, "Sia");
        onScreen(screen, R.id.tv_auto, "dance");
        String follow = browse.getString(R.string.ui_follow_key);
        Predicate<View> word = v -> v instanceof TextView && follow.contentEquals(((TextView) v).getText()) && v.isShown() && v.getGlobalVisibleRect(new Rect());
        assertTrue(find(screen, word) != null); // the follow button's word
        TestUsers.tap(find(screen, v -> v.getId() == R.id.svga_follow && v.isShown()));
        settle();
        assertEquals("Y", TestUsers.post("/short_video/video_list.php", "type=new", true).getJSONArray("data").getJSONObject(0).getString("isfollow"));
        PersonalCentreJobsTest.frames();
        assertEquals(null, find(screen, word)); // gone with the button
        TestUsers.tap(find(screen, v -> v.getId() == R.id.tv_praise && v.isShown()));
        assertTrue(browse.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChoosePraiseCountDialog));
        ((ViewPager) browse.findViewById(R.id.vp)).setCurrentItem(1, false);
        settle();
        onScreen(screen, R.id.tv_nickname, "Sia"); // her profile beside the videos
        assertEquals(1, backs(screen));
        assertFalse(ShadowToast.showedToast(browse.getString(R.string.net_error)));
        ((ViewPager) browse.findViewById(R.id.vp)).setCurrentItem(0, false);
        settle();
        TestUsers.tap(find(screen, v -> v.getId() == R.id.civ_head && v.isShown()));
        Activity profile = PersonalCentreJobsTest.next(browse, OtherUserInfoActivity.class);
        assertTrue(shows(profile.getWindow().getDecorView(), "Sia"));
        assertEquals(1, backs(profile.getWindow().getDecorView()));
        TestUsers.tap(TestUsers.find(profile.getWindow().getDecorView(), "视频(1)"));
        settle();
        TestUsers.tap(((RecyclerView) find(profile.getWindow().getDecorView(), v -> v.getId() == R.id.rc && v.isShown())).getChildAt(0));
        assertTrue(((VideoView) PersonalCentreJobsTest.next(profile, ShortVideoGirlActivity.class).findViewById(R.id.vv)).isPlaying());
    }

    /** A second short-video screen opened over the first and swiped to the other girl's video leaves the first screen's profile page on its own video's girl. */
    @Test
    public void aSwipeOnAScreenOnTopLeavesTheProfileBehindOnItsOwnGirl() throws Exception {
        signIn(register("Ada", "2"));
        TestUsers.post("/short_video/add_short_video.php", "content=walk&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=w.mp4\"]", "UTF-8"), true);
        signIn(register("Bea", "2"));
        ShortVedioActivity a = browse(); // on Bea's video, the newest
        ActivityController<?> front = PersonalCentreJobsTest.built.get(PersonalCentreJobsTest.built.size() - 1);
        front.pause().stop(); // covered by the second screen
        ShortVedioActivity b = PersonalCentreJobsTest.link("in://short_video_list", ShortVedioActivity.class);
        View list = find(b.getWindow().getDecorView(), v -> v.getId() == R.id.rc && v.isShown());
        int[] xy = new int[2];
        list.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis(); // a finger drags the list up most of a page, through its window
        for (int i = 0; i <= 8; i++) list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xy[0] + list.getWidth() / 2f, xy[1] + list.getHeight() * (0.9f - 0.1f * i), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it snaps to her video
        ((ViewPager) b.findViewById(R.id.vp)).setCurrentItem(1, false);
        settle();
        onScreen(b.getWindow().getDecorView(), R.id.tv_nickname, "Ada"); // its profile page follows its video
        b.finish(); // back to the first screen
        PersonalCentreJobsTest.built.get(PersonalCentreJobsTest.built.size() - 1).pause().stop().destroy();
        front.restart().resume();
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1, false);
        settle();
        assertEquals("Bea", ((TextView) find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tv_nickname && v.isShown() && v.getGlobalVisibleRect(new Rect()))).getText().toString()); // its profile page, beside her video
    }

    /** His like's count cleared and sent goes nowhere; the count he then types goes out as typed. */
    @Test
    public void aClearedLikeCountIsNotSentAndTheOneTypedThenIs() throws Exception {
        signIn(register("Una", "2"));
        List<Map<String, String>> sent = HomeProfileJobsTest.sent("/short_video/evaluation_video.php");
        ShortVedioActivity browse = browse();
        TestUsers.tap(find(browse.getWindow().getDecorView(), v -> v.getId() == R.id.tv_praise && v.isShown()));
        settle();
        ChoosePraiseCountDialog dialog = (ChoosePraiseCountDialog) browse.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChoosePraiseCountDialog).findFirst().get();
        View card = dialog.getDialog().getWindow().getDecorView();
        EditText count = card.findViewById(R.id.dropview_edit);
        count.setText("");
        TestUsers.tap(card.findViewById(R.id.rb_commitsend));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        settle();
        assertEquals(0, sent.size());
        count.setText("5");
        TestUsers.tap(card.findViewById(R.id.rb_commitsend));
        settle();
        assertEquals(1, sent.size());
        assertEquals("5", sent.get(0).get("num"));
    }

    /** A short video opens playing with no play triangle; a tap pauses it and shows the triangle. */
    @Test
    public void aShortVideoOpensPlayingAndATapPausesIt() throws Exception {
        signIn(register("Tia", "2"));
        ShortVedioActivity browse = browse();
        settle(); // the page laid out, its video started
        View play = find(browse.getWindow().getDecorView(), v -> v.getId() == R.id.iv_play && v.isShown() && v.getGlobalVisibleRect(new Rect())); // the page on screen
        VideoView video = ((View) play.getParent()).findViewById(R.id.vv);
        assertTrue(video.isPlaying());
        assertEquals(0f, play.getAlpha(), 0f);
        TestUsers.tap(play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the triangle fades in
        assertFalse(video.isPlaying());
        assertEquals(1f, play.getAlpha(), 0f);
    }

    /** The share sheet over a video stays up with its choices when the screen is rebuilt (turned, or restored). */
    @Test
    public void theShareSheetOverAVideoOutlivesTheScreenBeingRebuilt() throws Exception {
        signIn(register("Lia", "2"));
        ShortVedioActivity browse = browse();
        TestUsers.tap(find(browse.getWindow().getDecorView(), v -> v.getId() == R.id.iv_shear && v.isShown()));
        settle();
        browse.recreate();
        settle();
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomShareDialog).reduce((first, rebuilt) -> rebuilt).get();
        assertTrue(sheet.isShowing()); // the rebuilt screen's sheet
        assertTrue(shows(sheet.getWindow().getDecorView(), browse.getString(R.string.ui_wechat)));
    }

    /** The view of this id showing text, whole on the screen. */
    static void onScreen(View screen, int id, String text) {
        View v = find(screen, x -> x.getId() == id && x.isShown() && text.contentEquals(((TextView) x).getText()) && x.getGlobalVisibleRect(new Rect()));
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        assertTrue(new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight())));
    }

    @Test
    public void aGreetingOnAGirlsShortVideoIsInHerAccostedList() throws Exception {
        JSONObject girl = signIn(register("Pia", "2"));
        ShortVedioActivity browse = browse();
        View screen = browse.getWindow().getDecorView();
        TestUsers.tap(find(screen, v -> v.getId() == R.id.tv_accosted && v.isShown()));
        settle();
        ((RecyclerView) find(screen, v -> v.getId() == R.id.rc_accosted)).getChildAt(0).performClick();
        settle();
        signIn(girl);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        SVAccostedActivity.Companion.start(mine);
        SVAccostedActivity accosted = Robolectric.buildActivity(SVAccostedActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = accosted.findViewById(R.id.rc);
        assertTrue(shows(list, "Quin"));
        assertTrue(shows(list, "你笑起来的样子最为动人"));
    }
}
