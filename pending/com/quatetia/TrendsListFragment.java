/*
 * Shows one paged feed of trend posts in a pull-to-refresh list, with the feed kind passed in
 * through newInstance and sent with every request. initView wires up the adapter and the empty
 * view, then issues the first-page request. Swipe refresh and the visibility event reuse that same
 * first-page path, while the adapter's load-more hook fetches later pages. The single request
 * object userTrendsReqParam carries the page counter that both paths share. Follow and unlock
 * events arrive on the main thread and patch matching rows in place, and event-bus registration
 * spans onCreate to onDestroy.
 */
package com.quatetia;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;
import com.tanmo.moqing.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsListFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Item-type codes written to TrendsModel rows. Banner rows (TYPE_BANNER, TYPE_BANNER_SMALL)
     * open their link when tapped, and TYPE_PERSON rows carry the recommended-user list.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_BANNER_SMALL = 3;
    /**
     * Package-private so the binding class in this package can assign the views it finds in the
     * layout.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout mRefreshLayout;
    private String type;
    private List<TrendsModel> dataList = new ArrayList<>();
    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();
    private UserTrendsPhotoViewHolder2 mAdapter;
    private HomeService homeService = new HomeService();
    TextView tvEmpty;
    ImageView ivEmpty;
    /**
     * Start time of the last first-page request, in milliseconds; onEventBus compares against it
     * to rate-limit automatic refreshes.
     */
    long refreshtime = System.currentTimeMillis();
    @Override
    protected int getContentView() {
        return R.layout.fragment_trends_list;
    }

    /**
     * The feed kind is stored under the "type" argument, which initView reads back, so the
     * fragment must be created through this method.
     */
    public static TrendsListFragment newInstance(String type) {
        Bundle args = new Bundle();
        TrendsListFragment fragment = new TrendsListFragment();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
        mAdapter = new UserTrendsPhotoViewHolder2(dataList, getActivity(),getFragmentManager());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner before the first request; both callbacks in firstPageData switch it
        // off again.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));
        firstPageData();

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only banner rows react to taps; their picturesJson holds the jump URL copied
                // from the ad entry in firstPageData.
                if(((TrendsModel)adapter.getData().get(position)).getItemType() == TYPE_BANNER||((TrendsModel)adapter.getData().get(position)).getItemType() == TYPE_BANNER_SMALL){
                    com.zallero.findmee.common.base.PaseJsonData.parseWebViewTag(((TrendsModel)adapter.getData().get(position)).picturesJson, getContext());
                }
            }
        });

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        tvEmpty = inflate.findViewById(R.id.tv_empty);
        ivEmpty = inflate.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_trendsenpty);
        // "follow" gets its own empty text, "recomm" and "new" share one, and any other kind keeps
        // the layout's default text.
        if(type.equals("follow")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_follow_status));
        }
        if(type.equals("recomm")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_self_status));
        }
        if(type.equals("new")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_self_status));
        }
        mAdapter.setEmptyView(inflate);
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

    /**
     * Resetting pagenum to 1 makes the next load-more ask for page 2. Stamping refreshtime here,
     * at request time rather than on response, starts the 15-minute window even if the request
     * fails.
     */
    private void firstPageData() {
        refreshtime = System.currentTimeMillis();
        userTrendsReqParam.pagenum = 1;
        userTrendsReqParam.type=type;
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam userTrendsReqParam) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // The spinner is stopped in every case, but data and adapter are touched only
                // while the host activity is alive and not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dataList.clear();
                    if(UserLoginHelper.IS_MI()) {
                        dataList.addAll(userTrendsReqParam.dataList);
                    }else {
                        // 奇数位置前插入广告，第二条动态后插入推荐用户
                        int hasRecomm=0;
                        // Example with posts d0..d3 and banners b0, b1: i=0 adds d0; i=1 adds b0,
                        // d1 and a person row; i=2 adds d2; i=3 adds b1 and d3. The result is d0
                        // b0 d1 P d2 b1 d3, and banner insertion stops once ad_banner runs out.
                        for(int i=0;i<userTrendsReqParam.dataList.size();i++){
                            if(i%2==1&&hasRecomm<userTrendsReqParam.ad_banner.size()){
                                TrendsModel model=new TrendsModel();
                                model.smallheadpho=userTrendsReqParam.ad_banner.get(hasRecomm).getAd_img_url();
                                model.picturesJson=userTrendsReqParam.ad_banner.get(hasRecomm).getJump_url();
                                // An ad with an empty height string becomes the small banner type;
                                // any other ad becomes the full banner type.
                                if (StringUtil.isEmpty(userTrendsReqParam.ad_banner.get(hasRecomm).getHeight())) {
                                    model.setItemType(TYPE_BANNER_SMALL);
                                } else {
                                    model.setItemType(TYPE_BANNER);
                                }

                                dataList.add(model);
                                hasRecomm++;
                            }
                            // True only for i=1, so a single person row follows the second post,
                            // and continue skips the plain add below; with fewer than two posts no
                            // person row is added.
                            if(i!=0&&i<2) {
                                dataList.add(userTrendsReqParam.dataList.get(i));
                                TrendsModel model=new TrendsModel();
                                model.setItemType(TYPE_PERSON);
                                model.recomm_user=userTrendsReqParam.recomm_user;
                                dataList.add(model);
                                continue;
                            }
                            dataList.add(userTrendsReqParam.dataList.get(i));
                        }
                    }
                    // Replaces the whole list so that a refresh discards earlier pages instead of
                    // appending to them.
                    mAdapter.replaceData(dataList);
                }
            }

            @Override
            public void onFail(int reqType, String errMsg) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Moves to the next page before the request is sent. The counter is moved back on failure,
     * so a retry after loadMoreFail asks for the same page again.
     */
    public void onLoadMore() {
        userTrendsReqParam.pagenum = userTrendsReqParam.pagenum + 1;
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam userTrendsReqParam) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // An empty or missing page ends paging. Later pages are appended as received,
                    // without the banner and person rows that the first page gets.
                    if (userTrendsReqParam.dataList == null || userTrendsReqParam.dataList.size() == 0) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(userTrendsReqParam.dataList);
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(int reqType, String errMsg) {
                // Here userTrendsReqParam is the field, since onFail has no shadowing parameter,
                // so the shared counter is rolled back.
                userTrendsReqParam.pagenum = userTrendsReqParam.pagenum - 1;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the subscriber methods below receive events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TrendsFollowEvent(TrendEvent.followEvent followEvent){
        for(int i=0;i< dataList.size();i++){
            if(dataList.get(i).userid!=null && dataList.get(i).userid.equals(followEvent.getUserId())){
                if(followEvent.isFollow()){
                    dataList.get(i).isfollow="Y";
                    mAdapter.notifyItemChanged(i);
                }else {
                    dataList.get(i).isfollow="N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTrends(UnlockEvent unlockEvent){
        // The progress dialog is closed for every unlock event, even those not about trends.
        ProgressDialogUtils.closeProgressDialog();
        if (unlockEvent.isTrends()) {
            // Walks the adapter's own data, clears islock on each post whose trendid matches, and
            // redraws only those rows.
            for(int i=0;i<mAdapter.getData().size();i++){
                TrendsModel item = mAdapter.getItem(i);
                if(item.trendid!=null && item.trendid.equals(unlockEvent.getId())){
                    item.islock="N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent msg) {
        // On API 18 and above, a detached or hidden fragment ignores the event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || this.isHidden()) {
                return;
            }
        }
        if(msg!=null) {
            // Only position 1 triggers the check, and a refresh runs only when more than 900000 ms
            // (15 minutes) have passed since refreshtime. For example, 16 minutes after the last
            // request it refreshes, while at 10 minutes it does nothing.
            if (msg.getPosition()==1) {
                if (System.currentTimeMillis() - refreshtime > 1000 * 60 * 15) {
                    KLog.d("isVisibleToUserEvent","isVisibleToUserEvent"+"----refresh");
                    onRefresh();
                }
            }
        }
    }
}
