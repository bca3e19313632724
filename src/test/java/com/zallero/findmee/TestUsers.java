/*
 * Helpers shared by the app's tests. post sends form requests under HttpApi.BASE_URL, register
 * runs the phone-code sign-up flow for a fresh number, and signIn puts a user's id and password
 * into AppConstants, where signed-in posts read them. Peer talks to the IM endpoints as a second
 * user, and Screens ends a test's activities afterwards. settle, tap and find drive and inspect
 * the UI through the main looper.
 */
package com.zallero.findmee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMTextElem;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The tests' users: registered at the backend stand-in by its SMS check, then signed in as the app keeps it. */
public final class TestUsers {
    /**
     * Static and only ever incremented, so every register call in one JVM gets a new number.
     */
    private static int seq = 1000;

    public static JSONObject post(String path, String body, boolean signedIn) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HttpApi.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Signed-in calls send whatever AppConstants holds at call time, so signIn must run before
        // them.
        if (signedIn) {
            c.setRequestProperty("X-API-USERID", AppConstants.SELF_ID);
            c.setRequestProperty("X-API-PASSWORD", AppConstants.SELF_PASSWORD);
        }
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes("UTF-8"));
        }
        // The whole reply is read as UTF-8 and must be a JSON object; HttpURLConnection throws
        // here on an error status.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }

    public static JSONObject register(String nickname, String sex) throws Exception {
        // With seq at 1000 the first number is 13755501000, and the next is 13755501001.
        String tel = "1375550" + seq++;
        post("/sms/sendsms.php", "phone=" + tel, false);
        // The code is read back from the inbox endpoint, so it only exists after the send above.
        String code = post("/sms/inbox", "phone=" + tel, false).getString("content");
        post("/phone_check/baixian_code_check.php", "phone=" + tel + "&code=" + code, false);
        // Returns the data object of the reply with the phone added, from which signIn and Peer
        // read userid, pwd and usersig.
        return post("/user/user_reg_bind.php", "phone=" + tel + "&nickname=" + nickname + "&sex=" + sex, false).getJSONObject("data").put("phone", tel);
    }

    public static JSONObject signIn(JSONObject user) throws Exception {
        // These are static fields, so this sign-in lasts for later tests in the same JVM until it
        // is replaced.
        AppConstants.SELF_ID = user.getString("userid");
        AppConstants.SELF_PASSWORD = user.getString("pwd");
        return user;
    }

    /** The other user's phone: its own IM session at the backend stand-in (/im/login, /im/send, /im/poll). */
    public static final class Peer {
        public final String id, sig, session;

        public Peer(JSONObject user) throws Exception {
            id = user.getString("userid");
            sig = user.getString("usersig");
            // The session in the login reply goes into every later call through auth().
            session = post("/im/login?user=" + id + "&sig=" + sig, "", false).getString("session");
        }

        private String auth() { return "user=" + id + "&sig=" + sig + "&session=" + session; }

        /** Sends one message of these elements to the user of that id. */
        public void send(String to, TIMElem... elems) throws Exception {
            // The body holds a nanoTime-based id, a fixed rand of 7, the time in seconds, and the
            // elements serialised field by field by Gson.
            post("/im/send?to=" + to + "&" + auth(), "{\"id\":\"m" + System.nanoTime() + "\",\"rand\":7,\"time\":" + System.currentTimeMillis() / 1000
                    + ",\"elems\":" + new Gson().toJson(elems) + "}", false);
        }

        public void send(String to, String text) throws Exception {
            TIMTextElem e = new TIMTextElem();
            e.setText(text);
            send(to, e);
        }

        /** The messages that arrived since the last poll (the stand-in waits up to 20s for one). */
        public JSONArray poll() throws Exception { return post("/im/poll?" + auth(), "", false).getJSONArray("msgs"); }
    }

    /** A test's rule: the screens created in the test are ended after it as leaving them does (paused, stopped, destroyed), so no call screen's heartbeat thread lives on to end its call into a later test. */
    public static final class Screens extends ExternalResource implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> created = new ArrayList<>();

        @Override protected void before() { RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this); }

        @Override protected void after() {
            // Closing through the shadow's controller runs pause, stop and destroy; activities
            // that are already destroyed are skipped.
            for (Activity a : created) if (!a.isDestroyed()) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(a), "controller")).close();
            // Lets work posted during teardown run before the next test.
            shadowOf(Looper.getMainLooper()).idle();
        }

        @Override public void onActivityCreated(Activity a, Bundle state) { created.add(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }

    public static void settle() throws Exception {
        // About 1 s in all: each of 40 rounds runs due main-looper tasks, then sleeps 25 ms so
        // other threads can post more.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Taps view as a finger does: a touch down and up at its centre, sent through its window, then the looper idles. */
    public static void tap(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // The centre in window coordinates: a view at 100,200 that is 80 by 40 gets 140,220.
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time t, and dispatching from the root lets parents intercept
        // the touch as in real use.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The first text view under view showing exactly text, or null. */
    public static View find(View view, String text) {
        // Searches depth-first in child order and matches exact text only; hidden views count too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
