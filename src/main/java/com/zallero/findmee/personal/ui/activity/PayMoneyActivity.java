/*
 * Shows the coin packs from PayService.getPayList, each row with its fast name and price in yuan,
 * plus an optional ad page from the same reply. Tapping a row hands that ProductsBean to
 * PayOrderInfoActivity under the productsBean extra, where the order is placed and paid.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.databinding.ActivityPaymoneyBinding;
import com.zallero.findmee.personal.model.CommodityBean;
import com.zallero.findmee.personal.service.PayService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

/**
 * 充值 (wallet): the coin packs on sale; tapping one opens its order (PayOrderInfoActivity).
 */
public class PayMoneyActivity extends MichatBaseActivity {
    private ActivityPaymoneyBinding binding;
    private final BaseQuickAdapter<CommodityBean.DataBean.ProductsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<CommodityBean.DataBean.ProductsBean, BaseViewHolder>(R.layout.item_paymoney) {
                @Override
                protected void convert(BaseViewHolder helper, CommodityBean.DataBean.ProductsBean item) {
                    helper.setText(R.id.product_head_coin, item.getFastname());
                    // The price is shown as received with 元 appended; for example, a price of 6
                    // reads 6元.
                    helper.setText(R.id.tv_money, item.getPrice() + "元");
                }
            };

    @Override
    protected String getBarTitle() {
        return "充值";
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivityPaymoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // PayOrderInfoActivity reads this extra back with getParcelableExtra and treats it as a
        // coin order, since no vipProductsBean extra is set.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PayOrderInfoActivity.class)
                .putExtra("productsBean", adapter.getData().get(position))));
    }

    @Override
    protected void initData() {
        new PayService().getPayList(new ReqCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean bean) {
                if (LifeCycleUtil.isFinishing(PayMoneyActivity.this)) return;
                // getPayList reports success only with errno 0 and a non-null data block, so
                // getData() is not checked again here.
                adapter.replaceData(bean.getData().getProducts());
                // The ad is loaded into mainadurl only when both the ad block and its web url are
                // present; otherwise that view is left untouched.
                if (bean.getData().getAd() != null && bean.getData().getAd().getWebUrl() != null) {
                    binding.mainadurl.loadUrl(bean.getData().getAd().getWebUrl());
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
                // A failed request leaves the list empty and only shows the message.
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }
}
