/*
 * Shows the users who visited the current user's profile, pages that list from UserService and
 * keeps visitor details behind VIP. initData starts with onRefresh, which resets the request to
 * the first page, replaces the adapter contents and records VIP state. A scroll listener calls
 * onLoadMore near the bottom of the list, which advances the shared AccessListReqParam page and
 * appends rows. The isLoadingMore flag, shared by the listener and both callbacks, stops the
 * listener from starting another page request while one is pending. Each AccessViewHolder reads
 * the activity's isVip and the user's own sex code, then shows either a clear avatar that opens
 * the visitor's profile or a blurred one whose tap offers the VIP purchase page.
 */
package com.zallero.findmee.personal.ui.activity;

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
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.activity.PayWebActivity;
import com.zallero.findmee.common.base.MichatBaseActivity;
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
 * 我的访客
 */
public class MyAccessActivity extends MichatBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * ivEmpty, tvEmpty and rbReLoad are bound here by ButterKnife, but initView reassigns them to
     * the views found inside easyrecyclerview's empty and error states.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rb_reloading)
    RoundButton rbReLoad;
    @BindView(R.id.easyrecyclerview)
    EasyRecyclerView easyrecyclerview;
    @BindView(R.id.count)
    TextView tvCount;
    UserService userService = new UserService();

    /**
     * One request object is reused for every call; its pagemum and latesttime fields carry paging
     * state between onRefresh and onLoadMore.
     */
    AccessListReqParam accessListReqParam = new AccessListReqParam();

    /**
     * Holds the rows received so far; a refresh replaces it with the first page's list and each
     * later page extends it, alongside the adapter's own copy.
     */
    List<AllListInfo> accessDataList = new ArrayList<>();

    @BindView(R.id.layout_openvip)
    View layoutOpenvip;

    @BindView(R.id.layout_noHint)
    View layoutHint;

    @BindView(R.id.tv_noVipHint)
    TextView tvNoVipHint;

    private RecyclerArrayAdapter<AllListInfo> AllListInfoAdapter;
    View errorView;
    View emptyView;
    /**
     * The total visitor count from the last successful refresh, shown in tvCount.
     */
    int total;
    /**
     * Set from each refresh response and read by every row bind to choose between the clear and
     * the blurred display.
     */
    boolean isVip = false;
    /**
     * True while a page request started by the scroll listener is pending. It also stays true
     * after an empty page, so no further pages are requested until the next refresh resets it.
     */
    private boolean isLoadingMore;

    /**
     * The same step both advances and rolls back pagemum, so the two always match.
     */
    private static final int pageNumInc = 1;

    /**
     * Counts the pixels scrolled up and down since the last Glide memory clear; see the scroll
     * listener.
     */
    private int upSlide = 0;
    private int downSlide = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the activity's @BindView fields; rows are not bound here.
        ButterKnife.bind(this);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.visitor_history);
    }

    @Override
    protected void initView() {
        int color = getResources().getColor(R.color.title_bg);
        //设置标题栏颜色，是否字体变黑
        setImmersive(color, true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // The hint text depends on the signed-in user's sex code: "2" gets visitor_vip_message,
        // and any other value gets the man variant.
        tvNoVipHint.setText(MiChatApplication.getContext().getResources().getString("2".equals(AppConstants.SELF_SEX) ? R.string.visitor_vip_message :
                R.string.visitor_vip_man_message));
        // Every row uses AccessViewHolder, whatever the viewType.
        AllListInfoAdapter = new RecyclerArrayAdapter<AllListInfo>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AccessViewHolder(parent);
            }
        };

        //设置错误的XML
        AllListInfoAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            // Both showing and tapping the load-more error footer call resumeMore on the adapter.
            @Override
            public void onErrorShow() {
                AllListInfoAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                AllListInfoAdapter.resumeMore();
            }
        });
        //设置错误加载的状态
        errorView = easyrecyclerview.getErrorView();
        // Looked up inside easyrecyclerview, which holds the error view just fetched; this
        // replaces the ButterKnife-bound field.
        rbReLoad = easyrecyclerview.findViewById(R.id.rb_reloading);


        //设置空记录的默认图片
        emptyView = easyrecyclerview.getEmptyView();
        // The empty view's image and text are set once here and reused each time onRefresh calls
        // showEmpty.
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getResourceString(R.string.no_friends_visited));

        //设置 重新加载点击事件
        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload runs a full refresh from page 0, not a retry of the last page.
                onRefresh();
            }
        });

        // layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        easyrecyclerview.setLayoutManager(manager);
        // item 分隔线
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#d1d3d3"), DimenUtil.dp2px(this, 0.5f), DimenUtil.dp2px(this, 12f), DimenUtil.dp2px(this, 12f));
        divider.setDrawLastItem(false);
        easyrecyclerview.setAdapter(AllListInfoAdapter);

        easyrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑到底部后自动加载判断
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem;
                lastItem = layoutManager.findLastVisibleItemPosition();

                // Fires when the last visible position is within the last two items while
                // scrolling down. With 20 items, positions 18 and 19 qualify, since 18 >= 20 - 2.
                if (lastItem >= recyclerView.getLayoutManager().getItemCount() - 2 && dy > 0) {// lastItem==count-2 时底部距离刚好2个 item高度
                    // 正在加载时不重复加载
                    if (!isLoadingMore) {
                        MyAccessActivity.this.onLoadMore();
                        // The flag is raised after the call and cleared by onLoadMore's callbacks,
                        // so scroll events in between start nothing.
                        isLoadingMore = true;
                    }
                }

                /**
                 * 将上拉和下拉时的像素值分别使用变量累加
                 */
                if (recyclerView.getAdapter().getItemCount() <= 0) {
                    // With no items there is no child at index 0 to measure below, so the cache
                    // bookkeeping is skipped.
                    return;
                }

                // Item View 的高度
                int itemHeight = recyclerView.getLayoutManager().getChildAt(0).getHeight();
                // The threshold is five times the height of the first attached child; a 120px row
                // gives 600px.
                itemHeight = itemHeight * 5;
                /**
                 * 在 onScrolled 方法中可以获取 RecyclerView 上下滑动的像素值
                 */
                if (dy > 0) {
                    // A dy of zero falls through to the else branch and adds nothing.
                    downSlide += Math.abs(dy);
                } else {
                    upSlide += Math.abs(dy);
                }

                /**
                 * 当上拉或下拉超过五个 Item 的高度时就置零并且清除所有的内存缓存
                 */
                if (downSlide > itemHeight) {
                    // The counter resets on each clear. With a 600px threshold and steady 200px
                    // downward steps, the cache is cleared on every fourth event, because 800 >
                    // 600.
                    downSlide = 0;
                    KLog.d("下拉清缓存");
                    GlideUtils.GuideClearMemory(MyAccessActivity.this);
                }
                // Upward scrolling is counted separately, so scrolling in mixed directions does
                // not cancel out.
                if (upSlide > itemHeight) {
                    upSlide = 0;
                    KLog.d("上滑清缓存");
                    GlideUtils.GuideClearMemory(MyAccessActivity.this);
                }
            }
        });

        // Tapping the hint logs the msg_seen_me_buy_vip event before opening the purchase page.
        layoutHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengMobClickAgent.getInstance().OnEvent("msg_seen_me_buy_vip");
                pay();
            }
        });

    }

    /**
     * Opens the VIP web page whose URL is stored under VIP_WEB_URL in the sys_setting preferences;
     * if no URL is stored, the call does nothing. The page receives the URL as the URI extra plus
     * a wx_pay extra, and it is started with request code 69.
     */
    void pay() {
        String urlString = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
        if (!StringUtil.isEmpty(urlString)) {
            Intent intent = new Intent(MyAccessActivity.this, PayWebActivity.class);
            intent.putExtra("URI", urlString);
            Bundle bundle = new Bundle();
            //传参
            bundle.putString("wx_pay", "isH5Pay=isH5Pay");
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        }
    }

    @Override
    protected void initData() {
        // The first screen load is a refresh from page 0.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        //加载数据
        accessListReqParam.pagemum = 0;
        // Both paging fields go back to zero so the request asks for the first page, and any page
        // number reached by onLoadMore is discarded.
        accessListReqParam.latesttime = 0;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {
            @Override
            public void onSuccess(AccessListReqParam model) {
                // Only the exact string "Y" marks a VIP. The field is dereferenced directly, so
                // the response must include it.
                isVip = model.isvip.equals("Y") ? true : false;
                // A user whose own sex code is "2" is treated like a VIP everywhere, both here and
                // in every row bind.
                if (isVip || "2".equals(AppConstants.SELF_SEX)) {
                    //vip
                    layoutOpenvip.setVisibility(View.GONE);
                } else {
                    //非vip
                    if (AllListInfoAdapter != null && AllListInfoAdapter.getCount() != 0) {
                        // The count read here comes from before the clear and addAll below, so it
                        // reflects the previous list. On a first load it is 0, and the banner
                        // stays hidden until a non-VIP row bind shows it.
                        layoutOpenvip.setVisibility(View.VISIBLE);
                    } else {
                        layoutOpenvip.setVisibility(View.GONE);
                    }

                }

                total = model.total;
                // For a total of 3 this reads "有 3 人来看过哦!".
                tvCount.setText("有 " + total + " 人来看过哦!");
                AllListInfoAdapter.clear();//清楚原有数据，相当于清空原数据源 现在为了重新填充数据源
                // Cleared here so load-more can fire again after an earlier empty page left the
                // flag set.
                isLoadingMore = false;
                if (model.dataList == null || model.dataList.size() == 0) {
                    // An empty first page shows the empty view configured in initView instead of
                    // rows.
                    easyrecyclerview.showEmpty();
                } else {
                    // Keeps the response's own list, so later pages appended in onLoadMore go into
                    // it.
                    accessDataList = model.dataList;
                    AllListInfoAdapter.addAll(accessDataList);
                }
            }

            @Override
            public void onFail(int errcode, String errMsg) {
                // The error view holds the reload button, whose tap calls onRefresh again.
                easyrecyclerview.showError();
            }
        });
    }

    /**
     * Advances the page by one before requesting. The increment is rolled back on failure, so
     * the next load asks for the failed page again.
     */
    public void onLoadMore() {
        accessListReqParam.pagemum += pageNumInc;
        userService.getAccessList(accessListReqParam, new ReqCallback<AccessListReqParam>() {

            @Override
            public void onSuccess(AccessListReqParam model) {
                // An empty page stops load-more and leaves isLoadingMore set, so the scroll
                // listener requests nothing more until onRefresh clears the flag and resets
                // pagemum to 0.
                if (model.dataList == null || model.dataList.size() == 0) {
                    AllListInfoAdapter.stopMore();
                } else {
                    accessDataList.addAll(model.dataList);
                    AllListInfoAdapter.addAll(model.dataList);
                    // The flag is cleared only after rows are appended, so the next scroll near
                    // the new bottom requests the following page.
                    isLoadingMore = false;
                }
            }

            @Override
            public void onFail(int errcode, String errMsg) {
                AllListInfoAdapter.stopMore();
                // After stopping load-more, the adapter gets the error footer layout again.
                AllListInfoAdapter.setError(R.layout.view_adaptererror);
                accessListReqParam.pagemum -= pageNumInc;
                isLoadingMore = false;
            }
        });
    }

    /**
     * Row holder for one visitor. It is an inner class so it can read isVip and layoutOpenvip and
     * start activities from the enclosing activity.
     */
    public class AccessViewHolder extends BaseViewHolder<AllListInfo> {
        /**
         * Request code for the purchase page opened from a row; its value equals the 69 used by
         * pay().
         */
        private int mReflectCode = 0x45;
        /**
         * Field initializers that call $() run after the super constructor inflates
         * item_deniallist, including those written above the constructor, so each lookup finds the
         * row's views.
         */
        @BindView(R.id.layout_itme)
        RelativeLayout layoutItem = (RelativeLayout) $(R.id.layout_itme);

        public AccessViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_deniallist);
        }

        @BindView(R.id.riv_headpho)
        CircleImageView rivHeadpho = (CircleImageView) $(R.id.riv_headpho);

        @BindView(R.id.layout_ladyUserInfo)
        LinearLayout layoutLadyUserInfo = (LinearLayout) $(R.id.layout_ladyUserInfo);
        @BindView(R.id.iv_lady)
        ImageView ivLady = (ImageView) $(R.id.iv_lady);
        @BindView(R.id.tv_ladySex)
        RoundButton tvLadySex = (RoundButton) $(R.id.tv_ladySex);
        @BindView(R.id.tv_ladyAge)
        RoundButton tvLadyAge = (RoundButton) $(R.id.tv_ladyAge);
        @BindView(R.id.tv_ladyWc)
        RoundButton tvLadyWc = (RoundButton) $(R.id.tv_ladyWc);
        @BindView(R.id.tv_ladyVerify)
        RoundButton tvLadyVerify = (RoundButton) $(R.id.tv_ladyVerify);
        @BindView(R.id.tv_ladyCharmValue)
        RoundButton tvLadyCharmValue = (RoundButton) $(R.id.tv_ladyCharmValue);

        @BindView(R.id.layout_ManUserInfo)
        LinearLayout layoutManUserInfo = (LinearLayout) $(R.id.layout_ManUserInfo);
        @BindView(R.id.iv_man)
        ImageView ivMan = (ImageView) $(R.id.iv_man);
        @BindView(R.id.tv_manSex)
        RoundButton tvManSex = (RoundButton) $(R.id.tv_manSex);
        @BindView(R.id.tv_manAge)
        RoundButton tvManAge = (RoundButton) $(R.id.tv_manAge);
        @BindView(R.id.tv_manPluteValue)
        RoundButton tvManPluteValue = (RoundButton) $(R.id.tv_manPluteValue);
        /**
         * Has no initializer and is not read in this class.
         */
        @BindView(R.id.layout_userInfo)
        RelativeLayout layoutUserInfo;

        @BindView(R.id.nickname)
        TextView nickname = (TextView) $(R.id.nickname);
        @BindView(R.id.tv_memotext)
        TextView tvMemotext = (TextView) $(R.id.tv_memotext);
        @BindView(R.id.tv_dateline)
        TextView tvDateline = (TextView) $(R.id.tv_dateline);
        @BindView(R.id.revert_denial)
        Button revertDenial = (Button) $(R.id.revert_denial);

        @Override
        public void setData(AllListInfo data) {
            super.setData(data);
            // Uses the same rule as the banner in onRefresh: VIP status or an own sex code of "2"
            // gives full access.
            if (isVip || AppConstants.SELF_SEX.equals("2")) {
                //vip
                layoutOpenvip.setVisibility(View.GONE);
                // The placeholder and the fallback avatar use girl_default only for sex "2"; any
                // other value, including "1", gets head_default.
                if (!StringUtil.isEmpty(data.smallheadpho)) {
                    GlideInstance.with(getContext())
                            .load(data.smallheadpho)
                            .placeholder(!"2".equals(data.sex) ? R.drawable.head_default : R.drawable.girl_default)
                            .into(rivHeadpho);
                } else {
                    GlideInstance.with(getContext())
                            .load(!"2".equals(data.sex) ? R.drawable.head_default : R.drawable.girl_default)
                            .into(rivHeadpho);
                }

                // A new listener is set on every bind, replacing the one from whichever row this
                // holder showed before.
                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeIntentManager.navToOtherUserInfoActivity(MyAccessActivity.this, data.userid);
                    }
                });
            } else {
                //非vip
                if (!StringUtil.isEmpty(data.smallheadpho)) {
                    // Loads the same avatar as the VIP branch, but blurred with BlurTransformation
                    // at radius 14 and sampling 3; the default drawables are not blurred.
                    GlideInstance.with(getContext())
                            .load(data.smallheadpho)
                            .placeholder(!"2".equals(data.sex) ? R.drawable.head_default : R.drawable.girl_default)
                            .transform(new BlurTransformation(14, 3))
                            .into(rivHeadpho);
                } else {
                    GlideInstance.with(getContext())
                            .load(!"2".equals(data.sex) ? R.drawable.head_default : R.drawable.girl_default)
                            .into(rivHeadpho);
                }
                // Every non-VIP row bind shows the activity-wide VIP banner, which is how it
                // appears after the first refresh.
                layoutOpenvip.setVisibility(View.VISIBLE);

                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //开通VIP 查看
                        AlertDialog dialog = new AlertDialog(getContext()).builder();
                        // The dialog text follows the viewer's own sex code, while both buttons
                        // are shared.
                        dialog.setMsg(getResourceString("2".equals(AppConstants.SELF_SEX) ? R.string.open_vip_title : R.string.open_vip_man_title));
                        dialog.setPositiveButton(getResourceString(R.string.open_vip_get), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the same URL lookup as pay(); with an empty setting the
                                // positive button starts nothing.
                                String urlString = new SPUtil("sys_setting").getString("VIP_WEB_URL", "");
                                if (!StringUtil.isEmpty(urlString)) {
                                    Intent intent = new Intent(getContext(), PayWebActivity.class);
                                    intent.putExtra("URI", urlString);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("wx_pay", "isH5Pay=isH5Pay");
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, mReflectCode);
                                }
                            }
                        });
                        // Cancel runs no code of its own.
                        dialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                });
            }
            if (!StringUtil.isEmpty(data.nickname)) {
                nickname.setText(data.nickname);
            }
            if (!StringUtil.isEmpty(data.dateline)) {
                // dateline holds seconds and is parsed as a long, so multiplying by 1000 gives
                // milliseconds; for example, "90" becomes 90000. A non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                String difD = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(data.dateline) * 1000L);
                tvDateline.setText(difD);
            }

            // Both gender icons are hidden on every row.
            ivMan.setVisibility(View.GONE);
            ivLady.setVisibility(View.GONE);

            // Only "1" selects the man layout; every other value, including "2", falls through to
            // the lady branch. data.sex is dereferenced, so it must not be null.
            if (data.sex.equals("1")) {
                layoutLadyUserInfo.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.VISIBLE);

                // The sex badge is always hidden. Age, plute value and memo each get both a value
                // and a visibility, so a reused holder shows nothing left over from a previous
                // row.
                tvManSex.setVisibility(View.GONE);
                // An age of "0" counts as missing and hides the badge.
                if (!StringUtil.isEmpty(data.age) && !data.age.equals("0")) {
                    tvManAge.setText(data.age);
                    Drawable drawable;// drawable 变量
                    drawable = getResources().getDrawable(R.drawable.ranking_age_man_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    //需要在setBounds()后效果才显示
                    tvManAge.setCompoundDrawables(drawable, null, null, null);
                    tvManAge.setVisibility(View.VISIBLE);
                } else {
                    tvManAge.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(data.plutevalue) && !data.plutevalue.equals("0")) {
                    // Shown as the rich string followed by the raw value.
                    tvManPluteValue.setText(MiChatApplication.getContext().getResources().getString(R.string.rich) + data.plutevalue);
                    tvManPluteValue.setVisibility(View.VISIBLE);
                } else {
                    tvManPluteValue.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(data.memotext)) {
                    tvMemotext.setText(data.memotext);
                    tvMemotext.setVisibility(View.VISIBLE);
                } else {
                    tvMemotext.setVisibility(View.GONE);
                    // The text is also emptied when the view is hidden.
                    tvMemotext.setText("");
                }

            } else { // 女
                layoutLadyUserInfo.setVisibility(View.VISIBLE);
                layoutManUserInfo.setVisibility(View.GONE);

                // The lady sex and verify badges are always hidden in this branch.
                tvLadySex.setVisibility(View.GONE);

                if (!StringUtil.isEmpty(data.age)&&!data.age.equals("0")) {
                    tvLadyAge.setText(data.age);
                    Drawable drawable;// drawable 变量
                    drawable = getResources().getDrawable(R.drawable.ranking_age_lady_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    //需要在setBounds()后效果才显示
                    tvLadyAge.setCompoundDrawables(drawable, null, null, null);
                    tvLadyAge.setVisibility(View.VISIBLE);
                } else {
                    tvLadyAge.setVisibility(View.GONE);
                }

                // Charm value and bust follow the man's rule: empty or "0" hides the badge, and
                // otherwise the label string is put before the value.
                if (!StringUtil.isEmpty(data.charmvalue) && !data.charmvalue.equals("0")) {
                    tvLadyCharmValue.setText(MiChatApplication.getContext().getResources().getString(R.string.charm) + data.charmvalue);
                    tvLadyCharmValue.setVisibility(View.VISIBLE);
                } else {
                    tvLadyCharmValue.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(data.wc) && !data.wc.equals("0")) {
                    tvLadyWc.setText(MiChatApplication.getContext().getResources().getString(R.string.bust) + data.wc);
                    tvLadyWc.setVisibility(View.VISIBLE);
                } else {
                    tvLadyWc.setVisibility(View.GONE);
                }

                tvLadyVerify.setVisibility(View.GONE);

                if (!StringUtil.isEmpty(data.memotext)) {
                    tvMemotext.setText(data.memotext);
                    tvMemotext.setVisibility(View.VISIBLE);
                } else {
                    tvMemotext.setVisibility(View.GONE);
                    tvMemotext.setText("");
                }
            }
            // The revert button from the shared row layout is never shown on this screen.
            revertDenial.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout holding the count, the VIP banner and easyrecyclerview that the fields above
        // bind to.
        return R.layout.activity_myaccess;
    }
}
