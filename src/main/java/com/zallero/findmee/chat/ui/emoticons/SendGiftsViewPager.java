/*
 * Pages a gift list into grids, tracks one selected gift across all pages and sends it on the pay
 * button. addData must run first: it sets the receiver, the gift list and the pager adapter, and
 * sendGift reads the state it leaves. A send first buys the gift through GiftsService. Only after
 * a successful purchase does it post the IM gift message and a RefreshOtherUserInfoEvent carrying
 * the server response. Failures end in a toast, and code 502 also opens the handling of the
 * returned message.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.adapter.GiftsGridViewAdapter;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.chat.service.QuickSendServer;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.SendGiftBean;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.utils.SendGiftUtil;
import com.zallero.findmee.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel: the gifts of the list in pages of 8, the user's balance and a send button. The
 * chosen gift is bought for the other user (GiftsService.sendGift) and then goes to them as an IM
 * gift message (QuickSendServer), which plays its animation.
 */
public class SendGiftsViewPager extends LinearLayout {
    /**
     * With the 4-column grid, 8 gifts fill two rows per page.
     */
    static final int PAGE_SIZE = 8;
    protected final ViewPager viewPager;
    protected final TextView tvMoney;
    /**
     * Replaced on every addData; the page grids use subList views of this list, so they hold the
     * same bean objects.
     */
    protected List<GiftsListsInfo.GiftBean> gifts = new ArrayList<>();
    /**
     * Stays null until a gift is tapped or named in addData; sendGift refuses to send without it.
     */
    protected GiftsListsInfo.GiftBean selected;
    protected String userId;
    protected String immode;

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager) {
        // The (String) cast sends the call to the String overload, which inflates the default
        // layout with no receiver.
        this(context, fragmentManager, (String) null);
    }

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager, Object owner) {
        // The owner argument is dropped, and this panel gets no receiver until addData.
        this(context, fragmentManager, (String) null);
    }

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager, String userId) {
        this(context, R.layout.view_sendgiftsview);
        this.userId = userId;
    }

    /**
     * The layout must contain viewpager and btn_pay, because they are used without null checks;
     * tv_money may be missing, since addData checks it.
     */
    protected SendGiftsViewPager(Context context, int layout) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, layout, this);
        viewPager = findViewById(R.id.viewpager);
        tvMoney = findViewById(R.id.tv_money);
        findViewById(R.id.btn_pay).setOnClickListener(v -> sendGift());
    }

    /** The gifts this panel offers out of the list. */
    protected List<GiftsListsInfo.GiftBean> giftsOf(GiftsListsInfo info) {
        List<GiftsListsInfo.GiftBean> list = new ArrayList<>();
        // allgifts wins whenever present, and gifts come in the map's values order; GiftsLists is
        // used only when allgifts is null.
        if (info.allgifts != null) {
            for (List<GiftsListsInfo.GiftBean> l : info.allgifts.values()) list.addAll(l);
        } else if (info.GiftsLists != null) {
            list.addAll(info.GiftsLists);
        }
        return list;
    }

    public void addData(GiftsListsInfo info, String userId, String immode) {
        addData(info, userId, immode, null);
    }

    /** Shows the gifts of info for sending to userId; giftName, when given, is chosen at first. */
    public void addData(GiftsListsInfo info, String userId, String immode, String giftName) {
        // A null info leaves the earlier receiver, list and selection in place.
        if (info == null) return;
        this.userId = userId;
        this.immode = immode;
        gifts = giftsOf(info);
        selected = null;
        for (GiftsListsInfo.GiftBean g : gifts) {
            // Every other gift is cleared. The selected == null test marks only the first gift
            // whose name matches, so with two gifts of the same name only the earlier one is
            // selected.
            g.isSelected = giftName != null && giftName.equals(g.name) && selected == null;
            if (g.isSelected) selected = g;
        }
        // Without a money value, the balance text keeps whatever it showed before.
        if (tvMoney != null && info.money != null) tvMoney.setText(info.money);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up: 17 gifts give (17 + 7) / 8 = 3 pages, and an empty list gives none.
                return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(4);
                // For 17 gifts, page 2 covers subList(16, 17), a single gift.
                List<GiftsListsInfo.GiftBean> page = gifts.subList(position * PAGE_SIZE, Math.min(gifts.size(), (position + 1) * PAGE_SIZE));
                GiftsGridViewAdapter adapter = new GiftsGridViewAdapter(getContext(), page);
                grid.setAdapter(adapter);
                grid.setOnItemClickListener((parent, view, i, id) -> {
                    // The flags are cleared on the whole list, not just this page, so only one
                    // gift stays selected across pages.
                    for (GiftsListsInfo.GiftBean g : gifts) g.isSelected = false;
                    selected = page.get(i);
                    selected.isSelected = true;
                    adapter.notifyDataSetChanged();
                    // Pages the ViewPager already built keep their own adapters, so redrawing them
                    // removes an old highlight that sits on another page.
                    for (int c = 0; c < viewPager.getChildCount(); c++) {
                        View child = viewPager.getChildAt(c);
                        if (child instanceof GridView) ((GridView) child).invalidateViews();
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    protected void sendGift() {
        // Copied to a final local so the callbacks send the gift chosen at the click, even if the
        // selection changes before the server answers.
        final GiftsListsInfo.GiftBean gift = selected;
        if (gift == null || userId == null) {
            ToastUtil.showShortToastCenter("请选择礼物");
            return;
        }
        new GiftsService().sendGift(userId, gift.id, "1", immode, "", new ReqCallback<SendGiftBean>() {
            @Override
            public void onSuccess(SendGiftBean data) {
                // The gift message goes out only after the purchase succeeds, so a failed purchase
                // never shows an animation to the receiver.
                QuickSendServer.serverSendCustomIM(getContext(), gift.url, gift.svg_url, 1, gift.id, gift.name, userId, 3, gift.anim_type);
                EventBus.getDefault().post(new RefreshOtherUserInfoEvent(data));
            }

            @Override
            public void onFail(int error, String message) {
                // 502: his coins fall short; the message is the quick recharge page, as the profile's gift hands it on.
                if (error == 502) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.gold_insufficient));
                    new SendGiftUtil().analysisGiftData(getContext(), message, 2);
                } else {
                    // Any other failure shows the server's message as it is.
                    ToastUtil.showShortToastCenter(message);
                }
            }
        });
    }
}
