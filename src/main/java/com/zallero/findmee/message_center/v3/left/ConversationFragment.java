package com.zallero.findmee.message_center.v3.left;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.chat.event.ChatToChat;
import com.zallero.findmee.chat.event.MsgTopListEvent;
import com.zallero.findmee.chat.event.RefreshConversationEvent;
import com.zallero.findmee.chat.event.SendGiftsEvent;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.event.RefreshUnReadEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.MyTrendMsgActivity;
import com.zallero.findmee.message_center.v1.dialog.FreeThroughTrainDialog;
import com.zallero.findmee.message_center.v3.adapter.ConversationAdapter;
import com.zallero.findmee.message_center.v3.data.ConversionTempBean;
import com.zallero.findmee.message_center.v3.data.UserSimpleInfoData;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.new_message_db.ConversionBean;
import com.zallero.findmee.new_message_db.ConversionDB;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.through_train.bean.CarPermissionBean;
import com.zallero.findmee.through_train.service.ThroughTrainService;
import com.zallero.findmee.through_train.ui.ThroughTrainHomeActivity;
import com.zallero.findmee.utils.BadgeUtil;
import com.zallero.findmee.utils.ClickUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.MsgTopUserListUtils;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.dialog.DialogUtil;
import com.zallero.findmee.utils.dialog.GeneralDialog;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天列表
 */
public class ConversationFragment extends BaseFragment implements ConversationAdapter.OnItemListener {


    private static ExecutorService queryRecordExecutor = Executors.newSingleThreadExecutor();

    @BindView(R.id.rcv_conversation)
    RecyclerView recyclerView;
    private ConversationAdapter adapter;
    private List<ConversionTempBean> recordList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout refreshLayout;

    boolean isRefreshMsgTop = true;  //刷新置顶开关
    //官方账号
    List<SysParamBean.Offical> officalAccount;
    int officalSize = 0;

    String system_userid; //系统消息

    public static ConversionTempBean nomalConversation;
    Unbinder unbinder;
    public static String current_chat_userId = "";


    public static final String BUNDLE_TITLE = "title";
    public static final String SYS_PARAMS = "sysParams";


    public static ConversationFragment newInstance(SysParamBean params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SYS_PARAMS, params);
        ConversationFragment fragment = new ConversationFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 相当于Fragment的onResume
        if (isVisibleToUser) {
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_conversation_list_v3;
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            SysParamBean params = getArguments().getParcelable(SYS_PARAMS);
            if (params!=null){
                officalAccount = params.official_account;
                officalSize = officalAccount.size();
            }
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ConversationAdapter();
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(() -> ThreadManager.postDelayed(() -> {
            adapter.refresh();
            initData();
        }, 100));

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        SPUtil spUtil = new SPUtil("sys_setting");
        system_userid = spUtil.getString("systemuser", "");


    }

