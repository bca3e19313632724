package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.OtherUserInfoActivity4;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Another user's profile as HomeIntentManager opens it: shown from the server, followed there. */
@RunWith(RobolectricTestRunner.class)
public class HomeOtherUserJobsTest {
    @Test
    public void profileShowsAndFollowReachesTheServer() throws Exception {
        String other = TestUsers.register("Cara", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Dan", "1"));
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = other;
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), param);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherUserInfoActivity4 a = Robolectric.buildActivity(OtherUserInfoActivity4.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        assertTrue(TestUsers.shows(a.getWindow().getDecorView(), "Cara"));
        a.findViewById(R.id.otheruerifo_follow).performClick();
        TestUsers.settle();
        assertEquals(a.getString(R.string.followed), ((TextView) a.findViewById(R.id.otheruerifo_follow)).getText().toString());
        JSONObject seen = TestUsers.post("/user/get_user_info.php", "userid=" + other, true);
        assertEquals("Y", seen.getJSONObject("data").getString("isfollow"));
    }
}
