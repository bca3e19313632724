/*
 * Shows the user's trend messages as a paged list fetched through HomeService. lazyFetchData calls
 * loadData for the page at mIndex behind a progress dialog. After that, the adapter's load-more
 * footer calls onLoadMore for the following pages, which pile up in allListInfos. Rows are drawn
 * by TrendMsgInfoViewHolder, a tap opens that user's profile, and ll_none replaces the list when
 * the first page is empty. Views and the EventBus registration live from onCreateView to
 * onDestroyView.
 */
package com.zallero.findmee.message_center.v1.right;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.home.entity.TrendMsgInfo;
import com.zallero.findmee.home.params.UserTrendsReqParam;
import com.zallero.findmee.home.service.HomeService;
import com.zallero.findmee.personal.event.RefreshSystemSettingEvent;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ProgressDialogUtils;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTrendMsgFragment extends MichatBaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnNoMoreListener {

    Unbinder unbinder;

    LinearLayout llNone;

    EasyRecyclerView easyrectclerview;
    private RecyclerArrayAdapter<TrendMsgInfo> trendAdapter;
    private HomeService homeService = new HomeService();

    /**
     * All rows received so far, from loadData and every load-more page; onLoadMore refills the
     * adapter from it.
     */
    private List<TrendMsgInfo> allListInfos = new ArrayList<>();

    @Override
    public void onNoMoreShow() {

    }

    @Override
    public void onNoMoreClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mytrend_msg;
    }

    @Override
    protected void initView() {

        trendAdapter = new RecyclerArrayAdapter<TrendMsgInfo>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TrendMsgInfoViewHolder(parent);
            }
        };
        // Adds the view_more footer with this fragment as its load-more listener, so onLoadMore
        // runs when more rows are wanted.
        trendAdapter.setMore(R.layout.view_more, MyTrendMsgFragment.this);
        trendAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // An exception from the lookup is printed and the tap is ignored; rows without a
                // userid open nothing.
                try {
                    TrendMsgInfo item = trendAdapter.getItem(position);
                    if (item.userid != null) {
                        HomeIntentManager.navToOtherUserInfoActivity(getActivity(), item.userid);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The View method exists from Lollipop on; with it off, the list does not hand its
        // scrolling to a nested-scrolling parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            easyrectclerview.setNestedScrollingEnabled(false);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        easyrectclerview.setLayoutManager(mLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(MiChatApplication.getContext(), 0.5f), DimenUtil.dp2px(MiChatApplication.getContext(), 12), DimenUtil.dp2px(MiChatApplication.getContext(), 12));//色值，分割线高度，左边距，右边距
        dividerDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(dividerDecoration);
        easyrectclerview.setAdapter(trendAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Page counter sent as a string: loadData sends it as it is, onLoadMore raises it first, and a
     * failed load-more lowers it again. Starting from 0, the first load-more asks for page 1.
     */
    private int mIndex = 0;

    @Override
    public void onLoadMore() {

        homeService.getMyTrendsMsgList(String.valueOf(++mIndex), new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam obj) {

                // A non-empty page clears the adapter, appends to allListInfos and re-adds the
                // whole list, so pages of 10 and 10 leave 20 rows in order. A null or empty page
                // is taken as the end and stops the footer.
                if (obj.trendMsgDataList != null && obj.trendMsgDataList.size() != 0) {
                    if (trendAdapter != null)
                        trendAdapter.clear();
                    allListInfos.addAll(obj.trendMsgDataList);
                    trendAdapter.addAll(allListInfos);
                    trendAdapter.notifyDataSetChanged();
                } else {
                    trendAdapter.stopMore();
                }

                ProgressDialogUtils.closeProgressDialog();
            }

            // On failure mIndex is stepped back so that the reload asks for the page last reached,
            // and the footer leaves its loading state.
            @Override
            public void onFail(int code, String message) {
                mIndex--;
                if (trendAdapter != null)
                    trendAdapter.stopMore();
            }
        });
    }

    boolean isLazyFetchData = false;

    @Override
    protected void lazyFetchData() {
        loadData();
        isLazyFetchData = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding needs the root view returned by super; the Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // EventBus throws when one subscriber registers twice, and this method runs again each
        // time the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Nulls llNone and easyrectclerview, so no callback may touch them after this; each
        // onCreateView makes a new binding for the next unbind.
        unbinder.unbind();
    }

    /**
     * 数据加载
     */
    protected void loadData() {
        // The dialog is closed on success or failure, but only while the fragment is attached.
        ProgressDialogUtils.showProgressDialog2(getActivity(), MiChatApplication.getContext().getResources().getString(R.string.loading));
        homeService.getMyTrendsMsgList(String.valueOf(mIndex), new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam obj) {

                // A late response that arrives after the fragment has left its activity stops
                // here, before any view is touched.
                if (!LifeCycleUtil.isAttach(MyTrendMsgFragment.this)) return;

                // The adapter shows only this response, while allListInfos keeps its rows for
                // later load-more refills; an empty response shows ll_none over an empty list.
                if (trendAdapter != null)
                    trendAdapter.clear();
                if (obj.trendMsgDataList != null && obj.trendMsgDataList.size() != 0) {
                    allListInfos.addAll(obj.trendMsgDataList);
                    trendAdapter.addAll(obj.trendMsgDataList);
                    trendAdapter.notifyDataSetChanged();
                    llNone.setVisibility(View.GONE);
                } else {
                    llNone.setVisibility(View.VISIBLE);
                }

                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int code, String message) {

                if (!LifeCycleUtil.isAttach(MyTrendMsgFragment.this)) return;

                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Delivered on the main thread, and ignored once the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent mRefreshSystemSettingEvent) {

        if (!LifeCycleUtil.isAttach(MyTrendMsgFragment.this)) return;

        if (mRefreshSystemSettingEvent != null) {
            initData();
        }
    }

    /**
     * Row holder that inflates item_trend_msg; each row shows the sender, a time, and either a
     * picture or text.
     */
    static class TrendMsgInfoViewHolder extends BaseViewHolder<TrendMsgInfo> {
        private ImageView riv_userheader;
        private ImageView riv_my_img;
        private TextView tv_username;
        private TextView tv_datetime;
        private TextView tv_my_msg;
        private View item_session_trend_detail;

        /**
         * The loader receives these weak references, but the strong fields above keep the views
         * reachable for the holder's life, so get() returns them.
         */
        private WeakReference<ImageView> rivUserheaderWeakReference;
        private WeakReference<ImageView> rivUserheaderWeakReferenceImg;

        public TrendMsgInfoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_trend_msg);
            riv_userheader = $(R.id.riv_userheader);
            riv_my_img = $(R.id.riv_my_img);
            tv_username = $(R.id.tv_username);
            tv_datetime = $(R.id.tv_datetime);
            tv_my_msg = $(R.id.tv_my_msg);
            item_session_trend_detail = $(R.id.item_session_trend_detail);
            rivUserheaderWeakReference = new WeakReference<ImageView>(riv_userheader);
            rivUserheaderWeakReferenceImg = new WeakReference<ImageView>(riv_my_img);
        }

        @Override
        public void setData(final TrendMsgInfo data) {
            // An empty or null nickname falls back to the userid.
            if (TextUtils.isEmpty(data.nickname))
                tv_username.setText(data.userid);
            else
                tv_username.setText(data.nickname);

            // With no headpho no load starts, so a reused row keeps its previous avatar.
            if (data.headpho != null) {
                GlideLoadUtil.getInstance().glideLoadHead(getContext(), data.headpho, rivUserheaderWeakReference.get());
            }

            if (data.lastmodify != null) {
                tv_datetime.setText(data.lastmodify);
            } else {
                tv_datetime.setText("Lastest");
            }

            // Even an empty listener makes this view clickable, so taps inside it are consumed
            // here instead of by its parent.
            item_session_trend_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // A picture wins over text; with neither set, visibility stays as the reused row left
            // it.
            if (!TextUtils.isEmpty(data.image_url)) {
                riv_my_img.setVisibility(View.VISIBLE);
                tv_my_msg.setVisibility(View.GONE);
                GlideLoadUtil.getInstance().glideLoadHead(getContext(), data.image_url, rivUserheaderWeakReferenceImg.get());
            } else if (!TextUtils.isEmpty(data.content)) {
                tv_my_msg.setVisibility(View.VISIBLE);
                tv_my_msg.setText(data.content);
                riv_my_img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Run by the binding's debounced click listener on ll_none.
     */
    public void onViewClicked() {
    }
}
