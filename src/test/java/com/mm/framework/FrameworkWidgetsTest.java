/*
 * Drives three library widgets inside a Robolectric activity and pins down their behaviour: the
 * list adapter's rows, empty view and load-more callback; the action sheet's item callback and
 * dismissal; and the tab layout's select and reselect events. Each test builds its widget in code,
 * acts on it, and runs posted main-looper work before asserting.
 */
package com.mm.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkWidgetsTest {
    /**
     * Built for each test instance and taken through create, start and resume, so widgets can be
     * laid out in it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listShowsAddedItemsAndLoadsMoreOnceUntilDataComes() {
        EasyRecyclerView list = new EasyRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A one-element array lets the lambda below count calls, since a lambda can't assign a
        // captured local.
        int[] loads = {0};
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<String>(new TextView(parent.getContext())) {
                    @Override
                    public void setData(String data) {
                        ((TextView) itemView).setText(data);
                    }
                };
            }
        };
        // The test expects this callback once, when the list first shows its rows, and again only
        // after more data arrives.
        adapter.setMore(R.layout.view_more, () -> loads[0]++);
        activity.setContentView(list);
        list.setAdapterWithProgress(adapter);
        adapter.addAll(Arrays.asList("a", "b"));
        shadowOf(Looper.getMainLooper()).idle();
        // Two item rows plus the more row.
        assertEquals(3, list.getLayoutManager().getChildCount());
        assertEquals("b", ((TextView) list.getLayoutManager().getChildAt(1)).getText().toString());
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
        assertEquals(1, loads[0]);
        // A plain refresh with no new data must not ask for more again.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);

        adapter.addAll(Collections.singletonList("c"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loads[0]);
        // An empty page adds nothing; the count of 3 is the three items a, b and c.
        adapter.addAll(Collections.emptyList());
        assertEquals(3, adapter.getItemCount());
        adapter.clear();
        // Clearing all items brings the empty view back.
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    }

    @Test
    public void actionSheetReportsChosenItemByOneBasedIndex() {
        int[] chosen = {0};
        new ActionSheetDialog(activity).builder().setCancelText("Cancel")
                .addSheetItem("A", ActionSheetDialog.SheetItemColor.Blue, which -> chosen[0] = which)
                .addSheetItem("B", ActionSheetDialog.SheetItemColor.Red, which -> chosen[0] = which)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment; neither A nor Cancel holds a
        // b, so only the second item is found.
        dialog.getWindow().getDecorView().findViewsWithText(found, "B", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Items are numbered from 1, so the second item reports 2, and choosing an item closes the
        // sheet.
        assertEquals(2, chosen[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tabLayoutReportsSelectAndReselect() {
        CommonTabLayout tabs = new CommonTabLayout(activity, null);
        ArrayList<CustomTabEntity> data = new ArrayList<>();
        for (String title : new String[]{"one", "two"}) {
            // Each entity captures its own loop title, and icons of 0 are given for both states.
            data.add(new CustomTabEntity() {
                public String getTabTitle() { return title; }
                public int getTabSelectedIcon() { return 0; }
                public int getTabUnselectedIcon() { return 0; }
            });
        }
        List<String> events = new ArrayList<>();
        tabs.setTabData(data);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) { events.add("select" + position); }
            public void onTabReselect(int position) { events.add("reselect" + position); }
        });
        // Clicking the selected tab again reports a reselect, and setCurrentTab from code reports
        // nothing, as the expected list shows.
        tabs.getChildAt(1).performClick();
        tabs.getChildAt(1).performClick();
        tabs.setCurrentTab(0);
        assertEquals(Arrays.asList("select1", "reselect1"), events);
        // Selection state follows setCurrentTab even without a listener event.
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
    }
}
