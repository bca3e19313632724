/*
 * Single-line text view that plays a queue of notices, one every 3000 ms, and renders each item's
 * content as HTML (null as empty). addList appends items and starts playback only when the queue
 * was empty. showNext pops the head, shows it and schedules itself again, and it hides the view
 * once the queue is empty. With two items, A shows at 0 s, B at 3 s, and the view is gone at 6 s.
 */
package com.zallero.findmee.home.ui.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zallero.findmee.home.entity.HomeGiftListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公告条：依次滚动显示礼物公告，显示完后隐藏
 */
public class HomeNoticeView extends AppCompatTextView {

    private final List<HomeGiftListBean.DataBean> list = new ArrayList<>();
    private final Runnable next = this::showNext;

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void addList(List<HomeGiftListBean.DataBean> data) {
        if (data == null || data.isEmpty()) return;
        // The queue can be empty while its last notice is still on screen. In that case the new
        // batch starts at once and that notice is cut short.
        boolean idle = list.isEmpty();
        list.addAll(data);
        if (idle) showNext();
    }

    private void showNext() {
        // Cancels any pending tick so that only one timer is ever queued.
        removeCallbacks(next);
        if (list.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        HomeGiftListBean.DataBean bean = list.remove(0);
        setVisibility(View.VISIBLE);
        setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()));
        postDelayed(next, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so nothing runs after detachment. Queued items stay in list.
        removeCallbacks(next);
    }
}
