package com.zallero.findmee.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zallero.findmee.TestUsers;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;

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
        assertTrue(home.binding.btvMain.isSelected());
        assertTrue(TestUsers.shows(home.getWindow().getDecorView(), "Bella"));
    }
}
