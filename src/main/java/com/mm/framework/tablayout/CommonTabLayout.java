/*
 * Builds one weighted TextView per tab entity and keeps the selected index in current, which each
 * click handler compares against to tell a new selection from a reselection. setCurrentTab
 * restyles every child: bold dark text and the selected icon for the chosen tab, normal grey text
 * and the unselected icon for the rest.
 */
package com.mm.framework.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Row of equal tabs. Tapping another tab selects it and calls onTabSelect, tapping the selected
 * one calls onTabReselect; setCurrentTab selects without a callback.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Replaced wholesale by setTabData; setCurrentTab indexes it alongside the child views, so the
     * two stay the same length.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabs = tabEntitys;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(tabs.get(i).getTabTitle());
            tv.setGravity(Gravity.CENTER);
            // Each listener captures its own copy of the index, since i keeps changing.
            final int position = i;
            tv.setOnClickListener(v -> {
                if (position == current) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the previous selection if it still exists: with current 3 and two new tabs, tab 0
        // is selected, and no callback fires.
        setCurrentTab(current < tabs.size() ? current : 0);
    }

    public void setCurrentTab(int position) {
        // No range check here; a position outside the tabs leaves every tab unselected.
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == position;
            tv.setSelected(selected);
            tv.setTextColor(selected ? 0xFF333333 : 0xFF999999);
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            CustomTabEntity tab = tabs.get(i);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon(), 0, 0);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
