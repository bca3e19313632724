// Stands in for Swipecards (com.lorentzos.flingswipe): shows the adapter's first item as a card that is
// dragged sideways and flung out past a third of the width; the listener then drops that item.
package com.lorentzos.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class SwipeFlingAdapterView extends AdapterView<Adapter> {
    private Adapter adapter;
    private View card;
    private onFlingListener flingListener;
    private OnItemClickListener itemClickListener;
    private float downX, downY;
    private boolean dragged;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        refresh();
    }

    @Override
    public View getSelectedView() {
        return card;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException();
    }

    public void setFlingListener(onFlingListener listener) {
        flingListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only the adapter's first item gets a view in this stub, so nothing shows behind the top
     * card; the Swipecards view keeps several of the next cards laid out as a stack.
     */
    private void refresh() {
        removeAllViewsInLayout();
        card = null;
        if (adapter != null && adapter.getCount() > 0) {
            card = adapter.getView(0, null, this);
            addViewInLayout(card, 0, card.getLayoutParams() != null ? card.getLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            if (adapter.getCount() <= 2 && flingListener != null) flingListener.onAdapterAboutToEmpty(adapter.getCount());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (card != null) card.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (card != null) card.layout(0, 0, right - left, bottom - top);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragged = false;
        }
        return card != null && Math.abs(event.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (card == null) return false;
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.abs(dx) > 16 || Math.abs(event.getY() - downY) > 16;
                card.setTranslationX(dx);
                card.setRotation(dx / getWidth() * 15);
                if (flingListener != null) flingListener.onScroll(Math.max(-1, Math.min(1, dx / (getWidth() / 3f))));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > getWidth() / 3f) fling(dx < 0);
                else if (!dragged && itemClickListener != null) itemClickListener.onItemClicked(0, adapter.getItem(0));
                else reset();
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
        }
        return true;
    }

    private void reset() {
        card.animate().translationX(0).rotation(0).setDuration(200);
        if (flingListener != null) flingListener.onScroll(0);
    }

    private void fling(boolean left) {
        View out = card;
        Object item = adapter.getItem(0);
        out.animate().translationX(left ? -getWidth() * 1.5f : getWidth() * 1.5f).setDuration(200).withEndAction(() -> {
            if (flingListener == null) return;
            flingListener.removeFirstObjectInAdapter();
            if (left) flingListener.onLeftCardExit(item);
            else flingListener.onRightCardExit(item);
        });
    }

    public interface OnItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);
    }
}
