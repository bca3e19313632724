/*
 * Shows the list returned by `getDenialList` in a paged `EasyRecyclerView`, where the user can
 * open a listed user's profile or revert that user's entry. `initData` calls `onRefresh`, which
 * resets paging and loads page 0. The adapter's load-more footer calls `onLoadMore`, which bumps
 * `pagenum` and appends the next page. Both paths reuse one `denialListReqParam` and copy the
 * server's `lasttime` back into it for the next request. Both also drop rows with an empty
 * `userid` before handing rows to the adapter. `DenialIntoViewHolder` renders a row by `sex`, and
 * its revert button calls `revertDenial` and removes the row on success.
 */
package com.zallero.findmee.personal.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.FriendshipService;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.HomeIntentManager;
import com.zallero.findmee.personal.entity.AllListInfo;
import com.zallero.findmee.personal.model.DenialListReqParam;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.TimeUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.util.ArrayList;
import java.util.List;

public class DenialListActivity extends MichatBaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.easyrectclerview)
    EasyRecyclerView easyrectclerview;
    /**
     * Built in `initView`; the paging callbacks and each row's revert callback all read it.
     */
    RecyclerArrayAdapter<AllListInfo> denialAdapter;
    FriendshipService friendshipService = new FriendshipService();
    /**
     * One request object reused for every call; its `pagenum` and `lasttime` carry paging state
     * from one request to the next.
     */
    DenialListReqParam denialListReqParam = new DenialListReqParam();
    /**
     * The activity's own record of loaded rows: replaced on refresh, appended on load more, and
     * checked for emptiness after a revert.
     */
    List<AllListInfo> dataList = new ArrayList<>();


    /**
     * State views taken from `easyrectclerview` in `initView` so their contents can be set once.
     */
    View errorView;
    View emptyView;
    ImageView ivEmpty;
    TextView tvEmpty;
    RoundButton rbReLoad;

    @Override
    protected String getBarTitle() {
        return this.getResourceString(R.string.blacklist);
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Every row uses `DenialIntoViewHolder`, whatever the view type.
        denialAdapter = new RecyclerArrayAdapter<AllListInfo>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DenialIntoViewHolder(parent);
            }
        };

        // Registers this activity as the load-more listener, with `view_more` as the footer
        // layout.
        denialAdapter.setMore(R.layout.view_more, this);
        // Both showing and tapping the error footer call `resumeMore`, so a failed page load is
        // retried through `onLoadMore`.
        denialAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                denialAdapter.resumeMore();
            }
            @Override
            public void onErrorClick() {
                denialAdapter.resumeMore();
            }
        });
        //错误状态布局
        errorView = easyrectclerview.getErrorView();
        rbReLoad =errorView.findViewById(R.id.rb_reloading);
        //空状态布局
        emptyView = easyrectclerview.getEmptyView();
        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_accessenpty);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(this.getResourceString(R.string.no_black_list));
        // The reload button in the error view restarts from page 0 through `onRefresh`.
        rbReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        //布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        easyrectclerview.setLayoutManager(layoutManager);
        // Thin grey dividers between rows; `setDrawLastItem(false)` leaves no line under the final
        // row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#d1d3d3"), DimenUtil.dp2px(this, 0.5f), DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        itemDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(itemDecoration);
        easyrectclerview.setAdapter(denialAdapter);
    }

    @Override
    protected void initData() {
        // The first load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets paging so the request asks for page 0 with `lasttime` 0.
        denialListReqParam.pagenum = 0;
        denialListReqParam.lasttime = 0L;
        friendshipService.getDenialList(denialListReqParam, new ReqCallback<DenialListReqParam>() {
            @Override
            public void onSuccess(final DenialListReqParam denialListReqParam) {
                KLog.d(denialListReqParam);
                // The callback parameter shadows the field, so the qualified `this` is needed to
                // store the server's `lasttime` on the activity's request object.
                DenialListActivity.this.denialListReqParam.lasttime = denialListReqParam.lasttime;
                // Clearing first makes a refresh replace the rows instead of appending to them.
                denialAdapter.clear();
                //过滤掉userid为空的数据
                dataList = denialListReqParam.dataList;
                // No rows leaves the adapter cleared and shows the empty view.
                if (denialListReqParam.dataList == null || denialListReqParam.dataList.size() == 0) {
                    easyrectclerview.showEmpty();
                } else {
                    // Removal by index is followed by `i--` so the element shifted into slot `i`
                    // is also checked, and the loop re-reads the shrinking size. For example,
                    // userids "a", "", "", "b": at i=1 the first blank is removed, i returns to 1,
                    // the second blank is removed, and "a", "b" remain.
                    for(int i=0;i<denialListReqParam.dataList.size();i++){
                        if(StringUtil.isEmpty(dataList.get(i).userid)){
                            dataList.remove(i);
                            i--;
                        }
                    }
                    denialAdapter.addAll(dataList);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Any failure shows the error view, whose reload button calls `onRefresh` again.
                easyrectclerview.showError();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Page number is bumped before the call and rolled back on failure, so a retry asks
        // for the same page.
        denialListReqParam.pagenum++;
        friendshipService.getDenialList(denialListReqParam, new ReqCallback<DenialListReqParam>() {
            @Override
            public void onSuccess(DenialListReqParam result) {
                // `lasttime` is stored even when the page comes back empty.
                DenialListActivity.this.denialListReqParam.lasttime = result.lasttime;
                List<AllListInfo> loadMoreList = new ArrayList<>();
                // `loadMoreList` becomes the response list itself, so the filter below edits
                // `result.dataList` in place.
                loadMoreList = result.dataList;
                if (result.dataList == null || result.dataList.size() == 0) {
                    // An empty page ends load-more, so the footer stops requesting further pages.
                    denialAdapter.stopMore();
                } else {
                    // Same blank-`userid` filter as `onRefresh`, with the same `i--` step after
                    // each removal.
                    for(int i=0;i<result.dataList.size();i++){
                        if(StringUtil.isEmpty(loadMoreList.get(i).userid)){
                            loadMoreList.remove(i);
                            i--;
                        }
                    }
                    // Keeps `dataList` covering every loaded page, which the revert callback later
                    // checks.
                    dataList.addAll(loadMoreList);
                    // result.dataList is the same list as loadMoreList, so the adapter receives the
                    // filtered rows.
                    denialAdapter.addAll(result.dataList);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                DenialListActivity.this.denialListReqParam.pagenum--;
                // Stops load-more and puts the error footer in its place.
                denialAdapter.stopMore();
                denialAdapter.setError(R.layout.view_adaptererror);
            }
        });
    }
    /**
     * Row for one listed user, inflated from `item_deniallist`. Field initializers run after
     * `super(parent, ...)` returns, so each `$()` lookup finds its view in the already inflated
     * row.
     */
    class DenialIntoViewHolder extends BaseViewHolder<AllListInfo> {
        @BindView(R.id.layout_userInfo)
        RelativeLayout layoutUserInfo;
        @BindView(R.id.layout_itme)
        RelativeLayout layoutItem = (RelativeLayout) $(R.id.layout_itme);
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

        @BindView(R.id.nickname)
        TextView nickname = (TextView) $(R.id.nickname);
        @BindView(R.id.tv_memotext)
        TextView tvMemotext = (TextView) $(R.id.tv_memotext);
        @BindView(R.id.tv_dateline)
        TextView tvDateline = (TextView) $(R.id.tv_dateline);

        @BindView(R.id.revert_denial)
        Button revertDenial = (Button) $(R.id.revert_denial);
        public DenialIntoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_deniallist);
        }

        @Override
        public void setData(final AllListInfo data) {
            // A non-empty avatar URL is loaded with the default head as placeholder; otherwise the
            // default head is loaded directly.
            if (!StringUtil.isEmpty(data.smallheadpho)) {
                GlideInstance.with(getContext())
                        .load(data.smallheadpho)
                        .placeholder(R.drawable.head_default)
                        .into(rivHeadpho);
            }else{
                GlideInstance.with(getContext())
                        .load(R.drawable.head_default)
                        .into(rivHeadpho);
            }
            if (!StringUtil.isEmpty(data.nickname)) {
                nickname.setText(data.nickname);
            }
            // `dateline` is taken as seconds and converted to milliseconds for
            // `getFriendlyTimeSpanByNow`, e.g. "120" becomes 120000. A non-numeric value is
            // swallowed and leaves the previous text in place.
            if (!StringUtil.isEmpty(data.dateline)) {
                try {
                    String dateline = TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(data.dateline) * 1000);
                    tvDateline.setText(dateline);
                } catch (Exception e) {

                }
            }
            // sex "1" shows the man block; any other value, including null, shows the lady block.
            if ("1".equals(data.sex)) {
                layoutLadyUserInfo.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.VISIBLE);
                ivLady.setVisibility(View.GONE);
                ivMan.setVisibility(View.VISIBLE);
                tvManSex.setText(getResourceString(R.string.man));
                // A non-empty age is shown with the `R.string.age` text appended; an empty age
                // hides the field.
                if (!StringUtil.isEmpty(data.age)) {
                    tvManAge.setText(data.age + getResourceString(R.string.age));
                } else {
                    tvManAge.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(data.plutevalue)) {
                    tvManPluteValue.setText(getResourceString(R.string.rich) + data.plutevalue);
                } else {
                    tvManPluteValue.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(data.memotext)) {
                    tvMemotext.setText(data.memotext);
                } else {
                    tvMemotext.setVisibility(View.GONE);
                }
            } else {
                layoutLadyUserInfo.setVisibility(View.VISIBLE);
                ivLady.setVisibility(View.VISIBLE);
                ivMan.setVisibility(View.GONE);
                layoutManUserInfo.setVisibility(View.GONE);
                tvLadySex.setText(getResourceString(R.string.woman));
                if (!StringUtil.isEmpty(data.age)) {
                    tvLadyAge.setText(data.age + getResourceString(R.string.age));
                } else {
                    tvLadyAge.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(data.charmvalue)) {
                    tvLadyCharmValue.setText(getResourceString(R.string.charm) + data.charmvalue);
                } else {
                    tvLadyCharmValue.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(data.wc)) {
                    tvLadyWc.setText(getResourceString(R.string.bust) + data.wc);
                } else {
                    tvLadyWc.setVisibility(View.GONE);
                }
                // `verify` "0" shows the unverified text and "1" the verified text; any other
                // value, including empty, hides the badge.
                if (!StringUtil.isEmpty(data.verify) && data.verify.equals("0")) {
                    tvLadyVerify.setText(getResourceString(R.string.unverified));
                } else if (!StringUtil.isEmpty(data.verify) && data.verify.equals("1")) {
                    tvLadyVerify.setText(getResourceString(R.string.verified));
                } else {
                    tvLadyVerify.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(data.memotext)) {
                    tvMemotext.setText(data.memotext);
                } else {
                    tvMemotext.setVisibility(View.GONE);
                }
            }
            // Tapping the row stores its `userid` in the activity field and opens that user's
            // profile.
            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    userid = data.userid;
                    HomeIntentManager.navToOtherUserInfoActivity(DenialListActivity.this, userid);
                }
            });
            revertDenial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks the server to revert this row's entry, using the `userid` the row was
                    // bound with.
                    friendshipService.revertDenial(String.valueOf(data.userid), new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            KLog.d(response);
                            // On success, removes the row at the holder's current position, read
                            // when the callback runs.
                            denialAdapter.remove(DenialIntoViewHolder.this.getPosition());
                            denialAdapter.setNotifyOnChange(true);
                            // Chooses the empty view or the list based on the activity's
                            // `dataList` size.
                            if (dataList.size() == 0) {
                                easyrectclerview.showEmpty();
                            } else {
                                easyrectclerview.showRecycler();
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // A failure is only logged; the row stays in the list.
                            KLog.d(errMsg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Userid of the most recently tapped row, set by the row click listener.
     */
    String userid;

    @Override
    public void left_1_click(boolean isfast_click) {
        super.left_1_click(isfast_click);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` field `easyrectclerview` into this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_denaillist;
    }
}
