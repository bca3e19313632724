/*
 * Builds each match card entirely in code: a FrameLayout with the avatar filling it, the name at
 * the bottom and two hidden like/dislike labels on top. It binds one MatchUserInfo per position
 * and opens that user's profile on tap. The list is kept by reference, so the caller's changes
 * appear once it notifies the adapter.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.MatchUserInfo;

import java.util.List;

/**
 * 速配大厅的卡片：头像、昵称，左右滑动时显示“不喜欢/喜欢”
 */
public class CardPanelAdapter extends RecyclerView.Adapter<CardPanelAdapter.MyViewHolder> {

    private final Context context;
    private final List<MatchUserInfo> list;

    public CardPanelAdapter(Context context, List<MatchUserInfo> list, FragmentManager fragmentManager) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated; every holder gets a new FrameLayout whose children are made in
        // MyViewHolder.
        return new MyViewHolder(new FrameLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MatchUserInfo info = list.get(position);
        // Two spaces separate name and age, and a null age shows the name alone. For example,
        // nickname Ann with age 22 gives "Ann  22".
        holder.tvName.setText(info.nickname + (info.age == null ? "" : "  " + info.age));
        Glide.with(context).load(info.headpho).into(holder.ivHead);
        // Uses the String overload, so the tap opens OtherUserInfoActivity with info.userid.
        holder.itemView.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(context, info.userid));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
        return list == null ? 0 : list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivHead;
        public final TextView tvName;
        /**
         * Named like images but they are TextViews. Both start at alpha 0 and nothing in this
         * adapter changes that, so they stay invisible until other code raises their alpha.
         */
        public final TextView ivLike;
        public final TextView ivDislike;

        MyViewHolder(FrameLayout card) {
            super(card);
            Context c = card.getContext();
            // The card fills the RecyclerView in both directions.
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ivHead = new ImageView(c);
            ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Children added later draw over earlier
            // ones, so the name and the labels sit on top of the avatar.
            card.addView(ivHead, new FrameLayout.LayoutParams(-1, -1));
            tvName = new TextView(c);
            tvName.setTextColor(Color.WHITE);
            card.addView(tvName, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
            ivLike = new TextView(c);
            ivLike.setText("喜欢");
            ivLike.setAlpha(0f);
            card.addView(ivLike, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
            ivDislike = new TextView(c);
            ivDislike.setText("不喜欢");
            ivDislike.setAlpha(0f);
            card.addView(ivDislike, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
    }
}
