/*
 * Shows a two-column grid of users for one tab, loaded from HomeService, with an ad WebView above
 * it. It supports pull-to-refresh, retry and load-more. newInstance puts a
 * SysParamBean.NearlistBean into the arguments, and initView reads it back to size the WebView,
 * load the ad URL and set the request's tab. onRefresh resets the shared request, shows progress
 * and replaces the list. onLoadMore appends results using the same request object, and it is
 * triggered both by the adapter footer and by a scroll listener near the end. The ButterKnife
 * binding made in onCreateView fills recyclerView and wvAd, and onDestroyView releases it.
 */
package com.zallero.findmee.home.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.base.WebVIewSetting;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.home.params.UserlistReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.personal.model.SysParamBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.ExceptionLogUtil;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.widget.RoundButton;

import java.util.HashMap;
import java.util.Map;

public class OnlineFragment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String BUNDLE_TITLE = "title";
    EasyRecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Set by OnlineFragment_ViewBinding in onCreateView and set to null again by unbind in
     * onDestroyView.
     */
    WebView wvAd;
    private WebVIewSetting webVIewSetting;
    RecyclerArrayAdapter<UserlistInfo> adapter;

    private HomeService homeService = new HomeService();
    /**
     * One request object is shared by refresh and load-more. Its tab is set once in initView, and
     * its lasttime is reset to 0 on every refresh.
     */
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private SysParamBean.NearlistBean nearlistBean = new SysParamBean.NearlistBean();
    /**
     * Holds the bean's mainadurl. It is loaded again after every non-empty refresh and whenever
     * the ad page follows an http or https link.
     */
    private String adurl;
    View errorView;
    RoundButton rbReLoad;
    ImageView ivEmpty;
    TextView tvEmpty;
    View emptyView;

    /**
     * The bean is stored under BUNDLE_TITLE, and initView reads it back from there, so fragments
     * must be made through this method.
     */
    public static OnlineFragment newInstance(SysParamBean.NearlistBean nearlistBean) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BUNDLE_TITLE, nearlistBean);
        OnlineFragment fragment = new OnlineFragment();
        ExceptionLogUtil.log();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_online;
    }

    @Override
    protected void initView() {
        // getArguments() is null for a fragment not made by newInstance, and this line would then
        // throw.
        nearlistBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (nearlistBean != null) {
            // -1 is MATCH_PARENT for the width. The height is adheight parsed as dp, so "90"
            // becomes 90 dp in pixels. A non-numeric adheight throws NumberFormatException.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,
                    DimenUtil.dp2px(getActivity(), Integer.valueOf(nearlistBean.adheight)));
            wvAd.setLayoutParams(layoutParams);
            adurl = nearlistBean.mainadurl;
            setWebViewInfo(adurl);
            userlistReqParam.tab = nearlistBean.key;
        }

        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);

        // Showing or clicking the error footer both resume load-more, so a failed page is
        // requested again.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        //加载错误页面
        errorView = recyclerView.getErrorView();
        // The reload button in the recycler's error view runs a full refresh, not just the failed
        // page.
        rbReLoad = errorView.findViewById(R.id.rb_reloading);
        //加载空页面
        emptyView = recyclerView.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.rectcleview_homeenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("No one is here, pull down to refresh.");
        recyclerView.setRefreshingColorResources(R.color.colorPrimary);
        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        recyclerView.setAdapterWithProgress(adapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        // This grid manager is the one left in effect. The adapter's span lookup decides, per
        // position, how many of the two columns an item spans.
        recyclerView.setLayoutManager(gridLayoutManager);

        // Adds 5 dp of spacing, also applied at the outer edges, the start side and around header
        // and footer items.
        SpaceDecoration itemDecoration = new SpaceDecoration(DimenUtil.dp2px(getActivity(), 5));
        itemDecoration.setPaddingEdgeSide(true);
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingHeaderFooter(true);
        recyclerView.addItemDecoration(itemDecoration);
        // Pull-to-refresh goes through initData, which only calls onRefresh.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Loads more when the last visible position is within the final two items and the
                // list is scrolling down. With an item count of 20, a last visible position of 18
                // or 19 triggers it. Each such scroll event calls onLoadMore again.
                if (lastVisiblePosition >= view.getLayoutManager().getItemCount() - 2) {
                    if (dy > 0) {
                        onLoadMore();

                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView follows the fragment's resume and pause. pauseTimers and resumeTimers act on
        // every WebView in the process, not only this one.
        wvAd.onResume();
        wvAd.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        wvAd.onPause();
        wvAd.pauseTimers();
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting lasttime to 0 starts the list over. Load-more sends whatever value the request
        // holds at that time.
        userlistReqParam.lasttime = 0;
        recyclerView.showProgress();
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                // The reply can arrive after onDestroyView has nulled recyclerView, so the
                // callback returns without touching the view.
                if (recyclerView == null) return;
                recyclerView.showRecycler();
                // Clearing before adding makes a refresh replace the list. A null or empty result
                // leaves the list cleared and shows the empty view.
                adapter.clear();
                if (result.dataList != null && result.dataList.size() != 0) {
                    adapter.addAll(result.dataList);
                    setWebViewInfo(adurl);
                } else {
                    recyclerView.showEmpty();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (recyclerView == null) return;
                // The error view contains the rb_reloading button wired in initView.
                recyclerView.showError();
            }
        });
    }

    /**
     * Loads adurl with the session password and user id sent as X-API headers. JavaScript is
     * enabled, file access and password saving are off, and the three named JavaScript interfaces
     * are removed before the load. The WebView is made visible on each call.
     */
    public void setWebViewInfo(String adurl) {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("X-API-PASSWORD", UserSession.getPassword());
        extraHeaders.put("X-API-USERID", UserSession.getUserid());
        wvAd.getSettings().setJavaScriptEnabled(true);
        wvAd.getSettings().setAllowFileAccess(false);
        wvAd.getSettings().setSavePassword(false);
        wvAd.removeJavascriptInterface("searchBoxJavaBridge_");
        wvAd.removeJavascriptInterface("accessibility");
        wvAd.removeJavascriptInterface("accessibilityTraversal");
        wvAd.loadUrl(adurl, extraHeaders);
        wvAd.setVisibility(View.VISIBLE);
        // A new client is set after loadUrl on every call, replacing the previous one.
        wvAd.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For an http or https link, adurl is loaded again with the headers and false is
                // returned. Any other scheme is passed to PaseJsonData.parseWebViewTag and
                // consumed by returning true.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (wvAd != null) {
                        wvAd.loadUrl(adurl, extraHeaders);
                    }
                } else {
                    PaseJsonData.parseWebViewTag(url, getContext());
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any error reported through this callback hides the whole ad area until the next
                // setWebViewInfo call makes it visible again.
                wvAd.setVisibility(View.GONE);
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void onLoadMore() {
        Log.i("EasyRecyclerView", "onLoadMore");
        // Sends the same request object as refresh. An empty or null page swaps in the no-more
        // footer, and a failure swaps in the error footer, whose handlers from initView resume
        // loading.
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam result) {
                if (result.dataList != null && result.dataList.size() != 0) {
                    adapter.addAll(result.dataList);
                } else {
                    adapter.setNoMore(R.layout.view_nomore);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                adapter.setError(R.layout.view_error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding fills recyclerView and wvAd on this fragment. The Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);   //生成Unbinder
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets recyclerView and wvAd to null, and a second call would throw.
        unbinder.unbind();
    }
}
