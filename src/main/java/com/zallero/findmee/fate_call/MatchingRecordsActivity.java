/*
 * Shows a paged list of records fetched by RecordsService.getVideoRecords, with pull-to-refresh,
 * load-more and two actions per row. initV sets up the status bar and title, initView wires
 * refresh and shows a loading dialog, and initData builds the adapter and schedules the first
 * fetch. getDataList is the one fetch path: page, list and isErr are shared by refresh, load-more
 * and its callbacks, and page advances only after a non-empty result. Row actions open a chat or,
 * after phone-binding and permission checks, start a video call.
 */
package com.zallero.findmee.fate_call;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.fate_call.adapter.MatchingRecordsAdapter;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.newcall.CallManager;
import com.zallero.findmee.utils.BindPhoneHelper;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.FastClickUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 速配记录 列表
 */
public class MatchingRecordsActivity extends BaseActivity {
    RecyclerView rvList;
    View view;
    ImageView ivBack;
    TextView tvTitle;
    SwipeRefreshLayout swipeRefresh;

    MatchingRecordsAdapter recordsAdapter;
    /**
     * Same instance passed to the adapter; getDataList clears it on a refresh or page-1 result
     * before new rows are added.
     */
    private List<FateCallListBean.DataBean> list = new ArrayList<>();
    /**
     * Next page to request: starts at 1, goes back to 1 on pull-to-refresh and rises by one after
     * each non-empty result.
     */
    private int page = 1;
    /**
     * Load-more gate: false after an empty page so further load-more events fetch nothing; true
     * again after a non-empty or first-page result.
     */
    private Boolean isErr = true;

    @Override
    public int layoutRes() {
        return R.layout.activity_matching_records;
    }

    @Override
    public void initV() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The status bar is made transparent, so this spacer takes its height; the cast requires
        // the spacer's parent to use LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = DimenUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);

        ivBack.setOnClickListener(view -> finish());


        // Only SELF_SEX "2" gets its own title; "1" and any other value share the first one.
        if ("1".equals(AppConstants.SELF_SEX)) {
            tvTitle.setText("视频邀请");
        } else if ("2".equals(AppConstants.SELF_SEX)) {
            tvTitle.setText("视频碰碰车");
        } else {
            tvTitle.setText("视频邀请");
        }

    }

    @Override
    protected void initView() {
        super.initView();

        // 添加下拉刷新
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(() -> {

            // The success path then sees the spinner on and page 1, and replaces the old rows.
            page = 1;
            swipeRefresh.setRefreshing(true);
            getDataList();
        });

        // getDataList hides this dialog when page 1 succeeds or any request fails.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "加载中...");
    }

    @Override
    protected void initData() {
        super.initData();

        recordsAdapter = new MatchingRecordsAdapter(list);

        View emptyView = getLayoutInflater().inflate(R.layout.empty_matching_no_data, null);

        recordsAdapter.setEmptyView(emptyView);


        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tap is dropped whenever FastClickUtil.isFastClick(300) is true.
            if (FastClickUtil.isFastClick(300)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_private_letter:

                    // Before the chat opens, the row's user gets an unread-top request and the
                    // conversation is marked read in ConversionDB.
                    OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();

                    reqParam.userid = recordsAdapter.getItem(position).getUser_id();
                    reqParam.nickname = recordsAdapter.getItem(position).getNickname();
                    GetUnReadListTopUtils.getInstance().getUnReadTop(reqParam.userid, null);
                    ConversionDB.updataConversonHasRead(reqParam.userid);
                    ChatIntentManager.navToMiChatActivity(this, reqParam);


                    break;
                case R.id.ll_call_video:
                    if (CallManager.isCallingAndShowToast()) {
                        return;
                    }

                    // The permission request runs only when the callback's isBind is false; with
                    // true this branch does nothing more.
                    BindPhoneHelper.getInstance(this).showBindPhoneDialog(
                            BindPhoneHelper.AUDIO_VIDEO, isBind -> {
                        if (!isBind) {
                            List<String> permissionsMedia = PermissionUtil.newPermissionList(Manifest.permission.CAMERA);
                            permissionsMedia.add(Manifest.permission.RECORD_AUDIO);
                            permissionsMedia.add(Manifest.permission.READ_PHONE_STATE);

                            PermissionUtil.requestPermission(permissionsMedia, this, "同意使用相机录音以及读取设备信息权限后，才能正常使用视频通话功能",
                                    "需要同意使用相机录音以及读取设备信息权限，才能正常使用视频通话功能！\n\n请前往设置-应用-权限里面开启对应权限",
                                    new PermissionUtil.OnResultListener() {
                                        @Override
                                        public void OnOpen() {

                                            // position is resolved again when permission arrives,
                                            // so the row comes from the adapter data at that
                                            // moment.
                                            MiChatActivity.getMiChatActivityInstance().callAudioOrVideo(MatchingRecordsActivity.this, MatchingRecordsActivity.this, 1000, recordsAdapter.getItem(position).getUser_id(), "userinfo", 2);

                                        }

                                        @Override
                                        public void OnClose() {


                                        }

                                        @Override
                                        public void OnCancel() {


                                        }
                                    }
                            );
                        }
                    });

                    break;
                default:
                    break;
            }
        });

        recordsAdapter.setOnLoadMoreListener(() -> {
            // Load-more fetches only while isErr is true, so after an empty page it stays idle
            // until a first-page or refresh result.
            if (isErr) getDataList();
        }, rvList);

        MatchingRecordsActivity mActivity = MatchingRecordsActivity.this;
        // The first fetch runs 800 ms later with page still 1, so its success clears the list and
        // hides the loading dialog.
        ThreadManager.postDelayed(() -> mActivity.getDataList(), 800);

    }


    /**
     * One request for the current page; both callbacks return early once LifeCycleUtil reports the
     * activity finishing, so no view is touched after close.
     */
    private void getDataList() {
        RecordsService.getInstance().getVideoRecords(page, new ReqCallback<FateCallListBean>() {
                    @Override
                    public void onSuccess(final FateCallListBean result) {

                        if (LifeCycleUtil.isFinishing(MatchingRecordsActivity.this)) return;
                        // The list is cleared when the refresh spinner was on or page 1 comes
                        // again after a failed refresh. Load-more pages are appended.
                        if (swipeRefresh.isRefreshing() || page == 1) {
                            swipeRefresh.setRefreshing(false);
                            list.clear();
                            isErr = true;
                        }
                        if (page == 1) {
                            LoadDialog.hideLoadDialog();
                        }
                        // Example: pages 1 and 2 return rows, leaving page at 3; an empty page 3
                        // calls loadMoreEnd and sets isErr false. getData() must not be null here.
                        if (result.getData().size() == 0) {
                            recordsAdapter.loadMoreEnd();
                            isErr = false;
                        } else {
                            recordsAdapter.addData(result.getData());
                            recordsAdapter.loadMoreComplete();
                            isErr = true;
                            page++;
                        }
                        recordsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (LifeCycleUtil.isFinishing(MatchingRecordsActivity.this)) return;
                        // A failure stops the spinner and the footer and leaves page and isErr
                        // unchanged, so the next load-more asks for the same page again.
                        LoadDialog.hideLoadDialog();
                        swipeRefresh.setRefreshing(false);
                        recordsAdapter.loadMoreFail();
                        showShortToast(errorMessage);
                    }
                }

        );
    }

}
