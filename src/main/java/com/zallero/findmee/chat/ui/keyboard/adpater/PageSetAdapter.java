/*
 * Lays several page sets end to end as one ViewPager sequence, each set's pages following the
 * previous set's in the order add was called. A global position is mapped back to a set and a
 * local page by subtracting page counts set by set. EmoticonsFuncView walks the list the same way,
 * so the two must stay in step.
 */
package com.zallero.findmee.chat.ui.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;

import java.util.ArrayList;

/** Pages of all page sets in a row, for EmoticonsFuncView. */
public class PageSetAdapter extends PagerAdapter {
    /**
     * The order here fixes every global position; add does not call notifyDataSetChanged.
     */
    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /** Position of the first page of the set. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // Sums the page counts of the sets before the match: with sets of 3 and 2 pages, the
        // second starts at 3. A set not in the list, compared by identity, yields 0.
        int count = 0;
        for (PageSetEntity p : pageSetEntityList) {
            if (p == pageSetEntity) return count;
            count += p.getPageCount();
        }
        return 0;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity p : pageSetEntityList) count += p.getPageCount();
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Subtracts each set's page count in turn: with sets of 3 and 2 pages, position 4 becomes
        // page 1 of the second set. A position past the last page returns null.
        for (PageSetEntity p : pageSetEntityList) {
            if (position < p.getPageCount()) {
                View view = p.getPageView(container, position);
                container.addView(view);
                return view;
            }
            position -= p.getPageCount();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }
}
