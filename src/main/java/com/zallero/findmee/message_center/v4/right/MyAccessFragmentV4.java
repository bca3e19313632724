/*
 * Shows a paged, pull-to-refresh list of profile visitors, fetched through
 * UserService.getAccessList with one shared AccessListReqParam that holds the page number.
 * onRefresh resets paging and replaces the adapter's rows. The adapter's load-more hook calls
 * onLoadMore to append the next page until an empty page arrives. The isvip flag from each refresh
 * tells the nested adapter whether rows show blurred avatars that open a VIP purchase dialog, or
 * clear avatars that open the visitor's profile. Both purchase paths read a web address from
 * preferences and open PayWebActivity for a result.
 */
package com.zallero.findmee.message_center.v4.right;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.base.LoadDialog;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.share.ThreadManager;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.new_login.UserLoginHelper;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.AccessListReqParam;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The fragment is its own SwipeRefreshLayout listener, so pull-to-refresh, the reload button and
 * lazyFetchData all enter through onRefresh.
 */
public class MyAccessFragmentV4 extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled from the layout by MyAccessFragmentV4_ViewBinding, like the other view fields up to
     * tvNoVipHint; none is null-checked, so binding must happen before initView uses them.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout refreshLayout;

    TextView tvCount;
    View layoutHint;

    View layoutOpenvip;

    UserService userService = new UserService();
    /**
     * Paging state shared by onRefresh and onLoadMore: refresh sets pagemum and latesttime to 0,
     * and each load-more raises pagemum by one.
     */
    AccessListReqParam accessListReqParam = new AccessListReqParam();

    private MyAccessFragmentV4.AllListInfoAdapter AllListInfoAdapter;
    List<AllListInfo> accessDataList = new ArrayList<>();
    View emptyView;
    View errorView;
    TextView tvEmpty;
    ImageView ivEmpty;
    RoundButton rbReLoad;
    int total;
    /**
     * Set by each successful refresh and read by the adapter's convert to choose blurred purchase
     * rows or plain profile rows.
     */
    boolean isVip = false;
    TextView tvNoVipHint;

    @Override
    protected int getContentView() {
        return R.layout.activity_myaccess_v4;
    }

    @Override
    protected void initData() {
    }

    private int upSlide = 0, downSlide = 0;
    // becomes false once the last page has been reached
    private Boolean isErr = true;
    /**
     * True only between lazyFetchData showing the loading dialog and the first refresh callback,
     * so the dialog is hidden once and a later pull-to-refresh does not touch it.
     */
    private Boolean isLazy = false;


    @Override
    protected void initView() {
        tvNoVipHint.setText(getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.visitor_vip_message : R.string.visitor_vip_man_message));

        AllListInfoAdapter = new MyAccessFragmentV4.AllListInfoAdapter(accessDataList);
        AllListInfoAdapter.setLoadMoreView(new SimpleLoadMoreView());

        // Both placeholder views are inflated without a parent and attached later through
        // setEmptyView; onRefresh uses emptyView after a successful load and errorView after a
        // failure.
        errorView = getLayoutInflater().inflate(R.layout.view_error, null);
        rbReLoad = errorView.findViewById(R.id.rb_reloading);

        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_friends_visited));
        tvEmpty.setTextColor(0xFF9a9a9a);

        // The reload button on the error view reruns a full refresh from the first page.
        rbReLoad.setOnClickListener(view -> {
            onRefresh();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        recyclerview.setAdapter(AllListInfoAdapter);
        // The listener is tied to recyclerview so the adapter can ask for more rows near the end
        // of the list; requests are ignored while isErr is false, otherwise onLoadMore runs after
        // a 200 ms delay posted through ThreadManager.
        AllListInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isErr) {
                    ThreadManager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onLoadMore();
                        }
                    }, 200);
                }
            }
        }, recyclerview);
        // Tapping the hint bar logs an analytics event before opening the VIP purchase page.
        layoutHint.setOnClickListener(view -> {
            UmengMobClickAgent.getInstance().OnEvent("msg_seen_me_buy_vip");
            pay();
        });

    }

    /**
     * Opens the VIP payment web page for a result with request code 69, the same value the adapter
     * uses; when VIP_WEB_URL in the sys_setting preferences is missing or empty, nothing happens.
     */
    void pay() {
        String uri = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
        if (!StringUtil.isEmpty(uri)) {
            Intent intent = new Intent(getActivity(), PayWebActivity.class);
            intent.putExtra("URI", uri);
            Bundle b = new Bundle();
            b.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(b);
            startActivityForResult(intent, 69);
        }
    }

    @Override
    protected void lazyFetchData() {
        // isLazy is set before onRefresh so whichever callback runs first can hide the dialog
        // shown here.
        isLazy = true;
        LoadDialog.showLoadDialog(getChildFragmentManager(), "加载中...");
        onRefresh();
    }

    @Override
    public void onRefresh() {

        // Page 0 with latesttime 0 asks for the list from its start, and resetting isErr lets the
        // next load-more request page 1 again.
        accessListReqParam.pagemum = 0;
        accessListReqParam.latesttime = 0;
        isErr = true;

        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam allListInfo) {
                if (isLazy) {
                    LoadDialog.hideLoadDialog();
                    isLazy = false;
                }
                refreshLayout.setRefreshing(false);
                // Any isvip value other than "Y" counts as not VIP.
                isVip = allListInfo.isvip.equals("Y") ? true : false;
                // The purchase bar shows only for non-VIP users whose SELF_SEX is not "2", and
                // only if the adapter already held rows; that count is taken before the clear
                // below, so it reflects the previous load, and convert also makes the bar visible
                // whenever it binds a row in this mode.
                if (!isVip && !"2".equals(AppConstants.SELF_SEX)) {
                    if (AllListInfoAdapter != null && AllListInfoAdapter.getData().size() != 0) {
                        layoutOpenvip.setVisibility(View.VISIBLE);
                    } else {
                        layoutOpenvip.setVisibility(View.GONE);
                    }
                } else {
                    layoutOpenvip.setVisibility(View.GONE);
                }

                total = allListInfo.total;
                tvCount.setText("有 " + total + " 人来看过哦!");

                // Old rows are dropped on every success, so an empty response leaves no rows and
                // the emptyView set below becomes the placeholder.
                AllListInfoAdapter.getData().clear();
                if (allListInfo.dataList != null && allListInfo.dataList.size() != 0) {

                    AllListInfoAdapter.addData(allListInfo.dataList);
                    AllListInfoAdapter.loadMoreComplete();

                }

                AllListInfoAdapter.setEmptyView(emptyView);
                AllListInfoAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (isLazy) {
                    LoadDialog.hideLoadDialog();
                    isLazy = false;
                }
                refreshLayout.setRefreshing(false);
                // Rows are not cleared on failure; only the placeholder switches to errorView,
                // whose reload button retries the refresh.
                AllListInfoAdapter.setEmptyView(errorView);
                AllListInfoAdapter.notifyDataSetChanged();

            }
        });
    }

    public void onLoadMore() {
        // The page number advances before the request and is rolled back on failure, so a
        // retry asks for the failed page again.
        accessListReqParam.pagemum++;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam allListInfo) {

                // Example: after a refresh pagemum is 0, so the first load-more asks for page 1,
                // and a non-empty page is appended and keeps load-more enabled.
                if (allListInfo.dataList != null && allListInfo.dataList.size() != 0) {
                    AllListInfoAdapter.addData(allListInfo.dataList);
                    AllListInfoAdapter.loadMoreComplete();
                    isErr = true;
                } else {
                    // An empty page marks the end and sets isErr false, which blocks further
                    // load-more until a refresh resets it.
                    AllListInfoAdapter.loadMoreEnd();
                    isErr = false;
                }

                AllListInfoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // isErr is left unchanged here, so load-more stays enabled and the next attempt
                // uses the same page number.
                accessListReqParam.pagemum--;
                AllListInfoAdapter.loadMoreFail();
            }
        });

    }

    /**
     * Binds AllListInfo rows into item_deniallist; it reads the fragment's isVip and
     * layoutOpenvip, so it works only as an inner class of a fragment whose views are bound.
     */
    public class AllListInfoAdapter extends BaseQuickAdapter<AllListInfo, BaseViewHolder> {
        public AllListInfoAdapter(List<AllListInfo> data) {
            super(R.layout.item_deniallist, data);
        }

        /**
         * Request code for the payment page, equal to the 69 used by pay().
         */
        private int mReflectCode = 69;

        @Override
        protected void convert(BaseViewHolder helper, AllListInfo item) {

            RelativeLayout layout_itme = helper.getView(R.id.layout_itme);
            CircleImageView riv_headpho = helper.getView(R.id.riv_headpho);

            LinearLayout layout_ladyUserInfo = helper.getView(R.id.layout_ladyUserInfo);
            ImageView iv_lady = helper.getView(R.id.iv_lady);
            RoundButton tv_ladySex = helper.getView(R.id.tv_ladySex);
            RoundButton tv_ladyAge = helper.getView(R.id.tv_ladyAge);
            RoundButton tv_ladyWc = helper.getView(R.id.tv_ladyWc);
            RoundButton tv_ladyVerify = helper.getView(R.id.tv_ladyVerify);
            RoundButton tv_ladyCharmValue = helper.getView(R.id.tv_ladyCharmValue);  // 魅力值

            LinearLayout layout_ManUserInfo = helper.getView(R.id.layout_ManUserInfo);
            ImageView iv_man = helper.getView(R.id.iv_man);
            RoundButton tv_manSex = helper.getView(R.id.tv_manSex);
            RoundButton tv_manAge = helper.getView(R.id.tv_manAge);
            RoundButton tv_manPluteValue = helper.getView(R.id.tv_manPluteValue); // 财富

            TextView nickname = helper.getView(R.id.nickname);
            TextView tv_memotext = helper.getView(R.id.tv_memotext);
            TextView tv_dateline = helper.getView(R.id.tv_dateline);
            Button revert_denial = helper.getView(R.id.revert_denial);

            // non-VIP male users see blurred avatars and get a VIP prompt on click
            if (!isVip && !"2".equals(AppConstants.SELF_SEX)) {
                // Binding any row in this mode shows the purchase bar, even if the refresh left it
                // hidden.
                layoutOpenvip.setVisibility(View.VISIBLE);

                if (!StringUtil.isEmpty(item.smallheadpho)) {
                    // The avatar is blurred with BlurTransformation (radius 14, sampling 3); sex
                    // "2" picks girl_default and any other value head_default, as the loading
                    // placeholder here or as the image itself when there is no photo URL.
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load(item.smallheadpho).placeholder("2".equals(item.sex) ? R.drawable.girl_default : R.drawable.head_default).transform(new BlurTransformation(14, 3)).into(riv_headpho);
                } else {
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load("2".equals(item.sex) ? R.drawable.girl_default : R.drawable.head_default).into(riv_headpho);
                }
                // A new click listener is set on each bind, replacing the one a recycled row kept
                // from its previous item.
                layout_itme.setOnClickListener(view -> {

                    AlertDialog dialog = new AlertDialog(MyAccessFragmentV4.this.getContext()).builder();
                    dialog.setMsg(MiChatApplication.getContext().getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.open_vip_title : R.string.open_vip_man_title));
                    dialog.setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.open_vip_get), view12 -> {

                                // If the user is not logged in, the button returns without opening
                                // the payment page.
                                if(!UserLoginHelper.isLogin(mContext))
                                    return;
                                String uri = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                                if (!StringUtil.isEmpty(uri)) {
                                    Intent intent = new Intent(MyAccessFragmentV4.this.getContext(), PayWebActivity.class);
                                    intent.putExtra("URI", uri);
                                    Bundle b = new Bundle();
                                    b.putString("wx_pay", "isH5Pay=isH5Pay");
                                    intent.putExtras(b);
                                    startActivityForResult(intent, mReflectCode);
                                }
                            }
                    );
                    dialog.setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), view1 -> {
                            }
                    );
                    dialog.setCancelable(false);
                    dialog.show();

                });
            } else {
                layoutOpenvip.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(item.smallheadpho)) {
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load(item.smallheadpho).placeholder("2".equals(item.sex) ? R.drawable.girl_default : R.drawable.head_default).into(riv_headpho);
                } else {
                    GlideInstance.with(MyAccessFragmentV4.this.getContext()).load("2".equals(item.sex) ? R.drawable.girl_default : R.drawable.head_default).into(riv_headpho);
                }

                // Outside purchase mode a tap opens the visitor's profile by userid.
                layout_itme.setOnClickListener(view -> {
                    HomeIntentManager.navToOtherUserInfoActivity(getActivity(), item.userid);
                });

            }
            if (!StringUtil.isEmpty(item.nickname)) {
                nickname.setText(item.nickname);
            }
            if (!StringUtil.isEmpty(item.dateline)) {
                // dateline holds seconds and is scaled to milliseconds before the friendly
                // time-span text is built, e.g. "60" becomes 60000; a non-numeric value throws
                // NumberFormatException.
                tv_dateline.setText(TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.dateline) * 1000));
            }
            // Both small icons are hidden for every row, whatever the sex.
            iv_man.setVisibility(View.GONE);
            iv_lady.setVisibility(View.GONE);
            // Only "1" takes this branch; any other sex value, including an empty one, uses the
            // other layout.
            if (item.sex.equals("1")) {
                // 男的
                layout_ladyUserInfo.setVisibility(View.GONE);
                layout_ManUserInfo.setVisibility(View.VISIBLE);
                tv_manSex.setVisibility(View.GONE);

                // setCompoundDrawables draws nothing unless bounds are set, so the icon is first
                // sized to its minimum width and height.
                Drawable drawable = getResources().getDrawable(R.drawable.ranking_age_man_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_manAge.setCompoundDrawables(drawable, null, null, null);


                // An age of "0" counts as unknown and is hidden; the text is also cleared so a
                // recycled row shows no leftover value.
                if (!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    tv_manAge.setText(item.age);
                    tv_manAge.setVisibility(View.VISIBLE);
                } else {
                    tv_manAge.setVisibility(View.GONE);
                    tv_manAge.setText("");
                }

                // The wealth label is the rich string resource followed by the raw value, shown
                // only when the value is non-empty and not "0".
                if (!StringUtil.isEmpty(item.plutevalue) && !item.plutevalue.equals("0")) {
                    tv_manPluteValue.setText(getResources().getString(R.string.rich) + item.plutevalue);
                    tv_manPluteValue.setVisibility(View.VISIBLE);
                } else {
                    tv_manPluteValue.setText("");
                    tv_manPluteValue.setVisibility(View.GONE);
                }

            } else {
                // 女的
                layout_ladyUserInfo.setVisibility(View.VISIBLE);
                layout_ManUserInfo.setVisibility(View.GONE);
                tv_ladySex.setVisibility(View.GONE);

                Drawable drawable = getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_ladyAge.setCompoundDrawables(drawable, null, null, null);

                if (!StringUtil.isEmpty(item.age) && !item.age.equals("0")) {
                    tv_ladyAge.setText(item.age);
                    tv_ladyAge.setVisibility(View.VISIBLE);
                } else {
                    tv_ladyAge.setText("");
                    tv_ladyAge.setVisibility(View.GONE);
                }
                // Charm and bust follow the same rule as age: each is prefixed with a string
                // resource and hidden when empty or "0".
                if (!StringUtil.isEmpty(item.charmvalue) && !item.charmvalue.equals("0")) {
                    tv_ladyCharmValue.setText(getResources().getString(R.string.charm) + item.charmvalue);
                    tv_ladyCharmValue.setVisibility(View.VISIBLE);
                } else {
                    tv_ladyCharmValue.setText("");
                    tv_ladyCharmValue.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(item.wc) && !item.wc.equals("0")) {
                    tv_ladyWc.setText(getResources().getString(R.string.bust) + item.wc);
                    tv_ladyWc.setVisibility(View.VISIBLE);
                } else {
                    tv_ladyWc.setText("");
                    tv_ladyWc.setVisibility(View.GONE);
                }
                // The verification badge, like both sex badges, is never shown in this list.
                tv_ladyVerify.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(item.memotext)) {
                tv_memotext.setText(item.memotext);
                tv_memotext.setVisibility(View.VISIBLE);
            } else {
                tv_memotext.setText("");
                tv_memotext.setVisibility(View.GONE);
            }
            // The revert button in the shared item layout has no use on this screen, so it is
            // always hidden.
            revert_denial.setVisibility(View.GONE);

        }
    }


}
