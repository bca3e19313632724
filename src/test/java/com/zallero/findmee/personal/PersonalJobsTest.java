package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.framework.titlebar.TitleBarView;
import com.mm.framework.titlebar.barHelper.BarOrder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.ui.activity.MyselfUserInfoActivity;
import com.zallero.findmee.personal.model.PersonalInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.personal.ui.activity.SetUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** The personal centre's jobs, each started the way the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    static void save(Activity screen) {
        ((TitleBarView) find(screen.getWindow().getDecorView(), v -> v instanceof TitleBarView)).getRightView(BarOrder.First).performClick();
    }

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
        MyselfUserInfoActivity centre = Robolectric.buildActivity(MyselfUserInfoActivity.class,
                new Intent().putExtra("userid", AppConstants.SELF_ID)).setup().get();
        settle();
        centre.findViewById(R.id.myself_edit_data).performClick();
        SetUserInfoActivity edit = Robolectric.buildActivity(SetUserInfoActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        edit.findViewById(R.id.layout_nickname).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Annie");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        save(edit);
        settle();
        assertEquals("Annie", selfInfo().nickname);
    }
}
