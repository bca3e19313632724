/*
 * Shows a paged list of users for one tab, whose NearlistBean arrives in the fragment arguments
 * and supplies the request's tab key. initView picks a one-column list or a two-column grid from
 * the session's sex value, wires item clicks, long clicks and load-more, then starts the first
 * fetch. getRefreshData resets paging to page 1 and replaces the adapter data, while onLoadMore
 * advances mPageNumber and appends. Both reuse the one userlistReqParam, so its tab, coordinates
 * and page persist between calls. A failed refresh may clear the stored login or replace it with
 * an account read from the error text.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.event.RefreshRecommendEvent;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.event.NetworkStateEvent;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.PersonalInfoManViewHolder;
import com.zallero.findmee.home.adapter.PersonalInfoViewHolder;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.CloseHomeEvent;
import com.zallero.findmee.home.event.isVisibleToUserEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.SPUtil;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private HomeService homeService = new HomeService();
    /**
     * One request object serves every fetch. Refresh resets lasttime and page and copies fresh
     * coordinates, load-more changes only page, and the tab set in initView stays for the
     * fragment's life.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();


    /**
     * Overwritten in initView by the argument parcel, so after that it holds whatever the
     * arguments carried, including null.
     */
    private SysParamBean.NearlistBean nearlistBean = new SysParamBean.NearlistBean();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recommend_refresh)
    SwipeRefreshLayout mRefreshLayout;
    TextView tvEmpty;


    boolean isViewPrepare = false;

    /**
     * Start time in milliseconds of the latest refresh or load-more request; the visibility event
     * handler measures a 15-minute window from it.
     */
    long refreshtime = System.currentTimeMillis();

    /**
     * The list the adapter is built on; replaceData and addData change the rows shown.
     */
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>();

    private BaseQuickAdapter mAdapter;

    /**
     * Page counter. Each refresh sets it to 1 and each load-more raises it before sending, so a
     * refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int mPageNumber = 1;

    /**
     * Argument key under which newInstance stores the tab's NearlistBean and initView reads it
     * back.
     */
    public static final String BUNDLE_TITLE = "title";


    /**
     * Puts the tab bean into the arguments as a Parcelable, so it comes back after the system
     * recreates the fragment, and calls ExceptionLogUtil.log before attaching them.
     */
    public static RecommendFragment newInstance(SysParamBean.NearlistBean nearlistBean) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, nearlistBean);
        RecommendFragment fragment = new RecommendFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, which holds when the fragment came from
        // newInstance; a null bean skips all setup below, including the first fetch and the
        // spinner.
        SysParamBean.NearlistBean data = getArguments().getParcelable(BUNDLE_TITLE);
        nearlistBean = data;
        if (data != null) {
            // Set once; every later refresh and load-more sends this tab key.
            userlistReqParam.tab = nearlistBean.key;
            //适配器
            if (UserSession.getUserSex().equals("1")) {
                // Used when the session sex is "1": a single-column list with a 4 dp white divider
                // between rows.
                mAdapter = new PersonalInfoViewHolder(mUserlistInfos, getActivity());
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLinearLayoutManager);
                //分隔线
                DividerDecoration mDividerItemDecoration = new DividerDecoration(getResources().getColor(R.color.white), DimenUtil.dp2px(getActivity(), 4.0F), 0, 0);
                recyclerView.addItemDecoration(mDividerItemDecoration);
            } else {
                // Any other sex value, including an empty one, gets a two-column grid with no
                // divider.
                mAdapter = new PersonalInfoManViewHolder(mUserlistInfos, getActivity());
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(mGridLayoutManager);
            }
            recyclerView.setAdapter(mAdapter);


            //item长按事件
            mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
                    // The debug dialog opens only when PersonalFragment.VERIFY is "4". It gets a
                    // fixed text ending with the pressed user's nickname, plus that user's entry.
                    // Returning false leaves the long press unconsumed whether or not the dialog
                    // opened.
                    if ("4".equals(PersonalFragment.VERIFY)) {
                        new DebugDialog(getActivity(), R.style.CustomDialog, "生活就像海洋 只有意志堅強的人 才能到達彼岸。\n————" + ((UserlistInfo) adapter.getData().get(i)).nickname, ((UserlistInfo) adapter.getData().get(i))).show();
                    }
                    return false;
                }
            });

            // item点击事件
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Opens the profile of the user at position i, reading the userid from the
                    // adapter's current data.
                    HomeIntentManager.navToOtherUserInfoActivity(mContext, ((UserlistInfo) adapter.getData().get(i)).userid);
                }
            });
            //上拉加载
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Called by the adapter as the list nears its end; paging is handled in
                    // onLoadMore.
                    onLoadMore();
                }
            }, recyclerView);

            mRefreshLayout.setOnRefreshListener(this);
            // The spinner shows before the first fetch; only the getRefreshData callbacks turn it
            // off.
            mRefreshLayout.setRefreshing(true);
            mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));

            // First load of page 1 for this tab; pull-to-refresh uses the same method.
            getRefreshData();
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    protected void lazyFetchData() {
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 through the same path as the first load.
        getRefreshData();
    }


    /**
     * Reloads page 1 with the current coordinates from HomeActivity2's static fields. On success,
     * a non-empty list replaces all adapter rows, while an empty or null list only shows a toast
     * and keeps the old rows. On failure, code 101 clears the login, -1 treats errmsg as JSON for
     * a replacement account, and other codes show a network error toast.
     */
    private void getRefreshData() {
        refreshtime = System.currentTimeMillis();
        // lasttime 0 and page 1 start a fresh listing; load-more never changes lasttime.
        userlistReqParam.lasttime = 0;
        userlistReqParam.page = 1;
        mPageNumber = 1;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // The answer can arrive after the host activity has finished. Returning here skips
                // all UI work, including stopping the spinner.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() > 0) {
                    mAdapter.replaceData(userlistReqParam.dataList);
                } else {
                    Toast.makeText(getContext(), getContext().getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }

                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(int errcode, String errmsg) {
                // Code 101 wipes the stored login. It sets the session fields and the
                // "user_session" preference keys to empty strings, calls CleanSession, and posts
                // CloseHomeEvent(true).
                if (errcode == 101) {
                    SPUtil spUtil = new SPUtil("user_session");
                    UserSession.setUserid("");
                    UserSession.setUsersig("");
                    UserSession.setUserSex("");
                    UserSession.savePassword("");
                    spUtil.put("userid", "");
                    spUtil.put("password", "");
                    spUtil.put("usersig", "");
                    spUtil.put("sex", "");
                    UserSession.CleanSession();
                    EventBus.getDefault().post(new CloseHomeEvent(true));
                } else {
                    // Code -1 carries a JSON CustomerBean in errmsg rather than a message. Its
                    // account fields replace the session and are saved, and a dialog with its
                    // message follows after 3000 ms.
                    if (errcode == -1) {
                        final CustomerBean mCustomerBean;
                        //json字符串
                        String jsonString = errmsg;

                        JsonElement je = new JsonParser().parse(jsonString);

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Parsed into the bean only after the activity check, so a finished
                        // activity leaves the session unchanged.
                        mCustomerBean = new Gson().fromJson(je, CustomerBean.class);
                        MiChatApplication.isLoginHomeActivity = true;
                        UserSession.setUserid(mCustomerBean.getUserid());
                        UserSession.savePassword(mCustomerBean.getPwd());
                        UserSession.setUserSex(mCustomerBean.getSex());
                        UserSession.setUsersig(mCustomerBean.getUsersig());
                        AppConstants.SELF_PASSWORD = mCustomerBean.getPwd();

                        // The new values are saved first, then the session is initialised from
                        // them.
                        UserSession.saveSession();
                        UserSession.initSession();

                        // Fetches the user's own profile only to store its head photo; a failure
                        // is ignored.
                        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
                            @Override
                            public void onSuccess(PersonalListBean personalListBean) {
                                if (personalListBean != null) {
                                    UserSession.setSelfHeadpho(personalListBean.headpho);
                                }
                            }

                            @Override
                            public void onFail(int errcode, String errmsg) {

                            }
                        });
                        // The 3000 ms delayed runnable calls getActivity() again when it runs. If
                        // the fragment detaches in between, no dialog is shown.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                // The dialog cannot be cancelled, so its single positive button is
                                // the only way out.
                                new AlertDialog.Builder(getActivity())
                                        .setMessage(mCustomerBean.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The button derives a customer-service id from the
                                                // bean's gotourl and asks GetUnReadListTopUtils
                                                // about that id. It then opens a chat with it and
                                                // calls finishActivity on the application.
                                                String customerID = CheckValidUtil.getCustomerServiceOnline(mCustomerBean.getGotourl());
                                                OtherUserInfoReqParam mOtherUserInfoReqParam = new OtherUserInfoReqParam();
                                                mOtherUserInfoReqParam.userid = customerID;
                                                GetUnReadListTopUtils.getInstance().getUnReadTop(customerID, null);
                                                ChatIntentManager.toChat(getActivity(), mOtherUserInfoReqParam);
                                                MiChatApplication.getContext().finishActivity();
                                            }
                                        }).create().show();
                            }
                        }, 3000L);
                    } else if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    } else {
                        showShortToast(getResources().getString(R.string.net_error));
                    }

                }
                // Reached after the 101 branch, after the -1 branch schedules its dialog, and
                // after the toast; the early returns skip it.
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Asks for the next page with the same tab and unchanged coordinates, and appends the result.
     * Right after a refresh, mPageNumber is 1, so the first call asks for page 2. A non-empty
     * answer is appended and loadMoreComplete lets the adapter ask again, while an empty or null
     * list calls loadMoreEnd to mark the end of the list.
     */
    public void onLoadMore() {
        refreshtime = System.currentTimeMillis();
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() != 0) {
                    mAdapter.addData(userlistReqParam.dataList);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();

                }

            }

            @Override
            public void onFail(int errcode, String errmsg) {
                // A failed page steps mPageNumber back. A retry from the adapter therefore
                // asks for the same page again.
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshRecommendEvent bean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (this.isDetached() || this.isHidden())
                return;
        }
        try {
            if (getUserVisibleHint()) {
                if (!MiChatApplication.isBackground) {


                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NetworkStateEvent bean) {//网络状态事件
        if (bean != null) {
            bean.isConnected();
        }

    }

    /**
     * On API 18 and up, the event is ignored while the fragment is detached or hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(isVisibleToUserEvent bean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (this.isDetached() || this.isHidden())
                return;
        }

        if (bean != null) {
            //增加监听 当前是第一个页面时
            if (bean.getPosition() == 0) {
                // Acts only for position 0 and when more than 15 minutes (1000 * 60 * 15 = 900000
                // ms) have passed since refreshtime; it then writes a debug log.
                if ((System.currentTimeMillis() - refreshtime) > 1000 * 60 * 15) {
                    KLog.d("isVisibleToUserEvent", "isVisibleToUserEvent----refresh");
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and removal in onDestroy, so events still arrive while
        // the view is destroyed and recreated. The isRegistered check avoids the exception
        // EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // isViewPrepare is true only between this point and onDestroyView.
        isViewPrepare = true;
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        isViewPrepare = false;
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
