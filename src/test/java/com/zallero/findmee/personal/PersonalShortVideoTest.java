package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.shows;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.personal.PersonalJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.SVAccostedActivity;
import com.zallero.findmee.douyin.ShortVedioActivity;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** Short videos: a man browsing them greets a girl on hers, and she finds the greeting in her accosted list. */
@RunWith(RobolectricTestRunner.class)
public class PersonalShortVideoTest {
    /** My profile (the personal centre's head) lists my video on its 视频 tab; a long press deletes it. */
    @Test
    public void myVideoTabListsMyVideoAndDeletesIt() throws Exception {
        JSONObject girl = signIn(register("Ria", "2"));
        AppConstants.SELF_SEX = "2";
        UserSession.setUserid(girl.getString("userid"));
        TestUsers.post("/short_video/add_short_video.php", "content=walk&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=w.mp4\"]", "UTF-8"), true);
        Activity mine = Robolectric.buildActivity(MyselfUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyselfUserInfoActivity.class)
                .putExtra("userid", girl.getString("userid"))).setup().get();
        settle();
        TestUsers.find(mine.getWindow().getDecorView(), "视频(1)").performClick();
        settle();
        RecyclerView list = (RecyclerView) find(mine.getWindow().getDecorView(), v -> v.getId() == R.id.rc && v.isShown());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View row = list.findViewHolderForAdapterPosition(0).itemView; // its cover, with its gifts' and likes' counts on it
        assertTrue(row.findViewById(R.id.iv_photo).getHeight() > row.getHeight() / 2);
        for (int id : new int[]{R.id.tv_love_count, R.id.tv_num}) assertTrue("0".contentEquals(((TextView) row.findViewById(id)).getText()) && row.findViewById(id).isShown());
        row.performLongClick();
        TestUsers.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestUsers.post("/short_video/user_video_list.php", "user_id=" + girl.getString("userid"), true).getJSONArray("data").length());
    }

    @Test
    public void aGreetingOnAGirlsShortVideoIsInHerAccostedList() throws Exception {
        JSONObject girl = signIn(register("Pia", "2"));
        TestUsers.post("/short_video/add_short_video.php", "content=dance&upload_list=" + URLEncoder.encode("[\"" + HttpApi.BASE_URL + "/im/file?uuid=v.mp4\"]", "UTF-8"), true);
        signIn(register("Quin", "1"));
        AppConstants.SELF_SEX = "1";
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as the start fetches it
            public void onSuccess(SysParamBean param) { }
            public void onFail(int errCode, String errMsg) { }
        });
        settle();
        ShortVedioActivity browse = PersonalCentreJobsTest.link("in://short_video_list", ShortVedioActivity.class);
        View screen = browse.getWindow().getDecorView();
        find(screen, v -> v.getId() == R.id.tv_accosted && v.getVisibility() == View.VISIBLE).performClick();
        settle();
        ((RecyclerView) find(screen, v -> v.getId() == R.id.rc_accosted)).getChildAt(0).performClick();
        settle();
        signIn(girl);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        SVAccostedActivity.Companion.start(mine);
        SVAccostedActivity accosted = Robolectric.buildActivity(SVAccostedActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = accosted.findViewById(R.id.rc);
        assertTrue(shows(list, "Quin"));
        assertTrue(shows(list, "你笑起来的样子最为动人"));
    }
}
