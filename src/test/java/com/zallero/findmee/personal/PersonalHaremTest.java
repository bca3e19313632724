package com.zallero.findmee.personal;

import static com.zallero.findmee.personal.PersonalTestUsers.register;
import static com.zallero.findmee.personal.PersonalTestUsers.settle;
import static com.zallero.findmee.personal.PersonalTestUsers.signIn;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.harem.HaremConferringDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Harem: the conferring dialog a man opens on a girl's profile asks the server for her medals. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHaremTest {
    @Test
    public void conferringDialogShowsTheServersAnswerWhenItHasNoMedalList() throws Exception {
        String girl = register("Eve", "2").getString("userid");
        signIn(register("Tom", "1"));
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HaremConferringDialog.getInstance(girl).show(profile.getSupportFragmentManager(), "HaremConferringDialog");
        settle();
        assertEquals("not served by the backend stand-in", ShadowToast.getTextOfLatestToast());
    }
}
