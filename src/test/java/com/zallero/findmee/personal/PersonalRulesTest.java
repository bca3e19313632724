/*
 * Checks refusals by driving each screen into bad input, tapping save or send, and then asserting
 * two things: the toast the screen shows, and that the backend still holds the earlier state. A
 * screen that showed the toast but still sent the request would fail the second check. Shared
 * helpers come from PersonalJobsTest, so the flow matches the accepted cases there.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalJobsTest.find;
import static com.zallero.findmee.personal.PersonalJobsTest.picked;
import static com.zallero.findmee.personal.PersonalJobsTest.save;
import static com.zallero.findmee.personal.PersonalJobsTest.selfInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.personal.ui.activity.AddLoveStoryActivity;
import com.zallero.findmee.personal.ui.activity.AddTrendsActivity1;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the personal centre refuses: a profile without a nickname, a trend without a picture, a love story under 20 characters. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRulesTest {
    @Test
    public void anEmptyNicknameIsNotSaved() throws Exception {
        signIn(register("Dan", "1"));
        Activity centre = Robolectric.buildActivity(Activity.class).setup().get();
        // navToSetUserInfo records its start on a blank activity, and the recorded Intent builds
        // SetUserInfoActivity.
        UserIntentManager.navToSetUserInfo(centre, true);
        SetUserInfoActivity edit = Robolectric.buildActivity(SetUserInfoActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        edit.findViewById(R.id.layout_nickname).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        save(edit);
        settle();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The name given at registration, "Dan", must still be on the server after the refused
        // save.
        assertEquals("Dan", selfInfo().nickname);
    }

    @Test
    public void aTrendWithoutAPictureIsNotPosted() throws Exception {
        signIn(register("Eva", "2"));
        FragmentActivity trends = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserIntentManager.navToAddTrendsActivity(trends, 2);
        AddTrendsActivity1 add = Robolectric.buildActivity(AddTrendsActivity1.class, shadowOf(trends).getNextStartedActivity()).setup().get();
        settle();
        ((EditText) add.findViewById(R.id.et_title)).setText("no picture");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(add.getString(R.string.add_trends_message_file), ShadowToast.getTextOfLatestToast());
        // Read back through the backend: SELF_ID's trend list must be empty, not just the screen
        // unchanged.
        assertEquals(0, TestUsers.post("/trends/get_trends_byuser.php", "userid=" + AppConstants.SELF_ID, true).getJSONArray("data").length());
    }

    @Test
    public void aLoveStoryUnderTwentyCharactersIsNotPosted() throws Exception {
        String lover = register("Ian", "1").getString("userid");
        signIn(register("Jo", "2"));
        AddLoveStoryActivity add = Robolectric.buildActivity(AddLoveStoryActivity.class, new Intent().putExtra("targetUserId", lover).putExtra("bothStep", "1")).setup().get();
        // A picture is supplied, so the text's length is the only thing wrong with this story.
        add.onActivityResult(106, Activity.RESULT_OK, picked(add));
        settle();
        ((EditText) add.findViewById(R.id.et_title)).setText("We met in spring.");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals("请说出你们的爱情故事（至少20个字）", ShadowToast.getTextOfLatestToast());
        // The raw JSON text is searched for a "fromid" equal to SELF_ID, so the check relies on
        // the response writing that field with no spaces around the colon.
        assertFalse(TestUsers.post("/new_topic/love_story_list.php", "pagenum=0", true).toString().contains("\"fromid\":\"" + AppConstants.SELF_ID + "\""));
    }
}
