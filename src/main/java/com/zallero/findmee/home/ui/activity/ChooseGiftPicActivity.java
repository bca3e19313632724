/*
 * Lets the user pick one gift from a list fetched through GiftsService and hands that pick back to
 * the calling activity. initView requests the list. On success, unless the activity is finishing
 * or the list is null, it adds a ChooseGiftGridFragment holding a copy of the list into
 * contentLayout. The fragment reports the tapped gift through SendMessageValue, which puts the
 * gift's name, price and url into a RESULT_OK intent and finishes.
 */
package com.zallero.findmee.home.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.entity.GiftsListsInfo;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.home.service.GiftsService;
import com.zallero.findmee.home.ui.fragment.ChooseGiftGridFragment;
import com.zallero.findmee.utils.LifeCycleUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 定制礼物时选择一个系统礼物的图片，返回其名称、价格和图片地址
 */
public class ChooseGiftPicActivity extends MichatBaseActivity implements ChooseGiftGridFragment.CallBackValue {

    @Override
    protected String getBarTitle() {
        return "选择礼物图片";
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initView() {
        GiftsService.getInstance().getGiftsListByMode("0", "system", "", new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo info) {
                if (LifeCycleUtil.isFinishing(ChooseGiftPicActivity.this) || info.GiftsLists == null) return;
                // The reply can arrive after onSaveInstanceState, where a plain commit would
                // throw. commitAllowingStateLoss commits anyway, at the cost of the fragment
                // possibly being lost on restore.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.contentLayout, ChooseGiftGridFragment.newInstance(new ArrayList<>(info.GiftsLists))).commitAllowingStateLoss();
            }

            @Override
            public void onFail(int errno, String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public void SendMessageValue(GiftsListsInfo.GiftBean giftBean) {
        Intent data = new Intent();
        data.putExtra("giftBeanName", giftBean.name);
        data.putExtra("giftBeanPrice", giftBean.price);
        data.putExtra("giftBeanUrl", giftBean.url);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
