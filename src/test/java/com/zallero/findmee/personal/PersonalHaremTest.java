package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.signIn;
import static com.zallero.findmee.TestUsers.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.TestUsers;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.concubine.ui.ConcubinageActivity;
import com.zallero.findmee.concubine.ui.ManHonorsActivity;
import com.zallero.findmee.home.entity.OtherUserInfoHonors;
import com.zallero.findmee.home.ui.activity.HonorsDetailActivity;
import com.zallero.findmee.harem.ConferringAdapter;
import com.zallero.findmee.harem.ConferringBean;
import com.zallero.findmee.harem.ConfirmDialog;

import com.zallero.findmee.harem.HaremConferringDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Harem: a man confers a rank on a girl from the conferring dialog (its gift paid with his coins) and finds her in his harem. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHaremTest {
    /** The row of a list that shows the text (scrolled to, since rows are laid out only on screen). */
    static View row(RecyclerView list, String text) throws Exception {
        // Each position is scrolled to and settled, then the children laid out at that moment are
        // searched. The first child showing the text is returned, so a text on several rows yields
        // the one reached earliest.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            for (int c = 0; c < list.getChildCount(); c++) if (shows(list.getChildAt(c), text)) return list.getChildAt(c);
        }
        // When no row shows the text, null is returned, and every caller dereferences it, so a
        // missing rank fails the test with a NullPointerException.
        return null;
    }

    /**
     * girl is the target's userid and rank is the text of the medal row to confer. A settle()
     * follows each step because the dialog, its rows and the confirmation only appear once the
     * main looper runs.
     */
    static void confer(FragmentActivity profile, String girl, String rank) throws Exception {
        HaremConferringDialog.getInstance(girl).show(profile.getSupportFragmentManager(), "HaremConferringDialog");
        settle();
        // The dialog is fetched back by its tag to reach the shown instance and its Dialog window.
        HaremConferringDialog medals = (HaremConferringDialog) profile.getSupportFragmentManager().findFragmentByTag("HaremConferringDialog");
        // The rank's conferring_tv opens a ConfirmDialog in this dialog's child fragment manager,
        // which is where the next step looks it up by tag.
        row(medals.getDialog().findViewById(R.id.recycler_view), rank).findViewById(R.id.conferring_tv).performClick();
        settle();
        ((DialogFragment) medals.getChildFragmentManager().findFragmentByTag("ConfirmDialog")).getDialog().findViewById(R.id.submit_tv).performClick();
        settle();
    }

    static RecyclerView harem() throws Exception {
        // Each call opens the harem anew, so the list reflects what the server holds after the
        // preceding steps.
        return PersonalCentreJobsTest.link("in://harem", ManHonorsActivity.class).findViewById(R.id.man_honors_recycler);
    }

    @Test
    public void aRankConferredOnAGirlPutsHerInHisHarem() throws Exception {
        // Eve is only registered while Tom signs in, so the rank is conferred by one account on
        // another.
        String girl = register("Eve", "2").getString("userid");
        signIn(register("Tom", "1"));
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        confer(profile, girl, "答应");
        assertEquals("册封成功", ShadowToast.getTextOfLatestToast());
        // The 答应 row of his harem must now show Eve.
        assertTrue(shows(row(harem(), "答应"), "Eve"));
    }

    @Test
    public void hisHaremAsAnotherUserSeesItShowsHisConcubines() throws Exception {
        String girl = register("Amy", "2").getString("userid");
        // Rex's userid is kept so that his harem can still be opened by id after Sam has signed
        // in.
        String man = signIn(register("Rex", "1")).getString("userid");
        confer(Robolectric.buildActivity(FragmentActivity.class).setup().get(), girl, "答应");
        signIn(register("Sam", "1"));
        // The activity is built with a userid extra naming Rex while Sam is the signed-in user.
        ManHonorsActivity his = Robolectric.buildActivity(ManHonorsActivity.class, // as his profile's 后宫 opens it
                new Intent(RuntimeEnvironment.getApplication(), ManHonorsActivity.class).putExtra("userid", man)).setup().get();
        settle();
        assertTrue(shows(row(his.findViewById(R.id.man_honors_recycler), "答应"), "Amy"));
    }

    @Test
    public void aRankHisCoinsDoNotCoverStaysVacant() throws Exception {
        String girl = register("Ivy", "2").getString("userid");
        signIn(register("Ned", "1"));
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 皇后 is the rank Ned's coins do not cover, so this conferral does not go through.
        confer(profile, girl, "皇后");
        // The 皇后 row still shows item_man_honors_item_text, as a vacant rank does.
        assertTrue(row(harem(), "皇后").findViewById(R.id.item_man_honors_item_text).isShown());
    }

    /** 我的后宫 → 选答应 → 选妃 → the 答应 circle: the top girl's rank with its gift; 一键点亮 sends the gift and reads the rank back, lit once conferred. */
    @Test
    public void pickingAConcubineOpensTheTopGirlsRankWithItsGiftAndLightsIt() throws Exception {
        register("Joy", "2");
        signIn(register("Kim", "1"));
        ShareUtil.put(RuntimeEnvironment.getApplication(), "show_anim", false); // its swipe hint was seen before (the hint loops until tapped)
        ManHonorsActivity harem = PersonalCentreJobsTest.link("in://harem", ManHonorsActivity.class);
        // find locates the 选答应 view inside that row and tap clicks it, which starts
        // ConcubinageActivity.
        TestUsers.tap(TestUsers.find(row(harem.findViewById(R.id.man_honors_recycler), "选答应"), "选答应"));
        ConcubinageActivity pick = PersonalCentreJobsTest.next(harem, ConcubinageActivity.class);
        assertTrue(shows(pick.findViewById(R.id.concubinage_recycler), "Joy"));
        // The 答应 circle is checked by its word text before its image is tapped.
        assertTrue(pick.findViewById(R.id.concubinage_daying_text).isShown()); // each circle with its word
        TestUsers.tap(pick.findViewById(R.id.concubinage_daying_image));
        HonorsDetailActivity rank = PersonalCentreJobsTest.next(pick, HonorsDetailActivity.class);
        // The id extra is the top girl's id, and the pick list must show it after 蜜蜜号：, which ties
        // the rank screen to Joy.
        String girl = rank.getIntent().getStringExtra("id");
        assertTrue(shows(pick.findViewById(R.id.concubinage_recycler), "蜜蜜号：" + girl));
        // The data extra carries the Parcelable medal for the tapped circle, and it must be 答应.
        OtherUserInfoHonors.DataBean.MedalBean.ListBean medal = rank.getIntent().getParcelableExtra("data");
        assertEquals("答应", medal.medal_name);
        assertTrue(shows(rank.findViewById(R.id.honors_detail_recycler), "棒棒糖"));
        TestUsers.post("/gstx/canonization.php", "to_user_id=" + girl + "&gift_id=m7", true); // conferred meanwhile (free)
        TestUsers.tap(rank.findViewById(R.id.honors_detail_btn)); // the gift goes to her, then the rank is read back: lit
        // Two settles are needed, one for the gift reply and one for the rank read back that
        // follows it.
        settle();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap, not a double one
        TestUsers.tap(rank.findViewById(R.id.honors_detail_btn));
        // The medal is now lit, so the second tap is refused with the already-lit toast instead of
        // sending the gift again.
        assertEquals("该勋章已经点亮了喲，去试试其它的吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnlitMedalOffersItsGiftAndALitOneOffersToConferAgain() throws Exception {
        // 贵妃 with medal_status 0 is unlit and 皇后 with 1 is lit, so the rows must differ in both
        // button text and description.
        ConferringBean bean = new Gson().fromJson("{\"errno\":0,\"data\":{\"medalList\":[{\"medal_name\":\"贵妃\",\"medal_status\":0,"
                + "\"gift_name\":\"玫瑰\"},{\"medal_name\":\"皇后\",\"medal_status\":1,\"gift_name\":\"跑车\"}]}}", ConferringBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ConferringAdapter adapter = new ConferringAdapter(activity);
        list.setAdapter(adapter);
        // The list is set before setContentView, so the first layout already contains both rows at
        // children 0 and 1.
        adapter.setList(bean.getData().getMedalList());
        activity.setContentView(list);
        settle();
        assertEquals("册封", ((TextView) list.getChildAt(0).findViewById(R.id.conferring_tv)).getText().toString());
        assertEquals("赠送玫瑰即可点亮勋章， 即可册封她为您的贵妃。", ((TextView) list.getChildAt(0).findViewById(R.id.conferring_des_tv)).getText().toString());
        assertEquals("再次册封", ((TextView) list.getChildAt(1).findViewById(R.id.conferring_tv)).getText().toString());
        assertEquals("已成功点亮皇后勋章。", ((TextView) list.getChildAt(1).findViewById(R.id.conferring_des_tv)).getText().toString());
    }

    @Test
    public void aRanksConfirmationStaysThatRankWhenTheScreenTurns() throws Exception {
        ConferringBean bean = new Gson().fromJson("{\"errno\":0,\"data\":{\"medalList\":[{\"medal_name\":\"贵妃\",\"gift_name\":\"玫瑰\",\"gift_price\":\"10\"}]}}", ConferringBean.class);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // getInstance takes a single medal, and that medal is what the dialog must show after the
        // screen is recreated.
        ConfirmDialog.getInstance(bean.getData().getMedalList().get(0)).show(screen.get().getSupportFragmentManager(), "ConfirmDialog");
        settle();
        screen.recreate(); // turned: the dialog comes back from its arguments
        settle();
        // After recreate the dialog is restored under its tag on the new activity, so it is
        // fetched from screen.get() rather than kept from before.
        DialogFragment confirm = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertTrue(shows(confirm.getDialog().getWindow().getDecorView(), "确定册封她为贵妃")); // not all the ranks at once
    }
}
