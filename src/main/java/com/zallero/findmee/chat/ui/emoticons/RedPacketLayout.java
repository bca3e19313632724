/*
 * A gift panel that inflates the red-packet layout and offers only the list's red packets.
 * Selecting, paging and sending all come unchanged from SendGiftsViewPager.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;

import java.util.ArrayList;
import java.util.List;

/** The red-packet panel of the chat bar: the red packets of the gift list, sent like gifts. */
public class RedPacketLayout extends SendGiftsViewPager {

    public RedPacketLayout(Context context, FragmentManager fragmentManager, Object owner) {
        // fragmentManager and owner are not kept, and userId stays null until addData sets it; a
        // send before that only shows the choose-gift toast.
        super(context, R.layout.view_send_red_packet);
    }

    @Override
    protected List<GiftsListsInfo.GiftBean> giftsOf(GiftsListsInfo info) {
        // A missing red-packet list gives an empty panel with zero pages rather than a null list.
        return info.redPacketList != null ? info.redPacketList : new ArrayList<>();
    }
}
