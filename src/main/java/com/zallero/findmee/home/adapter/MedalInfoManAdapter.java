/*
 * Fills the men's medal grid from a flat list of MedalInfoMultiManBean rows, using the same three
 * view types and layouts as the women's medal adapter: 1 for a section header, 2 for a divider
 * with nothing to bind, and 3 for a medal cell. Headers show only the title with owned and total
 * counts, and cells show only the image and name, with the repeat label and count views hidden. A
 * tap on a medal cell goes to the listener set through setOnClickListener.
 */
package com.zallero.findmee.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.home.entity.MedalInfoManBean;
import com.zallero.findmee.home.entity.MedalInfoMultiManBean;

import java.util.List;

/**
 * 男士勋章页面适配器
 */
public class MedalInfoManAdapter extends BaseMultiItemQuickAdapter<MedalInfoMultiManBean, BaseViewHolder> {
    private OnClickListener onClickListener;

    public MedalInfoManAdapter(List<MedalInfoMultiManBean> data) {
        super(data);
        addItemType(1, R.layout.item_medal_info_title);
        addItemType(2, R.layout.item_medal_info_line);
        addItemType(3, R.layout.item_medal_info_medal);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalInfoMultiManBean item) {
        // Type 2 rows are not bound, so the divider layout is shown as inflated.
        switch (helper.getItemViewType()) {
            case 1:
                bindTitleHolder(helper, item);
                break;
            case 3:
                bindMedalHolder(helper, item.medalBean);
                break;
        }
    }

    private void bindTitleHolder(BaseViewHolder helper, MedalInfoMultiManBean item) {
        TextView textTitle = helper.getView(R.id.title_tv);
        // For example itemTitle "Gifts", have_total 2 and medal_total 8 gives "Gifts 2/8".
        textTitle.setText(item.itemTitle + " " + item.have_total + "/" + item.medal_total);
        TextView isRepeatTv = helper.getView(R.id.is_repeat);
        // INVISIBLE rather than GONE keeps the label's space in the shared header layout, so
        // headers line up with the women's version.
        isRepeatTv.setVisibility(View.INVISIBLE);
    }

    private void bindMedalHolder(BaseViewHolder helper, MedalInfoManBean.DataBean.MedalBean.ListBean medalData) {
        ImageView imageMedal = helper.getView(R.id.medal_iv);
        TextView textMedal = helper.getView(R.id.medal_name_tv);
        TextView textNum = helper.getView(R.id.medal_num_tv);
        GlideInstance.with(mContext).load(medalData.getImg()).into(imageMedal);
        // The name comes from getName here, where the women's bean uses getMedal_name.
        textMedal.setText(medalData.getName());

        // Hidden for every medal with no per-user check, again INVISIBLE so the cell keeps its
        // size.
        textNum.setVisibility(View.INVISIBLE);

        helper.itemView.setOnClickListener( v -> {
            showDialog(medalData);
        });
    }

    private void showDialog(MedalInfoManBean.DataBean.MedalBean.ListBean medalData) {
        // A tap does nothing while no listener is registered.
        if (onClickListener != null)
            onClickListener.OnClick(medalData);
    }

    public interface OnClickListener {
        void OnClick(MedalInfoManBean.DataBean.MedalBean.ListBean medalData);
    }

}
