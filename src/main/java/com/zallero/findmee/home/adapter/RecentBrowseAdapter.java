/*
 * Shows visitors, each with an avatar, a nickname and a follow button, and lets the user follow or
 * unfollow them or open a chat screen from the avatar. Rows are only added through addList. A
 * follow click sends a request through FriendshipService; on success it flips the item's follow
 * flag and rebinds that row so the button matches, while a failure only shows the returned
 * message.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecentBrowseAdapter extends RecyclerView.Adapter<RecentBrowseAdapter.Holder> {
    private Context context;
    private List<UserVisitBean.DataBean> list;
    /**
     * A single service instance handles follow and unfollow requests for every row.
     */
    private FriendshipService friendshipService = new FriendshipService();

    public RecentBrowseAdapter(Context context) {
        this.context = context;
        // The list starts empty and is never reassigned, so within this class it is never null.
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same page twice duplicates rows; a null
     * argument adds nothing but still refreshes the whole list.
     */
    public void addList(List<UserVisitBean.DataBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recent_browse_user_item, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // pos is the adapter position at bind time; both click listeners capture it and dataBean,
        // and the follow callbacks use pos to refresh that row.
        final int pos = holder.getAdapterPosition();
        UserVisitBean.DataBean dataBean = list.get(pos);
        holder.userNickTv.setText(dataBean.getNickname());
        // Memory and full disk caching are both enabled, and the default head drawable is shown if
        // loading fails.
        GlideInstance.with(context).asBitmap()
                .load(dataBean.getHeadpho())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.head_default)
                .into(holder.userHeadIv);

        // Both branches set text, color and background, so a recycled holder never keeps the other
        // state.
        if (dataBean.follow()) {
            holder.followTv.setText("已关注");
            holder.followTv.setTextColor(0xFFFFFFFF);
            holder.followTv.setBackgroundResource(R.drawable.recent_browse_bt_true_shape);
        } else {
            holder.followTv.setText("关注");
            holder.followTv.setTextColor(0xFFFF5E2C);
            holder.followTv.setBackgroundResource(R.drawable.recent_browse_bt_false_shape);
        }

        holder.followTv.setOnClickListener(view -> {
            // Clicks made while logged out are ignored without feedback, and rapid repeats are
            // dropped by the fast-click check.
            if (!UserLoginHelper.isLogin(context)) {
                return;
            }
            if (ClickUtil.isFastClick()) {
                return;
            }
            // The flag is read at click time, so after a successful request changes it, the same
            // button performs the opposite action.
            if (dataBean.follow()) {
                cancelFollow(dataBean, pos);
            } else {
                follow(dataBean, pos);
            }
        });


        holder.userHeadIv.setOnClickListener(view -> {
            if (!UserLoginHelper.isLogin(context)) {
                return;
            }
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = dataBean.getUserid();
            GetUnReadListTopUtils.getInstance().getUnReadTop(dataBean.getUserid(), null);
            // The cast requires the adapter to have been built with an Activity context; any other
            // Context throws ClassCastException here.
            ChatIntentManager.navToMiChatActivity((Activity) context, param);
        });

    }

    private void follow(UserVisitBean.DataBean dataBean, int pos) {
        friendshipService.followUserNoEvent(dataBean.getUserid(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showShortToastCenter("关注成功");
                // Updating the bean and notifying only pos rebinds this row with the followed
                // styling; nothing is fetched again.
                dataBean.setIsFollow("Y");
                notifyItemChanged(pos);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the bean and the row are left unchanged.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }


    private void cancelFollow(UserVisitBean.DataBean dataBean, int pos) {
        friendshipService.cancelFollowUserNoEvent(dataBean.getUserid(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showShortToastCenter("取消关注成功");
                // Setting "N" makes the next bind show the unfollowed styling, and the next click
                // sends a follow request.
                dataBean.setIsFollow("N");
                notifyItemChanged(pos);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head_iv)
        ImageView userHeadIv;

        @BindView(R.id.user_nick_tv)
        TextView userNickTv;

        @BindView(R.id.follow_tv)
        TextView followTv;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
