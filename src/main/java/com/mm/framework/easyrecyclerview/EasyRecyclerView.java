/*
 * Places the list and three state views in one frame inside a SwipeRefreshLayout; the state views
 * are inflated once and start hidden. The refresh layout stays disabled until a refresh listener
 * is set. Every show method goes through show(), which makes exactly one of the four views visible
 * and stops any refresh indicator. Attaching an adapter registers an observer, so resets,
 * insertions and removals re-run update(), which picks the empty view or the list from the item
 * count. Most of the list methods simply pass through to the inner RecyclerView.
 */
package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.R;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * RecyclerView under pull-to-refresh, with the empty, progress and error views of view_empty,
 * view_progress and view_error. One of the four shows at a time; after its adapter's
 * data changes, the list shows, or the empty view when it holds no items.
 */
public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout ptr;
    private final RecyclerView recycler;
    private final View empty, progress, error;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        recycler = new RecyclerView(context);
        frame.addView(recycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        empty = inflate(frame, R.layout.view_empty);
        progress = inflate(frame, R.layout.view_progress);
        error = inflate(frame, R.layout.view_error);
        ptr = new SwipeRefreshLayout(context);
        ptr.setEnabled(false);
        // Reports the child as able to scroll up only while the list is visible and not at its
        // top. With a state view showing, or with the list at its top, it reports false.
        ptr.setOnChildScrollUpCallback((parent, child) -> recycler.getVisibility() == VISIBLE && recycler.canScrollVertically(-1));
        ptr.addView(frame);
        addView(ptr);
    }

    /** In a scroll view (height unspecified) the list is as tall as its rows; SwipeRefreshLayout alone would give it no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && recycler.getVisibility() == VISIBLE) {
            // The list is first measured with the unspecified height so it takes the height of its
            // rows. That height is then passed on as exact.
            recycler.measure(widthMeasureSpec, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(recycler.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View inflate(ViewGroup frame, int res) {
        // Inflating with the frame as parent but without attaching keeps the layout's own layout
        // params; the view is then hidden and added.
        View view = LayoutInflater.from(getContext()).inflate(res, frame, false);
        view.setVisibility(GONE);
        frame.addView(view);
        return view;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        showRecycler();
    }

    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        // Progress shows first; the first data change the observer sees swaps it for the list or
        // the empty view.
        showProgress();
    }

    private void attach(RecyclerView.Adapter adapter) {
        recycler.setAdapter(adapter);
        // Only resets, insertions and removals are observed. Item changes and moves leave the
        // shown view as it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        });
    }

    private void update() {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter == null) return;
        // For a RecyclerArrayAdapter only data items count, so an adapter holding nothing but
        // headers or a footer still shows the empty view.
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        if (count == 0) showEmpty();
        else showRecycler();
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recycler.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // recycler can be null when this override runs from the superclass constructor, before the
        // field is assigned.
        if (recycler != null) recycler.setNestedScrollingEnabled(enabled);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Enabling the layout here is what turns pull-to-refresh on; without a listener it stays
        // disabled from construction.
        ptr.setEnabled(true);
        ptr.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        ptr.setRefreshing(refreshing);
    }

    public void setRefreshingColorResources(int... colorRes) {
        ptr.setColorSchemeResources(colorRes);
    }

    public View getEmptyView() {
        return empty;
    }

    public View getErrorView() {
        return error;
    }

    public void showRecycler() {
        show(recycler);
    }

    public void showEmpty() {
        show(empty);
    }

    public void showProgress() {
        show(progress);
    }

    public void showError() {
        show(error);
    }

    /** Shows the view alone and ends a running refresh. */
    private void show(View view) {
        ptr.setRefreshing(false);
        for (View v : new View[]{recycler, empty, progress, error}) {
            v.setVisibility(v == view ? VISIBLE : GONE);
        }
    }
}
