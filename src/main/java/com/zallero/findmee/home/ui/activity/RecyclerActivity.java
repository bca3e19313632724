/*
 * Shows a paged list of users for one tab, which is read from the intent's "parameters" extra.
 * initView builds the adapter and calls onRefresh, which fills the shared request object and loads
 * page 1. onRefresh inserts ad banner rows between the users and replaces the whole list.
 * Load-more requests then reuse that request object with a higher page and append the rows they
 * get. Tapping a row opens that row's user profile. mPageNumber is the only paging state; it is
 * reset by refresh, raised by load-more and rolled back when a load-more fails.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.PersonalInfoViewHolder;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class RecyclerActivity extends MichatBaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private PersonalInfoViewHolder mAdapter;
    private HomeService homeService = new HomeService();
    /**
     * One request object is shared by onRefresh and onLoadMore. onRefresh sets tab, location and
     * lasttime, while onLoadMore changes only page, so load-more requests carry whatever the last
     * refresh set.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * mTitle and mType keep these empty defaults unless beforeCreate finds at least two
     * &-separated parts.
     */
    private String mTitle = "";
    private String mType = "";

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        String parm = getIntent().getStringExtra("parameters");
        // 参数格式: 前缀(4位)+类型&前缀(6位)+标题
        String[] strs = parm.split("&");
        // For "abcdhot&abcdefNearby" the split gives two parts, and dropping the 4- and
        // 6-character prefixes yields mType "hot" and mTitle "Nearby". With no '&' the method
        // returns early. Each part must be at least as long as its prefix, and parts after the
        // second are ignored.
        if (strs.length < 2) return;
        mType = strs[0].substring(4);
        mTitle = strs[1].substring(6);
    }

    @Override
    protected String getBarTitle() {
        return mTitle;
    }

    @Override
    public void left_1_click(boolean isLongClick) {
        // The screen closes on both short and long clicks of the left title-bar button.
        this.finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mytrends;
    }

    /** 上拉页码*/
    int mPageNumber = 1;

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(RecyclerActivity.this);

        // The adapter starts with no rows; rows arrive only through onRefresh and onLoadMore.
        List<UserlistInfo> data = new ArrayList<>();

        mRefreshLayout = findViewById(R.id.mytrends_refresh);
        mRecyclerView = findViewById(R.id.mytrends_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonalInfoViewHolder(data,this);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        //自动刷新
        mRefreshLayout.setRefreshing(true);
        //设置那种颜色的加载效果
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.them_color));

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRecyclerView);


        //item的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,int position) {
                // The tapped position indexes the adapter's full data list, and that row's userid
                // picks the profile to open.
                UserlistInfo userlistInfo = (UserlistInfo) adapter.getData().get(position);
                HomeIntentManager.navToOtherUserInfoActivity(RecyclerActivity.this,userlistInfo.userid);
            }
        });

        // The first page is loaded by calling onRefresh directly, because setRefreshing(true)
        // above only shows the spinner and does not call the listener.
        onRefresh();
    }

    /**
     * 上拉加载
     */
    private void onLoadMore() {
        //请求网络 请求完毕加载完数据
        mPageNumber++;
        // The page is raised before the request and lowered again in onFail, so a retry after
        // loadMoreFail asks for the same page.
        userlistReqParam.page = mPageNumber;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam beanBase) {
                // Load-more pages are appended as they arrive, without the ad rows that onRefresh
                // inserts. A null or empty list marks the end, so the adapter stops asking for
                // more.
                if (null==beanBase.dataList || beanBase.dataList.size() == 0) {
                    //没有更多数据 标记加载结束
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(beanBase.dataList);
                    //加载完成
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The load-more footer is reset before page 1 is requested, so an earlier end or failure
        // state does not carry over past the refresh.
        mAdapter.loadMoreComplete();
        //请求网络 请求完毕刷新adapter的数据
        mPageNumber = 1;

        // lasttime goes back to 0, and the coordinates are read again from HomeActivity2's static
        // fields on every refresh.
        userlistReqParam.lasttime  = 0;
        userlistReqParam.tab = mType;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude= HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam beanBase) {
                // The empty view is built and attached again on each successful refresh.
                View view = LayoutInflater.from(RecyclerActivity.this).inflate(R.layout.view_empty, null);
                TextView textView = view.findViewById(R.id.tv_empty);
                ImageView iv_empty = view.findViewById(R.id.iv_empty);
                iv_empty.setImageResource(R.mipmap.rectcleview_homeenpty);
                textView.setText(getResources().getString(R.string.no_nothing));
                mAdapter.setEmptyView(view);
                // The views are left untouched once the activity is finishing.
                if (!isFinishing()){
                    List<UserlistInfo> list=new ArrayList<>();
                    // An empty result leaves the old rows in place rather than clearing them;
                    // dataList is null-checked here, as in onLoadMore.
                    if (beanBase != null && beanBase.dataList != null &&beanBase.dataList.size()>0) {
                        // 每隔一条用户数据插入一条广告
                        int a=0;
                        // An ad goes before each odd-index user while banners remain. With 5 users
                        // and 2 banners the list is u0, ad0, u1, u2, ad1, u3, u4. Ad rows use item
                        // type 0, with smallheadpho holding the image URL and choiceness the jump
                        // URL.
                        for (int i=0;i<beanBase.dataList.size();i++){
                            if (i%2==1&&a<beanBase.ad_banner.size()){
                                UserlistInfo info=new UserlistInfo();
                                info.setItemType(0);
                                info.smallheadpho=beanBase.ad_banner.get(a).getAd_img_url();
                                info.choiceness=beanBase.ad_banner.get(a).getJump_url();
                                list.add(info);
                                a++;
                            }
                            list.add(beanBase.dataList.get(i));
                        }
                        // replaceData swaps out the whole list, so pages added by load-more are
                        // dropped on refresh.
                        mAdapter.replaceData(list);
                    }
                    mRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A failed refresh keeps the current rows, and mPageNumber stays at 1.
                ToastUtil.showToast(RecyclerActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                mRefreshLayout.setRefreshing(false);
            }
        });
    }
}
