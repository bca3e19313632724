/*
 * Inflates a fixed layout and appends one inflated button per page set to its ly_tool row, tagging
 * each button with the set's uuid. A click reports the set to the single toolbar listener.
 * setToolBtnSelect marks as selected the button whose tag equals a given uuid.
 */
package com.zallero.findmee.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;

/** The row of page-set icons under the emoticon pages; tapping one jumps to that set. */
public class EmoticonsToolBarView extends RelativeLayout {

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected int mBtnWidth;
    protected OnToolBarItemClickListener mItemClickListeners;
    protected LinearLayout lyTool;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_emoticonstoolbar, this);
        lyTool = findViewById(R.id.ly_tool);
        // 60 dp in pixels, truncated rather than rounded.
        mBtnWidth = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    protected View getCommonItemToolBtn() {
        return mInflater.inflate(R.layout.item_toolbtn, null);
    }

    protected void initItemToolBtn(View rootView, int position, final PageSetEntity pageSetEntity, OnClickListener onClickListener) {
        // A caller-supplied listener replaces the default. The default reads mItemClickListeners
        // at click time, so a listener set later still receives clicks.
        rootView.setOnClickListener(onClickListener != null ? onClickListener : v -> {
            if (mItemClickListeners != null && pageSetEntity != null) mItemClickListeners.onToolBarItemClick(pageSetEntity);
        });
    }

    public void addToolItemView(PageSetEntity pageSetEntity) {
        View item = getCommonItemToolBtn();
        if (item == null) return;
        initItemToolBtn(item, 0, pageSetEntity, null);
        // setToolBtnSelect matches against this tag.
        item.setTag(pageSetEntity.getUuid());
        // Buttons appear in the order the sets are added.
        lyTool.addView(item);
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < lyTool.getChildCount(); i++) {
            View v = lyTool.getChildAt(i);
            // A null uuid clears the selection on every button.
            v.setSelected(uuid != null && uuid.equals(v.getTag()));
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener l) {
        mItemClickListeners = l;
    }
}
