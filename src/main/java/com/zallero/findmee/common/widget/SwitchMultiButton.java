/*
 * Horizontal LinearLayout whose children are equal-width TextView tabs rebuilt by setText; the
 * current index lives in selected and shows through each tab's selected state. A click goes
 * through setSelectedTab first and then the listener; calling setSelectedTab directly does not
 * notify.
 */
package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** 多段切换按钮: 每段一个标题, 选中段高亮, 点击时回调所选位置与标题 */
public class SwitchMultiButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private OnSwitchListener listener;
    private int selected;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public SwitchMultiButton setText(List<String> texts) {
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(texts.get(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                setSelectedTab(position);
                // texts is read at click time, so later changes to the passed list change the
                // reported title.
                if (listener != null) listener.onSwitch(position, texts.get(position));
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The previous selection is kept while it still fits: selected 3 with two new tabs becomes
        // 1, and an empty list gives 0 with no tabs.
        setSelectedTab(Math.min(selected, Math.max(texts.size() - 1, 0)));
        return this;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
        return this;
    }

    public SwitchMultiButton setSelectedTab(int position) {
        selected = position;
        // There is no range check: a position outside the tabs is still stored but leaves every
        // tab unselected.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        return this;
    }
}
