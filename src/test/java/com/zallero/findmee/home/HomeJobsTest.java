package com.zallero.findmee.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The main screen as SplashActivity opens it, its tabs and the users the backend recommends. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Test
    public void homeShowsTabsAndRecommendedUsers() throws Exception {
        TestUsers.register("Bella", "2");
        TestUsers.signIn(TestUsers.register("Adam", "1"));
        HomeActivity2 home = openHome();
        assertTrue(home.binding.btvMain.isSelected());
        assertTrue(TestUsers.shows(home.getWindow().getDecorView(), "Bella"));
    }

    static HomeActivity2 openHome() throws Exception {
        new SettingService().getSysParam(true, "", "", "", new ReqCallback<SysParamBean>() { // as SplashActivity does before it opens home
            public void onSuccess(SysParamBean b) { }
            public void onFail(int errno, String msg) { }
        });
        TestUsers.settle();
        HomeIntentManager.navToHomeActivity(RuntimeEnvironment.getApplication(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(25);
        }
        return home;
    }

    /** A girl without height and work on 我的, her own info fetched meanwhile: tapping 我的 again shows the prompt to complete it. */
    @Test
    public void personalTabPromptsAGirlToCompleteHerInfo() throws Exception {
        TestUsers.signIn(TestUsers.register("Cora", "2"));
        AppConstants.SELF_SEX = "2";
        HomeActivity2 home = openHome();
        home.binding.btvPerson.performClick();
        TestUsers.settle();
        View prompt = home.findViewById(R.id.to_edit_user_info_layout);
        assertEquals(View.GONE, prompt.getVisibility()); // nothing known of her yet
        new UserService().getUserinfoByself(null, new ReqCallback<PersonalInfo>() { // as her info page fetches it
            public void onSuccess(PersonalInfo p) { }
            public void onFail(int errno, String msg) { }
        });
        TestUsers.settle();
        home.binding.btvPerson.performClick();
        TestUsers.settle();
        assertEquals(View.VISIBLE, prompt.getVisibility());
    }
}
