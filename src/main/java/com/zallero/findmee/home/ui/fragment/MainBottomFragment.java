/*
 * Shows one tab of the home user list as a two-column grid that reloads on pull-to-refresh and
 * pages in more users as the list end is reached. The tab key and a big-picture flag arrive
 * through the arguments built by getInstance. initView reads them, wires the adapter, span lookup
 * and spacing decoration, then starts the first load. A refresh resets the shared request object
 * to page 1 and, for the "location" tab, first asks LocationUtil for coordinates; the response is
 * merged with ad banners at fixed intervals before going to the adapter, while load-more reuses
 * the same request object with the next page number. Empty results and failures replace the list
 * with an empty-state panel whose picture and text depend on the tab, and EventBus, registered in
 * onCreate and unregistered in onDestroy, carries playback, like-state and display-type changes
 * into the list.
 */
package com.zallero.findmee.home.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LocationUtil;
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
import com.zallero.findmee.home.event.LikeEventBean;
import com.zallero.findmee.home.event.RefreshStatusEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.home.ui.activity.HomeActivity2;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.entity.PersonInfoUpdateNotifyBean;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.PermissionUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh listener itself so the swipe layout calls onRefresh directly; most
 * handlers below dereference mAdapter and the views without a null check, so they rely on initView
 * having run.
 */
