/*
 * Shows a paged, vertically scrolling list of one user's trends posts, using MyTrendsHolder when
 * the id equals AppConstants.SELF_ID and UserTrendsPhotoViewHolder2 for anyone else. initView
 * reads the id from the arguments, builds the list and its empty view, and wires load-more to bump
 * mPage and fetch. initData then fetches page 0. getData asks UserService for a page and replaces
 * or appends the reply, ends paging on an empty reply, and rolls the page back on failure.
 * refreshData restarts from page 0.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.adapter.MyTrendsHolder;
import com.zallero.findmee.home.adapter.UserTrendsPhotoViewHolder2;
import com.zallero.findmee.personal.model.TrendsModel;
import com.zallero.findmee.personal.service.UserService;
import com.mm.framework.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OtherTrendsFragment extends BaseFragment {

    /**
     * Optional hook fired at the end of initView, once mRecyclerView exists, so a host can then
     * call setScroll.
     */
    private InitViewListener mInitViewListener;

    private final String TAG = getClass().getSimpleName();
    private RecyclerView mRecyclerView;
    private String mUserId;
    /**
     * Held as the shared base type so getData can page either adapter without knowing which one
     * initView chose.
     */
    private BaseMultiItemQuickAdapter mAdapter;

    /**
     * Starts empty and is passed to whichever adapter initView builds.
     */
    private List<TrendsModel> trendsModelsList = new ArrayList<>();
    UserService userService = new UserService();

    protected int getContentView() {
        return R.layout.recycler_layout;
    }

    /**
     * Zero-based page index shared by load-more, getData's failure path and refreshData.
     */
    private int mPage = 0;

    /**
     * Stores the id under "user_id", the key initView reads back.
     */
    public static OtherTrendsFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("user_id",userId);
        OtherTrendsFragment fragment = new OtherTrendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mUserId = getArguments().getString("user_id");
        mRecyclerView = findViewById(R.id.all_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A matching id shows the owner's adapter, and any other id shows the other-user adapter.
        if (AppConstants.SELF_ID.equals(mUserId)) {
            mAdapter = new MyTrendsHolder(trendsModelsList, getActivity(), getActivity().getSupportFragmentManager());
            mRecyclerView.setAdapter((MyTrendsHolder) mAdapter);
        } else {
            //this is other person's trends
            mAdapter = new UserTrendsPhotoViewHolder2(mUserId,trendsModelsList, getActivity(), getActivity().getSupportFragmentManager());
            mRecyclerView.setAdapter((UserTrendsPhotoViewHolder2) mAdapter);
        }
        // Load-more bumps mPage before fetching: after page 0 has loaded, the first scroll to the
        // end requests page 1 and appends it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getData(mPage);
            }
        },mRecyclerView);
        // Shown by the adapter while the list has no items, with a trends-specific image and text.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, null);
        TextView tvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        ImageView iv_empty = mEmptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.recycleview_trendsenpty);
        tvEmpty.setText("还没有发布过动态哟！");
        mAdapter.setEmptyView(mEmptyView);
        if (mInitViewListener != null) {
            mInitViewListener.onListener();
        }
    }

    @Override
    protected void initData() {
        getData(mPage);
    }

    /**
     * 获取用户动态列表
     */
    private void getData(final int page) {
        userService.getTrendsList(mUserId, page, new ReqCallback<List<TrendsModel>>() {

            @Override
            public void onSuccess(List<TrendsModel> resp) {
                // A null or empty page ends paging through loadMoreEnd and leaves the current
                // items untouched.
                if (resp == null || resp.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    // Page 0 (first load or refreshData) replaces the list so a refresh does not
                    // duplicate items, and later pages append.
                    if (page == 0) {
                        mAdapter.replaceData(resp);
                    } else {
                        mAdapter.addData(resp);
                    }
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                // Undoing the increment makes the retry ask for the same page: if page 2 fails,
                // mPage returns to 1 and the next load-more requests 2 again.
                mPage--;
                mAdapter.loadMoreFail();
            }
        });
    }


    /**
     * Resetting to 0 makes getData replace the whole list rather than append.
     */
    public void refreshData() {
        mPage = 0;
        getData(mPage);
    }

    /**
     * Needs initView to have run first, because mRecyclerView is assigned there.
     */
    public void setScroll(RecyclerView.OnScrollListener scrollListener) {
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public void setInitViewListener(InitViewListener initViewListener) {
        mInitViewListener = initViewListener;
    }

    public interface InitViewListener {

        void onListener();
    }

}
