package com.zallero.findmee.fate_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The fate call records (in://video_bumper_cars): the calls placed on a fate match, refused until answered. */
@RunWith(RobolectricTestRunner.class)
public class MatchingRecordsTest {
    @Test
    public void recordsListTheFateCallsOnly() throws Exception {
        JSONObject girl = TestUsers.register("Fay", "2"), boy = TestUsers.register("Bo", "1");
        String to = "&to_userid=" + boy.getString("userid") + "&isvideo=Y";
        TestUsers.signIn(girl);
        TestUsers.post("/call/user_check_call.php", "record_id=77&fate_tag=1" + to, true);
        TestUsers.post("/call/user_check_call.php", "fate_tag=0" + to, true);
        TestUsers.signIn(boy);
        // Kept in step with the signed-in boy, registered with sex "1".
        AppConstants.SELF_SEX = "1";
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        PaseJsonData.parseWebViewTag("in://video_bumper_cars", web);
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(MatchingRecordsActivity.class.getName(), intent.getComponent().getClassName());
        MatchingRecordsActivity records = Robolectric.buildActivity(MatchingRecordsActivity.class, intent).setup().visible().get();
        // Polls up to 20 rounds of 200 ms looper time plus settle(), stopping as soon as the name
        // shows, since the list fills asynchronously.
        for (int i = 0; i < 20 && !TestUsers.shows(records.getWindow().getDecorView(), "Fay"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TestUsers.settle();
        }
        View list = records.findViewById(R.id.rv_list);
        assertTrue(TestUsers.shows(list, "Fay"));
        assertTrue(TestUsers.shows(list, "蜜蜜号：" + girl.getString("userid")));
        // Exactly one entry: the fate_tag=0 call must be left out.
        assertEquals(1, ((com.zallero.findmee.fate_call.adapter.MatchingRecordsAdapter) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).getData().size());
    }
}
