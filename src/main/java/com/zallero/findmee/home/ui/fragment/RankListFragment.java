/*
 * Shows one ranking list, chosen by the datatype and timetype arguments, as a paged RecyclerView
 * whose first three entries are drawn in a separate header. onRefresh fetches page 0 through
 * HomeService, moves the top three rows from dataList into headList and gives the rest to the
 * adapter; the header's onBindView then reads headList. onLoadMore appends later pages by
 * advancing the page number in the shared userRankReqParam, and the isLoadingMore flag, set by
 * both onLoadMore and the scroll listener, keeps one next-page request in flight at a time.
 * Scrolling also clears Glide's memory cache after about eight item heights of travel in either
 * direction.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.UserRankViewHolder;
import com.zallero.findmee.home.params.UserRankReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.RankModel;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own load-more, refresh and no-more listener for the adapter and the
 * EasyRecyclerView.
 */
public class RankListFragment extends MichatBaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnNoMoreListener {


    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    EasyRecyclerView recyclerView;

    /**
     * Stays 0 here; onRefresh copies it into userRankReqParam to restart at the first page, while
     * later pages advance userRankReqParam.pagenum directly.
     */
    int pagenum = 0;
    int headview = 0;
    /**
     * One request object is reused by every call, so onRefresh and onLoadMore both change its
     * fields before sending.
     */
    HomeService homeService = new HomeService();
    UserRankReqParam userRankReqParam = new UserRankReqParam();
    private String datatype;
    private String timetype;
    /**
     * Ranked rows after the first three; reassigned to the server's list on each refresh, and item
     * clicks index into it by position.
     */
    private List<RankModel> dataList = new ArrayList<>();
    /**
     * Up to three leading rows, shown in the header instead of the list body.
     */
    private List<RankModel> headList = new ArrayList<>();
    private RecyclerArrayAdapter<RankModel> rankAdapter;
    /**
     * True while a next-page request is pending; reset to false when that response is handled.
     */
    private boolean isLoadingMore;
    /**
     * Header view built by initTopHeadView and added to the adapter in initView.
     */
    RecyclerArrayAdapter.ItemView itemView;


    /**
     * Scroll distances in pixels, summed separately for negative and positive dy and reset once
     * either passes eight item heights.
     */
    private int upSlide = 0;
    private int downSlide = 0;

    View errorView;
    RoundButton rbReLoad;
    View emptyView;
    ImageView ivEmpty;
    TextView tvEmpty;
    /**
     * Packs both ranking keys into the arguments bundle; initView reads them back with
     * getArguments(), which returns null for a fragment created without this factory.
     */
    public static RankListFragment newInstance(String datatype, String timetype) {
        Bundle bundle = new Bundle();
        RankListFragment fragment = new RankListFragment();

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
    protected void initView() {
        datatype = getArguments().getString("datatype");
        timetype = getArguments().getString("timetype");
        // Must run before addHeader below, since itemView is only assigned inside initTopHeadView.
        initTopHeadView();
        rankAdapter = new RecyclerArrayAdapter<RankModel>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row uses UserRankViewHolder, given the child fragment manager and both
                // ranking keys.
                return new UserRankViewHolder(parent, getChildFragmentManager(), datatype, timetype);
            }
        };
        // Removing headers first leaves exactly one header, the top-three view.
        rankAdapter.removeAllHeader();
        rankAdapter.addHeader(itemView);

