/*
 * Robolectric tests for getting an account onto the device: registering a new phone through the
 * register fragment, the login screen's fallbacks, and the account list that adds or switches
 * accounts. The login-frame tests reuse LoginCodeJobsTest to open the frame and get past the code
 * step. The helpers picked, tap, start and accounts supply a picker result, a click followed by a
 * settle, the splash hand-off after registering, and the account list screen. The device's known
 * accounts are written into the SPUtil stores ids and michat_systemsetting before the list opens.
 * Results are checked in toasts, started intents, UserService statics and the server's own user
 * info.
 */
package com.zallero.findmee.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.login.ui.activity.ChooseIdActivity;
import com.zallero.findmee.login.event.LoginEvent;
import com.zallero.findmee.login.ui.activity.LoginActivity;
import com.zallero.findmee.login.ui.dialog.ChooseSexDialog;
import com.zallero.findmee.new_login.ui.activity.LoginFrameActivity;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Register completion, one-key, WeChat/QQ sign-in on the login screen, and switching to another account of this device. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterJobsTest {
    /**
     * Builds the result intent the picture selector returns: an 8×8 PNG in the cache dir with a
     * PNG mime type, marked compressed, with both paths pointing at it.
     */
    private static Intent picked(Activity screen) throws Exception {
        File pic = new File(screen.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(pic.getPath());
        m.setCompressPath(pic.getPath());
        m.setCompressed(true);
        m.setMimeType("image/png");
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** A click, then the main looper runs (ButterKnife takes the next click only after that). */
    private static void tap(View v, int id) throws Exception {
        v.findViewById(id).performClick();
        TestUsers.settle();
    }

    /** The start that the register page opens: the privacy notice agreed, it signs in and routes on (home or nearby). */
    private static void start(Activity register) throws Exception {
        // Registering must open SplashActivity; the assert fails at once if another screen was
        // started.
        Intent splash = shadowOf(register).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        TestUsers.settle();
        // The splash shows a dialog with tv_ok before going on, and clicking it lets the start
        // continue.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick(); // the privacy notice, agreed as a user does
        Intent next = null;
        // This polls for up to 40 settles for the next screen the splash starts. Which screen it
        // is does not matter, only that the splash moved on.
        for (int i = 0; i < 40 && next == null; i++) {
            TestUsers.settle();
            next = shadowOf(start).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    @Test
    public void newPhoneRegistersWithGenderNicknameAndHeadThenSignsIn() throws Exception {
        LoginFrameActivity a = LoginCodeJobsTest.open();
        // A fresh number has no account, so entering its code lands on the register fragment.
        LoginCodeJobsTest.submit(a, LoginCodeJobsTest.askCode(a, "13755599101"));
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("RegisterFragment");
        View v = f.getView();
        // Each register tap with a field missing gives that field's toast, checked in order: name,
        // then sex, then head photo.
        tap(v, R.id.register_tv);
        assertEquals(a.getString(R.string.quick_login_name), ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.nick_edit)).setText("Lily");
        tap(v, R.id.register_tv);
        assertEquals(a.getString(R.string.quick_login_sex), ShadowToast.getTextOfLatestToast());
        tap(v, R.id.quick_login_girl);
        tap(v, R.id.register_tv);
        assertEquals(a.getString(R.string.quick_login_head), ShadowToast.getTextOfLatestToast());
        f.onActivityResult(UserConstants.ACTIVITY_RESULT_HEADPHO, Activity.RESULT_OK, picked(a)); // the picker's answer, as LoginFrameActivity hands it on
        TestUsers.settle();
        // The upload toast confirms the head photo went up before the final register tap.
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        tap(v, R.id.register_tv);
        assertFalse(TestUsers.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网络不稳定,请切换网络尝试")); // it registered, a fresh phone keeps no accounts yet
        start(a);
        // This is read as the new, signed-in user; sex 2 follows from the girl button, as the
        // dialog test also shows.
        JSONObject me = TestUsers.post("/user/get_user_info_byself.php", "", true).getJSONObject("data");
        assertEquals("Lily", me.getString("nickname"));
        assertEquals("2", me.getString("sex"));
        assertFalse(me.getString("headpho").isEmpty());
    }

    @Test
    public void oneKeyLoginWithoutCarrierFallsBackToCodeLogin() throws Exception {
        LoginFrameActivity a = LoginCodeJobsTest.open(); // the code-login page shows once the one-key SDK reports no carrier
        assertEquals("findmee", LoginConfigUtils.SY_APP_ID); // the one-key app id the backend gave
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("RegisterFragment").isHidden());
    }

    @Test
    public void weChatAndQqSignInNeedTheirApps() throws Exception {
        LoginFrameActivity a = LoginCodeJobsTest.open();
        // The WeChat toast is checked right after the click, while QQ's failure is read only after
        // the looper runs.
        a.findViewById(R.id.wx_login).performClick();
        assertEquals(a.getString(R.string.no_install_wx), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.qq_login).performClick();
        TestUsers.settle();
        assertEquals(a.getString(R.string.QQ_login_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAnotherAccountTakesANewPhoneToRegister() throws Exception {
        JSONObject cid = TestUsers.signIn(TestUsers.register("Cid", "1"));
        // The ids value is stored with a comma before each id, the first one included.
        new SPUtil("ids").put("ids", "," + cid.getString("userid")); // as login keeps this device's accounts
        new SPUtil("michat_systemsetting").put("self_info", new JSONObject().put("user_id", cid.getString("userid")).put("pwd", cid.getString("pwd")).toString()); // as her pages keep it
        ChooseIdActivity c = accounts();
        // TestUsers.find and tap work by text, so the add-account footer is found by its string.
        TestUsers.tap(TestUsers.find(c.findViewById(R.id.rc), c.getString(R.string.ui_add_account))); // the list's footer: add an account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        View screen = login.getWindow().getDecorView();
        String tel = "13755599201";
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(tel);
        // The code is requested, then read back from the server's sms inbox for this number and
        // typed in.
        tap(screen, R.id.login_request_code_btn);
        ((EditText) login.findViewById(R.id.login_input_code_et)).setText(TestUsers.post("/sms/inbox", "phone=" + tel, false).getString("content"));
        tap(screen, R.id.login_tv);
        View v = login.getSupportFragmentManager().findFragmentByTag("RegisterFragment").getView();
        // UserService.phoneNo must carry the typed number once the login tap has routed to
        // registering.
        assertEquals(tel, UserService.phoneNo);
        assertEquals(PixelFormat.OPAQUE, v.getBackground().getOpacity()); // the register page covers the login form
        TestUsers.tap(login.findViewById(R.id.quick_login_user_privacy)); // an empty spot of the page, over the form's privacy link
        // Nothing started shows that the register page, not the link underneath, took the tap.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The keys go to the activity with no field touched, and the assert shows they reach the
        // nickname field.
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Dee".toCharArray())) login.dispatchKeyEvent(k); // typed before a field is touched
        assertEquals("Dee", ((EditText) v.findViewById(R.id.nick_edit)).getText().toString());
        tap(v, R.id.quick_login_girl);
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Here the head picker is started from the page itself, so its result goes back through
        // the activity rather than straight into the fragment.
        tap(v, R.id.head_iv);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked(login)); // the picker answers the screen
        TestUsers.settle();
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        tap(v, R.id.register_tv);
        start(login);
        JSONObject dee = TestUsers.post("/user/get_user_info_byself.php", "", true).getJSONObject("data");
        assertEquals("Dee", dee.getString("nickname")); // the new account is the one signed in
        // The list is reopened after registering, so it is built from the device's accounts as
        // they now stand.
        View list = accounts().findViewById(R.id.rc); // both accounts, each told by its name and number
        // The label is passed as the assert message, so a failure names the missing row.
        for (String who : new String[]{"Cid", "蜜蜜号：" + cid.getString("userid"), "Dee", "蜜蜜号：" + dee.getString("userid")}) assertTrue(who, TestUsers.shows(list, who));
    }

    /** The account list, as the settings page's 切换账号 opens it. */
    private static ChooseIdActivity accounts() throws Exception {
        Activity settings = Robolectric.setupActivity(Activity.class);
        // start is called with a bare Activity, and the intent it starts is read from that
        // activity's shadow.
        ChooseIdActivity.Companion.start(settings);
        ChooseIdActivity c = Robolectric.buildActivity(ChooseIdActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        TestUsers.settle();
        return c;
    }

    @Test
    public void chooseIdSwitchesToAnotherAccountOfThisDevice() throws Exception {
        JSONObject ann = TestUsers.signIn(TestUsers.register("Ann", "2")), bob = TestUsers.register("Bob", "1");
        new SPUtil("ids").put("ids", "," + ann.getString("userid") + "," + bob.getString("userid")); // as login keeps them
        // idms pairs each id with its password; switching to Bob must carry his password on, as
        // checked below.
        new SPUtil("ids").put("idms", new JSONObject().put(ann.getString("userid"), ann.getString("pwd")).put(bob.getString("userid"), bob.getString("pwd")).toString());
        ChooseIdActivity c = accounts();
        RecyclerView rc = c.findViewById(R.id.rc);
        assertTrue(TestUsers.shows(rc, "Bob"));
        // Row 0 is Ann, who is signed in, so it only toasts. Row 1 is Bob, so the app starts over
        // at the splash with Bob's id and password in UserService.
        rc.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("当前账号", ShadowToast.getTextOfLatestToast());
        rc.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertEquals(bob.getString("userid"), UserService.userOldID);
        assertEquals(bob.getString("pwd"), UserService.oldPwd);
    }

    /**
     * EventBus subscriber that keeps the sex from the last choose-sex event it receives.
     */
    public static class Sexes {
        String sex;
        @Subscribe public void on(LoginEvent.ChoosesexEvent e) { sex = e.getSex(); }
    }

    /** The sex dialog's girl, tapped, then its commit: the girl's sex is posted. */
    @Test
    public void chooseSexDialogPostsTheTappedSex() throws Exception {
        ChooseSexDialog d = new ChooseSexDialog();
        // The dialog is shown from a bare FragmentActivity and settled first, because getView is
        // null until the fragment's view exists.
        d.show(Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager(), "sex");
        TestUsers.settle();
        Sexes got = new Sexes();
        // The subscriber is registered after the dialog shows and before the taps, so the commit's
        // event is the one recorded.
        EventBus.getDefault().register(got);
        View v = d.getView();
        tap(v, R.id.quick_login_girl);
        tap(v, R.id.rb_commit);
        assertEquals("2", got.sex);
    }
}
