/*
 * Each test registers and signs in a new user, opens a personal-centre screen by deep link (link)
 * or as the screen the previous one started (next), and acts on it with clicks, key events or a
 * result fed straight into onActivityResult. The outcome is then read from the latest toast,
 * whether the screen is finishing, the latest dialog, or lists fetched from the backend with post.
 * settle runs after each action that may queue work, so replies and posted callbacks land before
 * anything is asserted.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.post;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.link;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.next;
import static com.zallero.findmee.personal.PersonalJobsTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.activity.AddAlbumActivity;
import com.zallero.findmee.personal.ui.activity.FeedbackActivity;
import com.zallero.findmee.personal.ui.activity.MyPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** What the personal centre refuses or keeps apart: empty feedback, an album without photos, private photos, an empty photo pick. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreRulesTest {
    /** The system parameters as SplashActivity fetches and keeps them before any screen opens. */
    static void sysParam() throws Exception {
        // Both callbacks do nothing, so the caller cannot see the result; it relies only on the
        // fetch having run, and the settle that follows lets the request complete first.
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() {
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        settle();
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        signIn(register("Xia", "2"));
        FeedbackActivity feedback = link("in://feedback", FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("xia@example.com");
        // Only the contact field is filled and the content stays empty, so the commit must be
        // refused.
        feedback.findViewById(R.id.tv_commit).performClick();
        settle();
        assertEquals(feedback.getString(R.string.edit_feedback), ShadowToast.getTextOfLatestToast());
        // An empty feedback list shows that no request reached the server, not merely that a toast
        // appeared.
        assertEquals(0, post("/feedback/list", "", true).getJSONArray("data").length());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aSelectionDeletedFromFeedbackGoesWhole() throws Exception {
        signIn(register("Zed", "1"));
        FeedbackActivity feedback = link("in://feedback", FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("the map is slow");
        // In "the map is slow" indices 4 to 8 cover "map ", so one delete key must drop the whole
        // selection and leave "the " + "is slow" = "the is slow".
        content.setSelection(4, 8);
        content.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("the is slow", content.getText().toString());
    }

    @Test
    public void anAlbumWithoutPhotosIsNotUploaded() throws Exception {
        signIn(register("Yan", "1"));
        MyPhotoActivity photos = link("in://addphoto", MyPhotoActivity.class);
        UserIntentManager.navToAddAlbumActivity(photos);
        AddAlbumActivity album = next(photos, AddAlbumActivity.class);
        // Clicked while the album has no photo, so the upload must be refused and the screen left
        // open.
        album.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals("请先添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(album.isFinishing());
    }

    @Test
    public void aPhotoAddedUnderPrivateIsLocked() throws Exception {
        signIn(register("Zoe", "2"));
        MyPhotoActivity photos = link("in://addphoto", MyPhotoActivity.class);
        ((ViewGroup) photos.findViewById(R.id.switchMultiButton)).getChildAt(1).performClick(); // the Private photo tab
        // Request code 103 with the intent from picked hands MyPhotoActivity a photo as the picker
        // would return it, after the tab switch above.
        photos.onActivityResult(103, Activity.RESULT_OK, picked(photos));
        settle();
        assertEquals("Y", post("/photo/get_photo_list.php", "", true).getJSONArray("data").getJSONObject(0).getString("islock"));
    }

    @Test
    public void anEmptyPickLeavesNoUploadDialogOpen() throws Exception {
        signIn(register("Ida", "2"));
        MyPhotoActivity photos = link("in://addphoto", MyPhotoActivity.class);
        // putIntentResult over an empty list builds a picker result that holds no photos.
        photos.onActivityResult(103, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>()));
        settle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no dialog was ever created or when the latest one is already dismissed.
        assertFalse(latest != null && latest.isShowing());
    }
}
