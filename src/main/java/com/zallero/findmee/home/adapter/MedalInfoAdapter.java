/*
 * Fills a sectioned medal grid from a flat list of MedalInfoMultiBean rows, each carrying a view
 * type: 1 is a section header with owned and total counts plus a repeat-lighting label, 2 is a
 * divider layout with nothing to bind, and 3 is a single medal cell. A medal cell shows its image
 * and name, shows the lit count only when userId matches the signed-in user's id, and hands a tap
 * to the listener registered through setOnClickListener.
 */
package com.zallero.findmee.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.MedalInfoBean;
import com.zallero.findmee.home.entity.MedalInfoMultiBean;

import java.util.List;

/**
 * 女士勋章页面适配器
 */
public class MedalInfoAdapter extends BaseMultiItemQuickAdapter<MedalInfoMultiBean, BaseViewHolder> {
    private OnClickListener onClickListener;
    /**
     * Read each time a medal cell binds, so a change only reaches cells bound after it unless the
     * list is refreshed.
     */
    public String userId;

    public MedalInfoAdapter(List<MedalInfoMultiBean> data) {
        super(data);
        addItemType(1, R.layout.item_medal_info_title);
        addItemType(2, R.layout.item_medal_info_line);
        addItemType(3, R.layout.item_medal_info_medal);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalInfoMultiBean item) {
        // Type 2 has no case, so the divider row keeps its inflated layout untouched.
        switch (helper.getItemViewType()) {
            case 1:
                bindTitleHolder(helper, item);
                break;
            case 3:
                bindMedalHolder(helper, item.medalBean);
                break;
        }
    }

    private void bindTitleHolder(BaseViewHolder helper, MedalInfoMultiBean item) {
        TextView textTitle = helper.getView(R.id.title_tv);
        // With itemTitle "Gifts", have_total 3 and medal_total 10 this reads "Gifts 3/10".
        textTitle.setText(item.itemTitle + " " + item.have_total + "/" + item.medal_total);
        TextView isRepeatTv = helper.getView(R.id.is_repeat);
        // Only the exact string "0" gives the not-repeatable label; null or any other value gives
        // the repeatable one.
        isRepeatTv.setText("0".equals(item.isRepeat) ? "（不可重复点亮）" : "（可重复点亮）");
    }

    private void bindMedalHolder(BaseViewHolder helper, MedalInfoBean.DataBean.MedalBean.ListBean medalData) {
        ImageView imageMedal = helper.getView(R.id.medal_iv);
        TextView textMedal = helper.getView(R.id.medal_name_tv);
        TextView textNum = helper.getView(R.id.medal_num_tv);
        GlideInstance.with(mContext).load(medalData.getImg()).into(imageMedal);
        textMedal.setText(medalData.getMedal_name());

        int num = medalData.getMedalNum();
        // On the user's own page a count of 0 shows the not-lit label and 3 shows "x 3"; on anyone
        // else's page the count text is empty.
        textNum.setText(AppConstants.SELF_ID.equals(userId) ? (num < 1 ? "（未点亮）" : "x " + num) : "");

        helper.itemView.setOnClickListener( v -> {
            showDialog(medalData);
        });
    }

    private void showDialog(MedalInfoBean.DataBean.MedalBean.ListBean medalData) {
        // A tap does nothing while no listener is registered.
        if (onClickListener != null)
            onClickListener.OnClick(medalData);
    }

    public interface OnClickListener {
        void OnClick(MedalInfoBean.DataBean.MedalBean.ListBean medalData);
    }

}
