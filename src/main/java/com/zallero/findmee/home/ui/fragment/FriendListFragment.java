/*
 * Shows a tabbed contact hub: an optional ad WebView sits above a tab strip and a ViewPager that
 * holds one paged list fragment per tab. The outer fragment reads a parceled MenuBean, sizes and
 * loads the ad page with user headers, then builds tabs from the bean's summenu entries or from
 * four fixed types. Each nested FollowListFragment fetches pages from HomeService by its type
 * string. It keeps pagenum and an isLoadingMore flag so refresh and paging do not overlap, and it
 * reloads when a sticky RefreshFriendEvent for its type arrives. Row holders bind user fields,
 * open chat on tap, and offer per-type long-press actions that call FriendshipService and then
 * update the adapter.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.BaseResultBean;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.entity.TabEntity;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.common.widget.CustomPopWindow;
import com.zallero.findmee.home.adapter.FragmentPagerAdapter;
import com.zallero.findmee.home.entity.RedPointBean;
import com.zallero.findmee.home.event.RefreshFriendEvent;
import com.zallero.findmee.home.params.AllListReqParam;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.actionsheet.ActionSheetDialog;
import com.mm.framework.actionsheet.ActionSheetDialog.SheetItemColor;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListFragment extends BaseFragment {

    /**
     * Replaced in initView by the parceled argument, so this default instance only matters until
     * then.
     */
    private SysParamBean.MenuBean menuBean = new SysParamBean.MenuBean();

    /**
     * Packs the menu bean under BUNDLE_TITLE so initView can read it back from the arguments,
     * which also survive fragment recreation.
     */
    public static FriendListFragment newInstance(SysParamBean.MenuBean title) {
        FriendListFragment friendListFragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_TITLE, title);
        ExceptionLogUtil.log();
        friendListFragment.setArguments(args);
        return friendListFragment;
    }

    public static final String BUNDLE_TITLE = "title";

    Unbinder unbinder;
    @BindView(R.id.commontablayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.webview)
    WebView webview;
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
    /**
     * Tab entries and child fragments are appended in the same loop, so tab index i always matches
     * pager page i; both listeners in initView rely on that pairing.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Ad page address taken from the menu bean; it is kept so tab switches and in-page link taps
     * can reload the same page.
     */
    String adurl;
    @Override
    protected int getContentView() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        menuBean = getArguments().getParcelable(BUNDLE_TITLE);
        if(menuBean != null) {
            // The bean's adheight is a decimal string in dp. For example "80" is parsed to 80 and
            // converted to pixels for the WebView height, while the width matches the parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(getActivity(),Integer.valueOf(menuBean.adheight)));
            webview.setLayoutParams(layoutParams);
            adurl = menuBean.adurl;
            setWebViewInfo(adurl);
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        // Each summenu entry yields one tab titled with its name and one list fragment for its
        // type. With no entries, four fixed tabs map to the types all, follow, follower and
        // contact, which FollowListFragment branches on.
        if(menuBean.summenu !=null && menuBean.summenu.size()!=0){
            for (SysParamBean.MenuBean.SumMenu summenu : menuBean.summenu) {
                tabEntitys.add(new TabEntity(summenu.name, 0, 0));
                fragments.add(FollowListFragment.newInstance(summenu.type));
            }
        }else {
            tabEntitys.add(new TabEntity("chatted people", 0, 0));
            tabEntitys.add(new TabEntity("Follow", 0, 0));
            tabEntitys.add(new TabEntity("Follower", 0, 0));
            tabEntitys.add(new TabEntity("notContact", 0, 0));
            fragments.add(FollowListFragment.newInstance("all"));
            fragments.add(FollowListFragment.newInstance("follow"));
            fragments.add(FollowListFragment.newInstance("follower"));
            fragments.add(FollowListFragment.newInstance("contact"));
        }
            commonTabLayout.setTabData(tabEntitys);
            fragmentPagerAdapter = new FragmentPagerAdapter(childFragmentManager,fragments);
            viewPager.setAdapter(fragmentPagerAdapter);
            // Tab taps move the pager with a smooth scroll; reselecting the current tab does
            // nothing.
            commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    viewPager.setCurrentItem(position,true);
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
            //commontablayout与viewpager滑动联动
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    commonTabLayout.setCurrentTab(position);
                    // Every page change calls setWebViewInfo again, so the ad page is refetched on
                    // each tab switch and not only once in initView.
                    setWebViewInfo(adurl);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
    }

    /**
     * Configures and loads the ad WebView. It enables JavaScript, turns off file access and
     * password saving, removes three named JavaScript interfaces and shows the view. The settings
     * calls run after loadUrl has been issued.
     */
    public void setWebViewInfo(String adurl) {

        // Declared final so the WebViewClient below can resend the same headers when it reloads
        // the page.
        final Map<String, String> extraHeaders = new HashMap<>();
        // Every load, including reloads from the client, carries the session password and user id
        // as X-API headers.
        extraHeaders.put("X-API-PASSWORD", UserSession.getPassword());
        extraHeaders.put("X-API-USERID", UserSession.getUserid());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(adurl,extraHeaders);
        //禁止文件访问
        webview.getSettings().setAllowFileAccess(false);
        //禁用密码保存，防止自动填充用户敏感信息
        webview.getSettings().setSavePassword(false);

        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");

        // Made visible on every call because onReceivedError may have hidden it after an earlier
        // failed load.
        webview.setVisibility(View.VISIBLE);

        // A new client is installed on each call and replaces the previous one.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //http(s)地址重新加载广告页，其它地址交给PaseJsonData处理
                if(url.startsWith("http://") || url.startsWith("https://")){
                    // For any http or https address the ad URL itself is reloaded with the
                    // headers, not the tapped url. Returning false tells the WebView to continue
                    // its own navigation.
                    if (webview != null) {
                        webview.loadUrl(adurl,extraHeaders);
                    }
                    return false;
                }else {
                    // Addresses with other schemes go to PaseJsonData with the fragment context,
                    // and returning true stops the WebView from loading them.
                    PaseJsonData.parseWebViewTag(url,getContext());
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                //页面加载错误隐藏webview
                webview.setVisibility(View.GONE);
                // The view stays hidden until the next setWebViewInfo call makes it visible again.
                super.onReceivedError(view, request, error);
            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields against the inflated root. The Unbinder is kept
        // so onDestroyView can release those references.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view references bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * One tab's paged list. Its type argument (all, follow, follower, contact or a summenu type)
     * is sent with every request and also selects the empty text, the row layout and the
     * long-press actions.
     */
    public static class FollowListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnNoMoreListener {
        @BindView(R.id.recyclerView)
        EasyRecyclerView recyclerView;
        private RecyclerArrayAdapter<AllListInfo> friendlistAdapter;
        /**
         * Scroll distance in pixels, kept separately for each direction. Each counter resets to
         * zero once it passes ten row heights, and that triggers a Glide memory clear.
         */
        private int upSlide =0;
        private int downSlide =0;

        /**
         * Mirrors the adapter contents. After a refresh it becomes the response's own list, which
         * load-more then appends to.
         */
        private List<AllListInfo> allListInfos = new ArrayList<>();

        /**
         * Shared request object: onRefresh resets pagenum to 0 and sets type, and onLoadMore
         * increments pagenum, so both methods share the paging state.
         */
        private AllListReqParam allListReqParam = new AllListReqParam();

        View errorView;
        View emptyView;

        RoundButton rbReLoad;
        ImageView ivEmpty;
        TextView tvEmpty;

        private String type;

        public static FollowListFragment newInstance(String position) {
            Bundle args = new Bundle();
            FollowListFragment fragment = new FollowListFragment();
            args.putString("type", position);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * True while a refresh or page request is outstanding. The scroll listener checks it so
         * that only one load-more runs at a time.
         */
        private boolean isLoadingMore;

        private HomeService homeService = new HomeService();
        FriendshipService friendshipService = new FriendshipService();

        @Override
        protected int getContentView() {
            return R.layout.fragment_follow_list;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Registers once per instance, because EventBus throws if an object is registered
            // twice. Unregistration happens in onDestroy, so events still arrive while only the
            // view is destroyed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        @Override
        protected void initView() {
            type = getArguments().getString("type");
            //适配器
            friendlistAdapter = new RecyclerArrayAdapter<AllListInfo>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FriendInfoViewHolder(parent);
                }
            };
            // Both error callbacks call resumeMore, so showing or tapping the footer error resumes
            // loading more rows.
            friendlistAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
                @Override
                public void onErrorShow() {
                    friendlistAdapter.resumeMore();
                }

                @Override
                public void onErrorClick() {
                    friendlistAdapter.resumeMore();
                }
            });

            // The error and empty views come from the EasyRecyclerView; the reload button found on
            // the error view reruns onRefresh.
            errorView = recyclerView.getErrorView();
            rbReLoad = errorView.findViewById(R.id.rb_reloading);

            emptyView = recyclerView.getEmptyView();
            ivEmpty = emptyView.findViewById(R.id.iv_empty);
            tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setTextColor(-6645094);
            ivEmpty.setImageResource(R.mipmap.recycleview_followenpty);

            // Only three types set an empty text; contact and summenu types keep the layout's
            // default text.
            if(type.equals("all")){
                tvEmpty.setText(getResources().getString(R.string.no_message_friend));
            }
            if(type.equals("follow")){
                tvEmpty.setText(getResources().getString(R.string.no_follow_friend));
            }
            if(type.equals("follower")){
                tvEmpty.setText(getResources().getString(R.string.no_fansi_friend));
            }

            //SwipeRefreshLayout颜色主题
            recyclerView.setRefreshingColorResources(R.color.colorPrimary);

            rbReLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });

            // The adapter is attached in a progress state that onRefresh later replaces with
            // showRecycler, showEmpty or showError.
            recyclerView.setAdapterWithProgress(friendlistAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            //分割线
            int color = Color.parseColor("#f1f1f1");
            // A 1 dp divider in a fixed color is drawn between rows.
            int horizontalPadding = DimenUtil.dp2px(getContext(), 1);
            DividerDecoration itemDecoration = new DividerDecoration(color, horizontalPadding);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setRefreshListener(this);

            //滚动事件监听
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Loads the next page when a downward scroll (dy > 0) brings the last visible
                    // row within two of the end; with 20 items, positions 18 and 19 trigger it.
                    // The flag is set right after the call, so later scroll events are ignored
                    // until a callback clears it.
                    int lastVisiblePos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (lastVisiblePos >= recyclerView.getLayoutManager().getItemCount() - 2 && dy > 0) {
                        if (isLoadingMore) {
                            KLog.d("ignore manually update!");
                        } else {
                            //加载更多
                            onLoadMore();
                            isLoadingMore = true;
                        }
                    }

                    // The threshold is ten times the height of the first attached child. With 120
                    // px rows it is 1200 px of scroll in one direction.
                    int singleHeight = recyclerView.getLayoutManager().getChildAt(0).getHeight();
                    int recyclerHeight = singleHeight * 10;
                    //清除缓存
                    if (dy > 0) {
                        //下拉
                        downSlide += Math.abs(dy);
                    } else {
                        //上滑
                        upSlide += Math.abs(dy);
                    }
                    // Positive dy adds to downSlide and any other value adds to upSlide, both as
                    // absolute pixels. Passing the threshold resets only that counter and clears
                    // Glide's memory cache.
                    if (downSlide > recyclerHeight) {
                        //下拉清缓存
                        downSlide = 0;
                        KLog.d("下拉清缓存");
                        GlideUtils.GuideClearMemory(getContext());
                    }
                    if (upSlide > recyclerHeight) {
                        //上滑清缓存
                        upSlide = 0;
                        KLog.d("上滑清缓存");
                        GlideUtils.GuideClearMemory(getContext());
                    }
                }
            });

        }

        /**
         * Sticky main-thread subscriber, so the last posted RefreshFriendEvent is also delivered
         * when this fragment registers. On API 18 and later, detached or hidden fragments ignore
         * it; otherwise only the fragment whose type equals the event's type reloads from page 0.
         */
        @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
        public void onEventBus(RefreshFriendEvent event) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (isDetached() || isHidden()) {
                    return;
                }
            }
            if(event.getType().equals(type)){
                onRefresh();
            }
        }


        @Override
        protected void initData() {
            // The first page is loaded through the same path as pull-to-refresh.
            onRefresh();
        }

        //刷新事件
        @Override
        public void onRefresh() {
            // Setting the flag first blocks scroll-triggered paging while page 0 loads, and
            // pagenum 0 restarts paging.
            isLoadingMore = true;
            allListReqParam.pagenum = 0;
            allListReqParam.type = type;
            if (recyclerView != null) {
                recyclerView.showProgress();
            }
            homeService.getFollowList(allListReqParam, new ReqCallback<AllListReqParam>() {
                @Override
                public void onSuccess(AllListReqParam data) {
                    // Callbacks that arrive after the activity is gone or finishing are dropped
                    // before any view is touched.
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    recyclerView.showRecycler();
                    // Both the adapter and the mirror list are emptied before they are filled, so
                    // a refresh never appends to old rows.
                    friendlistAdapter.clear();
                    allListInfos.clear();
                    if (data != null && data.alldataList != null && data.alldataList.size() != 0) {
                        // The list reference is replaced with the response list; the old list is
                        // not filled.
                        allListInfos = data.alldataList;
                        friendlistAdapter.addAll(allListInfos);
                    } else {
                        if(recyclerView != null){
                            recyclerView.showEmpty();
                        }
                    }
                    // Clearing the flag re-enables load-more whether the page had rows or was
                    // empty.
                    isLoadingMore = false;
                    // The server's red count is stored under little_red_count, which row taps
                    // later decrement. It is posted sticky so a subscriber that registers later
                    // still receives it.
                    SPStaticUtils.put("little_red_count", data.little_red_count);
                    EventBus.getDefault().postSticky(new RedPointBean(RedPointBean. RED_POINT_FRIEND,data.little_red_count));
                }
                @Override
                public void onFail(int code, String msg) {
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    // Shows the error view, whose reload button calls onRefresh again.
                    recyclerView.showError();
                    isLoadingMore = false;
                }
            });
        }

        @Override
        public void onNoMoreShow() {

        }

        @Override
        public void onNoMoreClick() {
            // Tapping the no-more footer restarts the list from page 0.
            onRefresh();
        }

        //加载更多
        public void onLoadMore() {
            // Advances to the next page before the request, and onFail undoes it. After a refresh
            // the first call asks for page 1; if it fails pagenum returns to 0, so the retry asks
            // for page 1 again.
            allListReqParam.pagenum++;
            homeService.getFollowList(allListReqParam, new ReqCallback<AllListReqParam>() {
                @Override
                public void onSuccess(AllListReqParam data) {
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    // A non-empty page is appended to both lists. An empty or missing page stops
                    // more-loading and shows the no-more footer.
                    if (data != null && data.alldataList != null && data.alldataList.size() != 0) {
                        allListInfos.addAll(data.alldataList);
                        friendlistAdapter.addAll(data.alldataList);
                        isLoadingMore = false;
                    } else {
                        friendlistAdapter.stopMore();
                        isLoadingMore = false;
                        friendlistAdapter.setNoMore(R.layout.view_nomore);
                    }
                    // Unlike onRefresh, this post is not sticky and the stored count is not
                    // updated.
                    EventBus.getDefault().post(new RedPointBean(RedPointBean. RED_POINT_FRIEND,data.little_red_count));
                }
                @Override
                public void onFail(int code, String msg) {
                    if(getActivity()==null||getActivity().isFinishing()){
                        return;
                    }
                    allListReqParam.pagenum--;
                    friendlistAdapter.stopMore();
                    // The error footer's callbacks, set in initView, call resumeMore.
                    friendlistAdapter.setError(R.layout.view_adaptererror);
                    isLoadingMore = false;
                }
            });
        }

        @Override
        public boolean getUserVisibleHint() {
            return super.getUserVisibleHint();
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
        }

        /**
         * Row holder for item_friend_info. Its views are looked up once when the holder is
         * created, and setData rebinds them for each item.
         */
        class FriendInfoViewHolder extends BaseViewHolder<AllListInfo> {

            RelativeLayout layoutItem = (RelativeLayout) $(R.id.layout_itme);
            ImageView rivHeadpho = (ImageView) $(R.id.riv_headpho);
            ConstraintLayout layoutLadyUserInfo = (ConstraintLayout) $(R.id.layout_ladyUserInfo);
            RoundButton tvLadyAge = (RoundButton) $(R.id.tv_ladyAge);
            RoundButton tvLadyWc = (RoundButton) $(R.id.tv_ladyWc);
            RoundButton tvLadyVerify = (RoundButton) $(R.id.tv_ladyVerify);
            RoundButton tvLadyCharmValue = (RoundButton) $(R.id.tv_ladyCharmValue);
            ConstraintLayout layoutManUserInfo = (ConstraintLayout) $(R.id.layout_ManUserInfo);
            ImageView mFriendMan = (ImageView) $(R.id.message_friend_man);
            ImageView mFriendGirl = (ImageView) $(R.id.message_friend_girl);
            RoundButton tvManAge = (RoundButton) $(R.id.tv_manAge);
            RoundButton tvManPluteValue = (RoundButton) $(R.id.tv_manPluteValue);
            TextView nickname = (TextView) $(R.id.nickname);
            TextView tvMemotext = (TextView) $(R.id.tv_memotext);
            RelativeLayout rlFriendly = (RelativeLayout) $(R.id.rl_friendly);
            RelativeLayout rlLevel = (RelativeLayout) $(R.id.rl_level);
            ImageView ivLevelLeft = (ImageView) $(R.id.iv_level_left);
            ImageView ivLevelHeard = (ImageView) $(R.id.iv_level_heard);
            ImageView ivLevelRight = (ImageView) $(R.id.iv_level_right);
            TextView tvDateline = (TextView) $(R.id.tv_dateline);
            RoundButton rbFriendtitle = (RoundButton) $(R.id.rb_friendtitle);
            RelativeLayout rlNexttitle = (RelativeLayout) $(R.id.rl_nexttitle);
            RoundButton rbNexttitle = (RoundButton) $(R.id.rb_nexttitle);
            TextView tvDifffriendly = (TextView) $(R.id.tv_difffriendly);
            ImageView ivCleanfriendly = (ImageView) $(R.id.iv_cleanfriendly);

            TextView tvOnline = (TextView) $(R.id.tv_online);

            TextView create_time = (TextView) $(R.id.tv_time);

            ImageView iv_red_point = (ImageView) $(R.id.iv_red_point);

            public FriendInfoViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_friend_info);
            }

            @Override
            public void setData(AllListInfo data) {
                // This Glide request is followed by a sex-specific GlideLoadUtil call below that
                // loads into the same ImageView.
                GlideInstance.with(getContext())
                        .asBitmap()
                        .load(data.smallheadpho)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.head_default)
                        .into(rivHeadpho);

                if (!StringUtil.isEmpty(data.nickname)) {
                    nickname.setText(data.nickname);
                } else {
                    nickname.setText("");
                }
                if (!StringUtil.isEmpty(data.memotext)) {
                    tvMemotext.setText(data.memotext);
                } else {
                    tvMemotext.setText(getString(R.string.default_signature));
                }

                if (!TextUtils.isEmpty(data.create_time)) {
                    create_time.setText(data.create_time);
                } else {
                    create_time.setText("");
                }

                // A status of 0 hides the red dot. Any other value shows it and makes a tap call
                // readRedPoint.
                if (data.status == 0) {
                    iv_red_point.setVisibility(View.GONE);
                } else {
                    iv_red_point.setVisibility(View.VISIBLE);
                }

                if (!StringUtil.isEmpty(data.dateline)) {
                    // dateline holds seconds, and multiplying by 1000 gives milliseconds, so "60"
                    // becomes 60000 before it is formatted relative to now. A non-numeric value
                    // throws NumberFormatException.
                    String dateTime = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(data.dateline) * 1000);
                    tvDateline.setText(dateTime);
                } else {
                    tvDateline.setText("");
                }

                // Hidden first so a recycled row never keeps the online label; only an is_online
                // value equal to "1" shows it.
                tvOnline.setVisibility(View.GONE);
                //is_online
                if (data.is_online!=null && data.is_online.equals("1")) {
                    tvOnline.setVisibility(View.VISIBLE);
                }

                //判断性别
                if (!StringUtil.isEmpty(data.sex) && data.sex.equals("1")) {
                    //男生
                    GlideLoadUtil.getInstance().glideManDefault(getContext(), data.smallheadpho, rivHeadpho);
                    // Only a sex value of "1" takes this branch; any other value, including an
                    // empty one, falls to the lady layout.
                    layoutLadyUserInfo.setVisibility(View.GONE);
                    layoutManUserInfo.setVisibility(View.VISIBLE);

                    // An age of "0" shows the placeholder icon instead of the age. INVISIBLE keeps
                    // the slot's space in the layout.
                    if (!data.age.equals("0")) {
                        tvManAge.setText(data.age);
                        tvManAge.setVisibility(View.VISIBLE);
                        mFriendMan.setVisibility(View.INVISIBLE);
                    } else {
                        mFriendMan.setVisibility(View.VISIBLE);
                        tvManAge.setVisibility(View.INVISIBLE);
                    }
                    // The rich label is hidden for empty, "0" and "0.0" values.
                    if (!StringUtil.isEmpty(data.plutevalue) && !data.plutevalue.equals("0") && !data.plutevalue.equals("0.0")) {
                        //富豪值
                        tvManPluteValue.setText(getResources().getString(R.string.rich) + data.plutevalue);
                        tvManPluteValue.setVisibility(View.VISIBLE);
                    } else {
                        tvManPluteValue.setVisibility(View.GONE);
                    }
                } else {
                    //女生
                    GlideLoadUtil.getInstance().glideGirlDefault(getContext(), data.smallheadpho, rivHeadpho);
                    layoutManUserInfo.setVisibility(View.GONE);
                    layoutLadyUserInfo.setVisibility(View.VISIBLE);
                    if (!data.age.equals("0")) {
                        tvLadyAge.setText(data.age);
                        tvLadyAge.setVisibility(View.VISIBLE);
                        mFriendGirl.setVisibility(View.INVISIBLE);
                    } else {
                        mFriendGirl.setVisibility(View.VISIBLE);
                        tvLadyAge.setVisibility(View.INVISIBLE);
                    }
                    // Charm is hidden only when empty or exactly "0.0"; the wc label below is
                    // hidden when empty or "0".
                    if (StringUtil.isEmpty(data.charmvalue) || data.charmvalue.equals("0.0")) {
                        tvLadyCharmValue.setVisibility(View.GONE);
                    } else {
                        tvLadyCharmValue.setText(getResources().getString(R.string.charm) + data.charmvalue);
                        tvLadyCharmValue.setVisibility(View.VISIBLE);
                    }
                    if (StringUtil.isEmpty(data.wc) || data.wc.equals("0")) {
                        tvLadyWc.setVisibility(View.GONE);
                    } else {
                        tvLadyWc.setText(getResources().getString(R.string.bust) + data.wc);
                        tvLadyWc.setVisibility(View.VISIBLE);
                    }
                    //女生不显示认证
                    tvLadyVerify.setVisibility(View.GONE);

                }
                //跳转聊天界面
                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The read call runs only for rows marked unread, and navigation does not
                        // wait for it.
                        if (data.status != 0) {
                            FriendshipService friendshipService = new FriendshipService();
                            friendshipService.readRedPoint(data.userid, new ReqCallback<BaseResultBean>() {
                                @Override
                                public void onSuccess(BaseResultBean result) {
                                    if(getActivity()==null||getActivity().isFinishing()){
                                        return;
                                    }
                                    iv_red_point.setVisibility(View.GONE);
                                    // The stored count is decremented locally, and an event is
                                    // posted only when it reaches 0. For example 1 becomes 0 and
                                    // posts, while 3 becomes 2 and posts nothing.
                                    int t = SPStaticUtils.getInt("little_red_count", 0);
                                    t--;
                                    SPStaticUtils.put("little_red_count", t);
                                    if (t == 0) {
                                        EventBus.getDefault().post(new RedPointBean(RedPointBean. RED_POINT_FRIEND,t));
                                    }
                                }
                                @Override
                                public void onFail(int code, String msg) {
                                }
                            });
                        }
                        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
                        otherUserInfoReqParam.userid = data.userid;
                        // Then fetches unread-top data for this user with a null callback and
                        // opens the chat screen for the same userid.
                        GetUnReadListTopUtils.getInstance().getUnReadTop(data.userid,null);
                        ChatIntentManager.navToMiChatActivity(getActivity(), otherUserInfoReqParam);
                    }
                });


                // Layout and long-press action depend on the tab type. Rows of any other type keep
                // the layout's defaults and get no long-press listener here.
                if (type.equals("all")) {
                    tvDateline.setVisibility(View.GONE);
                    rlFriendly.setVisibility(View.VISIBLE);
                    rlLevel.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(data.friendtitle)) {
                        rbFriendtitle.setText(data.friendtitle);
                        // The current and next titles each set their text and a level icon through
                        // setLevelTittle.
                        setLevelTittle(ivLevelLeft, data.friendtitle);
                    }
                    if (!StringUtil.isEmpty(data.nexttitle)) {
                        rbNexttitle.setText(data.nexttitle);
                        setLevelTittle(ivLevelRight, data.nexttitle);
                        if (!StringUtil.isEmpty(data.difffriendly)) {
                            tvDifffriendly.setText(data.difffriendly);
                        }
                    } else {
                        // With no next title, the next-title row and the friendliness difference
                        // are hidden.
                        rlNexttitle.setVisibility(View.GONE);
                        tvDifffriendly.setVisibility(View.GONE);
                    }

                    // When IS_MI returns true, the friendly and level rows are hidden regardless
                    // of the data.
                    if (UserLoginHelper.IS_MI()) {
                        rlFriendly.setVisibility(View.GONE);
                        rlLevel.setVisibility(View.GONE);
                    }

                    layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showDeleteDialog(data, type);
                            return true;
                        }
                    });
                } else if (type.equals("follow")||type.equals("follower")) {
                    if (!StringUtil.isEmpty(data.dateline)) {
                        tvDateline.setVisibility(View.VISIBLE);
                    }
                    rlFriendly.setVisibility(View.GONE);
                    rlLevel.setVisibility(View.GONE);
                    layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The popup content is inflated on each long press. handleLogic wires
                            // its buttons with the row position captured at this moment.
                            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.menu_longclickpopwindow, null);
                            handleLogic(
                                    getPosition(),
                                    data,
                                    view,
                                    getActivity()
                            );
                            // The built window is kept in longClickPopView so the popup's buttons
                            // can dismiss it.
                            longClickPopView = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                    .setView(view)
                                    .enableBackgroundDark(true)
                                    .setBgDarkAlpha(0.7f)
                                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            Log.e("TAG", "onDismiss");
                                        }
                                    })
                                    .create()
                                    .showAtLocation((View) layoutItem.getParent(), Gravity.CENTER, 0, 0);

                            return true;
                        }
                    });
                }else if (type.equals("contact")) {
                    rlLevel.setVisibility(View.GONE);
                    layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            showDeleteDialog(data, type);
                            return true;
                        }
                    });
                }
            }

            /**
             * Builds an action sheet whose items depend on type. The all tab gets a no-contact
             * toggle and an end-pairing item, the contact tab gets only a remove item, and other
             * types get only the cancel button.
             */
            void showDeleteDialog(AllListInfo data, String type) {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity).builder().setCancelable(false).setCanceledOnTouchOutside(true)
                        .setCancelText(getResources().getString(R.string.cancel)).setCancelTextColor(Color.parseColor(ActionSheetDialog.SheetItemColor.BLAK.getName()));
                ActionSheetDialog.OnSheetItemClickListener lister = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 1:
                                // contactType is "add" only for the all tab when the user is not
                                // yet marked not_contact. Every other case, including the contact
                                // tab's remove, sends "remove", and success reloads the list from
                                // page 0.
                                String contactType;
                                //不打扰
                                if(type.equals("all")&&!data.not_contact){
                                    contactType ="add";
                                }else {
                                    contactType ="remove";
                                }
                                FriendshipService friendshipService = new FriendshipService();
                                friendshipService.contact(data.userid, contactType, new ReqCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        FriendListFragment.FollowListFragment.this.onRefresh();
                                    }
                                    @Override
                                    public void onFail(int code, String msg) {
                                    }
                                });
                                break;
                            case 2:
                                //取消配对关系
                                RelieveFriendlyDialog relieveFriendlyDialog = new RelieveFriendlyDialog(data);
                                // Case 2 is offered only in the all tab; it shows
                                // RelieveFriendlyDialog for this user through the child fragment
                                // manager.
                                relieveFriendlyDialog.show(getChildFragmentManager());
                                break;
                        }

                    }
                };

                if(type.equals("all")){
                    SheetItemColor sheetItemColor;
                    String message;
                    // The first item's label and color follow not_contact, so when the flag is
                    // already set the item undoes it.
                    if(data.not_contact){
                      sheetItemColor = SheetItemColor.BLAK;
                      message ="取消不打扰";
                    }else {
                        sheetItemColor = SheetItemColor.Red;
                        message ="不打扰TA";
                    }
                    actionSheetDialog
                            .addSheetItem(message, sheetItemColor, lister)
                            .addSheetItem("与TA分手", SheetItemColor.BLAK, lister);
                }else if(type.equals("contact")){
                    actionSheetDialog
                            .addSheetItem("移除", SheetItemColor.BLAK, lister);
                }
                // Exceptions from show are caught and printed, so a failed show leaves the list
                // unchanged.
                try {
                    actionSheetDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * Maps each of eleven fixed title strings to the level drawables 0 to 10. Any other
             * title leaves the ImageView's current image.
             */
            private void setLevelTittle(ImageView view, String tittle) {
                switch (tittle) {
                    case "萍水相逢":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_0));
                        break;
                    case "花前月下":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_1));
                        break;
                    case "春心萌动":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_2));
                        break;
                    case "梦幻初恋":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_3));
                        break;
                    case "如胶似漆":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_4));
                        break;
                    case "玫瑰情人":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_5));
                        break;
                    case "终成眷属":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_6));
                        break;
                    case "恩爱夫妻":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_7));
                        break;
                    case "白头到老":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_8));
                        break;
                    case "海枯石烂":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_9));
                        break;
                    case "天长地久":
                        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.both_love_level_10));
                        break;
                    default:
                }
            }
        }


        /**
         * Holds the last popup built on long press; the listener in handleLogic dismisses it
         * before acting.
         */
        private CustomPopWindow longClickPopView;

        //长按逻辑
        private void handleLogic(int position, AllListInfo data, View contentView, Context context) {
            TextView tvDelete = contentView.findViewById(R.id.tv_delete);
            TextView tvDenial = contentView.findViewById(R.id.tv_denial);
            TextView tvNickname = contentView.findViewById(R.id.tv_nickname);
            tvNickname.setText(data.nickname);

            if(type.equals("follower")){
                tvDelete.setText(getResources().getString(R.string.remove_follower));
                tvDelete.setTextColor(Color.parseColor("#ff0000"));

            }else if(type.equals("follow")){
                tvDelete.setText(getResources().getString(R.string.unfollow));
                tvDelete.setTextColor(Color.parseColor("#ff0000"));
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap closes the popup first, including a tap on the nickname, which then
                    // does nothing else.
                    if(longClickPopView!=null){
                        longClickPopView.dissmiss();
                    }
                    switch (v.getId()) {
                        case R.id.tv_nickname:
                            break;
                        case R.id.tv_delete://取消关注or移除粉丝
                            // Delete calls a different service method for follower and follow; for
                            // any other type it does nothing.
                            if(type.equals("follower")){
                                //移除粉丝
                                friendshipService.deleteFollowerUser(data.userid, new ReqCallback<String>() {
                                    @Override
                                    public void onSuccess(String jsonData) {
                                        if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                            return;
                                        }
                                        ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.remove_follower));
                                        // On success the row at the position captured at
                                        // long-press time is removed, and change notification is
                                        // switched back on.
                                        friendlistAdapter.remove(position);
                                        friendlistAdapter.setNotifyOnChange(true);
                                        int size = friendlistAdapter.getAllData().size();
                                    }
                                    @Override
                                    public void onFail(int code, String msg) {
                                        if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                            return;
                                        }
                                        ToastUtil.showShortToastCenter(MiChatApplication.getResString(R.string.remove_follower_failed));
                                    }
                                });
                            }else if(type.equals("follow")){
                                //取消关注
                                friendshipService.cancelFollowUser(data.userid, new ReqCallback<String>() {
                                    @Override
                                    public void onSuccess(String jsonData) {
                                        if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                            return;
                                        }
                                        try {
                                            // The removal is wrapped here, so an out-of-range
                                            // position only prints the exception.
                                            friendlistAdapter.remove(position);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        friendlistAdapter.setNotifyOnChange(true);
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                            return;
                                        }
                                        // On failure the server's message is shown as a toast.
                                        ToastUtil.showShortToastCenter(msg);
                                    }
                                });
                            }
                            break;
                        case R.id.tv_denial://拉黑
                            // Blocking removes the row by its captured position on success, in the
                            // same way as delete.
                            friendshipService.denialUser(data.userid, new ReqCallback<String>() {
                                @Override
                                public void onSuccess(String jsonData) {
                                    if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                        return;
                                    }
                                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_succeed));
                                    friendlistAdapter.remove(position);
                                    friendlistAdapter.setNotifyOnChange(true);
                                    int size = friendlistAdapter.getAllData().size();
                                }
                                @Override
                                public void onFail(int code, String msg) {
                                    if(!LifeCycleUtil.isAttach(FollowListFragment.this)){
                                        return;
                                    }
                                    ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_succeed));
                                }
                            });
                            break;
                    }
                }
            };
            tvNickname.setOnClickListener(listener);
            tvDelete.setOnClickListener(listener);
            tvDenial.setOnClickListener(listener);
        }
    }

}
