/*
 * Shows the signed-in user's followed list as a paged feed, optionally followed by a
 * recent-visitors strip and a three-column grid of recommended users, and lets the user unfollow,
 * block or follow from it. Every row lives in one shared list, followListRecommendBeanList, which
 * the adapter, the span lookup and the item decorations all read. onRefresh reloads page 0 and
 * rebuilds that list. When the server sets is_get_recomm_user, it chains getUserVisitList and then
 * getRecommendBean, and each appends its rows. onLoadMore appends further follow pages only while
 * that flag is false. The inner adapter picks a layout per row type code, and a long press on a
 * followed row opens a popup built by handleLogic.
 */
package com.zallero.findmee.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.home.adapter.RecentBrowseAdapter;
import com.zallero.findmee.home.entity.FollowListRecommendBean;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.params.AllListReqParam;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-to-refresh listener and no-more listener; tapping the no-more view restarts
 * from page 0 through onRefresh.
 */
public class FollowListRecommendFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnNoMoreListener {

    /**
     * Reused by every follow-list request. onRefresh resets pagenum to 0 and sets type to
     * "follow"; onLoadMore only increments pagenum, so it depends on a refresh having run first.
     */
    private AllListReqParam allListReqParam = new AllListReqParam();

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the same list instance as followListRecommendBeanList, so mutating that list and then
     * calling a notify method is enough to update the view.
     */
    FriendInfoViewHolder friendlistAdapter;

    /**
     * Serves the three requests in this screen: follow pages, recent visitors and recommended
     * users.
     */
    private HomeService homeService = new HomeService();

    /**
     * Shared by the long-press popup (unfollow, block) and by the follow buttons on recommended
     * cards.
     */
    FriendshipService friendshipService = new FriendshipService();

    //长按菜单弹窗
    private CustomPopWindow longClickPopView;

    /**
     * Created in initView. After a refresh its order is either followed rows (17) or a single
     * empty placeholder (21), then at most one recent-browse row (18), then one title (20) and the
     * recommended users (19).
     */
    private List<FollowListRecommendBean> followListRecommendBeanList;

