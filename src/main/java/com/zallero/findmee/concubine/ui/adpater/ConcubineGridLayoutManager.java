package com.zallero.findmee.concubine.ui.adpater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe:类似于grid的可以显示多个
 */
public class ConcubineGridLayoutManager extends GridLayoutManager {
    private int measuredWidth = 0;
    private int measuredHeight = 0;


    public ConcubineGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ConcubineGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ConcubineGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The size is cached after the first pass and reused for all later measures, even if the data
     * or the spec changes.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 只测量一次：高度取第一个子项高度乘以列数
        if(measuredHeight <=0 && state.getItemCount()>0){
            // Position 0 is the only item measured; every row is assumed to be that height. For
            // example, 100px × 3 spans gives 300.
            View view = recycler.getViewForPosition(0);
            if(view!=null){
                measureChild(view,widthSpec,heightSpec);
                // The width comes from the spec size alone, ignoring the mode, so an UNSPECIFIED
                // spec can give 0.
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                measuredHeight=view.getMeasuredHeight()*getSpanCount();
            }
        }
        // With no items, the first pass reports 0×0 and keeps measuring again until an item
        // exists.
        setMeasuredDimension(measuredWidth,measuredHeight);
    }
}
