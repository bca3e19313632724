/*
 * Shows one VIP tier passed in through the intent: a header card with the tier's name, icon,
 * privilege lines, gradient background and optional validity text, then a vertical list of that
 * tier's prices. getIntentData stores the parcelable VipProductsBean, and initView reads it
 * through initPage and setVipPriceRecycler, so the bean must be set before the view is built. Each
 * price row's buy button starts PayOrderInfoActivity for a result, passing the chosen price entry
 * and the product id. The title bar's right-hand text opens a chat with the customer service
 * account.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.personal.entity.VipPricesBean;
import com.zallero.findmee.personal.entity.VipProductsBean;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.GetUnReadListTopUtils;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.titlebar.barHelper.BarOrder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VipSecondActivity extends MichatBaseActivity {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.vipWrap)
    View vipWrap;

    @BindView(R.id.vipName)
    TextView vipName;

    @BindView(R.id.vipPrivilege)
    ViewGroup vipPrivilege;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.myVip)
    TextView myVip;

    @BindView(R.id.vipPriceRecycler)
    RecyclerView vipPriceRecycler;

    private VipPriceAdapter vipPriceAdapter;

    /**
     * Tier shown on this page, read from the VIP_PRODUCT extra; initPage, setVipPriceRecycler and
     * the buy handler dereference it and its lists without a null check.
     */
    private VipProductsBean vipProductsBean;

    /**
     * Request code passed with the payment screen started from the buy button.
     */
    private static final int mRequestCode = 0x3b;

    /**
     * Intent extra key callers use to pass the VipProductsBean into this screen.
     */
    public static final String VIP_PRODUCT = "vipProduct";

    @Override
    protected void getIntentData() {
        super.getIntentData();
        vipProductsBean = getIntent().getParcelableExtra(VIP_PRODUCT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.vip_privileges);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.vip_second_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void right_1_click() {
        // The chat target is the fixed customer service account from AppConstants, not a user
        // shown on this page.
        String userId = AppConstants.KEFU_ONLINE_ACCOUTN;
        OtherUserInfoReqParam otherUserInfoReqParam = new OtherUserInfoReqParam();
        otherUserInfoReqParam.userid = userId;
        // Unread lookup for that account runs before the chat screen is opened, with null as its
        // second argument.
        GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
        ChatIntentManager.navToMiChatActivity(this, otherUserInfoReqParam);
    }

    @Override
    protected void initView() {

        // Status bar colour is set to match the title bar background.
        setImmersive(getResources().getColor(R.color.title_bg), true);

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        // Taps on this right-hand text arrive in right_1_click because this activity is registered
        // as the bar callback just above.
        titleBar.setRightText("客服在线", R.color.black, true);
        TextView tv = (TextView) titleBar.getRightView(BarOrder.First);
        // The right view is resized to 14sp only when getRightView returns one.
        if (tv != null) {
            tv.setTextSize(14);
        }

        // The header is filled before the price list is attached; both read vipProductsBean.
        initPage();
        setVipPriceRecycler();
    }

    private void setVipPriceRecycler() {
        // Rows come straight from the tier's prices list in its order; the buy handler later
        // indexes this same list by fixed positions.
        vipPriceAdapter = new VipPriceAdapter(vipProductsBean.prices);
        vipPriceRecycler.setAdapter(vipPriceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical linear layout, one price per row.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        vipPriceRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 初始化界面
     */
    private void initPage() {
        vipName.setText(vipProductsBean.name);
        GlideLoadUtil.getInstance().glideLoad(this, vipProductsBean.url, icon, 0);
        // Clears earlier privilege rows so a repeated initPage call does not stack duplicates.
        vipPrivilege.removeAllViews();
        // Each hint string becomes one row: the first as a bold 14sp heading with the privilege
        // icon, every later one as a 12sp item with a white dot, all with 6dp between icon and
        // text.
        for (int i = 0; i < vipProductsBean.hint.size(); i++) {
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText(vipProductsBean.hint.get(i));
            if (i == 0) {
                tv.setTextSize(14);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.vip_privilege), null, null, null);
                tv.setCompoundDrawablePadding(DimenUtil.dp2px(this, 6));
            } else {
                tv.setTextSize(12);
                tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.white_dot), null, null, null);
                tv.setCompoundDrawablePadding(DimenUtil.dp2px(this, 6));
            }
            vipPrivilege.addView(tv);

            // Layout params exist only after addView, and the cast requires vipPrivilege to be a
            // LinearLayout; every row gets a 2dp top margin and rows after the first are indented
            // 6dp under the heading.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.topMargin = DimenUtil.dp2px(this, 2);
            if (i != 0) {
                layoutParams.leftMargin = DimenUtil.dp2px(this, 6);
            }
            tv.setLayoutParams(layoutParams);
        }
        // Both strings go through Color.parseColor, which throws IllegalArgumentException on an
        // unparseable value, so background_s and background_e must be valid colour strings.
        int[] colors = new int[]{Color.parseColor(vipProductsBean.background_s), Color.parseColor(vipProductsBean.background_e)};//分别为开始颜色，结束颜色
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        // The gradient runs from the start colour on the left to the end colour on the right, with
        // 10dp rounded corners.
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(colors);
        //设置圆角
        drawable.setCornerRadius(DimenUtil.dp2px(this, 10));
        vipWrap.setBackground(drawable);

        // myVip is made visible only for a non-empty validity; otherwise it keeps the visibility
        // the layout gives it.
        if (!StringUtil.isEmpty(vipProductsBean.validity)) {
            myVip.setVisibility(View.VISIBLE);
            myVip.setText(vipProductsBean.validity);
        }
    }


    /**
     * Binds each price entry to a vip_price_item row and wires that row's buy button.
     */
    private class VipPriceAdapter extends BaseQuickAdapter<VipPricesBean, BaseViewHolder> {
        public VipPriceAdapter(List<VipPricesBean> data) {
            super(R.layout.vip_price_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, VipPricesBean vipPricesBean) {
            // The list price is always shown, e.g. name "X" with orgin_money 30 gives "X：30元".
            holder.setText(R.id.original_price, vipPricesBean.name + "：" + vipPricesBean.orgin_money + "元");
            // Names containing "年" show money as a special price in special_price; every other
            // name shows it as a discounted price in price. Each branch only makes its own view
            // visible.
            if (vipPricesBean.name.contains("年")) {
                TextView tv = holder.getView(R.id.special_price);
                tv.setText("特价：" + vipPricesBean.money + "元");
                tv.setVisibility(View.VISIBLE);
            } else {
                TextView tv = holder.getView(R.id.price);
                tv.setText("优惠价：" + vipPricesBean.money + "元");
                tv.setVisibility(View.VISIBLE);

            }

            holder.getView(R.id.buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipSecondActivity.this, PayOrderInfoActivity.class);
                    // The entry passed on is re-read from prices by a fixed index chosen from the
                    // name, checked in this order: "年" gives index 2, "月" index 0, "季" index 1; so
                    // a name with "季" sends prices.get(1). A name matching none starts the screen
                    // without these two extras.
                    if (vipPricesBean.name.contains("年")) {
                        intent.putExtra("vipProductsBean", vipProductsBean.prices.get(2));
                        intent.putExtra("id", vipProductsBean.productid);
                    } else if (vipPricesBean.name.contains("月")) {
                        intent.putExtra("vipProductsBean", vipProductsBean.prices.get(0));
                        intent.putExtra("id", vipProductsBean.productid);
                    } else if (vipPricesBean.name.contains("季")) {
                        intent.putExtra("vipProductsBean", vipProductsBean.prices.get(1));
                        intent.putExtra("id", vipProductsBean.productid);
                    }

                    // Display name joins name_next and the price name, e.g. name_next "A" and name
                    // "B" give "AB".
                    intent.putExtra("vipName", vipProductsBean.name_next + vipPricesBean.name);
                    // Started for a result with mRequestCode; onActivityResult here only defers to
                    // the superclass.
                    startActivityForResult(intent, mRequestCode);
                }
            });
        }
    }
}
