/*
 * Binds one couple ranking row into item_loverankcontent: rank, the girl's side, the other side
 * and the value, with each avatar opening its owner's profile. hide == 1 masks only the second
 * person, replacing his name and avatar and dropping his tap. The girl's side always shows.
 */
package com.zallero.findmee.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.databinding.ItemLoverankcontentBinding;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.personal.model.LoveRankModel;

/**
 * 情侣榜的一行：女方与男方的头像、昵称和亲密值，点头像进对应主页
 */
public class UserLoveRankViewHolder extends BaseViewHolder<LoveRankModel> {

    private final ItemLoverankcontentBinding binding;

    public UserLoveRankViewHolder(ViewGroup parent, FragmentManager fragmentManager, String datatype, String timetype) {
        super(parent, R.layout.item_loverankcontent);
        binding = ItemLoverankcontentBinding.bind(itemView);
    }

    @Override
    public void setData(LoveRankModel data) {
        // A rank of 0 or less leaves the rank text empty.
        binding.atvPaiming.setText(data.num > 0 ? String.valueOf(data.num) : "");
        binding.tvLadynickname.setText(data.nickname);
        binding.tvMannickname.setText(data.hide == 1 ? "神秘人" : data.from_nickname);
        binding.tvFristrankcharmvalue.setText(data.wc);
        Glide.with(getContext()).load(data.headpho).into(binding.cirladyheadpho);
        // Loading null replaces any avatar a recycled row was still showing.
        Glide.with(getContext()).load(data.hide == 1 ? null : data.from_headpho).into(binding.cirmanheadpho);
        binding.cirladyheadpho.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(getContext(), data.userid));
        // A null listener removes the tap left over from a previous row, so a masked avatar opens
        // nothing.
        binding.cirmanheadpho.setOnClickListener(data.hide == 1 ? null : v -> HomeIntentManager.navToOtherUserInfoActivity(getContext(), data.from_userid));
    }
}
