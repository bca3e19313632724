/*
 * Scroll listener for a RecyclerView with two jobs. When scrolling stops with the last item
 * visible, it calls ScrollListener.LoadMore, then blocks further calls until setFinish clears the
 * pending flag. During scrolling it reports to OnScrollListener a 0 to 1 ratio of how far the
 * first item has moved above the top, relative to maxDistance. On every scroll-state change it
 * also reports whether the list is at its top.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerListener extends RecyclerView.OnScrollListener {

    /**
     * True while a load is pending; it blocks further LoadMore calls until setFinish runs.
     */
    private boolean loadMore = false;
    private OnScrollListener onScrollListener ;
    private ScrollListener scrollListener ;
    /**
     * Scroll distance, in pixels, at which OnDistance reaches 1.
     */
    private float maxDistance=100;
    private boolean loadEnable=true;

    public RecyclerListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public RecyclerListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    public void setMaxDiatance(float maxDistance){
        this.maxDistance = maxDistance ;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if(onScrollListener!=null){
            // canScrollVertically(-1) is false at the very top, so true is passed exactly when the
            // list cannot scroll further up.
            onScrollListener.OnCanScroll(!recyclerView.canScrollVertically(-1));
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager==null) return;
        int count = layoutManager.getItemCount();

        int lastPosition = 0;

        if (layoutManager instanceof GridLayoutManager) {
            lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids return one last position per span; the largest is used. Any other
            // manager leaves lastPosition at 0.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            if(into!=null&&into.length!=0){
                for (int value : into) {
                    if (value > lastPosition) {
                        lastPosition = value;
                    }
                }
            }

        }

        // Example: with 20 items and item 19 the last visible, 19 + 1 == 20 triggers. The pending
        // flag is set even when no ScrollListener is attached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadMore &&loadEnable &&  lastPosition + 1 == count) {
            loadMore = true;
            if(scrollListener!=null){
                scrollListener.LoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager==null) return;
        // Null when the first item is not laid out, meaning it has scrolled away, which reports 1.
        View vc = layoutManager.findViewByPosition(0);

        if(onScrollListener!=null) {
            if (vc != null) {
                // With maxDistance 100, a top of -50 gives 0.5 and a top of -150 gives 1; the int
                // divided by a float yields a float ratio.
                int distance = -vc.getTop();
                if(distance==0){
                    onScrollListener.OnDistance(0);
                }else{
                    if(distance>0&&distance<maxDistance){
                        onScrollListener.OnDistance(distance/maxDistance);
                    }else{
                        onScrollListener.OnDistance(1);
                    }
                }
            } else {
                onScrollListener.OnDistance(1);
            }
        }
    }

    /**
     * Callers call this when a load finishes so the next scroll to the end can trigger again.
     */
    public void setFinish(){
        loadMore = false;
    }

    /**
     * Marks a load as pending without calling LoadMore, which suppresses the trigger.
     */
    public void setLoad(){
        loadMore = true;
    }

    /**
     * When false, reaching the end never calls LoadMore.
     */
    public void setLoadEnable(boolean enable){
        loadEnable = enable;
    }

    public interface ScrollListener {
        void LoadMore();
    }

    public interface OnScrollListener {
        void OnDistance(float distance);
        void OnCanScroll(boolean canRefresh);
    }

}
