package com.zallero.findmee.speed_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A girl opens the speed channel (in://speed): not yet face-authed and without a show, go is refused. */
@RunWith(RobolectricTestRunner.class)
public class SpeedReadyTest {
    @Test
    public void girlWithoutAuthIsAskedToAuthFirst() throws Exception {
        JSONObject girl = TestUsers.signIn(TestUsers.register("Sue", "2"));
        UserSession.setUserid(girl.getString("userid"));
        AppConstants.SELF_SEX = "2";
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        PaseJsonData.parseWebViewTag("in://speed", web);
        TestUsers.settle();
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(GirlReadySpeedActivity.class.getName(), intent.getComponent().getClassName());
        GirlReadySpeedActivity ready = Robolectric.buildActivity(GirlReadySpeedActivity.class, intent).setup().visible().get();
        TestUsers.settle();
        assertTrue(TestUsers.shows(ready.getWindow().getDecorView(), "未认证"));
        assertTrue(TestUsers.shows(ready.getWindow().getDecorView(), "未上传"));
        ready.findViewById(R.id.tv_speed_go).performClick();
        assertEquals("请先完成真人认证", ShadowToast.getTextOfLatestToast());
    }
}
