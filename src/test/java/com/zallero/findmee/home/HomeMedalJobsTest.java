/*
 * Robolectric tests of the medal walls, opened from a profile's honours or through
 * HomeIntentManager, with helpers to wait, to read the centre pixel of a medal's picture and to
 * check the head's title after a scroll. Each test seeds users and gifts through TestUsers, builds
 * the started activity from the recorded intent, waits with idle, then reads the count, the title
 * and the medal dialog. The dialog is found as the first DialogFragment in the wall's fragment
 * manager and its button is pressed, which either lights the medal or opens a list of whom to ask.
 * AppConstants.SELF_SEX and UserSession are static and are set before a wall is opened.
 */
package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.ui.activity.HonorsRecommendActivity;
import com.zallero.findmee.home.ui.activity.MedalInfoActivity;
import com.zallero.findmee.home.ui.activity.MedalInfoManActivity;
import com.zallero.findmee.login.entity.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** A girl's medal wall as her profile's honours open it; a medal lit by sending its gifts. */
@RunWith(RobolectricTestRunner.class)
public class HomeMedalJobsTest {
    /**
     * Twenty rounds of 200 ms of looper time (4 s) with 50 ms real sleeps (1 s in all), so network
     * replies have time to post their results back.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** The colour at the middle of a medal row's picture. */
    static int centre(View row) {
        // Assumes the picture is a BitmapDrawable; its pixels are real only under native graphics
        // mode, as the first test sets.
        Bitmap b = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.medal_iv)).getDrawable()).getBitmap();
        // For a 120 by 120 picture this reads pixel (60, 60), returned as one ARGB int that can be
        // compared between lit and unlit.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The head's title shows, and still shows once the wall is scrolled and laid out again (the app bar's listener sets it then). */
    static void titleShowsAfterScrolling(Activity wall, String title) throws Exception {
        TextView tv = wall.findViewById(R.id.title_layout).findViewById(R.id.title_tv);
        // A width above zero shows the title was laid out and not collapsed, beside having the
        // right text.
        assertTrue(tv.getWidth() > 0 && tv.getText().toString().equals(title));
        ((RecyclerView) wall.findViewById(R.id.recycler_view)).scrollBy(0, 300);
        // The new layout pass after the scroll is what makes the app bar report its offset again.
        wall.getWindow().getDecorView().requestLayout();
        idle();
        assertTrue(tv.getWidth() > 0 && tv.getText().toString().equals(title));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the medals' pictures decoded to their pixels
    public void medalWallShowsAndAMedalIsLit() throws Exception {
        // She is registered but never signed in; he is the viewer.
        String girl = TestUsers.register("Uma", "2").getString("userid");
        TestUsers.signIn(TestUsers.register("Vic", "1"));
        AppConstants.SELF_SEX = "1";
        // open returns a controller; the profile activity is taken from it.
        Activity profile = HomeProfileJobsTest.open(girl).get();
        assertTrue(TestUsers.shows(profile.findViewById(R.id.otheruerifo_honors_recycler), "甜心")); // her profile's honours
        profile.findViewById(R.id.otheruerifo_honors_more_text).performClick();
        // The more link starts the wall; the recorded intent is replayed into a built
        // MedalInfoActivity.
        Activity wall = Robolectric.buildActivity(MedalInfoActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        idle();
        // No medal is lit before any gift is sent.
        assertEquals("已获得：0枚勋章", ((TextView) wall.findViewById(R.id.tv_cup_num)).getText().toString());
        RecyclerView medals = wall.findViewById(R.id.recycler_view);
        assertTrue(TestUsers.shows(medals, "甜心"));
        // Row 0 is the group's title, so row 1 is the first medal; its colour is kept to compare
        // after lighting.
        int unlit = centre(medals.getChildAt(1));
        medals.getChildAt(1).performClick(); // the first medal, under its group's title
        idle();
        // get throws if no dialog was added, so the test fails when the click opened nothing.
        DialogFragment light = (DialogFragment) ((FragmentActivity) wall).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        // The dialog's button sends the gifts the medal needs, which raises the count to one
        // below.
        light.getDialog().findViewById(R.id.honors_detail_btn).performClick();
        idle();
        assertEquals("已获得：1枚勋章", ((TextView) wall.findViewById(R.id.tv_cup_num)).getText().toString());
        assertTrue(TestUsers.shows(wall.getWindow().getDecorView(), "Uma的勋章"));
        for (int i = 0; i < medals.getChildCount(); i++)
            if (medals.getChildViewHolder(medals.getChildAt(i)).getItemViewType() == 3) assertNotNull(((ImageView) medals.getChildAt(i).findViewById(R.id.medal_iv)).getDrawable());
        assertNotEquals(unlit, centre(medals.getChildAt(1))); // on her wall only the picture tells 甜心 lit from unlit
        // The server's record agrees: the first entry of gifts she received has a num of "3".
        assertEquals("3", TestUsers.post("/gift/get_gift_byuser.php", "userid=" + girl, true).getJSONArray("data").getJSONObject(0).getString("num"));
    }

    @Test
    public void aMansMedalsAreLitByTheGiftsHeSent() throws Exception {
        String girl = TestUsers.register("Yin", "2").getString("userid");
        String man = TestUsers.signIn(TestUsers.register("Xan", "1")).getString("userid");
        // He sends three of gift 1, so his wall must show one medal lit.
        TestUsers.post("/gift/send_gift.php", "userid=" + girl + "&giftid=1&count=3", true);
        // The viewer is a third user, a woman, so the wall shown is of another user.
        TestUsers.signIn(TestUsers.register("Zoe", "2"));
        AppConstants.SELF_SEX = "2";
        // With a man's id this starts MedalInfoManActivity, built next from the recorded intent.
        HomeIntentManager.navToOtherUserInfoHonors(RuntimeEnvironment.getApplication(), man);
        Activity wall = Robolectric.buildActivity(MedalInfoManActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(TestUsers.shows(wall.getWindow().getDecorView(), "Xan的勋章"));
        assertEquals("已获得：1枚勋章", ((TextView) wall.findViewById(R.id.tv_cup_num)).getText().toString());
        assertTrue(TestUsers.shows(wall.findViewById(R.id.recycler_view), "甜心"));
        titleShowsAfterScrolling(wall, "Xan的勋章");
    }

    @Test
    public void onHerOwnWallAGirlIsShownWhomToAsk() throws Exception {
        // He is registered so the list of whom to ask has a man to show.
        TestUsers.register("Abe", "1");
        String me = TestUsers.signIn(TestUsers.register("Bea", "2")).getString("userid");
        // Setting the session's id to her own makes this wall her own, titled 我的勋章.
        UserSession.setUserid(me);
        AppConstants.SELF_SEX = "2";
        HomeIntentManager.navToOtherUserInfoHonors(RuntimeEnvironment.getApplication(), me);
        FragmentActivity wall = Robolectric.buildActivity(MedalInfoActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        View head = wall.findViewById(R.id.app_bar_layout), bar = wall.findViewById(R.id.title_layout), title = bar.findViewById(R.id.title_tv); // the groups' heads have a title_tv too
        assertEquals("我的勋章", ((TextView) title).getText().toString());
        assertTrue(bar.getZ() > head.getZ()); // drawn over the pink head
        for (View v : new View[]{bar.findViewById(R.id.back_iv), title, bar.findViewById(R.id.tv_cup_num)}) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            // Each item's bottom edge, in window coordinates, must not pass the head's bottom.
            assertTrue(xy[1] + v.getHeight() <= head.getBottom()); // on the head, above the medals
        }
        ((RecyclerView) wall.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        idle();
        DialogFragment light = (DialogFragment) wall.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        light.getDialog().findViewById(R.id.honors_detail_btn).performClick();
        Activity ask = Robolectric.buildActivity(HonorsRecommendActivity.class, shadowOf(wall).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(TestUsers.shows(ask.getWindow().getDecorView(), "Abe"));
        titleShowsAfterScrolling(wall, "我的勋章");
        // Back must finish the wall.
        TestUsers.tap(wall.findViewById(R.id.back_iv));
        assertTrue(wall.isFinishing());
    }
}
