/*
 * Shows the server's help groups in a RecyclerView and opens FeedbackActivity from the feedback
 * button. initView sets up an empty HelpFeedAdapter. initData then asks UserService for the help
 * data once and replaces the adapter's contents when the answer arrives.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.adapter.HelpFeedAdapter;
import com.zallero.findmee.personal.model.HelpFeedBean;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * Help: the server's questions and answers in folding groups, and a button to leave feedback.
 */
public class HelpAndFeedActivity extends MichatBaseActivity {

    RecyclerView rc;

    private HelpFeedAdapter adapter;

    @Override
    protected String getBarTitle() {
        return "帮助与反馈";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_help_and_feed;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Starts with null data; rows appear only after initData's request replaces them.
        adapter = new HelpFeedAdapter(R.layout.help_feed_item, null);
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);
        findViewById(R.id.help_feed_btn).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
    }

    @Override
    protected void initData() {
        UserService.getInstance().getHelpFeed(new ReqCallback<HelpFeedBean>() {
            @Override
            public void onSuccess(HelpFeedBean bean) {
                // The answer may arrive after the screen has closed; updating the adapter is then
                // skipped.
                if (LifeCycleUtil.isFinishing(HelpAndFeedActivity.this)) return;
                // Both the success flag and a non-null list are checked, so a reply without data
                // shows the server's message instead of clearing the list.
                if (bean.isSuccess() && bean.data != null) {
                    adapter.replaceData(bean.data);
                } else {
                    ToastUtil.showShortToastCenter(bean.getContent());
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }
}
