/*
 * Shows a screen without the base title bar that lists the entries returned by HomeService.getcold
 * through ColdRecyclerAdapter. The view binding is attached to the first child of contentLayout,
 * so the inflated activity_cold_palace root must be that child. A close view finishes the
 * activity.
 */
package com.zallero.findmee.home.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.databinding.ActivityColdPalaceBinding;
import com.zallero.findmee.home.adapter.ColdRecyclerAdapter;
import com.zallero.findmee.home.entity.ColdBean;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 冷宫：列出可打入冷宫的后宫成员
 */
public class ColdPalaceActivity extends MichatBaseActivity {

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cold_palace;
    }

    @Override
    protected void initView() {
        ActivityColdPalaceBinding binding = ActivityColdPalaceBinding.bind(contentLayout.getChildAt(0));
        binding.coldFinsh.setOnClickListener(v -> finish());
        // The layout manager is set before the request goes out, so the list only waits for its
        // adapter.
        binding.haremlist.setLayoutManager(new LinearLayoutManager(this));
        new HomeService().getcold(new ReqCallback<ColdBean>() {
            @Override
            public void onSuccess(ColdBean coldBean) {
                // A finishing activity or a response with null data leaves the list empty. A
                // failed request only shows the server message as a toast.
                if (LifeCycleUtil.isFinishing(ColdPalaceActivity.this) || coldBean.getData() == null) return;
                binding.haremlist.setAdapter(new ColdRecyclerAdapter(ColdPalaceActivity.this, coldBean.getData().getCold_palace_list()));
            }

            @Override
            public void onFail(int errno, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
