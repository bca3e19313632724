/*
 * Shows one user's trends, chosen by the "userid" intent extra, in a vertical list with
 * pull-to-refresh and load-more. onRefresh requests page 0 and replaces the adapter's rows;
 * onLoadMore requests the next page and appends, rolling the counter back on failure. EventBus
 * handlers unlock a trend in place, or reload page 0 after a delete or when an add event asks for
 * it. The title bar's left button closes the screen and its right button opens the publish screen.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.home.adapter.UserTrendsPhotoViewHolder2;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.widget.ninegrid.preview.UnlockEvent;
import com.zallero.findmee.personal.event.TrendEvent;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallero.findmee.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsActivity extends MichatBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener {

    public static String PHOTO = "0";//图片
    public static String VIDEO = "1";//视频

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    private String userid;
    private UserTrendsPhotoViewHolder2 mAdapter;
    /**
     * The delete handler below reads from this adapter, while the list shows mAdapter;
     * the shown code never assigns it.
     */
    private RecyclerArrayAdapter<TrendsModel> myTrendsAdapter;
    /**
     * Page counter: onRefresh sets it to 0, so successive load-more calls request pages 1, 2 and
     * so on.
     */
    private int pageNum;
    UserService userService = new UserService();
    FriendshipService friendshipService = new FriendshipService();
    private List<TrendsModel> trendsModelsList = new ArrayList<>();
    private boolean isSelf;
    private boolean isFollower = false;
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mytrends;
    }

    @Override
    protected void initData() {
        // The user whose trends are listed; it is passed unchanged to every getTrendsList call.
        userid = getIntent().getStringExtra("userid");
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        mAdapter = new UserTrendsPhotoViewHolder2(trendsModelsList, this,
                getSupportFragmentManager());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        onLoadMore();
                    }
                }
                , mRecyclerView);
        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request; onRefresh's callbacks turn it off.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.them_color));

        // Loads page 0 for the first time.
        this.onRefresh();
    }
    
    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
    }
    

    @Override
    public void left_1_click(boolean isShow) {
        finish();
    }


    
    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.my_status);
    }
    
    @Override
    public void right_1_click() {
        //跳转到发布动态页面
        UserIntentManager.navToAddTrendsActivity(TrendsActivity.this, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The page counter goes up before the request and is rolled back in onFail, so a retry after
     * a failure asks for the failed page again.
     */
    public void onLoadMore() {
        pageNum++;
        userService.getTrendsList(userid, pageNum,

                new ReqCallback<List<TrendsModel>>() {
                    @Override
                    public void onSuccess(List<TrendsModel> result) {
                        // A null or empty page ends paging; otherwise the rows are appended and
                        // paging stays open.
                        if (result == null || result.size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(result);
                            mAdapter.loadMoreComplete();
                        }
                    }
                    
                    @Override
                    public void onFail(int errno, String errmsg) {
                        pageNum--;
                        mAdapter.loadMoreFail();
                    }
                });
    }
    
    @Override
    public void onRefresh() {
        // Restarts from page 0; the rows are replaced only when the result is non-empty, so an
        // empty answer keeps the current rows and shows a toast.
        pageNum = 0;
        userService.getTrendsList(userid, pageNum,
                new ReqCallback<List<TrendsModel>>() {
                    @Override
                    public void onSuccess(List<TrendsModel> result) {
                        // A finishing activity skips the update, and the spinner is left as it is.
                        if (isFinishing()) {
                            return;
                        }
                        if (null != result && result.size() > 0) {
                            mAdapter.replaceData(result);
                        } else {
                            Toast.makeText(TrendsActivity.this, getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                    
                    @Override
                    public void onFail(int errno, String errmsg) {
                        // The server's error message is shown as is, and the existing rows stay.
                        Toast.makeText(TrendsActivity.this, errmsg, Toast.LENGTH_SHORT).show();
                        mRefreshLayout.setRefreshing(false);
                    }
                });
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTrends(UnlockEvent trendsid) {
        // Marks every row whose trendid matches the unlocked id as unlocked ("N") and redraws it.
        if (trendsid.isTrends()) {
            List<TrendsModel> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TrendsModel trendsModel = data.get(i);
                if (trendsModel.trendid.equals(trendsid.getId())) {
                    trendsModel.islock = "N";
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshTrends(UnlockEvent.DeleteEvent event) {
        // A null event is ignored; otherwise the row at the event's position is removed and page 0
        // is reloaded.
        if (event == null) {
            return;
        }
        myTrendsAdapter.remove(event.getPosition());
        myTrendsAdapter.notifyItemChanged(event.getPosition());
        this.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isAddTrends(TrendEvent.addTrendEvent event) {
        // Reloads from page 0 only when the event asks for a refresh.
        if (event.getIsRefresh()) {
            this.onRefresh();
        }
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
        // for the activity's lifetime.
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
