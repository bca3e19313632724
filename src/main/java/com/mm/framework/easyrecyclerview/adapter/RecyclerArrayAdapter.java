/*
 * Maps adapter positions to headers first, then data items, then at most one footer whose layout
 * depends on the load-more state. View types encode this: a header gets TYPE_HEADER minus its
 * index, the footer gets TYPE_FOOTER minus the state, and an item gets whatever getViewType
 * returns, which must therefore be non-negative. Binding the footer posts a check that calls the
 * load-more or error-show listener if the state has not changed. The loading flag blocks repeat
 * load-more calls until addAll, clear or a state change resets it.
 */
package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items, after header views and before one footer. The footer shows the
 * load-more state: "more" (its showing calls OnLoadMoreListener once until data or a state change
 * comes), "no more" or "error". Positions given to callers count items only, not headers.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * States double as indices into footerRes. NONE's slot is never set, so in state NONE no
     * footer row exists.
     */
    private static final int NONE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;
    /**
     * Footer types run -2 to -4, for example -1 - ERROR = -4. Header types run down from -1000, so
     * the two ranges never meet.
     */
    private static final int TYPE_FOOTER = -1, TYPE_HEADER = -1000;
    protected List<T> mObjects;
    private final List<ItemView> headers = new ArrayList<>();
    private final int[] footerRes = new int[4];
    private int state = NONE;
    private boolean loading, notifyOnChange = true;
    private OnLoadMoreListener moreListener;
    private OnErrorListener errorListener;
    private OnItemClickListener itemClickListener;

    public RecyclerArrayAdapter(Context context) {
        this(context, null);
    }

    /** Starts with a copy of the objects, so clearing the adapter leaves the caller's list whole. */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mObjects = objects == null ? new ArrayList<>() : new ArrayList<>(objects);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public int getCount() {
        return mObjects.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    /** Adds items; with load-more set, an empty batch ends paging and any other shows "more" again. */
    public void addAll(Collection<? extends T> collection) {
        int n = collection == null ? 0 : collection.size();
        if (n > 0) mObjects.addAll(collection);
        // Without a "more" layout the state is left alone. With one, an empty batch switches to
        // NO_MORE, which shows no footer if no "no more" layout was set.
        if (footerRes[MORE] != 0) state = n == 0 ? NO_MORE : MORE;
        loading = false;
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        // The notified position adds the header count, because adapter positions include headers;
        // the footer state does not change.
        if (notifyOnChange) notifyItemRemoved(headers.size() + position);
    }

    public void clear() {
        mObjects.clear();
        // Clearing drops to NONE, which removes the footer until addAll or a setter sets a state.
        state = NONE;
        loading = false;
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        footerRes[MORE] = res;
        moreListener = listener;
    }

    /** Sets the "no more" footer; if "more" is showing, it is replaced. */
    public void setNoMore(int res) {
        footerRes[NO_MORE] = res;
        if (state == MORE) setState(NO_MORE);
    }

    /** Sets the error footer and shows it. */
    public void setError(int res) {
        footerRes[ERROR] = res;
        setState(ERROR);
    }

    public void setError(int res, OnErrorListener listener) {
        footerRes[ERROR] = res;
        // This overload only stores the layout and listener; the ERROR state, and so the error
        // footer, comes only from setError(int).
        errorListener = listener;
    }

    public void stopMore() {
        setState(NO_MORE);
    }

    public void resumeMore() {
        setState(MORE);
    }

    private void setState(int state) {
        this.state = state;
        // Resetting loading lets the next display of the "more" footer call the listener again.
        loading = false;
        notifyDataSetChanged();
    }

    /** Grid spans where headers and the footer take a whole row of maxCount spans. */
    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int p = position - headers.size();
                // With 2 headers and 5 items, positions 2 to 6 take one span each, while headers 0
                // and 1 and a footer at 7 take maxCount.
                return p >= 0 && p < mObjects.size() ? 1 : maxCount;
            }
        };
    }

    @Override
    public int getItemCount() {
        // For example, 1 header, 10 items and state MORE with its layout set give 12 rows; the
        // same in state NONE give 11.
        return headers.size() + mObjects.size() + (footerRes[state] != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        position -= headers.size();
        return position < mObjects.size() ? getViewType(position) : TYPE_FOOTER - state;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER) {
            // The header index is recovered from the type, so -1002 maps back to headers.get(2).
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        if (viewType < 0) {
            final int footer = TYPE_FOOTER - viewType;
            // footer is the state that was current when this type was produced, so the layout
            // comes from that state's slot.
            View view = LayoutInflater.from(parent.getContext()).inflate(footerRes[footer], parent, false);
            view.setOnClickListener(v -> {
                if (footer == ERROR && errorListener != null) errorListener.onErrorClick();
            });
            return new BaseViewHolder(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is -1 when the holder has no position, and subtracting the header
            // count keeps it negative, so such clicks are ignored.
            int p = holder.getAdapterPosition() - headers.size();
            if (itemClickListener != null && p >= 0) itemClickListener.onItemClick(p);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int p = position - headers.size();
        if (p < 0) {
            headers.get(position).onBindView(holder.itemView);
        } else if (p < mObjects.size()) {
            holder.setData(mObjects.get(p));
        } else {
            final int shown = state;
            // Posting runs the check after this bind pass, so a listener that changes the data
            // does not notify the adapter in the middle of a layout.
            holder.itemView.post(() -> footerShown(shown));
        }
    }

    private void footerShown(int shown) {
        if (shown != state) return;
        if (state == MORE && !loading && moreListener != null) {
            loading = true;
            moreListener.onLoadMore();
        } else if (state == ERROR && errorListener != null) {
            errorListener.onErrorShow();
        }
    }
}
