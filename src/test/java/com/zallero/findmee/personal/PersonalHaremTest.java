package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.harem.ConferringAdapter;
import com.zallero.findmee.harem.ConferringBean;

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

    @Test
    public void anUnlitMedalOffersItsGiftAndALitOneOffersToConferAgain() throws Exception {
        ConferringBean bean = new Gson().fromJson("{\"errno\":0,\"data\":{\"medalList\":[{\"medal_name\":\"贵妃\",\"medal_status\":0,"
                + "\"gift_name\":\"玫瑰\"},{\"medal_name\":\"皇后\",\"medal_status\":1,\"gift_name\":\"跑车\"}]}}", ConferringBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ConferringAdapter adapter = new ConferringAdapter(activity);
        list.setAdapter(adapter);
        adapter.setList(bean.getData().getMedalList());
        activity.setContentView(list);
        settle();
        assertEquals("册封", ((TextView) list.getChildAt(0).findViewById(R.id.conferring_tv)).getText().toString());
        assertEquals("赠送玫瑰即可点亮勋章， 即可册封她为您的贵妃。", ((TextView) list.getChildAt(0).findViewById(R.id.conferring_des_tv)).getText().toString());
        assertEquals("再次册封", ((TextView) list.getChildAt(1).findViewById(R.id.conferring_tv)).getText().toString());
        assertEquals("已成功点亮皇后勋章。", ((TextView) list.getChildAt(1).findViewById(R.id.conferring_des_tv)).getText().toString());
    }
}
