/*
 * Shows a pay screen that lists products or VIP site plans decoded from a JSON intent extra, lets
 * the user pick one item and a pay method, and starts payment. initData parses the "data" extra
 * according to the "more" type. The adapter's click handler stores the chosen position in mIndex,
 * and the commit button combines mIndex with the radio group's choice to request an order from
 * PayService. The returned PayInfo is routed by its paymode to Alipay, native WeChat pay, a web
 * page or a link parser. A success sets RESULT_OK and finishes, while a failure or cancel posts to
 * mHandler, which opens a retry dialog.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zallero.findmee.R;
import com.zallero.findmee.common.activity.WebActivity;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.base.PaseJsonData;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.pay.PayBlock;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.home.params.FastVip;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.personal.entity.PayInfo;
import com.zallero.findmee.personal.model.CommodityBean;
import com.zallero.findmee.personal.service.PayService;
import com.zallero.findmee.qcloud.sdk.TLSConfiguration;
import com.zallero.findmee.utils.CheckValidUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.StringUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.mm.framework.widget.RoundButton;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FastActivity extends MichatBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Replaced in initData by the "title" and "subtitle" extras, which may be null; the views are
     * only updated when the value is non-empty.
     */
    private String title = "";
    private String subTitle = "";
    /**
     * Created on the first failed payment by showFailedDialog, reused after that, and dismissed in
     * onDestroy.
     */
    private Dialog mDialog;

    /**
     * These view fields are not private because FastActivity_ViewBinding assigns them directly by
     * id.
     */
    TextView mMoreText;
    ImageView mFinishImage;
    RecyclerView mRecyclerView;

    RadioButton mFastGoogle;
    TextView tvTitle, tvTitle2;
    RadioButton rbAlipay;
    RadioButton rbWxpay;
    RoundButton rbCommitpay;
    RadioGroup rgZhifufangshi;

    private FastAdapter mAdapter;
    /**
     * Last chosen pay method name ("alipay", "wxpay" or "googlepay"), sent to the order request;
     * stays null until a pay button becomes checked.
     */
    private String paymode;
    PayService payService = new PayService();
    private CommodityBean.DataBean.ProductsBean mProductsBean;
    private FastVip mFastVipBean;

    /**
     * 1 (the default when the "more" extra is absent) pays for an item from the adapter list; any
     * other value pays for an entry of mFastVip.
     */
    private int mType;
    private List<FastVip> mFastVip;

    /**
     * Copy of AppConstants.pay_list, refilled on each ShowPayWay call.
     */
    private List<String> pay_list = new ArrayList<>();

    /**
     * 获取资源布局ID
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_vip2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        //去除了标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature only takes effect before the content view is set, so this hook must
        // run before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Parses a JSON array into a list of the given element type; any exception, including a null
     * or malformed string, shows a toast and returns null.
     */
    public <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        try {
            T[] array = new Gson().fromJson(json, clazz);
            // Arrays.asList gives a fixed-size list backed by the array, so callers must copy it
            // before removing elements.
            return Arrays.asList(array);
        } catch (Exception e) {
            ToastUtil.showToast(FastActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            return null;
        }
    }


    /**
     * 初始化views
     */
    @Override
    protected void initView() {


        PayBlock.getInstance().initWechatPay(TLSConfiguration.WX_APP_ID);
        WxpayUtil.init(this);
        rbAlipay.setOnCheckedChangeListener(this);
        rbWxpay.setOnCheckedChangeListener(this);
        mFastGoogle.setOnCheckedChangeListener(this);
        rbCommitpay.setOnClickListener(this);
        mFinishImage.setOnClickListener(this);
        mMoreText.setOnClickListener(this);

        // Three columns, so three products fill one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FastAdapter();
        mRecyclerView.setAdapter(mAdapter);

        ShowPayWay();
    }

    private void ShowPayWay() {
        // Both methods start hidden and only those named in the configured list are shown; unknown
        // names are ignored but still count toward the size checked below.
        pay_list.clear();
        pay_list.addAll(AppConstants.pay_list);
        Log.i("ggg", "ShowPayWay: " + pay_list.toString());

        rbWxpay.setVisibility(View.GONE);
        rbAlipay.setVisibility(View.GONE);
        for (String paymode : pay_list) {
            switch (paymode) {
                case "alipay":
                    /*支付宝支付*/
                    rbAlipay.setVisibility(View.VISIBLE);
                    break;
                case "wxpay":
                    /*原生微信支付*/
                    rbWxpay.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Preselects a method by clicking it, which fires onCheckedChanged and sets paymode. With
        // one entry, WeChat wins if it is visible, otherwise Alipay; with two, WeChat is chosen.
        // With zero or three or more entries, nothing is preselected.
        switch (pay_list.size()) {
            case 1:
                /*微信优先*/
                if (rbWxpay.getVisibility() == View.VISIBLE) {
                    rbWxpay.performClick();
                } else {
                    rbAlipay.performClick();
                }
                break;
            case 2:
                rbWxpay.performClick();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is keyed by the simple class name and must be paired with onPageEnd
        // in onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化data
     */
    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        subTitle = getIntent().getStringExtra("subtitle");
        // Read before "data" because it decides which element type that JSON is parsed as.
        mType = getIntent().getIntExtra("more", 1);
        String data = getIntent().getStringExtra("data");
        //商品购买
        if (1 == mType) {
            List<CommodityBean.DataBean.ProductsBean> productListBeans = jsonToList(data,CommodityBean.DataBean.ProductsBean[].class);
            // A product purchase with nothing to show closes the screen at once.
            if (productListBeans == null || productListBeans.size()<=0) { finish();return;}
            // Copied into an ArrayList because the list from jsonToList cannot shrink.
            List<CommodityBean.DataBean.ProductsBean> list = new ArrayList<>();
            for (int i = 0; i < productListBeans.size(); i++) {
                list.add(productListBeans.get(i));
            }
            // With four products the last one is dropped and three remain; with three or fewer all
            // are kept.
            if (productListBeans.size() > 3) {
                list.remove((list.size() - 1));
            }
            // Marks the first item selected, which matches mIndex starting at 0.
            list.get(0).isCheck = true;
            mAdapter.setNewData(list);
        } else {
            //站点充值
            mFastVip = jsonToList(data,FastVip[].class);
        }
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!StringUtil.isEmpty(subTitle)) {
            tvTitle2.setText(subTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fast_more:
                //前往充值
                UserIntentManager.navToPayMoneyActivity(this);
                finish();
                break;
            case R.id.fast_finish:
                finish();
                break;
            case R.id.rb_commitpay:
                // The radio group is re-read here, so the value sent always reflects the checked
                // button when one is checked.
                paymode = getPayMode();
                //点击之后，请求支付接口为了换取支付信息，调用支付
                if (mType == 1) {
                    // mIndex is the adapter position saved by the last tile click, or 0 if none
                    // was clicked.
                    mProductsBean = mAdapter.getData().get(mIndex);
                    pay(paymode, mProductsBean);
                } else {//vip站点付费。
                    // mIndex comes from tile clicks in the adapter, so it indexes mFastVip by that
                    // same position.
                    mFastVipBean = mFastVip.get(mIndex);
                    payVip(paymode, mFastVipBean);

                }


                break;
        }
    }

    private void payVip(String paymode2, FastVip fastVipBean) {
        // Requests a VIP order using the plan's product id and id; errors only show the server's
        // toast text.
        payService.getVipOrderInfo(fastVipBean.getProduct_id(), fastVipBean.getId(), paymode2, new ReqCallback<PayInfo>() {
            @Override
            public void onSuccess(PayInfo payInfo) {
                payResult(payInfo);
            }

            @Override
            public void onFail(int type, String toast) {
                ToastUtil.showShortToastCenter(toast);
            }
        });
    }

    private void payResult(PayInfo payInfo) {
        // The server's paymode, not the one the user chose, decides the route; an unrecognised
        // value does nothing.
        if ("alipay".equals(payInfo.paymode)) {/*支付宝支付*/
            // The Alipay order string arrives base64-encoded in data and is decoded before being
            // handed to the SDK.
            AlipayUtil.aliPay(this, new String(EncodeUtil.base64Decode(payInfo.data)), new AlipayResultListener() {
                @Override
                public void payResult(String result) {
                    Log.i("gggg", "payResult: " + result);
                    // Success is detected by comparing the result text with the pay_success string
                    // resource; any other text counts as failure.
                    if (result.equals(getResources().getString(R.string.pay_success))) {
                        setResult(RESULT_OK);
                        finish();
                        ToastUtil.showShortToastCenter(FastActivity.this, result);
                    } else {
                        // Message 2 goes to mHandler, which shows the failure dialog on the main
                        // thread.
                        mHandler.sendEmptyMessage(2);
                    }
                }
            });
        } else if ("wxpay".equals(payInfo.paymode)) {/*原生微信支付*/
            // Only onError and onCancel show the failure dialog; notSupport shows a toast instead
            // and leaves the screen open.
            WxpayUtil.weixinPay(PayInfo.getWeixinPayReq(payInfo), new WxpayResultListener() {
                @Override
                public void payResult(PayResp payResp) {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(int errCode) {
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onCancel() {
                    mHandler.sendEmptyMessage(2);
                }

                /**
                 * 用户微信版本过低，调用微信相关接口
                 * 不支持微信支付
                 */
                @Override
                public void notSupport() {
                    ToastUtil.showToast(FastActivity.this, getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                }

            });
        } else if ("wxpay_H5".equals(payInfo.paymode)) {/*微信H5支付*/
            // The H5 route opens the pay URL in WebActivity and keeps this screen open beneath it.
            Intent intent = new Intent(FastActivity.this, WebActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("URI", payInfo.pay_web_url);
            bundle.putString("title", "");
            bundle.putString("wx_pay", "wx_pay");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("wxpay_public".equals(payInfo.paymode)) {/*微信公众号支付*/
            // The public-account route passes the URL to PaseJsonData and closes this screen
            // straight away.
            PaseJsonData.parseWebViewTag(payInfo.pay_web_url, FastActivity.this);
            finish();
        }
    }

    //进入奖励规则页面
    private void gotoGetMoney() {
        // Checks whether the invitation URL is internal so the navigator can choose how to open
        // the rules page.
        boolean inMerItem = CheckValidUtil.isIntermal(HttpApi.INVITATION);
        UserIntentManager.navToIntermalActivity(FastActivity.this, inMerItem,
                HttpApi.INVITATION,
                "",
                "奖励规则",
                HttpApi.INVITATION_RULE);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the activity is destroyed, since a window still
        // showing at that point is reported as leaked.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * 支付失败后显示弹窗
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is not read, so any message shows the dialog, but only while the activity
            // is not finishing.
            super.handleMessage(msg);
            //界面未关闭时才显示
            if (!isFinishing()) {
                showFailedDialog();
            }
        }
    };

    private void showFailedDialog() {
        // The Dialog is reused, but its content view is inflated again and its listeners are
        // rebound on every call.
        if (mDialog == null) { mDialog = new Dialog(this); }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_fast_failed, null);
        mDialog.setContentView(inflate);
        inflate.findViewById(R.id.fast_failed_free_coins).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The free-coins button opens the reward rules page and leaves the dialog showing.
                gotoGetMoney();
            }
        });

        inflate.findViewById(R.id.fast_failed_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Width is set after show so it applies to the live window: on a 1080 px wide screen it
        // becomes (int)(0.8 × 1080) = 864 px.
        mDialog.getWindow().setLayout((int) (0.8f * DimenUtil.getScreenWidth(this)), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checked flag b is not read, so unchecking a button also overwrites paymode;
        // getPayMode re-reads the group before paying.
        switch (compoundButton.getId()) {
            case R.id.rb_wxpay:
                paymode = "wxpay";
                break;
            case R.id.fast_google:
                paymode = "googlepay";
                break;
            case R.id.rb_alipay:
                paymode = "alipay";
                break;

        }
    }

    private int mIndex = 0;

    public String getPayMode() {
        // If no known button is checked (for example id -1), paymode keeps its earlier value,
        // which may be null.
        switch (rgZhifufangshi.getCheckedRadioButtonId()) {
            case R.id.rb_alipay:
                /*支付宝支付*/
                paymode = "alipay";
                break;
            case R.id.rb_wxpay:
                /*原生微信支付*/
                paymode = "wxpay";
                break;
            case R.id.fast_google:
                /*google支付*/
                paymode = "googlepay";
                break;
        }
        return paymode;
    }

    public void pay(String paymode, CommodityBean.DataBean.ProductsBean productsBean) {
        // Requests a product order under the "fast_pay" type; success goes through the same
        // payResult routing as VIP orders.
        payService.getOrderInfo(productsBean.getId(), "fast_pay", paymode, new ReqCallback<PayInfo>() {
            @Override
            public void onSuccess(PayInfo payInfo) {
                payResult(payInfo);
            }

            @Override
            public void onFail(int type, String toast) {
                ToastUtil.showShortToastCenter(toast);
            }
        });

    }

    /**
     * Renders each product as a selectable tile, where isCheck on each bean carries the selection
     * across rebinds.
     */
    class FastAdapter extends BaseQuickAdapter<CommodityBean.DataBean.ProductsBean, BaseViewHolder> {
        public FastAdapter() {
            super(R.layout.item_fast_change);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommodityBean.DataBean.ProductsBean item) {
            ConstraintLayout linearLayout = helper.getView(R.id.item_fast_layout);
            ImageView check = helper.getView(R.id.item_fast_check);
            // Selected tiles get the check icon, a themed stroke and black text; all others get
            // gray text and the normal background.
            if (item.isCheck) {
                check.setImageDrawable(getResources().getDrawable(R.drawable.fast_check));
                //选中状态
                linearLayout.setBackground(getResources().getDrawable(R.drawable.stroke_them));
                helper.setTextColor(R.id.item_fast_gold, getResources().getColor(R.color.black));
                helper.setTextColor(R.id.item_fast_money, getResources().getColor(R.color.black));
            } else {
                check.setImageDrawable(getResources().getDrawable(R.drawable.fast_uncheck));
                //设置未选中状态
                helper.setTextColor(R.id.item_fast_gold, getResources().getColor(R.color.text_gray1));
                helper.setTextColor(R.id.item_fast_money, getResources().getColor(R.color.text_gray1));
                linearLayout.setBackground(getResources().getDrawable(R.drawable.bg_products_n));
            }

            // Discount type "2" shows the first-recharge badge, "1" the limited-time badge, and
            // any other value hides the badge.
            if ("2".equals(item.getDiscounts_type())) {
                helper.setText(R.id.item_fast_discount, "首冲优惠");
                helper.setBackgroundRes(R.id.item_fast_explain, R.drawable.fast_discount_first);
                helper.setVisible(R.id.item_fast_explain, true);
            } else if ("1".equals(item.getDiscounts_type())) {
                helper.setText(R.id.item_fast_discount, "限时优惠");
                helper.setBackgroundRes(R.id.item_fast_explain, R.drawable.fast_discount);
                helper.setVisible(R.id.item_fast_explain, true);
            } else {
                helper.setVisible(R.id.item_fast_explain, false);
            }
            helper.setText(R.id.item_fast_gold, item.getFastname());
            helper.setText(R.id.item_fast_money, "￥" + item.getPrice());
            helper.setText(R.id.item_fast_gift, item.getDiscounts());
            // The gift line is hidden when there is no discount text.
            if (!StringUtil.isEmpty(item.getDiscounts())) {
                helper.getView(R.id.item_fast_gift).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_fast_gift).setVisibility(View.GONE);
            }
            //选择充值的金额
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the third tile sets mIndex to 2, which onClick later uses to pick
                    // the item to pay for.
                    mIndex = helper.getAdapterPosition();
                    // Clears every item first, so exactly one isCheck is true after a tap.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).isCheck = false;
                    }
                    item.isCheck = true;
                    // A full refresh is needed because both the old and the new tile change their
                    // look.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
