package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.settle;
import static com.zallero.findmee.TestUsers.register;
import static com.zallero.findmee.TestUsers.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.douyin.adapter.SVItemAdapter;
import com.zallero.findmee.douyin.entity.SVMyList;
import com.zallero.findmee.golden_house.AddHouseActivity;
import com.zallero.findmee.golden_house.ManGHouseListActivity;
import com.zallero.findmee.golden_house.adapter.HousesAdapter;
import com.zallero.findmee.golden_house.entry.HouseList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Golden houses: a man picks a girl for one from the list the app opens (his coins do not cover it); the rows of the house list and of my short videos. */
@RunWith(RobolectricTestRunner.class)
public class PersonalGoldenHouseTest {
    /**
     * The RecyclerView becomes the whole content of the activity. It needs a LinearLayoutManager
     * to lay out any rows, and the settle() after setContentView lets that first layout run, so
     * getChildAt works once show returns.
     */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) throws Exception {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        settle();
        return list;
    }

    /**
     * row counts laid-out children, which equals the adapter position only while the list is
     * unscrolled, as it is in every caller here.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aManPicksAGirlForAGoldenHouseButHisCoinsDoNotCoverIt() throws Exception {
        // Rae, sex "2", is only registered so that the list has a girl to recommend; Sam, sex "1",
        // is the one signed in and buying.
        register("Rae", "2");
        signIn(register("Sam", "1"));
        // SELF_SEX is static app state, separate from the server account, so it is set to match
        // Sam.
        AppConstants.SELF_SEX = "1";
        ManGHouseListActivity houses = PersonalCentreJobsTest.link("in://gold_house", ManGHouseListActivity.class);
        // Sam owns no house yet, so tv_none shows the empty-list message.
        assertEquals("你还没有金屋藏娇哦~快去寻找你的对象吧", ((TextView) houses.findViewById(R.id.tv_none)).getText().toString());
        RecyclerView people = houses.findViewById(R.id.rc_people);
        assertEquals("Rae", text(people, 0, R.id.tv_name));
        // iv_recomment on Rae's row starts AddHouseActivity, which is built from the Intent the
        // list screen started.
        people.getChildAt(0).findViewById(R.id.iv_recomment).performClick();
        AddHouseActivity add = Robolectric.buildActivity(AddHouseActivity.class, shadowOf(houses).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView products = add.findViewById(R.id.rc_product);
        // The first product is priced at 1314 coins; tapping its bt_buy must give the 余额不足 toast
        // and leave the purchase screen open.
        assertEquals("优惠价：1314金币", text(products, 0, R.id.tv_price));
        products.getChildAt(0).findViewById(R.id.bt_buy).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aHouseShowsItsRentalTimeLeftAsExpiredForeverOrDays() throws Exception {
        // Three houses cover each branch of the time text: past_time 0 shows 已过期, -1 shows 永久, and
        // 3 shows the days-left text with 3 in it. Only the first house carries girl_name.
        HouseList houses = new Gson().fromJson("{\"data\":{\"list\":[{\"past_time\":\"0\",\"girl_name\":\"Eve\"},{\"past_time\":\"-1\"},{\"past_time\":\"3\"}]}}", HouseList.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HousesAdapter adapter = new HousesAdapter(R.layout.houses_item);
        RecyclerView list = show(activity, adapter);
        // The data is handed over after the adapter is attached, and settle() then lays out the
        // three rows in order.
        adapter.replaceData(houses.data.list);
        settle();
        // The girl's name is shown with a leading @.
        assertEquals("@Eve", text(list, 0, R.id.tv_my_name));
        assertEquals("已过期", text(list, 0, R.id.tv_time));
        assertEquals("永久", text(list, 1, R.id.tv_time));
        assertEquals("租聘日期：还有3天到期", text(list, 2, R.id.tv_time));
    }

    @Test
    public void myShortVideosShowTheirReviewState() throws Exception {
        // Statuses 0, 1 and 2 must show 审核中, an empty label and 未通过 respectively.
        SVMyList mine = new Gson().fromJson("{\"data\":[{\"status\":\"0\"},{\"status\":\"1\"},{\"status\":\"2\"}]}", SVMyList.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SVItemAdapter adapter = new SVItemAdapter(R.layout.item_other_video, activity);
        RecyclerView list = show(activity, adapter);
        adapter.replaceData(mine.data);
        settle();
        assertEquals("审核中", text(list, 0, R.id.item_photo_status));
        assertEquals("", text(list, 1, R.id.item_photo_status));
        assertEquals("未通过", text(list, 2, R.id.item_photo_status));
    }
}
