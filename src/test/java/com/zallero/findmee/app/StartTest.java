/*
 * Drives app start-up under Robolectric and reports where the splash screen sends the user.
 * `start` builds SplashActivity from a given intent, clicks the `tv_ok` view of the latest dialog,
 * then polls the application's started-activity queue for the next screen. `signIn` must run
 * before `start` for the home route. It writes a registered user's id, signature and password into
 * UserSession, stores a matching self_info record, grants fine location and gives the location
 * manager a GPS position. The push test chains the two: the push screen's started intent is fed to
 * `start`, and the intent that comes back builds home.
 */
package com.zallero.findmee.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.base.LocationUtil;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.douyin.OtherUserInfoActivity;
import com.zallero.findmee.push.system.PushActionActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.ui.activity.LoginFrameActivity;
import com.zallero.findmee.personal.entity.SelfDataBean;
import com.zallero.findmee.utils.SPUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher's splash routes a new user to the login screen, a signed-in one to home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher as the device does, agrees to the privacy notice, and gives the screen the splash starts. */
    static String start() throws Exception {
        // The package manager's launch intent for this package is used, so the splash gets the
        // same action and categories the launcher would send.
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).getComponent().getClassName();
    }

    /**
     * Always builds SplashActivity, whatever component the intent names; only the intent's
     * contents reach it. Returns the first activity started afterwards, or null if none appears
     * within the polling bound.
     */
    public static Intent start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        TestUsers.settle();
        // If no dialog was shown during setup, getLatestDialog returns null and this line throws a
        // NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent next = null;
        // At most 20 settle rounds, stopping at the first recorded start; after a timeout, null is
        // returned and the caller's getComponent throws.
        for (int i = 0; i < 20 && next == null; i++) {
            TestUsers.settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void newUserLandsOnLogin() throws Exception {
        assertEquals(LoginFrameActivity.class.getName(), start()); // HomeIntentManager.navToLoginActivity's screen
    }

    @Test
    public void signedInUserLandsOnHome() throws Exception {
        signIn();
        assertEquals(HomeActivity2.class.getName(), start());
    }

    /** A push's click opens the screen it names: through the splash and home, the pushing user's page. */
    @Test
    public void pushOpensTheUserItNames() throws Exception {
        String other = TestUsers.register("pusher", "2").getString("userid");
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // PushActionActivity gets the extras a push click carries: action `user_info` and the
        // pusher's id under `user_id`.
        Robolectric.buildActivity(PushActionActivity.class, new Intent(app, PushActionActivity.class).putExtra("action", "user_info").putExtra("user_id", other)).setup();
        // The intent the push screen started is fed through the splash, so the push's extras
        // travel with it into home.
        Intent home = start(shadowOf(app).getNextStartedActivity());
        // Home is built from exactly the intent the splash produced; opening the pushing user's
        // page happens during home's own setup.
        Robolectric.buildActivity(HomeActivity2.class, home).setup();
        TestUsers.settle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), page.getComponent().getClassName());
        // The page carries the id under the key `userid`, not `user_id` as on the push intent.
        assertEquals(other, page.getStringExtra("userid"));
    }

    public static void signIn() throws Exception {
        signIn(TestUsers.register("start", "1"));
    }

    /** Keeps the user signed in as the app keeps a session and its self_info, on a device with a location fix. */
    public static void signIn(JSONObject user) throws Exception {
        UserSession.setUserid(user.getString("userid"));
        UserSession.setUsersig(user.getString("usersig"));
        UserSession.savePassword(user.getString("pwd"));
        UserSession.saveSession();
        // The stored self_info JSON repeats the session's id and password, so the session and the
        // preference record agree.
        new SPUtil("michat_systemsetting").put("self_info", new Gson().toJson(new SelfDataBean(user.getString("userid"), user.getString("pwd"), "start", "")));
        Application app = RuntimeEnvironment.getApplication();
        // The permission grant and the last known position are both in place before any `start()`
        // call in these tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        java.lang.reflect.Field located = LocationUtil.class.getDeclaredField("instance"); // a JVM-wide singleton: it must ask this test's device
        located.setAccessible(true);
        // The field is static, so `set(null, null)` clears it; an instance left from an earlier
        // test is no longer reachable through it.
        located.set(null, null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
