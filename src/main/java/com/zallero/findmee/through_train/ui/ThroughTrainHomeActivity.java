/*
 * Shows the users on the through train in a two-column grid, placed as the only page of a
 * ViewPager. The header title comes from a CarPermissionBean.DataBean passed as JSON in the
 * dataBean extra. The list comes from ThroughTrainService.getCarUserList. It loads once at start
 * and again on each tap of the refresh view, and each load replaces the adapter's list.
 */
package com.zallero.findmee.through_train.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.databinding.ActivityThroughTrainHomeBinding;
import com.zallero.findmee.through_train.bean.CarPermissionBean;
import com.zallero.findmee.through_train.bean.CarUserResult;
import com.zallero.findmee.through_train.service.ThroughTrainService;
import com.zallero.findmee.through_train.ui.adapter.ThroughTrainHomeAdapter;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 直通车：车上的用户，可刷新换一批
 */
public class ThroughTrainHomeActivity extends MichatBaseActivity {

    private ThroughTrainHomeAdapter adapter;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_through_train_home;
    }

    @Override
    protected void initView() {
        ActivityThroughTrainHomeBinding binding = ActivityThroughTrainHomeBinding.bind(contentLayout.getChildAt(0));
        // A missing extra makes getStringExtra return null, and Gson returns null for null input,
        // so the title then stays as the layout sets it.
        CarPermissionBean.DataBean dataBean = new Gson().fromJson(getIntent().getStringExtra("dataBean"), CarPermissionBean.DataBean.class);
        if (dataBean != null && dataBean.getExt() != null) {
            binding.titleTv.setText(dataBean.getExt().getTitle());
        }
        binding.backIv.setOnClickListener(v -> finish());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ThroughTrainHomeAdapter(this);
        list.setAdapter(adapter);
        // With a count of 1, instantiateItem runs only for position 0. isViewFromObject matches
        // because the one RecyclerView is both the page view and its key.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(list);
                return list;
            }
        });
        // Each tap sends a new request, and replies replace the list in the order they arrive, so
        // the last reply wins.
        binding.refreshView.setOnClickListener(v -> loadUsers());
        loadUsers();
    }

    private void loadUsers() {
        ThroughTrainService.getInstance().getCarUserList(new ReqCallback<CarUserResult>() {
            @Override
            public void onSuccess(CarUserResult result) {
                // Replies that arrive once the page is finishing are dropped, so the adapter of a
                // closing page is not touched.
                if (LifeCycleUtil.isFinishing(ThroughTrainHomeActivity.this)) return;
                // A null data keeps the current list, while a null list inside data is passed on
                // to setList.
                if (result.getData() != null) adapter.setList(result.getData().getList());
            }

            @Override
            public void onFail(int errno, String msg) {
                // A failure only shows a toast, e.g. the exception text after a network error, and
                // the list stays as it was.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
