/*
 * Opens OtherUserInfoActivity4 as HomeIntentManager does: the manager records an intent on the
 * shadow application, and the activity is built from that intent. TestUsers first registers and
 * signs in the users involved, and the last user signed in is the viewer, so the order of register
 * and signIn decides who looks at whom. The tests check the profile's name, its 视频 tab fragment,
 * the follow state as the server reports it, a man viewing a woman's profile, the relieve dialog
 * after recreation, and the 资料 tab with friendlys removed from her data.
 */
package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.SVListFragment;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;
import com.zallero.findmee.home.ui.fragment.OtherDataFragment;
import com.zallero.findmee.home.ui.fragment.RelieveFriendlyDialog;
import com.zallero.findmee.personal.entity.AllListInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.time.Duration;

/** Another user's profile as HomeIntentManager opens it: shown from the server, followed there. */
@RunWith(RobolectricTestRunner.class)
public class HomeOtherUserJobsTest {
    @Test
    public void profileShowsAndFollowReachesTheServer() throws Exception {
        JSONObject cara = TestUsers.register("Cara", "2");
        String other = cara.getString("userid");
        TestUsers.signIn(cara);
        // Cara, signed in, posts one short video whose upload list is a URL-encoded JSON array
        // holding one file address, so her profile later offers 视频(1).
        TestUsers.post("/short_video/add_short_video.php", "content=walk&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=w.mp4\"]", "UTF-8"), true);
        // Signing Dan in after Cara's post makes him the viewer of her profile.
        TestUsers.signIn(TestUsers.register("Dan", "1"));
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = other;
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), param);
        // The navigation call only records the start on the shadow application, so the intent is
        // taken back from there to build the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherUserInfoActivity4 a = Robolectric.buildActivity(OtherUserInfoActivity4.class, intent).setup().get();
        // Twenty rounds of 200 ms of looper time (four seconds in all), with short real pauses
        // between them, give the profile time to load before the checks.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        assertTrue(TestUsers.shows(a.getWindow().getDecorView(), "Cara"));
        TestUsers.tap(TestUsers.find(a.getWindow().getDecorView(), "视频(1)")); // with no trends nor photos her 视频 tab stands second
        TestUsers.settle();
        // After the tap, the otheruerifo_fragment container must hold the short video list.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.otheruerifo_fragment) instanceof SVListFragment);
        a.findViewById(R.id.otheruerifo_follow).performClick();
        TestUsers.settle();
        // The button text must turn to the followed string. The server, asked while Dan is still
        // signed in, must then report isfollow as Y.
        assertEquals(a.getString(R.string.followed), ((TextView) a.findViewById(R.id.otheruerifo_follow)).getText().toString());
        JSONObject seen = TestUsers.post("/user/get_user_info.php", "userid=" + other, true);
        assertEquals("Y", seen.getJSONObject("data").getString("isfollow"));
    }

    /** A man opens a woman's profile whose reply names no bottom icons: it shows, as a woman's profile does. */
    @Test
    public void aManOpensAWomansProfile() throws Exception {
        String other = TestUsers.register("Eva", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Finn", "1"));
        AppConstants.SELF_SEX = "1"; // as the app keeps a signed-in man's sex
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = other;
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), param);
        OtherUserInfoActivity4 a = Robolectric.buildActivity(OtherUserInfoActivity4.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestUsers.settle();
        assertTrue(TestUsers.shows(a.getWindow().getDecorView(), "Eva"));
    }

    /** Her profile's relieve-friendship dialog, open when the screen turns, comes back without its friend and closes. */
    @Test
    public void theRelieveDialogClosesWhenTheScreenTurns() throws Exception {
        // A bare FragmentActivity hosts the dialog, so this test does not depend on the profile
        // screen.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AllListInfo friend = new AllListInfo();
        friend.nickname = "Gia";
        new RelieveFriendlyDialog(friend).show(screen.get().getSupportFragmentManager());
        TestUsers.settle();
        // recreate destroys the activity and builds a new one that restores its fragments from
        // saved state. After that, no dialog may remain under the base_center_dialog tag.
        screen.recreate();
        TestUsers.settle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("base_center_dialog"));
    }

    /** Her 资料 tab, handed her profile as the server sends it with no intimacy record between them, still shows her data. */
    @Test
    public void herDataShowsWithoutAnIntimacyRecord() throws Exception {
        String other = TestUsers.register("Ida", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Jon", "1"));
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = other;
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), param);
        OtherUserInfoActivity4 a = Robolectric.buildActivity(OtherUserInfoActivity4.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestUsers.settle();
        // Her data is fetched straight from the server, and friendlys is removed from it to give a
        // reply with no intimacy record.
        JSONObject data = TestUsers.post("/user/get_user_info.php", "userid=" + other, true).getJSONObject("data");
        data.remove("friendlys");
        FragmentManager screen = a.getSupportFragmentManager();
        screen.beginTransaction().remove(screen.findFragmentById(R.id.otheruerifo_fragment)).commitNow(); // the tab it shows gives way
        // Gson turns the edited JSON into OtherUserInfoReqParam for a new OtherDataFragment.
        // Adding it with commitNow creates its view before the check.
        OtherDataFragment tab = OtherDataFragment.newInstance(new Gson().fromJson(data.toString(), OtherUserInfoReqParam.class));
        screen.beginTransaction().add(R.id.otheruerifo_fragment, tab).commitNow();
        TestUsers.settle();
        // Finding TA的座驾 in the tab's view is the test's sign that the tab laid out her data even
        // with friendlys missing.
        assertTrue(TestUsers.shows(tab.getView(), "TA的座驾"));
    }
}
