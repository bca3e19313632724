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
     * The size is recomputed on every measure pass from the current item count and spec.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 每次测量：高度取第一个子项高度乘以行数
        if(state.getItemCount()>0){
            // Position 0 is the only item measured; every row is assumed to be that height. For
            // example, 100px × 3 rows gives 300.
            View view = recycler.getViewForPosition(0);
            if(view!=null){
                measureChild(view,widthSpec,heightSpec);
                // The width comes from the spec size alone, ignoring the mode, so an UNSPECIFIED
                // spec can give 0.
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                int rows = (state.getItemCount() + getSpanCount() - 1) / getSpanCount();
                measuredHeight=view.getMeasuredHeight()*rows;
                recycler.recycleView(view);
            }
        } else {
            measuredHeight = 0;
        }
        // With no items, the pass reports a height of 0.
        setMeasuredDimension(measuredWidth,measuredHeight);
    }
}
