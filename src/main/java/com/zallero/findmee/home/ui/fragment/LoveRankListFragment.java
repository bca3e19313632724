/*
 * Shows one love ranking list, chosen by a data type and a time type, which HomeService fetches
 * page by page into a RecyclerArrayAdapter inside an EasyRecyclerView. lazyFetchData makes the
 * first load. Pull-to-refresh, the retry button and RefreshOtherUserInfoEvent posts each start a
 * full reload that resets to page 0 and replaces the rows. Scrolling near the end calls
 * onLoadMore, which shares the userRankReqParam request object and the isLoadingMore flag with the
 * refresh path. Scrolling also clears Glide's memory cache after enough distance in either
 * direction.
 */
package com.zallero.findmee.home.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.adapter.UserLoveRankViewHolder;
import com.zallero.findmee.home.event.RefreshOtherUserInfoEvent;
import com.zallero.findmee.home.params.UserRankReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.personal.model.LoveRankModel;
import com.zallero.findmee.utils.DimenUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoveRankListFragment extends MichatBaseFragment implements
        RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnNoMoreListener {

    /**
     * Set in onCreateView by ButterKnife.bind and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;

    EasyRecyclerView recyclerView;

    RecyclerArrayAdapter.ItemView itemView;
    private RecyclerArrayAdapter<LoveRankModel> rankAdapter;

    /**
     * onRefresh resets this to 0 and copies it into the request, but later paging advances
     * userRankReqParam.pagenum instead of this field.
     */
    int pagenum = 0;
    int headview = 0;

    int itemview = 1;

    /**
     * Read from the arguments in initView and sent with every rank request, so together they
     * choose which list this fragment shows.
     */
    private String datatype;
    private String timetype;

    View errorView;
    RoundButton rbReLoad;

    View emptyView;
    ImageView ivEmpty;
    TextView tvEmpty;

    /**
     * The same request object is used for every call, so its pagenum carries the current page from
     * onRefresh to onLoadMore.
     */
    HomeService homeService = new HomeService();
    UserRankReqParam userRankReqParam = new UserRankReqParam();

    /**
     * Puts both types in the arguments bundle so they are kept when the fragment is re-created,
     * and initView reads them back under the same keys.
     */
    public static LoveRankListFragment newInstance(String datatype, String timetype) {
        Bundle bundle = new Bundle();
        LoveRankListFragment fragment = new LoveRankListFragment();

        bundle.putString("datatype", datatype);
        bundle.putString("timetype", timetype);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_ranklist;
    }

    @Override
    protected void initData() {

    }

    /**
     * Holds the rows loaded so far; after a successful refresh it is the response's own list, and
     * load-more appends to it.
     */
    private List<LoveRankModel> dataList = new ArrayList<>();
    private List<LoveRankModel> headList = new ArrayList<>();

    /**
     * True while a next-page request is in flight and cleared in its callbacks, so repeated scroll
     * events or adapter triggers do not start another request.
     */
    private boolean isLoadingMore;

    @Override
    protected void initView() {

        // getArguments() is null unless arguments were set, as newInstance does, so this fragment
        // must be created with them.
        datatype = this.getArguments().getString("datatype");
        timetype = this.getArguments().getString("timetype");

        // Every row uses UserLoveRankViewHolder, which gets the child fragment manager and both
        // types.
        rankAdapter = new RecyclerArrayAdapter<LoveRankModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new UserLoveRankViewHolder(parent, getChildFragmentManager(), datatype, timetype);
            }
        };
        rankAdapter.setMore(R.layout.view_more, this);
        rankAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                rankAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                rankAdapter.resumeMore();
            }
        });

        rankAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        // The error and empty views come from recyclerView, so it must already be bound when
        // initView runs.
        errorView = recyclerView.getErrorView();
        rbReLoad = errorView.findViewById(R.id.rb_reloading);

        emptyView = recyclerView.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_trendsenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("No record yet! Find interesting people in Community.");

        recyclerView.setRefreshingColorResources(R.color.colorPrimary);

         /*
         重试按钮点击事件
         */
        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads from page 0 instead of repeating only the failed request.
                onRefresh();
            }
        });
        recyclerView.setAdapterWithProgress(rankAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(getContext(), 1f));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                // dy>0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (isLoadingMore) {
                        KLog.d("ignore manually update!");
                    } else {
                        onLoadMore();
                        // onLoadMore already sets this flag itself, and only the request callbacks
                        // clear it.
                        isLoadingMore = true;
                    }
                }

                // Returns before getChildAt(0) when there are no items, because there would be no
                // row to measure.
                if (recyclerView.getAdapter().getItemCount() <= 0) {
                    return;
                }

                // The threshold is eight times the first visible row's height; for example, 120 px
                // rows give 960 px.
                int RVHeigh = recyclerView.getLayoutManager().getChildAt(0).getHeight() * 8;
                // Distance is added up separately for each direction; a dy of 0 goes into upSlide
                // but adds nothing.
                if (dy > 0) {
                    downSlide = downSlide + Math.abs(dy);
                } else {
                    upSlide = upSlide + Math.abs(dy);
                }
                // When either total passes the threshold it starts again from 0 and the Glide
                // memory cache is cleared, which happens about once per eight rows of scrolling.
                if (downSlide > RVHeigh) {
                    downSlide = 0;
                    KLog.d("下拉清缓存");
                    GlideUtils.GuideClearMemory(getContext());
                }

                if (upSlide > RVHeigh) {
                    upSlide = 0;
                    KLog.d("上滑清缓存");
                    GlideUtils.GuideClearMemory(getContext());
                }
            }
        });
    }

    @Override
    protected void lazyFetchData() {
        // The first fetch uses the same path as pull-to-refresh.
        onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 also resets the shared request's page, so the next load-more asks
        // for page 1.
        pagenum = 0;
        recyclerView.showProgress();

        userRankReqParam.datatype = datatype;
        userRankReqParam.timetype = timetype;
        userRankReqParam.pagenum = pagenum;
        homeService.getRankList(userRankReqParam, new ReqCallback<UserRankReqParam>() {
            @Override
            public void onSuccess(UserRankReqParam userRankReqParam) {
                // The result can arrive after the activity is gone or finishing, so views are
                // changed only while it is still alive.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    recyclerView.showRecycler();
                    // Old rows are dropped only on success, so a failed refresh switches to the
                    // error view without clearing them.
                    rankAdapter.clear();
                    dataList.clear();
                    if (userRankReqParam.loveRankModelList == null || userRankReqParam.loveRankModelList.size() == 0) {
                        recyclerView.showEmpty();
                    } else {
                        // dataList now points to the response's list itself, and later pages are
                        // appended into it.
                        dataList = userRankReqParam.loveRankModelList;
                        rankAdapter.addAll(dataList);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    recyclerView.showError();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // The page is advanced before sending, so this request asks for the next page.
        userRankReqParam.pagenum = userRankReqParam.pagenum + 1;
        homeService.getRankList(userRankReqParam, new ReqCallback<UserRankReqParam>() {
            @Override
            public void onSuccess(UserRankReqParam userRankReqParam) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // An empty or missing page marks the end of the list: paging stops and the
                    // no-more footer is shown.
                    if (userRankReqParam.loveRankModelList == null || userRankReqParam.loveRankModelList.size() == 0) {
                        rankAdapter.stopMore();
                        rankAdapter.setNoMore(R.layout.view_nomore);
                        isLoadingMore = false;
                    } else {
                        dataList.addAll(userRankReqParam.loveRankModelList);
                        rankAdapter.addAll(userRankReqParam.loveRankModelList);
                        isLoadingMore = false;
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The page is rolled back even if the activity is gone, so the next attempt asks
                // for the same page; for example, a failed page 3 leaves pagenum at 2.
                userRankReqParam.pagenum = userRankReqParam.pagenum - 1;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    rankAdapter.stopMore();
                    rankAdapter.setError(R.layout.view_adaptererror);
                    isLoadingMore = false;
                }
            }
        });
    }

    @Override
    public void onNoMoreShow() {
    }

    @Override
    public void onNoMoreClick() {
    }

    /**
     * Delivered on the main thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshOtherUserInfoEvent event) {
        // isDetached and isHidden are checked only on API 18 and above; on older versions only the
        // visibility hint decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) {
                return;
            }
        }
        // Only the fragment the user currently sees reloads, so instances that are not visible
        // ignore the event.
        if (getUserVisibleHint() && event != null) {
            KLog.d("onRefresh------timetype=" + timetype + "------datatype=" + datatype);
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids unregistering a subscriber that EventBus does
        // not know.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Running scroll distances in pixels for each direction, compared with the threshold in
     * onScrolled and reset once it is passed.
     */
    private int upSlide = 0;
    private int downSlide = 0;

}
