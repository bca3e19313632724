/*
 * Fills one list row per call record with both participants' avatars, the other user's name and
 * ID, the record time, an online marker and a coloured sentence saying whether the invitation was
 * accepted or declined. convert runs for every row. The sentence wording depends on whether the
 * user's own sex constant equals "1", and that is read once when the adapter is created. The HTML
 * font tags in the sentence are rendered through Html.fromHtml.
 */
package com.zallero.findmee.fate_call.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.fate_call.FateCallListBean;
import com.zallero.findmee.utils.TimeUtil;
import com.zallero.findmee.utils.rom.GlideLoadUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

public class MatchingRecordsAdapter extends BaseQuickAdapter<FateCallListBean.DataBean, BaseViewHolder> {

    /**
     * This is evaluated when the adapter is built, so a later change to AppConstants.SELF_SEX does
     * not affect an adapter that already exists.
     */
    private boolean isMan = "1".equals(AppConstants.SELF_SEX);

    public MatchingRecordsAdapter(List<FateCallListBean.DataBean> data) {
        super(R.layout.item_matching_records, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FateCallListBean.DataBean item) {
        // These two child views are registered so a child-click listener set on the adapter
        // receives taps on the private-letter text and the video-call area.
        helper.addOnClickListener(R.id.tv_private_letter);
        helper.addOnClickListener(R.id.ll_call_video);
        CircleImageView civ_nv = helper.getView(R.id.civ_nv);
        CircleImageView civ_nan = helper.getView(R.id.civ_nan);
        TextView tv_refuse  = helper.getView(R.id.tv_refuse);
        TextView tv_accept = helper.getView(R.id.tv_accept);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView online_tv = helper.getView(R.id.online_tv);
        TextView tv_mm_number = helper.getView(R.id.tv_mm_number);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_pair_successful = helper.getView(R.id.tv_pair_successful);

        // The girl and boy avatars each fall back to their own default drawable.
        GlideLoadUtil.getInstance().glideLoad(civ_nv.getContext(),item.getGirl_headpho(),civ_nv,R.drawable.girl_default);
        GlideLoadUtil.getInstance().glideLoad(civ_nan.getContext(),item.getBoy_headpho(),civ_nan,R.drawable.head_default);

        // Only the exact value "1" shows the online marker. is_online must not be null, because
        // equals is called on it.
        if (item.getIs_online().equals("1")){
            online_tv.setVisibility(View.VISIBLE);
        }else {
            online_tv.setVisibility(View.GONE);
        }


        tv_name.setText(item.getNickname());
        tv_mm_number.setText("蜜蜜号："+item.getUser_id());
        // dateline must be a decimal whole number; other text makes Long.parseLong throw
        // NumberFormatException.
        tv_time.setText(TimeUtil.second2String(Long.parseLong(item.getDateline())));
        String statusStr;
        // Only "1" produces the accepted wording; every other value, including an empty string, is
        // shown as declined.
        if (item.getFate_status().equals("1")) {
            // The two labels switch between INVISIBLE and VISIBLE, never GONE, so the row keeps
            // the same layout in both cases.
            tv_refuse.setVisibility(View.INVISIBLE);
            tv_accept.setVisibility(View.VISIBLE);
            if (isMan)
                statusStr = "邀请你视频聊天，已<font color='#1CC560'>接受</font>邀请";
            else
                statusStr = "您与他配对成功，并给他发出了视频邀请，对方<font color='#1CC560'>接受</font>了邀请";
        } else {
            tv_refuse.setVisibility(View.VISIBLE);
            tv_accept.setVisibility(View.INVISIBLE);
            if (isMan)
                statusStr = "邀请你视频聊天，已<font color='#FF471C'>拒绝</font>邀请";
            else
                statusStr = "您与他配对成功，并给他发出了视频邀请，对方<font color='#FF471C'>拒绝</font>了邀请";
        }

        tv_pair_successful.setText(Html.fromHtml(statusStr));

    }

}
