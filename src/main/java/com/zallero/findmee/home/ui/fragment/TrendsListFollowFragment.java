/*
 * Shows the "follow" trends feed as a swipe-to-refresh, three-column grid list whose contents are
 * built in dataList, the list handed to the adapter in initView. firstPageData loads page 1,
 * rebuilds dataList and puts ad banners and a person row between the server entries. onLoadMore
 * appends later pages. When a first-page response sets is_get_recomm_user, paging stops and
 * getUserVisitList then getRecommendBean append a visit row and recommendation rows, strictly in
 * that order. EventBus handlers, registered in onCreate and removed in onDestroy, patch follow and
 * lock flags in place and trigger a refresh once the last first-page request is over fifteen
 * minutes old.
 */
package com.zallero.findmee.home.ui.fragment;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.home.adapter.UserTrendsPhotoFollowViewHolder2;
import com.zallero.findmee.home.entity.FollowRecommendUserBean;
import com.zallero.findmee.home.entity.UserVisitBean;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsListFollowFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.fragment_trends_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.fragment_trends_refresh)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Handed to the adapter at construction and cleared and refilled on each first-page load; the
     * visit and recommendation callbacks append to it directly before notifying the adapter.
     */
    private       List<TrendsModel>                    dataList     = new ArrayList<>();
    private UserTrendsPhotoFollowViewHolder2 mAdapter;

    /**
     * Item types this class assigns to the entries it creates; entries from the server keep
     * whatever type they arrive with.
     */
    public static final int TYPE_CONTENT = 1;//资讯
    public static final int TYPE_PERSON  = 2;//关注栏
    public static final int TYPE_BANNER  = 0;//广告
    public static final int TYPE_BANNER_SMALL = 3;//小广告

    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();

    private HomeService homeService = new HomeService();

    /**
     * Time of the last first-page request, reset in firstPageData and compared in onEventBus for
     * the fifteen-minute rule.
     */
    long refreshtime = System.currentTimeMillis();

    @Override
    protected int getContentView() {
        return R.layout.fragment_trends_list;
    }

    @Override
    protected void initView() {
        mAdapter = new UserTrendsPhotoFollowViewHolder2(dataList,getActivity(),getFragmentManager());
        recyclerView.setAdapter(mAdapter);
        // The grid has 3 spans: an item of type 19 takes 1 span so three share a row, and every
        // other type, as well as any position outside the adapter's range, takes all 3.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= 0 && position < mAdapter.getItemCount()){
                    if (mAdapter.getItemViewType(position) != 19)
                        return 3;
                    return 1; // 每个占 1 列
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Items of type 19 get a 20dp top gap and a left inset chosen by their index among all
        // type 19 items: index 0 gets 15dp, 1 gets 10dp, 2 gets 5dp, then it repeats. For the
        // fifth such item, index 4 gives 4 % 3 = 1, so 10dp. Items are matched by reference, and
        // the whole list is rescanned on every call.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition < 0){
                    return;
                }
                if (itemPosition < mAdapter.getItemCount()){
                    TrendsModel trendsModel = mAdapter.getItem(itemPosition);
                    if (trendsModel != null && trendsModel.getItemType() == 19) {
                        outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 20);
                        List<TrendsModel> followRecommendList = new ArrayList<>();
                        for (TrendsModel data : mAdapter.getData()) {
                            if (data.getItemType() == 19) {
                                followRecommendList.add(data);
                            }
                        }
                        for (int i =0; i<followRecommendList.size();i++) {
                            int itemIndex = i % 3;
                            if (followRecommendList.get(i) == trendsModel) {
                                switch (itemIndex) {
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
                // The last adapter position gets a 50dp bottom gap.
                if (itemPosition == mAdapter.getItemCount() - 1){
                    outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request, and both callbacks of firstPageData turn
        // it off.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources()
                .getColor(R.color.them_color));

        firstPageData();

        // Load-more is skipped once isGetRecommUser is set, because the feed then ends with the
        // visit and recommendation rows.
        mAdapter.setOnLoadMoreListener(() -> {
            //获取到了推荐用户就不再加载更多
            if (!isGetRecommUser)
                onLoadMore();
        }, recyclerView);

        // Only banner items (types 0 and 3) respond to clicks; their picturesJson holds the jump
        // URL that firstPageData stored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((TrendsModel) adapter.getData().get(position)).getItemType() == TYPE_BANNER || ((TrendsModel) adapter.getData().get(position)).getItemType() == TYPE_BANNER_SMALL)
                PaseJsonData.parseWebViewTag(((TrendsModel) adapter.getData().get(position)).picturesJson,getContext());
        });
    }

    @Override
    public void onRefresh() {
        firstPageData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Copied from the latest first-page response and read by the load-more listener.
     */
    private boolean isGetRecommUser;
    //刷新
    private void firstPageData() {
        refreshtime = System.currentTimeMillis();
        // Paging is reset on the shared request object, which onLoadMore later increments.
        userTrendsReqParam.pagenum = 1;
        userTrendsReqParam.type = "follow";
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam userTrendsRespParam) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // The response is dropped if the activity is gone or finishing, but the spinner
                // has already been stopped above.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dataList.clear();
                    int n=0;
                    // With entries e0 to e3 and two banners, the result is e0, b0, e1, person row,
                    // e2, b1, e3. A banner follows each odd index until the banners run out, and
                    // the person row only follows index 1.
                    for (int i = 0; i<userTrendsRespParam.dataList.size(); i++) {
                        if (i%2 == 1 && n<userTrendsRespParam.ad_banner.size()) {
                            TrendsModel trendsModel = new TrendsModel();
                            trendsModel.smallheadpho = userTrendsRespParam.ad_banner.get(n).getAd_img_url();
                            trendsModel.picturesJson = userTrendsRespParam.ad_banner.get(n).getJump_url();
                            // A banner with an empty height becomes the small type 3; otherwise it
                            // is type 0.
                            if(StringUtil.isEmpty(userTrendsRespParam.ad_banner.get(n).getHeight())){
                                trendsModel.setItemType(TYPE_BANNER_SMALL);
                            }else{
                                trendsModel.setItemType(TYPE_BANNER);
                            }
                            dataList.add(trendsModel);
                            n++;
                        }

                        if(i!=0 && i<2){
                            dataList.add(userTrendsRespParam.dataList.get(i));
                            TrendsModel trendsModel = new TrendsModel();
                            trendsModel.setItemType(TYPE_PERSON);
                            trendsModel.recomm_user = userTrendsRespParam.recomm_user;
                            dataList.add(trendsModel);
                        }else{
                            dataList.add(userTrendsRespParam.dataList.get(i));
                        }

                    }
                    // An empty response still leaves one item of type 21 in the list.
                    if (dataList.size() == 0) {
                        TrendsModel trendsModel = new TrendsModel();
                        trendsModel.setItemType(21);
                        dataList.add(trendsModel);
                    }
                    mAdapter.replaceData(dataList);
                    isGetRecommUser = userTrendsRespParam.is_get_recomm_user;
                    // In recommendation mode, paging is ended and the visit and recommendation
                    // chain starts. Otherwise the load-more state is reset so the next page can
                    // load.
                    if (isGetRecommUser) {
                        mAdapter.loadMoreEnd(true);
                        getUserVisitList();
                    }
                    else
                        mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(MiChatApplication.getContext().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Appends one item of type 20, then one item of type 19 for each recommended user. It runs
     * only after getUserVisitList succeeds, so these rows come after the visit row. Responses that
     * arrive after the fragment is detached are ignored, and a failure adds nothing.
     */
    private void getRecommendBean() {
        homeService.getFollowRecommendUserList(new ReqCallback<FollowRecommendUserBean>() {
            @Override
            public void onSuccess(FollowRecommendUserBean followRecommendUserBean) {
                if(!LifeCycleUtil.isAttach(TrendsListFollowFragment.this)){
                    return;
                }
                TrendsModel trendsModel = new TrendsModel();
                trendsModel.setItemType(20);
                dataList.add(trendsModel);
                for (FollowRecommendUserBean.DataBean dataBean : followRecommendUserBean.getData()) {
                    trendsModel = new TrendsModel();
                    trendsModel.setItemType(19);
                    trendsModel.followRecommendUserBean = dataBean;
                    dataList.add(trendsModel);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void getUserVisitList() {
        // The request is made with 0 as its first argument. A type-18 row is added only when data
        // is present, but recommendations are fetched after any success. A failure shows the
        // server message and skips the recommendation request.
        homeService.getUserVisitList(0, new ReqCallback<UserVisitBean>() {
            @Override
            public void onSuccess(UserVisitBean userVisitBean) {
                if(!LifeCycleUtil.isAttach(TrendsListFollowFragment.this)){
                    return;
                }
                if (userVisitBean != null && userVisitBean.getData() != null) {
                    TrendsModel trendsModel = new TrendsModel();
                    trendsModel.setItemType(18);
                    trendsModel.userVisitBean = userVisitBean;
                    dataList.add(trendsModel);
                    mAdapter.notifyDataSetChanged();
                }
                getRecommendBean();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Page number rises before the call and is rolled back on failure, so a retry asks for
        // the same page.
        userTrendsReqParam.pagenum += 1;
        // An empty or null page ends paging. Other pages are appended as they arrive, with no
        // banner or person rows inserted.
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam userTrendsRespParam) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (userTrendsRespParam.dataList == null || userTrendsRespParam.dataList.size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(userTrendsRespParam.dataList);
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                userTrendsReqParam.pagenum -= 1;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second registration if onCreate runs again; onDestroy
        // removes the registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Updates the follow flag of each item for that user. Ads and synthetic items may have no
     * userid and are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TrendsFollowEvent(TrendEvent.followEvent event) {

        for (int i = 0; i < dataList.size(); i++) {
            // Both branches notify the adapter, so every row of the affected user is redrawn.
            if (dataList.get(i).userid != null && dataList.get(i).userid.equals(event.getUserId())) {
                if (event.isFollow()) {
                    dataList.get(i).isfollow = "Y";
                    mAdapter.notifyItemChanged(i);
                } else {
                    dataList.get(i).isfollow = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTrends(UnlockEvent event) {
        // The progress dialog closes for every UnlockEvent. Only trend events then set islock to
        // "N" on the items whose trendid matches, scanning the adapter's data.
        ProgressDialogUtils.closeProgressDialog();
        if (event.isTrends()) {
            List<TrendsModel> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TrendsModel trendsModel = data.get(i);
                if (trendsModel.trendid != null && trendsModel.trendid.equals(event.getId())) {
                    trendsModel.islock = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent event) {

        // On API 18 and above, the event is ignored while the fragment is detached or hidden.
        if( Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2 ){
            if( isDetached() || isHidden()){
                return;
            }
        }

        if (event != null && event.getPosition() == 1) {
            // 15 * 60 * 1000 = 900000 ms, or fifteen minutes. A refresh runs only when the event's
            // position is 1 and more than that time has passed since refreshtime.
            if (System.currentTimeMillis() - refreshtime  > 15*60*1000 ) {
                onRefresh();
            }
        }
    }

}