public class MainBottomFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String BUNDLE_TITLE = "title";
    /**
     * Item types stored on UserlistInfo: banners with a height become TYPE_BANNER, banners without
     * one become TYPE_BANNER_SMALL, and the click handler treats rows of type 1 or 3 as users.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER_SMALL = 2;
    public static final int TYPE_CONTENT_SINGLE = 3;
    private static final String NETWORK_ERROR_TEXT = "暂无数据，请检查网络";
    private static final String FOLLOW_EMPTY_TEXT = "你还没有关注的人，关注他能够快速的找到他哦！";
    private static final String LOCATION_EMPTY_TEXT = "开启定位，帮你发现附近的人，以及为你推荐同城高质量用户进行交友";
    private static final String FOLLOW = "follow";
    private static final String LOCATION = "location";
    /**
     * Request code checked in onRequestPermissionsResult; the open-location button goes through
     * PermissionUtil instead, so that path only runs for requests made with 256.
     */
    private static final int OPEN_LOCATION_CODE = 256;
    public View openLocation;
    public TextView emptyText;
    public ImageView emptyIv;
    public View emptyWrap;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Coordinates sent with every request, kept as strings; they start from HomeActivity2's values
     * and are replaced only when location() gets a fix.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;
    private String latitude = HomeActivity2.STR_LATITUDE;
    private PersonalInfoViewHolder mAdapter;
    private HomeService homeService = new HomeService();
    /**
     * One request object shared by refresh and load-more, so load-more inherits tab and lasttime
     * from the last refresh and only changes page and coordinates.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * 1-based page counter: reset by getRefreshData, bumped by onLoadMore and rolled back on a
     * failed load.
     */
    private int mPageNumber = 1;
    private String key;
    private boolean isBigPic;
    /**
     * Scratch list for a refresh: cleared and rebuilt with users plus banners, then passed to
     * replaceData.
     */
    List<UserlistInfo> userlistInfos = new ArrayList<>();

    /**
     * Packs the tab key and big-picture flag into the fragment arguments, which Android keeps
     * across recreation; initView reads them back.
     */
    public static MainBottomFragment getInstance(String key, boolean isBigPic) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putBoolean("isBigPic", isBigPic);
        MainBottomFragment listFragment = new MainBottomFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the visible tab posts a HomePlayEvent to all subscribers, this fragment
        // included; OnPlayEvent only stops playback when the event reports isStop().
        if (!isVisibleToUser) {
            EventBus.getDefault().post(new HomePlayEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPlayEvent(HomePlayEvent event) {
        // Skips work once the host activity is gone or finishing; mAdapter may still be null if
        // the view was never built.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (event.isStop()) {
                if (mAdapter != null) {
                    mAdapter.stopPlay();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshLike(LikeEventBean event) {
        if (event != null) {
            // Walks every adapter row, banners included, and copies the gift flag to each row
            // whose userid matches, so one event can change several rows. A full
            // notifyDataSetChanged follows because the changed positions are not tracked.
            for (UserlistInfo info : mAdapter.getData()) {
                if (info != null && event.userId.equals(info.userid)) {
                    info.is_say_hello_gift = event.is_say_hello_gift;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids EventBus's exception when the same subscriber registers
        // twice.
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
        // Frees playback resources held by the adapter; skipped if the view was never built.
        if (mAdapter != null) {
            mAdapter.releasePlay();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_bottom;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Reads the tab key and layout flag set by getInstance; isBigPic defaults to false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            key = arguments.getString("key");
            isBigPic = arguments.getBoolean("isBigPic", false);
        }

        // The button shown by fujinEmptyWrap asks for coarse and fine location; on grant it posts
        // RefreshStatusEvent and starts location(), and only warns with a toast when the GPS
        // provider is off, since location() refreshes even when no fix arrives.
        openLocation.setOnClickListener(v -> {
            PermissionUtil.requestPermission((AppCompatActivity) getActivity(), "同意使用定位权限后，才能查看附近用户", "需要同意使用定位权限，才能查看附近用户！\n\n请前往设置-应用-权限里面开启对应权限", new PermissionUtil.OnResultListener() {
                @Override
                public void OnOpen() {
                    EventBus.getDefault().post(new RefreshStatusEvent());
                    location();
                    LocationManager locManager = (LocationManager) MiChatApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
                    if (locManager != null && !locManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                        ToastUtil.showShortToastCenter("请手动开启GPS定位");
                    }
                }

                @Override
                public void OnCancel() {

                }

                @Override
                public void OnClose() {

                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        });

        // 初始化数组
        ArrayList<UserlistInfo> strings = new ArrayList<>();

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));

        // The adapter starts empty; the span lookup and decoration below read mAdapter.getData(),
        // so it is created first.
        mAdapter = new PersonalInfoViewHolder(strings, getActivity());
        mAdapter.setBigPic(isBigPic);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // The grid has 2 spans. In small-picture mode a content row (type 1) takes 1 span, two per
        // row, when AppConstants.SELF_SEX is "1" or MainFragment.homeListShowType is 2, and 2
        // spans otherwise; in big-picture mode and for every other type the row takes the full
        // span count.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            int itemType = mAdapter.getData().get(position).getItemType();
            if (itemType == 1 && !isBigPic) {
                if (AppConstants.SELF_SEX.equals("1")) {
                    return 1;
                }
                return MainFragment.homeListShowType == 2 ? 1 : 2;
            }
            return gridLayoutManager.getSpanCount();
        });
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions at or past the data size get no custom offsets.
                int position = parent.getChildLayoutPosition(view);
                if (mAdapter.getData().size() <= position) {
                    return;
                }
                int itemType = mAdapter.getData().get(position).getItemType();
                int dp4 = DimenUtil.dp2px(getActivity(), 4);
                int dp2 = DimenUtil.dp2px(getActivity(), 2);
                if (itemType == TYPE_CONTENT) {
                    if (isBigPic) {
                        outRect.left = dp4;
                        outRect.right = dp4;
                    } else {
                        // Small-picture content gets uneven side gaps, 4 dp at the outer edges and
                        // 2+2 dp between columns. The column comes from the position minus earlier
                        // small banners: for rows user, user, small banner, user the last user
                        // gives 3-1=2, even, so it is left with 4 dp left and 2 dp right.
                        position = getRealPosition(position);
                        if (position == -1) {
                            outRect.left = 0;
                            outRect.right = 0;
                        } else if (position % 2 == 0) {/*左边*/
                            outRect.left = dp4;
                            outRect.right = dp2;
                        } else {/*右边*/
                            outRect.left = dp2;
                            outRect.right = dp4;
                        }
                    }
                } else if (itemType == TYPE_BANNER_SMALL) {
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
        // Rows of type 1 or 3 open the user's profile by userid; any other row is a banner whose
        // choiceness holds the jump URL set in getRefreshData, which is parsed as a web tag and
        // logged as a home_banner event with that URL.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).getItemType() == 1 || mAdapter.getData().get(position).getItemType() == 3) {
                HomeIntentManager.navToOtherUserInfoActivity(getActivity(), mAdapter.getData().get(position).userid);
            } else {
                PaseJsonData.parseWebViewTag(mAdapter.getData().get(position).choiceness, getContext());
                HashMap<String, String> map = new HashMap<>();
                map.put("item_url", mAdapter.getData().get(position).choiceness);
                UmengMobClickAgent.getInstance().OnEvent("home_banner", map);
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more runs 300 ms later rather than inside the adapter callback.
            ThreadManager.postDelayed(this::onLoadMore, 300);
        }, mRecyclerView);

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Shows a DebugDialog with the row's nickname and data only when
            // PersonalFragment.VERIFY is "4"; returning false leaves the long press unconsumed.
            if ("4".equals(PersonalFragment.VERIFY)) {
                new DebugDialog(getActivity(), R.style.CustomDialog, "生活就像海洋 只有意志堅強的人 才能到達彼岸。\n————" + mAdapter.getData().get(position).nickname, mAdapter.getData().get(position)).show();
            }
            return false;
        });
        // First load: the location tab fetches coordinates first (location() refreshes on success
        // and on failure), and other tabs refresh at once.
        if (judgeCurrentTabIsFujin()) {
            location();
        } else {
            getRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HomeBottomShowTypeChangeBean homeBottomShowTypeChangeBean) {
        // Ignores the event when the fragment is not attached, since mAdapter and the views are
        // needed.
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        Log.d("HomeBottomShowType", "onEventBus: ");
        // Replaces the span lookup with one that decides by MainFragment.homeListShowType alone,
        // without the SELF_SEX check used in initView, then reloads the tab so the new layout
        // applies.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            int itemType = mAdapter.getData().get(position).getItemType();
            if (itemType == 1 && !isBigPic) {
                return MainFragment.homeListShowType == 2 ? 1 : 2;
            }
            return gridLayoutManager.getSpanCount();
        });

        if (judgeCurrentTabIsFujin()) {
            location();
        } else {
            getRefreshData();
        }
    }

    //根据position返回在2列中的位置
    private int getRealPosition(int position) {
        // Returns -1 for positions beyond the data; the decoration then uses zero side offsets.
        if (position >= mAdapter.getData().size()) {
            return -1;
        }
        int num = 0;
        // Only TYPE_BANNER_SMALL rows (type 2) are subtracted; TYPE_BANNER rows still count toward
        // the column parity.
        for (int i = 0; i < position; i++) {
            if (mAdapter.getData().get(i).getItemType() == 2) {
                num++;
            }
        }
        return position - num;
    }

    @Override
    public void onRefresh() {
        // Posts RefreshStatusEvent before reloading, as the open-location grant does.
        EventBus.getDefault().post(new RefreshStatusEvent());
        if (judgeCurrentTabIsFujin()) {
            location();
        } else {
            getRefreshData();
        }
    }

    /**
     * 下拉刷新
     */
    private void getRefreshData() {
        // Ends any pending load-more state, then resets the shared request to page 1 with lasttime
        // 0 and the current tab and coordinates; onLoadMore continues from here.
        mAdapter.loadMoreComplete();
        mPageNumber = 1;
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = key;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        // Shows the spinner here so loads started from code (first load, type change, location
        // fix) display it like a pull does.
        mRefreshLayout.setRefreshing(true);
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam response) {
                // PersonInfoUpdateNotifyBean(false) is posted on every success, before the checks
                // below, even when the fragment is gone.
                EventBus.getDefault().post(new PersonInfoUpdateNotifyBean(false));
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // A finished or missing activity, or a null response, ends here with the spinner
                // already stopped.
                if (getActivity() == null || getActivity().isFinishing() || response == null) {
                    return;
                }
                if (response.dataList != null && response.dataList.size() > 0) {
                    userlistInfos.clear();
                    // The adapter is told the full banner count, including banners later dropped
                    // by the size check.
                    mAdapter.setBannerSize(response.ad_banner.size());
                    userlistInfos.addAll(response.dataList);
                    // Banners go in after the users: the first at index 2 (1 with big pictures),
                    // each later one 5 (or 3) past the previous. With 10 users and 2 banners in
                    // small mode they land at 2 and 7, giving 12 rows; an index past the current
                    // size drops that banner, and every later one too, since the indexes only
                    // grow.
                    int position = 0;
                    for (int i = 0; i < response.ad_banner.size(); i++) {
                        if (i == 0) {
                            if (isBigPic) {
                                position = 1;
                            } else {
                                position = 2;
                            }
                        } else {
                            position += (isBigPic ? 3 : 5);
                        }
                        UserlistInfo item = new UserlistInfo();
                        item.smallheadpho = response.ad_banner.get(i).getAd_img_url();
                        item.choiceness = response.ad_banner.get(i).getJump_url();
                        // A banner without a height becomes TYPE_BANNER_SMALL, one with a height
                        // TYPE_BANNER.
                        if (StringUtil.isEmpty(response.ad_banner.get(i).getHeight())) {
                            item.setItemType(TYPE_BANNER_SMALL);
                        } else {
                            item.setItemType(TYPE_BANNER);
                        }
                        if (position <= userlistInfos.size()) {
                            userlistInfos.add(position, item);
                        }
                    }
                    mAdapter.replaceData(userlistInfos);
                    emptyWrap.setVisibility(View.GONE);
                } else {
                    // No users: tabs other than location get a toast; the location and follow tabs
                    // switch to their empty panel, while any other tab keeps its current rows.
                    if (!judgeCurrentTabIsFujin()) {// 不是附近界面的提示
                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getString(R.string.no_list_data));
                    }

                    //如果没有数据
                    if (judgeCurrentTabIsFujin()) {
                        fujinEmptyWrap();
                    } else if (judgeCurrentTabIsFollow()) {
                        followEmptyWrap();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // Code -1 passes msg to showDialog, which parses it as CustomerBean JSON; other
                // codes toast a network error if the activity is alive. Either way the list is
                // cleared to the network-error panel.
                if (code == -1) {
                    showDialog(msg);
                } else {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }
                netErrorEmptyWrap();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When fine location is granted, locates and refreshes; otherwise, for each permission
        // whose rationale should not be shown, opens this app's settings page, one intent per such
        // permission.
        if (requestCode == OPEN_LOCATION_CODE) {
            if (checkLocationPermission()) {
                location();
            } else {
                for (String permission : permissions) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", AppUtil.getAppPackageName(MiChatApplication.getContext()), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks LocationUtil for a fix and ends in getRefreshData either way: on success the stored
     * coordinates are replaced from the TencentLocation object (the callback's latitude and
     * longitude arguments are not used), on failure the previous values are sent.
     */
    final void location() {
        LocationUtil.getInstance().getLocal(new LocationUtil.OnLocalListener() {
            @Override
            public void OnLocal(double latitude, double longitude, TencentLocation location) {
                MainBottomFragment.this.longitude = location.getLongitude() + "";
                MainBottomFragment.this.latitude = location.getLatitude() + "";
                getRefreshData();
            }

            @Override
            public void OnFail() {
                getRefreshData();
            }
        });
    }

    /**
     * The page number is bumped before the request and rolled back on failure, so a failed
     * load-more is retried with the same page number. Tab and lasttime carry over from the last
     * refresh.
     */
    public void onLoadMore() {
        mPageNumber = mPageNumber + 1;
        final int requestedPage = mPageNumber;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam response) {
                // An empty page ends load-more; otherwise rows are appended as they come, with no
                // banner insertion.
                if (response.dataList == null || response.dataList.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(response.dataList);
                    mAdapter.loadMoreComplete();
                }
            }


            @Override
            public void onFail(int code, String msg) {
                // Rolls back only if nothing changed the counter meanwhile: a failed page 3 sets
                // it to 2, but if a refresh reset it to 1 first, it stays 1.
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
                mAdapter.loadMoreFail();
            }
        });
    }

    private void showDialog(String msg) {
        if (!LifeCycleUtil.isAttach(this)) {
            return;
        }
        // msg is parsed as a CustomerBean, and its user id, password, sex and usersig replace the
        // session, which is saved and reinitialised before the profile request is sent.
        CustomerBean customerBean = new Gson().fromJson(msg, CustomerBean.class);
        MiChatApplication.isLoginHomeActivity = true;
        UserSession.setUserid(customerBean.getUserid());
        UserSession.savePassword(customerBean.getPwd());
        UserSession.setUserSex(customerBean.getSex());
        UserSession.setUsersig(customerBean.getUsersig());
        AppConstants.SELF_PASSWORD = customerBean.getPwd();
        UserSession.saveSession();
        UserSession.initSession();

        // 获取用户信息
        SettingService settingService = new SettingService();
        // Only the head photo is taken from the profile response; failures are ignored.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean response) {
                if (response != null) {
                    UserSession.setSelfHeadpho(response.headpho);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });

        // After 3 s, if still attached, shows a non-cancellable dialog with the bean's message;
        // its single button derives a chat user id from getGotourl via CheckValidUtil, requests
        // that user's unread-top entry, opens the chat and calls finishActivity on the
        // application.
        ThreadManager.postDelayed(() -> {
            if (!LifeCycleUtil.isAttach(MainBottomFragment.this)) {
                return;
            }
            AlertDialog mAlertDialog = new AlertDialog.Builder(getActivity()).setMessage(customerBean.getMessage()).setCancelable(false).setPositiveButton("联系客服", (dialogInterface, i) -> {
                String customerServiceOnline = CheckValidUtil.getCustomerServiceOnline(customerBean.getGotourl());
                OtherUserInfoReqParam infoReq = new OtherUserInfoReqParam();
                infoReq.userid = customerServiceOnline;
                GetUnReadListTopUtils.getInstance().getUnReadTop(customerServiceOnline, null);
                ChatIntentManager.toChat(getActivity(), infoReq);
                MiChatApplication.getContext().finishActivity();
            }).create();
            mAlertDialog.show();
        }, 3 * 1000);
    }

    /**
     * 给附近添加缺省图
     */
    private void fujinEmptyWrap() {
        // On the location tab, clears the list and shows the location picture and text with the
        // open-location button; on any other tab it only hides the panel.
        if (judgeCurrentTabIsFujin()) {
            mAdapter.replaceData(new ArrayList<>());
            emptyIv.setImageResource(R.mipmap.fujin_nothing);
            emptyText.setText(LOCATION_EMPTY_TEXT);
            openLocation.setVisibility(View.VISIBLE);
            emptyWrap.setVisibility(View.VISIBLE);
        } else {
            emptyWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION and shows a toast when it is missing.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(MiChatApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "位置权限获取失败，请先授权", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void followEmptyWrap() {
        // Same as fujinEmptyWrap but for the follow tab, and it hides the open-location button.
        if (judgeCurrentTabIsFollow()) {
            mAdapter.replaceData(new ArrayList<>());
            emptyIv.setImageResource(R.mipmap.guanzhu_nobody);
            emptyText.setText(FOLLOW_EMPTY_TEXT);
            openLocation.setVisibility(View.GONE);
            emptyWrap.setVisibility(View.VISIBLE);
        } else {
            emptyWrap.setVisibility(View.GONE);
        }
    }

    private void netErrorEmptyWrap() {
        // Used for every failed refresh whatever the tab: empties the list and hides the
        // open-location button.
        mAdapter.replaceData(new ArrayList<>());
        emptyIv.setImageResource(R.mipmap.guanzhu_nobody);
        emptyText.setText(NETWORK_ERROR_TEXT);
        openLocation.setVisibility(View.GONE);
        emptyWrap.setVisibility(View.VISIBLE);
    }

    private boolean judgeCurrentTabIsFujin() {
        // The tab checks compare key with the LOCATION and FOLLOW constants.
        if (key.equals(LOCATION))
            return true;
        else
            return false;
    }

    private boolean judgeCurrentTabIsFollow() {
        if (key.equals(FOLLOW))
            return true;
        else
            return false;
    }

    /**
     * Loading starts from initView, onRefresh and the EventBus handlers, so this stays empty.
     */
    @Override
    protected void lazyFetchData() {

    }

}