        // Registers this fragment as the load-more listener with the view_more footer.
        rankAdapter.setMore(R.layout.view_more, this);
        // Both error callbacks call resumeMore, so the footer returns to its load-more state and
        // the page can be requested again.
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
                //女神榜：点击跳转用户主页
                if (datatype.equals("nvshen")) {
                    // Only the "nvshen" list opens a profile, and only when the row has a userid,
                    // the current user's sex is not "2", and the row's hide flag is not 1.
                    if (!StringUtil.isEmpty(dataList.get(position).userid) && !"2".equals(UserSession.getUserSex())&&dataList.get(position).hide!=1) {
                        HomeIntentManager.navToOtherUserInfoActivity(getContext(), dataList.get(position).userid);
                    }

                }

            }
        });

        // Reuses the RecyclerView's own error and empty views; the reload button restarts from
        // page 0 through onRefresh.
        errorView = recyclerView.getErrorView();
        rbReLoad = errorView.findViewById(R.id.rb_reloading);
        emptyView = recyclerView.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_trendsenpty);
        tvEmpty=emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("No record yet! Find interesting people in Community.");
        recyclerView.setRefreshingColorResources(R.color.colorPrimary);
        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        // Attaching with progress shows the progress view first; onRefresh's callback later
        // switches to the recycler, empty or error view.
        recyclerView.setAdapterWithProgress(rankAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //加载更多
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Requests the next page once the last visible position reaches the last two items
                // while scrolling with dy > 0; with 22 items that is position 20 or 21. A pending
                // load only gets logged.
                if (layoutManager.findLastVisibleItemPosition()
                        >= recyclerView.getLayoutManager().getItemCount() - 2 && dy > 0) {
                    //加载更多
                    if (isLoadingMore) {
                        KLog.d("ignore manually update!");
                    } else {
                        onLoadMore();
                        isLoadingMore = true;
                    }
                }
                //清理缓存
                if (recyclerView.getAdapter().getItemCount() <= 0) return;
                // Reached only when the adapter has items, so a first child exists; its height
                // sets the clearing threshold.
                View child0 = recyclerView.getLayoutManager().getChildAt(0);
                //滑动超过8个item高度清理
                int distance = child0.getHeight() * 8;
                if (dy > 0) {//下拉
                    downSlide += Math.abs(dy);
                } else {
                    upSlide += Math.abs(dy);
                }
                // Each direction has its own counter, reset to 0 whenever it triggers a Glide
                // memory-cache clear.
                if (downSlide > distance) {
                    downSlide = 0;
                    KLog.d("下拉清缓存");
                    GlideUtils.GuideClearMemory(getContext());
                }
                if (upSlide > distance) {
                    upSlide = 0;
                    KLog.d("上滑清缓存");
                    GlideUtils.GuideClearMemory(getContext());
                }
            }
        });
    }

    /**
     * onBindView reads headList each time the adapter binds the header, so refreshing the list
     * also refreshes the top three.
     */
    private void initTopHeadView() {
        itemView = new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(getContext()).inflate(R.layout.item_intimacyrankcontent, parent, false);
            }

            @Override
            public void onBindView(View headerView) {
                LinearLayout ll_rank_headview = headerView.findViewById(R.id.ll_rankheadview);
                //第二名
                RelativeLayout rl_second_rank = headerView.findViewById(R.id.rl_secondrank);
                ImageView iv_second_rank_bg = headerView.findViewById(R.id.iv_secoderankbg);
                CircleImageView civ_second_rank_head = headerView.findViewById(R.id.civ_secoderankhead);
                ImageView iv_second_rank_title = headerView.findViewById(R.id.iv_secoderanktitle);
                ImageView iv_second_rising_starts = headerView.findViewById(R.id.iv_secoderisingstars);
                TextView tv_second_rank_name = headerView.findViewById(R.id.tv_secoderankname);
                TextView tv_second_charm_title = headerView.findViewById(R.id.tv_secoderankcharmtitle);
                TextView tv_second_charm_valume = headerView.findViewById(R.id.tv_secoderankcharmvalue);
                //第一名
                RelativeLayout rl_first_rank = headerView.findViewById(R.id.rl_fristrank);
                ImageView iv_first_rank_bg = headerView.findViewById(R.id.iv_fristrankbg);
                CircleImageView civ_first_rank_head = headerView.findViewById(R.id.civ_fristrankhead);
                ImageView iv_first_rank_title = headerView.findViewById(R.id.iv_fristranktitle);
                ImageView iv_first_rising_starts = headerView.findViewById(R.id.iv_fristrisingstars);
                TextView tv_first_rank_name = headerView.findViewById(R.id.tv_fristrankname);
                TextView tv_first_charm_title = headerView.findViewById(R.id.tv_fristrankcharmtitle);
                TextView tv_first_charm_valume = headerView.findViewById(R.id.tv_fristrankcharmvalue);
                //第三名
                RelativeLayout rl_third_rank = headerView.findViewById(R.id.rl_thirdrank);
                ImageView iv_third_rank_bg = headerView.findViewById(R.id.iv_thirdrankbg);
                CircleImageView civ_third_rank_head = headerView.findViewById(R.id.civ_thirdrankhead);
                ImageView iv_third_rank_title = headerView.findViewById(R.id.iv_thirdranktitle);
                ImageView iv_third_rising_starts = headerView.findViewById(R.id.iv_thirdrisingstars);
                TextView tv_third_rank_name = headerView.findViewById(R.id.tv_thirdrankname);
                TextView tv_third_charm_title = headerView.findViewById(R.id.tv_thirdrankcharmtitle);
                TextView tv_third_charm_valume = headerView.findViewById(R.id.tv_thirdrankcharmvalue);
                // Listeners are cleared first so a later bind with fewer or non-clickable entries
                // does not keep ones from an earlier bind.
                civ_first_rank_head.setOnClickListener(null);
                civ_second_rank_head.setOnClickListener(null);
                civ_third_rank_head.setOnClickListener(null);
                // With no entries the header keeps its layout defaults and no avatar is clickable.
                if (headList.size() == 0) {
                    return;
                }
                // Only "nvshen" and "fuhao" set a score title and background images; every
                // timetype branch sets the same title for its datatype, and an unmatched timetype
                // leaves the titles as they were.
                if ("nvshen".equals(datatype)) {
                    if ("day".equals(timetype)) {
                        tv_first_charm_title.setText("charm");
                        tv_second_charm_title.setText("charm");
                        tv_third_charm_title.setText("charm");
                    } else if ("week".equals(timetype)) {
                        tv_first_charm_title.setText("charm");
                        tv_second_charm_title.setText("charm");
                        tv_third_charm_title.setText("charm");
                    } else if ("month".equals(timetype)) {
                        tv_first_charm_title.setText("charm");
                        tv_second_charm_title.setText("charm");
                        tv_third_charm_title.setText("charm");
                    } else if ("new".equals(timetype)) {
                        tv_first_charm_title.setText("charm");
                        tv_second_charm_title.setText("charm");
                        tv_third_charm_title.setText("charm");
                    }

                    iv_first_rank_bg.setImageResource(R.drawable.rank_first_nvsheng_bg);
                    iv_second_rank_bg.setImageResource(R.drawable.rank_second_nvsheng_bg);
                    iv_third_rank_bg.setImageResource(R.drawable.rank_third_nvsheng_bg);
                } else if ("fuhao".equals(datatype)) {
                    if ("day".equals(timetype)) {
                        tv_first_charm_title.setText("rich");
                        tv_second_charm_title.setText("rich");
                        tv_third_charm_title.setText("rich");
                    } else if ("week".equals(timetype)) {
                        tv_first_charm_title.setText("rich");
                        tv_second_charm_title.setText("rich");
                        tv_third_charm_title.setText("rich");
                    } else if ("month".equals(timetype)) {
                        tv_first_charm_title.setText("rich");
                        tv_second_charm_title.setText("rich");
                        tv_third_charm_title.setText("rich");
                    } else if ("new".equals(timetype)) {
                        tv_first_charm_title.setText("rich");
                        tv_second_charm_title.setText("rich");
                        tv_third_charm_title.setText("rich");
                    }
                    iv_first_rank_bg.setImageResource(R.drawable.rank_first_fuhao_bg);
                    iv_second_rank_bg.setImageResource(R.drawable.rank_second_fuhao_bg);
                    iv_third_rank_bg.setImageResource(R.drawable.rank_third_fuhao_bg);
                }

                // Fills slots in order, so with two entries only the first and second slots are
                // bound and the third keeps what it showed before.
                for (int i = 0; i < headList.size(); i++) {

                    if (i == 0) {
                        // A blank headpho loads the default head image; a failed URL load also
                        // falls back to it through error().
                        if (!StringUtil.isEmpty(headList.get(0).headpho)) {
                            GlideInstance.with(getContext()).asBitmap().load(headList.get(0).headpho).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.head_default).into(civ_first_rank_head);
                        } else {
                            GlideInstance.with(getContext()).asBitmap().load(R.drawable.head_default).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(civ_first_rank_head);
                        }
                        tv_first_charm_valume.setText(String.valueOf(headList.get(0).num));
                        tv_first_rank_name.setText(headList.get(0).nickname);

                        // Avatar clicks open a profile only on the "nvshen" list, for a non-empty
                        // userid, when the user's sex is not "2".
                        if ("nvshen".equals(datatype) && !"2".equals(UserSession.getUserSex()) ) {
                            if(!StringUtil.isEmpty(headList.get(0).userid)) {
                                civ_first_rank_head.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HomeIntentManager.navToOtherUserInfoActivity(getContext(), headList.get(0).userid);
                                    }
                                });
                            }
                        }

                    } else if (i == 1) {
                        if (!StringUtil.isEmpty(headList.get(1).headpho)) {
                            GlideInstance.with(getContext()).asBitmap().load(headList.get(1).headpho).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.head_default).into(civ_second_rank_head);
                        } else {
                            GlideInstance.with(getContext()).asBitmap().load(R.drawable.head_default).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(civ_second_rank_head);
                        }
                        tv_second_charm_valume.setText(String.valueOf(headList.get(1).num));
                        tv_second_rank_name.setText(headList.get(1).nickname);

                        if ("nvshen".equals(datatype) && !"2".equals(UserSession.getUserSex())) {
                            if(!StringUtil.isEmpty(headList.get(1).userid)) {
                                civ_second_rank_head.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HomeIntentManager.navToOtherUserInfoActivity(getContext(), headList.get(1).userid);
                                    }
                                });
                            }
                        }

                    } else if (i == 2) {
                        if (!StringUtil.isEmpty(headList.get(2).headpho)) {
                            GlideInstance.with(getContext()).asBitmap().load(headList.get(2).headpho).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.head_default).into(civ_third_rank_head);
                        } else {
                            GlideInstance.with(getContext()).asBitmap().load(R.drawable.head_default).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(civ_third_rank_head);
                        }
                        tv_third_charm_valume.setText(String.valueOf(headList.get(2).num));
                        tv_third_rank_name.setText(headList.get(2).nickname);
                    }
                    //不满三个
                    if (headList.size() < 3) {
                        continue;
                    }

                    // Reached only when headList has three or more entries, so headList.get(2) is
                    // in range.
                    if ("nvshen".equals(datatype) && !StringUtil.isEmpty(headList.get(2).userid) && !"2".equals(UserSession.getUserSex())  ) {
                        civ_third_rank_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                HomeIntentManager.navToOtherUserInfoActivity(getContext(), headList.get(2).userid);
                            }
                        });
                    }

                }

            }
        };

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {
        // The first load goes through onRefresh, which shows progress and requests page 0.
        onRefresh();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the view created by the base class; the returned Unbinder is released in
        // onDestroyView.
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
        // Resets the shared request to page 0, so load-more counts up again from there.
        pagenum = 0;
        recyclerView.showProgress();
        userRankReqParam.datatype = datatype;
        userRankReqParam.timetype = timetype;
        userRankReqParam.pagenum = pagenum;
        homeService.getRankList(userRankReqParam, new ReqCallback<UserRankReqParam>() {
            @Override
            public void onSuccess(final UserRankReqParam result) {
                // Responses arriving after the activity is gone or finishing are dropped.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    recyclerView.showRecycler();
                    // Clears the adapter and both lists before filling, so a refresh replaces
                    // rather than appends; an empty or null result shows the empty view instead.
                    rankAdapter.clear();
                    dataList.clear();
                    headList.clear();
                    if (result.rankModelList == null || result.rankModelList.size() == 0) {
                        recyclerView.showEmpty();
                        return;
                    } else {
                        // dataList becomes the response's own list; checkInfo then moves the top
                        // three out of it before the adapter receives the rest.
                        dataList = result.rankModelList;
                        checkInfo(dataList);
                        rankAdapter.addAll(dataList);
                    }

                }
            }

            //前三名移到头部显示
            private void checkInfo(List<RankModel> list) {
                // Example: 10 rows put rows 0 to 2 in headList and leave 7 in dataList; 2 rows all
                // go to the header and the list body stays empty.
                if (dataList.size() < 3) {//不够三个
                    headList.addAll(dataList);
                    dataList.clear();
                } else {
                    for (int i = 0; i < 3; i++) {
                        // Removing index 0 each time shifts the next row forward, so inserting at
                        // i keeps the ranks in order.
                        headList.add(i, dataList.get(0));
                        dataList.remove(0);
                    }
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                  // Failure shows the error view, whose reload button calls onRefresh again.
                  recyclerView.showError();
                }
            }
        });
    }

    /**
     * The no-more footer needs no action when shown or tapped.
     */
    @Override
    public void onNoMoreShow() {

    }

    @Override
    public void onNoMoreClick() {

    }

    @Override
    public void onLoadMore() {
        // Guards against overlapping requests from the adapter's load-more callback and the scroll
        // listener.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // Advances the shared request object before sending; a failed page steps it back, so the
        // next attempt asks for the same page again.
        userRankReqParam.pagenum++;
        homeService.getRankList(userRankReqParam, new ReqCallback<UserRankReqParam>() {
            @Override
            public void onSuccess(final UserRankReqParam result) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // An empty page ends paging: the footer stops and switches to view_nomore.
                    if (result.rankModelList == null || result.rankModelList.size() == 0) {
                        rankAdapter.stopMore();
                        rankAdapter.setNoMore(R.layout.view_nomore);
                        isLoadingMore = false;
                        return;
                    } else {
                        //分页
                        dataList.addAll(result.rankModelList);
                        // New rows go to both dataList and the adapter so click positions keep
                        // matching the list.
                        rankAdapter.addAll(result.rankModelList);
                        isLoadingMore = false;
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                userRankReqParam.pagenum--;
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The footer switches to the error layout; the error listener set in initView
                    // then resumes loading.
                    rankAdapter.stopMore();
                    rankAdapter.setError(R.layout.view_adaptererror);
                    isLoadingMore = false;

                }
            }
        });
    }


}
