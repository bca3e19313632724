/*
 * Binds each call record to row layout item_call_record_item: the partner's nickname and avatar
 * come from to_user_info, while the call text, status text and creation time come from the record
 * itself.
 */
package com.zallero.findmee.message_center.v4.right.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.message_center.v4.right.CallRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** One call record: the other user's avatar and name, the call's text, its outcome and time. */
public class CallRecordItemAdapter extends BaseQuickAdapter<CallRecordListBean.DataBean, BaseViewHolder> {
    private final String type;

    public CallRecordItemAdapter(List<CallRecordListBean.DataBean> data, String type) {
        super(R.layout.item_call_record_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordListBean.DataBean item) {
        CallRecordListBean.DataBean.ToUserInfoBean user = item.getTo_user_info();
        // A record without to_user_info gets an empty name, and its avatar view is left untouched.
        helper.setText(R.id.tv_username, user != null ? user.getNickname() : "");
        helper.setText(R.id.tv_msg, item.getCall_str());
        helper.setText(R.id.tv_type, item.getStatus_text());
        // created_at is taken as seconds and multiplied by 1000L, so the product is a long and
        // cannot overflow int; it is shown as two-digit month, day, hour and minute, formatted
        // with Locale.CHINA.
        helper.setText(R.id.tv_time, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreated_at() * 1000L)));
        if (user != null) Glide.with(mContext).load(user.getHeadpho()).into((ImageView) helper.getView(R.id.riv_userheader));
    }
}
