/*
 * Shows a swipe-refreshable, paged list of users for one tab, whose key comes from the arguments
 * set by getInstance and is sent as the request's tab. initView builds the list and starts the
 * first load. getRefreshData fetches page 1 and replaces the list, splicing ad banners in.
 * onLoadMore, triggered by the adapter, appends later pages using the same shared request object,
 * so a refresh must run first to set its tab. An empty page 1 shows a placeholder on the location
 * and follow tabs, error code -1 hands the message to showDialog, and EventBus events stop
 * playback or update greeting state of listed users.
 */
package com.zallero.findmee.home.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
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
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.home.adapter.MainBottomManListHolder;
import com.zallero.findmee.home.entity.HomeAdBean;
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
import com.zallero.findmee.personal.model.PersonalListBean;
import com.zallero.findmee.personal.service.SettingService;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 男神主页
 */

public class MainBottomManFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    public View emptyWrap;
    public View openLocation;
    public ImageView emptyIv;
    public TextView emptyText;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private MainBottomManListHolder mAdapter;
    public static final String BUNDLE_TITLE = "title";
    /**
     * Copied from HomeActivity2's static values when the fragment is built, so later changes to
     * those statics are not seen by this instance's requests.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;
    private String latitude = HomeActivity2.STR_LATITUDE;
    private HomeService homeService = new HomeService();
    /**
     * One request object is shared by refresh and load-more; only refresh sets tab and lasttime,
     * so load-more sends whatever the last refresh left there.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Page of the last request: reset to 1 on refresh, raised before each load-more and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    private int mPageNumber = 1;
    /**
     * Tab key read from the arguments in initView; compared with LOCATION and FOLLOW to pick the
     * empty-state layout.
     */
    private String key ;
    private static final String LOCATION = "location";
    private static final String FOLLOW = "follow";
    private static final String LOCATION_EMPTY_TEXT = "开启定位，帮你发现附近的人，以及为你推荐同城高质量用户进行交友";
    private static final String FOLLOW_EMPTY_TEXT = "你还没有关注的人，关注他能够快速的找到他哦！";
    /**
     * Rebuilt on each non-empty refresh: cleared, filled with page 1, then interleaved with banner
     * rows before being handed to the adapter.
     */
    List<UserlistInfo> userlistInfos = new ArrayList<>();
    public static MainBottomManFragment getInstance( String title) {
        Bundle bundle = new Bundle();
        // The title is stored under "key" and read back in initView as the tab key.
        bundle.putString("key", title);
        MainBottomManFragment sf = new MainBottomManFragment();
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving view posts a HomePlayEvent, which OnPlayEvent in this and every other registered
        // subscriber receives on the main thread.
        if(!isVisibleToUser) {
            //to do something when the fragment become invisible.
            EventBus.getDefault().post(new HomePlayEvent());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPlayEvent(HomePlayEvent event) {
        if(getActivity()==null||getActivity().isFinishing()||event==null){
           return;
        }
        // Only a stop event acts, and the adapter is checked because it exists only after
        // initView.
        if( event.isStop()){
            if (mAdapter!=null){
                mAdapter.stopPlay();
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshLike(LikeEventBean event) {
        if(event==null){
            return;
        }
        // Every listed user whose id matches the event gets the new greeting state, then the whole
        // list is redrawn because matching positions are not tracked.
        for (UserlistInfo u : mAdapter.getData()) {
            if(u==null){
                continue;
            }
            if(event.userId.equals(u.userid)){
                u.is_say_hello_gift = event.is_say_hello_gift;
            }
        }
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnPlayEvent(null);
        // The check avoids a second registration, which EventBus rejects with an exception;
        // onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
        }
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));

        // Starts with no data; rows arrive through replaceData and addData in the request
        // callbacks.
        mAdapter = new MainBottomManListHolder(null,getActivity());
        // A one-column grid, so each row spans the full width.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 6dp above and below, so neighbouring rows sit 12dp apart; the
                // view type, read by adapter position, decides the side insets.
                int ncomWidth = DimenUtil.dp2px(MiChatApplication.getContext(),6);
                int ncomWidth4 = DimenUtil.dp2px(MiChatApplication.getContext(),4);
                int position = parent.getChildAdapterPosition(view);
                int viewType = mAdapter.getItemViewType(position);
                // item type 38 gets extra horizontal padding
                if(viewType== 38){
                    outRect.left=ncomWidth4;
                    outRect.right=ncomWidth4;
                }
                outRect.top=ncomWidth;
                outRect.bottom=ncomWidth;

            }
        });

        mRecyclerView.setAdapter(mAdapter);
        //加载更多监听
        mAdapter.setOnLoadMoreListener(() -> {
            // The next page is loaded 300 ms later through ThreadManager rather than inside the
            // adapter's callback.
            ThreadManager.postDelayed(this::onLoadMore,300);
        }, mRecyclerView);
        // The first load runs here, which also sets the tab on the shared request before any
        // load-more can fire.
        getRefreshData();
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onRefresh() {
        // Other subscribers learn that a refresh began before the list reloads.
        EventBus.getDefault().post(new RefreshStatusEvent());

        getRefreshData();
    }

    private void getRefreshData() {
        // Ends any pending load-more state so the adapter can trigger paging again after the
        // reset.
        mAdapter.loadMoreComplete();
        mPageNumber = 1;

        // lasttime 0 and page 1 ask for the list from the start.
        userlistReqParam.lasttime = 0;
        userlistReqParam.tab = key;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        mRefreshLayout.setRefreshing(true);
        homeService.getUserList(userlistReqParam,new ReqCallback<UserlistReqParam>(){
            @Override
            public void onSuccess(UserlistReqParam data) {
                // The spinner stops before the activity check, so it stops even when the result is
                // discarded.
                if(mRefreshLayout!=null) {
                    mRefreshLayout.setRefreshing(false);
                }
                if(getActivity()==null||getActivity().isFinishing()){
                    return;
                }
                if(data==null){
                    return;
                }

                List<UserlistInfo> dataList = data.dataList;
                if(dataList!=null&&dataList.size()>0){
                    userlistInfos.clear();
                    for (UserlistInfo userlistInfo : dataList) {
                        // Each row's view type comes from its show_content, so the adapter picks a
                        // layout per item.
                        userlistInfo.setItemType(userlistInfo.show_content.getContentType());
                    }
                    userlistInfos.addAll(dataList);
                    // insert a banner every 5 items, starting at position 4
                    int k =4;
                    for (HomeAdBean.DataBean dataBean : data.ad_banner) {
                        UserlistInfo ad = new UserlistInfo();
                        ad.smallheadpho = dataBean.getAd_img_url();
                        ad.choiceness = dataBean.getJump_url();
                        // Banner rows reuse UserlistInfo, with the image in smallheadpho and the
                        // jump link in choiceness, under type 33.
                        ad.setItemType(33);
                        // k advances only after an insert, so banners beyond the list end are
                        // dropped. Example: with 10 users, banners land at 4 (size 11, k=9) and 9
                        // (size 12, k=14); a third is skipped because 14 > 12, leaving four users
                        // between banners.
                        if(k<=userlistInfos.size()){
                            userlistInfos.add(k,ad);
                            k+=5;
                        }
                    }
                    mAdapter.replaceData(userlistInfos);
                    emptyWrap.setVisibility(View.GONE);
                }else {
                    // On an empty page 1 every tab except location toasts; location and follow
                    // also clear the list and show a placeholder, while other tabs keep their
                    // previous rows.
                    if(!judgeCurrentTabIsFujin()){
                        Toast.makeText(getContext(),getContext().getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                    }
                    if(judgeCurrentTabIsFujin()){
                         fujinEmptyWrap();
                    }else if(judgeCurrentTabIsFollow()){
                         followEmptyWrap();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

                if(mRefreshLayout!=null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // -1 carries a JSON account message for showDialog; any other code toasts only
                // while the activity is alive.
                if (errorCode == -1) {
                    showDialog(msg);
                } else {
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    showShortToast(getResources().getString(R.string.net_error));
                }

            }
        });
    }

    public void onLoadMore() {
        // Raised before the request so the new page is sent; onFail rolls it back.
        mPageNumber++;

        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        homeService.getUserList(userlistReqParam,new ReqCallback<UserlistReqParam>(){

            @Override
            public void onSuccess(UserlistReqParam data) {

                List<UserlistInfo> dataList = data.dataList;
                // A non-empty page is appended without banners and re-arms loading; an empty one
                // ends paging with loadMoreEnd.
                if(dataList!=null&&dataList.size()!=0){
                    for (UserlistInfo userlistInfo : dataList) {
                        userlistInfo.setItemType(userlistInfo.show_content.getContentType());
                    }
                    mAdapter.addData(dataList);
                    mAdapter.loadMoreComplete();
                }else {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Restores the page so the adapter's retry requests the same one again.
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 保存返回的账号信息，并在延时后弹出联系客服的对话框
     *
     * @param message JSON 格式的账号信息
     */
    private void showDialog(String message) {
        JsonParser parser = new JsonParser();
        // The message must be a JSON object whose fields map onto CustomerBean.
        JsonElement element = parser.parse(message);

        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
        CustomerBean cb = new Gson().fromJson(element, CustomerBean.class);
        // Account fields go into UserSession and AppConstants, are saved and then reloaded, ahead
        // of the profile request and the dialog.
        MiChatApplication.isLoginHomeActivity = true;
        UserSession.setUserid(cb.getUserid());
        UserSession.savePassword(cb.getPwd());
        UserSession.setUserSex(cb.getSex());
        UserSession.setUsersig(cb.getUsersig());
        AppConstants.SELF_PASSWORD = cb.getPwd();
        UserSession.saveSession();
        UserSession.initSession();

        // Fetches the user's own profile only to store its head photo; failures are ignored.
        new SettingService().getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                if(data!=null){
                    UserSession.setSelfHeadpho(data.headpho);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
        // The dialog appears 3000 ms later and only if the activity is still alive; it cannot be
        // cancelled, so its button is the only way out.
        ThreadManager.postDelayed(() -> {
            if(getActivity()==null||getActivity().isFinishing()){
                return;
            }


            AlertDialog alertDialog = new AlertDialog.Builder(
                    getActivity())//context
                    .setMessage(cb.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("联系客服", (dialog, which) -> {

                        String gotourl = cb.getGotourl();
                        // The chat partner id is derived from gotourl and used both to set up the
                        // conversation and as the chat target.
                        String customerServiceOnline = CheckValidUtil.getCustomerServiceOnline(gotourl);

                        OtherUserInfoReqParam userInfo = new OtherUserInfoReqParam();

                        userInfo.userid = customerServiceOnline;
                        //创建对话
                        GetUnReadListTopUtils.getInstance().getUnReadTop(customerServiceOnline, null);

                        ChatIntentManager.toChat(getActivity(),userInfo);

                        // After the chat opens, finishActivity is called on the application
                        // context.
                        MiChatApplication.getContext().finishActivity();
                    }).create();
            alertDialog.show();
        },3000);
    }

    /**
     * On the location tab the list is cleared; with permission granted the placeholder stays
     * hidden, without it the placeholder and its open-location control are shown.
     */
    private void fujinEmptyWrap() {
        if(judgeCurrentTabIsFujin()){
            mAdapter.replaceData(new ArrayList<>());

            // A missing permission also shows a toast from inside checkLocationPermission.
            if(checkLocationPermission()){
                emptyIv.setImageResource(R.mipmap.fujin_nothing);
                emptyText.setText("开启定位，帮你发现附近的人，以及为你推荐同城高质量用户进行交友");
                openLocation.setVisibility(View.GONE);
                emptyWrap.setVisibility(View.GONE);
            }else {
                emptyIv.setImageResource(R.mipmap.fujin_nothing);
                emptyText.setText("开启定位，帮你发现附近的人，以及为你推荐同城高质量用户进行交友");
                openLocation.setVisibility(View.VISIBLE);
                emptyWrap.setVisibility(View.VISIBLE);
            }

        }else {
            emptyWrap.setVisibility(View.GONE);
        }
    }

    /**
     * Checks fine location only; a denial shows a toast as a side effect, so each call can show
     * one.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "位置权限获取失败，请先授权", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void followEmptyWrap() {
        // Clears the list and shows the follow placeholder without the location control.
        if(judgeCurrentTabIsFollow()){
            mAdapter.replaceData(new ArrayList<>());
            emptyIv.setImageResource(R.mipmap.guanzhu_nobody);
            emptyText.setText("你还没有关注的人，关注他能够快速的找到他哦！");
            openLocation.setVisibility(View.GONE);
            emptyWrap.setVisibility(View.VISIBLE);
        }else {
            emptyWrap.setVisibility(View.GONE);
        }
    }

    /**
     * key must already be read from the arguments in initView, otherwise these comparisons have
     * nothing to call equals on.
     */
    private boolean judgeCurrentTabIsFujin() {
        return key.equals(LOCATION);
    }
    private boolean judgeCurrentTabIsFollow() {
        return key.equals(FOLLOW);
    }
}
