/*
 * Drives face verification from a plain host activity, as the personal page would. open()
 * registers and signs in a user, optionally stores a head photo on the backend, mirrors it into
 * UserSession, then builds FaceAuthActivity from the exact intent UserIntentManager started.
 * tapCamera() clicks the camera view and advances the main looper in small steps so the delayed
 * SDK finish is delivered. With a photo, verification is refused and the backend status is
 * checked; without one, verification never starts.
 */
package com.zallero.findmee.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.activity.FaceAuthActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.UserIntentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Face verification on FaceAuthActivity, opened as the personal page opens it, against the face SDK stand-in and the backend. */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {
    private FaceAuthActivity open(String head) throws Exception {
        TestUsers.signIn(TestUsers.register("Face", "2"));
        // An empty head skips the backend post, so no photo is stored there; the session is still
        // set below, which leaves the app's own check seeing no photo.
        if (!head.isEmpty()) TestUsers.post("/user/set_user_headpho.php", "headpho=" + head, true);
        UserSession.setSelfHeadpho(head); // as the start keeps it from /setting/get_my_param.php
        Activity personal = Robolectric.setupActivity(Activity.class); // the personal page opens it
        UserIntentManager.navToFaceAuthActivity(personal, AppConstants.SELF_HEAD_URL);
        // The intent is taken from the host's shadow so any extras set by navToFaceAuthActivity
        // reach the built activity.
        FaceAuthActivity a = Robolectric.buildActivity(FaceAuthActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        TestUsers.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_face_view).getVisibility()); // not verified yet
        return a;
    }

    private void tapCamera(FaceAuthActivity a) throws Exception {
        a.findViewById(R.id.camera_view).performClick();
        TestUsers.settle(); // the ticket arrives and the SDK's face screen opens; it finishes a while later
        // Twenty rounds of 100 ms looper time plus 20 ms real sleep give 2 s of virtual time and
        // about 400 ms for background threads to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void unverifiedFaceIsRefusedAndShown() throws Exception {
        FaceAuthActivity a = open("https://127.0.0.1/head.png");
        tapCamera(a);
        assertEquals("人脸认证未通过，请重新认证", ShadowToast.getTextOfLatestToast());
        // The status is read from the backend rather than the screen, so this ties the refusal
        // toast to what the server stored.
        assertEquals(-1, TestUsers.post("/user/get_auth_status.php", "", true).getJSONObject("data").getInt("status"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_face_view).getVisibility());
    }

    @Test
    public void withoutHeadPhotoVerificationDoesNotStart() throws Exception {
        FaceAuthActivity a = open("");
        tapCamera(a);
        // Compared against the resource string, so the test follows any change to its text.
        assertEquals(a.getString(R.string.please_portrait), ShadowToast.getTextOfLatestToast());
    }
}
