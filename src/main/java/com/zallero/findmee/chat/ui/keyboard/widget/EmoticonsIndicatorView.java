/*
 * Builds one dot view per page of a set on playTo and recolours them on select; playBy reuses the
 * existing dots while their count still matches the set.
 */
package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;

/** A row of dots, one a page of the current page set, the current page's dot dark. */
public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void playTo(int position, PageSetEntity pageSetEntity) {
        removeAllViews();
        // Dots are 6 dp squares with half that as margin on each side; at density 2 that means 12
        // px dots with 6 px margins.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageSetEntity.getPageCount(); i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        select(position);
    }

    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        // A count mismatch means a set of another size is now shown, so the row is rebuilt.
        if (getChildCount() != pageSetEntity.getPageCount()) {
            playTo(newPosition, pageSetEntity);
        } else {
            select(newPosition);
        }
    }

    protected void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets a fresh oval drawable; a position outside the row leaves every dot
            // light.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFF888888 : 0xFFDDDDDD);
            getChildAt(i).setBackground(d);
        }
    }
}
