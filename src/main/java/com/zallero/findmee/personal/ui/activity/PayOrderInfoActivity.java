/*
 * Confirms one purchase and pays for it. getIntentData reads either a VIP price or a coin product
 * from the extras. When both are present the VIP price wins, both in what initView shows and in
 * which order pay places. pay asks PayService for an order in the chosen pay mode, and payResult
 * hands the returned PayInfo to Alipay or WeChat. paid sets RESULT_OK and closes the screen, while
 * cancelling closes it without a result.
 */
package com.zallero.findmee.personal.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.common.pay.interfaces.AlipayResultListener;
import com.zallero.findmee.common.pay.interfaces.WxpayResultListener;
import com.zallero.findmee.common.pay.util.AlipayUtil;
import com.zallero.findmee.common.pay.util.WxpayUtil;
import com.zallero.findmee.databinding.ActivityPayorderinfoBinding;
import com.zallero.findmee.personal.entity.PayInfo;
import com.zallero.findmee.personal.entity.VipPricesBean;
import com.zallero.findmee.personal.model.CommodityBean;
import com.zallero.findmee.personal.service.PayService;
import com.zallero.findmee.utils.EncodeUtil;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 订单确认: the item bought (a VIP term: extras "vipProductsBean", "id", "vipName"; or coins:
 * extra "productsBean"), the pay mode (WeChat or Alipay) and "pay now". Only a payment the
 * payment service reports as done finishes with RESULT_OK.
 */
public class PayOrderInfoActivity extends MichatBaseActivity {
    private ActivityPayorderinfoBinding binding;
    private final PayService payService = new PayService();
    private VipPricesBean vipPrice;
    private CommodityBean.DataBean.ProductsBean product;
    /**
     * Defaults to WeChat; choose() keeps this value and the two label colours in step.
     */
    private String paymode = "wxpay";

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivityPayorderinfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void getIntentData() {
        vipPrice = getIntent().getParcelableExtra("vipProductsBean");
        product = getIntent().getParcelableExtra("productsBean");
    }

    @Override
    protected void initView() {
        if (vipPrice != null) {
            binding.vipName.setText(getIntent().getStringExtra("vipName"));
            binding.payOrderRMB.setText(vipPrice.money + "元");
        } else if (product != null) {
            binding.vipName.setText(product.getFastname());
            binding.payOrderRMB.setText(product.getPrice() + "元");
        }
        binding.payOrderWxBg.setOnClickListener(v -> choose("wxpay"));
        binding.payOrderZfbBg.setOnClickListener(v -> choose("alipay"));
        binding.payOrderCancel.setOnClickListener(v -> finish());
        binding.payOrderNow.setOnClickListener(v -> pay());
        // Run once so the initial colours match the default mode before any tap.
        choose(paymode);
    }

    private void choose(String mode) {
        paymode = mode;
        binding.payOrderWxText.setTextColor("wxpay".equals(mode) ? Color.BLACK : Color.GRAY);
        binding.payOrderZfbText.setTextColor("alipay".equals(mode) ? Color.BLACK : Color.GRAY);
    }

    private void pay() {
        ReqCallback<PayInfo> callback = new ReqCallback<PayInfo>() {
            @Override
            public void onSuccess(PayInfo payInfo) {
                // The order reply may come after the screen has closed; payment is then not
                // started.
                if (!LifeCycleUtil.isFinishing(PayOrderInfoActivity.this)) payResult(payInfo);
            }

            @Override
            public void onFail(int errno, String errmsg) {
                ToastUtil.showShortToastCenter(errmsg);
            }
        };
        // VIP orders send the grade id from the id extra and the chosen term's id; coin orders
        // send the product id with type "pay". With neither item present, the button does nothing.
        if (vipPrice != null) {
            payService.getVipOrderInfo(getIntent().getStringExtra("id"), vipPrice.id, paymode, callback);
        } else if (product != null) {
            payService.getOrderInfo(product.getId(), "pay", paymode, callback);
        }
    }

    private void payResult(PayInfo payInfo) {
        // The branch follows the pay mode in the server's PayInfo, not the local choice; any value
        // other than alipay goes to WeChat.
        if ("alipay".equals(payInfo.paymode)) {
            // For Alipay, the data field is base64-decoded into the order string passed to
            // AlipayUtil.
            AlipayUtil.aliPay(this, new String(EncodeUtil.base64Decode(payInfo.data)), new AlipayResultListener() {
                @Override
                public void payResult(String result) {
                    ToastUtil.showShortToastCenter(result);
                    // Success is judged by comparing the returned text with the pay_success
                    // string; any other text is only shown as a toast.
                    if (result.equals(getResources().getString(R.string.pay_success))) paid();
                }
            });
        } else {
            WxpayUtil.weixinPay(PayInfo.getWeixinPayReq(payInfo), new WxpayResultListener() {
                @Override
                public void payResult(PayResp payResp) {
                    // Every payResult call from WeChat finishes the screen with RESULT_OK; the
                    // PayResp itself is not read.
                    paid();
                }

                @Override
                public void onError(int errCode) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.have_failed));
                }

                @Override
                public void onCancel() {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.cancel));
                }

                @Override
                public void notSupport() {
                    // Shown when the WeChat pay call reports notSupport, using the no_install_wx
                    // string.
                    ToastUtil.showToast(PayOrderInfoActivity.this, getResources().getString(R.string.no_install_wx), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The caller learns of a completed payment only through this RESULT_OK.
     */
    private void paid() {
        setResult(RESULT_OK);
        finish();
    }
}
