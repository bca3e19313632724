/*
 * Puts RecomSpinnerAdapter in a real RecyclerView with one header view and three strings, the last
 * added after setAdapter. It checks that the header holds adapter position 0, that data rows sit
 * one place lower, and that the click listener reports the data index rather than the adapter
 * position.
 */
package com.zallero.findmee.home.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuickAdapterTest {
    @Test
    public void bindsItsItemsBelowTheHeaderAndReportsClicksByDataPosition() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        RecomSpinnerAdapter adapter = new RecomSpinnerAdapter(new ArrayList<>(Arrays.asList("hi", "hello")));
        adapter.addHeaderView(new View(list.getContext()));
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        list.setAdapter(adapter);
        // Added after the adapter is attached, so this row appears only if addData notifies the
        // list.
        adapter.addData("hey");
        // An exact 480 by 800 measure and layout make the LinearLayoutManager place its children
        // without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Four children: the header plus "hi", "hello" and "hey".
        assertEquals(4, list.getChildCount());
        assertEquals("hello", ((TextView) list.getChildAt(2).findViewById(R.id.text)).getText().toString());
        assertEquals("hey", ((TextView) list.getChildAt(3).findViewById(R.id.text)).getText().toString());
        list.getChildAt(2).performClick();
        // Child 2 is "hello", which sits at adapter position 2 but data index 1; the listener
        // gives 1, so the header offset is taken off.
        assertEquals(1, clicked[0]);
    }
}
