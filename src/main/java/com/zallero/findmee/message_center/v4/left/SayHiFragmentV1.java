/*
 * Shows the greeting conversations stored in SayHiDB for one direction, picked by the isSend
 * argument, and fills each row with the nickname, avatar and profile JSON that UserService returns
 * in batches of 20 user ids. refreshData runs on a single-thread executor: it reads all records,
 * sorts them newest first, keeps 300, fills userIds, fetches the first batch, hands newList to
 * setList and then deletes the surplus rows. Scrolling to the bottom fetches the next batch into
 * the same newList. Worker threads write page, userIds, sayHiConversionBeans and newList, and the
 * loading flag lets only one load run at a time.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.message_center.v4.adapter.SayHiAdapter;
import com.zallero.findmee.message_center.v4.event.RefreshUnReadEvent;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SayHiFragmentV1 extends BaseFragment {

    /**
     * These four views are assigned by SayHiFragmentV1_ViewBinding when onCreateView binds, and
     * set back to null by unbind in onDestroyView. They stay package-private so the generated
     * binder can write them.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout noneDataView;
    TextView tvPrompt;


    private SayHiAdapter adapter;
    /**
     * Read from the arguments in initView. The loaders add rows only for 0 or 1, so any other
     * value yields an empty list.
     */
    private int isSend;
    private Unbinder unbinder;
    /**
     * Holds at most 300 records from the latest refresh, newest first. Its indices line up with
     * userIds, and the batch loops rely on that when they index both with the same i.
     */
    private List<SayHiConversionBean> sayHiConversionBeans;
    /**
     * Each refreshData replaces this with a new executor, so onDestroyView shuts down only the
     * most recent one.
     */
    private ExecutorService sortListService;
    /**
     * True while a refresh or batch load is in flight. refreshData and the scroll listener both
     * return early when it is set, so a refresh asked for during a load is dropped, not queued.
     * setList clears it.
     */
    private volatile boolean loading = false;
    private List<String> userIds = new ArrayList<>();
    /**
     * The number of 20-id batches already requested. Example with 45 ids: batch 0 covers 0–19,
     * batch 1 covers 20–39 and batch 2 covers 40–44. Then 3*20=60≥45 stops further loads.
     */
    private int page = 0;
    /**
     * The list the adapter shows. refreshData makes a new instance, and each scroll load appends
     * to that same instance before passing it to setList again.
     */
    private List<SayHiConversionBean> newList;


    /**
     * Stores isSend in the fragment arguments under "isSend", where initView reads it. The value
     * survives the fragment being recreated.
     */
    public static SayHiFragmentV1 newInstance(int isSend) {
        Bundle bundle = new Bundle();
        SayHiFragmentV1 fragment = new SayHiFragmentV1();
        bundle.putInt("isSend", isSend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_say_hi;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // requireNonNull makes a missing root view fail here, not inside ButterKnife. The
        // isRegistered check keeps EventBus from throwing when the view is created again.
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(view));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // shutdown still lets an already queued refresh task finish. setList checks isAttach
        // before it touches any view.
        if (sortListService != null) {
            sortListService.shutdown();
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments is assumed non-null, which holds only when the fragment was built through
        // newInstance. isSend 0 selects the first empty-state prompt and any other value the
        // second.
        isSend = getArguments().getInt("isSend");
        if (isSend == 0) {
            tvPrompt.setText("暂未收到别人向你打招呼哦~\n主动出击，去找ta聊聊天吧");
        } else {
            tvPrompt.setText("暂未向别人打招呼哦~\n主动出击，去找ta聊聊天吧");
        }

        swipeRefresh.setOnRefreshListener(() -> {
            // After a 1 s delay this starts refreshData and hides the spinner right away. It does
            // not wait for the background load to finish.
            ThreadManager.postDelayed(() -> {
                if (!LifeCycleUtil.isAttach(this)) {
                    return;
                }

                refreshData();

                swipeRefresh.setRefreshing(false);

            }, 1000L);
        });
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 6 dp on its left, right and top.
                outRect.left = DimenUtil.dp2px(MiChatApplication.getContext(), 6.0f);
                outRect.right = DimenUtil.dp2px(MiChatApplication.getContext(), 6.0f);
                outRect.top = DimenUtil.dp2px(MiChatApplication.getContext(), 6.0f);

                //最后一项额外留出底部间距
                try {
                    // Adding 1 to the adapter position matches getItemCount only for the last
                    // item, for example index 4 of 5 items. NO_POSITION (-1) becomes 0 and matches
                    // only an empty adapter. A null adapter makes requireNonNull throw, and the
                    // catch below swallows it.
                    int position = parent.getChildAdapterPosition(view) + 1;
                    if (position == Objects.requireNonNull(parent.getAdapter()).getItemCount()) {
                        outRect.bottom = DimenUtil.dp2px(MiChatApplication.getContext(), 50.0f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        adapter = new SayHiAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The list is idle and cannot scroll further down, so the user has reached the
                // bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (loading) {
                        return;
                    }
                    // Every id has already been requested.
                    if (page * 20 >= userIds.size()) {
                        return;
                    }

                    loading = true;
                    LoadDialog.showLoadDialog(getParentFragmentManager(), "加载中");
                    // Each batch load gets its own one-thread executor with a bounded queue, and
                    // it is shut down in the finally block below.
                    ThreadPoolExecutor loadService = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(521));
                    try {
                        loadService.execute(() -> {
                            List<String> ids = new ArrayList<>();
                            // The slice runs from page*20 up to min(size, (page+1)*20). The task
                            // reads page when it runs, not when it is queued.
                            for (int i = page * 20; i < Math.min(userIds.size(), (page + 1) * 20); i++) {
                                ids.add(userIds.get(i));
                            }
                            KLog.d("fuyan", "page:" + page);
                            try {
                                UserSimpleInfo info = UserService.getInstance().getUserSimpleInfoV3(ids);
                                KLog.d("SayHiFragmentV1", Thread.currentThread().getName());
                                ids.clear();
                                if (info.isSuccess()) {

                                    List<UserSimpleInfo.DataBean.UserInfoBean> user_info = info.getData().getUser_info();
                                    // Walks the same slice again and matches each record to the
                                    // returned user_info by user_id. A record with no match keeps
                                    // its old fields and is not added to newList.
                                    for (int i = page * 20; i < Math.min(userIds.size(), (page + 1) * 20); i++) {
                                        for (UserSimpleInfo.DataBean.UserInfoBean userInfoBean : user_info) {
                                            if (sayHiConversionBeans.get(i).getUser_id().equals(userInfoBean.getUser_id())) {
                                                sayHiConversionBeans.get(i).setUser_nickname(userInfoBean.getNickname());
                                                sayHiConversionBeans.get(i).setMsg_ext3(userInfoBean.getHeadpho());
                                                sayHiConversionBeans.get(i).setMsg_ext7(userInfoBean.toJson());
                                                // On this path a received greeting (isSend 0) is
                                                // shown only when is_important is 2, while
                                                // refreshData's first batch adds every matched
                                                // record.
                                                if (isSend == 0 && userInfoBean.getIs_important() == 2) {
                                                    newList.add(sayHiConversionBeans.get(i));
                                                }
                                                if (isSend == 1) {
                                                    newList.add(sayHiConversionBeans.get(i));
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                KLog.d("fuyan", e.getMessage());
                            }
                            KLog.d("SayHiFragmentV1", Thread.currentThread().getName());
                            // setList runs even when the request threw or failed, so loading and
                            // the dialog are always reset. page advances either way, so the next
                            // scroll requests the following slice.
                            setList(newList);
                            page++;
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        });

                    } catch (Exception e) {
                        // If execute rejects the task, setList never runs, so the flag and the
                        // dialog are reset here.
                        e.printStackTrace();
                        loading = false;
                        LoadDialog.hideLoadDialog();
                    } finally {
                        // The finally block runs right after the task is queued; loading is
                        // cleared and the dialog hidden by setList once the task finishes.
                        loadService.shutdown();
                    }

                }
            }
        });

        adapter.setListener(new SayHiAdapter.OnItemClickListener() {
            @Override
            public void itemClick(SayHiConversionBean bean) {
                // The record's user_id serves as the chat room id. Unread state is cleared in
                // SayHiDB, ConversionDB and GetUnReadListTopUtils before the chat screen opens.
                String roomId = bean.user_id;
                SayHiDB.clearUnReadCount(roomId);
                OtherUserInfoReqParam userinfoReqParam = new OtherUserInfoReqParam();
                userinfoReqParam.userid = roomId;
                GetUnReadListTopUtils.getInstance().getUnReadTop(roomId, null);
                ConversionDB.updataConversonHasRead(roomId);
                ChatIntentManager.navToMiChatActivity(getActivity(), userinfoReqParam);
            }

            @Override
            public void itemLongClick(SayHiConversionBean bean) {
                if (bean == null) {
                    return;
                }

                ActionSheetDialog.OnSheetItemClickListener itemClickListener = position -> {
                    // Position 1 runs the single-conversation delete and position 2 the
                    // delete-all. Any other position does nothing.
                    switch (position) {
                        case 1:
                            // 删除单个聊天
                            deleteOneSession(bean);
                            break;
                        case 2:
                            // 删除全部消息
                            deleteAllSession();
                            break;
                        default:
                            break;
                    }
                };
                ActionSheetDialog builder = new ActionSheetDialog(getActivity()).builder();
                builder.setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelText(getResources().getString(R.string.cancel))
                        .addSheetItem(getResources().getString(R.string.delete_the_message), ActionSheetDialog.SheetItemColor.Blue, itemClickListener)
                        .addSheetItem(getResources().getString(R.string.delete_all_messages), ActionSheetDialog.SheetItemColor.Blue, itemClickListener);
                try {
                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // initData is empty, so the first load starts here once all listeners are in place.
        LoadDialog.showLoadDialog(getChildFragmentManager(), "正在加载...");
        refreshData();
    }

    /**
     * 删除所有消息
     */
    private void deleteAllSession() {
        DialogUtil.showDelHintDialog(getChildFragmentManager(), getResources().getString(R.string.delete_all_messages), new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                try {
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
        DialogUtil.showDelHintDialog(getChildFragmentManager(), getResources().getString(R.string.delete_the_message), new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                try {
                    // Removes this user's record, then reloads. If a load is running, refreshData
                    // returns and the list keeps the deleted row until the next refresh.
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
        super.onResume();
    }

    /**
     * Rebuilds the list from the database. Its task sorts, trims to 300, fetches batch 0,
     * publishes it and then removes the trimmed records.
     */
    private void refreshData() {
        if (loading) {
            return;
        }
        loading = true;
        // Starting again at batch 0 discards how far the user had scrolled.
        page = 0;
        sortListService = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(521));

        try {
            sortListService.execute(() -> {
                sayHiConversionBeans = SayHiDB.queryAllRecord(isSend);
                Collections.sort(sayHiConversionBeans, new Comparator<SayHiConversionBean>() {
                    @Override
                    public int compare(SayHiConversionBean bean1, SayHiConversionBean bean2) {
                        // Sorts by msg_timestamp in descending order: with timestamps 5 and 9, 9
                        // comes first.
                        return Long.compare(bean2.getMsg_timestamp(), bean1.getMsg_timestamp());
                    }
                });

                // 只保留最近 300 条，其余的从数据库中删除
                List<SayHiConversionBean> tempBeans = new ArrayList<>();
                List<SayHiConversionBean> cleanBeans = new ArrayList<>();
                // Keeps the 300 newest. With 350 records, indices 0–299 stay and 300–349 go to
                // cleanBeans for deletion.
                for (int i = 0; i < sayHiConversionBeans.size(); i++) {
                    if (i < 300) {
                        tempBeans.add(sayHiConversionBeans.get(i));
                    } else {
                        cleanBeans.add(sayHiConversionBeans.get(i));
                    }
                }
                sayHiConversionBeans = tempBeans;
                userIds.clear();
                for (int i = 0; i < sayHiConversionBeans.size(); i++) {
                    userIds.add(sayHiConversionBeans.get(i).user_id);
                }
                KLog.d("fuyan", "/" + userIds.size());
                // A new list drops any batches the user had scrolled through before.
                newList = new ArrayList<>();

                List<String> ids = new ArrayList<>();
                for (int i = page * 20; i < Math.min(userIds.size(), (page + 1) * 20); i++) {
                    ids.add(userIds.get(i));
                }

                KLog.d("SayHiFragmentV1", Thread.currentThread().getName());

                try {
                    UserSimpleInfo info = UserService.getInstance().getUserSimpleInfoV3(ids);
                    KLog.d("SayHiFragmentV1", Thread.currentThread().getName());
                    ids.clear();
                    if (info.isSuccess()) {
                        List<UserSimpleInfo.DataBean.UserInfoBean> user_info = info.getData().getUser_info();
                        for (int i = page * 20; i < Math.min(userIds.size(), (page + 1) * 20); i++) {
                            for (UserSimpleInfo.DataBean.UserInfoBean userInfoBean : user_info) {
                                if (sayHiConversionBeans.get(i).getUser_id().equals(userInfoBean.getUser_id())) {
                                    sayHiConversionBeans.get(i).setUser_nickname(userInfoBean.getNickname());
                                    sayHiConversionBeans.get(i).setMsg_ext3(userInfoBean.getHeadpho());
                                    sayHiConversionBeans.get(i).setMsg_ext7(userInfoBean.toJson());
                                    // Unlike the scroll path, both directions add every matched
                                    // record here, with no is_important check.
                                    if (isSend == 0) {
                                        newList.add(sayHiConversionBeans.get(i));
                                    }
                                    if (isSend == 1) {
                                        newList.add(sayHiConversionBeans.get(i));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.d("fuyan", e.getMessage());
                }

                KLog.d("SayHiFragmentV1", Thread.currentThread().getName());
                // page becomes 1 so the next scroll fetches ids 20–39. The surplus records are
                // deleted only after the list has been handed to the UI.
                setList(newList);
                page++;

                for (int i = 0; i < cleanBeans.size(); i++) {
                    SayHiDB.deleteRecordByUserId(cleanBeans.get(i).getUser_id());
                }
            });
            // shutdown lets the queued task run and then lets its thread end.
            sortListService.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("fuyan", e.getMessage());
            // Clearing the flag here keeps a rejected execute from blocking all later loads.
            loading = false;
        } finally {
            // This runs as soon as the task is queued, while the task itself may still be running.
            LoadDialog.hideLoadDialog();
        }

    }

    private void setList(List<SayHiConversionBean> lists) {
        // Switches to the UI thread. The flag and dialog are reset before the isAttach check, so
        // they reset even if the fragment has detached. The adapter receives the same list
        // instance that later batches append to.
        ThreadManager.runOnUiThread(() -> {
            loading = false;
            LoadDialog.hideLoadDialog();
            if (!LifeCycleUtil.isAttach(this)) {
                return;
            }
            adapter.setList(lists);
            // Tells listeners to recount unread messages after the list changes.
            EventBus.getDefault().post(new RefreshUnReadEvent());
            if (adapter.getItemCount() == 0) {
                noneDataView.setVisibility(View.VISIBLE);
            } else {
                noneDataView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 收到新消息时刷新列表
     *
     * @param event EventBus 的消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        // A new chat message triggers a reload while the fragment is attached. It is ignored if a
        // load is already running.
        if (LifeCycleUtil.isAttach(this)) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventBus(CancelMessageEvent event) {
        // Reloads in the same way when a CancelMessageEvent arrives.
        if (LifeCycleUtil.isAttach(this)) {
            refreshData();
        }
    }


}
