/*
 * Builds a tab strip in code: a wrap-content row of TextViews inside a frame, with a
 * bottom-aligned indicator bar. setTitleList makes one TextView per title and hands them to
 * setmViewList. setmViewList lays them out with padding and click handlers and resets the
 * selection to none. selectPosition restyles every tab, centres the indicator under the chosen one
 * after the next layout, and tells listeners when the position changed. Red dots are drawn by
 * appending " •" to a title's text.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：选中的标题放大加粗，下方指示条移到选中项下
 */
public class ScaleTabLayout extends FrameLayout {

    public interface OnScaleTabSelectedListener {
        void onScaleTabSelected(int lastSelectPosition, int currentSelectPosition);
    }

    /**
     * Only setmViewList reads this, so a change applies to the next set of tabs.
     */
    public int mHorizonPadding;
    private final LinearLayout titleLayout;
    private final View mIndicatorView;
    private ArrayList<TextView> mViewList = new ArrayList<>();
    /**
     * Plain titles, kept by reference. updateRedDot uses them to restore a tab's text without the
     * dot.
     */
    private List<String> titleList = new ArrayList<>();
    private final List<OnScaleTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Positions currently marked with a dot, kept without duplicates.
     */
    private final List<Integer> redDots = new ArrayList<>();
    /** A title's text size (sp); the selected title's is this times transferSize. */
    private static final int TEXT_SIZE = 15;
    /**
     * Size factor for the selected tab, e.g. 15 × 1.2 = 18 sp.
     */
    private float transferSize = 1.2f;
    private int indicatorWidth;
    private int indicatorHeight;
    /**
     * -1 means nothing is selected. It is also the first "last" value listeners receive.
     */
    private int selectPosition = -1;

    public ScaleTabLayout(Context context) {
        this(context, null);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizonPadding = dp(10);
        indicatorWidth = dp(16);
        indicatorHeight = dp(3);
        titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new View(context);
        mIndicatorView.setBackgroundColor(Color.parseColor("#FF5C8D"));
        addView(mIndicatorView, new LayoutParams(indicatorWidth, indicatorHeight, Gravity.BOTTOM));
    }

    /**
     * The float result is truncated, e.g. 10 dp at density 2.75 is 27.5 and becomes 27 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titles) {
        // null becomes an empty list. A non-null list is stored as given, so later edits to it
        // reach getTitleList and the red-dot text.
        titleList = titles == null ? new ArrayList<>() : titles;
        ArrayList<TextView> views = new ArrayList<>();
        for (String title : titleList) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setTextSize(TEXT_SIZE);
            views.add(tv);
        }
        setmViewList(views);
    }

    /** Colours (resource ids) of the selected title, the other titles and the indicator; set after setTitleList. */
    public void setMyTextColor(int selectedColorRes, int normalColorRes, int indicatorColorRes) {
        // state_selected comes first because a ColorStateList uses the first state set that
        // matches. The empty set matches every other state and gives the normal colour. Only tabs
        // that exist now receive it.
        android.content.res.ColorStateList colors = new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{androidx.core.content.ContextCompat.getColor(getContext(), selectedColorRes),
                        androidx.core.content.ContextCompat.getColor(getContext(), normalColorRes)});
        for (TextView tv : mViewList) {
            tv.setTextColor(colors);
        }
        mIndicatorView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), indicatorColorRes));
    }

    public ArrayList<TextView> getmViewList() {
        return mViewList;
    }

    public void setmViewList(ArrayList<TextView> viewList) {
        mViewList = viewList;
        titleLayout.removeAllViews();
        for (int i = 0; i < mViewList.size(); i++) {
            TextView tv = mViewList.get(i);
            // addView throws if the TextView is still inside another parent, so it is detached
            // first.
            if (tv.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) tv.getParent()).removeView(tv);
            }
            tv.setPadding(mHorizonPadding, 0, mHorizonPadding, 0);
            // Captured per tab so that each click selects its own index.
            final int position = i;
            tv.setOnClickListener(v -> selectPosition(position));
            titleLayout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Resets the record, so the next selection reports -1 as the previous position and always
        // notifies listeners.
        selectPosition = -1;
    }

    public View getmIndicatorView() {
        return mIndicatorView;
    }

    public void addOnScaleTabSelectedListener(OnScaleTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Goes through selectPosition, so listeners also hear about the default.
     */
    public void setDefaultSelectPosition(int position) {
        selectPosition(position);
    }

    public void selectPosition(int position) {
        // Out-of-range positions are ignored and change nothing, which covers every position when
        // there are no tabs.
        if (position < 0 || position >= mViewList.size()) {
            return;
        }
        int last = selectPosition;
        selectPosition = position;
        for (int i = 0; i < mViewList.size(); i++) {
            TextView tv = mViewList.get(i);
            boolean selected = i == position;
            tv.setSelected(selected);
            tv.getPaint().setFakeBoldText(selected);
            tv.setTextSize(selected ? TEXT_SIZE * transferSize : TEXT_SIZE); // grown in its own room: neither cut by the strip nor over its neighbour
        }
        final TextView current = mViewList.get(position);
        // Deferred until after the relayout caused by the size change, so getLeft and getWidth
        // include the new size. E.g. left 120, width 80 and a 44 px indicator give leftMargin 120
        // + 18 = 138.
        post(() -> {
            LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
            // Width and height are applied again here, so setIndicatorWidth and setIndicatorHeight
            // take effect at the next selection.
            lp.width = indicatorWidth;
            lp.height = indicatorHeight;
            lp.leftMargin = current.getLeft() + (current.getWidth() - indicatorWidth) / 2;
            mIndicatorView.setLayoutParams(lp);
        });
        // Selecting the current tab again restyles it but notifies no one.
        if (last != position) {
            for (OnScaleTabSelectedListener l : listeners) {
                l.onScaleTabSelected(last, position);
            }
        }
    }


    /**
     * Takes effect at the next selectPosition. Sizes already shown stay as they are.
     */
    public void setTransferSize(float size) {
        transferSize = size;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
    }

    // 标题右上角的红点
    public void setViewRedDot(int position) {
        // The contains check keeps the list free of duplicates when the same dot is set twice.
        if (!redDots.contains(position)) redDots.add(position);
        updateRedDot(position, true);
    }

    public void setViewRedDotNot(int position) {
        // Integer.valueOf removes the element equal to position; remove(int) would remove by index
        // instead.
        redDots.remove(Integer.valueOf(position));
        updateRedDot(position, false);
    }


    private void updateRedDot(int position, boolean show) {
        if (position < 0 || position >= mViewList.size()) return;
        TextView tv = mViewList.get(position);
        // Rebuilds the text from the plain title, so marking twice still shows one dot, e.g.
        // "Chat" becomes "Chat •". With no title entry, the current text is used with " •"
        // stripped.
        String title = position < titleList.size() ? titleList.get(position) : tv.getText().toString().replace(" •", "");
        tv.setText(show ? title + " •" : title);
    }
}
