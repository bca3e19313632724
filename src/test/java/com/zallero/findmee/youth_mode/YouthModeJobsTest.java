/*
 * Walks youth mode from its opening screen through setting a password, confirming it, the lock
 * screen and closing it again. Each screen is built from the intent the previous one started. The
 * password lives in the sys_setting preferences under YOUTH_MODE_PASSWORD. It is stored once both
 * entries match and emptied on close, after which the app starts over at the splash screen.
 */
package com.zallero.findmee.youth_mode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zallero.findmee.R;
import com.zallero.findmee.app.ui.activity.SplashActivity;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.youth_mode.ui.CloseYouthModeActivity;
import com.zallero.findmee.youth_mode.ui.OpenPasswordActivity;
import com.zallero.findmee.youth_mode.ui.OpenYouthModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Youth mode opened with a password typed twice, then closed with it from the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeJobsTest {
    /**
     * Checks that the next activity started from the given one has class cls, then builds it from
     * that same intent so extras carry over. If nothing was started, i is null and the check
     * throws.
     */
    private static Activity next(Activity from, String cls) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls, i.getComponent().getClassName());
        return Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), i).setup().get();
    }

    /**
     * Fills only the password field, leaving each screen to react to the text itself.
     */
    private static void type(Activity a, String pwd) {
        ((EditText) a.findViewById(R.id.edit_view)).setText(pwd);
    }

    @Test
    public void openWithPasswordTwiceThenCloseWithIt() throws Exception {
        Activity open = Robolectric.buildActivity(OpenYouthModeActivity.class).setup().get();
        open.findViewById(R.id.btn).performClick();
        Activity first = next(open, OpenPasswordActivity.class.getName());
        // No button is pressed here, so typing the four digits alone must open the confirm screen.
        type(first, "2580");
        Activity confirm = next(first, OpenPasswordActivity.class.getName());
        // A different second entry keeps the confirm screen open and gives a mismatch toast.
        type(confirm, "2581");
        confirm.findViewById(R.id.btn).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(confirm, "2580");
        confirm.findViewById(R.id.btn).performClick();
        // Matching entries open the lock screen and store the password.
        Activity lock = next(confirm, CloseYouthModeActivity.class.getName());
        assertEquals("2580", new SPUtil("sys_setting").getString("YOUTH_MODE_PASSWORD", ""));
        lock.findViewById(R.id.btn).performClick();
        Activity close = next(lock, OpenPasswordActivity.class.getName());
        // A wrong password on the closing screen is refused with a toast.
        type(close, "1111");
        close.findViewById(R.id.btn).performClick();
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        type(close, "2580");
        close.findViewById(R.id.btn).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(close).getNextStartedActivity().getComponent().getClassName());
        // Closing leaves the stored password empty.
        assertEquals("", new SPUtil("sys_setting").getString("YOUTH_MODE_PASSWORD", ""));
    }
}
