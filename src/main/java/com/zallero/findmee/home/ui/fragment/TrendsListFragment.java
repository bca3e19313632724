/*
 * Shows a paged, pull-to-refresh feed of trend posts for one feed type given at creation. initView
 * builds the adapter over dataList, shows the spinner and loads page 1. firstPageData rebuilds
 * dataList, adding a topic header for the "recomm" and "new" types, ad banners and one
 * recommended-user row, while onLoadMore appends later pages as they arrive. Both requests share
 * one UserTrendsReqParam, whose pagenum tracks the last page asked for. EventBus handlers,
 * registered from onCreate to onDestroy, patch single rows for comment counts, follow state and
 * unlocks, or reload page 1 on a topic refresh or on a visibility event for position 1 more than
 * 15 minutes after the last reload.
 */
package com.zallero.findmee.home.ui.fragment;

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
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.home.adapter.UserTrendsPhotoViewHolder2;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.Topic;
import com.zallero.findmee.personal.entity.TopicCommentNoticeBean;
import com.zallero.findmee.personal.event.ChangeTopicEvent;
import com.zallero.findmee.personal.event.RefreshTopicEvent;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.ui.activity.TopicActivity;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.StringUtil;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsListFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Row list handed to the adapter's constructor; firstPageData clears and refills it on every
     * first-page load and then passes it to replaceData.
     */
    private List<TrendsModel> dataList=new ArrayList<>();
    private UserTrendsPhotoViewHolder2 mAdapter;
    /**
     * Feed type read from the "type" argument in initView; it picks the empty-view text, decides
     * whether the topic header row is added and is sent with each request.
     */
    private String type;
    /**
     * One request object is reused for every call: firstPageData resets pagenum to 1 and sets
     * type, and onLoadMore only changes pagenum, so load-more requests carry the type of the last
     * first-page load.
     */
    private  UserTrendsReqParam userTrendsReqParam=new UserTrendsReqParam();
    private  HomeService homeService=new HomeService();

    RecyclerView recyclerView;
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Row item types stored on each TrendsModel; firstPageData builds rows of types 0, 2, 3 and 4
     * itself, while rows taken from the server keep the type they arrive with.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_PERSON = 2;
    public static final int TYPE_BANNER_SMALL = 3;
    public static final int TYPE_LOVE_STORY_AND_TOPIC = 4;
    TextView tvEmpty;
    ImageView ivEmpty;


    /**
     * initView calls equals on the stored type, so the fragment needs a non-null "type" argument
     * set through this factory.
     */
    public static TrendsListFragment newInstance(String type) {
        Bundle args = new Bundle();
        TrendsListFragment fragment = new TrendsListFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_trends_list;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
        mAdapter = new UserTrendsPhotoViewHolder2(dataList,getActivity(),getFragmentManager());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request, and both callbacks of firstPageData turn
        // it off.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));
        firstPageData();

        // The adapter calls onLoadMore for the next page, and onLoadMore reports back through
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only banner rows react to clicks, and only for a logged-in user; for these rows
                // picturesJson holds the ad's jump URL, set in firstPageData.
                if(((TrendsModel)adapter.getData().get(position)).getItemType()==TYPE_BANNER||
                        ((TrendsModel)adapter.getData().get(position)).getItemType()==TYPE_BANNER_SMALL){
                    if(!UserLoginHelper.isLogin(mContext)){
                        return;
                    }
                    PaseJsonData.parseWebViewTag(((TrendsModel)adapter.getData().get(position)).picturesJson,getContext());
                }
            }
        });

        View emptyview=LayoutInflater.from(getContext()).inflate(R.layout.view_empty,null);
        tvEmpty=emptyview.findViewById(R.id.tv_empty);
        ivEmpty=emptyview.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_trendsenpty);
        // "recomm" and "new" use the same empty text; any other type keeps the text from the
        // view_empty layout.
        if(type.equals("follow")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_follow_status));
        }
        if(type.equals("recomm")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_self_status));
        }
        if(type.equals("new")){
            tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_self_status));
        }
        mAdapter.setEmptyView(emptyview);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(TopicCommentNoticeBean bean) {
        // bean.getIndex() serves both as the index into the adapter data and as the position to
        // redraw, so it must point at a row in the current data; the count is stored as a string
        // in comments.
        TrendsModel trendsModel = mAdapter.getData().get(bean.getIndex());
        trendsModel.comments = String.valueOf(bean.getCount());
        mAdapter.notifyItemChanged(bean.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTopic(RefreshTopicEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTopic(ChangeTopicEvent event) {
        // The bus is registered in onCreate, but mAdapter is only built in initView, so this event
        // can arrive while it is still null.
        if (mAdapter == null){
            return;
        }
        mAdapter.changeTopicStatus();
    }


    @Override
    public void onRefresh() {
        firstPageData();
    }

    /**
     * Time of the last first-page request, set when the field is created and again in
     * firstPageData; onEventBus compares against it.
     */
    long refreshtime=System.currentTimeMillis();

    private void firstPageData() {
        // Reloading page 1 resets pagenum, so the next load-more asks for page 2.
        refreshtime=System.currentTimeMillis();
        userTrendsReqParam.pagenum=1;
        userTrendsReqParam.type=type;

        homeService.getTrendsList(userTrendsReqParam,new ReqCallback<UserTrendsReqParam>(){
            @Override
            public void onSuccess(UserTrendsReqParam entity) {
                // The spinner is turned off before the activity check, so it stops even when the
                // result is then dropped.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                if(getActivity()==null ||getActivity().isFinishing()){
                    return;
                }
                // The list is rebuilt from scratch in this order: the topic header for "recomm"
                // and "new", then the server rows, with ads and the recommended-user row mixed in
                // by the loop below.
                dataList.clear();

                if("recomm".equals(type) || "new".equals(type)){
                    TrendsModel model = new TrendsModel();
                    model.setItemType(TYPE_LOVE_STORY_AND_TOPIC);
                    model.lovers = entity.lover;
                    model.topics = entity.topic;
                    model.antithesis = entity.antithesis;
                    dataList.add(model);
                    TopicActivity.Companion companion = TopicActivity.Companion;
                    // The topic flag is only filled while it is -1. It becomes 1, holding the ids
                    // of every topic marked new, or 0 if none are, and later loads skip this block
                    // while it stays 0 or 1. entity.topic is walked directly, so it must be
                    // non-null here.
                    if(companion.getNew() == -1){
                        companion.setNew(0);
                        companion.getTopicIds().clear();
                        for (Topic topic : entity.topic) {
                            if(!topic.isNew()){
                                continue;
                            }
                            companion.getTopicIds().add(topic.getId());
                            companion.setNew(1);
                        }
                    }
                }

                // Counts the ads used; ads run out once it reaches ad_banner.size(). Example with
                // four posts and one ad: post0, ad0, post1, user row, post2, post3, because no ad
                // is left at position 3.
                int adPosition = 0;
                for (int position = 0; position < entity.dataList.size(); position++) {
                    // an ad banner goes before every odd position while ads remain
                    if(position % 2 == 1) {
                        if (adPosition < entity.ad_banner.size()) {
                            TrendsModel model = new TrendsModel();
                            model.smallheadpho = entity.ad_banner.get(adPosition).getAd_img_url();
                            model.picturesJson = entity.ad_banner.get(adPosition).getJump_url();
                            // An ad with an empty height becomes the small banner type; an ad with
                            // any height becomes the full banner.
                            if (StringUtil.isEmpty(entity.ad_banner.get(adPosition).getHeight())) {
                                model.setItemType(TYPE_BANNER_SMALL);
                            } else {
                                model.setItemType(TYPE_BANNER);
                            }
                            dataList.add(model);
                            adPosition++;
                        }
                    }
                    // Only position 1 passes this test, so the recommended-user row appears once,
                    // right after the second post, and only when the page has at least two posts.
                    if (position != 0 && position < 2) {
                        dataList.add(entity.dataList.get(position));
                        TrendsModel model = new TrendsModel();
                        model.setItemType(TYPE_PERSON);
                        model.recomm_user = entity.recomm_user;
                        dataList.add(model);
                    }else {
                        dataList.add(entity.dataList.get(position));
                    }
                }
                // Hands the rebuilt list to the adapter, replacing any rows that earlier
                // load-mores appended.
                mAdapter.replaceData(dataList);
            }

            @Override
            public void onFail(int errorCode, String error) {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                if(getActivity()==null ||getActivity().isFinishing()){
                    return;
                }
                // On failure the previous rows stay in place and only a toast is shown.
                showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
            }
        });
    }

    public void onLoadMore() {
        // The page number is bumped before the request is sent and is rolled back on failure.
        // A retry after loadMoreFail therefore asks for the same page again.
        userTrendsReqParam.pagenum=userTrendsReqParam.pagenum+1;
        homeService.getTrendsList(userTrendsReqParam,new ReqCallback<UserTrendsReqParam>(){

            @Override
            public void onSuccess(UserTrendsReqParam entity) {
                if(getActivity()==null ||getActivity().isFinishing()){
                    return;
                }
                // A null or empty page ends paging. Otherwise its posts are appended as they are,
                // without the ad, header or user rows that the first page gets.
                if(entity.dataList==null || entity.dataList.size()==0){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.addData(entity.dataList);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                userTrendsReqParam.pagenum=userTrendsReqParam.pagenum-1;
                if(getActivity()==null ||getActivity().isFinishing()){
                    return;
                }
                mAdapter.loadMoreFail();
            }
        });
    }
    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy rather than the view's lifetime; the
        // isRegistered guard avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TrendsFollowEvent(TrendEvent.followEvent event){
        // This only walks dataList. Ad and header rows are built without a userid and are
        // skipped.
        for(int i=0;i<dataList.size();i++){
            // Every row posted by this user is updated, so several posts by one author change
            // together; isfollow is stored as "Y" or "N".
            if(dataList.get(i).userid!=null && dataList.get(i).userid.equals(event.getUserId())){
                if(event.isFollow()){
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
    public void RefreshTrends(UnlockEvent event) {
        // The progress dialog is closed for every unlock event, including those not meant for
        // trends.
        ProgressDialogUtils.closeProgressDialog();
        if (event.isTrends()) {
            // This local list shadows the field and walks the adapter's current data, which
            // includes appended pages; each row with a matching trendid gets islock "N".
            List<TrendsModel> dataList = mAdapter.getData();
            for (int i = 0; i < dataList.size(); i++) {
                TrendsModel data = dataList.get(i);
                if (data.trendid != null && data.trendid.equals(event.getId())) {
                    data.islock = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent event){
        // The detached and hidden checks only run on API 18 and above; below that the event is
        // handled regardless.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (isDetached() || isHidden()) {
                return;
            }
        }
        if(event!=null){
            if(event.getPosition()==1){
                // 15*60*1000 is 900000 ms, so page 1 is reloaded only when the last reload is more
                // than 15 minutes old.
                if(System.currentTimeMillis()-refreshtime>15*60*1000){
                    KLog.d("isVisibleToUserEvent" ,"isVisibleToUserEvent----refresh");
                    onRefresh();
                }
            }
        }
    }
}
