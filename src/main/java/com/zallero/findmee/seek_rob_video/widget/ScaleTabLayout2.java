/*
 * Builds one TextView per title and restyles all of them from a single selected index whenever
 * titles, selection or colours change. A click goes through selectPosition, which tells listeners
 * the old and new index only when they differ.
 */
package com.zallero.findmee.seek_rob_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** A row of title tabs; the selected one is shown larger and bold, and listeners get (last, current). */
public class ScaleTabLayout2 extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private final List<OnScaleTabSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 selects nothing; an index past the last tab also highlights none, because redraw only
     * compares indexes.
     */
    private int selected = -1;
    private int selectedColor = 0xFF000000, normalColor = 0xFF999999;

    public ScaleTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitleList(List<String> titles) {
        // Old tabs are dropped but selected is kept, so the same index stays highlighted among the
        // new titles.
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local so each click lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(v -> selectPosition(position));
            tabs.add(tab);
            addView(tab);
        }
        redraw();
    }

    /** Marks a tab without telling the listeners. */
    public void setDefaultSelectPosition(int position) {
        selected = position;
        redraw();
    }

    public void selectPosition(int position) {
        int last = selected;
        selected = position;
        redraw();
        // Example: from -1, clicking tab 2 sends (-1, 2); clicking tab 2 again restyles but
        // notifies nobody.
        if (last != position) {
            for (OnScaleTabSelectedListener l : listeners) l.onSelected(last, position);
        }
    }

    public void addOnScaleTabSelectedListener(OnScaleTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Colours (resource ids) of the selected and the other tabs. */
    public void setMyTextColor(int selectedColorRes, int normalColorRes) {
        selectedColor = ContextCompat.getColor(getContext(), selectedColorRes);
        normalColor = ContextCompat.getColor(getContext(), normalColorRes);
        redraw();
    }

    private void redraw() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean on = i == selected;
            // The one-argument setTextSize is in sp, so the selected tab is 20sp and the rest
            // 16sp.
            tab.setTextSize(on ? 20 : 16);
            tab.getPaint().setFakeBoldText(on);
            tab.setTextColor(on ? selectedColor : normalColor);
        }
    }

    public interface OnScaleTabSelectedListener {
        void onSelected(int last, int current);
    }
}
