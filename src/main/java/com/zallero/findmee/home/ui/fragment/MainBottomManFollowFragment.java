/*
 * Shows the followed-users tab of the home screen as a one-column list with pull-to-refresh and
 * paging. getRefreshData loads page 1 into userlistInfos, mixes in ad banners or, when no followed
 * users come back, a header plus recommended users, and then hands the list to the adapter.
 * onLoadMore appends later pages using the same shared request object. EventBus events stop
 * playback and update the hello-gift flag of listed users. A refresh failure with code -1 instead
 * carries JSON that rewrites the stored session and shows a blocking dialog.
 */
package com.zallero.findmee.home.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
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

public class MainBottomManFollowFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once, when the fragment is created, from HomeActivity2's static fields, so later
     * changes there do not reach these requests.
     */
    private String longitude = HomeActivity2.STR_LONGITUDE;
    private String latitude = HomeActivity2.STR_LATITUDE;
    private HomeService homeService = new HomeService();
    /**
     * Shared by refresh and load-more; tab and lasttime are only set in getRefreshData, so a
     * refresh must run before any onLoadMore.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private MainBottomManListHolder mAdapter;
    private int mPageNumber = 1;
    /**
     * Both views must be non-null by the time initView runs, since it uses them without checks.
     */
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Backing list rebuilt on each refresh and passed to replaceData; pages added by load-more go
     * straight to the adapter instead.
     */
    List<UserlistInfo> userlistInfos = new ArrayList<>();

    /**
     * 是否有猜你喜欢
     */
    private boolean isHasRecommendUserList = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_follow_bottom;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Leaving the tab posts a HomePlayEvent that every subscriber, including this fragment,
     * receives; playback stops only if that event's isStop() is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser){
            EventBus.getDefault().post(new HomePlayEvent());
        }
    }

    @Subscribe(threadMode =ThreadMode.MAIN )
    public void OnPlayEvent(HomePlayEvent event){
        if (getActivity() == null || getActivity().isFinishing()||event==null)return;
        if (event.isStop()) {
            if (mAdapter != null) mAdapter.stopPlay();
        }
    }


    @Subscribe(threadMode =ThreadMode.MAIN )
    public void OnRefreshLike(LikeEventBean bean){
        if(bean!=null) {
            for (UserlistInfo userlistInfo : mAdapter.getData()) {
                if (userlistInfo!=null&& bean.userId.equals(userlistInfo.userid)) {
                    userlistInfo.is_say_hello_gift = bean.is_say_hello_gift;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnPlayEvent(null);
        OnRefreshLike(null);
        // The check avoids registering twice if onCreate runs again on the same instance;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(MiChatApplication.getContext().getResources().getColor(R.color.them_color));
        mAdapter = new MainBottomManListHolder(null,getActivity());
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 6dp above and below; only items of view type 38 also get 4dp on
                // the left and right.
                int space = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
                int spaceLR = DimenUtil.dp2px(MiChatApplication.getContext(), 4);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (mAdapter.getItemViewType(childAdapterPosition) == 38){
                    outRect.left = spaceLR;
                    outRect.right = spaceLR;
                }
                outRect.top = space;
                outRect.bottom = space;
            }
        });

        // The 300 ms delay runs before the next page is requested; nothing is fetched while the
        // recommended list is shown, because it does not page.
        mAdapter.setOnLoadMoreListener(()->{
            ThreadManager.postDelayed(()->{
                if (!isHasRecommendUserList)onLoadMore();
            },300);
        }, mRecyclerView);
        getRefreshData();
    }

    @Override
    public void onRefresh() {
        // Other screens are told about the pull-to-refresh before this tab reloads.
        EventBus.getDefault().post(new RefreshStatusEvent());
        getRefreshData();
    }

    private void getRefreshData() {
        // Resets the adapter's footer state so that paging can start again after a previous
        // loadMoreEnd or loadMoreFail.
        mAdapter.loadMoreComplete();
        mPageNumber = 1;
        // lasttime of 0 and page 1 make this a fresh first-page request on the follow tab.
        userlistReqParam.lasttime = 0L;
        userlistReqParam.tab = "follow";
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;

        mRefreshLayout.setRefreshing(true);

        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                // The spinner stops before the activity check, so it never stays on once a
                // response arrives.
                if(mRefreshLayout!=null)
                    mRefreshLayout.setRefreshing(false);

                if (getActivity() == null || getActivity().isFinishing()||result==null) return;
                userlistInfos.clear();

                final List<UserlistInfo> dataList = result.dataList;
                if (dataList != null && dataList.size() > 0) {
                    isHasRecommendUserList = false;
                    for (UserlistInfo info : dataList) {
                        // Each entry's view type comes from its show_content, which therefore must
                        // be non-null.
                        info.setItemType(info.show_content.getContentType());
                    }
                    userlistInfos.addAll(dataList);
                    // insert an ad banner after every fifth entry, starting at index 4
                    int adPosition = 4;
                    for (HomeAdBean.DataBean dataBean : result.ad_banner) {
                        UserlistInfo userlistInfo = new UserlistInfo();
                        userlistInfo.smallheadpho = dataBean.getAd_img_url();
                        userlistInfo.choiceness = dataBean.getJump_url();
                        // Banner rows reuse UserlistInfo, carrying the image in smallheadpho and
                        // the jump URL in choiceness.
                        userlistInfo.setItemType(33);
                        if (adPosition <= userlistInfos.size()) {
                            userlistInfos.add(adPosition, userlistInfo);
                            adPosition += 5;
                        }
                    }
                } else {
                    final List<UserlistInfo> recommend_user_list = result.recommend_user_list;

                    if (recommend_user_list != null && recommend_user_list.size() > 0) {
                        isHasRecommendUserList = true;
                        final UserlistInfo likeTitle = new UserlistInfo();
                        // A type-39 item with no data is placed before the recommended users.
                        likeTitle.setItemType(39);
                        userlistInfos.add(likeTitle);

                        for (UserlistInfo info : recommend_user_list) {
                            info.setItemType(info.show_content.getContentType());
                        }
                        userlistInfos.addAll(recommend_user_list);
                    } else {
                        isHasRecommendUserList = false;
                    }
                }
                mAdapter.replaceData(userlistInfos);
            }

            @Override
            public void onFail(int errorNo, String msg) {
                if(mRefreshLayout!=null)
                    mRefreshLayout.setRefreshing(false);
                // Code -1 means msg holds a JSON customer record for showDialog; any other failure
                // only shows a network-error toast.
                if (errorNo == -1) {
                    showDialog(msg);
                } else {
                    if (getActivity() == null || getActivity().isFinishing()) return;
                    showShortToast(MiChatApplication.getContext().getResources().getString(R.string.net_error));
                }
            }
        });
    }

    public void onLoadMore() {
        // The page number is raised before the request and lowered again in onFail, so a failed
        // page is requested again on the next attempt.
        mPageNumber++;
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = latitude;
        userlistReqParam.longitude = longitude;
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                final List<UserlistInfo> dataList = result.dataList;
                // An empty page ends paging. Later pages get no ad banners and no activity check.
                if (dataList == null || dataList.size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    for (UserlistInfo info : dataList) {
                        info.setItemType(info.show_content.getContentType());
                    }
                    mAdapter.addData(dataList);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(int requestCode, String msg) {
                mPageNumber--;
                mAdapter.loadMoreFail();
            }
        });
    }


    private void showDialog(String jsonString) {

        JsonParser parser = new JsonParser();  //创建json解析器
        // Parsing runs before the activity check, so malformed JSON fails even if the screen is
        // already closing.
        JsonElement element = parser.parse(jsonString);
        if (getActivity() == null || getActivity().isFinishing())return;

        Gson gson = new Gson();
        CustomerBean bean = gson.fromJson(element, CustomerBean.class);
        MiChatApplication.isLoginHomeActivity = true;

        // Overwrites the stored user id, password, sex and usersig, then saves and re-initialises
        // UserSession so that later calls use this account.
        UserSession.setUserid(bean.getUserid());
        UserSession.savePassword(bean.getPwd());
        UserSession.setUserSex(bean.getSex());
        UserSession.setUsersig(bean.getUsersig());
        AppConstants.SELF_PASSWORD = bean.getPwd();
        UserSession.saveSession();
        UserSession.initSession();

        final SettingService settingService = new SettingService();
        // Only refreshes the stored own head photo; a failure is ignored.
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean result) {
                if (result != null) {
                    UserSession.setSelfHeadpho(result.headpho);
                }
            }

            @Override
            public void onFail(int requestCode, String msg) {

            }
        });

        // Shown 3 seconds later, and only if the activity is still alive; the dialog cannot be
        // cancelled, so its single button is the only way out.
        ThreadManager.postDelayed(() -> {
            if (getActivity() == null || getActivity().isFinishing()) return;
            AlertDialog bootDialog = new AlertDialog.Builder(getActivity()).setMessage(bean.getMessage())
                    .setCancelable(false).setPositiveButton("联系客服", (dialog, which) -> {
                        // The chat partner id comes from gotourl. The chat is opened before the
                        // current activity is finished.
                        String customerServiceOnline = CheckValidUtil.getCustomerServiceOnline(bean.getGotourl());
                        OtherUserInfoReqParam reqParam = new OtherUserInfoReqParam();
                        reqParam.userid = customerServiceOnline;
                        GetUnReadListTopUtils.getInstance().getUnReadTop(customerServiceOnline, null);
                        ChatIntentManager.toChat(getActivity(), reqParam);
                        MiChatApplication.getContext().finishActivity();

                    }).create();
            bootDialog.show();

        }, 3000);


    }
}
