/*
 * Shows one paged list of call records for the type string passed in the "TYPE" argument, which
 * defaults to "1". Pages come from CallRecordService using a page counter that starts at 1 and
 * goes up after each non-empty page. Lazy load, pull-to-refresh and a matching
 * RefreshCallRecordEvent each reset the counter to 1 and fetch again, while the adapter's
 * load-more appends the next page. isErr decides whether load-more may fetch, and isRefresh holds
 * back event reloads until a response arrives. Tapping a row marks that user's conversation read
 * and opens a chat with them.
 */
package com.zallero.findmee.message_center.v4.right;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.findmee.R;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.message_center.v4.event.RefreshCallRecordEvent;
import com.zallero.findmee.message_center.v4.left.SimpleLoadMoreView2;
import com.zallero.findmee.message_center.v4.right.adapter.CallRecordItemAdapter;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallRecordItemFragment extends MichatBaseFragment {

    RecyclerView rvList;
    SwipeRefreshLayout swipeRefresh;

    private String type;
    /**
     * Backing list handed to the adapter. A page 1 response clears both this list and the
     * adapter's data before new rows are added.
     */
    private List<CallRecordListBean.DataBean> list = new ArrayList<>();
    private CallRecordItemAdapter recordAdapter;
    /**
     * Next page to request. Page 1 replaces the list and higher pages append to it; after pages 1
     * and 2 both return rows, it holds 3.
     */
    private int page = 1;
    /**
     * True while more pages may exist. An empty page sets it false so load-more stops fetching. A
     * later non-empty page, a response to pull-to-refresh or a refresh event sets it back to true.
     */
    private Boolean isErr = true;
    /**
     * False while a lazy or event-started load is waiting for its answer. Either callback sets it
     * to true, which lets the next matching refresh event start a reload.
     */
    private Boolean isRefresh = false;

    /**
     * Stores type under "TYPE" in the arguments bundle, where initView reads it back.
     */
    public static CallRecordItemFragment newInstance(String type){
        CallRecordItemFragment fragment = new CallRecordItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * First load. It starts at page 1 and shows a loading dialog; the success handler hides the
     * dialog only for page 1, and the failure handler always hides it.
     */
    @Override
    protected void lazyFetchData() {
        page =1;
        isRefresh = false;
        LoadDialog.showLoadDialog(getChildFragmentManager(), "加载中...");
        getDataList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The guard stops a second initView call from registering again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // A missing or empty type becomes "1", and that value is then used for both requests and
        // event matching.
        type = (String) getArguments().get("TYPE");
        if (type == null || type.isEmpty()){
            type = "1";
        }

        recordAdapter = new CallRecordItemAdapter(list,type);
        recordAdapter.setLoadMoreView(new SimpleLoadMoreView2());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(recordAdapter);

        // Reads the clicked record's other user: their userid, and the nickname, which becomes the
        // userid when it is empty. It clears that user's unread state locally, then opens the
        // chat.
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
                reqParam.userid = recordAdapter.getItem(position).getTo_user_info().getUserid();
                reqParam.nickname = recordAdapter.getItem(position).getTo_user_info().getNickname();
                GetUnReadListTopUtils.getInstance().getUnReadTop(reqParam.userid, null);
                ConversionDB.updataConversonHasRead(reqParam.userid);
                ChatIntentManager.navToMiChatActivity(getActivity(), reqParam);
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Starts again at page 1 but leaves isErr and isRefresh unchanged. Because the spinner is
        // still showing when the response arrives, the success handler resets isErr.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            swipeRefresh.setRefreshing(true);
            getDataList();

        });
        // Fetches the current page only while isErr is true, so after an empty page a load-more
        // does nothing.
        recordAdapter.setOnLoadMoreListener(() -> {
            if (isErr) {
                getDataList();
            }
        }, rvList);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_call_record_item;
    }

    /**
     * Asks for the current page of type. Both callbacks return early when the fragment is no
     * longer attached, so late responses never touch its views.
     */
    private void getDataList(){
        CallRecordService.getInstance().getCallRecord(page, type, new ReqCallback<CallRecordListBean>() {
            @Override
            public void onSuccess(CallRecordListBean bean) {
                if (!LifeCycleUtil.isAttach(CallRecordItemFragment.this)) {
                    return;
                }
                isRefresh = true;
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    isErr = true;
                }
                // Page 1 replaces everything: the dialog is hidden and the old rows are cleared
                // before the new ones are added.
                if (page == 1) {
                    LoadDialog.hideLoadDialog();
                    list.clear();
                    recordAdapter.getData().clear();
                }
                // An empty page ends paging. A non-empty one appends its rows and moves page on;
                // for example, page 2 with 20 rows leaves page at 3.
                if (bean.getData().size() == 0) {
                    recordAdapter.loadMoreEnd();
                    isErr = false;
                } else {
                    recordAdapter.addData(bean.getData());
                    recordAdapter.loadMoreComplete();
                    isErr = true;
                    page++;
                }
                // The empty view is set only when no rows remain after this response.
                if (recordAdapter.getData().size() == 0) {
                    View view = getLayoutInflater().inflate(R.layout.empty_call_record_no_data, null);
                    recordAdapter.setEmptyView(view);
                }
                recordAdapter.notifyDataSetChanged();
            }

            // On failure, page and isErr keep their values, so the same page can be asked for
            // again. The server message is shown as a toast.
            @Override
            public void onFail(int code, String msg) {
                if (!LifeCycleUtil.isAttach(CallRecordItemFragment.this)) {
                    return;
                }
                isRefresh = true;
                if (recordAdapter.getData().size() == 0) {
                    View view = getLayoutInflater().inflate(R.layout.empty_call_record_no_data, null);
                    recordAdapter.setEmptyView(view);
                }
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                showShortToast(msg);
                LoadDialog.hideLoadDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(RefreshCallRecordEvent event){
        try {
            // Reloads only for an event with the same type, and only when no lazy or event load is
            // still pending. The reload starts again at page 1.
            if(event.getType().equals(type) && isRefresh) {
                isRefresh = false;
                LoadDialog.showLoadDialog(getChildFragmentManager(), "加载中...");
                isErr = true;
                page = 1;
                getDataList();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unregisters so EventBus stops delivering events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
