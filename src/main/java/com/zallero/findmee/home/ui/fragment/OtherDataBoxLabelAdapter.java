/*
 * List adapter that shows one string per row. It inflates item_other_data_flex_box_label for each
 * row and writes the string into label_tv. setList passes the list to the library's setNewData,
 * which replaces what is shown.
 */
package com.zallero.findmee.home.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;

import java.util.List;

/**
 * 他人资料页的标签（身高、职业等），流式排列
 */
public class OtherDataBoxLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OtherDataBoxLabelAdapter() {
        super(R.layout.item_other_data_flex_box_label);
    }

    public void setList(List<String> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_tv, item);
    }
}
