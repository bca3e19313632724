/*
 * Positions the video views of a call inside this layout, using two lists that always stay in
 * step: layouts and their "userId_streamType" keys. Index 0 fills the layout and every later index
 * is a small, movable window at the top right. In parallel mode, every index gets a card in one
 * row at the top. allocCloudVideoView, recyclerCloudViewView and makeFull each change both lists
 * at the same index and then call relayout. relayout rebuilds every child's LayoutParams from its
 * current index and restacks the children in list order. setMySelfUserId must run first, or
 * setViewss and getCloudVideoView cannot tell this user's key from the other side's.
 */
package com.zallero.findmee.newcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the video views of a 1v1 call: the first view fills the layout and the next one is a
 * small movable window at the top right; tapping the small window swaps the two. In karaoke mode
 * (parallel) both stand side by side at the top.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {
    /**
     * Every add, remove and move is done on both this list and keys at the same index, so an index
     * found in keys always names the matching layout here.
     */
    private final List<TRTCVideoLayout> layouts = new ArrayList<>();
    /**
     * A key is userId + "_" + streamType, for example "u1_0". Exact lookups compare the whole
     * string, while setViewss and getCloudVideoView compare the prefix "u1_", so "u10_0" never
     * matches user u1.
     */
    private final List<String> keys = new ArrayList<>();
    private String mySelfUserId = "";
    /**
     * Set by setClickable; when false, a tap on the small window shows swapTip instead of
     * swapping.
     */
    private boolean swapEnabled = true;
    private String swapTip = "";
    /**
     * When true, relayout puts all views side by side and the tap-to-swap handler ignores taps.
     */
    private boolean parallel;
    /**
     * Only read in parallel mode, where it adds 30 design units to the top margin.
     */
    private boolean parallelLow;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    /**
     * A second call for the same user and stream returns the existing view and never adds a
     * window. A new layout is appended, so it becomes the full-screen view when the list was empty
     * and a small window otherwise.
     */
    public TXCloudVideoView allocCloudVideoView(String userId, int streamType) {
        TXCloudVideoView view = findCloudViewView(userId, streamType);
        if (view != null) {
            return view;
        }
        final TRTCVideoLayout layout = new TRTCVideoLayout(getContext());
        // The index is looked up at tap time, because makeFull and removals move layouts after
        // this listener is created; only a layout not at index 0 reacts.
        layout.setOnClickListener(v -> {
            if (layouts.indexOf(layout) > 0 && !parallel) {
                if (swapEnabled) {
                    makeFull(layout);
                } else if (!swapTip.isEmpty()) {
                    ToastUtil.showShortToastCenter(swapTip);
                }
            }
        });
        layouts.add(layout);
        // Added at the same index as the layout just appended, which keeps the two lists aligned.
        keys.add(userId + "_" + streamType);
        addView(layout);
        relayout();
        return layout.getVideoView();
    }

    /**
     * Returns null when no key matches, which callers use to decide whether to allocate.
     */
    public TXCloudVideoView findCloudViewView(String userId, int streamType) {
        int i = keys.indexOf(userId + "_" + streamType);
        return i < 0 ? null : layouts.get(i).getVideoView();
    }

    /**
     * A missing key does nothing. Removing index 0 makes the next layout index 0, so relayout
     * turns it into the full-screen view.
     */
    public void recyclerCloudViewView(String userId, int streamType) {
        int i = keys.indexOf(userId + "_" + streamType);
        if (i >= 0) {
            removeView(layouts.remove(i));
            keys.remove(i);
            relayout();
        }
    }

    /** The other side fills the screen, this user's own picture is the small window. */
    public void setViewss() {
        // Iterates over a copy because makeFull reorders the list. It stops at the first layout
        // whose key lacks this user's prefix: keys [me_0, other_0] become [other_0, me_0], so the
        // other side fills the screen.
        for (TRTCVideoLayout layout : new ArrayList<>(layouts)) {
            if (!keys.get(layouts.indexOf(layout)).startsWith(mySelfUserId + "_")) {
                makeFull(layout);
                return;
            }
        }
    }

    /** The wrapper of the given user's video: the other side when remote is true, else this user. */
    public TRTCVideoLayout getCloudVideoView(boolean remote, String userId) {
        // With remote false the userId argument is ignored and this user's prefix is used.
        String id = remote ? userId : mySelfUserId;
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).startsWith(id + "_")) {
                return layouts.get(i);
            }
        }
        // Never returns null. With no match it falls back to the full-screen layout, or, when the
        // list is empty, to a new layout that is not attached to this view.
        return layouts.isEmpty() ? new TRTCVideoLayout(getContext()) : layouts.get(0);
    }

    /** Whether tapping the small window swaps it to full screen; tip is shown when it can't. */
    public void setClickable(boolean clickable, String tip) {
        swapEnabled = clickable;
        // A null tip is stored as an empty string, so the click handler can call isEmpty without a
        // null check.
        swapTip = tip == null ? "" : tip;
    }

    /**
     * Only the flag matters here; relayout applies it to every view at once.
     */
    public void changeVideoViewParam(VideoActivity activity, boolean isParallel) {
        parallel = isParallel;
        relayout();
    }

    /** Karaoke layout moved down 30 units (a prompt stands above it) or not. */
    public void changeVideoViewParam2(boolean low) {
        // Applies the new height at once; it has no visible effect until parallel is true.
        parallelLow = low;
        relayout();
    }

    /**
     * Index 0 is already full screen and -1 means the layout is unknown, so both return without
     * change.
     */
    private void makeFull(TRTCVideoLayout layout) {
        int i = layouts.indexOf(layout);
        if (i <= 0) {
            return;
        }
        // Moves the tapped layout to the front and shifts the others down one place; with two
        // views this swaps them. keys is moved the same way right after.
        layouts.add(0, layouts.remove(i));
        keys.add(0, keys.remove(i));
        relayout();
    }

    /**
     * Reads the screen width, not this view's width, so sizes are right even before the first
     * layout pass.
     */
    private void relayout() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < layouts.size(); i++) {
            TRTCVideoLayout layout = layouts.get(i);
            LayoutParams lp;
            if (parallel) {
                // Same sizes as VideoActivityKaraokeExtend.resetViewParam: two cards of half the
                // width less the margins, 260:163, from a 360-unit design width.
                int margin = 14 * screenWidth / 360, gap = 6 * screenWidth / 360;
                // On a 1080 px wide screen: margin = 42, gap = 18, width = (1080 - 84 - 18) / 2 =
                // 489.
                int width = (screenWidth - 2 * margin - gap) / 2;
                // Height 260 * 489 / 163 = 780 px for the example width. The left margins come out
                // as 42 and 42 + 507 = 549.
                lp = new LayoutParams(width, 260 * width / 163);
                lp.leftMargin = margin + i * (width + gap);
                // For the 1080 px example the top margin is 22 * 3 = 66 px, or 52 * 3 = 156 px
                // when parallelLow is set.
                lp.topMargin = (22 + (parallelLow ? 30 : 0)) * screenWidth / 360;
                layout.setMoveable(false);
                layout.setRadius(8);
            } else if (i == 0) {
                // The full-screen view cannot be dragged and has square corners.
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layout.setMoveable(false);
                layout.setRadius(0);
            } else {
                // Every small window gets the same 100x150 dp box, 80 dp from the top and 12 dp
                // from the right edge, and can be dragged.
                lp = new LayoutParams(DimenUtil.dp2px(getContext(), 100), DimenUtil.dp2px(getContext(), 150));
                lp.addRule(ALIGN_PARENT_RIGHT);
                lp.topMargin = DimenUtil.dp2px(getContext(), 80);
                lp.rightMargin = DimenUtil.dp2px(getContext(), 12);
                layout.setMoveable(true);
                layout.setRadius(8);
            }
            layout.setLayoutParams(lp);
        }
        // The full-screen view lowest, the small window above it.
        for (TRTCVideoLayout layout : layouts) {
            // Each bringToFront lifts that child above all others, so the last entry in the list
            // ends up on top.
            layout.bringToFront();
        }
    }
}
