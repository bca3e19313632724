/*
 * Walks the app's start-up path and prints each screen's visible texts. It opens the launcher
 * activity, taps a dialog's tv_ok button when one shows, and follows whatever activity each screen
 * starts, for at most four screens.
 */
package com.zallero.findmee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): opens the launcher activity that the manifest names, follows the
 * screens it routes to, and prints what each shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops after four screens, or as soon as a screen starts nothing.
        for (int screen = 0; intent != null && screen < 4; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView());
                View ok = dialog.findViewById(R.id.tv_ok); // the privacy notice: the user agrees
                if (ok != null) ok.performClick();
            }
            intent = null;
            // Waits up to five settles for the screen to start its successor, and gives up early
            // once the screen is finishing.
            for (int i = 0; i < 5 && intent == null && !activity.isFinishing(); i++) {
                settle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Catches an activity started just as the screen finished, for example from the dialog
            // tap, in the case where the loop above never ran.
            if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void settle() throws InterruptedException {
        // Each of the 30 rounds sleeps 100 ms so background threads can post back, then advances
        // the looper clock by 100 ms so delayed messages fire: about 3 s of each.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, and empty texts are not printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
