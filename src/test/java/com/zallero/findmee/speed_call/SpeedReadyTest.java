/*
 * Walks a girl from the home's video speed button to the ready screen and checks that go is
 * refused while she is not face-authed and has no show. She is signed in on the server and in the
 * app session, and given audio and camera. That way the screen is reached and the only obstacles
 * left are her auth and her show.
 */
package com.zallero.findmee.speed_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.StartTest;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.newcall.SpeedCallJobsTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A girl opens the speed channel (the home's video speed button): not yet face-authed and without a show, go is refused. */
@RunWith(RobolectricTestRunner.class)
public class SpeedReadyTest {
    @Test
    public void girlWithoutAuthIsAskedToAuthFirst() throws Exception {
        JSONObject girl = TestUsers.signIn(TestUsers.register("Sue", "2"));
        StartTest.signIn(girl); // her session kept, as home's IM login reads it
        AppConstants.SELF_SEX = "2";
        // Audio and camera are granted so that no permission prompt blocks the way to the ready
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        UserLoginHelper.setIsSeeSpeed(true); // she read the channel's guide on an earlier visit
        // Presses the speed button and returns the activity whose next started activity the
        // following line reads.
        Activity web = SpeedCallJobsTest.speedButton(true);
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(GirlReadySpeedActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the same intent the button sent, so its extras reach the ready screen.
        GirlReadySpeedActivity ready = Robolectric.buildActivity(GirlReadySpeedActivity.class, intent).setup().visible().get();
        TestUsers.settle();
        // Both status labels must show, for the auth and for the show upload, before go is tried.
        assertTrue(TestUsers.shows(ready.getWindow().getDecorView(), "未认证"));
        assertTrue(TestUsers.shows(ready.getWindow().getDecorView(), "未上传"));
        ready.findViewById(R.id.tv_speed_go).performClick();
        // Pressing go gives only a toast, checked as the latest one shown.
        assertEquals("请先完成真人认证", ShadowToast.getTextOfLatestToast());
    }
}
