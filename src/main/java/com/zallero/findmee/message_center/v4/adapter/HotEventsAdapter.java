package com.zallero.findmee.message_center.v4.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.message_center.v4.bean.NowMessageBean;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.drawable.ShapeDrawableFactory;

import java.util.List;

public class HotEventsAdapter extends BaseMultiItemQuickAdapter<NowMessageBean, BaseViewHolder> {

    public HotEventsAdapter(List<NowMessageBean> data) {
        super(data);

        addItemType(NowMessageBean.TEXT, R.layout.item_hot_event_text_view);
        addItemType(NowMessageBean.TEXT_IMG, R.layout.item_hot_event_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, NowMessageBean item) {
        ShapeDrawableFactory timeDrawable = new ShapeDrawableFactory(mContext);
        timeDrawable.radius(15.0F);
        timeDrawable.solidColor(Color.parseColor("#CFCFCF"));
        ((TextView) helper.getView(R.id.tv_time)).setBackground(timeDrawable.creator());

        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_content, Html.fromHtml(item.getText()));
                TextView title = helper.getView(R.id.tv_title);
                if (TextUtils.isEmpty(item.getHeartInfo())) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_title, Html.fromHtml(item.getHeartInfo()));
                }
                break;
            case 2:
                ImageView imageView = helper.getView(R.id.iv_pic);
                GlideInstance.with(MiChatApplication.getContext()).load(item.getImgUrl()).into(imageView);
                helper.setText(R.id.tv_title, Html.fromHtml(item.getHeartInfo()));
                TextView tvContent = helper.getView(R.id.tv_content);
                if (TextUtils.isEmpty(item.getText())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(Html.fromHtml(item.getText()));
                }
                break;
        }
        TextView tv = helper.getView(R.id.tv_time);
        try {
            tv.setText(TimeUtil.getChatTimeStr(item.getMsg_timestamp()));
        } catch (Exception e) {
            tv.setText("");
        }
    }
}
