/*
 * Shows the say-hi conversation list stored in SayHiDB for one direction, chosen by the isSend
 * argument. Stored names and avatars are replaced with fresh ones from UserService. refreshData
 * starts a load only if none is running. getList reads the database and hands the list to a worker
 * thread, which requests user info and then passes the list to setList. setList posts a task 1500
 * ms later that clears the loading flag and fills the adapter and empty view. Loads start from
 * initView, onResume, chat or cancel message events and confirmed deletions.
 */
package com.zallero.findmee.message_center.v4.left;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.message_center.v4.adapter.SayHiAdapter;
import com.zallero.findmee.message_center.v5.data.UserSimpleInfo;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.SayHiConversionBean;
import com.zallero.findmee.new_message_db.SayHiDB;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralDialog;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SayHiFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.none_data_view)
    LinearLayout noneDataView;

    private Unbinder unbinder;
    private SayHiAdapter adapter;

    /**
     * Read from the arguments in initView. A value of 0 selects the received-greetings prompt and
     * any other value the sent-greetings prompt. The same value filters both the SayHiDB query and
     * the delete-all call, so this list and its bulk deletion cover only one direction.
     */
    private int isSend;

    /**
     * Stores isSend in the arguments bundle so it is kept if the fragment is recreated; initView
     * reads it back under the same "isSend" key.
     */
    public static SayHiFragment newInstance(int isSend) {
        Bundle args = new Bundle();
        SayHiFragment fragment = new SayHiFragment();
        args.putInt("isSend", isSend);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the root built by BaseFragment and keeps the Unbinder so
        // onDestroyView can release them; requireNonNull throws if the base class returned no
        // view.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(rootView));
        // The isRegistered check stops EventBus from being registered twice when the view is
        // rebuilt on the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters at view teardown, matching the registration in onCreateView, so event
        // handlers no longer run once the bound views are released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_say_hi;
    }

    @Override
    protected void initView() {
        KLog.d("fuyan", "initview");
        // Assumes arguments exist, as newInstance sets them; a fragment built without them fails
        // here with a NullPointerException.
        isSend = getArguments().getInt("isSend");

        // The empty-state text tells the user that nobody has greeted them yet, or that they have
        // not greeted anyone yet.
        if (isSend == 0) {
            tvPrompt.setText("暂未收到别人向你打招呼哦~\n主动出击，去找ta聊聊天吧");
        } else {
            tvPrompt.setText("暂未向别人打招呼哦~\n主动出击，去找ta聊聊天吧");
        }


        //设置刷新
        swipeRefresh.setOnRefreshListener(() -> ThreadManager.postDelayed(() ->
        {
            // Pull-to-refresh does not reload the list; it only hides the spinner after 1000 ms,
            // and the view is left alone if the fragment has detached in the meantime.
            if (!LifeCycleUtil.isAttach(SayHiFragment.this)) {
                return;
            }
            swipeRefresh.setRefreshing(false);
        }, 1000));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 6 dp of space on the left, right and top, converted to pixels
                // for the screen density.
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 6);

                try {
                    // The last item (position 9 when there are 10 items) also gets 50 dp of bottom
                    // space; any exception here, such as a missing adapter, is only printed.
                    if ((parent.getChildAdapterPosition(view) + 1) == Objects.requireNonNull(parent.getAdapter()).getItemCount()) {
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapter = new SayHiAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SayHiAdapter.OnItemClickListener() {
            @Override
            public void itemClick(SayHiConversionBean bean) {
                // Clears the unread count in SayHiDB, requests the unread top entry, marks the
                // conversation read in ConversionDB, then opens the private chat for that user id.
                String userId = bean.user_id;

                SayHiDB.clearUnReadCount(userId);

                //打开私聊
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userId;

                GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
                ConversionDB.updataConversonHasRead(userId);
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
            }

            @Override
            public void itemLongClick(SayHiConversionBean bean) {
                // A null bean shows no menu.
                if (bean == null) {
                    return;
                }

                //弹出删除弹框
                ActionSheetDialog.OnSheetItemClickListener listener = (int which) ->
                {
                    // The index follows the order of addSheetItem below: 1 is "delete this
                    // message", 2 is "delete all"; any other value does nothing.
                    switch (which) {
                        case 1:
                            //删除一条
                            deleteOneSession(bean);
                            break;
                        case 2:
                            deleteAllSession();
                            break;
                        default:
                            break;
                    }
                };

                ActionSheetDialog dialog = new ActionSheetDialog(getActivity()).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelText(getResources().getString(R.string.cancel))
                        .addSheetItem(getResources().getString(R.string.delete_the_message),
                                ActionSheetDialog.SheetItemColor.Blue, listener)
                        .addSheetItem(getResources().getString(R.string.delete_all_messages),
                                ActionSheetDialog.SheetItemColor.Blue, listener);
                // Any exception thrown while showing the sheet is printed rather than crashing the
                // fragment.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The loading dialog is hidden only by setList's posted task, and only if the fragment is
        // still attached.
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在加载...");

        refreshData();
    }

    private void deleteAllSession() {
        // Deletion runs only on the left button of the confirm dialog; the right button does
        // nothing. Only rows matching this fragment's isSend are removed, then the list reloads.
        DialogUtil.showDelHintDialog(getChildFragmentManager(), getResources().getString(R.string.delete_all_messages),
                new GeneralDialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {
                        try {
                            //删除后刷新界面
                            SayHiDB.deleteRecordByIsSend(isSend);
                            refreshData();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void OnRightClick() {

                    }
                });
    }

    private void deleteOneSession(SayHiConversionBean bean) {
        DialogUtil.showDelHintDialog(getChildFragmentManager(),
                getResources().getString(R.string.delete_the_message), new GeneralDialog.OnClickListener() {
                    @Override
                    public void OnLeftClick() {

                        try {
                            // Removes every stored say-hi record for this user id, then reloads
                            // the list.
                            SayHiDB.deleteRecordByUserId(bean.user_id);
                            refreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void OnRightClick() {

                    }
                });
    }


    @Override
    public void onResume() {
        // Reloads each time the page resumes. If a load is already running, the call returns at
        // once.
        super.onResume();
        // 页面恢复刷新列表
        refreshData();

    }

    /**
     * Written in setList's posted task and read by refreshData, so it is volatile to make the
     * latest value visible across threads.
     */
    private volatile boolean loading = false;

    @Override
    protected void initData() {

    }

    private void refreshData() {
        // A request made while loading is true is dropped, not queued. Because the flag clears
        // only in setList's task 1500 ms after the worker finishes, later requests in that window
        // start no new query.
        if (loading) {
            return;
        }

        loading = true;

        getList();

    }

    private void getList() {

        // The query runs on the calling thread. The worker and setList then share this list
        // object.
        List<SayHiConversionBean> list = SayHiDB.queryAllRecord(isSend);

        ThreadManager.getLongPool().execute(() -> {
            String name = Thread.currentThread().getName();

            KLog.d("fuyan", name + " start");

            try {
                List<String> mIds = new ArrayList<>();
                // At most 500 ids are sent. With 800 records, the first 500 are refreshed and the
                // rest keep their stored name and avatar.
                for (int i = 0; i < Math.min(list.size(), 500); i++) {
                    mIds.add(list.get(i).user_id);
                }

                KLog.d("fuyan", name + " running");

                // On success, each bean is matched to the first info entry with the same user_id.
                // Its nickname and its headpho value, stored in msg_ext3, are written into that
                // shared bean. Exceptions go to onFail, which does nothing.
                UserService.getInstance().getUserSimpleInfoV4(mIds, new ReqCallback<UserSimpleInfo>() {
                    @Override
                    public void onSuccess(UserSimpleInfo result) {
                        try {
                            List<UserSimpleInfo.DataBean.UserInfoBean> userInfo = result.getData().getUser_info();

                            KLog.d("fuyan", name + " running1");

                            // Values from the response are applied only when the response reports
                            // success.
                            if (result.isSuccess()) {
                                for (SayHiConversionBean bean : list) {
                                    for (UserSimpleInfo.DataBean.UserInfoBean info : userInfo) {
                                        if (bean.user_id.equals(info.getUser_id())) {
                                            bean.setUser_nickname(info.getNickname());
                                            bean.setMsg_ext3(info.getHeadpho());
                                            break;
                                        }
                                    }
                                }

                                KLog.d("fuyan", name + " running2");

                            }
                        } catch (Exception e) {
                            onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String info) {

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after getUserSimpleInfoV4 returns, and also after an exception in the try
            // block, so the loading flag is always released.
            setList(list);
        });
    }

    private void setList(List<SayHiConversionBean> list) {
        // Records the worker thread's name so the log lines of one load can be matched.
        String name = Thread.currentThread().getName();

        ThreadManager.postDelayed(() -> {
            // Cleared before the attach check, so a fragment that detached during the load does
            // not keep blocking later refreshes.
            loading = false;

            if (!LifeCycleUtil.isAttach(SayHiFragment.this)) {
                return;
            }

            LoadDialog.hideLoadDialog();
            adapter.setList(list);

            // The empty view follows the adapter's count after the new list is set.
            if (adapter.getItemCount() == 0) {
                noneDataView.setVisibility(View.VISIBLE);
            } else {
                noneDataView.setVisibility(View.GONE);
            }
        }, 1500);

        KLog.d("fuyan", name + " end");

    }

    /**
     * A new chat message, delivered on the main thread, reloads the list while the fragment is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        if (LifeCycleUtil.isAttach(this)) {
            refreshData();
        }
    }

    /**
     * A cancel message event, delivered on the main thread, reloads the list the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventBus(CancelMessageEvent event) {
        if (LifeCycleUtil.isAttach(this)) {
            refreshData();
        }
    }

}
