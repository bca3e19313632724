/*
 * Shows, in a four-column grid, the gifts listed for the user id passed in the intent; the title
 * reads 红包 instead when the type extra is red_packet. initData loads page 0 behind a progress view
 * and then shows the list, an empty view or an error view. Reaching the end of the list calls
 * onLoadMore, which fetches the next page and appends it. OtherGiftsViewHolder draws each cell,
 * using the badge base URL that initView stores in a static field. Tapping a gift with a price
 * opens ChooseGiftCountDialog for that user; a gift priced "0" only shows a toast.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.base.GiftBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.common.utils.GlideUtils;
import com.zallero.findmee.home.entity.OtherUserInfoGifts;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.findmee.personal.ui.widget.GridSpacingItemDecoration;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OtherUserGiftsActivity extends GiftBaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnNoMoreListener {

    /**
     * ButterKnife.bind in onCreate fills this field; initView and initData both use it.
     */
    EasyRecyclerView easyrectclerviewGift;

    GiftsService giftsService = new GiftsService();
    /**
     * Gets the same items that are appended to the adapter; item clicks read the adapter's own
     * data instead.
     */
    private List<OtherUserInfoGifts> giftsList = new ArrayList<>();//屏幕赠送的礼物列表
    private RecyclerArrayAdapter<OtherUserInfoGifts> otherGiftsAdapter;
    private String userid;
    View errorView;
    View emptyView;
    TextView tvEmpty;
    ImageView ivEmpty;
    /**
     * Static, so the value read most recently in initView is shared by every instance and every
     * holder; an empty value hides all badges.
     */
    static String baseurl = "";
    private String type;
    /**
     * Page index sent with each request. initData resets it to 0, and onLoadMore raises it by one
     * before each fetch.
     */
    private int pagenum = 0;
    /**
     * Sent as "0" with every request; both loaders reset it before asking.
     */
    private String lasttime = "0";

    @Override
    public void onNoMoreShow() {
    }

    @Override
    public void onNoMoreClick() {

    }

    /**
     * Draws one gift cell: it inflates item_otheruserinfogiftlist, finds its views with $, and
     * setData fills them for each item.
     */
    public class OtherGiftsViewHolder extends BaseViewHolder<OtherUserInfoGifts> {

        ImageView roundimageview = $(R.id.roundimageview);
        ImageView ivNewgift = $(R.id.iv_newgift);
        TextView tvGiftname = $(R.id.tv_giftname);
        TextView rbGiftnum = $(R.id.rb_giftnum);

        public OtherGiftsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_otheruserinfogiftlist);
        }

        @Override
        public void setData(OtherUserInfoGifts data) {


            //礼物图标
            if (!StringUtil.isEmpty(data.url)) {
                // A non-empty icon URL loads without animation, skipping the memory cache while
                // caching on disk.
                GlideInstance.with(getContext()).load(data.url).dontAnimate().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(roundimageview);

            } else {
                GlideInstance.with(getContext()).load(data.url).into(roundimageview);
            }

            //角标new图片
            if (!StringUtil.isEmpty(data.mark) && !data.mark.equals("0")) {
                String strurl = "";
                if (!StringUtil.isEmpty(baseurl)) {
                    strurl = baseurl + data.mark + ".png";
                }

                if (!StringUtil.isEmpty(strurl)) {
                    GlideInstance.with(ivNewgift.getContext()).load(strurl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(ivNewgift);
                    ivNewgift.setVisibility(View.VISIBLE);
                } else {
                    ivNewgift.setVisibility(View.GONE);
                }
            } else {
                ivNewgift.setVisibility(View.GONE);
            }

            //礼物名称
            if (!StringUtil.isEmpty(data.name)) {
                tvGiftname.setText(data.name);
                tvGiftname.setVisibility(View.VISIBLE);
            } else {
                tvGiftname.setVisibility(View.GONE);
            }

            // A num of "5" shows as "X5"; an empty num leaves the text as it was.
            if (!StringUtil.isEmpty(data.num)) {
                rbGiftnum.setText("X" + data.num);
            }
        }
    }

    @Override
    protected String getBarTitle() {
        // Because the comparison starts from the constant, a null type gives 礼物 instead of
        // throwing.
        return "red_packet".equals(type) ? "红包" : "礼物";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_otherusergifts;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // type selects the bar title and is sent with every list request.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, hence the check; onDestroy
        // mirrors it with a guarded unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        userid = getIntent().getStringExtra("userid");
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        SPUtil spUtil = new SPUtil("sys_setting");
        // The badge base URL comes from the "sys_setting" preferences under "gifttag_url" and is
        // read before any cell binds.
        baseurl = spUtil.getString("gifttag_url");

        // The adapter makes one OtherGiftsViewHolder per cell and keeps the loaded gifts in its
        // own data list.
        otherGiftsAdapter = new RecyclerArrayAdapter<OtherUserInfoGifts>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OtherGiftsViewHolder(parent);
            }
        };
        otherGiftsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GiftsListsInfo.GiftBean gfItem = new GiftsListsInfo.GiftBean();
                // position indexes the adapter's data, which is the list the grid shows.
                OtherUserInfoGifts itemdata = otherGiftsAdapter.getAllData().get(position);
                // A price of "0" leads only to a toast. Otherwise the id, name, url and price are
                // copied into a GiftBean, and the dialog is opened with it, userid and the
                // gift-shop mode constant.
                if (!itemdata.price.equals("0")) {
                    gfItem.id = itemdata.id;
                    gfItem.name = itemdata.name;
                    gfItem.url = itemdata.url;
                    gfItem.price = itemdata.price;
                    ChooseGiftCountDialog chooseGiftCountDialog = new ChooseGiftCountDialog(OtherUserGiftsActivity.this, gfItem, userid, AppConstants.IMMODE_TYPE_GIFT_SHOP);
                    chooseGiftCountDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.gift_sale));
                }


            }
        });

        //更多
        otherGiftsAdapter.setMore(R.layout.view_more, this);
        //错误界面
        otherGiftsAdapter.setError(R.layout.view_adaptererror, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Both showing and tapping the error footer call resumeMore, so loading more
                // starts again.
                otherGiftsAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                otherGiftsAdapter.resumeMore();
            }
        });

        // The EasyRecyclerView's built-in empty view is reused, with its icon and text replaced by
        // the gift versions.
        errorView = easyrectclerviewGift.getErrorView();
        emptyView = easyrectclerviewGift.getEmptyView();

        ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.recycleview_giftsenpty);
        tvEmpty =  emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getResourceString(R.string.no_gift));

        easyrectclerviewGift.setAdapter(otherGiftsAdapter);
        // Four columns; the spacing decoration is given the same span count of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        easyrectclerviewGift.setLayoutManager(gridLayoutManager);
        easyrectclerviewGift.addItemDecoration(new GridSpacingItemDecoration(4, 20, true));

    }

    @Override
    protected void onStop() {
        super.onStop();
        GlideUtils.GuideClearMemory(this);
    }

    @Override
    protected void initData() {
        // Starts over from page 0 with the progress view showing. A non-empty first page replaces
        // giftsList and is appended to the adapter; an empty or null page shows the empty view.
        userid = getIntent().getStringExtra("userid");
        pagenum = 0;
        lasttime = "0";
        easyrectclerviewGift.showProgress();
        giftsService.getOtherGiftsList(userid, pagenum, lasttime,type, new ReqCallback<List<OtherUserInfoGifts>>() {
            @Override
            public void onSuccess(List<OtherUserInfoGifts> lstGiftsRes) {

                if (lstGiftsRes != null && lstGiftsRes.size() != 0) {
                    giftsList.clear();
                    giftsList.addAll(lstGiftsRes);
                    otherGiftsAdapter.addAll(lstGiftsRes);
                } else {
                    easyrectclerviewGift.showEmpty();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A failed first load shows the error view instead of the list.
                easyrectclerviewGift.showError();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

   @Override
    public void onLoadMore() {
        // The page number advances before the request; a failed request steps it back, so the
        // next load asks for the same page again.
        pagenum++;
        // lasttime stays "0" on every page; only pagenum moves between requests.
        lasttime = "0";
        giftsService.getOtherGiftsList(userid, pagenum, lasttime,type, new ReqCallback<List<OtherUserInfoGifts>>() {
            @Override
            public void onSuccess(List<OtherUserInfoGifts> lstGiftsRes) {
                // A non-empty page is appended; an empty or null page means there are no more
                // pages, so stopMore ends further loading.
                if (lstGiftsRes != null && lstGiftsRes.size() != 0) {
                    giftsList.addAll(lstGiftsRes);
                    otherGiftsAdapter.addAll(lstGiftsRes);

                } else {
                    otherGiftsAdapter.stopMore();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                //加载失败
                pagenum--;
                // After a failure, the load-more footer is stopped and the error layout is applied
                // to it again.
                otherGiftsAdapter.stopMore();
                otherGiftsAdapter.setError(R.layout.view_adaptererror);


            }

        });

    }


}
