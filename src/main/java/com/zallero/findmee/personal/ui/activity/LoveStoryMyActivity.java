/*
 * Lists the user's love stories page by page from HallService.loveStorySelf, ten per page.
 * Pull-to-refresh reloads page 1 and the adapter's load-more asks for pagenum + 1. Both go through
 * load, which replaces the list for page 1 and appends otherwise. pagenum records the last page
 * that loaded, so a failed load-more is retried with the same page number. Tapping a row opens
 * LoveStoryDetailActivity with that story's ids and its position.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.databinding.ActivityLoveStoryMyBinding;
import com.zallero.findmee.home.service.HallService;
import com.zallero.findmee.personal.entity.LoveStoryMyBean;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 我的爱情故事: the love stories I am in, newest first, ten a page; tapping one opens its detail.
 */
public class LoveStoryMyActivity extends MichatBaseActivity {
    private ActivityLoveStoryMyBinding binding;
    private int pagenum = 1;
    private final BaseQuickAdapter<LoveStoryMyBean.Data, BaseViewHolder> adapter = new BaseQuickAdapter<LoveStoryMyBean.Data, BaseViewHolder>(R.layout.item_love_story_my) {
        @Override
        protected void convert(BaseViewHolder helper, LoveStoryMyBean.Data item) {
            helper.setText(R.id.tv_content, item.getContent());
            helper.setText(R.id.tv_name_lady, item.getL_nickname());
            helper.setText(R.id.tv_name_man, item.getR_nickname());
            helper.setText(R.id.tv_status, item.getNote());
            GlideUtils.loadImageView(mContext, item.getL_headpho(), helper.getView(R.id.iv_avatar_left));
            GlideUtils.loadImageView(mContext, item.getR_headpho(), helper.getView(R.id.iv_avatar_right));
            // The picture frame is hidden when photos is null or empty; otherwise only the first
            // photo is shown.
            boolean hasPic = item.getPhotos() != null && !item.getPhotos().isEmpty();
            helper.getView(R.id.cv_pic).setVisibility(hasPic ? View.VISIBLE : View.GONE);
            if (hasPic) GlideUtils.loadImageView(mContext, item.getPhotos().get(0), helper.getView(R.id.iv_pic));
        }
    };

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivityLoveStoryMyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("我的爱情故事");
        binding.backIv.setOnClickListener(v -> finish());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(() -> load(1));
        adapter.setOnLoadMoreListener(() -> load(pagenum + 1), binding.recyclerview);
        adapter.setOnItemClickListener((a, view, position) -> {
            LoveStoryMyBean.Data data = adapter.getData().get(position);
            // The user_id extra always carries the left person's id (getL_userid), and index is
            // the row's position in the adapter.
            startActivity(new Intent(this, LoveStoryDetailActivity.class)
                    .putExtra("user_id", data.getL_userid())
                    .putExtra("id", data.getId())
                    .putExtra("index", position));
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        new HallService().loveStorySelf(page, 10, new ReqCallback<LoveStoryMyBean>() {
            @Override
            public void onSuccess(LoveStoryMyBean bean) {
                // The spinner is stopped before the lifecycle check, so it is cleared even when
                // the answer arrives after the screen closed.
                binding.refresh.setRefreshing(false);
                if (LifeCycleUtil.isFinishing(LoveStoryMyActivity.this)) return;
                pagenum = page;
                // Example: a refresh returning 10 stories replaces the list; a load-more for page
                // 2 returning 3 stories appends them, giving 13 rows.
                if (page == 1) adapter.replaceData(bean.getData());
                else adapter.addData(bean.getData());
                // Only an empty page ends load-more. A short page such as 3 of 10 still allows one
                // more request, which then comes back empty.
                if (bean.getData().isEmpty()) adapter.loadMoreEnd();
                else adapter.loadMoreComplete();
                // The empty view follows the whole list, not the last page, so an empty page 3
                // after two full pages keeps it hidden.
                binding.llEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int errno, String errmsg) {
                binding.refresh.setRefreshing(false);
                if (LifeCycleUtil.isFinishing(LoveStoryMyActivity.this)) return;
                adapter.loadMoreFail();
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }
}
