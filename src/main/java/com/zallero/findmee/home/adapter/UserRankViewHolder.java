/*
 * Binds one ranking row into item_rankcontent. When hide is 1, the name becomes "神秘人", the
 * signature and avatar are blanked and the row's tap is removed, while rank and value still show.
 */
package com.zallero.findmee.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.databinding.ItemRankcontentBinding;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.personal.model.RankModel;

/**
 * 排行榜的一行：名次、头像、昵称、签名和榜单数值；隐身上榜的用户不能点开主页
 */
public class UserRankViewHolder extends BaseViewHolder<RankModel> {

    private final ItemRankcontentBinding binding;

    public UserRankViewHolder(ViewGroup parent, FragmentManager fragmentManager, String datatype, String timetype) {
        super(parent, R.layout.item_rankcontent);
        binding = ItemRankcontentBinding.bind(itemView);
    }

    @Override
    public void setData(RankModel data) {
        boolean hidden = data.hide == 1;
        binding.nickname.setText(hidden ? "神秘人" : data.nickname);
        binding.tvMemotext.setText(hidden ? "" : data.memotext);
        // A rank of 0 or below shows no number.
        binding.tvRankcharmtitle.setText(data.num > 0 ? String.valueOf(data.num) : "");
        binding.tvRankcharmvalue.setText(data.wc);
        Glide.with(getContext()).load(hidden ? null : data.headpho).into(binding.cirheadpho);
        // Set or cleared on every bind, so a recycled row never keeps a previous user's tap.
        itemView.setOnClickListener(hidden ? null : v -> HomeIntentManager.navToOtherUserInfoActivity(getContext(), data.userid));
    }
}
