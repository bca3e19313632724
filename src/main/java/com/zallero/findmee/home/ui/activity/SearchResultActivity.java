/*
 * Shows paged user-search results for the criteria passed in the launching Intent. initView turns
 * each of the five string extras into an empty string when missing. It then wires a RecyclerView
 * with SearchResultAdapter and a RecyclerListener that asks for the next page on scroll, and calls
 * loadData for page 1. loadData sends the page and criteria to UserService, and its callbacks
 * append rows, re-arm or stop further paging and toggle the empty view. Between onCreate and
 * onDestroy the activity is registered on the default EventBus, so follow changes reach the
 * adapter.
 */
package com.zallero.findmee.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.adapter.SearchResultAdapter;
import com.zallero.findmee.home.entity.SearchResultBean;
import com.zallero.findmee.home.event.RefreshUserFollowEvent;
import com.zallero.findmee.home.ui.widget.RecyclerListener;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultActivity extends MichatBaseActivity {
    RecyclerView recyclerView;
    View noneDataView;

    private String userid;
    private String age;
    private String address;
    private String canxxoo;
    private String married;
    private SearchResultAdapter adapter;
    /**
     * 1-based page number sent with each request; it is raised before a load-more request and
     * lowered again when that request fails.
     */
    private int page = 1;
    private RecyclerListener recyclerListener;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        userid =intent.getStringExtra("userid");
        age=intent.getStringExtra("age");
        address=intent.getStringExtra("address");
        canxxoo=intent.getStringExtra("canxxoo");
        married=intent.getStringExtra("married");

        // Missing extras become empty strings, so loadData never passes null criteria to the
        // service; SearchScreenActivity puts no canxxoo extra, so when it launches this screen
        // that criterion is always empty.
        if (userid==null){
            userid="";
        }

        if (age==null){
            age="";
        }
        if (address==null){
            address="";
        }
        if (canxxoo==null){
            canxxoo="";
        }
        if (married==null){
            married="";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter(this);
        recyclerView.setAdapter(adapter);
        // Load-more callback: shows the adapter's loading footer, advances the page, then requests
        // it; onSuccess appends the results.
        recyclerListener = new RecyclerListener(() -> {

            adapter.setLoadMore(true);
            page++;
            loadData();
        });
        recyclerView.addOnScrollListener(recyclerListener);
        // Paging stays off until the first response arrives; both callbacks turn it back on, and
        // onSuccess turns it off again once a page comes back empty.
        recyclerListener.setLoadEnable(false);

        noneDataView.setVisibility(View.GONE);
        showLoading("正在搜索...");
        loadData();
    }


    /**
     * Requests the current page with every criterion, sending the page number as a string. Both
     * callbacks stop at once if the activity is finishing, so no views are touched after the user
     * has left.
     */
    private void loadData(){

        UserService.getInstance().getSearchUserResult(String.valueOf(page), userid, age, address, married, canxxoo,
                new ReqCallback<SearchResultBean>() {

                    @Override
                    public void onSuccess(SearchResultBean bean) {
                        if (isFinishing()) return;
                        // Marks the pending load as done and re-arms paging before the rows are
                        // added, so the next scroll can request page + 1.
                        recyclerListener.setFinish();
                        recyclerListener.setLoadEnable(true);
                        adapter.setLoadMore(false);
                        dismissLoading();
                        List<SearchResultBean.DataBean> data = bean.getData();
                        // Rows are appended, not replaced, so the list grows across pages; a null
                        // or empty page then stops paging, e.g. if page 3 returns nothing,
                        // scrolling no longer requests page 4.
                        adapter.addList(data);

                       /**************************************
                        * 判断是否需要切换成不可分页加载模式
                        **************************************/
                        if (data==null || data.size() == 0)
                            recyclerListener.setLoadEnable(false);

                        /**************************************
                         * 显示/隐藏空视图
                         **************************************/
                        if (adapter.getItemCount() == 0)
                            noneDataView.setVisibility(View.VISIBLE);
                        else
                            noneDataView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the page counter is rolled back, so the next scroll asks
                        // for the failed page again.
                        if (isFinishing()) return;
                        // The floor keeps page at 1: a failed first load stays on page 1, while a
                        // failed page 2 drops back to 1 so the next scroll asks for 2 again.
                        if (page > 1) page--;

                        recyclerListener.setFinish();
                        recyclerListener.setLoadEnable(true);
                        adapter.setLoadMore(false);
                        dismissLoading();
                        // Unlike onSuccess, this leaves the empty view as it was, so a failed
                        // first search shows an empty list with only the toast.
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }

    /**
     * Bound to the iv_back view by SearchResultActivity_ViewBinding; closes the screen.
     */
    public void OnClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and this check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(adapter != null){
            // Redraws every row after a result comes back from a screen started from here, so row
            // state changed there is shown.
            adapter.notifyDataSetChanged();
        }
    }


    @Subscribe
    public void refreshUserFollow(RefreshUserFollowEvent event){
        if (event != null) {
            adapter.refreshFollow(event);
        }
    }
}
