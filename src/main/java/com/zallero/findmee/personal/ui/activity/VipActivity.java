/*
 * Lists the VIP products fetched from PayService, one card per product with its name, icon and one
 * text line per privilege hint. The adapter is attached in initView and filled when the request
 * answers. An empty result or a failed request shows the empty view instead. Each card's buy
 * button opens VipSecondActivity with that product as an extra.
 */
package com.zallero.findmee.personal.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.databinding.ActivityVipBinding;
import com.zallero.findmee.personal.entity.VipProductsBean;
import com.zallero.findmee.personal.service.PayService;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * The VIP grades on sale with their privileges; "buy" opens the grade's prices
 * (VipSecondActivity).
 */
public class VipActivity extends MichatBaseActivity {
    private ActivityVipBinding binding;
    /**
     * Holds the products for the whole screen; initData's callback swaps in the complete list with
     * replaceData rather than adding to it.
     */
    private final BaseQuickAdapter<VipProductsBean, BaseViewHolder> adapter = new BaseQuickAdapter<VipProductsBean, BaseViewHolder>(R.layout.item_vipproduct) {
        @Override
        protected void convert(BaseViewHolder helper, VipProductsBean item) {
            helper.setText(R.id.vipName, item.name);
            GlideLoadUtil.getInstance().glideLoad(VipActivity.this, item.url, helper.getView(R.id.icon), 0);
            LinearLayout privileges = helper.getView(R.id.vipPrivilege);
            // Row views are recycled, so hint lines from an earlier product are cleared first;
            // without this a reused row would stack old and new privileges.
            privileges.removeAllViews();
            // A product with no hint list binds with an empty privilege area.
            if (item.hint != null) {
                for (String hint : item.hint) {
                    TextView tv = new TextView(VipActivity.this);
                    tv.setText(hint);
                    privileges.addView(tv);
                }
            }
            // The listener is set again on every bind so a recycled row opens the product it shows
            // now, not the one it showed before.
            helper.getView(R.id.buy).setOnClickListener(v -> startActivity(
                    new Intent(VipActivity.this, VipSecondActivity.class).putExtra(VipSecondActivity.VIP_PRODUCT, item)));
        }
    };

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.vip_privileges);
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected View middleCreate() {
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);
        binding.vipRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.vipRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        new PayService().getVipPayList(new ReqCallback<List<VipProductsBean>>() {
            @Override
            public void onSuccess(List<VipProductsBean> products) {
                // Drops the answer if the screen is closing, so no views of a finished activity
                // are touched.
                if (LifeCycleUtil.isFinishing(VipActivity.this)) return;
                adapter.replaceData(products);
                // With 0 products the empty view shows; with 3 it is hidden, which also clears an
                // empty view left by an earlier failure.
                binding.llEmpty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int errno, String errmsg) {
                if (LifeCycleUtil.isFinishing(VipActivity.this)) return;
                // Earlier rows are kept here, since replaceData is not called on failure.
                binding.llEmpty.setVisibility(View.VISIBLE);
                ToastUtil.showShortToastCenter(errmsg);
            }
        });
    }
}
