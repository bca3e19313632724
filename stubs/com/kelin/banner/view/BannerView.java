// Stands in for kelin BannerView (com.kelin.banner, not served): pages through its entries' views, turning the
// page every few seconds, and keeps a PointIndicatorView beside it in its parent in step.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    private static final long INTERVAL = 5000;
    private final List<BannerEntry<?>> entries = new ArrayList<>();
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) setCurrentItem((getCurrentItem() + 1) % entries.size());
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicate();
            }
        });
    }

    public void setEntries(List<? extends BannerEntry<?>> list) {
        entries.clear();
        entries.addAll(list);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return entries.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = entries.get(position).onCreateView(container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicate();
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    private void indicate() {
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i) instanceof PointIndicatorView)
                ((PointIndicatorView) parent.getChildAt(i)).setPages(entries.size(), getCurrentItem());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
