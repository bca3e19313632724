/*
 * Drives the personal centre's screens end to end under Robolectric. Each test registers and signs
 * in a user through TestUsers, then builds each activity from the Intent the previous screen
 * recorded, so the extras are the ones the app really passes. It taps through the UI and calls
 * settle() after each step so queued requests and main-looper work finish before anything is read.
 * Results are checked through the services, with a ReqCallback that stores its answer, or by
 * posting to backend paths with TestUsers.post. The static helpers find, text, save, picked and
 * selfInfo are also imported by the other personal tests, so changing them changes those tests
 * too.
 */
package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.titlebar.TitleBarView;
import com.mm.framework.titlebar.barHelper.BarOrder;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.douyin.AddSVActivity;
import com.zallero.findmee.douyin.ShortVedioActivity;
import com.zallero.findmee.douyin.entity.SVList;
import com.zallero.findmee.personal.constants.UserConstants;
import com.zallero.findmee.personal.entity.AddTrendsGridBean;
import com.zallero.findmee.personal.entity.LoveStoryListBean;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.AddLoveStoryActivity;
import com.zallero.findmee.personal.ui.activity.AddTrendsActivity1;
import com.zallero.findmee.personal.ui.activity.PayOrderInfoActivity;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity;
import com.zallero.findmee.personal.ui.activity.VipActivity;
import com.zallero.findmee.personal.ui.activity.VipSecondActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** The personal centre's jobs, each started the way the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    /**
     * Depth-first, pre-order search: a view is tested before its children, and children in index
     * order, so the first match in layout order wins. It returns null when nothing matches, so
     * callers that cast or click the result fail with a NullPointerException rather than an
     * assertion message.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Matches the whole displayed text, not a substring: "特价：268元" matches only a TextView whose
     * text, as a string, equals it exactly.
     */
    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * Clicks the first right-hand item of the first TitleBarView under the decor view; the tests
     * use this as the save tap after editing. A screen without a title bar throws a
     * NullPointerException here.
     */
    static void save(Activity screen) {
        ((TitleBarView) find(screen.getWindow().getDecorView(), v -> v instanceof TitleBarView)).getRightView(BarOrder.First).performClick();
    }

    /** What the picture selector hands back for one picked picture. */
    static Intent picked(Activity screen) throws Exception {
        // A real 8×8 PNG is written into the activity's cache directory, so the path handed back
        // names an existing, decodable image file.
        File pic = new File(screen.getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path and the compressed path both name the same file, and the item is flagged as
        // compressed, so whichever of the two the receiving screen reads, it gets this file.
        LocalMedia picked = new LocalMedia();
        picked.setPath(pic.getPath());
        picked.setCompressPath(pic.getPath());
        picked.setCompressed(true);
        picked.setMimeType("image/png");
        // Packs the one-item list into a result Intent in the picture selector's own format, ready
        // to pass to onActivityResult as if the selector had returned.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked)));
    }

    /**
     * Turns the asynchronous profile fetch into a plain return. The callback writes into a
     * one-element array, a local that the anonymous class is allowed to change. settle() lets the
     * request complete, and whatever landed in the array is returned; on failure the callback does
     * nothing, so null is returned.
     */
    static PersonalInfo selfInfo() throws Exception {
        PersonalInfo[] got = new PersonalInfo[1];
        UserService.getInstance().getUserinfoByself(null, new ReqCallback<PersonalInfo>() {
            public void onSuccess(PersonalInfo info) { got[0] = info; }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        return got[0];
    }

    @Test
    public void myNewNicknameIsSavedAndReadBack() throws Exception {
        signIn(register("Ann", "2"));
        // The centre opens with the userid extra set to AppConstants.SELF_ID, and its edit
        // button's start is then replayed into SetUserInfoActivity.
        MyselfUserInfoActivity centre = Robolectric.buildActivity(MyselfUserInfoActivity.class,
                new Intent().putExtra("userid", AppConstants.SELF_ID)).setup().get();
        settle();
        centre.findViewById(R.id.myself_edit_data).performClick();
        SetUserInfoActivity edit = Robolectric.buildActivity(SetUserInfoActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        edit.findViewById(R.id.layout_nickname).performClick();
        // The nickname row opens an AlertDialog. It is fetched as the latest dialog and its first
        // EditText is found by type, since no id is used for it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Annie");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        save(edit);
        settle();
        // The nickname is read back from the server through selfInfo, not from the screen, so the
        // assertion passes only if save(edit) sent it.
        assertEquals("Annie", selfInfo().nickname);
    }

    @Test
    public void aTrendWithTextAndAPictureIsPostedAndListed() throws Exception {
        JSONObject bob = signIn(register("Bob", "1"));
        UserSession.setUserid(bob.getString("userid")); // the session as the sign-in keeps it
        UserSession.setUsersig(bob.getString("usersig"));
        UserSession.saveSession();
        for (int i = 0; i < 4; i++) TestUsers.post("/trends/add_trend.php", "title=walk " + i + "&topic_id=1&upload_list=[]", true); // cards enough to reach the floating button
        FragmentActivity trends = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navToAddTrendsActivity records its start on a bare FragmentActivity; that recorded
        // Intent is what builds AddTrendsActivity1.
        UserIntentManager.navToAddTrendsActivity(trends, 2);
        AddTrendsActivity1 add = Robolectric.buildActivity(AddTrendsActivity1.class, shadowOf(trends).getNextStartedActivity()).setup().get();
        settle();
        // The picture arrives under ACTIVITY_RESULT_TRENDSPHO with RESULT_OK, the same route a
        // real selector return takes. settle() lets the picture be handled before the title is
        // typed and tv_right sends the trend.
        add.onActivityResult(UserConstants.ACTIVITY_RESULT_TRENDSPHO, Activity.RESULT_OK, picked(add));
        settle();
        ((EditText) add.findViewById(R.id.et_title)).setText("sunny day");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        List<List<TrendsModel>> got = new ArrayList<>();
        // Page 0 of SELF_ID's trends must list the UI-posted trend first, ahead of the four posted
        // earlier, with its picture URL on the /im/file?uuid= upload path.
        UserService.getInstance().getTrendsList(AppConstants.SELF_ID, 0, new ReqCallback<List<TrendsModel>>() {
            public void onSuccess(List<TrendsModel> list) { got.add(list); }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        assertEquals("sunny day", got.get(0).get(0).title);
        assertTrue(got.get(0).get(0).pictures.get(0).url.contains("/im/file?uuid="));
        TestUsers.post("/photo/batch_add_photo.php", "status=1&upload_list=" + java.net.URLEncoder.encode("[\"" + got.get(0).get(0).pictures.get(0).url + "\"]", "UTF-8"), true); // to my album, seen by me alone, as the album sends it
        MyselfUserInfoActivity mine = PersonalCentreJobsTest.link("in://mytrends", MyselfUserInfoActivity.class); // my 动态 tab lists it
        // The card is the parent of the TextView whose exact text is "那时你说：sunny day". Its delete
        // view and the delete word are looked up only inside that card, so another card's controls
        // cannot satisfy the check.
        View card = (View) TestUsers.find(mine.getWindow().getDecorView(), "那时你说：sunny day").getParent(), delete = card.findViewById(R.id.my_trend_delete), word = TestUsers.find(card, mine.getString(R.string.ui_delete));
        assertTrue(delete.isShown() && word != null && word.isShown() && word.getWidth() > 0 && word.getTop() >= delete.getBottom()); // 删除 carries its word, under it
        ((com.google.android.material.appbar.AppBarLayout) mine.findViewById(R.id.myself_appbar)).setExpanded(false, false); // scrolled to the list's end: the head gone
        // The card is a direct row of the trends RecyclerView, so its parent is that list.
        RecyclerView rows = (RecyclerView) card.getParent();
        for (int k = 0; k < 2; k++) { // to the end, and again once the load-more there has answered
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle();
        }
        View share = null;
        // Each row with a tv_share overwrites share, so the last laid-out row that has one wins.
        // If no row has one, share stays null and tap fails.
        for (int i = 0; i < rows.getChildCount(); i++) if (rows.getChildAt(i).findViewById(R.id.tv_share) != null) share = rows.getChildAt(i).findViewById(R.id.tv_share);
        TestUsers.tap(share); // the last card's 分享, clear of the floating button
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.zallero.findmee.home.ui.widget.BottomShareDialog && ShadowDialog.getLatestDialog().isShowing());
        for (TextView tab : ((com.zallero.findmee.home.ui.widget.ScaleTabLayout) mine.findViewById(R.id.otheruerifo_tab)).getmViewList())
            if (tab.getText().toString().startsWith("相册")) tab.performClick(); // my 相册 tab lists the photo, marked as mine alone
        settle();
        // The album tab's list is read from the fragment now in myself_fragment. Row 0 is the
        // photo just added with status=1, and iv_photo_type being visible is its mark.
        RecyclerView album = mine.getSupportFragmentManager().findFragmentById(R.id.myself_fragment).getView().findViewById(R.id.all_recycler);
        assertEquals(View.VISIBLE, album.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo_type).getVisibility());
    }

    @Test
    public void aVipYearCardIsOrderedButAnsweredUnpaid() throws Exception {
        signIn(register("Cid", "1"));
        Activity vip = PersonalCentreJobsTest.link("in://vip_pay", VipActivity.class);
        TestUsers.tap(vip.findViewById(R.id.buy));
        Activity grade = Robolectric.buildActivity(VipSecondActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        settle();
        // The second VIP screen must show "特价：268元" as one TextView's exact text.
        assertTrue(text(grade.getWindow().getDecorView(), "特价：268元") != null);
        String[] plans = {"VIP月卡", "VIP季卡", "VIP年卡"};
        Intent order = null;
        // getNextStartedActivityForResult consumes each recorded start, so each pass reads only
        // its own plan's Intent. The rows are taken by child index 0 to 2, so they must be laid
        // out in plan order. After the loop, order holds the last plan, "VIP年卡".
        for (int i = 0; i < plans.length; i++) { // each plan's buy, tapped
            TestUsers.tap(((RecyclerView) grade.findViewById(R.id.vipPriceRecycler)).getChildAt(i).findViewById(R.id.buy));
            order = shadowOf(grade).getNextStartedActivityForResult().intent;
            assertEquals(plans[i], order.getStringExtra("vipName"));
        }
        // PayOrderInfoActivity is built from that year-card Intent. Paying must end at the
        // no_install_wx toast, with the screen left open rather than finishing.
        Activity pay = Robolectric.buildActivity(PayOrderInfoActivity.class, order).setup().get();
        pay.findViewById(R.id.pay_order_now).performClick();
        settle();
        assertEquals(pay.getString(R.string.no_install_wx), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aShortVideoAddedIsListed() throws Exception {
        signIn(register("Fay", "2"));
        Activity centre = Robolectric.buildActivity(Activity.class).setup().get();
        // AddSVActivity.Companion.start records its Intent on a plain activity; that Intent then
        // builds AddSVActivity.
        AddSVActivity.Companion.start(centre);
        AddSVActivity add = Robolectric.buildActivity(AddSVActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        File video = new File(add.getCacheDir(), "sv.mp4");
        // The file holds only a few fixed bytes, so the path set below names an existing file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The video is handed over with setSvList rather than through a picker result.
        AddTrendsGridBean picked = new AddTrendsGridBean();
        picked.url = video.getPath();
        add.setSvList(new ArrayList<>(Collections.singletonList(picked)));
        ((EditText) add.findViewById(R.id.et_title)).setText("my dance");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        List<SVList> got = new ArrayList<>();
        // Asks for the "new" list, page 1, with an empty first argument. The new video must come
        // first, with SELF_ID as its owner.
        UserService.getInstance().getSVMainList("", "new", 1, new ReqCallback<SVList>() {
            public void onSuccess(SVList list) { got.add(list); }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        assertEquals("my dance", got.get(0).data.get(0).getContent());
        assertEquals(AppConstants.SELF_ID, got.get(0).data.get(0).getUserid());
        ShortVedioActivity.Companion.start(centre);
        ShortVedioActivity browse = Robolectric.buildActivity(ShortVedioActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        // Two pages for one video; the short-video tests treat page 1 as the uploader's profile
        // beside the videos.
        assertEquals(2, browse.vp.getAdapter().getCount());
    }

    @Test
    public void aLoveStoryPostedWithAPhotoIsListed() throws Exception {
        // Gus is only registered, never signed in; his userid is the story's target.
        String lover = register("Gus", "1").getString("userid");
        signIn(register("Hana", "2"));
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        AddLoveStoryActivity add = Robolectric.buildActivity(AddLoveStoryActivity.class, new Intent(web, AddLoveStoryActivity.class)
                .putExtra("targetUserId", lover).putExtra("bothStep", "1")).setup().get();
        settle();
        // The picture is delivered with request code 106 and RESULT_OK, the same call
        // PersonalRulesTest makes.
        add.onActivityResult(106, Activity.RESULT_OK, picked(add));
        settle();
        ((EditText) add.findViewById(R.id.et_title)).setText("We met on a rainy day and laughed all the way home");
        add.findViewById(R.id.tv_right).performClick();
        settle();
        List<LoveStoryListBean> got = new ArrayList<>();
        new HallService().loveStoryList(0, 10, new ReqCallback<LoveStoryListBean>() {
            public void onSuccess(LoveStoryListBean list) { got.add(list); }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        // The first listed story must point at Gus as r_userid and carry Hana as l_nickname, so
        // the list is read as the author and her target.
        assertEquals(lover, got.get(0).getData().get(0).getR_userid());
        assertEquals("Hana", got.get(0).getData().get(0).getL_nickname());
        assertTrue(got.get(0).getData().get(0).getPhotos().get(0).contains("/im/file?uuid="));
    }
}
