package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.post;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.TestUsers.tap;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.frames;
import static com.zallero.findmee.personal.PersonalCentreJobsTest.link;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallero.findmee.R;
import com.zallero.findmee.personal.ui.activity.MyVideoSurfaceActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** My video surface (the personal centre's 我的视频面 row, in://get_show_list): a video picked in the selector is uploaded for review, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PersonalVideoSurfaceTest {
    /** Taps the view and picks, in the selector it opens, a video of that length and type (the media reader knows its length and first frame). */
    static void pick(MyVideoSurfaceActivity surface, View tap, long ms, String mime) throws Exception {
        // The permissions are granted before the tap so the selector opens with no permission
        // prompt in between.
        shadowOf(surface.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap.performClick();
        // nanoTime keeps every path unique, so metadata registered by one pick never collides with
        // another; the last test picks twice.
        File video = new File(surface.getCacheDir(), "surface" + System.nanoTime() + ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // ShadowMediaMetadataRetriever keys by path and returns the duration as a millisecond
        // string: 20000 is 20 s, over the 15 s limit the short-video toast names, while 10000
        // falls under it.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getPath());
        picked.setRealPath(video.getPath());
        picked.setDuration(ms);
        picked.setMimeType(mime);
        // The tap must have started an activity for result; otherwise
        // getNextStartedActivityForResult yields nothing to answer.
        shadowOf(surface).receiveResult(shadowOf(surface).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        settle();
        frames();
    }

    /**
     * The list is read with an empty body as the signed-in user, and only its data array is
     * returned.
     */
    static JSONArray surfaces() throws Exception { return post("/telephone_pair/get_show_list.php", "", true).getJSONArray("data"); }

    @Test
    public void aVideoUploadedIsListedForReviewAndDeleted() throws Exception {
        signIn(register("Uma", "2"));
        MyVideoSurfaceActivity surface = link("in://get_show_list", MyVideoSurfaceActivity.class);
        pick(surface, surface.findViewById(R.id.iv_upload), 20000, "video/mp4");
        // Status "0" is the stored state that the row shows as awaiting review.
        assertEquals("0", surfaces().getJSONObject(0).getString("status"));
        RecyclerView list = surface.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount()); // the video and the two upload tiles
        assertTrue(shows(list.getChildAt(0), "待审核"));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();
        ((DialogFragment) surface.getSupportFragmentManager().findFragmentByTag("ChooseDialog")).getDialog().findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // An empty server list shows the delete reached the back end, not just the adapter.
        assertEquals(0, surfaces().length());
        // With no videos left, the upload view is shown again.
        assertEquals(View.VISIBLE, surface.findViewById(R.id.iv_upload).getVisibility());
    }

    @Test
    public void theDeleteDialogOutlivesARotation() throws Exception {
        signIn(register("Wren", "2"));
        MyVideoSurfaceActivity surface = link("in://get_show_list", MyVideoSurfaceActivity.class);
        pick(surface, surface.findViewById(R.id.iv_upload), 20000, "video/mp4");
        RecyclerView list = surface.findViewById(R.id.recyclerview);
        tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        settle();
        // The activity came from link(), so its ActivityController is read from the shadow's
        // controller field in order to recreate it.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(surface), "controller");
        screen.recreate(); // the device turns with the dialog open
        settle();
        // After recreate, get() returns the new instance; the old surface reference belongs to the
        // destroyed activity.
        MyVideoSurfaceActivity turned = (MyVideoSurfaceActivity) screen.get();
        tap(((DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("ChooseDialog")).getDialog().findViewById(R.id.tv_cancel));
        settle();
        // After cancel, the fragment is gone, and the list still holding one video proves cancel
        // deleted nothing.
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("ChooseDialog"));
        assertEquals(1, surfaces().length());
    }

    @Test
    public void aVideoUnderFifteenSecondsOrNotMp4IsNotUploaded() throws Exception {
        signIn(register("Vera", "2"));
        MyVideoSurfaceActivity surface = link("in://get_show_list", MyVideoSurfaceActivity.class);
        pick(surface, surface.findViewById(R.id.iv_upload), 10000, "video/mp4");
        assertEquals("视频太短啦~请上传大于15秒的视频", ShadowToast.getTextOfLatestToast());
        // This second pick has a valid length, so only the mime type can trigger the format toast.
        pick(surface, surface.findViewById(R.id.iv_upload), 20000, "video/quicktime");
        assertEquals("上传失败，请上传.mp4格式的视频", ShadowToast.getTextOfLatestToast());
        // Neither refused pick may reach the server.
        assertEquals(0, surfaces().length());
    }
}