    /**
     * Spacing for the horizontal recent-browse strip inside the type 18 row. Every item gets 15dp
     * on the right and 17dp on top, and only position 0 also gets 15dp on the left, so the strip
     * starts inset and the right gaps separate items. It is a single static instance, so
     * bindCentent can remove it and add it again without stacking copies on a recycled view.
     */
    private static RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Uses the application context because a static field has no fragment to draw a
            // context from.
            outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 15f);
            outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 17f);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 15f);
            } else {
                outRect.left = 0;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering an object that is already registered makes EventBus throw, so the check
        // keeps a second onCreate call from failing.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_follow_list_recommend;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration made in onCreate, so events are delivered for the whole span
        // from onCreate to onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    @Override
    protected void initView() {
        // The list must exist before the adapter is built, because the adapter keeps this exact
        // instance as its data.
        followListRecommendBeanList = new ArrayList<>();
        friendlistAdapter = new FriendInfoViewHolder(followListRecommendBeanList, getActivity());

        refreshLayout.setOnRefreshListener(this);
        // Shows the spinner at once, because initData starts the first load right after the view
        // is set up.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));

        recyclerView.setAdapter(friendlistAdapter);
        // Load more is ignored once recommendations are shown. Otherwise later follow pages would
        // be appended below the recent-browse and recommendation rows.
        friendlistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isGetRecommUser) onLoadMore();
            }
        }, recyclerView);

        // Three spans per row. Recommended cards take one span each, and every other row takes the
        // full width.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of the data list, such as rows the adapter adds after its
                // data, return span 0.
                if (followListRecommendBeanList == null || position >= followListRecommendBeanList.size()) {
                    return 0;
                }

                FollowListRecommendBean bean = followListRecommendBeanList.get(position);
                //推荐用户一行三个
                if (bean.type == 19) {
                    return 1;
                }
                return 3;
            }
        });

        // Spacing for the main list. Recommended cards get 20dp on top and a left inset that
        // depends on their column, and the last adapter position gets 50dp at the bottom.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // NO_POSITION (-1) comes back for a view that is not bound to an adapter item;
                // such a view keeps zero offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }
                if (followListRecommendBeanList != null && position < followListRecommendBeanList.size()) {
                    FollowListRecommendBean currenBean = followListRecommendBeanList.get(position);
                    if (currenBean.type == 19) {
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20f);
                        // Collects the recommended beans in order so that each card's index among
                        // them gives its column. This works because the cards begin on a fresh row
                        // after the full-width title. For example, the fifth card is at i = 4, 4 %
                        // 3 = 1, so it gets a 10dp left inset.
                        List<FollowListRecommendBean> items = new ArrayList<>();
                        for (FollowListRecommendBean bean : followListRecommendBeanList) {
                            if (bean.type == 19) {
                                items.add(bean);
                            }
                        }
                        for (int i = 0; i < items.size(); i++) {
                            int index = i % 3;
                            // Compares by reference, so the match is the exact bean bound at this
                            // position.
                            if (items.get(i) == currenBean) {
                                switch (index) {
                                    case 0:
                                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 15f);
                                        break;
                                    case 1:
                                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 10f);
                                        break;
                                    case 2:
                                        outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 5f);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                // The item count can include rows the adapter adds after the data, so the 50dp
                // bottom gap goes to whichever row is last.
                if (position == friendlistAdapter.getItemCount() - 1) {
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50f);
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshFriendEvent event) {
        // A detached or hidden fragment skips the refresh; this check runs only on API 18 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) {
                return;
            }
        }
        // Only events whose type is exactly "follow" reload the list; other types are ignored.
        if (event.getType().equals("follow")) {
            onRefresh();
        }

    }


    @Override
    protected void initData() {
        // The first load follows the same path as a pull to refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        GlideUtils.GuideClearMemory(getContext());

        // Each refresh resets the shared request to page 0 of the "follow" list.
        allListReqParam.pagenum = 0;
        allListReqParam.type = "follow";
        homeService.getFollowList(allListReqParam, new ReqCallback<AllListReqParam>() {
            @Override
            public void onSuccess(AllListReqParam result) {
                // Returns before touching any view when LifeCycleUtil.isAttach reports the
                // fragment as not attached.
                if (!LifeCycleUtil.isAttach(FollowListRecommendFragment.this)) {
                    return;
                }
                // A null result leaves the list and the spinner as they were.
                if (result != null) {
                    refreshLayout.setRefreshing(false);
                    // Clearing also drops any old recent-browse and recommendation rows; the chain
                    // below appends them again if the server still asks for them.
                    followListRecommendBeanList.clear();

                    // A non-empty page becomes one type 17 row per user. An empty or missing list
                    // becomes a single type 21 placeholder row.
                    if (result.alldataList != null && result.alldataList.size() != 0) {
                        for (AllListInfo item : result.alldataList) {
                            FollowListRecommendBean bean = new FollowListRecommendBean();
                            bean.type = 17;
                            bean.allListInfo = item;
                            followListRecommendBeanList.add(bean);
                        }
                    } else {
                        FollowListRecommendBean bean = new FollowListRecommendBean();
                        bean.type = 21;
                        followListRecommendBeanList.add(bean);
                    }
                    friendlistAdapter.notifyDataSetChanged();
                    friendlistAdapter.loadMoreComplete();

                    // The server decides whether the recommendation section is shown. The same
                    // flag also stops the load-more listener from requesting more follow pages.
                    isGetRecommUser = result.is_get_recomm_user;
                    if (isGetRecommUser) {
                        getUserVisitList();
                    }
                }

            }

            @Override
            public void onFail(int code, String message) {
                // Touches views only while the host activity exists and is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    refreshLayout.setRefreshing(false);
                    friendlistAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Runs only after the recent-visitor request succeeds, so its title (20) and cards (19) always
     * land after the type 18 row, if one was added. On failure nothing is added.
     */
    private void getRecommendBean() {
        homeService.getFollowRecommendUserList(new ReqCallback<FollowRecommendUserBean>() {
            @Override
            public void onSuccess(FollowRecommendUserBean result) {
                if (!LifeCycleUtil.isAttach(FollowListRecommendFragment.this)) return;

                FollowListRecommendBean titleBean = new FollowListRecommendBean();
                titleBean.type = 20;
                followListRecommendBeanList.add(titleBean);

                // One type 19 card per recommended user, in server order. The column math in the
                // item decoration relies on this order.
                for (FollowRecommendUserBean.DataBean item : result.getData()) {
                    FollowListRecommendBean bean = new FollowListRecommendBean();
                    bean.type = 19;
                    bean.followRecommendUserBean = item;
                    followListRecommendBeanList.add(bean);
                }

                friendlistAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Requests page 0 of recent visitors. On success it adds at most one type 18 row and then
     * starts the recommendation request. On failure it only shows a toast, so no recommendations
     * are requested either.
     */
    private void getUserVisitList() {
        homeService.getUserVisitList(0, new ReqCallback<UserVisitBean>() {
            @Override
            public void onSuccess(UserVisitBean result) {
                if (!LifeCycleUtil.isAttach(FollowListRecommendFragment.this)) return;

                // Any non-null data list, even an empty one, adds the row; bindCentent then
                // shrinks an empty row to 0x0.
                if (result != null && result.getData() != null) {
                    //最近浏览
                    FollowListRecommendBean bean = new FollowListRecommendBean();
                    bean.type = 18;
                    bean.userVisitBean = result;
                    followListRecommendBeanList.add(bean);
                    friendlistAdapter.notifyDataSetChanged();
                }
                getRecommendBean();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * Copied from the last successful refresh and read by the load-more listener in initView.
     */
    private boolean isGetRecommUser = false;

    public void onLoadMore() {
        // Increments before the request, so the first load more after a refresh asks for page 1.
        allListReqParam.pagenum = allListReqParam.pagenum + 1;

        homeService.getFollowList(allListReqParam, new ReqCallback<AllListReqParam>() {

            @Override
            public void onSuccess(AllListReqParam result) {
                if (!LifeCycleUtil.isAttach(FollowListRecommendFragment.this)) return;
                // A non-empty page appends type 17 rows at the end of the list; this runs only
                // while no recommendation rows are present.
                if (result != null && result.alldataList != null && result.alldataList.size() > 0) {
                    for (AllListInfo item : result.alldataList) {
                        FollowListRecommendBean bean = new FollowListRecommendBean();
                        bean.type = 17;
                        bean.allListInfo = item;
                        followListRecommendBeanList.add(bean);
                    }
                    friendlistAdapter.loadMoreComplete();
                } else {
                    //服务器已经确定没有数据了，不需要重复的加载
                    friendlistAdapter.loadMoreEnd();
                }
                // Rebinds the whole list after either branch, so the appended rows appear.
                friendlistAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
                friendlistAdapter.loadMoreComplete();
            }
        });

    }

    @Override
    public void onNoMoreShow() {
    }

    @Override
    public void onNoMoreClick() {
        // Tapping the no-more view starts over from page 0 rather than retrying the last page.
        onRefresh();
    }

    /**
     * Fills the long-press menu for one followed user. The position passed in is read at
     * long-press time, and each action removes that row once the server confirms. Every tap first
     * dismisses the current popup; tapping the nickname only dismisses it.
     */
    private void handleLogic(int position, final AllListInfo allListInfo, View contentView) {
        TextView tv_nickname = contentView.findViewById(R.id.tv_nickname);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_denial = contentView.findViewById(R.id.tv_denial);

        tv_nickname.setText(allListInfo.nickname);
        tv_delete.setText(getResources().getString(R.string.unfollow));
        // Colours the unfollow action red.
        tv_delete.setTextColor(Color.parseColor("#ff0000"));


        View.OnClickListener listener = (View v) -> {
            if (longClickPopView != null) {
                longClickPopView.dissmiss();
            }

            switch (v.getId()) {
                case R.id.tv_delete:
                    friendshipService.cancelFollowUser(allListInfo.userid, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The adapter's remove deletes from the shared list and notifies the
                            // view, so the row disappears without a reload.
                            friendlistAdapter.remove(position);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.unfollow_failed));
                        }
                    });
                    break;

                case R.id.tv_denial:
                    friendshipService.denialUser(allListInfo.userid, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.put_black_succeed));
                            // Blocking removes the row from the list just as unfollowing does.
                            friendlistAdapter.remove(position);
                        }

                        @Override
                        public void onFail(int code, String message) {
                            ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.put_black_succeed));
                        }
                    });
                    break;

            }
        };


        // The same listener serves all three views and tells them apart by view id.
        tv_nickname.setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        tv_denial.setOnClickListener(listener);
    }

    /**
     * Despite its name this is the list adapter. It registers one layout per type code: 17
     * followed user, 18 recent-browse strip, 19 recommended card, 20 recommendation title, 21
     * empty placeholder. convert binds data for 17, 18 and 19 only, so 20 and 21 appear as
     * inflated.
     */
    class FriendInfoViewHolder extends BaseMultiItemQuickAdapter<FollowListRecommendBean, BaseViewHolder> {
        private Context context;

        FriendInfoViewHolder(List<FollowListRecommendBean> data, Context context) {
            super(data);
            // The context comes from getActivity() in initView; the click handlers cast it to
            // Activity.
            this.context = context;
            addItemType(17, R.layout.item_friend_info_new);
            addItemType(18, R.layout.item_recent_browse_user);
            addItemType(19, R.layout.item_recommend_to_you_item);
            addItemType(20, R.layout.item_recommend_to_you);
            addItemType(21, R.layout.layout_no_follow_list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FollowListRecommendBean o) {
            // Types 20 and 21 fall to default because their layouts carry no per-user data.
            switch (o.type) {
                case 17:
                    bindTop(baseViewHolder, o.allListInfo);
                    break;
                case 18:
                    bindCentent(baseViewHolder, o.userVisitBean);
                    break;
                case 19:
                    bindBottom(baseViewHolder, o.followRecommendUserBean);
                    break;
                default:
                    break;
            }
        }

        private void bindBottom(BaseViewHolder holder, FollowRecommendUserBean.DataBean bean) {
            // Card width is (screen width − 60dp) / 3. For example, on a 1080px screen at density
            // 3, 60dp is 180px, so each card is (1080 − 180) / 3 = 300px wide.
            float itemWidth = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 60)) / 3.0f;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.width = (int) itemWidth;
            holder.itemView.setLayoutParams(params);
            ImageView userHeadIv = holder.getView(R.id.user_head_iv);
            TextView userNickTv = holder.getView(R.id.user_nick_tv);
            TextView followTv = holder.getView(R.id.follow_tv);

            //昵称
            userNickTv.setText(bean.getNickname());

            GlideInstance.with(context)
                    .asBitmap()
                    .load(bean.getHeadpho())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.head_default)
                    .into(userHeadIv);

            // bean.follow() sets the label, text colour and background. follow and cancelFollow
            // update this flag and rebind the item, so the button flips after the server confirms.
            if (bean.follow()) {
                followTv.setText("已关注");
                followTv.setTextColor(Color.parseColor("#ffffffff"));
                followTv.setBackgroundResource(R.drawable.recent_browse_bt_true_shape);
            } else {
                followTv.setText("关注");
                followTv.setTextColor(Color.parseColor("#ffff5e2c"));
                followTv.setBackgroundResource(R.drawable.recent_browse_bt_false_shape);

            }
            followTv.setOnClickListener(v -> {
                // Returns without action when ClickUtil.isFastClick reports a fast click or
                // UserLoginHelper.isLogin reports no login.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!UserLoginHelper.isLogin(mContext)) {
                    return;
                }
                if (bean.follow()) {
                    // The position is read when tapped rather than when bound, so it matches the
                    // row's current place in the adapter.
                    cancelFollow(bean, holder.getAdapterPosition());
                } else {
                    follow(bean, holder.getAdapterPosition());
                }
            });

            // Tapping the avatar calls getUnReadTop for this user, then opens the chat screen for
            // the user id.
            userHeadIv.setOnClickListener(v -> {
                OtherUserInfoReqParam infoReqParam = new OtherUserInfoReqParam();
                infoReqParam.userid = bean.getUserid();
                GetUnReadListTopUtils.getInstance().getUnReadTop(bean.getUserid(), null);
                ChatIntentManager.navToMiChatActivity((Activity) context, infoReqParam);
            });
        }

        /**
         * Follows by id and shows only a toast; no row or flag is updated.
         */
        private void follow(String userId) {
            friendshipService.followUserNoEvent(userId, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter("关注成功");
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }

        /**
         * Unfollows by id and shows only a toast; no row or flag is updated.
         */
        private void cancelFollow(String userId) {
            friendshipService.cancelFollowUserNoEvent(userId, new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter("取消关注成功");
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }

        /**
         * On success marks the card as followed ("Y") and rebinds only that position, so
         * bindBottom redraws the button. On failure it shows the server message and leaves the
         * card unchanged.
         */
        private void follow(FollowRecommendUserBean.DataBean bean, int adapterPosition) {
            friendshipService.followUserNoEvent(bean.getUserid(), new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter("关注成功");
                    bean.setIsFollow("Y");
                    notifyItemChanged(adapterPosition);
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }

        /**
         * On success marks the card as not followed ("N") and rebinds only that position. On
         * failure the card is left as it was.
         */
        private void cancelFollow(FollowRecommendUserBean.DataBean bean, int adapterPosition) {
            friendshipService.cancelFollowUserNoEvent(bean.getUserid(), new ReqCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtil.showShortToastCenter("取消关注成功");
                    bean.setIsFollow("N");
                    notifyItemChanged(adapterPosition);
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showShortToastCenter(message);
                }
            });
        }

        /**
         * Overwritten on each bindCentent call, so it holds the strip of the most recently bound
         * type 18 row.
         */
        RecyclerView recent_browse_recycler_view;

        /**
         * Builds the horizontal recent-visitor strip. Each bind creates a fresh
         * RecentBrowseAdapter and LinearLayoutManager and fills the adapter with the visit data.
         * An empty or null list sets the outer row to 0x0, so an added but empty type 18 row takes
         * no space.
         */
        private void bindCentent(BaseViewHolder holder, UserVisitBean userVisitBean) {
            recent_browse_recycler_view = holder.getView(R.id.recent_browse_recycler_view);
            RecentBrowseAdapter browseAdapter = new RecentBrowseAdapter(getActivity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recent_browse_recycler_view.setLayoutManager(layoutManager);
            recent_browse_recycler_view.setAdapter(browseAdapter);

            // Removing first makes adding idempotent, so a recycled strip never gets the static
            // decoration twice.
            recent_browse_recycler_view.removeItemDecoration(itemDecoration);
            recent_browse_recycler_view.addItemDecoration(itemDecoration);
            List<UserVisitBean.DataBean> data = userVisitBean.getData();
            browseAdapter.addList(data);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            //设置父容器的高和宽度
            if (data != null && data.size() != 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = 0;
                layoutParams.height = 0;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }



        /**
         * These fields are overwritten on every bindTop call and refer to the views of the row
         * bound most recently; the click handlers capture allListInfo and holder instead.
         */
        RelativeLayout layoutItem;                                  //布局
        ImageView rivHeadpho;                                       //头像
        ConstraintLayout layoutLadyUserInfo;                        //女用户信息
        RoundButton tvLadyAge;                                      //年龄
        RoundButton tvLadyWc;                                       //胸围
        RoundButton tvLadyVerify;                                   //认证
        RoundButton tvLadyCharmValue;                               //魅力值
        ConstraintLayout layoutManUserInfo;                         //男用户信息
        ImageView mFriendMan;                                       //男icon
        ImageView mFriendGirl;                                      //女icon
        RoundButton tvManAge;                                       //年龄
        RoundButton tvManPluteValue;                                //土豪等级
        TextView nickname;                                          //昵称
        TextView tvMemotext;                                        //个性签名
        RelativeLayout rlFriendly;                                  //亲密度
        TextView tvDateline;                                        //时间描述
        RoundButton rbFriendtitle;                                  //亲密度等级
        RelativeLayout rlNexttitle;                                 //下一等级
        RoundButton rbNexttitle;                                    //下一等级
        TextView tvDifffriendly;                                    //下一等级差值
        ImageView ivCleanfriendly;                                  //清除好友亲密度
        TextView tvOnline;                                          //在线状态

        /**
         * Binds one followed user. The avatar is first loaded with Glide, then loaded again
         * through GlideLoadUtil in the sex branch into the same view. Every optional field is
         * reset in both cases so that recycled rows carry no stale values.
         */
        private void bindTop(BaseViewHolder holder, AllListInfo allListInfo) {
            layoutItem = holder.getView(R.id.layout_itme);
            rivHeadpho = holder.getView(R.id.riv_headpho);
            layoutLadyUserInfo = holder.getView(R.id.layout_ladyUserInfo);
            tvLadyAge = holder.getView(R.id.tv_ladyAge);
            tvLadyWc = holder.getView(R.id.tv_ladyWc);
            tvLadyVerify = holder.getView(R.id.tv_ladyVerify);
            tvLadyCharmValue = holder.getView(R.id.tv_ladyCharmValue);
            layoutManUserInfo = holder.getView(R.id.layout_ManUserInfo);
            mFriendMan = holder.getView(R.id.message_friend_man);
            mFriendGirl = holder.getView(R.id.message_friend_girl);
            tvManAge = holder.getView(R.id.tv_manAge);
            tvManPluteValue = holder.getView(R.id.tv_manPluteValue);
            nickname = holder.getView(R.id.nickname);
            tvMemotext = holder.getView(R.id.tv_memotext);
            rlFriendly = holder.getView(R.id.rl_friendly);
            tvDateline = holder.getView(R.id.tv_dateline);
            rbFriendtitle = holder.getView(R.id.rb_friendtitle);
            rlNexttitle = holder.getView(R.id.rl_nexttitle);
            rbNexttitle = holder.getView(R.id.rb_nexttitle);
            tvDifffriendly = holder.getView(R.id.tv_difffriendly);
            ivCleanfriendly = holder.getView(R.id.iv_cleanfriendly);
            tvOnline = holder.getView(R.id.tv_online);

            //头像
            GlideInstance.with(context)
                    .asBitmap()
                    .load(allListInfo.smallheadpho)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.head_default)
                    .into(rivHeadpho);

            //昵称
            if (!StringUtil.isEmpty(allListInfo.nickname)) {
                nickname.setText(allListInfo.nickname);
            } else {
                nickname.setText("");
            }
            //个性签名
            if (!StringUtil.isEmpty(allListInfo.memotext)) {
                tvMemotext.setText(allListInfo.memotext);
            } else {
                tvMemotext.setText(context.getString(R.string.default_signature));
            }
            //时间描述
            if (!StringUtil.isEmpty(allListInfo.dateline)) {
                // dateline is read as seconds and multiplied by 1000 for milliseconds; for example
                // "60" becomes 60000. Text that is not numeric throws NumberFormatException.
                tvDateline.setText(TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(allListInfo.dateline) * 1000));
            } else {
                tvDateline.setText("");
            }

            //在线状态
            tvOnline.setVisibility(View.GONE);
            // Only the exact string "1" shows the online label; null or any other value leaves it
            // GONE from the line above.
            if (allListInfo.is_online != null && allListInfo.is_online.equals("1")) {
                tvOnline.setVisibility(View.VISIBLE);
            }

            //男生
            if (!StringUtil.isEmpty(allListInfo.sex) && allListInfo.sex.equals("1")) {
                // Only sex "1" takes the male layout; an empty value or anything else falls to the
                // female branch.
                GlideLoadUtil.getInstance().glideManDefault(context, allListInfo.smallheadpho, rivHeadpho);
                layoutLadyUserInfo.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.VISIBLE);
                // An age of "0" hides the age chip and shows the gender icon instead. INVISIBLE
                // rather than GONE keeps the slot's space, so the layout does not shift.
                if (!allListInfo.age.equals("0")) {
                    tvManAge.setText(allListInfo.age);
                    tvManAge.setVisibility(View.VISIBLE);
                    mFriendMan.setVisibility(View.INVISIBLE);
                } else {
                    mFriendMan.setVisibility(View.VISIBLE);
                    tvManAge.setVisibility(View.INVISIBLE);
                }
                // Hides the level chip when plutevalue is empty or exactly "0"; otherwise the
                // value is shown after the R.string.rich prefix.
                if (StringUtil.isEmpty(allListInfo.plutevalue) || allListInfo.plutevalue.equals("0")) {
                    tvManPluteValue.setVisibility(View.GONE);
                } else {
                    tvManPluteValue.setText(MiChatApplication.getContext().getResources().getString(R.string.rich) + allListInfo.plutevalue);
                    tvManPluteValue.setVisibility(View.VISIBLE);
                }

            } else {
                GlideLoadUtil.getInstance().glideGirlDefault(context, allListInfo.smallheadpho, rivHeadpho);
                layoutManUserInfo.setVisibility(View.GONE);
                layoutLadyUserInfo.setVisibility(View.VISIBLE);

                if (!allListInfo.age.equals("0")) {
                    tvLadyAge.setText(allListInfo.age);
                    tvLadyAge.setVisibility(View.VISIBLE);
                    mFriendGirl.setVisibility(View.INVISIBLE);
                } else {
                    mFriendGirl.setVisibility(View.VISIBLE);
                    tvLadyAge.setVisibility(View.INVISIBLE);
                }
                // Compared as text against "0.0", so only that exact spelling or an empty value
                // hides the charm chip.
                if (StringUtil.isEmpty(allListInfo.charmvalue) || allListInfo.charmvalue.equals("0.0")) {
                    tvLadyCharmValue.setVisibility(View.GONE);
                } else {
                    tvLadyCharmValue.setText(MiChatApplication.getContext().getResources().getString(R.string.charm) + allListInfo.charmvalue);
                    tvLadyCharmValue.setVisibility(View.VISIBLE);
                }
                // Hides the chip when wc is empty or exactly "0"; otherwise the value is shown
                // after the R.string.bust prefix.
                if (StringUtil.isEmpty(allListInfo.wc) || allListInfo.wc.equals("0")) {
                    tvLadyWc.setVisibility(View.GONE);
                } else {
                    tvLadyWc.setText(MiChatApplication.getContext().getResources().getString(R.string.bust) + allListInfo.wc);
                    tvLadyWc.setVisibility(View.VISIBLE);
                }
                // The verify chip is hidden for every user in this branch.
                tvLadyVerify.setVisibility(View.GONE);
            }

            // Tapping the row calls getUnReadTop for this user and opens the chat screen.
            layoutItem.setOnClickListener(v -> {
                OtherUserInfoReqParam infoReqParam = new OtherUserInfoReqParam();
                infoReqParam.userid = allListInfo.userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(allListInfo.userid, null);
                ChatIntentManager.navToMiChatActivity((Activity) context, infoReqParam);
            });

            //时间描述
            if (!StringUtil.isEmpty(allListInfo.dateline)) {
                // An empty dateline already got empty text above, and its visibility is left
                // unchanged.
                tvDateline.setVisibility(View.VISIBLE);
            }
            //亲密度
            rlFriendly.setVisibility(View.GONE);

            // Each long press inflates a fresh menu and wires it through handleLogic before the
            // popup exists. This works because handleLogic's listener reads longClickPopView when
            // tapped, and by then the field holds this popup. The popup is centred on the parent
            // of layoutItem with a 0.7 dark background.
            layoutItem.setOnLongClickListener((view) -> {
                View contentView = LayoutInflater.from(context).inflate(R.layout.menu_longclickpopwindow, null);
                handleLogic(holder.getAdapterPosition(), allListInfo, contentView);

                longClickPopView = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(() -> {
                            Log.e("TAG", "onDismiss");
                        })
                        .create()
                        .showAtLocation((View) layoutItem.getParent(), Gravity.CENTER, 0, 0);
                // Returning true consumes the long-press event, so no click follows it.
                return true;
            });
        }
    }
}
