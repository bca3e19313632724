/*
 * Shows a paged list of people who visited the user's profile, with VIP gating. lazyFetchData,
 * pull-to-refresh and the reload button all go through onRefresh, which resets the shared request
 * to page 0 and replaces the adapter contents. A scroll listener calls onLoadMore near the list
 * end; it advances the page and appends results. isLoadingMore keeps these requests from
 * overlapping. The VIP flag from the last refresh, plus the user's own AppConstants.SELF_SEX,
 * decides in each AccessViewHolder whether avatars are blurred and whether a tap opens the profile
 * or a VIP purchase dialog. The same scroll listener also clears Glide's memory cache after enough
 * scrolling in either direction.
 */
package com.zallero.findmee.message_center.v1.right;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.AccessListReqParam;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.UmengMobClickAgent;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.easyrecyclerview.swipe.SwipeRefreshLayout;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 看过我的人 查询列表 配合使用EasyRecyclerView  自定义适配器 AllListInfoAdapter
 * 下拉刷新 上拉加载更多
 */
public class MyAccessFragment extends MichatBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife fills these fields; initView then replaces errorView, rbReLoad, emptyView,
     * ivEmpty and tvEmpty with views taken from the EasyRecyclerView itself.
     */
    @BindView(R.id.easyrecyclerview)
    EasyRecyclerView easyrecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.error_view)
    View errorView;


    @BindView(R.id.rb_reloading)
    RoundButton rbReLoad;

    @BindView(R.id.tv_count)
    TextView tvCount; //总计多少人来看过

    @BindView(R.id.layout_openvip)
    View layoutOpenvip;

    @BindView(R.id.tv_noVipHint)
    TextView tvNoVipHint;

    @BindView(R.id.layout_hint)
    View layoutHint;

    /**
     * Created in initView; refresh and load-more callbacks call clear and addAll on it, so
     * initView has to run before any result arrives.
     */
    private RecyclerArrayAdapter<AllListInfo> AllListInfoAdapter;

    /**
     * Set once onLoadMore has been issued from the scroll listener. It is cleared by a refresh
     * success, by a non-empty load-more page and by a load-more failure. An empty page leaves it
     * true, so no further loads happen until the next refresh.
     */
    private boolean isLoadingMore;
    /**
     * Taken from each refresh result and used only to build the count text.
     */
    int total; //接口获取到的总数量
    UserService userService = new UserService();

    /**
     * One request object shared by refresh and load-more: onRefresh zeroes pagemum and latesttime,
     * and onLoadMore increments pagemum.
     */
    AccessListReqParam accessListReqParam = new AccessListReqParam();

    /**
     * After a refresh this refers to the result's own list; load-more pages are appended to it
     * alongside the adapter.
     */
    List<AllListInfo> accessDataList = new ArrayList<>();

    /**
     * Set from the latest refresh result; view holders read it each time a row is bound.
     */
    boolean isVip = false;

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_myaccess;
    }


    @Override
    protected void initView() {
        // The hint text has one variant for SELF_SEX "2" and another for every other value.
        tvNoVipHint.setText(getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.visitor_vip_message : R.string.visitor_vip_man_message));
        // Every view type gets an AccessViewHolder, so all rows share one layout.
        AllListInfoAdapter = new RecyclerArrayAdapter<AllListInfo>(getActivity()) {
            @Override
            public BaseViewHolder<AllListInfo> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AccessViewHolder(parent);
            }
        };
        // Both callbacks of the load-more error footer only call resumeMore on the adapter.
        AllListInfoAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                AllListInfoAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                AllListInfoAdapter.resumeMore();
            }
        });

        // These lookups go through the EasyRecyclerView's error and empty views, so the reload
        // button and empty-state icon and text are the ones it actually displays.
        errorView = easyrecyclerview.getErrorView();
        rbReLoad = easyrecyclerview.findViewById(R.id.rb_reloading);
        emptyView = easyrecyclerview.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(MiChatApplication.getContext().getResources().getString(R.string.no_friends_visited));
        tvEmpty.setTextColor(0xFF9A9A9A);


        // Reloading always restarts from the first page rather than retrying a failed load-more.
        rbReLoad.setOnClickListener(view -> onRefresh());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        easyrecyclerview.setLayoutManager(linearLayoutManager);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#d1d3d3"),
                DimenUtil.dp2px(MiChatApplication.getContext(), 0.5f), DimenUtil.dp2px(MiChatApplication.getContext(), 12f), DimenUtil.dp2px(MiChatApplication.getContext(), 12f));
        divider.setDrawLastItem(false);
        //设置刷新时动画的颜色，可以设置4个
        easyrecyclerview.setRefreshingColorResources(R.color.colorPrimary);
        // Pull-to-refresh calls this fragment's onRefresh.
        easyrecyclerview.setRefreshListener(this);
        easyrecyclerview.setAdapter(AllListInfoAdapter);
        easyrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load-more triggers when the last visible position reaches itemCount - 2 while
                // scrolling down. With 20 items that happens once position 18 is visible. The flag
                // then blocks repeats until the request finishes.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= recyclerView.getLayoutManager().getItemCount() - 2) {
                    if (dy > 0) {
                        if (!isLoadingMore) {
                            onLoadMore();
                            isLoadingMore = true;
                        }
                    }
                }
                // With no items there is no child 0 whose height could be read below, so cache
                // accounting stops here.
                if (recyclerView.getAdapter().getItemCount() <= 0) {
                    return;
                }
                //第一个可见item的高度
                int i = recyclerView.getLayoutManager().getChildAt(0).getHeight();
                //滑过5个item的高度清一次缓存
                int clearSize = i * 5;
                // Pixels are summed separately per direction. A dy of 0 adds nothing to upSlide.
                if (dy > 0) {
                    //下拉
                    downSlide += Math.abs(dy);
                } else {
                    upSlide += Math.abs(dy);
                }
                // Example: rows 150 px high give a clearSize of 750, so more than 750 px of
                // downward scrolling resets the counter and clears Glide's memory cache.
                if (downSlide > clearSize) {
                    downSlide = 0;
                    KLog.d("下拉清缓存");
                    GlideUtils.GuideClearMemory(getActivity());
                }
                // Upward scrolling uses the same threshold and clear, tracked by its own counter.
                if (upSlide > clearSize) {
                    upSlide = 0;
                    KLog.d("上滑清缓存");
                    GlideUtils.GuideClearMemory(getActivity());
                }
            }
        });
        // The upgrade hint logs an analytics event, then goes to the same payment flow as pay().
        layoutHint.setOnClickListener(view -> {
            UmengMobClickAgent.getInstance().OnEvent("msg_seen_me_buy_vip");
            pay();
        });
    }

    /**
     * Reads VIP_WEB_URL from the "sys_setting" preferences and does nothing if it is empty.
     * Otherwise it opens PayWebActivity on that URL with the wx_pay extra, using request code 69.
     */
    void pay() {
        SPUtil spUtil = new SPUtil("sys_setting");
        String payWebUrl = spUtil.getString("VIP_WEB_URL", "");
        if (!StringUtil.isEmpty(payWebUrl)) {
            Intent intent = new Intent(getActivity(), PayWebActivity.class);
            intent.putExtra("URI", payWebUrl);
            Bundle bundle = new Bundle();
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        }
    }

    /**
     * The first data load is simply a refresh.
     */
    @Override
    protected void lazyFetchData() {
        onRefresh();
    }


    /**
     * Restarts paging and replaces the whole list with the first page of the result.
     */
    @Override
    public void onRefresh() {
        // 重置到第一页
        accessListReqParam.pagemum = 0;
        // latesttime is reset together with the page number, so the request starts fresh.
        accessListReqParam.latesttime = 0;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                easyrecyclerview.setRefreshing(false);
                // Only the exact string "Y" counts as VIP.
                isVip = result.isvip.equals("Y");
                //是vip或者女用户不需要vip查看visitor
                if (isVip || "2".equals(AppConstants.SELF_SEX))
                    layoutOpenvip.setVisibility(View.GONE);
                else {
                    // The count read here comes from the previous list, because the adapter is
                    // cleared and refilled further down. Rows bound afterwards by
                    // AccessViewHolder.setData also set this banner's visibility.
                    if (AllListInfoAdapter == null || AllListInfoAdapter.getCount() == 0)
                        layoutOpenvip.setVisibility(View.GONE);
                    else
                        layoutOpenvip.setVisibility(View.VISIBLE);
                }
                total = result.total;
                String str = "有 " + total + " 人来看过哦!";
                tvCount.setText(str);
                // Clearing before adding keeps the list at one page. Resetting isLoadingMore lets
                // scrolling trigger load-more again, even after an earlier empty page.
                AllListInfoAdapter.clear();
                isLoadingMore = false;
                // A null or empty list shows the EasyRecyclerView empty view with the icon and
                // text set in initView.
                if (result.dataList == null || result.dataList.size() == 0) {
                    easyrecyclerview.showEmpty();
                } else {
                    // The result list itself becomes accessDataList, so later load-more pages are
                    // appended into it.
                    accessDataList = result.dataList;
                    AllListInfoAdapter.addAll(accessDataList);
                }
            }

            // A failed refresh stops the spinner and shows the error view; its reload button calls
            // onRefresh again.
            @Override
            public void onFail(int resultCode, String message) {
                easyrecyclerview.setRefreshing(false);
                easyrecyclerview.showError();
            }
        });
    }

    /**
     * Pixel distances scrolled up and down since the last cache clear, kept by the scroll
     * listener.
     */
    private int upSlide = 0;
    private int downSlide = 0;


    /**
     * Reached only from the scroll listener. Example: after a refresh pagemum is 0, so this asks
     * for page 1; a failure puts it back to 0.
     */
    public void onLoadMore() {
        // The page number advances before the request and is rolled back on failure, so a
        // retry asks for the same page.
        accessListReqParam.pagemum = accessListReqParam.pagemum + 1;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam result) {
                // An empty page ends load-more and leaves isLoadingMore true, so only a refresh
                // resumes paging.
                if (result.dataList == null || result.dataList.size() == 0) {
                    AllListInfoAdapter.stopMore();
                } else {
                    // The page is appended to both the kept list and the adapter, keeping them the
                    // same length.
                    accessDataList.addAll(result.dataList);
                    AllListInfoAdapter.addAll(result.dataList);
                    isLoadingMore = false;
                }
            }

            @Override
            public void onFail(int resultCode, String message) {
                // Load-more is stopped and the error footer set; its callbacks from initView call
                // resumeMore.
                AllListInfoAdapter.stopMore();
                AllListInfoAdapter.setError(R.layout.view_adaptererror);
                accessListReqParam.pagemum = accessListReqParam.pagemum - 1;
                isLoadingMore = false;
            }
        });
    }

    /**
     * Row holder inflating item_deniallist. It is an inner class because setData reads the
     * fragment's isVip and layoutOpenvip and calls its startActivityForResult.
     */
    public class AccessViewHolder extends BaseViewHolder<AllListInfo> {

        RelativeLayout layoutItem;
        CircleImageView rivHeadpho;
        LinearLayout layoutLadyUserInfo;  //ladyinfo layout
        ImageView ivLady;//  ladyinfo gender
        RoundButton tvLadySex;//ladygendar
        RoundButton tvLadyAge;//ladyage
        RoundButton tvLadyWc;//ladybust
        RoundButton tvLadyVerify;//ladyverify
        RoundButton tvLadyCharmValue;//ladycharmvalue

        LinearLayout layoutManUserInfo;  //maninfo layout
        ImageView ivMan;//man gender
        RoundButton tvManSex;//mangendar
        RoundButton tvManAge;//manage
        RoundButton tvManPluteValue; // plutovalue

        TextView nickname;//nickname
        TextView tvMemotext;//memo
        TextView tvDateline;
        Button revertDenial;
        /**
         * Request code for the payment screen, the same value pay() uses.
         */
        private int mReflectCode = 69;

        /**
         * Views are found with $() inside the inflated row. The same fields are also the ones the
         * ButterKnife binding assigns.
         */
        public AccessViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_deniallist);
            layoutItem = $(R.id.layout_itme);
            rivHeadpho = $(R.id.riv_headpho);
            layoutLadyUserInfo = $(R.id.layout_ladyUserInfo);
            ivLady = $(R.id.iv_lady);
            tvLadySex = $(R.id.tv_ladySex);
            tvLadyAge = $(R.id.tv_ladyAge);
            tvLadyWc = $(R.id.tv_ladyWc);
            tvLadyVerify = $(R.id.tv_ladyVerify);
            tvLadyCharmValue = $(R.id.tv_ladyCharmValue);

            layoutManUserInfo = $(R.id.layout_ManUserInfo);
            ivMan = $(R.id.iv_man);
            tvManSex = $(R.id.tv_manSex);
            tvManAge = $(R.id.tv_manAge);
            tvManPluteValue = $(R.id.tv_manPluteValue);

            nickname = $(R.id.nickname);
            tvMemotext = $(R.id.tv_memotext);
            tvDateline = $(R.id.tv_dateline);
            revertDenial = $(R.id.revert_denial);


        }

        /**
         * 非vip男用户看到模糊头像，点击提示开通vip
         *
         * @param conversation data
         */
        @Override
        public void setData(AllListInfo conversation) {
            super.setData(conversation);
            // VIP users and users whose SELF_SEX is "2" see clear avatars and open the profile on
            // tap. Everyone else gets blurred avatars and a purchase dialog. Each bind also resets
            // the fragment-wide layoutOpenvip banner.
            if (isVip || "2".equals(AppConstants.SELF_SEX)) {
                layoutOpenvip.setVisibility(View.GONE);
                // The placeholder follows the row's sex: "2" gets girl_default, any other value
                // head_default. With no photo URL, that default is loaded directly.
                if (!StringUtil.isEmpty(conversation.smallheadpho)) {
                    GlideInstance.with(getContext())
                            .load(conversation.smallheadpho)
                            .placeholder((!"2".equals(conversation.sex)) ? R.drawable.head_default : R.drawable.girl_default)
                            .into(rivHeadpho);
                } else {
                    GlideInstance.with(getContext())
                            .load((!"2".equals(conversation.sex)) ?
                                    R.drawable.head_default
                                    : R.drawable.girl_default)
                            .into(rivHeadpho);
                }
                // The listener is replaced on every bind, so a recycled row always uses the
                // current item's userid.
                layoutItem.setOnClickListener(view ->
                        HomeIntentManager.navToOtherUserInfoActivity(getActivity(), conversation.userid));
            } else {
                layoutOpenvip.setVisibility(View.VISIBLE);
                // Same as the branch above, except that a real photo is blurred.
                if (!StringUtil.isEmpty(conversation.smallheadpho)) {
                    // BlurTransformation(14, 3) blurs with radius 14 on an image downsampled by 3.
                    GlideInstance.with(getContext())
                            .load(conversation.smallheadpho)
                            .placeholder((!"2".equals(conversation.sex)) ? R.drawable.head_default : R.drawable.girl_default)
                            .transform(new BlurTransformation(14, 3))
                            .into(rivHeadpho);
                } else {
                    // Default avatars are shown unblurred, since they reveal nothing about the
                    // visitor.
                    GlideInstance.with(getContext())
                            .load((!"2".equals(conversation.sex)) ?
                                    R.drawable.head_default
                                    : R.drawable.girl_default
                            )
                            .into(rivHeadpho);
                }
                layoutItem.setOnClickListener((View view) -> {
                    // The dialog text has one variant for SELF_SEX "2" and another for other
                    // values.
                    AlertDialog dialog = new AlertDialog(getContext()).builder();
                    String msg = MiChatApplication.getContext().getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.open_vip_title : R.string.open_vip_man_title);
                    // The positive button repeats pay()'s logic with mReflectCode, and an empty
                    // URL does nothing. The negative button only dismisses. setCancelable(false)
                    // means only the buttons can close the dialog.
                    dialog.setMsg(msg).setPositiveButton(MiChatApplication.getContext().getResources().getString(R.string.open_vip_get), v1 -> {
                        SPUtil spUtil = new SPUtil("sys_setting");
                        String payWebUrl = spUtil.getString("VIP_WEB_URL", "");
                        if (!StringUtil.isEmpty(payWebUrl)) {
                            Intent intent = new Intent(getContext(), PayWebActivity.class);
                            intent.putExtra("URI", payWebUrl);
                            Bundle bundle = new Bundle();
                            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, mReflectCode);
                        }
                    }).setNegativeButton(MiChatApplication.getContext().getResources().getString(R.string.cancel), v -> {
                    }).setCancelable(false).show();
                });
            }
            if (!StringUtil.isEmpty(conversation.nickname))
                nickname.setText(conversation.nickname);
            if (!StringUtil.isEmpty(conversation.dateline)) {
                // dateline holds seconds and is multiplied to milliseconds, e.g. "90" becomes
                // 90000. A non-numeric value makes Long.parseLong throw.
                String time = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(conversation.dateline) * 1000);
                tvDateline.setText(time);
            }
            // Gender icons are hidden on every row for both layouts.
            ivMan.setVisibility(View.GONE);
            ivLady.setVisibility(View.GONE);
            // Only "1" selects the man layout; any other sex value shows the lady layout.
            if (conversation.sex.equals("1")) {//男的显示
                layoutLadyUserInfo.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.VISIBLE);
                // The sex tag is always hidden; age and wealth tags follow the rule noted below.
                tvManSex.setVisibility(View.GONE);
                // Age "0" is treated as not set and hidden. Tags with a value are made visible
                // again on a recycled row.
                if (!StringUtil.isEmpty(conversation.age) && !conversation.age.equals("0")) {
                    tvManAge.setVisibility(View.VISIBLE);
                    tvManAge.setText(conversation.age);
                    Drawable drawableAge = getResources().getDrawable(R.drawable.ranking_age_man_icon);
                    drawableAge.setBounds(0, 0, drawableAge.getMinimumWidth(), drawableAge.getMinimumHeight());
                    tvManAge.setCompoundDrawables(drawableAge, null, null, null);
                } else {
                    tvManAge.setVisibility(View.GONE);
                }
                // Wealth is shown as the R.string.rich label plus the value, and hidden when it is
                // empty or "0".
                if (!StringUtil.isEmpty(conversation.plutevalue) && !conversation.plutevalue.equals("0")) {
                    tvManPluteValue.setVisibility(View.VISIBLE);
                    tvManPluteValue.setText(getResources().getString(R.string.rich) + conversation.plutevalue);
                } else {
                    tvManPluteValue.setVisibility(View.GONE);
                }
            } else {//女的显示
                layoutLadyUserInfo.setVisibility(View.VISIBLE);
                layoutManUserInfo.setVisibility(View.GONE);
                // As in the man branch, the sex tag is always hidden and age follows the same "0"
                // rule.
                tvLadySex.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(conversation.age) && !conversation.age.equals("0")) {
                    tvLadyAge.setVisibility(View.VISIBLE);
                    tvLadyAge.setText(conversation.age);
                    Drawable drawableAge = getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                    drawableAge.setBounds(0, 0, drawableAge.getMinimumWidth(), drawableAge.getMinimumHeight());
                    tvLadyAge.setCompoundDrawables(drawableAge, null, null, null);
                } else {
                    tvLadyAge.setVisibility(View.GONE);
                }
                // Charm and bust tags use the same empty-or-"0" hiding rule, each with its own
                // label prefix.
                if (!StringUtil.isEmpty(conversation.charmvalue) && !conversation.charmvalue.equals("0")) {
                    tvLadyCharmValue.setVisibility(View.VISIBLE);
                    tvLadyCharmValue.setText(getResources().getString(R.string.charm) + conversation.charmvalue);
                } else {
                    tvLadyCharmValue.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(conversation.wc) && !conversation.wc.equals("0")) {
                    tvLadyWc.setVisibility(View.VISIBLE);
                    tvLadyWc.setText(getResources().getString(R.string.bust) + conversation.wc);
                } else {
                    tvLadyWc.setVisibility(View.GONE);
                }
                // The verification tag is never shown in this list.
                tvLadyVerify.setVisibility(View.GONE);
            }

            // The memo is cleared as well as hidden when empty, so a recycled row shows no earlier
            // text.
            if (!StringUtil.isEmpty(conversation.memotext)) {
                tvMemotext.setText(conversation.memotext);
                tvMemotext.setVisibility(View.VISIBLE);
            } else {
                tvMemotext.setText("");
                tvMemotext.setVisibility(View.GONE);
            }
            // The action button from the shared row layout is always hidden here.
            revertDenial.setVisibility(View.GONE);
        }
    }
}
