package com.zallero.findmee.personal;

import static com.zallero.findmee.TestUsers.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.douyin.adapter.SVItemAdapter;
import com.zallero.findmee.douyin.entity.SVMyList;
import com.zallero.findmee.golden_house.adapter.HousesAdapter;
import com.zallero.findmee.golden_house.entry.HouseList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rows of the golden-house list and of my short videos, as the server's values decide them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalGoldenHouseTest {
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) throws Exception {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        settle();
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aHouseShowsItsRentalTimeLeftAsExpiredForeverOrDays() throws Exception {
        HouseList houses = new Gson().fromJson("{\"data\":{\"list\":[{\"past_time\":\"0\",\"girl_name\":\"Eve\"},{\"past_time\":\"-1\"},{\"past_time\":\"3\"}]}}", HouseList.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HousesAdapter adapter = new HousesAdapter(R.layout.houses_item);
        RecyclerView list = show(activity, adapter);
        adapter.replaceData(houses.data.list);
        settle();
        assertEquals("@Eve", text(list, 0, R.id.tv_my_name));
        assertEquals("已过期", text(list, 0, R.id.tv_time));
        assertEquals("永久", text(list, 1, R.id.tv_time));
        assertEquals("租聘日期：还有3天到期", text(list, 2, R.id.tv_time));
    }

    @Test
    public void myShortVideosShowTheirReviewState() throws Exception {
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
