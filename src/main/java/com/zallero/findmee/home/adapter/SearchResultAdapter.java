/*
 * Shows search results in a RecyclerView, with one footer row after the last result whose text
 * depends on whether more results are loading. Results only grow through addList, and every change
 * redraws the whole list. Each result row shows profile data and a follow button. Tapping the
 * button calls FriendshipService to follow or unfollow, and on success the adapter updates the
 * bean's follow flag and redraws. refreshFollow applies the same flag change from an event to
 * every row with a matching user id.
 */
package com.zallero.findmee.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.SearchResultBean;
import com.zallero.findmee.home.event.RefreshUserFollowEvent;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; any type other than LOAD_MORE is created and
     * bound as a result row.
     */
    private static final int DATA = 2;
    private static final int LOAD_MORE = 1;
    private List<SearchResultBean.DataBean> list;
    private Context context;
    /**
     * Read by bindLoadView when the footer is drawn: true shows the spinner and loading text,
     * false shows the end-of-list text.
     */
    private boolean isLoadMore = false;

    public SearchResultAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Sets the follow flag on every result whose user id equals the event's, then redraws; a null
     * event, flag or id leaves the list and view untouched.
     */
    public void refreshFollow(RefreshUserFollowEvent refreshUserFollowEvent) {
        if (refreshUserFollowEvent == null
                || refreshUserFollowEvent.getFollow() == null
                || refreshUserFollowEvent.getUserId() == null) {
            return;
        }

        for (SearchResultBean.DataBean datum : list) {
            if (refreshUserFollowEvent.getUserId().equals(datum.getUser_id())) {
                datum.setFollow(refreshUserFollowEvent.getFollow());
            }
        }

        notifyDataSetChanged();
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing results and never replaces them; a null list adds nothing but still
     * triggers a redraw.
     */
    public void addList(List<SearchResultBean.DataBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == LOAD_MORE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_result_load_more, viewGroup, false);
            return new LoadMoreViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_result, viewGroup, false);
            return new Holder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        int viewType = viewHolder.getItemViewType();
        // The position comes from the holder, not the parameter; for a data row it indexes list
        // directly, because the footer is the only extra row and it always comes last.
        int position = viewHolder.getAdapterPosition();

        if (viewType == LOAD_MORE) {
            bindLoadView((LoadMoreViewHolder) viewHolder);
        } else {
            SearchResultBean.DataBean dataBean = list.get(position);
            bindResult((Holder) viewHolder, dataBean);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();

        // Only the last row, which is the footer whenever results exist, gets a 50 dp bottom
        // margin; the else branch resets it because recycled views keep their old layout params.
        if (position == getItemCount() - 1) {
            layoutParams.bottomMargin = DimenUtil.dp2px(MiChatApplication.getContext(), 50.0f);
        } else {
            layoutParams.bottomMargin = 0;
        }

        viewHolder.itemView.setLayoutParams(layoutParams);
    }

    private void bindResult(Holder holder, SearchResultBean.DataBean dataBean) {

        holder.signTv.setText(dataBean.getMemotext()); //设置个性签名
        holder.tvAge.setText(dataBean.getAge());
        String userId = "蜜蜜号：" + dataBean.getUser_id();
        holder.userIdTv.setText(userId);
        holder.userNickTv.setText(dataBean.getNickname());

        String married = "";
        //婚姻状况：2：已婚，3：离异，其余为单身
        switch (dataBean.getMarried()) {
            case "2":
                married = "已婚";
                break;
            case "3":
                married = "离异";
                break;
            default:
                married = "单身";
                break;
        }
        String info = dataBean.getArea() + "，" + married;

        // Sex code "2" selects the girl label and icon; any other value, including null, selects
        // the boy ones.
        final boolean girl = "2".equals(dataBean.getSex());
        holder.sexView.setBackgroundResource(girl ? R.drawable.sex_label_girl_shape : R.drawable.sex_label_boy_shape);
        holder.ivSex.setImageResource(girl ? R.mipmap.search_result_woman_icon : R.mipmap.search_result_man_icon);
        holder.infoTv.setText(info);

        GlideInstance.with(context)
                .load(dataBean.getHeadpho())
                .into(holder.userHeadIv);

        // The follow state is captured at bind time, so the click listener acts on this value
        // until the next redraw after a follow change.
        final boolean isFollowed = "Y".equals(dataBean.getFollow());

        holder.followTv.setText(isFollowed ? "已关注" : "关注");
        holder.followTv.setBackgroundResource(isFollowed ? R.drawable.search_screen_left_bt_shape
                : R.drawable.search_screen_right_bt_shape);
        holder.followTv.setTextColor(isFollowed ? 0xFF7564FF
                : 0xFFFFFFFF);

        holder.followTv.setOnClickListener(v -> {

            if (isFollowed) {
                cancleFollowUser(dataBean);
            } else {
                followUser(dataBean);
            }

        });

        holder.itemView.setOnClickListener(v -> {
            HomeIntentManager.navToOtherUserInfoActivity(context, dataBean.getUser_id());
        });
    }

    private void bindLoadView(LoadMoreViewHolder holder) {

        if (isLoadMore) {
            holder.progressView.setVisibility(View.VISIBLE);
            holder.loadTv.setText("努力加载中...");
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.loadTv.setText("已经到底啦~");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, not even the footer; otherwise, for example, 10 results
        // give 11 rows, and the 11th is the footer.
        return list == null || list.size() == 0 ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 results, position 10 equals getItemCount() - 1 and is the footer, while
        // positions 0 to 9 are results.
        return (position == getItemCount() - 1) ? LOAD_MORE : DATA;
    }


    /**
     * Holder for one result row; its fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
     */
    static class Holder extends RecyclerView.ViewHolder {

        CircleImageView userHeadIv;

        TextView userNickTv;

        TextView signTv;

        TextView infoTv;

        TextView followTv;

        TextView userIdTv;

        ImageView ivSex;

        TextView tvAge;

        View sexView;

        Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder whose spinner visibility and text are set by bindLoadView on every bind.
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressView;
        TextView loadTv;

        LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 取消关注用户
     */
    private void cancleFollowUser(SearchResultBean.DataBean dataBean) {
        // On success, marks the bean as not followed and redraws so the button reads follow again;
        // on failure, shows a fixed unfollow-failed message and leaves the flag unchanged.
        FriendshipService friendshipService = new FriendshipService();
        friendshipService.cancelFollowUser(dataBean.getUser_id(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                dataBean.setFollow("N");
                notifyDataSetChanged();
                ToastUtil.showShortToastCenter("取消关注成功");
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.unfollow_failed));
            }
        });
    }

    /**
     * 关注用户
     */
    private void followUser(SearchResultBean.DataBean dataBean) {
        // On success, marks the bean as followed and redraws; on failure, shows the message passed
        // to onFail and leaves the flag unchanged.
        FriendshipService friendshipService = new FriendshipService();
        friendshipService.followUser(dataBean.getUser_id(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dataBean.setFollow("Y");
                notifyDataSetChanged();
                ToastUtil.showShortToastCenter("关注成功");
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

}
