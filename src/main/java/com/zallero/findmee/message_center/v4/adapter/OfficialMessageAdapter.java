package com.zallero.findmee.message_center.v4.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.utils.GlideInstance;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.utils.TimeUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.List;

import org.json.JSONObject;

public class OfficialMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    private String headPic;

    public OfficialMessageAdapter(List<MessageBean> messageBeans, String headPic) {
        super(R.layout.item_official_message, messageBeans);
        this.headPic = headPic;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        CircleImageView head = helper.getView(R.id.civ_head);
        TextView content = helper.getView(R.id.tv_content);
        TextView time = helper.getView(R.id.tv_time);
        GlideInstance.with(MiChatApplication.getContext()).load(headPic).into(head);
        if ("Text".equals(item.msg_type)) {
            try {
                content.setText(item.summary);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(item.desrc);
                if (jsonObject.has("text")) {
                    String text = jsonObject.getString("text");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        content.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        content.setText(Html.fromHtml(text));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            time.setText(TimeUtil.getChatTimeStr(item.getMsg_timestamp()));
        } catch (Exception e) {
            time.setText("");
        }
    }
}
