/*
 * Shows the "follow" trends feed as a three-column grid in which most rows span the full width and
 * recommended-user cells sit three per row. A refresh (on first view, by pull, or from a
 * tab-visible event after 15 minutes) requests page 1 and rebuilds dataList by mixing trends with
 * ad banners and one recommended-people row, then hands it to the adapter. When the server sets
 * is_get_recomm_user, paging stops and a chain of requests appends a "visited me" row, a title row
 * and recommended-user cells. Later pages append plain trends. EventBus events update follow and
 * lock flags in place.
 */
package com.quatetia;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.home.adapter.UserTrendsPhotoFollowViewHolder2;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.tanmo.moqing.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsListFollowFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Item-type codes set on TrendsModel rows; the adapter also gets the bare codes 18 to 21 used
     * below for the visit, recommended-user, title and empty rows.
     */
    public final static int TYPE_BANNER = 0;   // 轮播图
    public final static int TYPE_CONTENT = 1;  // 动态
    public final static int TYPE_PERSON = 2;   // 推荐关注的人
    public final static int TYPE_BANNER_SMALL = 3;   // 轮播小图
    RecyclerView recyclerView;
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Rows built by this fragment; firstPageData clears and refills it, and the visit and
     * recommendation callbacks append to it before notifying the adapter.
     */
    private List<TrendsModel> dataList = new ArrayList<>();
    private UserTrendsPhotoFollowViewHolder2 mAdapter;
    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();
    private HomeService homeService = new HomeService();
    /**
     * Time of the last first-page request; onEventBus compares against it so that a tab-visible
     * event reloads only when more than 15 minutes have passed since then.
     */
    long refreshtime = System.currentTimeMillis();

    /**
     * Copied from the first page's is_get_recomm_user; while true the load-more listener does
     * nothing, so no further trend pages are fetched once the recommendation rows form the list's
     * tail.
     */
    private boolean isGetRecommUser = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_trends_list;
    }

    @Override
    protected void initView() {
        mAdapter = new UserTrendsPhotoFollowViewHolder2(dataList, getActivity(), getFragmentManager());
        recyclerView.setAdapter(mAdapter);

        // Three spans per row: type-19 cells take one span each, and every other row, as well as
        // any out-of-range position, takes all three.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (position < 0 || position >= mAdapter.getItemCount()) {
                    return 3;
                }
                if (mAdapter.getItemViewType(position) == 19) {//推荐用户条目每行三个
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each type-19 cell gets a 20dp top gap and a left gap chosen by its column among all
        // type-19 rows: 15, 10 and 5dp for columns 0, 1 and 2. For example, the fifth recommended
        // user is index 4, column 1, so it gets 10dp. The last adapter position gets a 50dp bottom
        // gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);//获取在adapter中的位置
                // Views being removed or not yet bound report NO_POSITION (-1) and get no offsets.
                if (adapterPosition < 0) {
                    return;
                }
                if (adapterPosition < mAdapter.getItemCount()) {
                    TrendsModel data = mAdapter.getItem(adapterPosition);
                    if (data != null) {
                        int itemType = data.getItemType();
                        if (itemType == 19) {//推荐用户条目
                            outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                            // The column is counted among type-19 rows only, not among adapter
                            // positions, so the visit and title rows before them don't shift the
                            // pattern; the match uses reference equality.
                            List<TrendsModel> datas = new ArrayList<>();
                            for (TrendsModel trendsModel : mAdapter.getData()) {
                                if (trendsModel.getItemType() == 19) {
                                    datas.add(trendsModel);
                                }
                            }
                            for (int i = 0; i < datas.size(); i++) {
                                int dataPosition = i % 3;//在推荐用户中所处的列
                                TrendsModel trendsModel = datas.get(i);
                                boolean nextItem = trendsModel == data;
                                if (nextItem) {//按所在列将距左边的距离设置为15 10 5
                                    switch (dataPosition) {
                                        case 0:
                                            outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 15);
                                            break;
                                        case 1:
                                            outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 10);
                                            break;
                                        case 2:
                                            outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 5);
                                            break;
                                    }
                                }
                            }

                        }
                    }
                }

                // Extra space under the last row, whatever its type.
                if (adapterPosition == mAdapter.getItemCount() - 1) {
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request; firstPageData's callbacks turn it off.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));

        firstPageData();
        // Paging is ignored while isGetRecommUser is true; firstPageData also calls
        // loadMoreEnd(true) for that case.
        mAdapter.setOnLoadMoreListener(() -> {
                    if (!isGetRecommUser) {
                        onLoadMore();
                    }
                }
                , recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only banner rows react to taps; for them picturesJson holds the ad's jump_url, set
            // in firstPageData, which parseWebViewTag handles.
            if (((TrendsModel) adapter.getData().get(position)).getItemType() == TYPE_BANNER || ((TrendsModel) adapter.getData().get(position)).getItemType() == TYPE_BANNER_SMALL) {
                com.zallero.findmee.common.base.PaseJsonData.parseWebViewTag(((TrendsModel) adapter.getData().get(position)).picturesJson, getContext());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onRefresh() {
        firstPageData();
    }

    /*
    第一页数据需要有动态列表，轮播图，推荐关注人
     */
    private void firstPageData() {
        // Resets paging to page 1 of the follow feed; onLoadMore continues counting from here.
        refreshtime = System.currentTimeMillis();
        userTrendsReqParam.pagenum = 1;
        userTrendsReqParam.type = "follow";
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam accountinfoinfoBean) {

                // The spinner is stopped before the activity check so that it is turned off even
                // when the rest is skipped.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }


                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // Rebuilds the list: before each odd-index trend an ad banner goes in while ads
                // remain, and right after trend 1 comes a TYPE_PERSON row carrying recomm_user.
                // With 4 trends and 2 ads the order is T0, Ad0, T1, Person, T2, Ad1, T3; with only
                // 1 trend no ad or person row appears.
                dataList.clear();
                int ad_count = 0;
                for (int i = 0; i < accountinfoinfoBean.dataList.size(); i++) {


                    //每间隔一条动态添加一条广告
                    if (i % 2 == 1) {
                        if (ad_count < accountinfoinfoBean.ad_banner.size()) {
                            TrendsModel trendsModel = new TrendsModel();
                            trendsModel.smallheadpho = accountinfoinfoBean.ad_banner.get(ad_count).getAd_img_url();
                            trendsModel.picturesJson = accountinfoinfoBean.ad_banner.get(ad_count).getJump_url();
                            // Banners without a height use the small layout.
                            if (StringUtil.isEmpty(accountinfoinfoBean.ad_banner.get(ad_count).getHeight())) {
                                trendsModel.setItemType(TYPE_BANNER_SMALL);
                            } else {
                                trendsModel.setItemType(TYPE_BANNER);
                            }
                            dataList.add(trendsModel);
                            ad_count++;

                        }

                    }
                    //第二条动态后插入推荐用户
                    if (i == 0 || i >= 2) {
                        dataList.add(accountinfoinfoBean.dataList.get(i));
                    } else {
                        dataList.add(accountinfoinfoBean.dataList.get(i));

                        TrendsModel trendsModel = new TrendsModel();
                        trendsModel.setItemType(TYPE_PERSON);
                        trendsModel.recomm_user = accountinfoinfoBean.recomm_user;
                        dataList.add(trendsModel);

                    }
                }

                // An empty first page still shows a single type-21 row rather than a blank list.
                if (dataList.size() == 0) {
                    TrendsModel trendsModel = new TrendsModel();
                    trendsModel.setItemType(21);//关注-空状态
                    dataList.add(trendsModel);
                }

                mAdapter.replaceData(dataList);

                isGetRecommUser = accountinfoinfoBean.is_get_recomm_user;

                //获取用户看过列表
                if (isGetRecommUser) {
                    mAdapter.loadMoreEnd(true);
                    getUserVisitList();
                } else {
                    mAdapter.loadMoreComplete();
                }


            }

            @Override
            public void onFail(int errno, String errmsg) {

                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A failure only shows a network-error toast; the current rows stay.
                showShortToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Appends a type-20 title row, then one type-19 cell per recommended user, after the visit row
     * when that was added; it is called only from getUserVisitList's success path.
     */
    private void getRecommendBean() {
        homeService.getFollowRecommendUserList(new ReqCallback<FollowRecommendUserBean>() {
            @Override
            public void onSuccess(FollowRecommendUserBean data) {

                // The result is dropped when the fragment is no longer attached, so rows are not
                // added to a detached screen.
                if (!LifeCycleUtil.isAttach(TrendsListFollowFragment.this)) {
                    return;
                }

                //标题
                TrendsModel trendsModel = new TrendsModel();
                trendsModel.setItemType(20);//关注-推荐用户标题
                dataList.add(trendsModel);

                //推荐关注的人
                for (FollowRecommendUserBean.DataBean bean : data.getData()) {
                    TrendsModel trendsModel1 = new TrendsModel();
                    trendsModel1.setItemType(19);//关注-推荐用户
                    trendsModel1.followRecommendUserBean = bean;
                    dataList.add(trendsModel1);
                }

                //全局刷新
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errno, String errmsg) {

            }
        });
    }

    /**
     * 获取用户看过列表
     */
    private void getUserVisitList() {
        // Returns before any request when UserLoginHelper.IS_MI() is true, so neither the visit
        // row nor the recommendations are added.
        if (UserLoginHelper.IS_MI()) return;

        homeService.getUserVisitList(0, new ReqCallback<UserVisitBean>() {
            @Override
            public void onSuccess(UserVisitBean data) {

                if (!LifeCycleUtil.isAttach(TrendsListFollowFragment.this)) {
                    return;
                }

                // The visit row needs non-null data; getRecommendBean runs either way on success,
                // but not when the request fails.
                if (data != null && data.getData() != null) {
                    TrendsModel userVisiTrendsModel = new TrendsModel();
                    userVisiTrendsModel.setItemType(18);//关注-看过我
                    userVisiTrendsModel.userVisitBean = data;
                    dataList.add(userVisiTrendsModel);
                    mAdapter.notifyDataSetChanged();
                }

                //获取推荐用户列表
                getRecommendBean();
            }

            @Override
            public void onFail(int errno, String errmsg) {

                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

    /*
    加载更多 动态列表数据
     */
    public void onLoadMore() {
        // Raised before the request and lowered again in onFail, so a retry asks for the same page.
        userTrendsReqParam.pagenum++;
        // Captured so that onFail can tell whether a refresh or another load changed pagenum in
        // the meantime. For example, if a refresh resets it to 1 while page 3 is pending, a page-3
        // failure leaves it at 1.
        final int requestedPage = userTrendsReqParam.pagenum;
        homeService.getTrendsList(userTrendsReqParam,
                new ReqCallback<UserTrendsReqParam>() {
                    @Override
                    public void onSuccess(UserTrendsReqParam accountinfoinfoBean) {

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // Later pages are appended as plain trends, without the ads and
                        // recommendation row mixed into page 1.
                        if (accountinfoinfoBean.dataList == null || accountinfoinfoBean.dataList.size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(accountinfoinfoBean.dataList);
                            mAdapter.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onFail(int errno, String errmsg) {

                        // Rolled back before the activity check, so the counter is restored even
                        // when the screen is closing.
                        if (userTrendsReqParam.pagenum == requestedPage) {
                            userTrendsReqParam.pagenum--;
                        }

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //关注的事件通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TrendsFollowEvent(TrendEvent.followEvent userFollowed) {
        for (int i = 0; i < dataList.size(); i++) {
            // Updates the follow flag on every row of the followed user; rows whose userid is null
            // are skipped.
            if (dataList.get(i).userid != null && dataList.get(i).userid.equals(userFollowed.getUserId())) {
                if (userFollowed.isFollow()) {
                    dataList.get(i).isfollow = "Y";
                    mAdapter.notifyItemChanged(i);
                } else {
                    dataList.get(i).isfollow = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }


    //解锁动态通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTrends(UnlockEvent trendsid) {

        // The progress dialog is closed for any unlock event, trend or not; rows with a null
        // trendid are skipped.
        ProgressDialogUtils.closeProgressDialog();
        if (trendsid.isTrends()) {
            List<TrendsModel> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TrendsModel trendsModel = data.get(i);
                if (trendsModel.trendid != null && trendsModel.trendid.equals(trendsid.getId())) {
                    trendsModel.islock = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }


    //刷新动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent userEvent) {
        // Hidden or detached fragments ignore the event; this check runs only on API 18 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) {
                return;
            }
        }
        // Events for other tab positions are ignored.
        if (userEvent != null && userEvent.getPosition() == 1) {//1为“关注”页签的索引
            //距上次刷新超过15分钟才刷新,不然不刷新
            if (System.currentTimeMillis() - refreshtime > 15 * 60 * 1000) {
                onRefresh();
            }
        }
    }


}
