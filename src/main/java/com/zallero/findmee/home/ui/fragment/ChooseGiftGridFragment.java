/*
 * Shows one page of gifts as a four-column grid and hands the tapped gift to the host Activity.
 * newInstance stores the list in the fragment arguments. initView reads it back into a
 * RecyclerArrayAdapter whose rows are GiftInfoViewHolder instances, and each tap passes the
 * adapter's item at that position to the host's CallBackValue. The host must implement
 * CallBackValue, because onAttach casts the Activity to it.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseGiftGridFragment extends MichatBaseFragment {
    private List<GiftsListsInfo.GiftBean> giftlist;
    private RecyclerArrayAdapter<GiftsListsInfo.GiftBean> giftlistAdapter;
    EasyRecyclerView recyclerView;
    CallBackValue callBackValue;

    public static ChooseGiftGridFragment newInstance(List<GiftsListsInfo.GiftBean> dateList) {
        Bundle args = new Bundle();
        ChooseGiftGridFragment fragment = new ChooseGiftGridFragment();
        // The raw cast needs the list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("giftlist", (ArrayList) dateList);
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host Activity does not implement CallBackValue.
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gift_list;
    }


    @Override
    protected void initView() {
        // Reads the list stored by newInstance, so the fragment has to be created through it;
        // without those arguments getArguments() returns null and this line fails.
        giftlist = getArguments().getParcelableArrayList("giftlist");
        giftlistAdapter = new RecyclerArrayAdapter<GiftsListsInfo.GiftBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new GiftInfoViewHolder(parent);
            }
        };
        giftlistAdapter.addAll(giftlist);
        recyclerView.setAdapter(giftlistAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
//        元素之间的间距
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20, true));
        giftlistAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Takes the bean from the adapter's current data, so it matches the row that was
                // tapped.
                callBackValue.SendMessageValue(giftlistAdapter.getAllData().get(position));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    //由宿主 Activity 实现，接收选中的礼物
    public interface CallBackValue {
        void SendMessageValue(GiftsListsInfo.GiftBean giftBean);
    }


    /**
     * Row holder for item_giftchose. Field initialisers run only after super(parent,
     * R.layout.item_giftchose) returns, so the $ lookups happen after that constructor has run.
     */
    public static class GiftInfoViewHolder extends BaseViewHolder<GiftsListsInfo.GiftBean> {
        ImageView ivGift = $(R.id.iv_gift);
        ImageView ivNewgift = $(R.id.iv_newgift);
        TextView tvGiftname = $(R.id.tv_giftname);
        TextView tvGiftprice = $(R.id.tv_giftprice);

        public GiftInfoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_giftchose);
        }

        @Override
        public void setData(GiftsListsInfo.GiftBean data) {
            super.setData(data);
            // Maps mark to a badge: new, hot, sale and custom each get their own icon, any other
            // non-empty mark hides the badge, and an empty mark leaves it as it was.
            if (!StringUtil.isEmpty(data.mark)) {
                if (data.mark.equals("new")) {
                    ivNewgift.setImageResource(R.drawable.ic_gift_new);
                } else if (data.mark.equals("hot")) {
                    ivNewgift.setImageResource(R.drawable.ic_gift_hot);
                } else if (data.mark.equals("sale")) {
                    ivNewgift.setImageResource(R.drawable.ic_gift_sale);
                } else if (data.mark.equals("custom")) {
                    ivNewgift.setImageResource(R.drawable.ic_gift_custom);
                } else {
                    ivNewgift.setVisibility(View.GONE);
                }
            }
            // An empty name, price or url leaves the existing text or image in place.
            if (!StringUtil.isEmpty(data.name)) {
                tvGiftname.setText(data.name);
            }
            if (!StringUtil.isEmpty(data.price)) {
                tvGiftprice.setText(data.price);
            }
            // The memory cache is skipped and only the decoded resource is cached on disk; on
            // error the empty-gift placeholder is shown.
            if (!StringUtil.isEmpty(data.url))
                GlideInstance.with(getContext())
                        .load(data.url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .error(R.mipmap.recycleview_giftsenpty)
                        .into(ivGift);
        }



    }

}
