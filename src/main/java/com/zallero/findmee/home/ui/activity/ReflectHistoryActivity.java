/*
 * Lists the user's exchange history page by page under a header that shows the account's money and
 * jifen totals. getData is the single loader for the first load, pull-to-refresh and load-more,
 * which differ only in the value of mPage. A response for page 1 replaces the list, and a response
 * for any later page is appended. On failure, mPage is rolled back for load-more so a retry asks
 * for the same page. ReflectHistoryAdapter renders each entry and colours it by its status code.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.ReflectHistoryBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import butterknife.BindView;

public class ReflectHistoryActivity extends MichatBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TextView mMoneyText;
    private TextView mGoldText;
    /**
     * Page 1 means the next successful response replaces the list; any higher value means it is
     * appended.
     */
    private int mPage = 1;
    private UserService mUserService;

    /**
     * These fields are injected through ButterKnife, so they are null until binding has run, and
     * initView uses them directly.
     */
    @BindView(R.id.reflect_history_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.reflect_history_refresh)
    SwipeRefreshLayout mRefreshLayout;

    private ReflectHistoryAdapter mAdapter;

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.reflect_history);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reflect_history;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(ReflectHistoryActivity.this);
        mUserService = new UserService();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReflectHistoryAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // This issues the first page-1 request. setRefreshing(true) below only shows the spinner
        // and does not call onRefresh.
        getData();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshing(true);
        //添加头部
        View header = LayoutInflater.from(this).inflate(R.layout.head_reflect_history, null, false);
        mMoneyText = header.findViewById(R.id.head_reflect_money_text);
        mGoldText = header.findViewById(R.id.head_reflect_gold_text);
        mAdapter.addHeaderView(header);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and is rolled back on failure, so a
                // retry after loadMoreFail asks for the same page.
                mPage += 1;
                getData();
            }
        }, mRecyclerView);
        //空布局
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        ImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.recycleview_tixianenpty);
        textView.setText("你还没有提过现哦！快去提现吧");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response replace the list instead of
        // appending to it.
        mPage = 1;
        getData();
    }

    private void getData() {
        mUserService.ReflectHistory(mPage, new ReqCallback<ReflectHistoryBean>() {
            @Override
            public void onSuccess(ReflectHistoryBean reflectHistoryBean) {
                // The account totals are updated on every successful page, not just the first;
                // appending "" turns the values into text.
                mGoldText.setText(reflectHistoryBean.getAccount().getJifen() + "");
                mMoneyText.setText(reflectHistoryBean.getAccount().getMoney() + "");
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                // An empty page ends load-more and leaves the existing rows as they are. Only on
                // page 1 does it also show the no-data toast.
                if (reflectHistoryBean.getData() == null || reflectHistoryBean.getData().size() == 0) {//没有更多数据
                    if (mPage == 1) {//无数据
                        ToastUtil.showToast(ReflectHistoryActivity.this, getResourceString(R.string.no_data), Toast.LENGTH_LONG).show();
                    }
                    mAdapter.loadMoreEnd();
                    return;
                } else {
                    if (mPage == 1) {
                        // setNewData replaces all rows, including those from earlier load-more
                        // pages.
                        mAdapter.setNewData(reflectHistoryBean.getData());
                    } else {
                        mAdapter.addData(reflectHistoryBean.getData());
                    }
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(ReflectHistoryActivity.this, errMsg, Toast.LENGTH_LONG).show();
                mRefreshLayout.setRefreshing(false);
                // On page 1 no load-more is in progress, so only the toast and spinner are
                // handled.
                if (mPage > 1) {
                    mPage -= 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Renders one history entry per row from item_reflect_history, showing product, submit time,
     * credits spent, status and fail reason.
     */
    public class ReflectHistoryAdapter extends BaseQuickAdapter<ReflectHistoryBean.DataBean, BaseViewHolder> {

        public ReflectHistoryAdapter() {
            super(R.layout.item_reflect_history);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReflectHistoryBean.DataBean item) {
            helper.setText(R.id.item_reflect_product, item.getProduct_name());
            helper.setText(R.id.item_reflect_time, item.getSubmit_time());
            helper.setText(R.id.item_reflect_gold, "消耗元宝  " + item.getProduct_credits());
            TextView tv_status = helper.getView(R.id.item_reflect_status);
            // Status "0", "1" and "2" show as exchanging (black), success (green) and failure
            // (red); any other value is shown as its raw text in black. Every branch sets a
            // colour, so a reused row never keeps the previous item's colour.
            if ("0".equals(item.getStatus())) {
                tv_status.setText("兑换中");
                tv_status.setTextColor(getResources().getColor(R.color.black));
            } else if ("1".equals(item.getStatus())) {
                tv_status.setText("兑换成功");
                tv_status.setTextColor(getResources().getColor(R.color.green));
            } else if ("2".equals(item.getStatus())) {
                tv_status.setText("兑换失败");
                tv_status.setTextColor(getResources().getColor(R.color.red));
            } else {
                helper.setText(R.id.item_reflect_status, item.getStatus());
                tv_status.setTextColor(getResources().getColor(R.color.black));
            }
            // The fail reason is set on every row whatever its status, so a reused row never shows
            // an older reason.
            helper.setText(R.id.item_reflect_fail_cause, item.getFail_reason());
        }
    }
}
