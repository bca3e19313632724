/*
 * Inflates a pager and an indicator container and keeps its own copy of the page data, read by an
 * inline PagerAdapter. setPages replaces data and adapter; start and pause drive auto-advance
 * through one Runnable posted on a main-looper Handler, which moves one page per tick and reposts
 * itself while running and while there are at least two pages.
 */
package com.zallero.findmee.seek_rob_video.widget.MZbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.holder.MZHolderCreator;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages made by MZViewHolders that turns to the next page every duration ms while
 * started, and starts again from the first after the last.
 */
public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private int duration = 3000;
    private boolean running;
    private BannerPageClickListener clickListener;
    /**
     * A single Runnable instance, so removeCallbacks in pause cancels any pending tick.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // A tick after pause, or with fewer than two pages, ends the loop without reposting;
            // only start begins it again.
            if (!running || pages.size() < 2) return;
            // Example: with 4 pages on page 3, (3 + 1) % 4 = 0 returns to the first page.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
            // duration is read at each repost, so setDuration applies from the next tick.
            handler.postDelayed(this, duration);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.mz_banner_normal_layout2, this, true);
        viewPager = view.findViewById(R.id.mzbanner_vp);
        indicatorContainer = view.findViewById(R.id.banner_indicator_container);
    }

    public void setPages(List<T> data, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
        pages.clear();
        // The pages are copied into this list, so later changes to the caller's list do not reach
        // the adapter; null data leaves the banner empty.
        if (data != null) pages.addAll(data);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A new holder and view is created for every page instantiated; holders are not
                // reused.
                MZViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(container.getContext());
                page.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onPageClick(v, position);
                });
                holder.onBind(container.getContext(), position, pages.get(position));
                // The page view doubles as the key object, matched by identity in isViewFromObject
                // and removed in destroyItem.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel with the system density: 10dp at density 2.75 gives 27.5 +
        // 0.5, so 28px.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void start() {
        // Cancelling first means repeated start calls never run two loops.
        pause();
        running = true;
        // The first page turn comes one duration after start, not at once.
        handler.postDelayed(next, duration);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(next);
    }
}
