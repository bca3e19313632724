/*
 * A ViewPager over a PageSetAdapter that turns global page positions into a page set and a local
 * page index. A switch to another set is reported with emoticonSetChanged plus playTo; a move
 * inside the same set is reported with playBy. currentSet and currentPage keep the last position
 * so the next change can be classified.
 */
package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.chat.ui.keyboard.adpater.PageSetAdapter;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;

/** Pages through the emoticon page sets and tells the indicator and toolbar where it is. */
public class EmoticonsFuncView extends ViewPager {

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private PageSetAdapter pageSetAdapter;
    private OnEmoticonsPageViewListener listener;
    private PageSetEntity currentSet;
    private int currentPage;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
            }
        });
    }

    /**
     * This overloads rather than overrides ViewPager.setAdapter, so only calls with a
     * PageSetAdapter-typed argument record the adapter. Page 0 is reported at once when there are
     * sets.
     */
    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        pageSetAdapter = adapter;
        if (adapter != null && !adapter.getPageSetEntityList().isEmpty()) checkPageChange(0);
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (pageSetAdapter != null && pageSetAdapter.getCount() > 0) {
            // A set missing from the adapter maps to position 0.
            setCurrentItem(pageSetAdapter.getPageSetStartPosition(pageSetEntity));
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener l) {
        listener = l;
    }

    private void checkPageChange(int position) {
        if (pageSetAdapter == null) return;
        for (PageSetEntity set : pageSetAdapter.getPageSetEntityList()) {
            // Uses the same subtraction walk as PageSetAdapter.instantiateItem: with sets of 3 and
            // 2 pages, position 4 is local page 1 of the second set.
            if (position < set.getPageCount()) {
                if (listener != null) {
                    if (set != currentSet) {
                        listener.emoticonSetChanged(set);
                        listener.playTo(position, set);
                    } else {
                        listener.playBy(currentPage, position, set);
                    }
                }
                // State is updated even with no listener, so a listener attached later is compared
                // against the real current set.
                currentSet = set;
                currentPage = position;
                return;
            }
            position -= set.getPageCount();
        }
    }
}
