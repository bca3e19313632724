/*
 * Shows a paged grid of user cards for one home tab, chosen by the "key" argument, and splices ad
 * banners into the first page. initView reads the arguments, builds the adapter, span lookup,
 * spacing decoration and listeners, then calls getRefreshData for page one. onLoadMore fetches
 * later pages with the same shared userlistReqParam and mPageNumber. Location callbacks update the
 * coordinates sent with each request and refresh once on the first fix. EventBus events stop voice
 * playback and update hello-gift state, and empty results show placeholders for the nearby and
 * follow tabs.
 */
package com.quatetia;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.ui.activity.MiChatActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.event.HomePlayEvent;
import com.zallero.findmee.home.event.LikeEventBean;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.login.entity.CustomerBean;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.personal.ui.widget.DebugDialog;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.tanmo.moqing.R;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBottomFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener, TencentLocationListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    public View emptyWrap;
    public TextView emptyText;
    public ImageView emptyIv;
    public View openLocation;
    /**
     * Tab identifier, sent as userlistReqParam.tab and compared with FOLLOW and LOCATION to choose
     * which empty placeholder to show.
     */
    private String key;
    private boolean isBigPic;   //是否是大图模式
    public static final String BUNDLE_TITLE = "title";
    /**
     * Request code that onRequestPermissionsResult matches; any other code goes to the superclass.
     */
    private static final int OPEN_LOCATION_CODE = 256;
    private static final String FOLLOW = "follow";
    private static final String LOCATION = "location";

    /**
     * Item types: TYPE_CONTENT is a user card, while spliced banners get TYPE_BANNER when their
     * height is set and TYPE_BANNER_SMALL when it is empty.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_BANNER_SMALL = 2;
    public static final int TYPE_CONTENT_BIG = 3;

    private static final String LOCATION_EMPTY_TEXT = "开启定位，帮你发现附近的人，以及为你推荐同城高质量用户进行交友";
    private static final String NETWORK_ERROR_TEXT = "暂无数据，请检查网络";
    private static final String FOLLOW_EMPTY_TEXT = "你还没有关注的人，关注他能够快速的找到他哦！";
    /**
     * Starts from the values held by HomeActivity2; onLocationChanged triggers a refresh only if
     * the previous longitude was empty.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;
    private String latitude = HomeActivity2.STR_LATITUDE;
    private HomeService homeService = new HomeService();
    /**
     * One request object shared by refresh and load more, so tab, page and coordinates carry from
     * one call to the next.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * One-based page counter: refresh resets it to 1 and load more advances it.
     */
    private int mPageNumber = 1;
    private PersonalInfoViewHolder mAdapter;

    //TencentMap
    private TencentLocationManager mLocationManager;
    /**
     * Working list for the refresh path, cleared and rebuilt with users plus banners on each
     * non-empty result, then handed to replaceData.
     */
    List<UserlistInfo> userlistInfos = new ArrayList<>();

    /**
     * The key and isBigPic values go into the arguments Bundle and are read back in initView.
     */
    public static MainBottomFragment getInstance(String key, boolean isBigPic) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putBoolean("isBigPic", isBigPic);
        MainBottomFragment fragment = new MainBottomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            EventBus.getDefault().post(new HomePlayEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPlayEvent(HomePlayEvent event) {
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        if (event.isStop()) {
            if (mAdapter != null) {
                mAdapter.stopPlay();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshLike(LikeEventBean bean) {
        if (bean != null) {
            for (UserlistInfo info : mAdapter.getData()) {
                if (info != null && bean.userId.equals(info.userid)) {
                    info.is_say_hello_gift = bean.is_say_hello_gift;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            mAdapter.mediaPlayer.release(); // the list's voice player goes with the screen
        }
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void initView() {
        // Arguments must be read before the adapter is built, because setBigPic, the span lookup
        // and the decoration all read isBigPic.
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
            isBigPic = bundle.getBoolean("isBigPic", false);
        }
        ArrayList<UserlistInfo> instrument = new ArrayList<>();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));
        mAdapter = new PersonalInfoViewHolder(instrument, getActivity());
        mAdapter.setBigPic(isBigPic);
        // Two spans: in small-picture mode a content card takes one span, two cards per row; every
        // other item fills the row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // For example, with isBigPic false a TYPE_CONTENT item returns 1, while a banner
                // or any item in big mode returns 2.
                if (mAdapter.getData().get(position).getItemType() == TYPE_CONTENT && !isBigPic) {
                    return 1;
                } else {
                    return gridLayoutManager.getSpanCount();
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Positions past the data list, such as the load-more footer, get no offsets.
                if (mAdapter.getData().size() <= position) {
                    return;
                }
                int type = mAdapter.getData().get(position).getItemType();
                int spanPx = DimenUtil.dp2px(getActivity(), 4);
                int spanPx2 = DimenUtil.dp2px(getActivity(), 2);
                // Small-mode cards alternate by column: even real positions get 4dp left and 2dp
                // right, odd ones 2dp left and 4dp right. Adjacent cards are therefore 4dp apart,
                // with 4dp at each outer edge.
                if (type == TYPE_CONTENT) {
                    if (isBigPic) {
                        outRect.left = spanPx;
                        outRect.right = spanPx;
                    } else {
                        int realPosition = getRealPosition(position);
                        if (realPosition == -1) {
                            outRect.left = 0;
                            outRect.right = 0;
                        } else if (realPosition % 2 == 0) {
                            outRect.left = spanPx;
                            outRect.right = spanPx2;
                        } else {
                            outRect.left = spanPx2;
                            outRect.right = spanPx;
                        }
                    }
                } else if (type == TYPE_BANNER_SMALL) {
                    if (isBigPic) {
                        outRect.left = 0;
                        outRect.right = 0;
                    } else {
                        //banner 不需要平分
                        outRect.left = spanPx;
                        outRect.right = spanPx;
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Content items open that user's profile. Any other item is a banner: its
                // choiceness jump URL goes to parseWebViewTag and is logged as a "home_banner"
                // analytics event.
                if (((UserlistInfo) adapter.getData().get(position)).getItemType()==TYPE_CONTENT){
                    HomeIntentManager.navToOtherUserInfoActivity(getActivity(),((UserlistInfo)adapter.getData().get(position)).userid);
                }else{
                    PaseJsonData.parseWebViewTag(((UserlistInfo)adapter.getData().get(position)).choiceness,getContext());

                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("item_url", ((UserlistInfo) adapter.getData().get(position)).choiceness);
                    UmengMobClickAgent.getInstance().OnEvent("home_banner", hashMap);
                }

            }
        });
        // The listener is bound to mRecyclerView, and the adapter calls it when the list nears its
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRecyclerView);

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The DebugDialog appears only when PersonalFragment.VERIFY equals "4"; returning
                // false leaves the long click unconsumed.
                if ("4".equals(PersonalFragment.VERIFY)) {
                    new DebugDialog(getActivity(), R.style.CustomDialog,
                            "生活就像海洋 只有意志堅強的人 才能到達彼岸。\n————"+ ((UserlistInfo) adapter.getData().get(position)).nickname, ((UserlistInfo) adapter.getData().get(position))
                    ).show();
                }
                return false;
            }
        });

        // First page load, run once the adapter and listeners are in place.
        getRefreshData();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_bottom;
    }

    @Override
    protected void initData() {


    }

    /**
     * Counts items before this position whose type is TYPE_BANNER_SMALL and subtracts them, which
     * gives the card's index among the other items; it returns -1 past the end. For example, with
     * types [1,1,2,1,1], position 4 has one small banner before it, so it returns 3: odd,
     * therefore the right column.
     */
    private int getRealPosition(int position) {
        if (position >= mAdapter.getData().size()) {
            return -1;
        }
        int bannerNum = 0;
        for (int i = 0; i < position; i++) {
            if (mAdapter.getData().get(i).getItemType() == TYPE_BANNER_SMALL) {
                bannerNum++;
            }
        }
        return position - bannerNum;
    }

    @Override
    public void onRefresh() {
        getRefreshData();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On success the coordinates are stored as strings. A refresh follows only when the old
        // longitude was empty, and updates are removed, so only the first good fix is used.
        if (error == TencentLocation.ERROR_OK) {
            String lastestLongitude = longitude;
            longitude = "" + tencentLocation.getLongitude();
            latitude = "" + tencentLocation.getLatitude();
            if (TextUtils.isEmpty(lastestLongitude)) {
                getRefreshData();
            }
            mLocationManager.removeUpdates(this);
        }
    }

    private void getRefreshData() {
        // Closes any pending load-more state, then resets page and lasttime, copies the current
        // tab and coordinates, and shows the spinner until a callback arrives.
        mAdapter.loadMoreComplete();
        mPageNumber = 1;
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = key;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        mRefreshLayout.setRefreshing(true);
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // The spinner is stopped before the activity check, so it stops even when the
                // result is dropped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (userlistReqParam != null) {
                    // In IS_MI mode the refresh result (page one again) replaces the list, and
                    // banners are skipped.
                    if (UserLoginHelper.IS_MI()) {
                        if (userlistReqParam.dataList == null || userlistReqParam.dataList.size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.replaceData(userlistReqParam.dataList);
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // Banner splicing: in small mode the first banner goes at index 2 and each
                        // later one 5 further on (2, 7, 12); in big mode it is 1, 4, 7. Each index
                        // counts earlier insertions. With six users, three banners and small mode,
                        // banners land at 2 and 7, and 12 is skipped because the list has only 8
                        // items.
                        if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() > 0) {
                            userlistInfos.clear();
                            // The adapter receives the count of banners in the response, including
                            // any later skipped for lack of room.
                            mAdapter.setBannerSize(userlistReqParam.ad_banner.size());
                            userlistInfos.addAll(userlistReqParam.dataList);
                            int pos=0;
                            for(int i=0;i<userlistReqParam.ad_banner.size();i++){
                                if(i==0){
                                    if(isBigPic){
                                        pos+=1;
                                    }else{
                                        pos+=2;
                                    }
                                }else{
                                    if(isBigPic){
                                        pos+=3;
                                    }else{
                                        pos+=5;
                                    }
                                }
                                UserlistInfo bean = new UserlistInfo();
                                bean.smallheadpho = userlistReqParam.ad_banner.get(i).getAd_img_url();
                                bean.choiceness = userlistReqParam.ad_banner.get(i).getJump_url();
                                if(StringUtil.isEmpty(userlistReqParam.ad_banner.get(i).getHeight())){
                                    bean.setItemType(2);
                                }else{
                                    bean.setItemType(0);
                                }
                                if(pos<=userlistInfos.size()){
                                    userlistInfos.add(pos,bean);
                                }
                            }

                            mAdapter.replaceData(userlistInfos);
                            emptyWrap.setVisibility(View.GONE);
                        } else {
                            if(!judgeCurrentTabIsFujin()){
                                Toast.makeText(getContext(),getContext().getText(R.string.no_list_data),Toast.LENGTH_SHORT).show();
                            }
                            if (judgeCurrentTabIsFujin()) {
                                fujinEmptyWrap();
                            } else if (judgeCurrentTabIsFollow()) {
                                followEmptyWrap();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // Code -1 carries a JSON message handled by showDialog; other failures show the
                // network toast if the activity is still alive.
                if (code == -1) {
                    showDialog(msg);
                }else{
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On grant, location starts. Otherwise, each permission whose rationale should not be
        // shown opens this app's system settings page.
        if (requestCode == OPEN_LOCATION_CODE) {
            if (checkLocationPermission()) {
                location();
            } else {
                for (String permission : permissions) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        startActivity(intent);
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void location() {
        // Requests updates with a default TencentLocationRequest and this fragment as listener;
        // onLocationChanged removes it after the first success.
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }


    public void onLoadMore() {
        // The page counter is advanced before the request and rolled back on failure.
        // Retrying after loadMoreFail asks for the same page again.
        userlistReqParam.page = ++mPageNumber;
        // Captured so that a failure rolls back only if nothing changed the counter meanwhile. If
        // a refresh reset it from 3 to 1 before page 3 failed, the counter stays at 1.
        final int requestedPage = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // An empty page ends load more for good; otherwise the items are appended and the
                // footer is reset for the next request.
                if (userlistReqParam.dataList == null || userlistReqParam.dataList.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(userlistReqParam.dataList);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
                mAdapter.loadMoreFail();
            }
        });
    }
    /**
     * Parses the failure message as JSON into a CustomerBean, stores its user id, password, sex
     * and usersig in UserSession, saves and reloads the session, and fetches the user's own
     * profile to store the head photo. After 3000 ms it shows a dialog that cannot be cancelled,
     * whose only button opens a chat with the customer-service id taken from gotourl and then
     * calls finishActivity on the application.
     */
    private void showDialog(String message) {
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(message);
        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
        final CustomerBean customerBean = new Gson().fromJson(el, CustomerBean.class);
        MiChatApplication.isLoginHomeActivity = true;
        UserSession.setUserid(customerBean.getUserid());
        UserSession.savePassword(customerBean.getPwd());
        UserSession.setUserSex(customerBean.getSex());
        UserSession.setUsersig(customerBean.getUsersig());
        AppConstants.SELF_PASSWORD = customerBean.getPwd();
        UserSession.saveSession();
        UserSession.initSession();
        SettingService settingService = new SettingService();
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean result) {
                if (result != null) {
                    UserSession.setSelfHeadpho(result.headpho);
                }
            }

            @Override
            public void onFail(int code, String msg) { }
        });

        Handler handler=new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // Checked again because the activity may have finished during the 3000 ms wait.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(customerBean.getMessage())
                        .setCancelable(false)
                        .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String customerServiceOnline = CheckValidUtil.getCustomerServiceOnline(customerBean
                                        .getGotourl());
                                OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                                otherUserInfoReqParam.userid = customerServiceOnline;
                                GetUnReadListTopUtils.getInstance().getUnReadTop(customerServiceOnline, null);
                                Intent intent = new Intent(getActivity(), MiChatActivity.class);
                                intent.putExtra("personal_info", otherUserInfoReqParam);
                                intent.putExtra("blocked", "blocked");
                                startActivity(intent);
                                MiChatApplication.getContext().finishActivity();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }, 3000);
    }

    private void fujinEmptyWrap() {
        // Clears the list. With the location permission granted the placeholder stays hidden;
        // without it the placeholder and the open-location button are shown.
        if (judgeCurrentTabIsFujin()) {
            mAdapter.replaceData(new ArrayList<>());
            if (checkLocationPermission()) {
                emptyIv.setImageResource(R.mipmap.fujin_nothing);
                emptyText.setText(LOCATION_EMPTY_TEXT);
                openLocation.setVisibility(View.GONE);
                emptyWrap.setVisibility(View.GONE);
            } else {
                emptyIv.setImageResource(R.mipmap.fujin_nothing);
                emptyText.setText(LOCATION_EMPTY_TEXT);
                openLocation.setVisibility(View.VISIBLE);
                emptyWrap.setVisibility(View.VISIBLE);
            }
        } else {
            emptyWrap.setVisibility(View.GONE);
        }
    }

    private void followEmptyWrap() {
        // Clears the list and shows the follow placeholder with the location button hidden; other
        // tabs just hide the placeholder.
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

    /**
     * Shows the network-error placeholder with the location button hidden.
     */
    private void setNetWorkErrorView(){
        emptyWrap.setVisibility(View.VISIBLE);
        emptyText.setText(NETWORK_ERROR_TEXT);
        emptyIv.setImageResource(R.mipmap.recycleview_networkerr);
        openLocation.setVisibility(View.GONE);
    }

    /**
     * Nearby tab when key equals LOCATION; judgeCurrentTabIsFollow does the same against FOLLOW.
     */
    private boolean judgeCurrentTabIsFujin() {
        return key.equals(LOCATION);
    }

    private boolean judgeCurrentTabIsFollow() {
        return key.equals(FOLLOW);
    }

    private boolean checkLocationPermission() {
        // Returns whether fine location is granted. Every false result also shows a toast, so
        // callers such as fujinEmptyWrap and onRequestPermissionsResult toast on denial.
        int result = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(getActivity(), "位置权限获取失败，请先授权", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
