/*
 * Shows users for one tab in a grid, two columns or one full-width column, with advertising
 * banners placed into the first page and a recommended-user list used when that page is empty.
 * initView reads the arguments and sets up the adapter, span sizes, item spacing, clicks and
 * load-more, then calls getRefreshData. Pull-to-refresh and HomeBottomShowTypeChangeBean events
 * restart from page 1, while load-more appends later pages; both paths share userlistReqParam and
 * mPageNumber. A failCode of -1 on the first-page request is parsed as a customer record, written
 * to UserSession, and followed by a dialog that opens a customer-service chat. The fragment is
 * registered on EventBus from onCreate to onDestroy, and a HomePlayEvent whose isStop() is true
 * stops adapter playback.
 */
package com.zallero.findmee.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.adapter.PersonalInfoViewHolder;
import com.zallero.findmee.home.entity.HomeBottomShowTypeChangeBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.HomePlayEvent;
import com.zallero.findmee.home.event.RefreshStatusEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBottomFollowFragment extends MichatBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    public static final String BUNDLE_TITLE = "title";

    /**
     * The title is stored under "key" and read back by initView, which uses it as the tab of every
     * request; isBigPic picks the single-column layout.
     */
    public static MainBottomFollowFragment getInstance(String title, boolean isBigPic) {
        Bundle bundle = new Bundle();
        bundle.putString("key", title);
        bundle.putBoolean("isBigPic", isBigPic);
        MainBottomFollowFragment mainBottomFragment = new MainBottomFollowFragment();
        mainBottomFragment.setArguments(bundle);
        return mainBottomFragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.fragment_main_follow_bottom;
    }


    /**
     * When the fragment stops being visible, it posts a new HomePlayEvent, which OnPlayEvent and
     * any other subscribers receive on the main thread.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser){
            EventBus.getDefault().post(new HomePlayEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPlayEvent(HomePlayEvent event) {
        // Returns early while the activity is gone or finishing. The adapter only stops for a
        // non-null event whose isStop() is true.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (event != null && event.isStop()) {
            if (mAdapter != null) {
                mAdapter.stopPlay();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnPlayEvent(null);
        // The isRegistered check keeps a second register call from reaching EventBus, which
        // rejects duplicate registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * These are compared with getItemType of the adapter entries. The click handler also tests
     * getItemViewType against 0, the TYPE_BANNER value.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER_SMALL = 2;
    public static final int TYPE_CONTENT_SINGLE = 3;

    /**
     * Both views must be set before initView runs, because initView dereferences them without null
     * checks.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Each field copies the HomeActivity2 static string once, when the fragment is constructed. A
     * later change to those statics reaches requests only through a new fragment.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE; // 经度
    private String latitude = HomeActivity2.STR_LATITUDE; // 纬度

    private HomeService homeService = new HomeService();

    private PersonalInfoViewHolder mAdapter;

    private boolean isBigPic;
    // 设置筛选条件
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private String key;

    /**
     * Reset to 1 by getRefreshData and advanced by onLoadMore, so it always holds the last page
     * requested.
     */
    private int mPageNumber = 1;
    /**
     * True while the first page came back empty and the recommended list is shown. The delayed
     * load-more task checks it and does not fetch more pages.
     */
    private boolean isHasRecommendUserList = false;


    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
            isBigPic = bundle.getBoolean("isBigPic", false);
        }
        List<UserlistInfo> mAllInfo = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources()
                .getColor(R.color.them_color));
        mAdapter = new PersonalInfoViewHolder(mAllInfo, getActivity());
        mAdapter.setBigPic(isBigPic);

        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerView.setLayoutManager(gridManager);
        // In grid mode a TYPE_CONTENT entry takes 1 of the 2 spans, so two users share a row.
        // Every other entry, and every entry in big-picture mode, takes the full span count.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (mAdapter.getData().get(position).getItemType() == TYPE_CONTENT && !isBigPic) {
                return 1;
            }
            return gridLayoutManager.getSpanCount();
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Rows at or past the end of the data list get no extra offsets.
                if (mAdapter.getData().size() <= position) {
                    return;
                }
                int itemType = mAdapter.getData().get(position).getItemType();


                // Widths are converted from dp to pixels on every call, so spacing follows the
                // screen density.
                int dp4 = DimenUtil.dp2px(getActivity(), 4);
                int dp2 = DimenUtil.dp2px(getActivity(), 2);
                if (itemType == TYPE_CONTENT) {
                    if (isBigPic) {
                        outRect.left = dp4;
                        outRect.right = dp4;
                    } else {
                        // Small banners fill a whole row, so they are left out of the count to
                        // keep column parity. Example: entries [C, C, SB, C, C]; position 3 has
                        // one small banner before it, so its real position is 2, which is even and
                        // puts it in the left column.
                        int realPosition = getRealPosition(position);
                        if (realPosition == -1) {
                            outRect.left = 0;
                            outRect.right = 0;
                        } else {
                            // Even real positions are the left column and get 4dp outside and 2dp
                            // inside; odd positions mirror this. The two inner margins add up to
                            // 4dp, the same as each outer edge.
                            if (realPosition % 2 == 0) {
                                outRect.left = dp4;
                                outRect.right = dp2;
                            } else {
                                outRect.left = dp2;
                                outRect.right = dp4;
                            }
                        }
                    }

                } else if (itemType == TYPE_BANNER_SMALL) {
                    // Small banners are inset 4dp on both sides in grid mode and run edge to edge
                    // in big-picture mode. Other entry types keep whatever horizontal offsets the
                    // base decoration sets.
                    if (isBigPic) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        outRect.left = dp4;
                        outRect.right = dp4;
                    }
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Content entries open the profile for their userid. Other entries act only when their
        // view type is 0: the choiceness value is passed to parseWebViewTag and logged as a
        // "home_banner" event with item_url.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((UserlistInfo) adapter.getData().get(position)).getItemType() == TYPE_CONTENT || ((UserlistInfo) adapter.getData().get(position)).getItemType() == TYPE_CONTENT_SINGLE) {
                HomeIntentManager.navToOtherUserInfoActivity(getActivity(), ((UserlistInfo) adapter.getData().get(position)).userid);
            } else {
                if (adapter.getItemViewType(position) == 0) {
                    PaseJsonData.parseWebViewTag(((UserlistInfo) adapter.getData().get(position)).choiceness, getContext());
                    HashMap<String, String> attr = new HashMap<>();
                    attr.put("item_url", ((UserlistInfo) adapter.getData().get(position)).choiceness);
                    UmengMobClickAgent.getInstance().OnEvent("home_banner", attr);
                }
            }
        });
        // The fetch is delayed by 300 ms through ThreadManager and skipped while the recommended
        // list is showing, because those entries are not paged.
        mAdapter.setOnLoadMoreListener(() -> ThreadManager.postDelayed(() -> {
            if (!isHasRecommendUserList) {
                onLoadMore();
            }
        }, 300), mRecyclerView);
        // Returns false in both branches, so the long press is never consumed. The DebugDialog
        // only opens when PersonalFragment.VERIFY equals "4".
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if ("4".equals(PersonalFragment.VERIFY)) {
                new DebugDialog(getActivity(),
                        R.style.CustomDialog,
                        "生活就像海洋 只有意志堅強的人 才能到達彼岸。\n————" + ((UserlistInfo) adapter.getData().get(position)).nickname,
                        (UserlistInfo) adapter.getData().get(position)).show();
                return false;
            }
            return false;
        });
        // Starts the first page load as soon as the views are set up.
        getRefreshData();
    }
    /**
     * 位置减去其之前的小横幅数量
     *
     * @param position
     */
    private int getRealPosition(int position) {
        if (position >= mAdapter.getData().size()) {
            return -1;
        }
        // Counts the small banners before the position in a linear scan, so each call costs time
        // proportional to the position.
        int count = 0;
        for (int i = 0; i < position; i++) {
            int itemType = mAdapter.getData().get(i).getItemType();
            if (itemType == TYPE_BANNER_SMALL) {
                count++;
            }
        }
        return position - count;
    }

    @Override
    public void onRefresh() {
        // RefreshStatusEvent is posted before the reload so that other subscribers hear about the
        // refresh when it starts.
        EventBus.getDefault().post(new RefreshStatusEvent());
        getRefreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HomeBottomShowTypeChangeBean homeBottomShowTypeChangeBean) {
        // Events that arrive while the fragment is not attached are ignored, so mAdapter is not
        // touched.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        Log.d("HomeBottomShowType", "onEventBus: ");
        // Replaces the span lookup with one that reads MainFragment.homeListShowType on each
        // layout. A value of 2 gives content 1 span (two per row), any other value gives 2 spans,
        // and non-content entries take the full span count. The list is then reloaded from page 1.
        mAdapter.setSpanSizeLookup((manager, position) -> {
            int itemType = mAdapter.getData().get(position).getItemType();
            if (itemType == TYPE_CONTENT && !isBigPic) {
                return MainFragment.homeListShowType == 2 ? 1 : 2;
            }
            return manager.getSpanCount();
        });
        getRefreshData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {

    }

    private void getRefreshData() {
        // Clears any pending load-more state before paging restarts. lasttime and page are reset
        // together, so the request starts from the first page.
        mAdapter.loadMoreComplete();
        mPageNumber = 1;
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = key;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        mRefreshLayout.setRefreshing(true);
        // The callback parameter hides the userlistReqParam field, so inside onSuccess the name
        // means the response object.
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // The spinner is stopped before the activity check, so it also stops when the
                // result is dropped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (null != userlistReqParam) {
                    // userlistInfos is rebuilt from scratch on every refresh and then given to the
                    // adapter through replaceData.
                    userlistInfos.clear();
                    if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() > 0) {
                        isHasRecommendUserList = false;
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.setBannerSize(userlistReqParam.ad_banner.size());
                        userlistInfos.addAll(userlistReqParam.dataList);
                        int position = 0;
                        // The first banner goes in at index 2 in grid mode or 1 in big-picture
                        // mode, and each later banner goes 5 or 3 slots after the one before.
                        // Example: grid mode with 10 users and 3 banners puts them at 2, 7 and 12.
                        // By then the list has grown to 12, so the third banner is appended at the
                        // end. This leaves 4 users between banners.
                        for (int i = 0; i < userlistReqParam.ad_banner.size(); i++) {
                            if (i == 0) {
                                position = isBigPic ? 1 : 2;
                            } else {
                                position = position + (isBigPic ? 3 : 5);
                            }
                            UserlistInfo itemInfo1 = new UserlistInfo();
                            itemInfo1.smallheadpho = userlistReqParam.ad_banner.get(i).getAd_img_url();
                            itemInfo1.choiceness = userlistReqParam.ad_banner.get(i).getJump_url();
                            // A banner with an empty height becomes a small banner; any height
                            // value makes it a full banner.
                            if (StringUtil.isEmpty(userlistReqParam.ad_banner.get(i).getHeight())){
                                itemInfo1.setItemType(TYPE_BANNER_SMALL);
                            }else {
                                itemInfo1.setItemType(TYPE_BANNER);
                            }
                            // A banner whose slot lies past the end of the list is dropped.
                            if (position <= userlistInfos.size()) {
                                userlistInfos.add(position, itemInfo1);
                            }
                        }
                    } else {
                        // When there are no regular users, load-more is turned off and a divider
                        // entry with item type 39 goes in front of the recommended users. Each
                        // recommended user takes its item type from show_content.getContentType().
                        List<UserlistInfo> recommend_user_list = userlistReqParam.recommend_user_list;
                        if (recommend_user_list != null && recommend_user_list.size() > 0) {
                            isHasRecommendUserList = true;
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreComplete();

                            // 推荐列表前的分隔项
                            UserlistInfo dividerInfo = new UserlistInfo();
                            dividerInfo.setItemType(39);
                            userlistInfos.add(dividerInfo);

                            for (UserlistInfo userlistInfo : recommend_user_list) {
                                userlistInfo.setItemType(userlistInfo.show_content.getContentType());
                            }
                            userlistInfos.addAll(recommend_user_list);
                        } else {
                            // With neither list, userlistInfos stays empty and replaceData clears
                            // the grid.
                            isHasRecommendUserList = false;
                        }
                    }
                    // The adapter is only updated for a non-null response; a null response leaves
                    // the previous entries on screen.
                    mAdapter.replaceData(userlistInfos);
                }
            }

            @Override
            public void onFail(int failCode, String result) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // A failCode of -1 means the result string is handed to showDialog as JSON. Other
                // failures show the network-error toast if the activity is still alive.
                if (failCode == -1) {
                    showDialog(result);
                } else {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * Holds the first-page entries, banners and recommended users included. Pages added by
     * onLoadMore go straight to the adapter and are not stored here.
     */
    List<UserlistInfo> userlistInfos = new ArrayList<>();


    public void onLoadMore() {
        // The page number increments before the request and is rolled back on failure, so a
        // retry asks for the same page.
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                if (userlistReqParam.dataList == null || userlistReqParam.dataList.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    // Later pages are appended without banners, and the load-more state is
                    // released for the next request.
                    mAdapter.addData(userlistReqParam.dataList);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int failCode, String result) {
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    private void showDialog(String string) {

        // The string is parsed before the activity check, so it is parsed even when no dialog
        // follows.
        JsonElement element = new JsonParser().parse(string);

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final CustomerBean bean = new Gson().fromJson(element, CustomerBean.class);

        MiChatApplication.isLoginHomeActivity = true;

        // The user id, password, sex and signature from the parsed CustomerBean are set first.
        // saveSession then stores them and initSession reloads the session, in that order.
        UserSession.setUserid(bean.getUserid());
        UserSession.savePassword(bean.getPwd());
        UserSession.setUserSex(bean.getSex());
        UserSession.setUsersig(bean.getUsersig());

        AppConstants.SELF_PASSWORD = bean.getPwd();

        UserSession.saveSession();
        UserSession.initSession();

        // 获取自己 头像
        SettingService settingService = new SettingService();
        // The fetched head photo is stored only on success; a failure changes nothing.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean result) {
                if (result != null) {
                    UserSession.setSelfHeadpho(result.headpho);
                }
            }

            @Override
            public void onFail(int failCode, String errMsg) {

            }
        });
        // The delayed task rechecks getActivity(), since it may run after the fragment is
        // detached.
        ThreadManager.postDelayed(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // The dialog cannot be cancelled, so its single button is the only way out. The button
            // turns gotourl into a chat target through CheckValidUtil, fetches the unread state
            // for it, opens the chat, and then calls finishActivity on the application context.
            new AlertDialog.Builder(getActivity())
                    .setMessage(bean.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("联系客服", (dialog, which) -> {
                        String url = CheckValidUtil.getCustomerServiceOnline(bean.getGotourl());
                        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                        otherUserInfoReqParam.userid = url;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(url, null);
                        ChatIntentManager.toChat(getActivity(), otherUserInfoReqParam);
                        MiChatApplication.getContext().finishActivity();
                    })
                    .create().show();

        }, 3000);
    }

}