    private void toThroughTrain() {

        if (ClickUtil.isFastClick()) {
            return;
        }
        ProgressDialogUtils.showProgressDialog(getActivity(), "正在进入...");
        ThroughTrainService.getInstance().getCarPermission(new ReqCallback<CarPermissionBean>() {

            @Override
            public void onSuccess(@Nullable CarPermissionBean response) {

                if (!LifeCycleUtil.isAttach(ConversationFragment.this)) {
                    return;
                }
                if (null == response) {
                    return;
                }

                ProgressDialogUtils.closeProgressDialog();
                UserLoginHelper.setThroughTrainStatus(response.getErrno());
                adapter.notifyDataSetChanged();
                switch (response.getErrno()) {

                    case 0:
                        //直接进入
                        startThroughTrainCar(response);
                        break;

                    case 2:
                        PaseJsonData.parseWebViewTag("alpha_web://"+response.getData().getUrl()+"?isH5Pay=isH5Pay", getActivity());
                        break;

                    case 3:
                        CarPermissionBean.DataBean.Ext ext = response.getData().getExt();
                        String extJson = new Gson().toJson(ext);
                        FreeThroughTrainDialog freeThroughTrainDialog = FreeThroughTrainDialog.getInstance(extJson);
                        freeThroughTrainDialog.setOnClickListener(() -> {
                            startThroughTrainCar(response);
                        });
                        freeThroughTrainDialog.showDialog(getChildFragmentManager(), "FreeThroughTrainDialog");
                        break;

                    default:

                        break;
                }
            }

            @Override
            public void onFail(int errno, @NonNull String errmsg) {

                if (!LifeCycleUtil.isAttach(ConversationFragment.this)) {
                    return;
                }
                ProgressDialogUtils.closeProgressDialog();
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }

    private void startThroughTrainCar(CarPermissionBean response) {

        CarPermissionBean.DataBean dataBean = response.getData();
        String gsonString = new Gson().toJson(dataBean);
        startActivity(new Intent(getActivity(), ThroughTrainHomeActivity.class)
                .putExtra("dataBean", gsonString));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshConversationEvent event) {
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if (event != null) {
            if (recyclerView != null) {
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager == null) {
                        return;
                    }

                    //获取第一个可见view的位置
                    int firstItemPosition = manager.findFirstVisibleItemPosition();
                    if (firstItemPosition == 0) {
                        //布局顶部，滑动到下一条有未读数的数据
                        int unReadPosition = getUnReadPosition();
                        LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(getActivity(), unReadPosition);
                        manager.startSmoothScroll(linearTopSmoothScroller);
                    } else {
                        //滑动到第一条
                        LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(getActivity(), 0);
                        manager.startSmoothScroll(linearTopSmoothScroller);
                    }
                }

            }
        }

    }

    private int nowPosition = 0;

    private int getUnReadPosition() {
        int position = 0;
        try {
            List<ConversionTempBean> dataList = adapter.getViewList();
            for (int i = 0; i < dataList.size(); i++) {
                ConversionTempBean temp = dataList.get(i);
                if (i > nowPosition && temp.un_read_num > 0) {
                    position = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        nowPosition = position;
        return position;
    }


    private static class LinearTopSmoothScroller extends LinearSmoothScroller {
        public LinearTopSmoothScroller(Context context, int position) {
            super(context);
            setTargetPosition(position);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        if (event != null) {
            initData();  //刷新数据

            //刷新置顶
            GetUnReadListTopUtils.getInstance().getUnReadTop(current_chat_userId, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatToChat chat) {
        if (chat == null) {
            return;
        }
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        try {
            if (!chat.userId.equals("")) {
                ThreadManager.postDelayed(() -> navToChat(chat.userId), 150);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MsgTopListEvent event) {
        if (event == null) {
            return;
        }
        if (event.listTopUser.size() == 0) {
            return;
        }
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }

        try {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        String placeMent = (String) ShareUtil.get(activity, "placementList", "");
        if (placeMent.length() > 0) {
            //置顶的账号，需要添加到list
            String[] placementList = placeMent.split(",");
            if (placementList.length > 0) {
                for (String s : placementList) {
                    //已添加过的不再重复添加
                    if (judgeIsOffical(s)) {
                        continue;
                    }
                    SysParamBean.Offical offical = new SysParamBean.Offical();
                    offical.setUserId(s);
                    officalAccount.add(offical);
                }
            }
        }
        getAllRecord();
    }

    private void getAllRecord() {
        queryRecordExecutor.execute(() -> {
            List<ConversionBean> tempList = sort300RecordList(ConversionDB.queryAllRecord());
            UserSimpleInfoData.getInstance().refresh(tempList, recordList1 -> {
                recordList = recordList1;
                sortRecordList();
                refreshInfoList();
            });
        });

    }

    /**
     * 刷新列表
     */
    private void refreshInfoList() {
        ThreadManager.runOnUiThread(() -> {
            if (!LifeCycleUtil.isAttach(this)) {
                return;
            }
            LoadDialog.hideLoadDialog();
            if (adapter != null) {
                adapter.setList(recordList);
                sendRefreshUnReadEvent();
                adapter.notifyDataSetChanged();
            }

            if (isRefreshMsgTop) {
                MsgTopUserListUtils.getInstance().getTopUserList(true);
                isRefreshMsgTop = false;
            }
            refreshLayout.setRefreshing(false);
        });

    }

    private synchronized void sortRecordList() {
        if (officalAccount == null) {
            return;
        }
        CopyOnWriteArrayList<SysParamBean.Offical> officalAccounts = new CopyOnWriteArrayList<>(officalAccount);
        Map<String, ConversionTempBean> recordBeans = new HashMap<>(officalAccounts.size());
        ConversionTempBean recordBean;
        for (SysParamBean.Offical accountBean : officalAccounts) {
            recordBean = new ConversionTempBean();
            recordBean.user_id = accountBean.getUserId();
            recordBean.user_nickname = accountBean.getName();
            recordBean.msg_summary = accountBean.getMemotext();
            recordBean.msg_ext3 = accountBean.getHead();
            recordBeans.put(accountBean.getUserId(), recordBean);
        }
        List<ConversionTempBean> delList = new ArrayList<>();
        for (ConversionTempBean bean : recordList) {
            if (judgeIsOffical(bean.user_id)) {
                recordBeans.put(bean.user_id, bean);
                delList.add(bean);
            }
        }
        for (ConversionTempBean bean : delList) {
            recordList.remove(bean);
        }
        for (ConversionTempBean bean : recordBeans.values()) {
            if (!UserLoginHelper.IS_MI()) {
                recordList.add(bean);
            }
        }

        Collections.sort(recordList, (o1, o2) -> {
            if (!(o1 instanceof ConversionTempBean) || !(o2 instanceof ConversionTempBean)) {
                throw new ClassCastException("不能转换为ConversionBean类型");
            }
            int priority1 = getOfficalAccountPriority(o1.user_id);
            int priority2 = getOfficalAccountPriority(o2.user_id);

            return priority2 - priority1;
        });
    }

    private synchronized List<ConversionBean> sort300RecordList(List<ConversionBean> list) {
        if (officalAccount == null) {
            return new ArrayList<>();
        }

        CopyOnWriteArrayList<SysParamBean.Offical> officalAccounts = new CopyOnWriteArrayList<>(officalAccount);

        Map<String, ConversionBean> recordBeans = new HashMap<>(officalAccounts.size());
        ConversionBean recordBean;
        for (SysParamBean.Offical accountBean : officalAccounts) {
            recordBean = new ConversionBean();
            recordBean.user_id = accountBean.getUserId();
            recordBean.user_nickname = accountBean.getName();
            recordBean.msg_summary = accountBean.getMemotext();
            recordBean.msg_ext3 = accountBean.getHead();

            recordBeans.put(accountBean.getUserId(), recordBean);
        }

        List<ConversionBean> delList = new ArrayList<>();
        for (ConversionBean bean : list) {
            if (judgeIsOffical(bean.user_id)) {
                recordBeans.put(bean.user_id, bean);
                delList.add(bean);
            }
        }

        for (ConversionBean bean : delList) {
            list.remove(bean);
        }
        for (ConversionBean bean : recordBeans.values()) {
            //MI 模式下屏蔽官方账号
            if (!UserLoginHelper.IS_MI()) {
                list.add(bean);
            }
        }

        Collections.sort(list, (o1, o2) -> {
            if (!(o1 instanceof ConversionBean) || !(o2 instanceof ConversionBean)) {
                throw new ClassCastException("不能转换为ConversionBean类型");
            }
            int priority1 = getOfficalAccountPriority(o1.user_id);
            int priority2 = getOfficalAccountPriority(o2.user_id);

            return priority2 - priority1;
        });
        return list;
    }

    private int getOfficalAccountPriority(String userId) {
        try {
            int size = officalAccount.size();
            int priority = 0;
            for (int i = 0; i < size; i++) {
                if (userId.equals(officalAccount.get(i).getUserId())) {
                    priority = size - i;
                    break;
                }
            }
            return priority;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    private boolean judgeIsOffical(String userId) {
        int size = officalAccount.size();
        boolean isOffical = false;
        for (int i = 0; i < size; i++) {
            try {
                if (userId.equals(officalAccount.get(i).getUserId())) {
                    isOffical = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return isOffical;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, Objects.requireNonNull(root));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();

    }

    void navToChat(String userId) {
        try {
            if (userId == null || userId.length() == 0) {
                return;
            }
            OtherUserInfoReqParam comParams = new OtherUserInfoReqParam();
            comParams.userid = userId;
            GetUnReadListTopUtils.getInstance().getUnReadTop(comParams.userid, null);
            ConversionDB.updataConversonHasRead(comParams.userid);

            ChatIntentManager.navToMiChatActivity(getActivity(), comParams, 1);
            sendRefreshUnReadEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendRefreshUnReadEvent() {
        int num = 0;
        try {
            List<ConversionTempBean> resList = adapter.getList();
            for (ConversionTempBean conversionBeans : resList) {
                if (conversionBeans != null) {
                    num += conversionBeans.getUn_read_num();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MiChatApplication.BadgeNum = num;
        BadgeUtil.setBadgeNum(MiChatApplication.BadgeNum);
        EventBus.getDefault().post(new RefreshUnReadEvent(num, RefreshUnReadEvent.UnReadType.CHAT_MSG));

    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetUnReadNum() {
        try {
            MiChatApplication.BadgeNum = 0;
            BadgeUtil.setBadgeNum(MiChatApplication.BadgeNum);
            EventBus.getDefault().post(new RefreshUnReadEvent(0, RefreshUnReadEvent.UnReadType.CHAT_MSG));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void deleteOneSession(final String identify, final int position) {

        DialogUtil.showDelHintDialog(this.getChildFragmentManager(), getResources().getString(R.string.delete_the_message), new GeneralDialog.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void OnLeftClick() {
                dissPlacement(identify);
                try {
                    ConversionDB.deleteOneRecordByUserId(identify);
                    adapter.delItem(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount()-position);

                    sendRefreshUnReadEvent();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnRightClick() {

            }
        });

    }

    void deleteAllSession() {
        DialogUtil.showDelHintDialog(this.getChildFragmentManager(), getResources().getString(R.string.delete_all_messages), new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                dissAllPlacement();
                try {
                    if (adapter == null) {
                        return;
                    }
                    ConversionDB.clearAllRecord();
                    getAllRecord();
                    resetUnReadNum();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnRightClick() {

            }
        });

    }

    /**
     * 清空所有聊天记录和聊天列表
     */
    void cleanAll() {
        DialogUtil.showDelHintDialog(this.getChildFragmentManager(), getResources().getString(R.string.clear_all_history), new GeneralDialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                try {
                    ThreadManager.getShortPool().execute(() -> {
                        dissAllPlacement();

                        //delete local session
                        MessageDBUtils.clearAppChatAllData();
                        ThreadManager.runOnUiThread(() -> {
                            if (adapter != null) {
                                if (recordList != null) {
                                    recordList.clear();
                                }
                                sortRecordList();
                                adapter.setList(recordList);
                                adapter.notifyDataSetChanged();
                            }
                            resetUnReadNum();
                        });
                    });

                } catch (Exception e) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.delete_failed));
                    e.printStackTrace();
                }
            }

            @Override
            public void OnRightClick() {

            }
        });
    }

    void showDeleteDialog(final String identify, final int position, int placementStatus /*1:已经置顶 0：没有置顶*/) {

        ActionSheetDialog.OnSheetItemClickListener listener = which -> {
            switch (which) {
                case 1:
                    deleteOneSession(identify, position);
                    break;
                case 2:
                    deleteAllSession();
                    break;
                case 3:
                    cleanAll();
                    break;
                case 4:
                    if (placementStatus == 0) {
                        placement(identify);
                    } else {
                        dissPlacement(identify);
                    }
                default:
                    break;
            }
        };
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setCancelText(getResources().getString(R.string.cancel))
                .addSheetItem(getResources().getString(R.string.delete_the_message), ActionSheetDialog.SheetItemColor.Blue, listener)
                .addSheetItem(getResources().getString(R.string.delete_all_messages), ActionSheetDialog.SheetItemColor.Blue, listener)
                .addSheetItem(getResources().getString(R.string.clear_all_history), ActionSheetDialog.SheetItemColor.Blue, listener);
        if (!UserLoginHelper.IS_MI()) {
            actionSheetDialog.addSheetItem(placementStatus == 0 ? "置顶" : "取消置顶", ActionSheetDialog.SheetItemColor.Blue, listener);
        }
        actionSheetDialog.show();

    }

    private void dissAllPlacement() {
        String placeMent = (String) ShareUtil.get(activity, "placementList", "");
        String[] placeStrs = placeMent.split(",");
        for (String str : placeStrs) {
            for (SysParamBean.Offical accountBean : officalAccount) {
                if (accountBean.getUserId().equals(str)) {
                    officalAccount.remove(accountBean);
                    break;
                }
            }
        }
        ShareUtil.put(activity, "placementList", "");
    }


    private void dissPlacement(String identify) {


        String placement = (String) ShareUtil.get(activity, "placementList", "");
        List<String> placementList = new ArrayList<>();
        Collections.addAll(placementList, placement.split(","));
        if (placementList.contains(identify)) {
            placementList.remove(identify);

            if (placementList.size() > 0) {
                StringBuilder newPlacement = new StringBuilder();
                for (int i = 0; i < placementList.size(); i++) {
                    newPlacement.append(placementList.get(i)).append(",");
                }
                ShareUtil.put(activity, "placementList", newPlacement.toString());
            } else {
                ShareUtil.put(activity, "placementList", "");
            }

            for (SysParamBean.Offical accountBean : officalAccount) {
                if (accountBean.getUserId().equals(identify)) {
                    officalAccount.remove(accountBean);
                    break;
                }
            }

            getAllRecord();
        }

    }

    private void placement(String identify) {
        String placement = (String) ShareUtil.get(activity, "placementList", "");
        List<String> placementList = new ArrayList<>();
        if (placement.length() > 0) {
            Collections.addAll(placementList, placement.split(","));
        }
        for (SysParamBean.Offical accountBean : officalAccount) {
            if (identify.equals(accountBean.getUserId())) {
                officalAccount.remove(accountBean);
                placementList.remove(identify);
                break;
            }
        }
        SysParamBean.Offical accountBean = new SysParamBean.Offical();
        accountBean.setUserId(identify);
        officalAccount.add(officalSize, accountBean);

        placementList.add(identify);
        if (placementList.size() > 0) {
            StringBuilder newPlacement = new StringBuilder();
            for (int i = 0; i < placementList.size(); i++) {
                newPlacement.append(placementList.get(i)).append(",");
            }
            ShareUtil.put(activity, "placementList", newPlacement.toString());
        }

        getAllRecord();

    }

    @Override
    public void OnItemClick(int position) {
        try {
            nomalConversation = adapter.getItemBean(position);

            if ("168549".equals(nomalConversation.getUser_id()) && "2".equals(AppConstants.SELF_SEX)) {
                toThroughTrain();
                return;
            }

            OtherUserInfoReqParam comParams = new OtherUserInfoReqParam();
            comParams.userid = nomalConversation.getUser_id();
            GetUnReadListTopUtils.getInstance().getUnReadTop(comParams.userid, null);
            ConversionDB.updataConversonHasRead(comParams.userid);
            if (nomalConversation.getUser_id() != null && nomalConversation.getUser_id().equals("222222")) {
                //跳转到我的动态
                Intent intent = new Intent(activity, MyTrendMsgActivity.class);
                activity.startActivity(intent);
            } else {
                ChatIntentManager.navToMiChatActivity(getActivity(), comParams);
            }
            sendRefreshUnReadEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void OnItemLongClick(int position) {
        if (position >= adapter.getItemCount() || position == -1) {
            return;
        }
        ConversionBean conversionBean = adapter.getItemBean(position);
        if (conversionBean == null) {
            return;
        }
        if (judgeIsOffical(conversionBean.user_id)) {
            String placeMent = (String) ShareUtil.get(activity, "placementList", "");
            if (placeMent.contains(conversionBean.user_id)) {
                showDeleteDialog(conversionBean.getUser_id(), position, 1);
            }
        } else {
            showDeleteDialog(conversionBean.getUser_id(), position, 0);
        }
    }

}
